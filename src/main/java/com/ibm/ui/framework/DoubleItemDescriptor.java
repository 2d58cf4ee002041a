package com.ibm.ui.framework;

/**
 * Holds a double as title text produced by Double.toString. For example, 1.5 is stored as "1.5"
 * and 1e10 as "1.0E10".
 */
public class DoubleItemDescriptor extends ItemDescriptor
{

	public DoubleItemDescriptor()
	{
	}

	/**
	 * Constructs a DoubleItemDescriptor with the given parameters.
	 *
	 * @param name	The name of the element to be created.
	 * @param dvalue	A double, assigned to the title.
	 */
	public DoubleItemDescriptor(String name, double dvalue)
	{
		// Double.toString writes NaN and the infinities as "NaN" and "Infinity", and
		// getDoubleValue parses those back.
		super(name, new Double(dvalue).toString());
	}

	/**
	 * Constructs a DoubleItemDescriptor with the given parameters.
	 *
	 * @param name	The name of the element to be created.
	 * @param dvalue	A double, assigned to the title.
	 * @param uri	The position of the image.
	 */
	public DoubleItemDescriptor(String name, double dvalue, String uri)
	{
		super(name, new Double(dvalue).toString(), uri);
	}

	/**
	 * Constructs a DoubleItemDescriptor with the given parameters.
	 *
	 * @param name	The name of the element to be created.
	 * @param dvalue	A double, assigned to the title.
	 * @param eventTasks	The given event tasks contained in the decriptor, 
	 * can be null.
	 */
	public DoubleItemDescriptor(String name, double dvalue, EventTask[] eventTasks)
	{
		super(name, new Double(dvalue).toString(), eventTasks);
	}

	/**
	 * Constructs a DoubleItemDescriptor with the given parameters.
	 *
	 * @param name	The name of the element to be created.
	 * @param dvalue	A double, assigned to the title.
	 * @param uri	The position of the image.
	 * @param eventTasks	The given event tasks contained in the decriptor, 
	 * can be null.
	 */
	public DoubleItemDescriptor(String name, double dvalue, String uri,
		EventTask[] eventTasks)
	{
		super(name, new Double(dvalue).toString(), uri, eventTasks);
	}

	/**
	 * <p>Returns the double value of this descriptor.</p>
	 *
	 * <p>An exception is thrown if the title is not a valid double.</p>
	 */
	public double getDoubleValue()
	{
		// Leading and trailing whitespace is ignored. Text that is not a double, including a title
		// set through setTitle, throws NumberFormatException. A null title throws
		// NullPointerException.
		double d = new Double(super.getTitle()).doubleValue();
		return d;
	}

	/**
	 * Sets the double value of this descriptor.
	 *
	 * @param dvalue	The double value to be assigned.
	 */
	public void setDoubleValue(double dvalue)
	{
		super.setTitle(new Double(dvalue).toString());
	}
	private static String Copyright()
	{
		return "(C)Copyright IBM Corp. 2000-2009";
	}
}
