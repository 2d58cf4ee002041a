/*
 * Stand-in for the outside toolkit's renderer action event, which can't be had here: an ACTION
 * of a rendered panel was used.
 */
package com.ibm.aui;

import java.util.EventObject;

public class RendererActionEvent extends EventObject {

    private DataElement m_element;
    private DataElement m_current;
    private String m_actionType;

    /**
     * @param element the ACTION element
     * @param current the element that had the focus, or null
     * @param actionType the ACTION's TYPE, or "ACTION" when it has none
     */
    public RendererActionEvent(Object source, DataElement element, DataElement current, String actionType) {
        super(source);
        m_element = element;
        m_current = current;
        m_actionType = actionType;
    }

    public DataElement getDataElement() {
        return m_element;
    }

    public DataElement getCurrentDataElement() {
        return m_current;
    }

    public String getActionType() {
        return m_actionType;
    }
}
