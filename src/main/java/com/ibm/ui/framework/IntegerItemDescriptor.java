package com.ibm.ui.framework;

/**
 * Holds an int as decimal title text; for example, -42 is stored as "-42".
 */
public class IntegerItemDescriptor extends ItemDescriptor
{

	public IntegerItemDescriptor()
	{
	}

	/**
	 * Constructs a IntegerItemDescriptor with the given parameters.
	 *
	 * @param name	The name of the element to be created.
	 * @param ivalue	An integer, assigned to the title.
	 */
	public IntegerItemDescriptor(String name, int ivalue)
	{
		super(name, new Integer(ivalue).toString());
	}

	/**
	 * Constructs a IntegerItemDescriptor with the given parameters.
	 *
	 * @param name	The name of the element to be created.
	 * @param ivalue	An integer, assigned to the title.
	 * @param uri	The position of the image.
	 */
	public IntegerItemDescriptor(String name, int ivalue, String uri)
	{
		super(name, new Integer(ivalue).toString(), uri);
	}

	/**
	 * Constructs a IntegerItemDescriptor with the given parameters.
	 *
	 * @param name	The name of the element to be created.
	 * @param ivalue	An integer, assigned to the title.
	 * @param eventTasks	The given event tasks contained in the decriptor, 
	 * can be null.
	 */
	public IntegerItemDescriptor(String name, int ivalue, 
		EventTask[] eventTasks)
	{
		super(name, new Integer(ivalue).toString(), eventTasks);
	}

	/**
	 * Constructs a IntegerItemDescriptor with the given parameters.
	 *
	 * @param name	The name of the element to be created.
	 * @param ivalue	An integer, assigned to the title.
	 * @param uri	The position of the image.
	 * @param eventTasks	The given event tasks contained in the decriptor, 
	 * can be null.
	 */
	public IntegerItemDescriptor(String name, int ivalue, String uri,
		EventTask[] eventTasks)
	{
		super(name, new Integer(ivalue).toString(), uri, eventTasks);
	}

	/**
	 * <p>Returns the integer value of this descriptor.</p>
	 *
	 * <p>An exception is thrown if the title is not a valid integer value.</p>
	 */
	public int getIntegerValue()
	{
		// The Integer(String) constructor throws NumberFormatException for text that is not a
		// decimal int. That includes "1.5", " 7" with a space, values beyond int range such as
		// "2147483648", and a null title.
		int i = new Integer(super.getTitle()).intValue();
		return i;
	}

	/**
	 * Sets the integer value of this descriptor.
	 *
	 * @param ivalue	The integer value to be assigned.
	 */
	public void setIntegerValue(int ivalue)
	{
		super.setTitle(new Integer(ivalue).toString());
	}
	private static String Copyright()
	{
		return "(C)Copyright IBM Corp. 2000-2009";
	}
}
