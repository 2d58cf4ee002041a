/*
 * A help request event naming a group and an element, built directly or copied from a
 * RendererHelpEvent. Handlers call consume to mark it handled, and nothing resets the flag.
 */
package com.ibm.ui.framework;

import com.ibm.aui.DataException;
import com.ibm.aui.RendererHelpEvent;

import java.util.EventObject;

public class TaskHelpEvent extends EventObject
{

	public static final int HELP_REQUESTED = 2000;

	public static final int CONTEXT_HELP_REQUESTED = 2001;

	private UserTaskManager m_utm;

	private String m_groupName;
	private String m_elementName; 
	private int m_type;

	private boolean m_consumed = false;
	public TaskHelpEvent(UserTaskManager source, String group,
					String element, int type)
	{
		super(source);
		m_groupName = group;
		m_elementName = element;
		m_type = type;
	}
	TaskHelpEvent(UserTaskManager source, RendererHelpEvent e)
	{
		super(source);
		// A DataException here is swallowed, leaving the group or element name null, while the
		// type is still copied.
		try
		{
			if (e.getGroup() != null)
				m_groupName = e.getGroup().getName();
			if (e.getDataElement() != null)
				m_elementName = e.getDataElement().getName();
		}
		catch(DataException de)
		{
		}
		m_type = e.getType();
	}

	public String getGroupName()
	{
		return m_groupName;
	}
	
	public String getElementName()
	{
		return m_elementName;
	}

	public int getType()
	{
		return m_type;
	}

	public void consume()
	{
		m_consumed = true;
	}

	public boolean isConsumed()
	{
		return m_consumed;
	}

	private static String Copyright()
	{
		return "(C)Copyright IBM Corp. 2000-2009";
	}
}
