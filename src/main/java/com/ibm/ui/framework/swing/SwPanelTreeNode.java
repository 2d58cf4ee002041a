/*
 * Provides a tree node that carries a NodeDescriptor as its user object but takes its child
 * enumeration from another node, so children are listed in that node's order. Leaf status comes
 * from the descriptor, not from the presence of children.
 */
package com.ibm.ui.framework.swing;

import java.util.Enumeration;

import javax.swing.tree.DefaultMutableTreeNode;

//*****************************************************************************
// Customized tree node to display panes in the same order as
// in wrapped tree node.
//*****************************************************************************
public class SwPanelTreeNode extends DefaultMutableTreeNode
{
   /**
    * Only children() consults this node; inherited methods such as getChildCount and getChildAt
    * still use this node's own child list.
    */
   private DefaultMutableTreeNode m_wrapped;

   //-------------------------------------------------------------------------
   // Constructor.
   //-------------------------------------------------------------------------
   SwPanelTreeNode (DefaultMutableTreeNode wrapped, NodeDescriptor nd)
   {
       super (nd);
       m_wrapped = wrapped;
   }

   //-------------------------------------------------------------------------
   //  Overriding methods.
   //-------------------------------------------------------------------------
    public boolean isLeaf()
    {
        // Requires the user object to remain a NodeDescriptor; any other user object makes this
        // cast throw ClassCastException.
        return ((NodeDescriptor)super.getUserObject()).isLeaf();
    }
    
    public Enumeration children()
    {
        return m_wrapped.children();
    }

   //-------------------------------------------------------------------------
   // Utility methods.
   //-------------------------------------------------------------------------
    private static String getCopyright()
    {
        return "(C)Copyright Example Vendor 2000-2009";
    }
}
