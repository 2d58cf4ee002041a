package com.ibm.ui.framework.swing;

/**
 * Steers a wizard through its pages. By default each page is followed by the next one; a
 * wizard that branches extends this class.
 */
public class WizardStateMachine
{
	/**
	 * @param currentPage the index of the page shown
	 * @return the index of the page that follows it
	 */
	public int getNextPage(int currentPage)
	{
		return currentPage + 1;
	}

	/**
	 * Called when a page is shown, so that a subclass can set the wizard's buttons for it.
	 * @param page the index of the page now shown
	 */
	public void setButtonStates(int page)
	{
	}
}
