/*
 * Stand-in for the outside toolkit's Swing item descriptor (a table cell with an image), which
 * can't be had here.
 */
package com.ibm.aui.swing;

public class SrItemDescriptorSw extends SrItemDescriptor {

    private String m_imageFile;

    public SrItemDescriptorSw(String name, String title, String imageFile) {
        super(name, title);
        m_imageFile = imageFile;
    }

    public String getImageFile() {
        return m_imageFile;
    }
}
