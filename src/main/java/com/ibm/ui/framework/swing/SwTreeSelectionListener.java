/*
 * Forwards selection changes from the rendered tree to a caller's listener. Each event is rebuilt
 * with the SwJTree as its source. Every path, and the old and new lead paths, is rebuilt by
 * buildTreePath into new nodes that carry the caller's descriptors.
 */
package com.ibm.ui.framework.swing;

import com.ibm.aui.DataDefinition;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

/**
 * Hands the rendered tree's selection changes to the caller's listener, with the SwJTree as the
 * source and the paths in the caller's descriptors.
 */
class SwTreeSelectionListener implements TreeSelectionListener
{
	TreeSelectionListener m_listener;
	private SwJTree m_tree;
	private RendererListenerFW m_rendererListener;
	private DataDefinition m_dd;

	SwTreeSelectionListener(TreeSelectionListener listener, SwJTree tree, RendererListenerFW rl,
		DataDefinition dd)
	{
		m_listener = listener;
		m_tree = tree;
		m_rendererListener = rl;
		m_dd = dd;
	}

	public void valueChanged(TreeSelectionEvent e)
	{
		TreePath[] paths = e.getPaths();
		TreePath[] newPaths = new TreePath[paths.length];
		boolean[] added = new boolean[paths.length];
		for (int i = 0; i < paths.length; i++)
		{
			newPaths[i] = SwTreeWillExpandListener.buildTreePath(paths[i], m_rendererListener, m_dd);
			// The flag for index i belongs to paths[i], so the added flags stay aligned with
			// newPaths.
			added[i] = e.isAddedPath(i);
		}
		// A null lead path stays null, since buildTreePath returns null for null.
		m_listener.valueChanged(new TreeSelectionEvent(m_tree, newPaths, added,
			SwTreeWillExpandListener.buildTreePath(e.getOldLeadSelectionPath(), m_rendererListener, m_dd),
			SwTreeWillExpandListener.buildTreePath(e.getNewLeadSelectionPath(), m_rendererListener, m_dd)));
	}
}
