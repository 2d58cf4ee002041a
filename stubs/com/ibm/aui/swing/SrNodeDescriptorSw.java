/*
 * Stand-in for the outside toolkit's Swing tree node descriptor, which can't be had here. Its
 * name is the qualified name of the NODE element it shows.
 */
package com.ibm.aui.swing;

public class SrNodeDescriptorSw extends SrAbstractDescriptor {

    public SrNodeDescriptorSw(String qualifiedName, String title) {
        super(qualifiedName, title);
    }
}
