package com.ibm.ui.framework;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

/**
 * Converts Calendar values to ISO 8601 text and back, as the date and time descriptors store
 * them: a date is yyyy-MM-dd, a date with time yyyy-MM-ddTHH:mm:ss and a time HH:mm:ss. With
 * the time zone enabled the offset follows, e.g. +01:00, or Z for UTC.
 */
class DataUtilities
{
	private static final String DATE_PATTERN = "yyyy-MM-dd";
	private static final String TIME_PATTERN = "HH:mm:ss";
	private static final String ZONE_PATTERN = "XXX";

	static String getISODateTime(Calendar value, boolean showTime, boolean timeZoneEnabled)
	{
		return format(value, DATE_PATTERN + (showTime ? "'T'" + TIME_PATTERN : ""), showTime && timeZoneEnabled);
	}

	static Calendar getDateTimeCalendar(String text, boolean showTime, boolean timeZoneEnabled)
	{
		return parse(text, DATE_PATTERN + (showTime ? "'T'" + TIME_PATTERN : ""), showTime && timeZoneEnabled);
	}

	static String getISOTime(Calendar value, boolean timeZoneEnabled)
	{
		return format(value, TIME_PATTERN, timeZoneEnabled);
	}

	static Calendar getTimeCalendar(String text, boolean timeZoneEnabled)
	{
		return parse(text, TIME_PATTERN, timeZoneEnabled);
	}

	private static String format(Calendar value, String pattern, boolean timeZoneEnabled)
	{
		if (value == null)
			return null;
		SimpleDateFormat sdf = new SimpleDateFormat(pattern + (timeZoneEnabled ? ZONE_PATTERN : ""));
		sdf.setTimeZone(value.getTimeZone());
		return sdf.format(value.getTime());
	}

	/**
	 * Text that does not match the pattern is logged and gives null.
	 */
	private static Calendar parse(String text, String pattern, boolean timeZoneEnabled)
	{
		if (text == null)
			return null;
		SimpleDateFormat sdf = new SimpleDateFormat(pattern + (timeZoneEnabled ? ZONE_PATTERN : ""));
		sdf.setLenient(false);
		Calendar cal = Calendar.getInstance();
		try
		{
			cal.setTime(sdf.parse(text.trim()));
		}
		catch (ParseException e)
		{
			FrameworkLogger.getLogger().warning("DataUtilities: cannot parse '" + text + "'");
			return null;
		}
		if (timeZoneEnabled)
		{
			// The calendar keeps the offset the text was written with.
			String zone = text.trim().substring(text.trim().length() - 1).equals("Z") ? "UTC"
					: "GMT" + text.trim().substring(text.trim().length() - 6);
			long time = cal.getTimeInMillis();
			cal.setTimeZone(TimeZone.getTimeZone(zone));
			cal.setTimeInMillis(time);
		}
		return cal;
	}
}
