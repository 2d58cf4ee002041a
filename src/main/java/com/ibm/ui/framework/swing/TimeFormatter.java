package com.ibm.ui.framework.swing;

import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

/*****************************************************************************
* <D>
* The DataFormatter class for handling Time values.
* </D>
*****************************************************************************/
public class TimeFormatter extends DataFormatter
{
    /**
     * Used until a constructor or setStyle changes it.
     */
    int m_style = DateFormat.DEFAULT;

	/**
	* Create a TimeFormatter with the default Java style.
	*****************************************************************************/
	public TimeFormatter() {
	}

	/**
	* Create a TimeFormatter with the given Java style.
	* @param style The Java Locale format to use for parsing and formatting. Valid 
	*        formats are DateFormat.SHORT, DateFormat.MEDIUM, DateFormat.LONG,
	*        DateFormat.FULL and DateFormat.DEFAULT.
	*****************************************************************************/
    public TimeFormatter(int style) {
		// Only these five DateFormat constants are accepted; any other value throws and leaves the
		// style unset.
		if (style == DateFormat.FULL ||
		    style == DateFormat.LONG ||
		    style == DateFormat.MEDIUM ||
		    style == DateFormat.SHORT ||
		    style == DateFormat.DEFAULT)
		{
            m_style = style;
		}
		else
		{
			throw new IllegalArgumentException(this.m_loader.format("v13r"));
		}
    }
    
	/**
	* Returns a Date object representing the datum in the String.<p>
	*
	* The formatter attempts to use the different time formats in this
	* order:
	*
	*  1. FULL
	*  2. SHORT
	*  3. MEDIUM
	*  4. LONG
	*
	* @param source The string to be formatted.
	* @return A Date object containing the value of the string.
	* @exception IllegalUserDataException When the Time cannot be extracted from the String.
	*****************************************************************************/
	public Object parse(String source) throws IllegalUserDataException
	{
		// source must not be null, or trim throws NullPointerException.
		String strTime = source.trim();
		DateFormat dfF = DateFormat.getTimeInstance(DateFormat.FULL);
		DateFormat dfL = DateFormat.getTimeInstance(DateFormat.LONG);
		DateFormat dfM = DateFormat.getTimeInstance(DateFormat.MEDIUM);
		DateFormat dfS = DateFormat.getTimeInstance(DateFormat.SHORT);
		// Non-lenient parsing rejects out-of-range fields, such as minute 75, instead of rolling
		// them into the next hour.
		dfF.setLenient(false);
		dfL.setLenient(false);
		dfM.setLenient(false);
		dfS.setLenient(false);
		Date dt;
		try {
			// The first format that succeeds wins. parse(String) need not consume the whole
			// string, so text after a matched time is not an error.
			dt = dfF.parse(strTime);
		} catch (ParseException peF) {
			try {
				dt = dfS.parse(strTime);
			} catch (ParseException peS) {
				try {
					dt = dfM.parse(strTime);
				} catch (ParseException peM) {
					try {
						dt = dfL.parse(strTime);
					} catch (ParseException peL) {
					
						// none of the formats matched; build an example
						// time in each format for the error message
						Calendar cal = Calendar.getInstance();
						// 23:59:59 fills every time field with two digits, which makes clear
						// examples.
						cal.set(1998, Calendar.DECEMBER, 31, 23, 59, 59);
						Date exmpDate = cal.getTime();
					
						String s = m_loader.format("badtime");
						// Order is input, then SHORT, MEDIUM, LONG, FULL, which differs from the
						// order the formats are tried; the pattern's {0} to {4} must follow this
						// order.
						Object[] args = {strTime, dfS.format(exmpDate),
										 dfM.format(exmpDate),dfL.format(exmpDate),
										 dfF.format(exmpDate)};
						String msg = MessageFormat.format(s, args);
				
						throw new IllegalUserDataException(msg);
					}
				}
			}
		}
		return dt;	
	}
		
	/**
	* Convert a Date object to a String using the format style specified to the constructor.
	* @param date A Date object.
	* @return A String containing the value of the Date object.
	*****************************************************************************/
	public String format( Date date ) {
		DateFormat df = DateFormat.getTimeInstance(m_style);
		return(df.format(date));
	}
	
	/**
	* Convert a Date object to a String using the format style specified to the constructor.
	* @param obj A Date object.
	* @return A String containing the value of the Date object.
	*****************************************************************************/
	public String format( Object obj ) {

	    String str="";
	    if ( obj != null ) 
		{

			// Any subclass of Date is accepted, not only java.util.Date itself.
			if ( Date.class.isAssignableFrom(obj.getClass()) )	
			{
				DateFormat df = DateFormat.getTimeInstance(m_style);
				str = df.format((Date)obj);
			}
			else
			{
				String s = m_loader.format("v13s");
				// Arguments are this formatter's name, the class actually passed and the class
				// expected.
				Object[] args = {"TimeFormatter", new String(obj.getClass().getName()), "java.util.Date"};
                String msg = MessageFormat.format(s, args);
				throw new IllegalArgumentException(msg);
			}
		}
		else 
		{
			// null is rejected rather than formatted as an empty string.
			throw new IllegalArgumentException(this.m_loader.format("v13t"));
		}
	    return(str);
	}
	
	/**
	* Set the Java style format to use for parsing and formatting Time values.
	* @param style The Java Locale format to use for parsing and formatting. Valid 
	*        formats are DateFormat.SHORT, DateFormat.MEDIUM, DateFormat.LONG,
	*        DateFormat.FULL and DateFormat.DEFAULT.
	*****************************************************************************/
    public void setStyle(int style) {
		// Same check as the constructor; an invalid style throws and leaves the current style
		// unchanged.
		if (style == DateFormat.FULL ||
		    style == DateFormat.LONG ||
		    style == DateFormat.MEDIUM ||
		    style == DateFormat.SHORT ||
		    style == DateFormat.DEFAULT)
		{
            m_style = style;
		}
		else
		{
			throw new IllegalArgumentException(this.m_loader.format("v13r"));
		}
    }
    
   /**
    * Returns the style used for parsing and formatting
    * Time values.
    * @return The format constant based on java.text.DateFormat.
    *****************************************************************************/ 
	public int getStyle()
	{
		return m_style; 
	}

	/**
	* Gets the copyright for the file.
	*
	* @return  The vendor copyright.
	*****************************************************************************/ 
	private static String getCopyright() { return "(C)Copyright Sample Vendor 2000-2009"; }

}
