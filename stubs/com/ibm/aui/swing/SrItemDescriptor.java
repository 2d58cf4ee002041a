/*
 * Stand-in for the outside toolkit's renderer-side item descriptor (a table cell), which can't
 * be had here.
 */
package com.ibm.aui.swing;

public class SrItemDescriptor extends SrAbstractDescriptor {

    public SrItemDescriptor(String name, String title) {
        super(name, title);
    }
}
