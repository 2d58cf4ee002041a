/*
 * Edits table cells by delegating to an editor class named by a binding string, but against a
 * different table. Each getTableCellEditorComponent call finds, through the pane manager of the
 * first renderer data listener, the JTable registered under the same name as the table being
 * edited. The delegate is created on the first call: it first tries a PaneManager constructor,
 * then a no-argument constructor, and finally falls back to a DefaultCellEditor over a JTextField.
 * All other CellEditor methods forward to that delegate.
 */
package com.ibm.ui.framework.swing;

import com.ibm.aui.swing.SrSwingRenderer;
import com.ibm.ui.framework.FrameworkLogger;

import java.awt.Component;
import java.lang.reflect.Constructor;
import java.util.EventObject;
import java.util.Vector;
import java.util.logging.Level;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.CellEditorListener;
import javax.swing.table.TableCellEditor;

//*****************************************************************************
// This is a wrapper class for TableCellEditor.
//*****************************************************************************
public class SwTableCellEditor implements TableCellEditor
{
    /**
     * Null until the first getTableCellEditorComponent call, then fixed for the life of this
     * object.
     */
    TableCellEditor m_wrapped = null;
    SrSwingRenderer m_sr = null;
    /**
     * Fully qualified name of the delegate editor class, loaded through the task manager's class
     * loader.
     */
    String m_binding = null;

    public SwTableCellEditor( String binding, SrSwingRenderer sr )
    {
        m_sr = sr;
        m_binding = binding;
    }
    
    /*  (non-Javadoc)
     * @see javax.swing.table.TableCellEditor#getTableCellEditorComponent(javax.swing.JTable, java.lang.Object, boolean, int, int)
     */
    public Component getTableCellEditorComponent(JTable table, Object value,
        boolean isSelected, int row, int column)
    {
        Vector v = m_sr.getRendererDataListeners();
        // Requires a non-empty listener vector; firstElement throws NoSuchElementException
        // otherwise.
        RendererListenerFW rl = (RendererListenerFW)v.firstElement();
        // get corresponding wrapped table
        PaneManager pm = (PaneManager)rl.m_windowManager;
        JTable wrappedTable = (JTable)pm.getComponent( table.getName() );
        // The value argument is ignored. The named table is read at the same row and column, which
        // JTable supplies as view indexes.
        Object wrappedValue = wrappedTable.getValueAt( row, column );
        if( null == m_wrapped )
        {
            try
            {
                // First choice is a public constructor taking a PaneManager, which receives the
                // same pane manager used for the lookup above.
                Class[] handlerParmClasses = {PaneManager.class};
                Constructor con = (Class.
                    forName( m_binding, true, rl.m_utm.getClassLoader() )
                   ).getConstructor(handlerParmClasses);
                Object[] handlerParms = {pm};
                m_wrapped = (TableCellEditor)(con.newInstance(handlerParms));
            }
            catch (Exception ex)
            {
                // Any exception from the first attempt leads to a second try with the no-argument
                // constructor. This includes a missing constructor, or a class that is not a
                // TableCellEditor.
                try
                {
                    m_wrapped = (TableCellEditor)(Class.
                        forName( m_binding, true, rl.m_utm.getClassLoader() ).
                        newInstance());
                }
                catch (InstantiationException e)
                {
                    // Failures are logged, and a default text field editor edits instead.
                    FrameworkLogger.getLogger().
                        log(Level.SEVERE, "", e );
                }
                catch (IllegalAccessException e)
                {
                    FrameworkLogger.getLogger().
                        log(Level.SEVERE, "", e );
                }
                catch (ClassNotFoundException e)
                {
                    FrameworkLogger.getLogger().
                        log(Level.SEVERE, "", e );
                }
                // The text-field fallback is cached like any other delegate, so the binding is not
                // retried later.
                if( null == m_wrapped )
                    m_wrapped = new DefaultCellEditor( new JTextField() );
            }
        }

        return m_wrapped.getTableCellEditorComponent( wrappedTable, wrappedValue,
            isSelected, row, column );
    }

    /*  (non-Javadoc)
     * @see javax.swing.CellEditor#getCellEditorValue()
     */
    public Object getCellEditorValue()
    {
        // This method, like every forwarding method other than isCellEditable, expects m_wrapped
        // to have been set by an earlier getTableCellEditorComponent call.
        return m_wrapped.getCellEditorValue();
    }

    /*  (non-Javadoc)
     * @see javax.swing.CellEditor#isCellEditable(java.util.EventObject)
     */
    public boolean isCellEditable(EventObject anEvent)
    {
        // Before a delegate exists, every cell reports itself editable. JTable can then go on to
        // request the editor component, and that request creates the delegate.
        if( null == m_wrapped ) return true;
        return m_wrapped.isCellEditable( anEvent );
    }

    /*  (non-Javadoc)
     * @see javax.swing.CellEditor#shouldSelectCell(java.util.EventObject)
     */
    public boolean shouldSelectCell(EventObject anEvent)
    {
        return m_wrapped.shouldSelectCell( anEvent );
    }

    /*  (non-Javadoc)
     * @see javax.swing.CellEditor#stopCellEditing()
     */
    public boolean stopCellEditing()
    {
        return m_wrapped.stopCellEditing();
    }

    /*  (non-Javadoc)
     * @see javax.swing.CellEditor#cancelCellEditing()
     */
    public void cancelCellEditing()
    {
        m_wrapped.cancelCellEditing();
    }

    /*  (non-Javadoc)
     * @see javax.swing.CellEditor#addCellEditorListener(javax.swing.event.CellEditorListener)
     */
    public void addCellEditorListener(CellEditorListener listener)
    {
        m_wrapped.addCellEditorListener( listener );
    }

    /*  (non-Javadoc)
     * @see javax.swing.CellEditor#removeCellEditorListener(javax.swing.event.CellEditorListener)
     */
    public void removeCellEditorListener(CellEditorListener listener)
    {
        m_wrapped.removeCellEditorListener( listener );
    }

    //-------------------------------------------------------------------------
    //  Utility methods.
    //-------------------------------------------------------------------------
    private static String getCopyright()
    {
         return "(C)Copyright Example Vendor 2000-2009";
    }
}
