package com.ibm.ui.framework.swing;

import com.ibm.aui.DataDefinition;
import com.ibm.aui.DataElement;
import com.ibm.aui.DataException;
import com.ibm.aui.RendererActionEvent;
import com.ibm.aui.RendererActionListener;
import com.ibm.ui.framework.AbstractDescriptor;
import com.ibm.ui.framework.FrameworkLogger;
import com.ibm.ui.framework.UserTaskManager;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;
import java.util.logging.Level;

import javax.swing.AbstractAction;
import javax.swing.Action;

/**
 * Listens to a panel's renderer for its manager. It keeps the caller's descriptors beside the
 * elements and renderer descriptors that stand for them, and the Action of each bound ACTION.
 */
public class RendererListenerFW implements RendererActionListener
{
	UserTaskManager m_utm;
	WindowManager m_windowManager;
	private DataDefinition m_dd;
	private Hashtable m_descriptors = new Hashtable();
	private Hashtable m_actions = new Hashtable();

	RendererListenerFW(UserTaskManager utm, WindowManager windowManager, DataDefinition dd)
	{
		m_utm = utm;
		m_windowManager = windowManager;
		m_dd = dd;
	}

	/**
	 * Pairs a caller's descriptor with the element or renderer descriptor that stands for it.
	 */
	void hashDescriptor(Object key, AbstractDescriptor descriptor)
	{
		m_descriptors.put(key, descriptor);
	}

	/**
	 * @return the caller's descriptor paired with the key, or null
	 */
	AbstractDescriptor getDescriptor(Object key)
	{
		return (AbstractDescriptor) m_descriptors.get(key);
	}

	void removeDescriptor(Object key)
	{
		m_descriptors.remove(key);
	}

	/**
	 * @return the Action of the element, or null when none has been created
	 */
	Object getActionListener(DataElement element)
	{
		return element == null ? null : m_actions.get(element);
	}

	/**
	 * Creates the Action of an element from its binding, the name of an ActionListener class
	 * loaded with the manager's class loader. The Action is enabled as the element is.
	 */
	void createActionListener(String binding, String name, final DataElement element)
	{
		if (binding == null || element == null)
			return;
		final ActionListener listener;
		try
		{
			listener = (ActionListener) Class.forName(binding, true, m_utm.getClassLoader()).newInstance();
		}
		catch (Exception e)
		{
			FrameworkLogger.getLogger().log(Level.SEVERE, binding, e);
			return;
		}
		m_actions.put(element, new AbstractAction(name)
		{
			public void actionPerformed(ActionEvent e)
			{
				listener.actionPerformed(e);
			}

			public boolean isEnabled()
			{
				try
				{
					return !"FALSE".equalsIgnoreCase(m_dd.getAttribute(element, "ENABLED"));
				}
				catch (DataException e)
				{
					return false;
				}
			}
		});
	}

	/**
	 * Runs the Action of a used ACTION that has a BINDING.
	 */
	public void actionPerformed(RendererActionEvent e)
	{
		DataElement element = e.getDataElement();
		try
		{
			String binding = m_dd.getAttribute(element, "BINDING");
			if (binding == null)
				return;
			if (getActionListener(element) == null)
				createActionListener(binding, element.getName(), element);
			Action action = (Action) getActionListener(element);
			if (action != null && action.isEnabled())
				action.actionPerformed(new ActionEvent(m_windowManager, ActionEvent.ACTION_PERFORMED,
					element.getName()));
		}
		catch (DataException ex)
		{
			FrameworkLogger.getLogger().log(Level.SEVERE, "", ex);
		}
	}
}
