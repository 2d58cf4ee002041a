package com.ibm.ui.framework.swing;

import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

/**
 * A data formatter class for handling Date data.<br>
 * See DataFormatter for conversion methods.
 */

public class DateFormatter extends DataFormatter {  

  /**
   * Applies only to formatting. parse accepts every style regardless.
   */
  int m_style=DateFormat.MEDIUM;

  /**
   * Default constructor , takes MEDIUM style date 
   */
  public DateFormatter() {
    super();
  } 
  
  /**
    * Constructor :  specify date style
    * @param dateStyle see DateFormat class
    */
  public DateFormatter(int dateStyle) {
    super();
    // Rejects any value that is not one of the four DateFormat style constants, using the message
    // keyed "v13r".
    if (dateStyle==DateFormat.FULL || 
        dateStyle==DateFormat.LONG || 
        dateStyle==DateFormat.MEDIUM || 
        dateStyle==DateFormat.SHORT || 
        dateStyle==DateFormat.MEDIUM) {
      m_style=dateStyle;
    }
    else throw new IllegalArgumentException(m_loader.format("v13r"));
  }

  /**
   * parse a String to Date data
   * @param source String representation of date
   * @exception IllegalUserDataException  failed to parse date
   * @return an Date instance
   */
  public Object parse(String source) throws IllegalUserDataException {
    Date dt;
    // A null source throws NullPointerException here. Surrounding whitespace is ignored.
    String strDate=source.trim();
    DateFormat dfF = DateFormat.getDateInstance(DateFormat.FULL);
    DateFormat dfL = DateFormat.getDateInstance(DateFormat.LONG);
    DateFormat dfM = DateFormat.getDateInstance(DateFormat.MEDIUM);
    DateFormat dfS = DateFormat.getDateInstance(DateFormat.SHORT);
    // Strict parsing, so out-of-range fields such as a 13th month are rejected instead of rolled
    // over.
    dfF.setLenient(false);
    dfL.setLenient(false);
    dfM.setLenient(false);
    dfS.setLenient(false);

    // Tries FULL, then SHORT, MEDIUM and LONG, all in the default locale. The first one that
    // succeeds decides the result.
    try  {  dt=dfF.parse(strDate);  }
    catch ( ParseException peF ) {
      try  {  dt=dfS.parse(strDate);  }
      catch ( ParseException peS ) {
	try  {  dt=dfM.parse(strDate);  }
	catch ( ParseException peM ) {
	  try  {  dt=dfL.parse(strDate);  }
	  catch ( ParseException peL ) {
	    Calendar cal=Calendar.getInstance();
	    // The date only feeds the example formats in the error message.
	    cal.set(1998, Calendar.DECEMBER, 31); //year, month, day
	    Date exmpDate=cal.getTime();
	    String s = m_loader.format("baddate");
	    // Argument order fixes the placeholders of the "baddate" message: {0} is the input, then
	    // the SHORT, MEDIUM, LONG and FULL examples.
	    Object args[] = {strDate, dfS.format(exmpDate), 
			     dfM.format(exmpDate), 
			     dfL.format(exmpDate), 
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
   * Create a string representation of a date using the current style.
   * @param date the data to format 
   * @return string representation of data
   */
  public String format(Date date) {
    // Builds a new formatter on each call, in the default locale.
    DateFormat df=DateFormat.getDateInstance(m_style);
    return df.format(date);
  }

  /**
   * Create a string representation of data.
   * @param data the Date to format
   * @exception IllegalArgumentException data is null or not a Date
   * @return string representation of data
   */
  public String format(Object data) {
    if (data != null)
    {
      // Accepts Date and any subclass of it.
      if (Date.class.isAssignableFrom(data.getClass())) {
	DateFormat df=DateFormat.getDateInstance(m_style);
	return df.format((java.util.Date) data);
      }
      else
      {
	String s = m_loader.format("v13s");
	// Fills the "v13s" message with the formatter name, the actual class and the expected class.
	Object args[] = {"DateFormatter",new String(data.getClass().getName()),"java.util.Date"};	  
	String msg = MessageFormat.format(s, args);
	throw new IllegalArgumentException(msg);	  
      }
    }
    else
      throw new IllegalArgumentException(m_loader.format("v13t"));
  } 

  /**
   * Set the date style
   * @param dateStyle a DateFormat style constant
   * @exception IllegalArgumentException invalid dateStyle parameter
   */
  public void setStyle(int dateStyle) {
    // Same rule as the constructor: only the four DateFormat style constants are accepted.
    if (dateStyle==DateFormat.FULL || 
	dateStyle==DateFormat.LONG || 
	dateStyle==DateFormat.MEDIUM || 
	dateStyle==DateFormat.SHORT || 
	dateStyle==DateFormat.MEDIUM) {
      m_style=dateStyle;
    }
    else throw new IllegalArgumentException(m_loader.format("v13r"));
  }

  /**
   * get the date style
   * @return get current date style 
   */
  public int getStyle() {
    return m_style;
  }

  private static String getCopyright() {
    return com.ibm.ui.framework.swing.Copyright.copyright;
  }


}
