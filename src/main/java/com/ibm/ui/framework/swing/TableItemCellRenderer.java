package com.ibm.ui.framework.swing;

import com.ibm.aui.swing.SrSystemResourceFinder;
import com.ibm.ui.framework.FrameworkLogger;

import java.awt.Component;
import java.util.MissingResourceException;
import java.util.Vector;
import java.util.logging.Level;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.table.DefaultTableCellRenderer;

/***********************************************************************
* <D>
* This class displays a single TableItem (ItemDescriptor) in a JTable.
* </D>
***********************************************************************/
public class TableItemCellRenderer extends DefaultTableCellRenderer {

   /**
    * Image file names already logged as missing, so each missing image is logged only once per
    * renderer instead of on every repaint.
    */
   private Vector m_errorList;
   /**
    * Static, so shared by all renderers; each new renderer overwrites both values with its own
    * starting text positions.
    */
   private static int dftHTextPosition;
   private static int dftVTextPosition;
   
   public TableItemCellRenderer() {
      super();
      m_errorList = new Vector();
      dftHTextPosition = getHorizontalTextPosition(); 
      dftVTextPosition = getVerticalTextPosition(); 
   }
   
   public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                                                  boolean hasFocus, int row, int column){
      // The superclass sets a fresh border on every call, so wrapping it with padding below does
      // not pile up across repaints.
      super.getTableCellRendererComponent(table,value,isSelected,hasFocus,row,column);
      setIcon(null);
      //check to see if it's a ItemDescriptor instance
      if ( value instanceof ItemDescriptor) {
         ImageIcon img = null;
         // Start from the defaults because the renderer is reused for every cell; otherwise a cell
         // without an icon would keep the previous cell's text positions.
         int hTextPos = dftHTextPosition;
         int vTextPos = dftVTextPosition;
         ItemDescriptor id = (ItemDescriptor)value;
         String imageFile = id.getImageFile();
         if (imageFile != null) {
            try {
               img = SrSystemResourceFinder.getImageResource(imageFile);
            }
            catch (MissingResourceException e) {
               img = null;
               if (!m_errorList.contains(imageFile)) {
                  //put the error in the log   
                  FrameworkLogger.getLogger().log(Level.SEVERE,"",e);
                  //maintain a list of which images we didn't find
                  m_errorList.addElement(imageFile);
               }
            }
           
            if (img != null) {
               //Place the text on the opposite side of the icon (left/right, top/bottom)
               int iconPosition = id.getHorizontalIconPosition();
               int vIconPosition = id.getVerticalIconPosition();
               if ( iconPosition == SwingConstants.LEFT) {
                  hTextPos = SwingConstants.RIGHT;
               }
               else if ( iconPosition == SwingConstants.RIGHT) {
                  hTextPos = SwingConstants.LEFT;
               }
               else if ( iconPosition == SwingConstants.CENTER) {
                  hTextPos = SwingConstants.CENTER;
               }
               // Text goes above or below only when the icon is centered horizontally. For
               // example, CENTER/TOP puts the text at BOTTOM, under the icon. Otherwise the text
               // shares the icon's vertical position.
               if ( iconPosition == SwingConstants.CENTER &&
                    vIconPosition == SwingConstants.TOP) {
                  vTextPos = SwingConstants.BOTTOM;
               }
               else if ( iconPosition == SwingConstants.CENTER &&
                         vIconPosition == SwingConstants.BOTTOM) {
                  vTextPos = SwingConstants.TOP;
               }
               else {
                  vTextPos = vIconPosition;
               }
               
            }
         }                  
         //set the image with text
         setIcon(img);
         setHorizontalTextPosition(hTextPos);
         setVerticalTextPosition(vTextPos);
         //add padding for the text
         getBorder();
         // 4 pixels on the left, 3 on the right, none on top or bottom.
         Border borderpad = BorderFactory.createEmptyBorder(0,4,0,3);
         setBorder(BorderFactory.createCompoundBorder(getBorder(),borderpad));
         
      }
      // Values that are not ItemDescriptor instances keep whatever the superclass set, with no image.
      return this; 
   }

   /***********************************************************************
   * <D>
   * Gets the copyright notice for the class.
   * </D>
   *
   * @return  A string containing the copyright notice.
   ***********************************************************************/
   private static String getCopyright() {

      return "(C)Copyright Sample Vendor 2000-2009";

   }
}
