package com.ibm.ui.framework;

import com.ibm.ui.util.UtResourceLoader;

/**
 * DataFormatter is the superclass of all elementwise formatting
 * operations.  It represents the minimum functionality needed to convert
 * a string input received through a user interface to a string output designed
 * for display to the user.
 *
 * Subclasses should override the formatting and parsing methods with operations
 * appropriate to the desired data type (such as numeric)
 */
public class DataFormatter
{
	public static UtResourceLoader m_loader = new UtResourceLoader(
		"com.ibm.ui.framework.UIMRI");

	/**
	 * A null value is logged as a warning and gives the empty string. Any other value is shown as
	 * its toString() with leading and trailing whitespace removed, so " 42 " becomes "42".
	 */
	public String format (Object data)
	{
		if (data == null)
		{
			FrameworkLogger.getLogger().warning(
				"DataFormatter: Null format argument");
			return "";
		}
		return data.toString().trim();
	}

	/**
	 * Feed the parse method with string representation from a user interface.
	 *
	 * @param text String input
	 * @return An object of a data type resulting from the parse operation
	 * @exception IllegalUserDataException Exception raised by parse to cause the user
	 *   interface to signal the user if the input was unacceptable.
	 */
	public Object parse (String text) throws IllegalUserDataException
	{
		// A null input is logged and treated as empty, so this base parse never fails and returns
		// "" for it. Other text is returned trimmed.
		if (text == null)
		{
			FrameworkLogger.getLogger().warning(
				"DataFormatter: Null parse argument");
			text = "";
		}
		return text.trim();
	}
	private static String Copyright()
	{
		return "(C)Copyright IBM Corp. 2000-2009";
	}
}
