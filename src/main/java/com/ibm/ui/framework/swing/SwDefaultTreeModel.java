/*
 * Presents a tree model that, when constructed with another DefaultTreeModel, forwards each
 * overridden query, change notification and listener registration to it. Without one, it acts as
 * an ordinary DefaultTreeModel over the root passed to the constructor. Node removal is the
 * exception: in forwarding mode the node is not taken out of either model. Instead, the window
 * manager held by the renderer listener is asked to remove the node named by its descriptor's
 * qualified name.
 */
package com.ibm.ui.framework.swing;

import com.ibm.ui.framework.UserTaskManager;

import java.util.EventListener;

import javax.swing.event.TreeModelListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

//*****************************************************************************
// Wrapper for DefaultTreeModel.
//*****************************************************************************
public class SwDefaultTreeModel extends DefaultTreeModel
{
    /**
     * When non-null, receives every call overridden here except removeNodeFromParent; never
     * reassigned after construction.
     */
    private DefaultTreeModel m_wrapped;
    /**
     * Supplies the window manager used by removeNodeFromParent; no other method reads it.
     */
    private RendererListenerFW m_listener;

    //-------------------------------------------------------------------------
    //  Constructor.
    //-------------------------------------------------------------------------
    public SwDefaultTreeModel (DefaultTreeModel tm, DefaultMutableTreeNode root,
        RendererListenerFW listener)
    {
        // The inherited model is built around root and is the one used when tm is null. In
        // forwarding mode it still exists, but the overridden methods never consult it.
        super (root);
        m_wrapped = tm;
        m_listener = listener;
    }

    //-------------------------------------------------------------------------
    //  Methods.
    //-------------------------------------------------------------------------
    public String toString ()
    {
        if (null != m_wrapped)
            return m_wrapped.toString ();
        else
            return super.toString();
    }

    public void setAsksAllowsChildren (boolean newValue)
    {
        if (null != m_wrapped)
            m_wrapped.setAsksAllowsChildren (newValue);
        else
            super.setAsksAllowsChildren (newValue);
    }

    public boolean asksAllowsChildren ()
    {
        if (null != m_wrapped)
            return m_wrapped.asksAllowsChildren();
        else
            return super.asksAllowsChildren();
    }

    /**
     * In forwarding mode only the wrapped model's root changes, so getRoot keeps reporting the
     * wrapped model's root rather than the one given to the constructor.
     */
    public void setRoot (TreeNode newRoot)
    {
        if (null != m_wrapped)
            m_wrapped.setRoot (newRoot);
        else
            super.setRoot (newRoot);
    }

    public Object getRoot ()
    {
        if (null != m_wrapped)
            return m_wrapped.getRoot();
        else
            return super.getRoot();
    }

    public int getIndexOfChild (Object parent, Object child)
    {
        if (null != m_wrapped)
            return m_wrapped.getIndexOfChild (parent, child);
        else
            return super.getIndexOfChild (parent, child);
    }

    public Object getChild (Object parent, int index)
    {
        if (null != m_wrapped)
            return m_wrapped.getChild (parent, index);
        else
            return super.getChild (parent, index);
    }

    public int getChildCount (Object parent)
    {
        if (null != m_wrapped)
            return m_wrapped.getChildCount (parent);
        else
            return super.getChildCount (parent);
    }

    public boolean isLeaf (Object aNode)
    {
        if (null != m_wrapped)
            return m_wrapped.isLeaf (aNode);
        else
            return super.isLeaf (aNode);
    }

    /**
     * Reloads and the change notifications below go to the wrapped model, because that is where
     * the listeners added through this wrapper are registered.
     */
    public void reload()
    {
        if (null != m_wrapped)
            m_wrapped.reload();
        else
            super.reload();
    }

    public void valueForPathChanged (TreePath path, Object newValue)
    {
        if (null != m_wrapped)
            m_wrapped.valueForPathChanged (path, newValue);
        else
            super.valueForPathChanged (path, newValue);
    }

    public void insertNodeInto (MutableTreeNode newChild,
        MutableTreeNode parent, int index)
    {
        // Insertion edits the wrapped model's tree directly, unlike removal below.
        if (null != m_wrapped)
            m_wrapped.insertNodeInto (newChild, parent, index);
        else
            super.insertNodeInto (newChild, parent, index);
    }

    public void removeNodeFromParent (MutableTreeNode node)
    {
        if (null != m_wrapped)
        {
            // Remove the node through the task manager; the wrapped model
            // itself is not changed here.
            DefaultMutableTreeNode node2 = (DefaultMutableTreeNode) node;
            // Nodes whose user object is not a NodeDescriptor are silently ignored in forwarding
            // mode. The preceding cast requires node to be a DefaultMutableTreeNode, and the cast
            // below requires the window manager to be a UserTaskManager; either failure throws
            // ClassCastException.
            if (node2.getUserObject() != null && node2.getUserObject() instanceof NodeDescriptor)
            {
                // Only the qualified name is passed on; the node object itself is not handed to
                // the task manager.
                NodeDescriptor nd = (NodeDescriptor) node2.getUserObject();
                ((UserTaskManager) m_listener.m_windowManager).
                    removeNode (nd.getQualifiedName());
            }
        }
        else
        {
            super.removeNodeFromParent (node);
        }
    }

    public void nodeChanged (TreeNode node)
    {
        if (null != m_wrapped)
            m_wrapped.nodeChanged (node);
        else
            super.nodeChanged (node);
    }

    public void reload (TreeNode node)
    {
        if (null != m_wrapped)
            m_wrapped.reload (node);
        else
            super.reload (node);
    }

    public void nodesWereInserted (TreeNode node, int[] childIndices)
    {
        if (null != m_wrapped)
            m_wrapped.nodesWereInserted (node, childIndices);
        else
            super.nodesWereInserted (node, childIndices);
    }

    public void nodesWereRemoved (TreeNode node, int[] childIndices, Object[] removedChildren)
    {
        if (null != m_wrapped)
            m_wrapped.nodesWereRemoved (node, childIndices, removedChildren);
        else
            super.nodesWereRemoved (node, childIndices, removedChildren);
    }

    public void nodesChanged (TreeNode node, int[] childIndices)
    {
        if (null != m_wrapped)
            m_wrapped.nodesChanged (node, childIndices);
        else
            super.nodesChanged (node, childIndices);
    }

    public void nodeStructureChanged (TreeNode node)
    {
        if (null != m_wrapped)
            m_wrapped.nodeStructureChanged (node);
        else
            super.nodeStructureChanged (node);
    }

    public TreeNode[] getPathToRoot (TreeNode aNode)
    {
        if (null != m_wrapped)
            return m_wrapped.getPathToRoot (aNode);
        else
            return super.getPathToRoot (aNode);
    }

    public void addTreeModelListener (TreeModelListener l)
    {
        // Registering on the wrapped model lets these listeners hear about the notifications
        // forwarded above.
        if (null != m_wrapped)
            m_wrapped.addTreeModelListener (l);
        else
            super.addTreeModelListener (l);
    }

    public void removeTreeModelListener (TreeModelListener l)
    {
        if (null != m_wrapped)
            m_wrapped.removeTreeModelListener (l);
        else
            super.removeTreeModelListener (l);
    }

    public EventListener[] getListeners (Class listenerType)
    {
        if (null != m_wrapped)
            return m_wrapped.getListeners (listenerType);
        else
            return super.getListeners (listenerType);
    }

    //-------------------------------------------------------------------------
    //  Utility methods.
    //-------------------------------------------------------------------------
    private static String getCopyright()
    {
        return "(C)Copyright Example Vendor 2000-2009";
    }
}
