package com.ibm.ui.framework.swing;

import java.awt.Component;

/**
 * A manager of a shown pane whose components can be found by name.
 */
public interface PaneManager extends WindowManager
{
	/**
	 * @param name the qualified name of the component's element
	 * @return the component, or null
	 */
	Component getComponent(String name);
}
