/*
 * Stand-in for the outside toolkit's renderer help event, which can't be had here: help was
 * asked for on an element of a group.
 */
package com.ibm.aui;

import java.util.EventObject;

public class RendererHelpEvent extends EventObject {

    private DataElement m_group;
    private DataElement m_element;
    private int m_type;

    public RendererHelpEvent(Object source, DataElement group, DataElement element, int type) {
        super(source);
        m_group = group;
        m_element = element;
        m_type = type;
    }

    public DataElement getGroup() {
        return m_group;
    }

    public DataElement getDataElement() {
        return m_element;
    }

    public int getType() {
        return m_type;
    }
}
