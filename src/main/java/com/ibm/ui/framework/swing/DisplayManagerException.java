package com.ibm.ui.framework.swing;

import java.awt.Component;

import javax.swing.JOptionPane;

/**
 * Thrown when a panel cannot be shown.
 */
public class DisplayManagerException extends Exception
{
	public DisplayManagerException(String message)
	{
		super(message);
	}

	/**
	 * Shows the message to the user over the given component.
	 * @param parent the component, or null
	 */
	public void displayUserMessage(Component parent)
	{
		JOptionPane.showMessageDialog(parent, getMessage(), null, JOptionPane.ERROR_MESSAGE);
	}
}
