/*
 * Stand-in for the outside toolkit's renderer-side descriptor, which can't be had here: the name
 * and title of a rendered cell, choice or node.
 */
package com.ibm.aui.swing;

public class SrAbstractDescriptor {

    private String m_name;
    private String m_title;

    public SrAbstractDescriptor(String name, String title) {
        m_name = name;
        m_title = title;
    }

    public String getName() {
        return m_name;
    }

    public String getTitle() {
        return m_title;
    }

    /** Swing shows the title. */
    public String toString() {
        return m_title;
    }
}
