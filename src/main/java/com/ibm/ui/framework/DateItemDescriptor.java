package com.ibm.ui.framework;

import java.util.Calendar;

/**
 * Date descriptor that keeps its value only as date or date-time text in the inherited title. The
 * showTime and timeZoneEnabled flags decide the form of that text when it is written and when it
 * is read back.
 */
public class DateItemDescriptor extends ItemDescriptor
{
	/**
	 * Both flags are set only during construction, through the private setters below. They cannot
	 * change once a value has been stored in the title.
	 */
	private boolean m_showTime = false;
	private boolean m_timeZoneEnabled = false;

	/**
	 * Shorter constructors pass false for any flag they omit, so time and time zone stay off
	 * unless asked for.
	 */
	public DateItemDescriptor()
	{
		this(false, false);
	}

	/**
	 * Creates a DateItemDescriptor with a specific 'show time' value
	 *
	 * @param showTime	If set to true, the time data will be
	 * added to the descriptor, default false.
	 */
	public DateItemDescriptor(boolean showTime)
	{
		this(showTime, false);
	}

	/**
	 * Creates a DateItemDescriptor with a specific 'show time' value
	 *
	 * @param showTime	If set to true, the time data will be
	 * added to the descriptor, default false.
	 * @param timeZoneEnabled If true, this descriptor will allow time zone values
	 */
	public DateItemDescriptor(boolean showTime, boolean timeZoneEnabled) 
	{
		// showTime is recorded first because the time zone flag below depends on it.
		setShowTime(showTime);

		// A time zone is accepted only together with a time part. showTime false with
		// timeZoneEnabled true logs a warning and leaves the time zone off. When reached from a
		// named constructor, setName has not run yet, so the warning shows the name from before
		// setName.
		if (!showTime)
		{
			if (timeZoneEnabled)
			{
				// time zone without time is not supported, log a warning
				FrameworkLogger.getLogger().warning(
					"'" + getName() + "' has show time as false, but time zone enabled as true.");
				setTimeZoneEnabled(false);
			}
		}
		else
			setTimeZoneEnabled(timeZoneEnabled);
	}

	/**
	 * Constructs a DateItemDescriptor with a specific name and the given
	 * value defined as a Calendar object.
	 *
	 * @param name	The name of the descriptor to be created.
	 * @param cvalue	The calendar object representing the date value, can be null
	 * where no date is returned.
	 */ 
	public DateItemDescriptor(String name, Calendar cvalue)
	{
		// Each named constructor chains down to the flag constructor, so the flags are settled
		// before the name and title are assigned.
		this(name, cvalue, false);
	}

	/**
	 * Constructs a DateItemDescriptor with a specific name and the given
	 * value defined as a Calendar object.
	 *
	 * @param name	The name of the element to be created.
	 * @param cvalue	The calendar object representing the date value, can be null
	 * where no date is returned.
	 * @param showTime	If set to true, the time data will be
	 * added to the descriptor, default false.
	 */ 
	public DateItemDescriptor(String name, Calendar cvalue, boolean showTime)
	{
		this(name, cvalue, showTime, false);
	}

	/**
	 * Constructs a DateItemDescriptor with a specific name and the given
	 * value defined as a Calendar object.
	 *
	 * @param name	The name of the element to be created.
	 * @param cvalue	The calendar object representing the date value, can be null
	 * where no date is returned.
	 * @param showTime	If set to true, the time data will be
	 * added to the descriptor, default false
	 * @param timeZoneEnabled If true, this descriptor will allow time zone values
	 */ 
	public DateItemDescriptor(String name, Calendar cvalue, boolean showTime, 
			boolean timeZoneEnabled)
	{
		this(showTime, timeZoneEnabled);
		setName(name);
		// This descriptor keeps no reference to cvalue. Only the converted title text is stored,
		// so later changes to the Calendar do not reach this descriptor.
		setTitle(DataUtilities.getISODateTime(cvalue, showTime, timeZoneEnabled));
	}

	/** 
	 * Constructs a DateItemDescriptor with a specific name and the given
	 * value defined as a Calendar object.
	 *
	 * @param name	The name of the element to be created.
	 * @param cvalue	The calendar object representing the date value, can be null
	 * where no date is returned.
	 * @param uri	The position of the image.
	 */
	public DateItemDescriptor(String name, Calendar cvalue, String uri)
	{
		this(name, cvalue, uri, false);
	}
	/** 
	 * Constructs a DateItemDescriptor with a specific name and the given
	 * value defined as a Calendar object.
	 *
	 * @param name	The name of the element to be created.
	 * @param cvalue	The calendar object representing the date value, can be null
	 * where no date is returned.
	 * @param uri	The position of the image.
	 * @param showTime	If set to true, the time data will be
	 * added to the descriptor, default false.
	 */
	public DateItemDescriptor(String name, Calendar cvalue, String uri, boolean showTime)
	{
		this(name, cvalue, uri, showTime, false);
	}

	/** 
	 * Constructs a DateItemDescriptor with a specific name and the given
	 * value defined as a Calendar object.
	 *
	 * @param name	The name of the element to be created.
	 * @param cvalue	The calendar object representing the date value, can be null
	 * where no date is returned.
	 * @param uri	The position of the image.
	 * @param showTime	If set to true, the time data will be
	 * added to the descriptor, default false.
	 * @param timeZoneEnabled If true, this descriptor will allow time zone values
	 */
	public DateItemDescriptor(String name, Calendar cvalue, String uri, boolean showTime,
							boolean timeZoneEnabled)
	{
		// Image variants only add the image source on top of the matching date constructor.
		this(name, cvalue, showTime, timeZoneEnabled);
		setImageSrc(uri);
	}

	/**
	 * Constructs a DateItemDescriptor with a specific name
	 * and the given event tasks.
	 *
	 * @param name	The name of the element to be created.
	 * @param cvalue	The calendar object representing the date value, can be null
	 * where no date is returned.
	 * @param eventTasks	The given event tasks contained in the decriptor,
	 * can be null.
	 */ 
	public DateItemDescriptor(String name, Calendar cvalue, EventTask[] eventTasks)
	{
		this(name, cvalue, eventTasks, false);
	}
	/**
	 * Constructs a DateItemDescriptor with a specific name
	 * and the given event tasks.
	 *
	 * @param name	The name of the element to be created.
	 * @param cvalue	The calendar object representing the date value, can be null
	 * where no date is returned.
	 * @param eventTasks	The given event tasks contained in the decriptor,
	 * can be null.
	 * @param showTime	If set to true, the time data will be
	 * added to the descriptor, default false.
	 */ 
	public DateItemDescriptor(String name, Calendar cvalue, EventTask[] eventTasks, boolean showTime)
	{
		this(name, cvalue, eventTasks, showTime, false);
	}

	/**
	 * Constructs a DateItemDescriptor with a specific name
	 * and the given event tasks.
	 *
	 * @param name	The name of the element to be created.
	 * @param cvalue	The calendar object representing the date value, can be null
	 * where no date is returned.
	 * @param eventTasks	The given event tasks contained in the decriptor,
	 * can be null.
	 * @param showTime	If set to true, the time data will be
	 * added to the descriptor, default false.
	 * @param timeZoneEnabled enables a timezone picker for this item, default is false
	 */ 
	public DateItemDescriptor(String name, Calendar cvalue, EventTask[] eventTasks, boolean showTime,
			boolean timeZoneEnabled)
	{
		this(name, cvalue, showTime, timeZoneEnabled);

		// A null eventTasks array adds nothing. Otherwise each task is added in array order.
		if (eventTasks != null)
		{
			for (int i = 0; i < eventTasks.length; i++)
				addEventTask(eventTasks[i]);
		}
	}

	/**
	 * Constructs a DateItemDescriptor with a specific name
	 * and the given event tasks.
	 *
	 * @param name	The name of the element to be created.
	 * @param cvalue	The calendar object representing the date value, can be null
	 * where no date is returned.
	 * @param uri	The position of the image.
	 * @param eventTasks	The given event tasks contained in the decriptor,
	 * can be null.
	 */ 
	public DateItemDescriptor(String name, Calendar cvalue, String uri, EventTask[] eventTasks)
	{
		this(name, cvalue, uri, eventTasks, false);
	}
	/**
	 * Constructs a DateItemDescriptor with a specific name
	 * and the given event tasks.
	 *
	 * @param name	The name of the element to be created.
	 * @param cvalue	The calendar object representing the date value, can be null
	 * where no date is returned.
	 * @param uri	The position of the image.
	 * @param eventTasks	The given event tasks contained in the decriptor,
	 * can be null.
	 * @param showTime	If set to true, the time data will be
	 * added to the descriptor, default false
	 */ 
	public DateItemDescriptor(String name, Calendar cvalue, String uri, EventTask[] eventTasks, boolean showTime)
	{
		this(name, cvalue, uri, eventTasks, showTime, false);
	}

	/**
	 * Constructs a DateItemDescriptor with a specific name
	 * and the given event tasks.
	 *
	 * @param name	The name of the element to be created.
	 * @param cvalue	The calendar object representing the date value, can be null
	 * where no date is returned.
	 * @param uri	The position of the image.
	 * @param eventTasks	The given event tasks contained in the decriptor,
	 * can be null.
	 * @param showTime	If set to true, the time data will be
	 * added to the descriptor, default false
	 * @param timeZoneEnabled enables a timezone picker for this item, default is false
	 */ 
	public DateItemDescriptor(String name, Calendar cvalue, String uri, EventTask[] eventTasks, boolean showTime,
			boolean timeZoneEnabled)
	{
		this(name, cvalue, eventTasks, showTime, timeZoneEnabled);
		setImageSrc(uri);
	}

	/**
	 * <p>Returns the date value of this Date descriptor.</p>
	 */
	public Calendar getCalendarValue()
	{
		// Reads the title back with the same flags used to write it. This holds because the flags
		// never change after construction.
		return DataUtilities.getDateTimeCalendar(super.getTitle(), m_showTime,
				m_timeZoneEnabled);
	}

	/**
	 * <p>Sets the date for this Date descriptor.</p>
	 *
	 * <p>If cvalue is null, this descriptor will just lose its value.</p>
	 *
	 * @param cvalue calendar date or datetime value 
	 */
	public void setCalendarValue(Calendar cvalue)
	{
		// Written with the construction-time flags so that getCalendarValue can read the text
		// back.
		super.setTitle(DataUtilities.getISODateTime(cvalue, m_showTime, 
					m_timeZoneEnabled));
	}

	private void setShowTime(boolean showTime)
	{
		m_showTime = showTime;
	}

	private void setTimeZoneEnabled(boolean timeZoneEnabled)
	{
		m_timeZoneEnabled = timeZoneEnabled;
	}
	private static String Copyright()
	{
		return "(C)Copyright IBM Corp. 2000-2009";
	}
}
