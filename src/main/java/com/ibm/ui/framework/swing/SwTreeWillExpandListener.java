package com.ibm.ui.framework.swing;

import com.ibm.aui.DataDefinition;
import com.ibm.aui.swing.SrAbstractDescriptor;

import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.TreePath;

/**
 * Hands the rendered tree's expand and collapse to the caller's listener, with the SwJTree as
 * the source and the path in the caller's descriptors.
 */
class SwTreeWillExpandListener implements TreeWillExpandListener
{
	TreeWillExpandListener m_listener;
	private RendererListenerFW m_rendererListener;
	private DataDefinition m_dd;
	private SwJTree m_tree;

	SwTreeWillExpandListener(TreeWillExpandListener listener, RendererListenerFW rl, DataDefinition dd,
		SwJTree tree)
	{
		m_listener = listener;
		m_rendererListener = rl;
		m_dd = dd;
		m_tree = tree;
	}

	public void treeWillExpand(TreeExpansionEvent e) throws ExpandVetoException
	{
		m_listener.treeWillExpand(new TreeExpansionEvent(m_tree,
			buildTreePath(e.getPath(), m_rendererListener, m_dd)));
	}

	public void treeWillCollapse(TreeExpansionEvent e) throws ExpandVetoException
	{
		m_listener.treeWillCollapse(new TreeExpansionEvent(m_tree,
			buildTreePath(e.getPath(), m_rendererListener, m_dd)));
	}

	/**
	 * @return a path of new nodes holding the caller's descriptors for a path of the rendered
	 * tree; null for null
	 */
	static TreePath buildTreePath(TreePath path, RendererListenerFW rl, DataDefinition dd)
	{
		if (path == null)
			return null;
		Object[] nodes = path.getPath();
		DefaultMutableTreeNode[] newNodes = new DefaultMutableTreeNode[nodes.length];
		for (int i = 0; i < nodes.length; i++)
		{
			DefaultMutableTreeNode node = (DefaultMutableTreeNode) nodes[i];
			Object user = node.getUserObject();
			newNodes[i] = new DefaultMutableTreeNode(user instanceof SrAbstractDescriptor
				? SwUtilities.getAbstractDescriptor((SrAbstractDescriptor) user, rl, dd) : user,
				node.getAllowsChildren());
			if (i > 0)
				newNodes[i - 1].add(newNodes[i]);
		}
		return new TreePath(newNodes);
	}
}
