package com.ibm.ui.framework.swing;

import com.ibm.aui.DataDefinition;
import com.ibm.aui.DataException;
import com.ibm.aui.shared.CmRowElement;
import com.ibm.aui.shared.CmStringElement;
import com.ibm.aui.shared.CmTableElement;
import com.ibm.ui.framework.FrameworkLogger;

import java.util.Vector;
import java.util.logging.Level;

import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

/**
 * Mirrors the changes of a caller's table model into the row elements of the table in the data
 * definition. A descriptor cell becomes a string element named after the descriptor and holding
 * its title, paired with the descriptor; any other cell an unnamed one holding its text.
 */
class SwDataDefinitionTableModelListener implements TableModelListener
{
	private JTable m_table;
	private DataDefinition m_dd;
	private RendererListenerFW m_listener;

	SwDataDefinitionTableModelListener(JTable table, DataDefinition dd, RendererListenerFW rl)
	{
		m_table = table;
		m_dd = dd;
		m_listener = rl;
	}

	public void tableChanged(TableModelEvent e)
	{
		CmTableElement table = (CmTableElement) m_dd.getElement(m_table.getName());
		if (table == null)
			return;
		TableModel model = (TableModel) e.getSource();
		Vector rows = rows(table);
		int last = Math.min(e.getLastRow(), model.getRowCount() - 1);
		try
		{
			if (e.getType() == TableModelEvent.INSERT)
			{
				for (int row = e.getFirstRow(); row <= last; row++)
				{
					CmRowElement after = row > 0 ? (CmRowElement) rows.elementAt(row - 1) : null;
					CmRowElement element = (CmRowElement) m_dd.createRowElementAfter(table, after, null);
					rows.insertElementAt(element, row);
					fillRow(element, model, row, e.getColumn());
				}
			}
			else if (e.getType() == TableModelEvent.DELETE)
			{
				for (int row = Math.min(e.getLastRow(), rows.size() - 1); row >= e.getFirstRow(); row--)
					destroyRow((CmRowElement) rows.elementAt(row));
			}
			else if (e.getFirstRow() == TableModelEvent.HEADER_ROW || e.getLastRow() == Integer.MAX_VALUE)
			{
				// All the data changed: the rows are built again.
				for (int row = rows.size() - 1; row >= 0; row--)
					destroyRow((CmRowElement) rows.elementAt(row));
				CmRowElement after = null;
				for (int row = 0; row < model.getRowCount(); row++)
				{
					after = (CmRowElement) m_dd.createRowElementAfter(table, after, null);
					fillRow(after, model, row, e.getColumn());
				}
			}
			else
			{
				for (int row = e.getFirstRow(); row <= last && row < rows.size(); row++)
					fillRow((CmRowElement) rows.elementAt(row), model, row, e.getColumn());
			}
		}
		catch (DataException ex)
		{
			FrameworkLogger.getLogger().log(Level.WARNING, "", ex);
		}
	}

	private static Vector rows(CmTableElement table)
	{
		Vector rows = new Vector();
		Vector children = table.getLogicalChildren();
		for (int i = 0; i < children.size(); i++)
		{
			if (children.elementAt(i) instanceof CmRowElement)
				rows.addElement(children.elementAt(i));
		}
		return rows;
	}

	/**
	 * Sets the row's cells from the model's row, or only the cell of the given column; the cells
	 * it lacks up to there are created.
	 */
	private void fillRow(CmRowElement row, TableModel model, int index, int column) throws DataException
	{
		Vector cells = row.getLogicalChildren();
		CmStringElement cell = null;
		boolean all = column == TableModelEvent.ALL_COLUMNS;
		for (int col = 0; col < model.getColumnCount() && (all || col <= column); col++)
		{
			Object value = model.getValueAt(index, col);
			String name = value instanceof ItemDescriptor ? ((ItemDescriptor) value).getName() : null;
			if (col < cells.size())
			{
				cell = (CmStringElement) cells.elementAt(col);
				if (!all && col != column)
					continue;
			}
			else
				cell = (CmStringElement) m_dd.createStringElementAfter(row, cell, name);
			if (value instanceof ItemDescriptor)
			{
				cell.setValue(((ItemDescriptor) value).getTitle());
				m_listener.hashDescriptor(cell, (ItemDescriptor) value);
			}
			else
			{
				m_listener.removeDescriptor(cell);
				cell.setValue(value == null ? null : value.toString());
			}
		}
	}

	private void destroyRow(CmRowElement row) throws DataException
	{
		Vector cells = row.getLogicalChildren();
		for (int i = 0; i < cells.size(); i++)
			m_listener.removeDescriptor(cells.elementAt(i));
		m_dd.destroyDataElement(row);
	}
}
