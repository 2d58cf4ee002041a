/*
 * Draws list cells by delegating to a renderer class named by a binding string, but against a
 * different list. On each call it finds, through the pane manager of the first renderer data
 * listener, the JList registered under the same name as the list being drawn. It then renders that
 * list's element at the same index. The delegate is created once, on first use, through the task
 * manager's class loader, with a DefaultListCellRenderer as fallback.
 */
package com.ibm.ui.framework.swing;

import com.ibm.aui.swing.SrSwingRenderer;
import com.ibm.ui.framework.FrameworkLogger;

import java.awt.Component;
import java.util.Vector;
import java.util.logging.Level;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

//*****************************************************************************
// This is a wrapper class for ListCellRenderer.
//*****************************************************************************
public class SwListCellRenderer implements ListCellRenderer
{
    /**
     * Created lazily on the first render call and kept afterwards.
     */
    ListCellRenderer m_wrapped = null;
    SrSwingRenderer m_sr = null;
    String m_binding;

    public SwListCellRenderer( String binding, SrSwingRenderer sr )
    {
        m_sr = sr;
        m_binding = binding;
    }
    
    /*  (non-Javadoc)
     * @see javax.swing.ListCellRenderer#getListCellRendererComponent(javax.swing.JList, java.lang.Object, int, boolean, boolean)
     */
    public Component getListCellRendererComponent(JList list, Object value,
        int index, boolean isSelected, boolean cellHasFocus)
    {
        Vector v = m_sr.getRendererDataListeners();
        // Requires at least one renderer data listener, because Vector.firstElement throws
        // NoSuchElementException on an empty vector.
        RendererListenerFW rl = (RendererListenerFW)v.firstElement();
        PaneManager pm = (PaneManager)rl.m_windowManager;
        JList wrappedList = (JList)pm.getComponent( list.getName() );
        // The value argument is ignored; the cell content is read from the named list's model at
        // the same index.
        Object wrappedValue = wrappedList.getModel().getElementAt(index);
        if( null == m_wrapped )
        {
            try
            {
                m_wrapped = (ListCellRenderer)(Class.
                forName( m_binding, true, rl.m_utm.getClassLoader() ).
                newInstance());
            }
            catch (InstantiationException e)
            {
                // Failures are logged, and a default renderer draws the entries instead.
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
            // Any of the three caught failures leaves m_wrapped null. The fallback is then cached,
            // so the binding is not retried on later calls.
            if( null == m_wrapped )
                m_wrapped = new DefaultListCellRenderer();
        }

        return m_wrapped.getListCellRendererComponent( wrappedList, wrappedValue, index, isSelected, cellHasFocus );
    }

    //-------------------------------------------------------------------------
    //  Utility methods.
    //-------------------------------------------------------------------------
    private static String getCopyright()
    {
         return "(C)Copyright Example Vendor 2000-2009";
    }

}
