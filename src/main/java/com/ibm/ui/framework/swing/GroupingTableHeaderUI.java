/*
 * Paints a table header with two rows: a group row in the top half and the usual column headers
 * below it. Groups are laid out left to right from column 0, and each one spans the next
 * m_numberOfColumns columns. A group's cell stretches from the left edge of its first column's
 * header rect to the right edge of its last. When there are no groups, the group row has zero
 * height and the header paints like a plain one.
 */
package com.ibm.ui.framework.swing;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicTableHeaderUI;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * The header UI of a JGroupingTableHeader: each group's name stands over the columns it spans,
 * above the usual column headers.
 */
public class GroupingTableHeaderUI extends BasicTableHeaderUI
{
	public static ComponentUI createUI(JComponent c)
	{
		return new GroupingTableHeaderUI();
	}

	public Dimension getPreferredSize(JComponent c)
	{
		Dimension d = super.getPreferredSize(c);
		// With groups, a base height of 20 becomes 40, leaving room for the group row; without
		// groups it stays 20.
		if (((JGroupingTableHeader) c).getGroups().length > 0)
			d.height *= 2;
		return d;
	}

	public void paint(Graphics g, JComponent c)
	{
		JGroupingTableHeader header = (JGroupingTableHeader) c;
		GroupDescriptor[] groups = header.getGroups();
		// The group row takes the top half when there are groups.
		int groupHeight = groups.length > 0 ? header.getHeight() / 2 : 0;

		int column = 0;
		for (int i = 0; i < groups.length; i++)
		{
			Rectangle first = header.getHeaderRect(column);
			// For a group starting at column 2 with 3 columns, the last column is 2 + 3 - 1 = 4,
			// and the cell's width is last.x + last.width - first.x.
			Rectangle last = header.getHeaderRect(column + groups[i].m_numberOfColumns - 1);
			// A column index of -1 tells the renderer this cell belongs to no single column.
			paintCell(g, header, header.getDefaultRenderer(), groups[i].m_name, -1,
				new Rectangle(first.x, 0, last.x + last.width - first.x, groupHeight));
			column += groups[i].m_numberOfColumns;
		}

		for (int i = 0; i < header.getColumnModel().getColumnCount(); i++)
		{
			TableColumn tc = header.getColumnModel().getColumn(i);
			Rectangle r = header.getHeaderRect(i);
			// With a header 40 high, each column cell moves to y = 20 and shrinks to height 20,
			// below the group row.
			r.y = groupHeight;
			r.height -= groupHeight;
			paintCell(g, header, tc.getHeaderRenderer() != null ? tc.getHeaderRenderer()
				: header.getDefaultRenderer(), tc.getHeaderValue(), i, r);
		}
		// Drops the renderer components the pane still holds after painting.
		rendererPane.removeAll();
	}

	private void paintCell(Graphics g, JGroupingTableHeader header, TableCellRenderer renderer,
		Object value, int column, Rectangle r)
	{
		// Header cells are never drawn as selected or focused, and row -1 marks them as header
		// cells.
		Component comp = renderer.getTableCellRendererComponent(header.getTable(), value, false,
			false, -1, column);
		rendererPane.paintComponent(g, comp, header, r.x, r.y, r.width, r.height, true);
	}
}
