package com.ibm.ui.framework;

import java.util.Calendar;

/**
 * An ItemDescriptor whose title holds a time value. The time zone can be enabled or disabled
 * when instantiating this class; by default, time zone is disabled.
 */

public class TimeItemDescriptor extends ItemDescriptor {

    /**
     * This flag is used both to format the title in setCalendarValue and to parse it in
     * getCalendarValue. There is no public setter, so a descriptor keeps one format for its whole
     * life.
     */
    private boolean m_timeZoneEnabled = false;

    /**
     * Creates an empty TimeItemDescriptor object with default time zone setting.
     */
    public TimeItemDescriptor() {
        // Every constructor ends up in the boolean constructor, so the flag is set before any
        // title is formatted.
        this(false);
    }

    /**
     * Creates an empty TimeItemDescriptor object with the specified time zone setting.
     *
     * @param isTimeZoneEnabled If true, the time zone information is included in the value.
     */
    public TimeItemDescriptor(boolean isTimeZoneEnabled) {
        super();
        setTimeZoneEnabled(isTimeZoneEnabled);
    }

    /**
     * Creates a TimeItemDescriptor object with the specified name, value, default time zone
     * setting as disabled.
     *
     * @param name the name
     * @param value the Calendar value of the TimeItemDescriptor
     */
    public TimeItemDescriptor(String name, Calendar value) {
        this(name, value, false);
    }

    /**
     * Creates a TimeItemDescriptor object with the specified name, value, and time zone information.
     *
     * @param name the name
     * @param value the Calendar value of the TimeItemDescriptor
     * @param isTimeZoneEnabled If the time zone is included in the value.
     */
    public TimeItemDescriptor(String name, Calendar value, boolean isTimeZoneEnabled) {
        // this(...) sets the flag first, so the title below is formatted with the same setting
        // that getCalendarValue later parses with.
        this(isTimeZoneEnabled);

        setName(name);
        // Only the ISO text is stored, as the title; the Calendar object itself is not kept.
        setTitle(DataUtilities.getISOTime(value, isTimeZoneEnabled));
    }

    /**
     * Creates a TimeItemDescriptor object with the specified name, value, and imageSrc,
     * with time zone disabled by default.
     *
     * @param name the name
     * @param value the Calendar value, stored as the title
     * @param imageSrc the graphical image (URI) associated with the entry
     */
    public TimeItemDescriptor(String name, Calendar value, String imageSrc) {
        this(name, value, imageSrc, false);
    }

    /**
     * Creates a TimeItemDescriptor object with the specified name, value, imageSrc and Time Zone
     * visibility.
     *
     * @param name the name
     * @param value the Calendar value, stored as the title
     * @param imageSrc the graphical image (URI) associated with the entry
     * @param isTimeZoneEnabled If time zone information is included in the value.
     */
    public TimeItemDescriptor(String name, Calendar value, String imageSrc, boolean isTimeZoneEnabled) {
        this(name, value, isTimeZoneEnabled);
        // The image is set after the name and title, so it is applied on top of the fully built
        // descriptor.
        setImageSrc(imageSrc);
    }

    /**
     * Creates a TimeItemDescriptor object with the specified name, value, and eventTasks, and with
     * time zone disabled by default.
     *
     * @param name the name
     * @param value the Calendar value, stored as the title
     * @param eventTasks the event tasks for the entry
     */
    public TimeItemDescriptor(String name, Calendar value, EventTask[] eventTasks) {
        this(name, value, eventTasks, false);
    }

    /**
     * Creates a TimeItemDescriptor object with the specified name, value, eventTasks, and Time Zone visibility.
     *
     * @param name the name
     * @param value the Calendar value, stored as the title
     * @param eventTasks the event tasks for the entry
     * @param isTimeZoneEnabled If time zone information is included in the value
     */
    public TimeItemDescriptor(String name, Calendar value, EventTask[] eventTasks, boolean isTimeZoneEnabled) {
        this(name, value, isTimeZoneEnabled);

        // A null array means no event tasks; the tasks are added in array order.
        if (eventTasks != null) {
            for (int i = 0; i<eventTasks.length ; i++) {
                addEventTask(eventTasks[i]);
            }
        }
    }

    /**
     * Creates a TimeItemDescriptor object with the specified name, value, imageSrc, and
     * eventTasks, with default time zone as disabled.
     *
     * @param name the name
     * @param value the Calendar value, stored as the title
     * @param imageSrc the graphical image for the entry
     * @param eventTasks the event tasks for the entry
     */
    public TimeItemDescriptor(String name, Calendar value, String imageSrc, EventTask[] eventTasks) {
        this(name, value, imageSrc, eventTasks, false);
    }

    /**
     * Creates a TimeItemDescriptor object with the specified name, value, imageSrc, eventTasks,
     * and Time Zone visibility.
     *
     * @param name the name
     * @param value the Calendar value, stored as the title
     * @param imageSrc the graphical image (URI) associated with the entry
     * @param eventTasks the event tasks for the entry
     * @param isTimeZoneEnabled If time zone information is included in the value.
     */
    public TimeItemDescriptor(String name, Calendar value, String imageSrc, EventTask[] eventTasks, boolean isTimeZoneEnabled) {
        this(name, value, eventTasks, isTimeZoneEnabled);
        // The image is set after the event tasks have been added.
        setImageSrc(imageSrc);
    }

    /**
     * Returns the Calendar value parsed from the title of this descriptor.
     *
     * @return Calendar the value of this TimeItemDescriptor object.
     **/
    public Calendar getCalendarValue() {
        // The title is read back with this descriptor's flag, so it must be in the form that the
        // same flag produced. A title set directly with setTitle in another form goes through the
        // same parser.
        return DataUtilities.getTimeCalendar(super.getTitle(), m_timeZoneEnabled);
    }

    /**
     * Assigns a value to this TimeItemDescriptor object .
     *
     * @param value the value to assign the TimeItemDescriptor
     */
    public void setCalendarValue(Calendar value) {
        // The title is written through super.setTitle, so the title and the Calendar value are the
        // same stored text.
        super.setTitle(DataUtilities.getISOTime(value, m_timeZoneEnabled));
    }

    /**
     * Sets whether time zone information is included in the value.
     *
     * @param isTrue boolean, if true the time zone is included
     */
    private void setTimeZoneEnabled(boolean isTrue) {
        m_timeZoneEnabled = isTrue;
    }

    /***************************************************************************
     * @return String
     **************************************************************************/
    private static String Copyright() {
        return "(C)Copyright Example Vendor 2000-2009";
    }
}
