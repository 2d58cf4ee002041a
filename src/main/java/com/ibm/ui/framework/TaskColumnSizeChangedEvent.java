/*
 * An event carrying the table name, column name and new size of a resized column, with the
 * UserTaskManager as its source. It has no setters, so its values are fixed at construction.
 */
package com.ibm.ui.framework;

import java.util.EventObject;

/** The event class for a UserTaskManager to notify listeners of a change 
 * in table column sizes
 */
public class TaskColumnSizeChangedEvent extends EventObject
{
	private static final long serialVersionUID =
		5626696672436578539L;

	private String tableName;
	private String columnName;
	private int newSize;

	public String getTableName()
	{
		return tableName;
	}

	public String getColumnName()
	{
		return columnName;
	}

	public int getNewSize()
	{
		return newSize;
	}

	public TaskColumnSizeChangedEvent(UserTaskManager source, String tableName, 
					String columnName, int newSize)
	{
		super(source);
		this.tableName = tableName;
		this.columnName = columnName;
		this.newSize = newSize;
	}

	public String toString()
	{
		// Table and column are joined by one colon, e.g. "TaskColumnSizeChangedEvent
		// tableName::columnName=t:c, newsize=80".
		return new String("TaskColumnSizeChangedEvent tableName::columnName=" + tableName + 
			":" + columnName + ", newsize=" + newSize);
	}

}
