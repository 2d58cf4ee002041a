package com.ibm.ui.framework;

import java.util.EventListener;

/** The listeners class for a UserTaskManager to notify listeners of a change 
 * in table column sizes
 */
public interface TaskColumnSizeChangedListener extends EventListener
{
	/**
	 * Called once for each resized column, with its table, column and new size.
	 */
	public void columnSizeChanged(TaskColumnSizeChangedEvent event);
}
