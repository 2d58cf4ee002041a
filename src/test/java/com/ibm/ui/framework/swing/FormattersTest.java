/*
 * Tests the swing formatters for numbers, percentages, addresses, dates and times. Each formatter
 * parses and formats sample text. The failure cases check that every exception message is fully
 * filled in and names the offending input or type. The US locale is set once for the class, so
 * grouping separators and decimal points match the expected text.
 */
package com.ibm.ui.framework.swing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.text.DateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import org.junit.BeforeClass;
import org.junit.Test;

public class FormattersTest
{
	@BeforeClass
	public static void englishNumbers()
	{
		// Setting the default locale before any formatter is built makes "1,234" and "2.5" the
		// expected forms; the setting holds for the whole JVM, later test classes included.
		Locale.setDefault(Locale.US);
	}

	/** The exception's message must be filled in: no key, no placeholder left. */
	private static void assertFilled(String message, String expectedPart)
	{
		assertTrue(message, message.contains(expectedPart));
		// A left-over brace means a placeholder in the message pattern was not replaced.
		assertFalse(message, message.contains("{"));
	}

	@Test
	public void numberFormattersParseAndFormat() throws Exception
	{
		// Surrounding spaces are ignored and the grouping comma is accepted; 1234 lies within the
		// range 0 to 2000.
		assertEquals(Integer.valueOf(1234), new IntFormatter(0, 2000).parse(" 1,234 "));
		assertEquals("1,234", new IntFormatter(0, 2000).format(Integer.valueOf(1234)));
		// The long formatter accepts 5000000000, which is beyond int range.
		assertEquals(Long.valueOf(5000000000L), new LongFormatter(0, Long.MAX_VALUE).parse("5000000000"));
		assertEquals("7", new LongFormatter(0, 10).format(Long.valueOf(7)));
		// FloatFormatter parses to a Double.
		assertEquals(Double.valueOf(2.5), new FloatFormatter(0, 10).parse("2.5"));
		assertEquals("2.5", new FloatFormatter(0, 10).format(Double.valueOf(2.5)));
		assertEquals("25%", new PercentFormatter().format(0.25));
		// Parsing a percentage divides by 100, so 25% gives 0.25; the result is compared within
		// 1e-9 because it is floating point.
		assertEquals(0.25, ((Number) new PercentFormatter().parse("25%")).doubleValue(), 1e-9);
		assertEquals("10.0.0.1", new InternetAddressFormatter().parse(" 10.0.0.1 "));
	}

	@Test
	public void dateAndTimeFormattersParseAndFormat() throws Exception
	{
		Date date = new GregorianCalendar(2009, 2, 7).getTime();
		DateFormatter dates = new DateFormatter(DateFormat.SHORT);
		// Dates are checked by round trip only, because short-style text depends on the locale.
		assertEquals(date, dates.parse(dates.format(date)));
		Date time = new GregorianCalendar(1970, 0, 1, 13, 45, 0).getTime();
		TimeFormatter times = new TimeFormatter(DateFormat.SHORT);
		// Comparing formatted text rather than Date objects ignores any date part that parsing a
		// time fills in.
		assertEquals(times.format(time), times.format((Date) times.parse(times.format(time))));
	}

	@Test
	public void badTextGivesFilledMessages()
	{
		try
		{
			// 11 is above the maximum of 10, and "abc" is not a number; both messages must contain
			// the input.
			new IntFormatter(0, 10).parse("11");
			fail();
		}
		catch (IllegalUserDataException e)
		{
			assertFilled(e.getMessage(), "11");
		}
		try
		{
			new IntFormatter(0, 10).parse("abc");
			fail();
		}
		catch (IllegalUserDataException e)
		{
			assertFilled(e.getMessage(), "abc");
		}
		// A fraction is not a whole number.
		try
		{
			// Both the int and the long formatter must refuse 2.5.
			new IntFormatter(0, 10).parse("2.5");
			fail();
		}
		catch (IllegalUserDataException e)
		{
			assertFilled(e.getMessage(), "2.5");
		}
		try
		{
			new LongFormatter(0, 10).parse("2.5");
			fail();
		}
		catch (IllegalUserDataException e)
		{
			assertFilled(e.getMessage(), "2.5");
		}
		try
		{
			// 2 is outside the float range of 0 to 1.
			new FloatFormatter(0, 1).parse("2");
			fail();
		}
		catch (IllegalUserDataException e)
		{
			assertFilled(e.getMessage(), "2");
		}
		try
		{
			// Three dotted parts are too few for an address.
			new InternetAddressFormatter().parse("1.2.3");
			fail();
		}
		catch (IllegalUserDataException e)
		{
			assertFilled(e.getMessage(), "1.2.3");
		}
		try
		{
			new DateFormatter().parse("no date");
			fail();
		}
		catch (IllegalUserDataException e)
		{
			assertFilled(e.getMessage(), "no date");
		}
		try
		{
			new PercentFormatter().parse("x");
			fail();
		}
		catch (IllegalUserDataException e)
		{
			assertFilled(e.getMessage(), "x");
		}
	}

	@Test
	public void wrongOrNullObjectsAreRefused()
	{
		try
		{
			// Formatting an object of the wrong type throws IllegalArgumentException: the int
			// formatter's message names the class it was given, and the float formatter's message
			// names itself.
			new IntFormatter(0, 10).format("text");
			fail();
		}
		catch (IllegalArgumentException e)
		{
			assertFilled(e.getMessage(), "java.lang.String");
		}
		try
		{
			new FloatFormatter(0, 10).format("text");
			fail();
		}
		catch (IllegalArgumentException e)
		{
			assertFilled(e.getMessage(), "FloatFormatter");
		}
		try
		{
			// A null object is named as "null" in the message; a style of 99 is refused with a
			// message that mentions the style.
			new DateFormatter().format((Object) null);
			fail();
		}
		catch (IllegalArgumentException e)
		{
			assertFilled(e.getMessage(), "null");
		}
		try
		{
			new DateFormatter(99);
			fail();
		}
		catch (IllegalArgumentException e)
		{
			assertFilled(e.getMessage(), "style");
		}
	}
}
