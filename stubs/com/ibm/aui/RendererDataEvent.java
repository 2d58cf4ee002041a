/*
 * Stand-in for the outside toolkit's renderer data event, which can't be had here: the value of
 * an element was completed.
 */
package com.ibm.aui;

import java.util.EventObject;

public class RendererDataEvent extends EventObject {

    private DataElement m_element;
    private String m_value;

    public RendererDataEvent(Object source, DataElement element, String value) {
        super(source);
        m_element = element;
        m_value = value;
    }

    public DataElement getDataElement() {
        return m_element;
    }

    public String getValue() {
        return m_value;
    }
}
