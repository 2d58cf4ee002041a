/*
 * Tests for PanelManager and MenuManager. The shared panel helper builds a panel from inline AUIML
 * markup and shows it, and the other test classes in this package reuse that helper. The tests
 * then check the menu bar's contents, enabling and removing menu items, adding items, running the
 * listener bound to an item, and refusing markup that cannot be shown. Windows.closeAll runs after
 * every test, so a panel shown by one test never stays open into the next.
 */
package com.ibm.ui.framework.swing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.ui.framework.Windows;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.StringReader;
import java.util.Properties;

import javax.swing.Action;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

public class PanelManagerTest
{
	/**
	 * The "Panel" group holds an action group with two action lists, File (Open, Save) and Edit
	 * (Copy), plus a read-only string. Only Open carries a BINDING, which names Opener.
	 */
	static final String MENUS = "<AUIML VERSION=\"AUIML:1.2\"><DATA-GROUP NAME=\"Panel\">"
		+ "<CAPTION><META-TEXT>Menus</META-TEXT></CAPTION>"
		+ "<ACTION-GROUP NAME=\"Menus\">"
		+ "<ACTION-LIST NAME=\"File\"><CAPTION><META-TEXT>File</META-TEXT></CAPTION>"
		+ "<ACTION NAME=\"Open\" BINDING=\"" + Opener.class.getName() + "\"><CAPTION><META-TEXT>Open</META-TEXT></CAPTION></ACTION>"
		+ "<ACTION NAME=\"Save\"><CAPTION><META-TEXT>Save</META-TEXT></CAPTION></ACTION>"
		+ "</ACTION-LIST>"
		+ "<ACTION-LIST NAME=\"Edit\"><CAPTION><META-TEXT>Edit</META-TEXT></CAPTION>"
		+ "<ACTION NAME=\"Copy\"><CAPTION><META-TEXT>Copy</META-TEXT></CAPTION></ACTION>"
		+ "</ACTION-LIST></ACTION-GROUP>"
		+ "<STRING NAME=\"Note\" READ-ONLY=\"TRUE\"><VALUE>A panel with menus</VALUE></STRING>"
		+ "</DATA-GROUP></AUIML>";

	/** The bound listener of the Open item. */
	public static class Opener implements ActionListener
	{
		/**
		 * The counter is static and shared by every test, so tests read it first and compare by
		 * how much it grew, never against a fixed value.
		 */
		static int s_opened;

		public void actionPerformed(ActionEvent e)
		{
			s_opened++;
		}
	}

	/**
	 * Records the inherited menuManager when run, so a test can check that the manager given to
	 * the constructor is the one the action sees.
	 */
	static class Handler extends ActionHandler
	{
		/**
		 * Stays null until actionPerformed runs.
		 */
		MenuManager m_ranWith;

		Handler(MenuManager mm)
		{
			super(mm);
		}

		public void actionPerformed(ActionEvent e)
		{
			m_ranWith = menuManager;
		}
	}

	@After
	public void close()
	{
		Windows.closeAll();
	}

	/**
	 * Uses empty properties and names the "Panel" data group; invoke shows the window, which
	 * menusAreFoundAndChanged asserts through isShowing.
	 */
	static PanelManager panel(String markup) throws Exception
	{
		PanelManager pm = new PanelManager(new StringReader(markup), new Properties(), "Panel");
		pm.invoke();
		return pm;
	}

	@Test
	public void menusAreFoundAndChanged() throws Exception
	{
		PanelManager pm = panel(MENUS);
		// Menus appear in markup order: File at 0, Edit at 1.
		assertEquals(2, pm.getMenuBar().getMenuCount());
		assertEquals("File", pm.getMenuBar().getMenu(0).getText());
		assertTrue(pm.getWindow().isShowing());

		// The menu is found by the qualified first name; the Edit check below passes just "Edit"
		// as the second argument and still gets the second menu.
		MenuManager mm = new MenuManager("Panel.Menus.File", "Panel.Menus.File", pm);
		assertSame(pm.getMenuBar().getMenu(0), mm.getMenu());
		assertSame(pm.getMenuBar().getMenu(1), new MenuManager("Panel.Menus.Edit", "Edit", pm).getMenu());

		// Items are looked up by the short action name within the list.
		JMenuItem open = mm.getMenuItem("Open");
		assertEquals("Open", open.getText());
		mm.enableMenuItem("Open", false);
		assertFalse(open.isEnabled());
		mm.enableAllMenuItems(true);
		assertTrue(open.isEnabled());
		// Disabling all items also reaches Save, which has no binding.
		mm.enableAllMenuItems(false);
		assertFalse(mm.getMenuItem("Save").isEnabled());
		// Re-enabled so the later steps start from enabled items.
		mm.enableAllMenuItems(true);

		mm.removeMenuItem("Save");
		assertNull(mm.getMenuItem("Save"));
		// With Save removed only Open is left; a separator and one item then give 1 + 1 + 1 = 3
		// components.
		assertEquals(1, mm.getMenu().getMenuComponentCount());
		mm.addSeparator();
		mm.addMenuItem(new JMenuItem("Extra"));
		assertEquals(3, mm.getMenu().getMenuComponentCount());
	}

	@Test
	public void boundItemsRunTheirListener() throws Exception
	{
		PanelManager pm = panel(MENUS);
		MenuManager mm = new MenuManager("Panel.Menus.File", "Panel.Menus.File", pm);
		// Snapshot of the shared counter before this test clicks.
		int opened = Opener.s_opened;
		// One slot per item in list order: Open has a binding and so an Action, while Save has
		// none and its slot is null.
		Action[] actions = mm.getActions();
		assertEquals(2, actions.length);
		assertNull(actions[1]);
		actions[0].actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "Open"));
		assertEquals(opened + 1, Opener.s_opened);
		// The same Action instance comes back on each call, so enabling through the manager shows
		// on the array entry.
		assertSame(actions[0], mm.getActions()[0]);

		mm.enableMenuItem("Open", false);
		assertFalse(actions[0].isEnabled());
		// Re-enabled before the click, because doClick on a disabled menu item fires nothing.
		mm.enableMenuItem("Open", true);

		// The item in the window runs the same listener.
		SwingUtilities.invokeAndWait(() -> mm.getMenuItem("Open").doClick());
		// invokeAndWait returns only after the click has run on the event thread, so the counter
		// has already grown by the second call.
		assertEquals(opened + 2, Opener.s_opened);

		Handler handler = new Handler(mm);
		mm.addMenuItem(new JMenuItem(handler));
		// The added item is the menu's last component.
		JMenuItem item = (JMenuItem) mm.getMenu().getMenuComponent(mm.getMenu().getMenuComponentCount() - 1);
		SwingUtilities.invokeAndWait(() -> item.doClick());
		// The handler saw the same MenuManager it was built with.
		assertSame(mm, handler.m_ranWith);
	}

	@Test
	public void markupThatCannotBeShownIsRefused()
	{
		try
		{
			// Truncated markup fails in the constructor itself, before any invoke, with a non-null
			// message.
			new PanelManager(new StringReader("<AUIML><DATA-GROUP"), new Properties(), "Panel");
			fail();
		}
		catch (DisplayManagerException e)
		{
			assertNotNull(e.getMessage());
		}
		try
		{
			// A context menu manager refuses a menu-bar action list; catching every Exception lets
			// any other type fail the instanceof check.
			new ContextMenuManager("Panel.Menus.File", "Panel.Menus.File", panel(MENUS));
			fail();
		}
		catch (Exception e)
		{
			assertTrue(e instanceof UnsupportedOperationException);
		}
	}
}
