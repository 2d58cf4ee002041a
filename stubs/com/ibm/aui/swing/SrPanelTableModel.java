/*
 * Stand-in for the outside toolkit's panel table model, which can't be had here: rows of cells
 * under a Vector of javax.swing.table.TableColumns.
 */
package com.ibm.aui.swing;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumn;

public class SrPanelTableModel extends AbstractTableModel {

    private Vector m_columns;
    private Vector<Vector> m_rows = new Vector<Vector>();
    private Set<String> m_editable = new HashSet<String>();

    public SrPanelTableModel(Vector columns) {
        m_columns = columns;
    }

    public int getColumnCount() {
        return m_columns.size();
    }

    public int getRowCount() {
        return m_rows.size();
    }

    public Object getValueAt(int row, int column) {
        Vector cells = m_rows.elementAt(row);
        return column < cells.size() ? cells.elementAt(column) : null;
    }

    public void setValueAt(Object value, int row, int column) {
        Vector cells = m_rows.elementAt(row);
        if (cells.size() <= column) {
            cells.setSize(column + 1);
        }
        cells.setElementAt(value, column);
        fireTableCellUpdated(row, column);
    }

    /** The column's header value. */
    public String getColumnName(int column) {
        return String.valueOf(((TableColumn) m_columns.elementAt(column)).getHeaderValue());
    }

    public String getColumnIdentifier(int column) {
        return String.valueOf(((TableColumn) m_columns.elementAt(column)).getIdentifier());
    }

    public boolean isCellEditable(int row, int column) {
        return m_editable.contains(row + "," + column);
    }

    public void setCellEditable(boolean editable, int row, int column) {
        if (editable) {
            m_editable.add(row + "," + column);
        } else {
            m_editable.remove(row + "," + column);
        }
    }

    public Object[] getColumn(int column) {
        Object[] cells = new Object[m_rows.size()];
        for (int row = 0; row < cells.length; row++) {
            cells[row] = getValueAt(row, column);
        }
        return cells;
    }

    /** The column with this identifier or name; null when there is none. */
    public Object[] getColumn(String name) {
        for (int column = 0; column < getColumnCount(); column++) {
            if (getColumnIdentifier(column).equals(name) || getColumnName(column).equals(name)) {
                return getColumn(column);
            }
        }
        return null;
    }

    /** Sets the column's cells from the top; rows are added when there are more items. */
    public void setColumn(int column, Object[] items) {
        for (int row = 0; row < items.length; row++) {
            if (row == m_rows.size()) {
                m_rows.addElement(new Vector());
            }
            Vector cells = m_rows.elementAt(row);
            if (cells.size() <= column) {
                cells.setSize(column + 1);
            }
            cells.setElementAt(items[row], column);
        }
        fireTableDataChanged();
    }

    public void addRow(Vector row) {
        insertRow(m_rows.size(), row);
    }

    public void insertRow(int index, Vector row) {
        m_rows.insertElementAt(row == null ? new Vector() : row, index);
        fireTableRowsInserted(index, index);
    }

    public void setRows(Vector[] rows) {
        m_rows = new Vector<Vector>(Arrays.asList(rows));
        fireTableDataChanged();
    }

    /** Copies of the rows. */
    public Vector[] getRows() {
        Vector[] rows = new Vector[m_rows.size()];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = new Vector(m_rows.elementAt(i));
        }
        return rows;
    }

    public void removeRow(int row) {
        m_rows.removeElementAt(row);
        fireTableRowsDeleted(row, row);
    }

    public void removeRows(int[] rows) {
        int[] sorted = rows.clone();
        Arrays.sort(sorted);
        for (int i = sorted.length - 1; i >= 0; i--) {
            removeRow(sorted[i]);
        }
    }
}
