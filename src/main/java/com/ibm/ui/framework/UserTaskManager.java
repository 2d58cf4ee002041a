package com.ibm.ui.framework;

import com.ibm.aui.DataDefinition;
import com.ibm.aui.DataElement;
import com.ibm.aui.DataException;
import com.ibm.aui.RendererActionEvent;
import com.ibm.aui.RendererActionListener;
import com.ibm.aui.swing.SrPanelTableModel;
import com.ibm.aui.swing.SrSwingRenderer;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Reader;
import java.util.Locale;
import java.util.Properties;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TableColumnModelEvent;
import javax.swing.event.TableColumnModelListener;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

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
	private Vector m_columnSizeListeners = new Vector();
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
			watchColumns(m_dd.getElement(dataGroup));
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
			watchColumns(m_dd.getElement(m_dataGroup));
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
	 * The listener is told of each column of a panel table whose width changes.
	 */
	public void addColumnSizeChangedListener(TaskColumnSizeChangedListener listener)
	{
		m_columnSizeListeners.addElement(listener);
	}

	/**
	 * Watches the columns of the tables at and under the element.
	 */
	private void watchColumns(DataElement e)
	{
		if (e.getTagName().equals(UITags.AUIMLTags[UITags.TABLE]) && m_renderer.getComponent(e.getQualifiedName()) instanceof JTable)
			new ColumnWatcher(e.getQualifiedName(), (JTable) m_renderer.getComponent(e.getQualifiedName()));
		DataElement[] children = m_dd.getChildElements(e);
		for (int i = 0; i < children.length; i++)
			watchColumns(children[i]);
	}

	/**
	 * Fires a TaskColumnSizeChangedEvent when a column of its table, or one added later, changes
	 * its width.
	 */
	private class ColumnWatcher implements TableColumnModelListener, PropertyChangeListener
	{
		private String m_tableName;
		private JTable m_table;

		ColumnWatcher(String tableName, JTable table)
		{
			m_tableName = tableName;
			m_table = table;
			table.getColumnModel().addColumnModelListener(this);
			for (int i = 0; i < table.getColumnModel().getColumnCount(); i++)
				table.getColumnModel().getColumn(i).addPropertyChangeListener(this);
		}

		public void propertyChange(PropertyChangeEvent e)
		{
			if (!"width".equals(e.getPropertyName()))
				return;
			// A column of the markup is named by its element's NAME, any other by its identifier.
			TableColumn column = (TableColumn) e.getSource();
			String name = m_table.getModel() instanceof SrPanelTableModel
				? ((SrPanelTableModel) m_table.getModel()).getColumnIdentifier(column.getModelIndex())
				: String.valueOf(column.getIdentifier());
			TaskColumnSizeChangedEvent event = new TaskColumnSizeChangedEvent(UserTaskManager.this, m_tableName,
				name, column.getWidth());
			Vector listeners = (Vector) m_columnSizeListeners.clone();
			for (int i = 0; i < listeners.size(); i++)
				((TaskColumnSizeChangedListener) listeners.elementAt(i)).columnSizeChanged(event);
		}

		public void columnAdded(TableColumnModelEvent e)
		{
			((TableColumnModel) e.getSource()).getColumn(e.getToIndex()).addPropertyChangeListener(this);
		}

		public void columnRemoved(TableColumnModelEvent e)
		{
		}

		public void columnMoved(TableColumnModelEvent e)
		{
		}

		public void columnMarginChanged(ChangeEvent e)
		{
		}

		public void columnSelectionChanged(ListSelectionEvent e)
		{
		}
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
