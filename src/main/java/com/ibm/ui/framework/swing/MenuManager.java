package com.ibm.ui.framework.swing;

import com.ibm.aui.DataDefinition;
import com.ibm.aui.DataElement;
import com.ibm.aui.DataException;
import com.ibm.aui.swing.SrSwingRenderer;
import com.ibm.ui.framework.FrameworkLogger;

import java.awt.Component;
import java.util.Locale;
import java.util.logging.Level;

import javax.swing.Action;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

/**
 * This class will handle the functions as well as the connections between
 * Menus, MenuItems and SRActions
 */
public class MenuManager {

    // Private member variables
    private String m_baseName; //base name of MenuManager
    private String m_menuName; // Menu name of MenuManager
    private Locale m_locale;
    private PaneManager m_paneManager;
    private SrSwingRenderer m_renderer;
    DataDefinition m_dd;
    private RendererListenerFW m_rendererListener;

    // Private Menu component
    JMenu m_menu;

    /**
     * MenuManager Constructor
     *  
     */
    public MenuManager(String baseName, String menuName, PaneManager pm)
            throws DisplayManagerException {

        // A null locale is passed on.
        this(baseName, null, menuName, pm);

    }

    /**
     * 
     * MenuManager constructor with a locale
     * 
     */
    public MenuManager(String baseName, Locale locale, String menuName,
            PaneManager pm) throws DisplayManagerException {
        m_baseName = baseName;
        m_locale = locale;
        m_menuName = menuName;

        // Keep track of the pane manager
        if (pm == null)
            FrameworkLogger.getLogger()
                .severe(
                    "MenuManager<init>:  null PanelManager, MenuManager cannot be created");
        // A null pm is only logged above, and construction continues.
        m_paneManager = pm;

        // Attempt to find the menu in the pane manager
        if (pm instanceof PanelManager) {
            // The renderer, data definition and listener come only from a PanelManager. For any
            // other PaneManager, including null, these fields and m_menu stay null.
            m_renderer = ((PanelManager) pm).m_swingRenderer;
            m_dd = m_renderer.getDataDefinition();
            m_rendererListener = ((PanelManager) pm).m_rendererListener;

            // Looks the menu up by its exact name first. If that fails, the menu bar is searched
            // recursively by name suffix.
            Component c = pm.getComponent(menuName);
            if (c != null && c instanceof JMenu)
                m_menu = (JMenu) c;
            else {
                JMenuBar mb = ((PanelManager) pm).getMenuBar();
                m_menu = findMenu(menuName, mb.getComponents());
            }
        }
    }

    /**
     * 
     * Return this Menu
     */
    public JMenu getMenu() {
        return m_menu;

    }

    /**
     * 
     * Returns the menu item component with the given name
     * 
     */
    public JMenuItem getMenuItem(String name) {
        // Names are passed through SwUtilities.massageName together with this menu's data element,
        // just as in enableMenuItem and removeMenuItem, so callers use the same name form
        // everywhere.
        Component c = m_renderer.getComponent(SwUtilities.massageName(name,
            m_dd.getElement(m_menu.getName()), m_dd));
        // Returns null when the component is missing or is not a menu item.
        if (c instanceof JMenuItem)
            return (JMenuItem) c;
        return null;
    }

    /**
     * Enable All Menu Items
     *  
     */
    public void enableAllMenuItems(boolean b) {
        // Only direct children of the menu's element are changed. A DataException ends the loop,
        // leaving the remaining items unchanged.
        DataElement de = m_dd.getElement(m_menuName);
        DataElement[] menus = m_dd.getChildElements(de);

        try {
            for (int i = 0; i < menus.length; i++) {
                m_dd.setAttribute(menus[i], "ENABLED", b ? "TRUE" : "FALSE");
            }

        }
        catch (DataException e) {
            e.fillInStackTrace();
            FrameworkLogger.getLogger().log(Level.SEVERE, "", e);
        }

    }

    /**
     * Enable Menu Item
     *  
     */
    public void enableMenuItem(String name, boolean b) {
        DataElement de = m_dd.getElement(SwUtilities.massageName(name, m_dd
            .getElement(m_menu.getName()), m_dd));
        try {
            m_dd.setAttribute(de, "ENABLED", b ? "TRUE" : "FALSE");
        }
        catch (DataException e) {
            e.fillInStackTrace();
            FrameworkLogger.getLogger().log(Level.SEVERE, "", e);
        }

    }

    /**
     * Add Menu Item
     *  
     */
    public void addMenuItem(JMenuItem mi) {
        m_menu.add(mi);
    }

    /**
     * Add Separator
     *  
     */
    public void addSeparator() {
        m_menu.addSeparator();
    }

    /**
     * Remove Menu Item
     *  
     */
    public void removeMenuItem(String name) {
        try {

            // Removes the item's data element rather than the Swing component itself.
            m_dd
                .destroyDataElement(m_dd.getElement(SwUtilities.massageName(
                    name, m_dd.getElement(m_menu.getName()), m_dd)));
        }
        catch (DataException e) {
            e.fillInStackTrace();
            FrameworkLogger.getLogger().log(Level.SEVERE, "", e);
        }

    }

    /**
     * Get Actions
     * 
     * @return the actions of the child elements of the base element
     */
    public Action[] getActions() {

        String binding = null;
        String name = null;

        DataElement root = m_dd.getElement(m_baseName);
        DataElement[] menuItems = m_dd.getChildElements(root);

        // One action per child element of the base element, in the same order.
        Action[] actions = new Action[menuItems.length];

        for (int i = 0; i < menuItems.length; i++) {
            // Nothing is carried over from the previous element when reading this one fails.
            binding = null;
            name = null;
            try {
                binding = m_dd.getAttribute(menuItems[i], "BINDING");
                if (menuItems[i] != null) {
                    name = menuItems[i].getName();
                }
            }
            catch (DataException e) {
                FrameworkLogger.getLogger().log(Level.SEVERE, "", e);
            }
            // An existing listener is reused. A new one is created only when none is registered
            // for the element, and is then read back.
            actions[i] = (Action) m_rendererListener
                .getActionListener(menuItems[i]);
            if (actions[i] == null) {
                m_rendererListener.createActionListener(binding, name,
                    menuItems[i]);
                actions[i] = (Action) m_rendererListener
                    .getActionListener(menuItems[i]);
            }

        }
        return actions;

    }

    /**
     * Return the Pane Manager
     *  
     */
    public PaneManager getPaneManager() {
        return m_paneManager;
    }

    /**
     * Return the Menu Name
     *  
     */
    public String getName() {
        return m_menuName;
    }

    /**
     * find the specified menu in the Menu components
     * 
     * @param name the suffix of the menu name to look for
     * @param menus the components to search, including submenus
     * @return the matching JMenu, or null if none is found
     */
    private JMenu findMenu(String name, Component[] menus) {
        if (menus == null || name == null)
            return null;
        for (int i = 0; i < menus.length; i++) {
            if (menus[i] instanceof JMenu) {
                // Matches by suffix, and a menu is checked before its submenus, so the first match
                // in depth-first order wins.
                if (((JMenu) menus[i]).getName() != null
                        && ((JMenu) menus[i]).getName().endsWith(name))
                    return (JMenu) menus[i];
                // Searches inside the submenu. Components that are not a JMenu are skipped.
                JMenu m = findMenu(name, ((JMenu) menus[i]).getMenuComponents());
                if (m != null) {
                    return m;
                }
            }
        }
        return null;
    }

    private static String getCopyright() {
        return "(C)Copyright Example Corp. 2000-2009";
    }

}
