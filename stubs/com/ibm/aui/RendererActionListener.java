/*
 * Stand-in part of the outside toolkit: what the stand-in renderer tells of a used ACTION.
 */
package com.ibm.aui;

public interface RendererActionListener {

    void actionPerformed(RendererActionEvent e);
}
