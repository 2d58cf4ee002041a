package com.ibm.ui.framework;

/**
 * The value is the title itself, with no conversion. Null and surrounding spaces are kept, whereas
 * DataFormatter trims its text.
 */
public class StringItemDescriptor extends ItemDescriptor
{

	public StringItemDescriptor()
	{
	}

	/**
	 * Constructs a StringItemDescriptor with the given parameters.
	 *
	 * @param name	The name of the element to be created.
	 * @param svalue	An String, assigned to the title.
	 */
	public StringItemDescriptor(String name, String svalue)
	{
		super(name, svalue);
	}

	/**
	 * Constructs a StringItemDescriptor with the given parameters.
	 *
	 * @param name	The name of the element to be created.
	 * @param svalue	An String, assigned to the title.
	 * @param uri	The position of the image.
	 */
	public StringItemDescriptor(String name, String svalue, String uri)
	{
		super(name, svalue, uri);
	}

	/**
	 * Constructs a StringitemDescriptor with the given parameters.
	 *
	 * @param name	The name of the element to be created.
	 * @param svalue	An String, assigned to the title.
	 * @param eventTasks	The given event tasks contained in the decriptor, 
	 * can be null.
	 */
	public StringItemDescriptor(String name, String svalue, 
		EventTask[] eventTasks)
	{
		super(name, svalue, eventTasks);
	}

	/**
	 * Constructs a StringItemDescriptor with the given parameters.
	 *
	 * @param name	The name of the element to be created.
	 * @param svalue	An String, assigned to the title.
	 * @param uri	The position of the image.
	 * @param eventTasks	The given event tasks contained in the decriptor, 
	 * can be null.
	 */
	public StringItemDescriptor(String name, String svalue, String uri,
		EventTask[] eventTasks)
	{
		super(name, svalue, uri, eventTasks);
	}

	/**
	 * <p>Returns the string value of this descriptor.</p>
	 */
	public String getStringValue()
	{
		// This is the same value as getTitle, so a later setTitle on this descriptor changes it as
		// well.
		String d = super.getTitle();
		return d;
	}

	/**
	 * Sets the string value of this descriptor.
	 *
	 * @param svalue	The string value to be assigned.
	 */
	public void setStringValue(String svalue)
	{
		super.setTitle(svalue);
	}
	private static String Copyright()
	{
		return "(C)Copyright IBM Corp. 2000-2009";
	}
}
