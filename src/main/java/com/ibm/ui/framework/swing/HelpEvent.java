package com.ibm.ui.framework.swing;

import java.awt.AWTEvent;

/**
 * Represents a help event.
 *
 */
public class HelpEvent extends AWTEvent
{

	/**
	 * Either name may be null; toString then prints "null" for it.
	 */
	private String m_panelName;
	private String m_controlName;
	
	/**
	* Number of the panel help request event.
	*/
	public static final int PANEL_HELP_REQUESTED        = 2000;

	/**
	* Number of the context related help request event.
	*/
	public static final int CONTEXT_HELP_REQUESTED       = 2001;

	/**
	* The lowest number used for help events
	*/
	public static final int HELP_FIRST = PANEL_HELP_REQUESTED;

	/**
	* The highest number used for help events
	*/
	public static final int HELP_LAST  = CONTEXT_HELP_REQUESTED;

	/**
	* Creates a new HelpEvent object.
	*
	* @param source the source of the event
	* @param id the identifier for the event
	* @param panelName the panel name
	* @param controlName the control name
	*/
	public HelpEvent(Object source, int id, String panelName, String controlName)
	{
		// Ids 2000 and 2001 sit above AWTEvent.RESERVED_ID_MAX (1999), as custom AWT event ids
		// must. HELP_FIRST and HELP_LAST bound the range, so adding an id means moving one of
		// them.
		super(source, id);
		m_panelName = panelName;
		m_controlName = controlName;
	}
	/**
	* Sets a panel name
	*/
	public void setPanelName(String panelName)
	{
		m_panelName = panelName;
	}
	/**
	* Sets a control name
	*/
	public void setControlName(String controlName)
	{
		m_controlName = controlName;
	}	
	/**
	* Returns a panel name
	*/
	public String getPanelName()
	{
		return m_panelName;
	}
	/**
	* Returns a control name
	*/
	public String getControlName()
	{
		return m_controlName;
	}	
	/*-----------------------------------------------------------
	*
	* Function:     getCopyright()
	*
	*------------------------------------------------------------*/
	private static String getCopyright()
	{   return "(C)Copyright IBM Corp. 2000-2009";
	}

	/**
	* Returns the parameter string of this Help Event.
	* This method is useful mainly for debugging.
	*/
	public String toString()
	{
		// get a meaningful string for the id
		String idString;
		// id is the protected AWTEvent field. Any other value prints as UNKNOWN_ID rather than
		// failing.
		switch (id)
		{
			case PANEL_HELP_REQUESTED :
				idString = "PANEL_HELP_REQUESTED";
				break;
			case CONTEXT_HELP_REQUESTED :
				idString = "CONTEXT_HELP_REQUESTED";
				break;
			default :
			idString = "UNKNOWN_ID";
			break;
		}
		return getClass().getName() + " : " + idString + " : "+m_panelName+" : "+m_controlName;
	}

}
