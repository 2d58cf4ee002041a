/*
 * Converts between numbers and locale-formatted text for floating-point fields, using an inclusive
 * range fixed at construction. The format methods turn a double or a boxed Double, Float, Long or
 * Integer into text. The parse method trims the input and requires the whole string to be one
 * number. It then checks the value against the range and returns a Double, or throws
 * IllegalUserDataException with a message built from a template fetched through m_loader.
 */
package com.ibm.ui.framework.swing;

import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.ParsePosition;

/**
 * Formatter Class for float data type values.
 *
 */
public class FloatFormatter extends DataFormatter
{
	/*-----------------------------------------------------------------
	* Instance Variables
	* ----------------------------------------------------------------*/

	double m_minValue;		// valid range (min)
	/**
	 * Both bounds are inclusive: parse rejects only values strictly below m_minValue or strictly
	 * above m_maxValue.
	 */
	double m_maxValue;		// valid range (max)

	/*-----------------------------------------------------------------
	* Public Methods
	* ----------------------------------------------------------------*/

	/*---------------------------------------------------------------
	* Constructor
	* -------------------------------------------------------------*/
	public FloatFormatter
	(
		double minValue,
		double maxValue
	)
	{
		m_minValue	= minValue;
		m_maxValue	= maxValue;
	}

	/*---------------------------------------------------------------
	* Format a double value as a String.
	* -------------------------------------------------------------*/
	public String format(double dnumber)
	{
		// A new default-locale number format is created on each call, so grouping and decimal
		// separators follow the current default locale.
		NumberFormat nf = NumberFormat.getNumberInstance();
		return nf.format(dnumber);
	}

	/*---------------------------------------------------------------
	* Format an object as a String 
	* -------------------------------------------------------------*/
	public String format(Object obj)
	{
		if(obj != null)
		{
			NumberFormat nf = NumberFormat.getNumberInstance();
			// Every accepted boxed type is widened to double before formatting, so an Integer 1234
			// gives "1,234" in an English locale, the same as Double 1234.0.
			if(Double.class.isAssignableFrom(obj.getClass()))
			{
				return nf.format(((Double)obj).doubleValue());
			}
			else if(Float.class.isAssignableFrom(obj.getClass()))
			{
				return nf.format(((Float)obj).doubleValue());
			}
			else if(Long.class.isAssignableFrom(obj.getClass()))
			{
				return nf.format(((Long)obj).doubleValue());
			}
			else if(Integer.class.isAssignableFrom(obj.getClass()))
			{
				return nf.format(((Integer)obj).doubleValue());
			}
			else
			{
				// Any other type, such as a String, is rejected; the template is filled with the
				// formatter name, the actual class name and the accepted type list.
				String s = m_loader.getObject("badFormatObjectType").toString();
				Object[] args = {
					"FloatFormatter",
					new String(obj.getClass().getName()),
					"Double, Float, Long, Integer"
				};
				String msg = MessageFormat.format(s, args);
				throw new IllegalArgumentException(msg);
			}
		}
		else
		{
			throw new IllegalArgumentException(
				m_loader.getObject("nullFormatObject").toString());
		}
	}

	/*---------------------------------------------------------------
	* Parse a string as a double (float) value
	* -------------------------------------------------------------*/
	public Object parse(String source)
		throws IllegalUserDataException
	{
		// A null source fails here with NullPointerException, not with IllegalUserDataException.
		String sData = source.trim();

		NumberFormat nf = NumberFormat.getNumberInstance();
		Double dData = null;
		ParsePosition parsePosition = new ParsePosition(0);

		// parse the number
		Number number = nf.parse(sData, parsePosition);
		if(number != null)
		{
			// The parse stops at the first character it cannot use, so "12abc" yields 12 with
			// index 2 of 5; this check rejects such leftover text.
			if(parsePosition.getIndex() >= sData.length())
			{
				dData = new Double(number.doubleValue());
				// With a range of 0 to 100, the input "150" parses to 150.0, fails the max test
				// and produces the out-of-range message with the text, min and max.
				if((dData < m_minValue)||(dData > m_maxValue))
				{
					// value is outside valid range
					String s = m_loader.getObject("valueOutOfRange").toString();
					Object[] args2 = {
						sData,
						new Double(m_minValue),
						new Double(m_maxValue)
					};
					throw new IllegalUserDataException(MessageFormat.format(s, args2));
				}
				return	dData;	
			}
		}

		// value in field is not a number
		String s = m_loader.getObject("valueNotANumber").toString();
		Object[] args1 = {sData};
		throw new IllegalUserDataException(MessageFormat.format(s, args1));
	}

	/*-----------------------------------------------------------
	* Function: getCopyright
	*------------------------------------------------------------*/
	private static String getCopyright()
	{   return "(C)Copyright IBM Corp. 2000-2009";
	}
}
