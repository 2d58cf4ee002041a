package com.ibm.ui.framework.swing;

import java.io.Serializable;
import java.util.Vector;

/**
* The ColumnDescriptor stores information about a column in a table.
* The information stored here is used to create a TableColumn for
* assigning to JTable
*                       
* Instances of this class are typically created from a UI definition.  
* 
* @see javax.swing.table.TableColumn
*/

class ColumnDescriptor implements Serializable
{
	   	    
    /** The title of this column */
    public String m_title = null;

    /** The name of this column */
    public String m_name = null;

    /** True if this is the primary column */
	public boolean m_primaryColumn ;

    /** True if this column is editable */
	public boolean m_editable = false;
    
    /** The content alignment of cells in this column */
    public String  m_alignment = null; 

    /** The content alignment of the column header */
    public String  m_headerAlignment = null; 

    /** The default column width */
    public int     m_defaultWidth    = 0;

    /** The class name of the cell renderer in this column */
    public String  m_cellRenderer = null;

    /** The class name of the cell editor in this column */
    public String  m_cellEditor = null;
    
    /** The data class of any cells in this column */
    public String  m_dataClass = null;

    /** The binding for this column */
    public String m_attribute = null;
    
    /** The itemDescriptors (if any) that supply column data
    *   for this column
    */
    public Vector m_itemDescriptors = null;
    
    /** True if this is a tree column */
    public boolean m_treeColumn = false;

    /**
     * Fixed so serialized ColumnDescriptor objects stay readable across builds of this class.
     * Changing it makes existing serialized forms fail to deserialize.
     */
    static final long 
    serialVersionUID = 4452845003816439269L;

    /**
    * Returns the title of this ColumnDescriptor
    */

    public String toString() {
      // Yields the title, which is null unless m_title was assigned.
      return m_title;
    }

    private static String getCopyright() {
       return com.ibm.ui.framework.swing.Copyright.copyright;
    }
}
