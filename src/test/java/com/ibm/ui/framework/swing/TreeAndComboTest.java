/*
 * Tests the SwJTree wrapper over the TREE markup, and the list and combo wrappers over the CHOICES
 * markup. As with tables, pm.getComponent returns the wrapper and m_swingRenderer.getComponent
 * returns the component that is shown. Tree nodes are DefaultMutableTreeNodes whose user objects
 * are NodeDescriptors, and `last` reads them from a path. The tests check that events reaching
 * listeners on the wrapper name the wrapper and carry descriptors, and that removing a node or
 * listener takes effect. A final test builds each wrapper around nulls and checks it still acts
 * like the plain Swing class.
 */
package com.ibm.ui.framework.swing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ibm.aui.DataDefinition;
import com.ibm.ui.framework.Windows;

import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.After;
import org.junit.Test;

public class TreeAndComboTest
{
	/**
	 * Shown with the root as row 0, A as row 1 and B as row 2; A's child A1 appears only when A is
	 * expanded.
	 */
	static final String TREE = "<AUIML VERSION=\"AUIML:1.2\"><DATA-GROUP NAME=\"Panel\">"
		+ "<TREE NAME=\"Tree\"><CAPTION><META-TEXT>Root</META-TEXT></CAPTION>"
		+ "<NODE NAME=\"A\"><CAPTION><META-TEXT>Node A</META-TEXT></CAPTION>"
		+ "<NODE NAME=\"A1\"><CAPTION><META-TEXT>Leaf A1</META-TEXT></CAPTION></NODE></NODE>"
		+ "<NODE NAME=\"B\"><CAPTION><META-TEXT>Node B</META-TEXT></CAPTION></NODE>"
		+ "</TREE></DATA-GROUP></AUIML>";

	/**
	 * Size is a single-choice string shown as a combo box; Colors, marked MULTIPLE, is shown as a
	 * JList.
	 */
	static final String CHOICES = "<AUIML VERSION=\"AUIML:1.2\"><DATA-GROUP NAME=\"Panel\">"
		+ "<STRING NAME=\"Size\"><CAPTION><META-TEXT>Size</META-TEXT></CAPTION>" + choice("s", "Small")
		+ choice("m", "Medium") + choice("l", "Large") + "</STRING>"
		+ "<STRING NAME=\"Colors\" SELECTION-POLICY=\"MULTIPLE\"><CAPTION><META-TEXT>Colors</META-TEXT></CAPTION>"
		+ choice("r", "Red") + choice("g", "Green") + choice("b", "Blue") + "</STRING></DATA-GROUP></AUIML>";

	/** The caller's own list cell renderer, named by its binding. */
	public static class Renderer extends DefaultListCellRenderer
	{
		/**
		 * Prefixes "drawn " so a test can tell the bound class drew the entry.
		 */
		public Component getListCellRendererComponent(JList list, Object value, int index, boolean selected, boolean focus)
		{
			return super.getListCellRendererComponent(list, "drawn " + value, index, selected, focus);
		}
	}

	private static String choice(String name, String caption)
	{
		return "<CHOICE NAME=\"" + name + "\"><CAPTION><META-TEXT>" + caption + "</META-TEXT></CAPTION></CHOICE>";
	}

	@After
	public void close()
	{
		Windows.closeAll();
	}

	/**
	 * Casts the path's last node to DefaultMutableTreeNode and its user object to NodeDescriptor.
	 */
	private static NodeDescriptor last(TreePath path)
	{
		return (NodeDescriptor) ((DefaultMutableTreeNode) path.getLastPathComponent()).getUserObject();
	}

	@Test
	public void treeHandsOutTheCallersNodes() throws Exception
	{
		PanelManager pm = PanelManagerTest.panel(TREE);
		SwJTree tree = (SwJTree) pm.getComponent("Panel.Tree");
		JTree shown = (JTree) pm.m_swingRenderer.getComponent("Panel.Tree");
		assertTrue(tree.getModel() instanceof SwDefaultTreeModel);

		final List<Object> events = new ArrayList<Object>();
		tree.addTreeWillExpandListener(new TreeWillExpandListener()
		{
			public void treeWillExpand(TreeExpansionEvent e)
			{
				// The event's source is recorded so the test can check it is the wrapper.
				events.add(e.getSource());
				events.add(last(e.getPath()).getQualifiedName());
			}

			public void treeWillCollapse(TreeExpansionEvent e)
			{
				events.add("collapse " + last(e.getPath()).getName());
			}
		});
		tree.addTreeSelectionListener(e -> events.add("select " + last(e.getPath()).getTitle()));

		shown.expandRow(1);
		shown.collapseRow(1);
		shown.setSelectionRow(2);
		assertSame(tree, events.get(0));
		// Expanding reports A by qualified name, collapsing by short name, and selecting by title.
		assertEquals("[Panel.Tree.A, collapse A, select Node B]", events.subList(1, events.size()).toString());

		NodeDescriptor selected = last(tree.getSelectionPath());
		assertEquals("B", selected.getName());
		assertEquals("Panel.Tree.B", selected.getQualifiedName());
		// The root's title is the tree's caption.
		assertEquals("Root", last(tree.getSelectionPath().getParentPath()).getTitle());

		TreePath toB = tree.getSelectionPath();
		((SwDefaultTreeModel) tree.getModel()).removeNodeFromParent((DefaultMutableTreeNode) tree.getLastSelectedPathComponent());
		assertEquals(2, shown.getRowCount());
		DataDefinition dd = pm.m_swingRenderer.getDataDefinition();
		assertNull(dd.getElement("Panel.Tree.B"));
		// A path that is no longer in the tree selects nothing.
		shown.setSelectionRow(1);
		tree.setSelectionPath(toB);
		assertNull(tree.getSelectionPath());
	}

	/** Hears every kind of event that a tree hands on, and says who heard it. */
	static class Ear extends MouseAdapter implements FocusListener, TreeSelectionListener, TreeWillExpandListener
	{
		/**
		 * Shared list that every Ear writes to, tagged with its name.
		 */
		private List<String> m_heard;
		private String m_name;

		Ear(List<String> heard, String name)
		{
			m_heard = heard;
			m_name = name;
		}

		public void mouseClicked(MouseEvent e) { m_heard.add(m_name + " click"); }
		public void focusGained(FocusEvent e) { m_heard.add(m_name + " focus"); }
		public void focusLost(FocusEvent e) { }
		public void valueChanged(TreeSelectionEvent e) { m_heard.add(m_name + " select"); }
		public void treeWillExpand(TreeExpansionEvent e) { m_heard.add(m_name + " expand"); }
		public void treeWillCollapse(TreeExpansionEvent e) { }
	}

	@Test
	public void aRemovedListenerIsTheOneThatStopsHearing() throws Exception
	{
		PanelManager pm = PanelManagerTest.panel(TREE);
		SwJTree tree = (SwJTree) pm.getComponent("Panel.Tree");
		JTree shown = (JTree) pm.m_swingRenderer.getComponent("Panel.Tree");
		List<String> heard = new ArrayList<String>();
		Ear first = new Ear(heard, "first");
		Ear second = new Ear(heard, "second");
		for (Ear ear : new Ear[] {first, second})
		{
			tree.addMouseListener(ear);
			tree.addFocusListener(ear);
			tree.addTreeSelectionListener(ear);
			tree.addTreeWillExpandListener(ear);
		}
		// Only the first Ear is removed, from each of the four kinds of listener.
		tree.removeMouseListener(first);
		tree.removeFocusListener(first);
		tree.removeTreeSelectionListener(first);
		tree.removeTreeWillExpandListener(first);

		shown.dispatchEvent(new MouseEvent(shown, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
		for (FocusListener l : shown.getFocusListeners())
			l.focusGained(new FocusEvent(shown, FocusEvent.FOCUS_GAINED));
		shown.expandRow(1);
		shown.setSelectionRow(2);
		// The window's own focus may come too, so each kind is counted once.
		assertEquals("[second click, second expand, second focus, second select]", new TreeSet<String>(heard).toString());
	}

	@Test
	public void listEntriesAreDrawnWithTheBoundClass() throws Exception
	{
		PanelManager pm = PanelManagerTest.panel(CHOICES);
		final JList list = (JList) pm.getComponent("Panel.Colors");
		final SwListCellRenderer renderer = new SwListCellRenderer(Renderer.class.getName(), pm.m_swingRenderer);
		// The renderer is installed on the event thread.
		SwingUtilities.invokeAndWait(() -> list.setCellRenderer(renderer));
		// A null value is passed, and the renderer itself takes entry 2, "Blue", from the list.
		assertEquals("drawn Blue", ((JLabel) renderer.getListCellRendererComponent(list, null, 2, false, false)).getText());
		// With no class behind the binding, the entries are drawn as they are.
		SwListCellRenderer plain = new SwListCellRenderer("no.such.Renderer", pm.m_swingRenderer);
		assertEquals("Blue", ((JLabel) plain.getListCellRendererComponent(list, null, 2, false, false)).getText());
	}

	@Test
	public void comboModelFindsAddsAndSelectsChoicesOfThePanel() throws Exception
	{
		PanelManager pm = PanelManagerTest.panel(CHOICES);
		JComboBox combo = (JComboBox) pm.getComponent("Panel.Size");
		DefaultComboBoxModel wrapped = (DefaultComboBoxModel) combo.getModel();
		// Wraps the combo's existing model.
		SwDefaultComboBoxModel model = new SwDefaultComboBoxModel(wrapped, pm.m_rendererListener,
			pm.m_swingRenderer.getDataDefinition());
		// hashCode matches that of the wrapped model.
		assertEquals(wrapped.hashCode(), model.hashCode());
		// A new descriptor with name "m" is found at index 1.
		assertEquals(1, model.getIndexOf(new ChoiceDescriptor("m", "Medium")));

		ChoiceDescriptor huge = new ChoiceDescriptor("h", "Huge");
		model.addElement(huge);
		// An element added through the wrapper shows in the combo at index 3.
		assertEquals("Huge", combo.getItemAt(3).toString());
		model.setSelectedItem(new ChoiceDescriptor("h", "Huge"));
		// Selecting an equal but new descriptor selects the stored instance.
		assertSame(huge, model.getSelectedItem());
		model.setSelectedItem(new ChoiceDescriptor("l", "Large"));
		assertEquals("Large", combo.getSelectedItem().toString());
		// Removed even though the title differs, since Small has the name "s"; four items become
		// three.
		model.removeElement(new ChoiceDescriptor("s", "other title"));
		assertEquals(3, combo.getItemCount());
	}

	@Test
	public void itemListenerHandsOnAChoiceDescriptorWhenAChoiceIsPicked() throws Exception
	{
		PanelManager pm = PanelManagerTest.panel(CHOICES);
		final JComboBox combo = (JComboBox) pm.getComponent("Panel.Size");
		final List<ItemEvent> events = new ArrayList<ItemEvent>();
		// The wrapped listener receives the events.
		combo.addItemListener(new SwItemListener(e -> events.add(e), combo, pm.m_rendererListener,
			pm.m_swingRenderer.getDataDefinition()));
		SwingUtilities.invokeAndWait(() -> combo.setSelectedIndex(2));
		// The last event is read because a deselect event may come before it.
		ItemEvent picked = events.get(events.size() - 1);
		assertEquals(ItemEvent.SELECTED, picked.getStateChange());
		assertEquals("l", ((ChoiceDescriptor) picked.getItem()).getName());
		// The item is a ChoiceDescriptor for "Large", index 2, and the source is the combo.
		assertSame(combo, picked.getSource());
	}

	@Test
	public void wrappersWithoutAWrappedObjectActAsSwing()
	{
		// With no wrapped model the wrapper keeps its own elements; as in DefaultComboBoxModel,
		// the first element added becomes selected.
		SwDefaultComboBoxModel model = new SwDefaultComboBoxModel(null, null, null);
		model.addElement("x");
		assertEquals(1, model.getSize());
		assertEquals("x", model.getSelectedItem());
		model.hashCode();

		DefaultMutableTreeNode root = new DefaultMutableTreeNode("root");
		DefaultMutableTreeNode child = new DefaultMutableTreeNode("child");
		root.add(child);
		// With no wrapped tree model, removal still detaches the child from root.
		SwDefaultTreeModel treeModel = new SwDefaultTreeModel(null, root, null);
		treeModel.removeNodeFromParent(child);
		assertEquals(0, root.getChildCount());

		// A tree built with all-null arguments still accepts and returns its model.
		SwJTree tree = new SwJTree(null, null, null);
		tree.setModel(treeModel);
		assertSame(treeModel, tree.getModel());
	}
}
