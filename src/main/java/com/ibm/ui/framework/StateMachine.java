package com.ibm.ui.framework;

/**
 * Steers a task through its groups, as a wizard goes through its pages.
 */
public interface StateMachine
{
	/**
	 * @param currentGroup the index of the group shown
	 * @return the index of the group that follows it
	 */
	int getNextGroup(int currentGroup);

	/**
	 * Called when a group is shown.
	 * @param newGroup the index of the group now shown
	 * @return the position of the group in the task
	 */
	int getGroupPosition(int newGroup);
}
