package com.ibm.ui.framework;

/**
 * Describes an action: its name, title, image, whether it is the default action and the
 * listener that performs it.
 */
public class ActionDescriptor extends AbstractDescriptor
{
	private String m_imageSrc;
	private boolean m_default;
	private TaskActionListener m_listener;

	public ActionDescriptor(String name, String title, String imageSrc, boolean isDefault,
		TaskActionListener listener)
	{
		super(name, title);
		m_imageSrc = imageSrc;
		m_default = isDefault;
		m_listener = listener;
	}

	TaskActionListener getTaskActionListener()
	{
		return m_listener;
	}

	String getImageSrc()
	{
		return m_imageSrc;
	}

	boolean isDefault()
	{
		return m_default;
	}
}
