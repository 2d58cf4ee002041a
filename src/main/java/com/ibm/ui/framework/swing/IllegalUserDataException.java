package com.ibm.ui.framework.swing;

import java.awt.Component;

/**
* Swing specific extension to {@link com.ibm.ui.framework.IllegalUserDataException}
* 
*/
public class IllegalUserDataException 
	extends com.ibm.ui.framework.IllegalUserDataException
{

	/**
	 * Separate from the component name below; setting one never sets the other.
	 */
	private Component	m_component;
	private String		m_text = null;

	/**
	* Default constructor.
	*/
	public IllegalUserDataException() 
	{
		super();
	}

	/**
	* Constructor which takes a message string.
	*
	* @param message an error message.
	*/
	public IllegalUserDataException(String message) 
	{
		super(message);
	}

	/**
	* Constructor which takes a message string and a text string
	*
	* @param message an error message.
	* @param text the titlebar text
	*
	*/
	public IllegalUserDataException(String message, String text)
	{
		super(message);
		// The title text stays null unless this constructor or setTitleBarText supplies it.
		m_text = text;
	}

	/**
	 * Get the component in error.
	 * 
	 * @return component in error.
	 * @see #setComponent(Component)
	 */
	public Component getComponent() 
	{
		return m_component;
	}

	/**
	 * Set the component in error.
	 * 
	 * @param c
	 *            the component in error.
	 * @see #getComponent
	 */
	public void setComponent(Component c) 
	{
		m_component = c;
	}
	
	/** 
	 * Get the name of the component in error.
	 * 
	 * @return  component name in error.
	 * @see #setComponentName
	 */  
	public String getComponentName()
	{
		// The name is stored as the base class's failing element, so getFailingElement returns the
		// same value.
		return super.getFailingElement();
	}
	
	/** 
	 * Set the name of the component in error.
	 * 
	 * @param name      component name in error. 
	 * @see #getComponentName 
	 */ 
	public void setComponentName(String name)
	{
		super.setFailingElement(name);
	}
	
	/**
	 * Get the titlebar text.
	 * @return	titlebar text
	 * @see #setTitleBarText
	 */
	public String getTitleBarText()
	{
		return m_text;
	}

	/**
	 * Set the titlebar text.
	 * @param text	titlebar text	
	 * @see #getTitleBarText
	 */
	public void setTitleBarText(String text)
	{
		m_text = text;
	}

	/*-----------------------------------------------------------
	* Function: getCopyright
	*------------------------------------------------------------*/
	private static String getCopyright() 
	{   return "(C)Copyright IBM Corp. 2000-2009";
	}
}
