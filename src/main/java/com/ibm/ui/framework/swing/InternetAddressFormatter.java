/*
 * Checks text as a dotted-quad IPv4 address. The parse method trims the source, runs validate on
 * it and returns the trimmed string unchanged. The validate method splits the text at its first
 * three dots and requires each of the four parts to be an integer from 0 to 255.
 */
package com.ibm.ui.framework.swing;

import java.text.MessageFormat;

/**
 * Formatter Class for a TCP/IP Address (as a string).
 *
 */
public class InternetAddressFormatter extends DataFormatter
{
	/*---------------------------------------------------------------
	* Parse a string as an internet Address
	* -------------------------------------------------------------*/
	public Object parse(String source) 
										throws IllegalUserDataException
	{
		String iData = source.trim();
		validate(iData);
		return iData;
	}

	/*-----------------------------------------------------------
	* Function: validate
	*------------------------------------------------------------*/
	public static void validate(
		String address
	) throws IllegalUserDataException
	{
		// The message is built once up front, so every rejection below throws the same text naming
		// the address.
		String s = m_loader.format("v13n");
		Object[] args = {address};
		String msg = MessageFormat.format(s, args);

		String parts[] = new String[4];
		String next = address;
		// Only three dots are consumed, so "1.2.3.4.5" leaves "4.5" as the last part, which then
		// fails to parse.
		for(int i = 0; i < 3; i++)
		{
			int nOffset = next.indexOf('.');
			if(nOffset == -1)
			{
				throw new IllegalUserDataException(msg);
			}
			parts[i] = next.substring(0, nOffset);
			next = next.substring(nOffset + 1);
		}
		// A trailing dot, as in "1.2.3.", leaves an empty last part.
		if(next.length() <= 0)
		{
			throw new IllegalUserDataException(msg);
		}
		parts[3] = next;

		for(int i = 0; i < parts.length; i++)
		{
			int val;
			try
			{
				val = Integer.parseInt(parts[i]);
			}
			catch(NumberFormatException e)
			{
				throw new IllegalUserDataException(msg);
			}
			if(val < 0 || val > 255)
			{
				throw new IllegalUserDataException(msg);
			}
		}
	}

	/*-----------------------------------------------------------
	* Function: getCopyright
	*------------------------------------------------------------*/
	private static String getCopyright()
	{   return "(C)Copyright IBM Corp. 2000-2009";
	}
}
