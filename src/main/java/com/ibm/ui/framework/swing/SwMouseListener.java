/*
 * Relays the five mouse button and boundary callbacks to another MouseListener, each time passing
 * a copy of the event whose source is the given component instead of the one that fired it.
 */
package com.ibm.ui.framework.swing;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

/**
 *This class is a mouse wrapped listener.
 */ 
class SwMouseListener implements MouseListener {


    /**
     * Receives every relayed event; unlike m_component it is package-visible.
     */
    MouseListener m_listener;
    private Component     m_component;

    //------------------------------------------------------------------------
    //      Constructor
    //------------------------------------------------------------------------

    public SwMouseListener (MouseListener l, Component c) {
        m_listener = l;
        m_component = c;
    }

    //------------------------------------------------------------------------
    //      MouseListener implementation
    //------------------------------------------------------------------------

    /**
     * @see java.awt.event.MouseListener#mouseClicked(java.awt.event.MouseEvent)
     */
    public void mouseClicked(MouseEvent arg0) {
        m_listener.mouseClicked(wrap(arg0));
    }

    /**
     * @see java.awt.event.MouseListener#mousePressed(java.awt.event.MouseEvent)
     */
    public void mousePressed(MouseEvent arg0) {
         m_listener.mousePressed(wrap(arg0));
    }

    /**
     * @see java.awt.event.MouseListener#mouseReleased(java.awt.event.MouseEvent)
     */
    public void mouseReleased(MouseEvent arg0) {
        m_listener.mouseReleased(wrap(arg0));
    }

    /**
     * @see java.awt.event.MouseListener#mouseEntered(java.awt.event.MouseEvent)
     */
    public void mouseEntered(MouseEvent arg0) {
        m_listener.mouseEntered(wrap(arg0));
    }

    /**
     * @see java.awt.event.MouseListener#mouseExited(java.awt.event.MouseEvent)
     */
    public void mouseExited(MouseEvent arg0) {
        m_listener.mouseExited(wrap(arg0));
    }


    /**
     * Creates a wrapped mouse event.
     */
    MouseEvent wrap(MouseEvent me) {
        // Copies id, time, modifiers, position, click count and popup-trigger flag. x and y are
        // not translated, so they stay relative to the component that fired the original event,
        // not to m_component.
        return new MouseEvent (
            m_component,
            me.getID (),
            me.getWhen (),
            me.getModifiers (),
            me.getX (),
            me.getY (),
            me.getClickCount (),
            me.isPopupTrigger ());
    }

    ///////////////////////////////////////////////////////
    //
    //          Utility methods
    //
    //////////////////////////////////////////////////////
    private static String getCopyright()
    {
            return "(C)Copyright Example Vendor 2000-2009";
    }
}
