package com.ibm.ui.framework.swing;

import com.ibm.aui.swing.SrSwingRenderer;
import com.ibm.ui.framework.TaskManagerException;
import com.ibm.ui.framework.UserTaskManager;

import java.awt.Component;
import java.awt.Window;
import java.io.Reader;
import java.util.Properties;

import javax.swing.JMenuBar;
import javax.swing.JTable;
import javax.swing.JTree;

/**
 * Shows a panel of the markup, with its menus, tables and trees, to Swing programs.
 */
public class PanelManager extends UserTaskManager implements PaneManager
{
	SrSwingRenderer m_swingRenderer;
	RendererListenerFW m_rendererListener;

	/**
	 * @param definition the panel markup
	 * @param styles the style properties of its elements
	 * @param panelName the name of the data group to show
	 * @throws DisplayManagerException when the markup cannot be read or has no such panel
	 */
	public PanelManager(Reader definition, Properties styles, String panelName)
		throws DisplayManagerException
	{
		try
		{
			init(definition, null, styles, panelName, null, null, null);
		}
		catch (TaskManagerException e)
		{
			throw new DisplayManagerException(e.getMessage());
		}
		m_swingRenderer = m_renderer;
		m_rendererListener = new RendererListenerFW(this, this, m_dd);
		m_swingRenderer.getRendererDataListeners().insertElementAt(m_rendererListener, 0);
		m_swingRenderer.addActionListener(m_rendererListener);
	}

	public JMenuBar getMenuBar()
	{
		return m_swingRenderer.getMenuBar();
	}

	public Window getWindow()
	{
		return m_swingRenderer.getWindow();
	}

	/**
	 * A table is handed out as an SwJTable and a tree as an SwJTree over the rendered one.
	 */
	public Component getComponent(String name)
	{
		Component c = m_swingRenderer.getComponent(name);
		if (c instanceof JTable)
			return new SwJTable((JTable) c, m_rendererListener, m_dd);
		if (c instanceof JTree)
			return new SwJTree((JTree) c, m_rendererListener, m_dd);
		return c;
	}
}
