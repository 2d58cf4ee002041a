package com.ibm.ui.framework.swing;

import com.ibm.aui.DataDefinition;
import com.ibm.aui.swing.SrItemDescriptor;
import com.ibm.aui.swing.SrItemDescriptorSw;
import com.ibm.aui.swing.SrPanelTableModel;

import java.util.Arrays;
import java.util.Vector;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;

/**
 * This class is the table model for a table on a Panel.  
 */

public class PanelTableModel extends AbstractTableModel implements TableModelListener
{

    /**
     * Wrapped model that stores the Sr descriptors. This class converts between ItemDescriptor and
     * Sr forms at its boundary, using m_listener and m_dd. With the public constructor, both stay
     * null and are passed to every conversion as null.
     */
    private SrPanelTableModel m_model;
    private RendererListenerFW m_listener;
    private DataDefinition m_dd;


    public PanelTableModel (Vector tableColumns)
    {
        m_model = new SrPanelTableModel (tableColumns);
        // Registered so that UPDATE events from the wrapped model are re-fired to this model's
        // listeners (see tableChanged).
        m_model.addTableModelListener (this);
    }

    PanelTableModel (SrPanelTableModel model,
            RendererListenerFW rl,
            DataDefinition dd)
    {
        m_model = model;
        m_listener = rl;
        m_dd = dd;
        m_model.addTableModelListener (this);
    }


    @SuppressWarnings ("unchecked")
    public Object[] getColumn (int column)
    {
        Object [] o = m_model.getColumn (column);
        return SwUtilities.getAbstractDescriptorArray (o, m_listener, m_dd);
    }

    @SuppressWarnings ("unchecked")
    public Object[] getColumn (String name)
    {
        Object [] o = m_model.getColumn (name);
        Object [] result = SwUtilities.getAbstractDescriptorArray (o, m_listener, m_dd);
        // Unlike getColumn(int), an empty result is replaced so that it always has the component
        // type ItemDescriptor. A null result is returned as is.
        if ((result != null) && (result.length == 0))
            result = new ItemDescriptor[0];
        return result;
    }

    @SuppressWarnings ("unchecked")
    public void setColumn (int column, Object items [])
    {
        items = SwUtilities.getSrAbstractDescriptorArray (items, m_listener, m_dd);
        if ((items != null) && (items.length == 0))
            items = new SrItemDescriptorSw[0];
        m_model.setColumn (column, items);
        // A whole-table event is fired because replacing a column can change every row.
        fireTableDataChanged ();
    }

    public String toString()
    {
        return getClass().getName() +
            "[" + getRowCount() + "x" + getColumnCount() + "]";
    }

    public int getColumnCount()
    {
        return m_model.getColumnCount();
    }

    public int getRowCount()
    {
        return m_model.getRowCount();
    }

    public Object getValueAt (int row, int column)
    {
        Object o = m_model.getValueAt (row, column);
        // Values that are not descriptors are returned unchanged.
        if (o instanceof SrItemDescriptor)
        {
            o = SwUtilities.getAbstractDescriptor ((SrItemDescriptor) o, m_listener, m_dd);
        }
        return o;
    }

    public String getColumnName(int column)
    {
        return m_model.getColumnName (column);
    }

    public String getColumnIdentifier (int column)
    {
        return m_model.getColumnIdentifier (column);
    }

    public Class getColumnClass (int column)
    {
        return m_model.getColumnClass (column);
    }

    public boolean isCellEditable (int row, int column)
    {
        return m_model.isCellEditable (row, column);
    }

    public void setCellEditable (boolean editable, int row, int column)
    {
        m_model.setCellEditable (editable, row, column);
    }

    public void setValueAt (Object value, int row, int column)
    {
         if (value instanceof ItemDescriptor)
         {
             value = SwUtilities.getSrAbstractDescriptor ((ItemDescriptor) value, m_listener, m_dd);
         }

        m_model.setValueAt (value, row, column);

        // The update event is fired only when the cell lies inside the wrapped model's bounds
        // after the set.
        if (row < m_model.getRowCount() && column < m_model.getColumnCount())
            fireTableCellUpdated (row, column);
    }


    /**
     * Add a new row of data to the PanelTableModel.
     * Elements that are ItemDescriptors are converted before being added;
     * other elements are not added.
     *
     * @param rowData A Vector containing all row objects.
     */
    public void addRow (Vector rowData)
    {
        if (rowData != null)
        {
            //convert AbstractDescriptors to SrAbstractDescriptors
            Vector newDescriptors = new Vector (rowData.size ());
            // Elements that are not ItemDescriptors are dropped, so the stored row can be shorter
            // and later cells shift left. For example, [desc, "x", desc] is stored as two
            // elements.
            for (int i = 0; i < rowData.size (); i++)
            {
                if (rowData.elementAt (i) instanceof ItemDescriptor)
                    newDescriptors.addElement (SwUtilities.getSrAbstractDescriptor ((ItemDescriptor) rowData.elementAt (i), m_listener, m_dd));
            }
            m_model.addRow (newDescriptors);
        }
        else m_model.addRow (rowData);
        // The new row is taken to be the last one in the wrapped model.
        fireTableRowsInserted (m_model.getRowCount() - 1, m_model.getRowCount() - 1);
    }

    /**
     * Set a new row or rows of data in the PanelTableModel.
     * Each element of the array is a Vector holding one row, converted
     * as described for addRow, above.
     *
     * @param rowData An array of Vectors, one per row.
     */
    @SuppressWarnings ("unchecked")
    public void setRows (Vector rowData[])
    {
        // A null or empty array changes nothing and fires nothing, so this method cannot clear the
        // table. The deletion event for the old rows is fired before the wrapped model is
        // replaced, while getRowCount still reports the old count.
        if ((rowData != null) && (rowData.length > 0))
        {
            //clear any rows that already exist
            if (m_model.getRowCount() > 0)
                fireTableRowsDeleted (0, m_model.getRowCount() - 1);
            //convert AbstractDescriptors to SrAbstractDescriptors
            Vector newRowData[] = new Vector[rowData.length];
            for (int i = 0; i < rowData.length; i++)
            {
                // A null element in rowData throws NullPointerException here.
                newRowData[i] = new Vector (rowData[i].size ());
                for (int j = 0; j < rowData[i].size (); j++)
                {
                    if (rowData[i].elementAt (j) instanceof ItemDescriptor)
                        newRowData[i].addElement (SwUtilities.getSrAbstractDescriptor ((ItemDescriptor) rowData[i].elementAt (j), m_listener, m_dd));
                }
            }
            m_model.setRows (newRowData);
            // The inserted range comes from the input length, rows 0 to rowData.length - 1.
            fireTableRowsInserted (0, rowData.length - 1);
        }
    }

    /**
     * Get all the rows of data in the PanelTableModel.
     *
     */

    public Vector[] getRows()
    {
        //convert SrAbstractDescriptors to AbstractDescriptors
        Vector rowData[] = m_model.getRows ();
        if ((rowData != null) && (rowData.length > 0))
        {
            // Elements are replaced inside the Vectors returned by m_model.getRows, not in copies
            // of them.
            for (int i = 0; i < rowData.length; i++)
            {
                for (int j = 0; j < rowData[i].size (); j++)
                {
                    if (rowData[i].elementAt (j) instanceof SrItemDescriptor)
                    {
                        rowData[i].setElementAt (SwUtilities.getAbstractDescriptor ((SrItemDescriptor) rowData[i].elementAt (j), m_listener, m_dd), j);
                    }
                }
            }
        }
        return rowData;
    }

    /**
     * Remove the row of data specified by rowToRemove
     * from the PanelTableModel.
     *
     * @param rowToRemove The int index of the row to remove.
     */
    public void removeRow (int rowToRemove)
    {
        m_model.removeRow (rowToRemove);
        fireTableRowsDeleted (rowToRemove, rowToRemove);
    }

    /**
     * Remove the row of data specified by rowsToRemove
     * from the PanelTableModel.
     *
     * @param rowsToRemove An array containing the int indexes of the rows to remove.
     */
    public void removeRows (int []rowsToRemove)
    {
        m_model.removeRows (rowsToRemove);
        //when removing a series of individual rows, numbered randomly and
        //greater than one, it must be done in reverse numeric order
        if (rowsToRemove.length > 0)
        {
            // This sorts the caller's array in place. Events go from the highest index down, so
            // each index still names the intended row. For example, removing {2, 5} fires 5 and
            // then 2; firing 2 first would move the old row 5 to 4.
            Arrays.sort (rowsToRemove);
            for (int i = rowsToRemove.length - 1; i >= 0; i--)
                fireTableRowsDeleted (rowsToRemove[i], rowsToRemove[i]);
        }
    }

    /**
     * Test to determine whether an integer value is in a set of integers
     */
    private boolean isRowInArray (int row, int rowsToRemove[])
    {
        // An empty array always gives false.
        if (rowsToRemove.length > 0)
        {
            for (int i = 0; i < rowsToRemove.length; i++)
            {
                if (row == rowsToRemove[i]) return true;
            }
        }
        return false;
    }

    /**
     * Makes a key from a two integer values .
     */
    private String makeKey (int row, int column)
    {
        String strRow = new Integer (row).toString ();
        String strColumn = new Integer (column).toString ();
        // The decimal digits are joined with no separator: row 12, column 3 gives "123".
        return strRow.concat (strColumn);
    }

    /**
     * Forwards cell updates from the wrapped model to the listeners
     * of this PanelTableModel.
     */
     
    @Override
    public void tableChanged (TableModelEvent e)
    {
        int column = e.getColumn ();
        int firstRow = e.getFirstRow ();
        int lastRow = e.getLastRow ();
        int eventType = e.getType ();
        // Only UPDATE is forwarded, and only as a single-cell update of firstRow. Inserts and
        // deletes come from this class's own methods instead.
        switch (eventType)
        {
          case TableModelEvent.UPDATE:
            fireTableCellUpdated (firstRow, column);
            break;
          default:
            break;
        }
    }
    
    /**
     * This is the Copyright method.
     *
     * @return java.lang.String
     */
    @SuppressWarnings("unused")
    private static String getCopyright ()
    {
        return ("(C)Copyright IBM Corp. 2000-2009");
    }

}
