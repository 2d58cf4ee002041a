package com.ibm.ui.framework.swing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ibm.aui.DataDefinition;
import com.ibm.aui.swing.SrChoiceDescriptor;
import com.ibm.ui.framework.Windows;

import java.awt.event.ItemEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JTree;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.After;
import org.junit.Test;

public class TreeAndComboTest
{
	static final String TREE = "<AUIML VERSION=\"AUIML:1.2\"><DATA-GROUP NAME=\"Panel\">"
		+ "<TREE NAME=\"Tree\"><CAPTION><META-TEXT>Root</META-TEXT></CAPTION>"
		+ "<NODE NAME=\"A\"><CAPTION><META-TEXT>Node A</META-TEXT></CAPTION>"
		+ "<NODE NAME=\"A1\"><CAPTION><META-TEXT>Leaf A1</META-TEXT></CAPTION></NODE></NODE>"
		+ "<NODE NAME=\"B\"><CAPTION><META-TEXT>Node B</META-TEXT></CAPTION></NODE>"
		+ "</TREE></DATA-GROUP></AUIML>";

	@After
	public void close()
	{
		Windows.closeAll();
	}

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
		assertEquals("[Panel.Tree.A, collapse A, select Node B]", events.subList(1, events.size()).toString());

		NodeDescriptor selected = last(tree.getSelectionPath());
		assertEquals("B", selected.getName());
		assertEquals("Panel.Tree.B", selected.getQualifiedName());
		assertEquals("Root", last(tree.getSelectionPath().getParentPath()).getTitle());

		((SwDefaultTreeModel) tree.getModel()).removeNodeFromParent((DefaultMutableTreeNode) tree.getLastSelectedPathComponent());
		assertEquals(2, shown.getRowCount());
		DataDefinition dd = pm.m_swingRenderer.getDataDefinition();
		assertNull(dd.getElement("Panel.Tree.B"));
	}

	@Test
	public void comboModelTakesAndGivesChoiceDescriptors() throws Exception
	{
		PanelManager pm = PanelManagerTest.panel(TREE);
		DataDefinition dd = pm.m_swingRenderer.getDataDefinition();
		DefaultComboBoxModel wrapped = new DefaultComboBoxModel(new Object[] {new SrChoiceDescriptor("s", "Small")});
		SwDefaultComboBoxModel model = new SwDefaultComboBoxModel(wrapped, pm.m_rendererListener, dd);
		assertEquals(wrapped.hashCode(), model.hashCode());

		ChoiceDescriptor large = new ChoiceDescriptor("l", "Large");
		model.addElement(large);
		model.insertElementAt(new ChoiceDescriptor("m", "Medium"), 1);
		assertTrue(wrapped.getElementAt(2) instanceof SrChoiceDescriptor);
		assertEquals(1, model.getIndexOf(new ChoiceDescriptor("m", "Medium")));
		model.setSelectedItem(new ChoiceDescriptor("l", "Large"));
		assertSame(large, model.getSelectedItem());
		model.removeElement(new ChoiceDescriptor("m", "other title"));
		assertEquals(2, model.getSize());

		JComboBox combo = new JComboBox(model);
		final List<ItemEvent> events = new ArrayList<ItemEvent>();
		SwItemListener listener = new SwItemListener(e -> events.add(e), combo, pm.m_rendererListener, dd);
		listener.itemStateChanged(new ItemEvent(new JComboBox(wrapped), ItemEvent.ITEM_STATE_CHANGED, wrapped.getElementAt(1),
			ItemEvent.SELECTED));
		assertSame(combo, events.get(0).getSource());
		assertSame(large, events.get(0).getItem());
	}

	@Test
	public void wrappersWithoutAWrappedObjectActAsSwing()
	{
		SwDefaultComboBoxModel model = new SwDefaultComboBoxModel(null, null, null);
		model.addElement("x");
		assertEquals(1, model.getSize());
		assertEquals("x", model.getSelectedItem());
		model.hashCode();

		DefaultMutableTreeNode root = new DefaultMutableTreeNode("root");
		DefaultMutableTreeNode child = new DefaultMutableTreeNode("child");
		root.add(child);
		SwDefaultTreeModel treeModel = new SwDefaultTreeModel(null, root, null);
		treeModel.removeNodeFromParent(child);
		assertEquals(0, root.getChildCount());

		SwJTree tree = new SwJTree(null, null, null);
		tree.setModel(treeModel);
		assertSame(treeModel, tree.getModel());
	}
}
