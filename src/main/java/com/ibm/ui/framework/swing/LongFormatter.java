package com.ibm.ui.framework.swing;

import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.ParsePosition;

/**
 * <p>
 *          The LongFormatter converts a string to an Long object,
 *          and convert the Long object to a string.
 * </p>
 */

public class LongFormatter extends DataFormatter {
    /**
     * Inclusive bounds checked by parse.
     */
    long m_minValue, m_maxValue;

    /**
     * LongFormatter constructor
     */
    public LongFormatter(long minValue, long maxValue) {
        m_minValue = minValue;
        m_maxValue = maxValue;
    }

    /**
     * 
     * Converts the value to an Object; and
     * Attempts to convert the String to a Long.
     * 
     * @param source
     *            the presented value.
     * @return the object corresponding to the source.
     * @exception IllegalUserDataException
     *                thrown if the string cannot be parsed or is out of range.
     */
    public Object parse(String source) throws IllegalUserDataException {

        Long lData = null;
        String sData = source;
        String s;
        Object[] args;

        // A null source throws NullPointerException here.
        sData = sData.trim();
        NumberFormat nf = NumberFormat.getNumberInstance();
        // Parsing stops at a decimal point too, so "12.5" is rejected below.
        nf.setParseIntegerOnly(true);
        ParsePosition parsePosition = new ParsePosition(0);

        // Parsing stops at the first character it cannot use and records that position.
        Number number = nf.parse(sData, parsePosition);

        // The whole trimmed string must be used, so input such as "12abc" is rejected.
        if (number == null || parsePosition.getIndex() < sData.length()) {

            s = m_loader.format("invalidnumber");
            args = new Object[]{sData};
            throw new IllegalUserDataException(MessageFormat.format(s, args));

        }

        // Collect the digits of the input to check that they fit in a long
        lData = new Long(number.longValue());
        String sDataDigits = new String("");
        for (int j = 0; j < sData.length(); j++) {
            if (Character.isDigit(sData.charAt(j))) {
                sDataDigits = sDataDigits + sData.charAt(j);
            }
        }
        try {
            // Will error if too many digits
            new Long(sDataDigits);
        }
        // Too many digits to be long
        catch (java.lang.NumberFormatException nfe) {
            s = m_loader.format("026");
            args = new Object[]{sData, new Long(m_minValue), new Long(m_maxValue)};
            throw new IllegalUserDataException(MessageFormat.format(s, args));
        }

        if (lData >= m_minValue && lData <= m_maxValue) {
            return (lData);
        }
        else {
            s = m_loader.format("026");
            args = new Object[]{sData, new Long(m_minValue), new Long(m_maxValue)};
            throw new IllegalUserDataException(MessageFormat.format(s, args));
        }

    }

    /**
     * 
     * format - locale specific
     * 
     */
    public String format(int number) {

        // Uses the default locale's grouping. For example, 1234567 becomes "1,234,567" under US
        // English.
        NumberFormat nf = NumberFormat.getNumberInstance();
        return nf.format(number);
    }

    /**
     * 
     * Formats the value as a String. Checks the class type of the object and
     * returns the String representation of the object.
     * 
     * @param obj
     *            the Long to format note: this object is immutable
     * 
     */
    public String format(Object obj) {

        String s;
        Object[] args;

        if (obj != null) {
            // Check to see if obj is an Long
            NumberFormat nf = NumberFormat.getNumberInstance();
            // Only Long and Integer values are accepted. Other types, and null, throw
            // IllegalArgumentException.
            if (Long.class.isAssignableFrom(obj.getClass())) {
                return nf.format(((Long) obj).longValue());
            }
            else if (Integer.class.isAssignableFrom(obj.getClass())) {
                return nf.format(((Integer) obj).longValue());
            }
            else {
                // Issue an exception that the wrong object
                s = m_loader.format("v13s");
                args = new Object[]{"LongFormatter", new String(obj.getClass().getName()),
                				"Long, Integer"};
                String msg = MessageFormat.format(s, args);
                throw new IllegalArgumentException(msg);
            }
        }
        else {
            throw new IllegalArgumentException(m_loader.format("v13t"));
        }
    }

    private static String getCopyright() {
        return "(C)Copyright Example Corp. 2000-2009";
    }

}
