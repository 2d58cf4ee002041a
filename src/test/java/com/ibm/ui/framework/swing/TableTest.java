/*
 * Tests PanelTableModel on its own, then the table built from the TABLE markup. A panel hands out
 * two components under one name: pm.getComponent returns the SwJTable wrapper, while
 * m_swingRenderer.getComponent returns the JTable that is shown. The tests check that rows and
 * models set through the wrapper reach the shown table and the row elements of the DataDefinition.
 * They also check that listeners and cell editors see the wrapper rather than the shown table, and
 * that column resizes are reported to the PanelManager's listeners.
 */
package com.ibm.ui.framework.swing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ibm.aui.DataDefinition;
import com.ibm.aui.DataElement;
import com.ibm.ui.framework.Windows;

import java.awt.Component;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

import org.junit.After;
import org.junit.Test;

public class TableTest
{
	/**
	 * One table with two columns and one row (Ann, Lee). In the DataDefinition, the table
	 * element's data rows start at child index 1, so one row gives two children.
	 */
	static final String TABLE = "<AUIML VERSION=\"AUIML:1.2\"><DATA-GROUP NAME=\"Panel\">"
		+ "<TABLE NAME=\"People\"><ROW-STRUCTURE>"
		+ "<STRING NAME=\"First\"><CAPTION><META-TEXT>First name</META-TEXT></CAPTION></STRING>"
		+ "<STRING NAME=\"Last\"><CAPTION><META-TEXT>Last name</META-TEXT></CAPTION></STRING></ROW-STRUCTURE>"
		+ "<ROW><STRING NAME=\"f1\"><VALUE>Ann</VALUE></STRING><STRING NAME=\"l1\"><VALUE>Lee</VALUE></STRING></ROW>"
		+ "</TABLE></DATA-GROUP></AUIML>";

	/** The caller's own cell editor, named by its binding. */
	public static class Editor extends DefaultCellEditor
	{
		/**
		 * Set by getTableCellEditorComponent, so the test can read what the editor was handed.
		 */
		static Object s_value;
		static JTable s_table;

		/**
		 * The PaneManager argument is not used.
		 */
		public Editor(PaneManager pm)
		{
			super(new JTextField());
		}

		public Component getTableCellEditorComponent(JTable table, Object value, boolean selected, int row, int column)
		{
			s_table = table;
			s_value = value;
			return super.getTableCellEditorComponent(table, value, selected, row, column);
		}
	}

	@After
	public void close()
	{
		Windows.closeAll();
	}

	/**
	 * Builds a row Vector for addRow and setRows.
	 */
	private static Vector row(ItemDescriptor... cells)
	{
		return new Vector(Arrays.asList(cells));
	}

	/**
	 * Each column gets model index i, identifier `name` and header `name + " title"`, so a test
	 * can tell getColumnName apart from getColumnIdentifier.
	 */
	private static Vector columns(String... names)
	{
		Vector columns = new Vector();
		for (int i = 0; i < names.length; i++)
		{
			TableColumn column = new TableColumn(i);
			column.setIdentifier(names[i]);
			column.setHeaderValue(names[i] + " title");
			columns.addElement(column);
		}
		return columns;
	}

	@Test
	public void panelTableModelHoldsRowsOfDescriptors()
	{
		PanelTableModel model = new PanelTableModel(columns("a", "b"));
		final List<String> events = new ArrayList<String>();
		// Events are logged as "type:firstRow"; TableModelEvent.DELETE is -1.
		model.addTableModelListener(e -> events.add(e.getType() + ":" + e.getFirstRow()));
		assertEquals(2, model.getColumnCount());
		assertEquals("b title", model.getColumnName(1));
		assertEquals("b", model.getColumnIdentifier(1));

		model.addRow(row(new ItemDescriptor("a1", "A1", "x.gif"), new ItemDescriptor("b1", "B1")));
		// Keeps the existing first row and adds two more, for 3 rows.
		model.setRows(new Vector[] {model.getRows()[0], row(new ItemDescriptor("a2", "A2"), new ItemDescriptor("b2", "B2")),
			row(new ItemDescriptor("a3", "A3"), new ItemDescriptor("b3", "B3"))});
		assertEquals(3, model.getRowCount());
		ItemDescriptor cell = (ItemDescriptor) model.getValueAt(0, 0);
		assertEquals("A1", cell.getTitle());
		assertEquals("x.gif", cell.getImageFile());

		model.setValueAt(new ItemDescriptor("n", "New"), 1, 1);
		assertEquals("New", ((ItemDescriptor) model.getValueAt(1, 1)).getTitle());
		assertEquals("A3", ((ItemDescriptor) model.getColumn("a")[2]).getTitle());
		// getColumn takes the identifier and returns one value per row; an unknown identifier
		// gives null.
		assertNull(model.getColumn("none"));
		// Replaces column 0 in all three rows, addressed by index.
		model.setColumn(0, new Object[] {new ItemDescriptor("c", "C1"), new ItemDescriptor("c", "C2"), new ItemDescriptor("c", "C3")});
		assertEquals("C2", ((ItemDescriptor) model.getColumn(0)[1]).getTitle());
		model.setCellEditable(true, 0, 1);
		assertTrue(model.isCellEditable(0, 1));

		events.clear();
		model.removeRows(new int[] {0, 2});
		assertEquals(1, model.getRowCount());
		assertEquals("New", ((ItemDescriptor) model.getValueAt(0, 1)).getTitle());
		// Rows 0 and 2 are deleted highest first, so the events read 2 then 0; row 1, holding
		// "New", is all that is left.
		assertEquals("[-1:2, -1:0]", events.toString());
		model.removeRow(0);
		assertEquals(0, model.getRowCount());
	}

	@Test
	public void panelTableShowsAndKeepsTheCallersDescriptors() throws Exception
	{
		PanelManager pm = PanelManagerTest.panel(TABLE);
		SwJTable table = (SwJTable) pm.getComponent("Panel.People");
		// The wrapper and the shown table come from the two lookups described above.
		JTable shown = (JTable) pm.m_swingRenderer.getComponent("Panel.People");
		PanelTableModel model = (PanelTableModel) table.getModel();
		assertEquals("First name", model.getColumnName(0));
		assertEquals("Ann", ((ItemDescriptor) table.getValueAt(0, 0)).getTitle());

		ItemDescriptor bob = new ItemDescriptor("f2", "Bob");
		model.addRow(row(bob, new ItemDescriptor("l2", "Ray")));
		assertEquals(2, shown.getRowCount());
		// The shown table gives back something whose string is "Bob".
		assertEquals("Bob", shown.getValueAt(1, 0).toString());
		// The wrapper gives back the caller's own descriptor instance.
		assertSame(bob, table.getValueAt(1, 0));
		// The table's row elements follow.
		DataDefinition dd = pm.m_swingRenderer.getDataDefinition();
		DataElement[] children = dd.getChildElements(dd.getElement("Panel.People"));
		// One leading child plus two rows makes three children; Bob's row is at index 2.
		assertEquals(3, children.length);
		assertEquals("Bob", dd.getChildElements(children[2])[0].getValue());

		model.removeRow(0);
		assertEquals(1, shown.getRowCount());
		// Removing a row also removes its element: 1 + 1 = 2 children.
		assertEquals(2, dd.getChildElements(dd.getElement("Panel.People")).length);
	}

	@Test
	public void callersModelIsShownAndMirrored() throws Exception
	{
		PanelManager pm = PanelManagerTest.panel(TABLE);
		SwJTable table = (SwJTable) pm.getComponent("Panel.People");
		JTable shown = (JTable) pm.m_swingRenderer.getComponent("Panel.People");
		ItemDescriptor carl = new ItemDescriptor("f3", "Carl");
		DefaultTableModel own = new DefaultTableModel(new Object[][] {{carl, "Day"}, {new ItemDescriptor("f4", "Dee"), null}},
			new Object[] {"First", "Last"});
		table.setModel(own);
		// Setting a model on the wrapper installs the caller's model itself on the shown table.
		assertSame(own, shown.getModel());
		assertSame(carl, table.getValueAt(0, 0));

		DataDefinition dd = pm.m_swingRenderer.getDataDefinition();
		DataElement[] rows = dd.getChildElements(dd.getElement("Panel.People"));
		// The rows are mirrored into the DataDefinition: the leading child plus Carl's and Dee's
		// rows.
		assertEquals(3, rows.length);
		assertEquals("f3", dd.getChildElements(rows[1])[0].getName());
		// A descriptor cell gives its name to the element, a plain string becomes the value, and a
		// null cell (checked next) leaves the value null.
		assertEquals("Day", dd.getChildElements(rows[1])[1].getValue());
		assertNull(dd.getChildElements(rows[2])[1].getValue());

		own.addRow(new Object[] {new ItemDescriptor("f5", "Fay"), "Gil"});
		// Rows added to the caller's model after setModel are mirrored too.
		assertEquals(4, dd.getChildElements(dd.getElement("Panel.People")).length);
	}

	@Test
	public void listenersAndEditorSeeTheWrapper() throws Exception
	{
		PanelManager pm = PanelManagerTest.panel(TABLE);
		SwJTable table = (SwJTable) pm.getComponent("Panel.People");
		JTable shown = (JTable) pm.m_swingRenderer.getComponent("Panel.People");
		final List<Object> clicks = new ArrayList<Object>();
		final List<Object> focus = new ArrayList<Object>();
		MouseAdapter mouseListener = new MouseAdapter()
		{
			public void mouseClicked(MouseEvent e)
			{
				clicks.add(e.getSource());
			}
		};
		FocusAdapter focusListener = new FocusAdapter()
		{
			public void focusGained(FocusEvent e)
			{
				focus.add(e.getSource());
			}
		};
		// Baseline count, so the final check can tell how many listeners the wrapper left on the
		// shown table.
		int focusListeners = shown.getFocusListeners().length;
		table.addMouseListener(mouseListener);
		table.addFocusListener(focusListener);
		// The click is dispatched on the shown table, yet the listener receives the wrapper as its
		// source.
		shown.dispatchEvent(new MouseEvent(shown, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
		// Focus listeners are called directly rather than by asking for focus.
		for (FocusListener l : shown.getFocusListeners())
			l.focusGained(new FocusEvent(shown, FocusEvent.FOCUS_GAINED));
		assertEquals(Arrays.asList(table), clicks);
		assertSame(table, focus.get(0));
		// Listeners added later stay when the first ones are removed.
		table.addMouseListener(new MouseAdapter() { });
		table.addFocusListener(new FocusAdapter() { });
		table.removeMouseListener(mouseListener);
		table.removeFocusListener(focusListener);
		shown.dispatchEvent(new MouseEvent(shown, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
		for (FocusListener l : shown.getFocusListeners())
			l.focusGained(new FocusEvent(shown, FocusEvent.FOCUS_GAINED));
		assertEquals(1, clicks.size());
		assertEquals(1, focus.size());
		// After adding two focus listeners and removing one, the shown table has exactly one more
		// than the baseline.
		assertEquals(focusListeners + 1, shown.getFocusListeners().length);

		SwTableCellEditor editor = new SwTableCellEditor(Editor.class.getName(), pm.m_swingRenderer);
		// A null value is passed, yet the editor gets the model's descriptor and the wrapper
		// table.
		editor.getTableCellEditorComponent(shown, null, false, 0, 0);
		assertTrue(Editor.s_table instanceof SwJTable);
		assertEquals("Ann", ((ItemDescriptor) Editor.s_value).getTitle());
		// The isCellEditable result is checked with a null event.
		assertTrue(editor.isCellEditable(null));

		// With no class behind the binding, a text field edits the cell.
		SwTableCellEditor plain = new SwTableCellEditor("no.such.Editor", pm.m_swingRenderer);
		assertEquals("Ann", ((JTextField) plain.getTableCellEditorComponent(shown, null, false, 0, 0)).getText());
		// The fallback editor shows the cell's title and stops editing successfully.
		assertTrue(plain.stopCellEditing());
	}

	@Test
	public void aPlainValueSetInACellShowsAndReachesTheRow() throws Exception
	{
		PanelManager pm = PanelManagerTest.panel(TABLE);
		PanelTableModel model = (PanelTableModel) ((SwJTable) pm.getComponent("Panel.People")).getModel();
		JTable shown = (JTable) pm.m_swingRenderer.getComponent("Panel.People");
		// Row 0, column 1 is the Last column.
		model.setValueAt("Sailor", 0, 1);
		assertEquals("Sailor", shown.getValueAt(0, 1).toString());
		DataDefinition dd = pm.m_swingRenderer.getDataDefinition();
		// Child 1 is the first data row and its child 1 the Last cell, which now holds the plain
		// string.
		assertEquals("Sailor", dd.getChildElements(dd.getChildElements(dd.getElement("Panel.People"))[1])[1].getValue());
	}

	@Test
	public void rowsHoldTheNewModelsCellsAfterGetModel() throws Exception
	{
		PanelManager pm = PanelManagerTest.panel(TABLE);
		SwJTable table = (SwJTable) pm.getComponent("Panel.People");
		// getModel is called before setModel on purpose: the rows must still take the new model's
		// cells afterwards.
		table.getModel();
		table.setModel(new DefaultTableModel(new Object[][] {{"a", "b", "c"}, {"d", "e", "f"}}, new Object[] {"x", "y", "z"}));
		DataDefinition dd = pm.m_swingRenderer.getDataDefinition();
		DataElement[] rows = dd.getChildElements(dd.getElement("Panel.People"));
		assertEquals(3, rows.length);
		for (int i = 1; i < rows.length; i++)
			assertEquals(3, dd.getChildElements(rows[i]).length);
		// Two rows of three cells each; "f" is row 2, column 2.
		assertEquals("f", dd.getChildElements(rows[2])[2].getValue());
	}

	@Test
	public void aPlainCellShowsNoImageOfTheCellBefore() throws Exception
	{
		PanelManager pm = PanelManagerTest.panel(TABLE);
		SwJTable table = (SwJTable) pm.getComponent("Panel.People");
		table.setModel(new DefaultTableModel(new Object[][] {{new ItemDescriptor("a", "With", "Error.gif"), "plain"}},
			new Object[] {"First", "Last"}));
		JTable shown = (JTable) pm.m_swingRenderer.getComponent("Panel.People");
		TableItemCellRenderer renderer = new TableItemCellRenderer();
		assertNotNull(((JLabel) shown.prepareRenderer(renderer, 0, 0)).getIcon());
		// The plain cell is drawn with no icon, even though the same renderer was just given an
		// icon for the cell beside it.
		assertNull(((JLabel) shown.prepareRenderer(renderer, 0, 1)).getIcon());
	}

	@Test
	public void resizedColumnsAreTold() throws Exception
	{
		PanelManager pm = PanelManagerTest.panel(TABLE);
		final List<String> sizes = new ArrayList<String>();
		// Each report gives the table's qualified name, the column identifier and the new width.
		pm.addColumnSizeChangedListener(e -> sizes.add(e.getTableName() + ":" + e.getColumnName() + ":" + e.getNewSize()));
		final JTable shown = (JTable) pm.m_swingRenderer.getComponent("Panel.People");
		// The width is set on the event thread, and the report has arrived by the time
		// invokeAndWait returns.
		SwingUtilities.invokeAndWait(() -> shown.getColumnModel().getColumn(1).setWidth(120));
		assertEquals("Panel.People:Last:120", sizes.get(0));
	}
}
