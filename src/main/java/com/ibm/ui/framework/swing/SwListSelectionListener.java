/*
 * Relays list selection events to another ListSelectionListener, re-creating each event with the
 * given component as its source, so the receiver sees that component rather than the list that
 * fired.
 */
package com.ibm.ui.framework.swing;

import java.awt.Component;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 *  This class is a wrapped list listener.
 */
class SwListSelectionListener
    implements ListSelectionListener
{
    private ListSelectionListener   m_lsl;
    private Component               m_component;

    //-------------------------------------------------------------------------
    //  Constructor.
    //-------------------------------------------------------------------------
    public SwListSelectionListener (ListSelectionListener lsl, Component c)
    {
        m_lsl = lsl;
        m_component = c;
    }

    //-------------------------------------------------------------------------
    //  Overriding methods.
    //-------------------------------------------------------------------------
    /**
     * Forwards the selection event with the wrapper component as its source.
     */
    public void valueChanged (ListSelectionEvent event)
    {
        // First index, last index and the adjusting flag are copied unchanged, so the index range
        // still refers to rows of the list that fired the event.
        m_lsl.valueChanged (new ListSelectionEvent (
            m_component,
            event.getFirstIndex(),
            event.getLastIndex(),
            event.getValueIsAdjusting()));
    }

    //-------------------------------------------------------------------------
    //  Utility methods.
    //-------------------------------------------------------------------------
    private static String getCopyright()
    {
        return "(C)Copyright Example Vendor 2000-2009";
    }
}
