package com.ibm.ui.framework.swing;

import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

/**
 *  This class is a wrapped listener.
 */
class SwFocusListener
    implements FocusListener
{
    /**
     * Receives every focus event, re-issued with m_component as its source.
     */
    FocusListener   m_focusListener;
    private Component       m_component;

    //-------------------------------------------------------------------------
    //  Constructor.
    //-------------------------------------------------------------------------
    public SwFocusListener (FocusListener fl, Component c)
    {
        m_focusListener = fl;
        m_component = c;
    }

    //-------------------------------------------------------------------------
    //  Overriding methods.
    //-------------------------------------------------------------------------
    /**
     * This method is called when the component gained focus.
     * @param event The component is available by calling event.getSource(). 
     */
    public void focusGained (FocusEvent event)
    {
        m_focusListener.focusGained (wrap (event));
    }

    /**
     * This method is called when the component lost focus.
     * @param event The component is available by calling event.getSource(). 
     */
    public void focusLost (FocusEvent event)
    {
        m_focusListener.focusLost (wrap (event));
    }

    //-------------------------------------------------------------------------
    //  Utility methods.
    //-------------------------------------------------------------------------
    private FocusEvent wrap (FocusEvent fe)
    {
        // A new event is built so that getSource() returns m_component instead of the component
        // that fired it. Only the id and the temporary flag are copied, so the opposite component
        // is not carried over.
        return new FocusEvent (m_component, fe.getID (), fe.isTemporary());
    }

    private static String getCopyright()
    {
        return "(C)Copyright Example Vendor 2000-2009";
    }
}
