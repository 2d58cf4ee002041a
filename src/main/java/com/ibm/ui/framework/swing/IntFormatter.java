package com.ibm.ui.framework.swing;

import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.ParsePosition;

/**
 * Formatter Class for integer data type values.
 *
 */
public class IntFormatter extends DataFormatter
{
	/*-----------------------------------------------------------------
	* Instance Variables
	* ----------------------------------------------------------------*/

	int m_minValue;		// valid range (min)
	int m_maxValue;		// valid range (max)

	/*-----------------------------------------------------------------
	* Public Methods
	* ----------------------------------------------------------------*/

	/*---------------------------------------------------------------
	* Constructor
	* -------------------------------------------------------------*/
	public IntFormatter
	(
		int minValue,
		int maxValue
	)
	{
		// Both bounds are inclusive and are checked by parse.
		m_minValue = minValue;
		m_maxValue = maxValue;
	}

	/*---------------------------------------------------------------
	* Parse a string as an integer value
	* -------------------------------------------------------------*/
	public Object parse(String source)
		throws IllegalUserDataException
	{
		// A null source throws NullPointerException. Surrounding whitespace is ignored.
		String sData = source.trim();

		NumberFormat nf = NumberFormat.getNumberInstance();
		// Parsing stops at a decimal point, so "12.5" is not a number here.
		nf.setParseIntegerOnly(true);
		ParsePosition parsePosition = new ParsePosition(0);

		// parse the number
		Number number = nf.parse(sData, parsePosition);
		if(number != null)
		{
			// The whole trimmed string must parse, so "12abc" and "" both report not-a-number.
			if(parsePosition.getIndex() >= sData.length())
			{
				Integer iData = new Integer(number.intValue());
				// intValue alone would wrap silently (3000000000 becomes -1294967296), so the long
				// value is checked against the int range before the min/max test.
				Long lData = new Long(number.longValue());

				// may be inside Long range, but must be inside Integer range also
				if(	(lData < Integer.MIN_VALUE)||(lData > Integer.MAX_VALUE)||
					(iData.intValue() < m_minValue)||(iData.intValue() > m_maxValue) )
				{
					// value is outside valid range
					String s = m_loader.format("026");
					Object[] args2 = {
						sData,
						new Integer(m_minValue),
						new Integer(m_maxValue)
					};
					throw new IllegalUserDataException(MessageFormat.format(s, args2));
				}
				return	iData;	
			}
		}

		// value in field is not a number
		String s = m_loader.format("invalidnumber");
		Object[] args1 = {sData};
		throw new IllegalUserDataException(MessageFormat.format(s, args1));
	}

	/*---------------------------------------------------------------
	* Format an integer value as a String.
	* -------------------------------------------------------------*/
	public String format(int number)
	{
		// Formats with the default locale's grouping; for example, 12345 shows as "12,345" in
		// English.
		NumberFormat nf = NumberFormat.getNumberInstance();
		return nf.format(number);
	}

	/*---------------------------------------------------------------
	* Format an object as a String 
	* -------------------------------------------------------------*/
	public String format(Object obj)
	{
		if(obj != null)
		{
			NumberFormat nf = NumberFormat.getNumberInstance();
			if(Long.class.isAssignableFrom(obj.getClass()))
			{
				return nf.format(((Long)obj).intValue());
			}
			else if(Integer.class.isAssignableFrom(obj.getClass()))
			{
				return nf.format(((Integer)obj).intValue());
			}
			else
			{
				String s = m_loader.format("v13s");
				Object[] args = {
					"IntFormatter",
					new String(obj.getClass().getName()),
					"Long, Integer"
				};
				String msg = MessageFormat.format(s, args);
				throw new IllegalArgumentException(msg);
			}
		}
		else
		{
			throw new IllegalArgumentException(m_loader.format("v13t"));
		}
	}

	/*-----------------------------------------------------------
	* Function: getCopyright
	*------------------------------------------------------------*/
	private static String getCopyright()
	{   return "(C)Copyright IBM Corp. 2000-2009";
	}
}
