/*
 * Stand-in for the outside toolkit's table row element, which can't be had here.
 */
package com.ibm.aui.shared;

import com.ibm.aui.DataElement;

import java.util.Vector;

public class CmRowElement extends DataElement {

    /** The row's data items, in column order. */
    public Vector getLogicalChildren() {
        return new Vector(m_children);
    }
}
