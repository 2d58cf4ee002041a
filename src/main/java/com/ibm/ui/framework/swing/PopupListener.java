package com.ibm.ui.framework.swing;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Locale;

/**
 * Mouse listener that shows a context menu when the right mouse
 * button is clicked.
 */
class  PopupListener extends MouseAdapter
{
    ContextMenuManager m_mm;

    /**
     * This constructor creates a new context menu manager for the
     * named menu in the given resource.
     *
     * @param resourceName the resource containing the menu
     * @param menuName the name of the menu
     */
    public PopupListener (String resourceName, String menuName)
    {
        try
        {
            // If the manager cannot be built, the message is shown and the JVM exits with status
            // -1, so a listener with a null manager is never used.
            m_mm = new ContextMenuManager (resourceName, menuName, null);
        }
        catch (DisplayManagerException e)
        {
            e.displayUserMessage (null);
            System.exit (-1);
        }
    }

    public PopupListener (String resourceName, Locale locale, String menuName)
    {
        try
        {
            m_mm = new ContextMenuManager (resourceName, locale, menuName, null);
        }
        catch (DisplayManagerException e)
        {
            e.displayUserMessage (null);
            System.exit (-1);
        }
    }

    @Override
    public void mouseClicked (MouseEvent e)
    {
        // Only right-button clicks open the menu. It appears at the click point, in the source
        // component's coordinates.
        if ((e.getModifiers() & e.BUTTON3_MASK) == e.BUTTON3_MASK)
        {
            System.out.println ("POPUP TRIGGERED AT " + e.getPoint());
            m_mm.show (e.getComponent(), e.getX(), e.getY());
        }
    }

    /**
     * This is the Copyright method.
     * 
     * @return    java.lang.String   
     */
    @SuppressWarnings("unused")
    private static String getCopyright()
    {
        return ("(C)Copyright IBM Corp. 2000-2009");
    }
}
