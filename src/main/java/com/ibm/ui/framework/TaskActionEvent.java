package com.ibm.ui.framework;

import com.ibm.aui.DataElement;
import com.ibm.aui.DataException;
import com.ibm.aui.RendererActionEvent;

import java.util.EventObject;

/**
 * The event for a user interface action
 *
 */
public class TaskActionEvent extends EventObject
{
	private String m_elementName; // GroupElement defined as action
	private String m_command;
    private String m_curElement;

	public TaskActionEvent(UserTaskManager source, String elementName, 
					String command)
	{
		super(source);
		m_elementName = elementName;
		m_command = command;
	}

	/**
	 * Builds the event from a renderer event.
	 */
	TaskActionEvent(UserTaskManager source, RendererActionEvent e)
	{
		super(source);
		// If a DataException is thrown, any name not yet read stays null. The action type is still
		// copied afterwards.
		try
		{
			if (e.getDataElement() != null)
				m_elementName = e.getDataElement().getName();
            DataElement cur = e.getCurrentDataElement();
            if (cur != null)
                m_curElement = cur.getName();
		}
		catch (DataException exc)
		{
			System.out.println("DataElement.getName() failed");
		}

		m_command = e.getActionType();
		// For this one action type, the command becomes the element name, so listeners see the
		// element name as the command.
		if (m_command.equals(UITags.AUIMLTags[25]))
			m_command = m_elementName;
	}

	/**
	 * Gets the name of the user element whose rendering triggered the event
	 *
	 * @return String representation of the element name
	 */
	public String getElementName()
	{
		return m_elementName;
	}
	/**
	 * Gets the command for the user element that triggered the event
	 *
	 * @return String representing the cmdview
	 */
	public String getActionCommand()
	{
		return m_command;
	}

    /**
     * Gets the name of the user element that was current at the time
     * the action occurred. This is usually the element for the prompt/visible
     * data that the action applies to
     * @returns String
     *
     */

    public String getCurrentElement()
    {
        return m_curElement;
    }
	
	/**
	 * Produces a string representation of this event
	 *
	 * @return String representation of this event
	 */
	public String toString()
	{
		// The current element is not included in this text.
		return new String("TaskActionEvent ElementName=" + m_elementName + " Command=" + 
					m_command);
	}
	private static String Copyright()
	{
		return "(C)Copyright IBM Corp. 2000-2009";
	}
}
