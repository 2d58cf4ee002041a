package com.ibm.ui.framework;

/**
 * <p>Defines an event or an action to be performed on a user element.</p>
 *
 * @see AbstractDescriptor
 */
public class EventTask
{
	/**
	 * Constant variable that represents an "enable" action.
	 */
	public static final int ENABLE = 1;

	/**
	 * Constant variable that represents a "disable" action.
	 */
	public static final int DISABLE = 2;

	/**
	 * Constant variable that represents a "refresh" action.
	 */
	public static final int REFRESH = 3;

	/**
	 * Constant variable that represents a "show" action.
	 */
	public static final int SHOW = 4;

	/**
	 * Constant variable that represents a "hide" action.
	 */
	public static final int HIDE = 5;

	/**
	 * Constant variable that represents a "select" action.
	 */
	public static final int SELECT = 6;

	/**
	 * Constant variable that represents a "deselect" action.
	 */
	public static final int DESELECT = 7;
	/**
	 * Constant variable that represents an "activate" action.
	 */
	public static final int ACTIVATE = 8;

	/**
	 * A task event type
	 */
	private int m_type;

	/**
	 * User elements targeted by this task;
	 */
	private String[]	m_elements;

	/**
	 * Constructs an EventTask with the given parameter.
	 *
	 * @param type	A task event type.
	 */
	public EventTask(int type)
	{
		// The type is stored without checking it against the constants. A value outside ENABLE
		// through ACTIVATE is accepted.
		m_type = type;
	}

	/**
	 * Constructs an EventTask with the given parameter.
	 *
	 * @param type	A task event type.
	 * @param names	The user elements targeted by this task.
	 */
	public EventTask(int type, String[] names)
	{
		m_type = type;
		// The names array is kept by reference, not copied, so later changes by the caller show up
		// in this task.
		m_elements = names;
	}

	/**
	 * Gets the task event type of this task.
	 *
	 * @return Returns the int value for the task event type.
	 */
	public int getType()
	{
		return m_type;
	}

	/**
	 * Gets the user elements that this task should be performed on.
	 *
	 * @return Returns the array of user elements for the task, 
	 * can be an empty array if no elements to perform on.
	 */
	public String[] getElements()
	{
		// Never returns null. An unset list gives a new empty array on each call. A set list is
		// returned by reference, so writes through it change this task.
		if (m_elements != null)
			return m_elements;

		return new String[0];
	}
	
	/**
	 * Sets the user elements that this task should be performed on.
	 *
	 * @param names the array of user elements for the task
	 */
	public void setElements(String[] names)
	{
		m_elements = names;
	}
	
	/**
	 * Produces a string representation of this task.
	 *
	 *@return Returns a string representation of this task.
	 */
	public String toString()
	{
		String sType = "";
		
		// An unknown type leaves sType empty; type 9, for example, prints "[type=]". Element names
		// are never included in this text.
		switch (m_type)
		{
			case ENABLE:   sType="ENABLE";   break;
			case DISABLE:  sType="DISABLE";  break;
			case REFRESH:  sType="REFRESH";  break;
			case SHOW:	   sType="SHOW";  break;
			case HIDE:	   sType="HIDE";  break;
			case SELECT:   sType="SELECT";	break;
			case DESELECT: sType="DESELECT"; break;
			case ACTIVATE: sType="ACTIVATE"; break;
		}
	
		return getClass().getName() + "[type=" + sType + "]";
	}
	private static String Copyright()
	{
		return "(C)Copyright IBM Corp. 2000-2009";
	}
}
