package com.ibm.ui.framework;

/**
 * Listener for the actions of a task, such as the commit of a panel.
 */
public interface TaskActionListener
{
	/**
	 * Called when an action of the task is performed.
	 * @param e the action event
	 */
	void actionPerformed(TaskActionEvent e);
}
