package com.ibm.ui.framework;

import java.util.Locale;

/** The descriptor for a table seach. 
 *
 * The descriptor can be viewed as the parameters for 
 * a search of the table data.
 * <p>The descriptor contains one or more column names, the
 * search text, and the location in the text to match.</p>
 *
 * <p>Optionally, the search can match the case of the search
 * text.  The default is to not match the case of the search text.</p>
 * 
 */
public class TableSearchDescriptor
{
	/**
	 * Match locations. Any other value makes matches return false.
	 */
	public static final int EXACT = 0;
	public static final int CONTAINS = 1;
	public static final int STARTS_WITH = 2;
	public static final int ENDS_WITH = 3;

	public static final int NO_RESULT_FOUND = -1;
	public static final int NO_RESULT_FOUND_DO_NOT_SHOW_MESSAGE = -2;
	public static final int ALL_FOUND = -3;

	private String[] m_columnNames = null;
	private String m_text;
	private int m_matchLocation = EXACT;
	private boolean m_matchCase = false;
	/**
	 * Captured when the descriptor is created. setLocale(null) restores the default locale.
	 */
	private Locale m_locale = Locale.getDefault();
	
	public TableSearchDescriptor(String[] columnNames, 
			String text, int matchLocation, boolean matchCase)
	{
		m_columnNames = columnNames;
		m_text = text;
		m_matchLocation = matchLocation;
		m_matchCase = matchCase;
	}

	/** Sets the names of the columns to be searched */
	public void setColumnNames(String[] columnNames)
	{
		m_columnNames = columnNames;
	}
	/** Gets the names of the columns to be searched */

	public String[] getColumnNames()
	{
		return m_columnNames;
	}
	/** Sets the text of the search */
	public void setText(String text)
	{
		m_text = text;
	}
	/** gets the text of the search */
	public String getText()
	{
		return m_text;
	}

	/** Sets the location in the search text to match.</p> 
	 * <p>One of EXACT, CONTAINS, STARTS_WITH, ENDS_WITH.</p>
	 */
	public void setMatchLocation(int matchLocation)
	{
		m_matchLocation = matchLocation;
	}

	/** gets the location to be matched in the search text */
	public int getMatchLocation()
	{
		return m_matchLocation;
	}

	/** Sets whether the case of the search text should be matched during
	 * the search */
	public void setMatchCase(boolean matchCase)
	{
		m_matchCase = matchCase;
	}
	/** gets whether the case should be matched during the search */
	public boolean isMatchCase()
	{
		return m_matchCase;
	}

	/**
	 * Compares matchTest.toString() with the search text. A null matchTest or null search text
	 * never matches. With empty search text, CONTAINS, STARTS_WITH and ENDS_WITH match any
	 * non-null value.
	 */
	public boolean matches(Object matchTest)
	{
		//First, null-safety
		if (matchTest != null)
		{
			String matchTestVal = matchTest.toString();
			
			if(!m_matchCase)
			{
				// Both sides are upper-cased with the same locale because case rules can change
				// the length of the text; "ß" becomes "SS", for example. Without matchCase, "abc"
				// CONTAINS "B" is true.
				matchTestVal = matchTestVal.toUpperCase(m_locale);
			}
			
			String val = m_text;
			
			if(val != null)
			{
				if(!m_matchCase)
					val = val.toUpperCase(m_locale);
					
				// An unknown match location falls through and returns false.
				switch(m_matchLocation)
				{
					case EXACT:
						if(matchTestVal.equals(val))
							return true;
						break;
					case CONTAINS:
						if(matchTestVal.indexOf(val) >= 0)
							return true;
						break;
					case STARTS_WITH:
						if(matchTestVal.startsWith(val))
							return true;
						break;
					case ENDS_WITH:
						if(matchTestVal.endsWith(val))
							return true;
						break;
				}
			}
		}
		
		return false;
	}
	
	/** Sets the locale of the search; null selects the default locale.
	*/
	protected void setLocale(Locale locale)
	{
		m_locale = locale;
		if( m_locale == null )
		{
			m_locale = Locale.getDefault();
		}
	}

	/** gets the Locale
	*/
	protected Locale getLocale()
	{
		return m_locale;
	}
	private static String Copyright()
	{
		return "(C)Copyright IBM Corp. 2000-2009";
	}
}
