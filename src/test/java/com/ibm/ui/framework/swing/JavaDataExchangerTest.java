/*
 * Tests JavaDataExchanger against one bean. As the calls here show, the part of the element name
 * after '#' picks the bean methods: Name maps to getName and setName, Items to getItemsList,
 * getItemsSelection and their setters, Size to getSizeChoices, getSize and setSize, and Folder to
 * getFolderChildren and setFolderTreeParent. Plain values travel as text in both directions, while
 * lists and trees travel as descriptors. User-data failures reach the caller as
 * IllegalUserDataException; missing methods are logged and give empty results.
 */
package com.ibm.ui.framework.swing;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.ui.framework.AbstractDescriptor;
import com.ibm.ui.framework.EventTask;
import com.ibm.ui.framework.FrameworkLogger;
import com.ibm.ui.framework.UITags;
import com.ibm.ui.framework.ValueDescriptor;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import org.junit.Test;

public class JavaDataExchangerTest
{
	/**
	 * Public fields let the tests check what the exchanger wrote without going through the
	 * getters.
	 */
	public static class Bean implements DataBean
	{
		public String m_name = "Ann";
		public boolean m_active;
		public long m_count;
		public double m_ratio;
		/**
		 * A fixed instant makes the date and time texts read below predictable.
		 */
		public Calendar m_when = new GregorianCalendar(2009, Calendar.MARCH, 7, 13, 45, 10);
		public ItemDescriptor[] m_items = {new ItemDescriptor("a", "A"), new ItemDescriptor("b", "B")};
		public String[] m_selection = {"b"};
		public Object m_choice;
		public String m_parent;

		public String getName() { return m_name; }
		/**
		 * Refusing empty text lets a test check that the bean's own IllegalUserDataException comes
		 * back to the caller unchanged.
		 */
		public void setName(String name) throws IllegalUserDataException
		{
			if (name.length() == 0)
				throw new IllegalUserDataException("empty");
			m_name = name;
		}
		public boolean isActive() { return m_active; }
		public void setActive(boolean active) { m_active = active; }
		public long getCount() { return m_count; }
		public void setCount(long count) { m_count = count; }
		public double getRatio() { return m_ratio; }
		public void setRatio(double ratio) { m_ratio = ratio; }
		public Calendar getWhen() { return m_when; }
		public void setWhen(Calendar when) { m_when = when; }
		/**
		 * The getter returns AbstractDescriptor[] while the setter takes ItemDescriptor[], so the
		 * exchanger must convert the descriptors it hands in.
		 */
		public AbstractDescriptor[] getItemsList() { return m_items; }
		public void setItemsList(ItemDescriptor[] items) { m_items = items; }
		public String[] getItemsSelection() { return m_selection; }
		public void setItemsSelection(String[] selection) { m_selection = selection; }
		/**
		 * The combo's choices are read from this method, and the selection is kept in m_choice.
		 */
		public AbstractDescriptor[] getSizeChoices() { return new AbstractDescriptor[] {new ChoiceDescriptor("s", "Small")}; }
		public Object getSize() { return m_choice; }
		public void setSize(Object choice) { m_choice = choice; }
		public AbstractDescriptor[] getFolderChildren()
		{
			// The child's name is built from the parent set last, so a test can see which parent
			// the exchanger passed in.
			return new AbstractDescriptor[] {new NodeDescriptor(m_parent + ".child", "Child")};
		}
		public void setFolderTreeParent(String parent) { m_parent = parent; }
	}

	private Bean m_bean = new Bean();
	/**
	 * The exchanger receives the bean once here, and each call below also names that same bean.
	 */
	private JavaDataExchanger m_exchanger = new JavaDataExchanger(new DataBean[] {m_bean});

	@Test
	public void valuesAreReadAndWrittenAsText() throws Exception
	{
		// The x.Bean prefix is the same in every call; only the part after '#' changes which
		// property is used.
		assertEquals("Ann", m_exchanger.getValueFromBean(m_bean, "x.Bean#Name", UITags.STRING));
		m_exchanger.setStringValueOnBean(m_bean, "x.Bean#Name", "Bob", UITags.STRING);
		assertEquals("Bob", m_bean.m_name);

		m_exchanger.setBooleanValueOnBean(m_bean, "x.Bean#Active", true);
		assertEquals("true", m_exchanger.getValueFromBean(m_bean, "x.Bean#Active", UITags.BOOLEAN));

		// setIntValueOnBean fills a long property with 5000000000, past int range. It also fills a
		// double property, where "3" becomes 3.0 and reads back as "3.0".
		m_exchanger.setIntValueOnBean(m_bean, "x.Bean#Count", "5000000000");
		assertEquals(5000000000L, m_bean.m_count);
		m_exchanger.setIntValueOnBean(m_bean, "x.Bean#Ratio", "3");
		assertEquals(3.0, m_bean.m_ratio, 0);
		assertEquals("3.0", m_exchanger.getValueFromBean(m_bean, "x.Bean#Ratio", UITags.NUMBER));

		// The date and the time of one Calendar property are read and written as separate texts,
		// and each text written reads back unchanged.
		assertEquals("2009-03-07", m_exchanger.getDateValueFromBean(m_bean, "x.Bean#When"));
		assertEquals("13:45:10", m_exchanger.getTimeValueFromBean(m_bean, "x.Bean#When"));
		m_exchanger.setDateValueOnBean(m_bean, "x.Bean#When", "2010-12-24");
		assertEquals("2010-12-24", m_exchanger.getDateValueFromBean(m_bean, "x.Bean#When"));
		m_exchanger.setTimeValueOnBean(m_bean, "x.Bean#When", "08:09:10");
		assertEquals("08:09:10", m_exchanger.getTimeValueFromBean(m_bean, "x.Bean#When"));
	}

	@Test
	public void listsCombosAndTreesAreExchanged() throws Exception
	{
		AbstractDescriptor[] items = m_exchanger.getListDataFromBean(m_bean, "x.Bean#Items", UITags.STRING_ENUMERATION);
		// The bean's own descriptor objects are returned, not copies.
		assertSame(m_bean.m_items[1], items[1]);
		assertArrayEquals(new String[] {"b"}, m_exchanger.getListSelectionFromBean(m_bean, "x.Bean#Items", UITags.STRING_ENUMERATION));

		// Framework descriptors are handed to the bean as swing ItemDescriptors, with their tasks.
		HandlerTask task = new HandlerTask(EventTask.ENABLE);
		ValueDescriptor value = new ValueDescriptor("v", "V", "v.gif", new EventTask[] {task});
		m_exchanger.setAbstractDescriptorsOnBean(m_bean, "x.Bean#Items",
			new AbstractDescriptor[] {value, new com.ibm.ui.framework.ItemDescriptor("f", "F", "f.gif")}, UITags.COLUMN);
		assertEquals("v", m_bean.m_items[0].getName());
		assertEquals("v.gif", m_bean.m_items[0].getImageFile());
		assertArrayEquals(new HandlerTask[] {task}, m_bean.m_items[0].getHandlerTasks());
		// The second entry, a plain framework ItemDescriptor, keeps its title, and its image
		// source becomes the image file.
		assertEquals("F", m_bean.m_items[1].getTitle());
		assertEquals("f.gif", m_bean.m_items[1].getImageFile());

		// The selection is stored as names, so selecting the descriptor named f stores ["f"].
		m_exchanger.setListSelectionOnBean(m_bean, "x.Bean#Items", new AbstractDescriptor[] {m_bean.m_items[1]},
			UITags.STRING_ENUMERATION);
		assertArrayEquals(new String[] {"f"}, m_bean.m_selection);

		assertEquals("Small", m_exchanger.getListDataFromBean(m_bean, "x.Bean#Size", UITags.VALID_VALUE)[0].getTitle());
		// The combo selection is written and read back as the choice's name, s.
		m_exchanger.setComboboxSelectionOnBean(m_bean, "x.Bean#Size", "s", UITags.VALID_VALUE);
		assertEquals("s", m_exchanger.getComboboxSelectionFromBean(m_bean, "x.Bean#Size", UITags.VALID_VALUE));

		// The given node's name reaches setFolderTreeParent before the children are read, so the
		// child comes back as "root.child"; without that step it would be "null.child".
		AbstractDescriptor[] children = m_exchanger.getNodeFromBean(m_bean, "x.Bean#Folder", new NodeDescriptor("root", "Root"));
		assertEquals("root.child", children[0].getName());
	}

	@Test
	public void missingMethodsAreLoggedAndGiveEmptyResults()
	{
		final List<String> messages = new ArrayList<String>();
		// The handler collects each logged message so the test can check that every failure was
		// logged with its placeholder filled.
		Handler handler = new Handler()
		{
			public void publish(LogRecord r)
			{
				messages.add(r.getMessage());
			}

			public void flush()
			{
			}

			public void close()
			{
			}
		};
		FrameworkLogger.getLogger().addHandler(handler);
		try
		{
			// A property with no methods gives null for a value and empty arrays for list and node
			// data, instead of throwing.
			assertNull(m_exchanger.getValueFromBean(m_bean, "x.Bean#Missing", UITags.STRING));
			assertEquals(0, m_exchanger.getListDataFromBean(m_bean, "x.Bean#Missing", UITags.STRING_ENUMERATION).length);
			assertEquals(0, m_exchanger.getNodeFromBean(m_bean, "x.Bean#Missing", null).length);
		}
		finally
		{
			// Removing the handler in finally keeps it off the shared logger for other tests.
			FrameworkLogger.getLogger().removeHandler(handler);
		}
		// Each of the three failed calls should log at least once, and every message must name the
		// property and have its {0} replaced.
		assertTrue(messages.toString(), messages.size() >= 3);
		for (String message : messages)
		{
			assertTrue(message, message.contains("Missing"));
			assertTrue(message, !message.contains("{0}"));
		}
	}

	@Test
	public void userDataErrorsReachTheCaller()
	{
		try
		{
			// The bean's own exception for empty text reaches the caller with its message
			// unchanged.
			m_exchanger.setStringValueOnBean(m_bean, "x.Bean#Name", "", UITags.STRING);
			fail();
		}
		catch (IllegalUserDataException e)
		{
			assertEquals("empty", e.getMessage());
		}
		try
		{
			// Non-numeric text gives an exception whose message contains that text.
			m_exchanger.setIntValueOnBean(m_bean, "x.Bean#Count", "many");
			fail();
		}
		catch (IllegalUserDataException e)
		{
			assertTrue(e.getMessage(), e.getMessage().contains("many"));
		}
		try
		{
			m_exchanger.setDateValueOnBean(m_bean, "x.Bean#When", "24.12.2010");
			fail();
		}
		catch (IllegalUserDataException e)
		{
			// Date text must have the form yyyy-MM-dd, and the message says so.
			assertEquals("The date 24.12.2010 is not valid. Use the form yyyy-MM-dd.", e.getMessage());
		}
		// A refused date leaves the bean's value unchanged.
		assertEquals("2009-03-07", m_exchanger.getDateValueFromBean(m_bean, "x.Bean#When"));
	}
}
