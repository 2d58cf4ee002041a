/*
 * Relays item events from a combo box to another ItemListener, re-issuing each event with the
 * given JComboBox as its source. When the changed item is an SrAbstractDescriptor, it is first
 * converted back through SwUtilities, using the stored renderer listener and data definition. The
 * receiving listener therefore sees an AbstractDescriptor instead.
 */
package com.ibm.ui.framework.swing;

import com.ibm.aui.DataDefinition;
import com.ibm.aui.swing.SrAbstractDescriptor;
import com.ibm.ui.framework.AbstractDescriptor;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;

//*****************************************************************************
// This class is a wrapped listener.
//*****************************************************************************

public class SwItemListener implements ItemListener
{
    private ItemListener m_il;
    private JComboBox m_component;
    private RendererListenerFW m_rendererListener;
    private DataDefinition m_dd;

    //-------------------------------------------------------------------------
    //  Constructor.
    //-------------------------------------------------------------------------
    public SwItemListener (ItemListener il, JComboBox c,
        RendererListenerFW rl, DataDefinition dd)
    {
        m_il = il;
        m_component = c;
        m_rendererListener = rl;
        m_dd = dd;
    }

    public void itemStateChanged (ItemEvent e)
    {
        // The event id and state change are copied unchanged; only the source and, for
        // descriptors, the item differ from the original event.
        if( e.getItem() instanceof SrAbstractDescriptor )
        {
            AbstractDescriptor ad = SwUtilities.
                   getAbstractDescriptor( (SrAbstractDescriptor)e.getItem(),
                   m_rendererListener, m_dd );
            m_il.itemStateChanged (new ItemEvent (m_component, e.getID(), ad,
                e.getStateChange()));
        }
        else
        {
            m_il.itemStateChanged (new ItemEvent (m_component, e.getID(),
                     e.getItem(), e.getStateChange()));
        }
    }

    //-------------------------------------------------------------------------
    //  Utility methods.
    //-------------------------------------------------------------------------
    private static String getCopyright()
    {
        return "(C)Copyright Example Vendor 2000-2009";
    }
}
