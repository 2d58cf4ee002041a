package com.ibm.ui.framework;

import com.ibm.aui.DataDefinition;
import com.ibm.aui.DataException;
import com.ibm.aui.RendererActionEvent;
import com.ibm.aui.RendererActionListener;
import com.ibm.aui.swing.SrSwingRenderer;

import java.io.Reader;
import java.util.Locale;
import java.util.Properties;
import java.util.Vector;

/**
 * Shows a data group of a panel definition, written in the markup whose tags are in UITags, and
 * tells its commit listeners when a COMPLETE action is used.
 */
public class UserTaskManager
{
	protected DataDefinition m_dd;
	String m_dataGroup;
	protected SrSwingRenderer m_renderer;

	private ClassLoader m_loader;
	private Locale m_locale;
	private Object m_userContext;
	private UserTaskManager m_parent;
	private Vector m_commitListeners = new Vector();
	private boolean m_invoked = false;

	/**
	 * @param definition the panel markup
	 * @param loader the class loader of the panel's bindings; null for this class's own
	 * @param styles the style properties of the elements
	 * @param dataGroup the name of the data group to show
	 * @param locale the locale, or null
	 * @param userContext the user context, or null
	 * @param parent the manager whose window owns this one's, or null
	 * @throws TaskManagerException when the markup cannot be read or has no such data group
	 */
	public UserTaskManager(Reader definition, ClassLoader loader, Properties styles, String dataGroup,
		Locale locale, Object userContext, UserTaskManager parent) throws TaskManagerException
	{
		init(definition, loader, styles, dataGroup, locale, userContext, parent);
	}

	/**
	 * For a subclass that calls init itself.
	 */
	protected UserTaskManager()
	{
	}

	protected void init(Reader definition, ClassLoader loader, Properties styles, String dataGroup,
		Locale locale, Object userContext, UserTaskManager parent) throws TaskManagerException
	{
		m_loader = loader;
		m_dataGroup = dataGroup;
		m_locale = locale;
		m_userContext = userContext;
		m_parent = parent;
		try
		{
			m_dd = new DataDefinition(definition, styles);
			m_renderer = new SrSwingRenderer(m_dd);
			m_renderer.addActionListener(new RendererActionListener()
			{
				public void actionPerformed(RendererActionEvent e)
				{
					if ("COMPLETE".equals(e.getActionType()))
						fireCommit(new TaskActionEvent(UserTaskManager.this, e));
				}
			});
			m_renderer.render(dataGroup, parent != null ? parent.m_renderer.getWindow() : null);
		}
		catch (DataException e)
		{
			throw new TaskManagerException(e.getMessage());
		}
	}

	/**
	 * Adds the data group of more markup, with its styles, inside this manager's data group, and
	 * builds the window again with it.
	 */
	void addGroup(Reader definition, ClassLoader loader, Properties styles, String dataGroup,
		String groupName, Locale locale, Object userContext, UserTaskManager parent)
		throws TaskManagerException
	{
		try
		{
			m_dd.addStyles(styles);
			m_dd.addDefinition(definition, m_dd.getElement(m_dataGroup));
			m_renderer.render(m_dataGroup, m_parent != null ? m_parent.m_renderer.getWindow() : null);
		}
		catch (DataException e)
		{
			throw new TaskManagerException(e.getMessage());
		}
	}

	public void addCommitListener(TaskActionListener listener)
	{
		m_commitListeners.addElement(listener);
	}

	private void fireCommit(TaskActionEvent e)
	{
		Vector listeners = (Vector) m_commitListeners.clone();
		for (int i = 0; i < listeners.size(); i++)
			((TaskActionListener) listeners.elementAt(i)).actionPerformed(e);
	}

	/**
	 * Shows the data group's window. A modal window returns when it is closed.
	 */
	public void invoke() throws TaskManagerException
	{
		m_invoked = true;
		m_renderer.show();
	}

	public boolean isInvoked()
	{
		return m_invoked && m_renderer.getWindow().isShowing();
	}

	public void dispose()
	{
		m_renderer.dispose();
	}

	public Locale getLocale()
	{
		return m_locale;
	}

	public Object getUserContext()
	{
		return m_userContext;
	}

	public ClassLoader getClassLoader()
	{
		return m_loader != null ? m_loader : getClass().getClassLoader();
	}

	/**
	 * Destroys the tree NODE with this qualified name.
	 */
	public void removeNode(String qualifiedName)
	{
		try
		{
			m_dd.destroyDataElement(m_dd.getElement(qualifiedName));
		}
		catch (DataException e)
		{
			FrameworkLogger.getLogger().severe(e.getMessage());
		}
	}
}
