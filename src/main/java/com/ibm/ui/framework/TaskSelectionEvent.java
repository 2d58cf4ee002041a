package com.ibm.ui.framework;

import com.ibm.aui.DataException;
import com.ibm.aui.RendererSelectionEvent;

import java.util.EventObject;

/**
 * This object represents the selection event for a DataElement.
 */
public class TaskSelectionEvent extends EventObject {
    private String m_elementName;

    /**
     * @param source
     * @param elementName
     */
    public TaskSelectionEvent(UserTaskManager source, String elementName) {
        // EventObject rejects a null source with IllegalArgumentException.
        super(source);
        m_elementName = elementName;
    }

    /**
     * @param source
     * @param e
     */
    TaskSelectionEvent(UserTaskManager source, RendererSelectionEvent e) {
        super(source);
        try {
            // A DataException is printed and swallowed, leaving m_elementName null, so
            // getElementName may return null.
            m_elementName = e.getDataElement().getName();
        } catch (DataException exc) {
            System.out.println("DataElement.getName() failed");
        }
    }

    /**
     * This method returns the name of the DataElement that was selected.
     *
     * @return The DataElement's name as a String.
     */
    public String getElementName() {
        return m_elementName;
    }

    public String toString() {
        return new String("TaskSelectionEvent ElementName=" + m_elementName);
    }

    /***************************************************************************
     * @return String
     **************************************************************************/
    private static String Copyright() {
        return "(C)Copyright Example Vendor 2000-2009";
    }
}
