package com.ibm.ui.framework.swing;

import java.awt.Window;

/**
 * A manager that shows a window, such as the parent of a file chooser dialog.
 */
public interface WindowManager
{
	/**
	 * @return the window this manager shows
	 */
	Window getWindow();
}
