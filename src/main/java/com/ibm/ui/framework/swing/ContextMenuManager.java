package com.ibm.ui.framework.swing;

import com.ibm.ui.framework.FrameworkLogger;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.util.Locale;

import javax.swing.JComponent;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

/**
 * The ContextMenuManager class is responsible for 
 * the management of the pop-up context menus.
 */


public class ContextMenuManager extends MenuManager {

   private JPopupMenu m_popupMenu;
   /**
    * Always false. Code guarded by it is removed at compile time.
    */
   static final boolean m_descriptorTrace = false;

   /**
    * Create a ContextMenuManager object based on the base name and the name of the menu.
    * @param basename String containing the base of the name of the resource bundles
    * to be used in searching for messages
    * @param name String containing the name of the menu.
    * @param manager The PaneManager
    * @throws DisplayManagerException indicating a problem with the menu
    */
    public ContextMenuManager(String basename, String name, PaneManager manager) throws DisplayManagerException {
      this(basename, null, name, manager);
   
    }

    /**
     * Create a ContextMenuManager object based on the base name, the name of the menu, and a reference to the PaneManager
     * @param basename String containing the base of the name of the resource bundles
     * to be used in searching for messages
     * @param locale The locale to use for retrieving the menu resources
     * @param menuName String containing the name of the menu.
     * @param manager The PaneManager
     * @throws DisplayManagerException indicating a problem with the menu
     */
     public ContextMenuManager(String basename, Locale locale, String menuName, PaneManager manager) throws DisplayManagerException {
	      super(basename, locale, menuName, manager);          
      
      // Runs after the superclass constructor succeeds, so every construction of this class ends
      // in UnsupportedOperationException.
      throw new UnsupportedOperationException("ContextMenuManager is not Supported for AUIML Migration.  Please refer to the Conversion/Migration guide for more information.");  

     
    }


    /**
     * This sets the menu location
     * @param pt The point at which to locate the menu
     */
    public void setLocation(Point pt) {
       m_popupMenu.setLocation(pt);
    }

    /**
     * This gets the menu location
     * @return Point current location of the menu
     */
    public Point getLocation() {
       return m_popupMenu.getLocation();
    }

    /**
     * This makes the menu visible
     * @param b boolean value
     */
    public void setVisible(boolean b) {
       m_popupMenu.setVisible(b);
    }

    /**
     * This method returns true if the menu is visible
     * @return boolean
     */
    public boolean isVisible() {
       return m_popupMenu.isVisible();
    }

    /**
     * This method shows a Popup Menu
     * @param invoker The component for which the menu is to be shown
     * @param x The top left hand corner position X
     * @param y The top left hand corner position y
     */
    public void show(Component invoker, int x, int y) {
    // Moves the menu so it stays on screen, then inside the invoker's top-level window. The
    // invoker must be a JComponent that has a top-level ancestor. Example: a 1024-wide screen, a
    // 200-wide menu and screen x 900 give 900 + 200 > 1024, so x becomes 700 and the menu opens to
    // the left.
    Point p= new Point( x, y);  // get mouse position
    SwingUtilities.convertPointToScreen(p, invoker);
    Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
    if (p.x + m_popupMenu.getPreferredSize().width > d.width) 
      p.x-=m_popupMenu.getPreferredSize().width;
    if (p.y + m_popupMenu.getPreferredSize().height > d.height) 
      p.y-=m_popupMenu.getPreferredSize().height;
   
    // now the converse
   SwingUtilities.convertPointFromScreen( p, invoker );
    // keep the menu inside the top level window as well

   Container con = ((JComponent)invoker).getTopLevelAncestor();
   // Re-expressed in the window's coordinates so it can be compared with the window size.
   p = SwingUtilities.convertPoint(invoker, p, con);
      d = con.getSize();
    // The 5-pixel margin means a menu that would end within 5 pixels of the window edge is flipped
    // as well.
    d.width-=5;  // allow for imprecision in window border sizes
    d.height-=5;
    if (p.x + m_popupMenu.getPreferredSize().width > d.width) 
      p.x-=m_popupMenu.getPreferredSize().width;
    if (p.y + m_popupMenu.getPreferredSize().height > d.height) 
      p.y-=m_popupMenu.getPreferredSize().height;

    // JPopupMenu.show expects coordinates relative to the invoker.
    p = SwingUtilities.convertPoint(con, p, invoker);  // back to invoker

    m_popupMenu.show(invoker, p.x, p.y); 


    }



    /**
     * When m_menu is null it only logs, and m_popupMenu keeps its previous value.
     */
    private void constructUI() {

        if ( m_menu != null ) {
          m_popupMenu = m_menu.getPopupMenu();
        } else
	       FrameworkLogger.getLogger().severe("ContextMenuManager: base menu item is null, popup not created");
       

    }
    

    private void debug(String str) {
    }    
    

    private static String getCopyright() {
      return com.ibm.ui.framework.swing.Copyright.copyright;
    }


}
