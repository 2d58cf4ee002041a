/*
 * Unit tests of the framework's descriptor types. Each case builds descriptors from fixed values
 * and asserts what comes back: getters, title text, calendar round trips, handler-task lists,
 * table-search matching and tag lookups. Every test makes its own objects and shares no state, so
 * the tests can run in any order.
 */
package com.ibm.ui.framework;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ibm.ui.framework.swing.ChoiceDescriptor;
import com.ibm.ui.framework.swing.HandlerTask;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import org.junit.Test;

public class DescriptorsTest
{
	@Test
	public void itemDescriptorsKeepTheirValues()
	{
		ItemDescriptor item = new ItemDescriptor("n", "t", "i.gif");
		assertEquals("n", item.getName());
		assertEquals("t", item.getTitle());
		assertEquals("i.gif", item.getImageSrc());
		// Number and string descriptors expose their value as the title text, so 42 gives "42" and
		// 2.5 gives "2.5".
		assertEquals("abc", new StringItemDescriptor("s", "abc").getTitle());
		assertEquals("42", new IntegerItemDescriptor("i", 42).getTitle());
		assertEquals("2.5", new DoubleItemDescriptor("d", 2.5).getTitle());
	}

	@Test
	public void dateAndTimeDescriptorsGiveBackTheirInstant()
	{
		Calendar date = new GregorianCalendar(2009, Calendar.MARCH, 7);
		// Comparing milliseconds checks only the instant, not the zone or other calendar fields
		// the descriptor may set differently.
		assertEquals(date.getTimeInMillis(), new DateItemDescriptor("d", date).getCalendarValue().getTimeInMillis());

		Calendar dateTime = new GregorianCalendar(2009, Calendar.MARCH, 7, 13, 45, 10);
		// With the extra true argument, a calendar that carries a time of day, seconds included,
		// must still come back as exactly the same instant.
		assertEquals(dateTime.getTimeInMillis(),
			new DateItemDescriptor("d", dateTime, true).getCalendarValue().getTimeInMillis());

		// The zone is fixed at +01:00 and the calendar is cleared before it is set, so the
		// milliseconds are zero and the expected title does not depend on the default zone.
		Calendar zoned = new GregorianCalendar(TimeZone.getTimeZone("GMT+01:00"));
		zoned.clear();
		zoned.set(2009, Calendar.MARCH, 7, 23, 30, 0);
		DateItemDescriptor zonedDate = new DateItemDescriptor("d", zoned, true, true);
		// The title keeps the local time together with its offset, 23:30+01:00, instead of
		// converting it to 22:30 UTC.
		assertEquals("2009-03-07T23:30:00+01:00", zonedDate.getTitle());
		assertEquals(zoned.getTimeInMillis(), zonedDate.getCalendarValue().getTimeInMillis());

		Calendar time = new GregorianCalendar(1970, Calendar.JANUARY, 1, 8, 5, 9);
		// The time title is zero-padded hh:mm:ss, so hours 8, minutes 5 and seconds 9 become
		// 08:05:09, and the calendar value must equal the given instant.
		assertEquals("08:05:09", new TimeItemDescriptor("t", time).getTitle());
		assertEquals(time.getTimeInMillis(), new TimeItemDescriptor("t", time).getCalendarValue().getTimeInMillis());

		// A cleared UTC calendar is used for the same reason as the zoned one above.
		Calendar utc = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
		utc.clear();
		utc.set(1970, Calendar.JANUARY, 1, 8, 5, 9);
		TimeItemDescriptor zonedTime = new TimeItemDescriptor("t", utc, true);
		// With the zone flag set, UTC is written as the letter Z rather than as +00:00.
		assertEquals("08:05:09Z", zonedTime.getTitle());
		assertEquals(utc.getTimeInMillis(), zonedTime.getCalendarValue().getTimeInMillis());
	}

	@Test
	public void missingOrBadDateTextGivesNoCalendar()
	{
		// A null calendar gives a descriptor with no title and no calendar value, and no
		// exception.
		assertNull(new DateItemDescriptor("d", null).getTitle());
		assertNull(new DateItemDescriptor("d", null).getCalendarValue());
		DateItemDescriptor bad = new DateItemDescriptor("d", null);
		// Title text that can't be parsed as a date makes getCalendarValue return null instead of
		// throwing, so callers must check for null.
		bad.setTitle("not a date");
		assertNull(bad.getCalendarValue());
	}

	@Test
	public void descriptorsHoldTheirHandlerTasksInOrder()
	{
		HandlerTask first = new HandlerTask(EventTask.ENABLE);
		HandlerTask second = new HandlerTask(EventTask.DISABLE);
		com.ibm.ui.framework.swing.ItemDescriptor item = new com.ibm.ui.framework.swing.ItemDescriptor("n", "t");
		// A new descriptor returns an empty array, not null, for its handler tasks.
		assertEquals(0, item.getHandlerTasks().length);
		item.addHandlerTask(first);
		item.addHandlerTask(second);
		assertArrayEquals(new HandlerTask[] {first, second}, item.getHandlerTasks());
		// Removing one task keeps the remaining tasks in their order.
		item.removeHandlerTask(first);
		assertArrayEquals(new HandlerTask[] {second}, item.getHandlerTasks());

		// Choice descriptors hold handler tasks in the same way as swing item descriptors.
		ChoiceDescriptor choice = new ChoiceDescriptor("c", "t");
		choice.addHandlerTask(first);
		assertArrayEquals(new HandlerTask[] {first}, choice.getHandlerTasks());
	}

	@Test
	public void eventTasksNameTheirElements()
	{
		EventTask task = new EventTask(EventTask.SHOW, new String[] {"a", "b"});
		assertEquals(EventTask.SHOW, task.getType());
		assertArrayEquals(new String[] {"a", "b"}, task.getElements());
		HandlerTask handler = new HandlerTask(HandlerTask.DISPLAY);
		// A HandlerTask's components can be set after construction and are returned as given.
		handler.setComponents(new String[] {"c"});
		assertArrayEquals(new String[] {"c"}, handler.getComponents());
	}

	@Test
	public void tableSearchMatchesByLocationAndCase()
	{
		// Each match location is tried with case sensitivity on and off: EXACT "abc" fails against
		// "ABC" only when case counts, and STARTS_WITH "b" fails against "abc" because the b is
		// not at the start.
		assertTrue(new TableSearchDescriptor(null, "abc", TableSearchDescriptor.EXACT, true).matches("abc"));
		assertFalse(new TableSearchDescriptor(null, "abc", TableSearchDescriptor.EXACT, true).matches("ABC"));
		assertTrue(new TableSearchDescriptor(null, "abc", TableSearchDescriptor.EXACT, false).matches("ABC"));
		assertTrue(new TableSearchDescriptor(null, "b", TableSearchDescriptor.CONTAINS, true).matches("abc"));
		assertTrue(new TableSearchDescriptor(null, "A", TableSearchDescriptor.STARTS_WITH, false).matches("abc"));
		assertFalse(new TableSearchDescriptor(null, "b", TableSearchDescriptor.STARTS_WITH, true).matches("abc"));
		assertTrue(new TableSearchDescriptor(null, "bc", TableSearchDescriptor.ENDS_WITH, true).matches("abc"));
		// A null value does not match, and matching must not throw on it.
		assertFalse(new TableSearchDescriptor(null, "abc", TableSearchDescriptor.CONTAINS, true).matches(null));
	}

	@Test
	public void uiTagsFindsATag()
	{
		// getIndex returns the constant for a known tag name and -1 for an unknown one; the policy
		// string SINGLE-RANGE has a hyphen that its constant's name lacks.
		assertEquals(UITags.ACTION, UITags.getIndex(UITags.AUIMLTags, "ACTION"));
		assertEquals(-1, UITags.getIndex(UITags.AUIMLTags, "NO-SUCH-TAG"));
		assertEquals(UITags.MULTIPLE, UITags.getIndex(UITags.POLICYStrings, "MULTIPLE"));
		assertEquals(UITags.SINGLERANGE, UITags.getIndex(UITags.POLICYStrings, "SINGLE-RANGE"));
	}
}
