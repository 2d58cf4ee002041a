package com.ibm.ui.framework.swing;

import com.ibm.ui.framework.EventTask;

/**
* Event handler task for the UI Framework.
* This class represents a single event handler task.
* The task is performed when an event occurs.
*/
public class HandlerTask extends EventTask
{
	/* ----------------------  Display ---------------------------------------*/
	/**
	* Predefined Display Task Type. This task should be used to show the given set
	* of components.
	*/
	public static final int DISPLAY = 8;
	
	/**
	* Construct an EventTask descriptor.
	*/
	public HandlerTask(int type)
	{
		// The type is stored by EventTask; DISPLAY is one predefined value.
		super(type);
	}

	/**
	* Get the list of component names that the handler task owns.
	*
	* @return the list of component names that the handler task owns
	*/
	public String[] getComponents()
	{
		// Component names are kept as the EventTask elements, so these accessors and
		// getElements/setElements share the same list.
		return super.getElements();
	}

	/**
	* Set the list of component names that the handler task owns.
	*
	* @param componentNames the list of component names that the handler task owns
	*/
	public void setComponents(String componentNames[])
	{
		super.setElements(componentNames);
	}

	/*-----------------------------------------------------------
	* Function: getCopyright
	*------------------------------------------------------------*/
	private static String getCopyright()
	{   return "(C)Copyright IBM Corp. 2000-2009";
	}
}
