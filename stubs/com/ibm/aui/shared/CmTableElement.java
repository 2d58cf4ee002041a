/*
 * Stand-in for the outside toolkit's table element, which can't be had here.
 */
package com.ibm.aui.shared;

import com.ibm.aui.DataElement;

import java.util.Vector;

public class CmTableElement extends DataElement {

    /** The table's children: its row structure and its rows. */
    public Vector getLogicalChildren() {
        return new Vector(m_children);
    }
}
