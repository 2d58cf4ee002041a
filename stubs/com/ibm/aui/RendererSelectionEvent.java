/*
 * Stand-in for the outside toolkit's renderer selection event, which can't be had here: an
 * element was selected.
 */
package com.ibm.aui;

import java.util.EventObject;

public class RendererSelectionEvent extends EventObject {

    private DataElement m_element;

    public RendererSelectionEvent(Object source, DataElement element) {
        super(source);
        m_element = element;
    }

    public DataElement getDataElement() {
        return m_element;
    }
}
