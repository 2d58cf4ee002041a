/*
 * Signals unacceptable user input. The failing element's name is set separately and stays null
 * until setFailingElement is called.
 */
package com.ibm.ui.framework;

public class IllegalUserDataException extends IllegalArgumentException
{
	private String m_taskElementName ;

	public IllegalUserDataException()
	{
	}
	public IllegalUserDataException(String message)
	{
		super(message);
	}
	public String getFailingElement()
	{
		return m_taskElementName;
	}
	public void setFailingElement(String name)
	{
		m_taskElementName = name;
	}
	private static String Copyright()
	{
		return "(C)Copyright IBM Corp. 2000-2009";
	}
}
