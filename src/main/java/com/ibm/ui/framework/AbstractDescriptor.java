package com.ibm.ui.framework;

import java.util.Vector;

/**
 * Base of the item, node, value and action descriptors: a name, a title and the event tasks
 * attached to the described element, kept in the order they were added.
 */
public class AbstractDescriptor
{
	private String m_name;
	private String m_title;
	private Vector m_eventTasks = new Vector();

	AbstractDescriptor()
	{
	}

	AbstractDescriptor(String name, String title)
	{
		m_name = name;
		m_title = title;
	}

	AbstractDescriptor(String name, String title, EventTask[] eventTasks)
	{
		this(name, title);
		// A null array adds no tasks.
		if (eventTasks != null)
		{
			for (int i = 0; i < eventTasks.length; i++)
				addEventTask(eventTasks[i]);
		}
	}

	public String getName()
	{
		return m_name;
	}

	public void setName(String name)
	{
		m_name = name;
	}

	public String getTitle()
	{
		return m_title;
	}

	public void setTitle(String title)
	{
		m_title = title;
	}

	/**
	 * Swing lists, tables, combo boxes and trees show a descriptor by its title.
	 */
	public String toString()
	{
		return m_title;
	}

	protected void addEventTask(EventTask task)
	{
		m_eventTasks.addElement(task);
	}

	protected void removeEventTask(EventTask task)
	{
		m_eventTasks.removeElement(task);
	}

	/**
	 * @return the event tasks in the order added; an empty array when there are none.
	 */
	public EventTask[] getEventTasks()
	{
		EventTask[] tasks = new EventTask[m_eventTasks.size()];
		m_eventTasks.copyInto(tasks);
		return tasks;
	}
}
