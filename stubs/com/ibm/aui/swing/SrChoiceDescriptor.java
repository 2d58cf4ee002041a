/*
 * Stand-in for the outside toolkit's renderer-side choice descriptor (a combo box item), which
 * can't be had here.
 */
package com.ibm.aui.swing;

public class SrChoiceDescriptor extends SrAbstractDescriptor {

    public SrChoiceDescriptor(String name, String title) {
        super(name, title);
    }
}
