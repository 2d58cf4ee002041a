package com.ibm.ui.framework.swing;

import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.ParsePosition;

/**
 * This formatter is capable of formatting and parsing a percent data type.
 */

public class PercentFormatter extends DataFormatter {
	
	// the minimum number of digits displayed to the right of the decimal point
	// when a percent is formatted
   int m_minimumFractionDigits=0;

	// the maximum number of digits displayed to the right of the decimal point
	// when a percent is formatted
	int m_maximumFractionDigits=0;
	
/**
 * PercentFormatter constructor
 */
public PercentFormatter() {
	super();
}

/**
 * This constructor sets the minimumFractionDigits and maximumFractionDigits.
 * 
 * @param minimumFractionDigits sets the minimum number of digits displayed to the right of the decimal point
 * @param maximumFractionDigits sets the maximum number of digits displayed to the right of the decimal point
 */
public PercentFormatter(int minimumFractionDigits,int maximumFractionDigits) {
	super();
	// Unlike the setters, the constructor stores negative values as given.
	m_minimumFractionDigits=minimumFractionDigits;
	m_maximumFractionDigits=maximumFractionDigits;
	//Make sure minimum has not been set to a value greater than maximum
	//If it has, then set maximum to the same value as minimum
	if (m_minimumFractionDigits>m_maximumFractionDigits)
	{
		// For example, min 3 and max 1 give 3 for both.
		m_maximumFractionDigits=m_minimumFractionDigits;
	}
}

/**
 *   This method will take a percent string, parse it
 * and return the resulting number.
 *
 * The message "v13q" is used to report invalid input; {0} in the
 * message is the invalid data and {1} is an example percent number.
 *
 * @param source data to be parsed
 * @return Object the parsed number
 * @throws com.ibm.ui.framework.swing.IllegalUserDataException  In the case where the
 * percent string argument contains invalid data the resulting IllegalUserDataException
 * is going to be thrown and used to provide a message to the end user when an invalid
 * percent entry is input by the user.
 */
public Object parse(String source) throws IllegalUserDataException {
	// Surrounding whitespace is ignored. A null source throws NullPointerException.
	String strPercentNumber = source.trim();
	// The default-locale percent format is used. The fraction digit settings affect only
	// formatting, not parsing.
	NumberFormat nfP = NumberFormat.getPercentInstance();
	ParsePosition pp = new ParsePosition(0);
	
	Number num = nfP.parse(strPercentNumber, pp);
		
	// If parsing fails at the start, the index stays at 0, which also lands here. An empty or
	// blank source has length 0, so no exception is thrown and null is returned.
	if (pp.getIndex() < strPercentNumber.length()) {
		// not all of the input could be parsed, so report invalid data
			
		double exmpPercent = .10;
		String s = m_loader.format("v13q");
		// The example is formatted with the same locale as the parser, so the hint matches the
		// expected input form.
		Object o[] = {strPercentNumber, nfP.format(exmpPercent)};
		String msg = MessageFormat.format(s,o);
			
		throw new IllegalUserDataException(msg);
	}
	else {
		return num;
	}
}

/**
 *   This method will take a double value and convert
 * it to a percent then return the converted number as a String.
 *
* @param dNum a double number
* @return String a valid percent String
 */
public String format(double dNum) {
	// A fresh format is built on each call, so digit settings take effect at once. For example,
	// 0.5 with min 1 gives "50.0%".
	NumberFormat nfP = NumberFormat.getPercentInstance();	
	nfP.setMinimumFractionDigits(m_minimumFractionDigits);
	nfP.setMaximumFractionDigits(m_maximumFractionDigits);
	String pct = nfP.format(dNum);
	return pct;
}

/**
 *    This method will take a long value and convert
 * it to a percent then return the converted number as a String.
 *
 * @param lNum a long integer
 * @return String a valid percent string
 */
public String format(long lNum) {
	// The value is scaled by 100, so 3 gives "300%".
	NumberFormat nfP = NumberFormat.getPercentInstance();	
	nfP.setMinimumFractionDigits(m_minimumFractionDigits);
	nfP.setMaximumFractionDigits(m_maximumFractionDigits);
	String pct =  nfP.format(lNum);
	return pct;
}

/**
 *   This method will take an object, which has to 
 * be an integer, double, long, float, or short value, 
 * format it to a percent, and return the 
 * value as a String.
 *
* @param obj object to check out
* @return String a valid percent string
 *
 * @throws java.lang.IllegalArgumentException
 * if the object is null or not an integer, double, long, float, or short value.
 */
public String format(Object obj)  {
	if (obj == null)
	{
		// null value is not expected; throw exception
	
		String s = m_loader.format("v13t");
		throw new IllegalArgumentException(s);
	}
	
	// does this object contain an Double, Float, Long, Integer or Short...
	//if not throw an exception.
	if (obj.getClass().isInstance(new Double(0.0)) ||
	   obj.getClass().isInstance(new Float(0.0)) ||
	   obj.getClass().isInstance(new Long(0)) ||
	   obj.getClass().isInstance(new Integer(0)) ||
	   obj.getClass().isInstance(new Short((short) 0)))
	{
		// All accepted types go through double, so Long values above 2^53 can lose precision.
		return format(((Number)obj).doubleValue());
	}
	else {
	   String s = m_loader.format("v13s");
	   // The arguments are this formatter's name, the rejected class name, and the accepted types.
	   Object o[] = {"PercentFormatter", new String(obj.getClass().getName()),"java.lang.Double, java.lang.Float, java.lang.Long, java.lang.Integer, java.lang.Short"};
	   String msg = MessageFormat.format(s,o);
	
	   throw new IllegalArgumentException(msg);
	}
}

/**
 * This method sets the number of digits displayed to the right of the decimal point
 * when a percent is formatted.  The minimum value allowed is 0; if a negative value is entered, 
 * the value will default to 0.
 *
 * If minimumFractionDigits is greater than maximumFractionDigits, 
 * maximumFractionDigits will be set to the same value as minimumFractionDigits.
 * 
 * @param digits the minimum number of digits displayed to the right of the decimal point
 */
public void setMinimumFractionDigits(int digits) {
	// Negative values are clamped to 0.
	if (digits < 0) {
		digits = 0;
	}
	m_minimumFractionDigits=digits;
	//Make sure minimum has not been set to a value greater than maximum
	//If it has, then set maximum to the same value as minimum
	if (m_minimumFractionDigits>m_maximumFractionDigits)
	{
		// For example, setMinimumFractionDigits(4) with max 2 gives 4 for both.
		m_maximumFractionDigits=m_minimumFractionDigits;
	}
}

/**
 * This method sets the number of digits displayed to the right of the decimal point
 * when a percent is formatted.  The minimum value allowed is 0; if a negative value is entered, 
 * the value will default to 0.
 *
 * If minimumFractionDigits is greater than maximumFractionDigits, 
 * minimumFractionDigits will be set to the same value as maximumFractionDigits.
 * 
 * @param digits the maximum number of digits displayed to the right of the decimal point
 */
public void setMaximumFractionDigits(int digits) {
	if (digits < 0) {
		digits = 0;
	}
	m_maximumFractionDigits=digits;
	//Make sure maximum has not been set to a value less than minimum
	//If it has, then set minimum to the same value as maximum
	if (m_minimumFractionDigits>m_maximumFractionDigits)
	{
		// For example, setMaximumFractionDigits(1) with min 2 lowers both to 1.
		m_minimumFractionDigits=m_maximumFractionDigits;
	}
}

/**
 * This method returns the number of digits displayed to the right of the decimal point
 * when the percent is formatted.
 *
 * @return the maximum number of digits displayed to the right of the decimal point
 */
public int getMaximumFractionDigits() {
	return m_maximumFractionDigits;

}
/**
 * This method returns the number of digits displayed to the right of the decimal point
 * when the percent is formatted.
 *
 * @return the minimum number of digits displayed to the right of the decimal point
 */
public int getMinimumFractionDigits() {
	return m_minimumFractionDigits;
}

/**
 * This is the Copyright method.
 * 
 * @return    java.lang.String   
 */
@SuppressWarnings("unused")	
private static String getCopyright() {
	return "(C)Copyright IBM Corp. 2000-2009";
}

}
