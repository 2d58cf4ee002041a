package com.ibm.ui.framework.swing;

import com.ibm.aui.swing.SrSystemResourceFinder;
import com.ibm.ui.framework.FrameworkLogger;

import java.awt.Component;
import java.util.MissingResourceException;
import java.util.Vector;
import java.util.logging.Level;

import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JList;
import javax.swing.SwingConstants;

/**
 * 
 * This class render the list item
 * 
 */
public class ListItemCellRenderer extends DefaultListCellRenderer {

    // Vector for missing image files
    private Vector m_errorList = new Vector();
    /**
     * Text positions as set by the superclass. They are restored whenever no icon is shown, so a
     * reused renderer does not keep the previous item's layout. Each new renderer overwrites these
     * static values.
     */
    private static int dftHTextPosition;
    private static int dftVTextPosition;

    /**
     * Constructor for ListItemCellRenderer
     */
    public ListItemCellRenderer() {
        super();
        dftHTextPosition = getHorizontalTextPosition();
        dftVTextPosition = getVerticalTextPosition();
    }

    /**
     * this method configures the listCellRenderer
     * 
     * @see javax.swing.ListCellRenderer#getListCellRendererComponent(JList, Object,
     *      int, boolean, boolean)
     */
    public Component getListCellRendererComponent(JList list, Object value,
            int index, boolean isSelected, boolean cellHasFocus) {

        // Call the base class
        super.getListCellRendererComponent(list, value, index, isSelected,
            cellHasFocus);

        // check to see if value is an ItemDescriptor
        if (value instanceof ItemDescriptor) {

            ImageIcon img = null;
            int hTextPos = dftHTextPosition;
            int vTextPos = dftVTextPosition;
            ItemDescriptor id = (ItemDescriptor) value;
            String imageFile = id.getImageFile();

            // Imagefile not found error handling, if an Icon is not found
            // then continue to draw pane, and log the exception.
            if (imageFile != null) {
                try {
                    img = SrSystemResourceFinder.getImageResource(imageFile);
                }
                catch (MissingResourceException e) {
                    img = null;
                    // Each missing image file is logged only once per renderer. Later failures for
                    // the same file are silent.
                    if (!m_errorList.contains(imageFile)) {
                        FrameworkLogger.getLogger().log(Level.SEVERE, "", e);
                        m_errorList.addElement(imageFile);
                    }

                }

                if (img != null) {

                    int iconPosition = id.getHorizontalIconPosition();
                    int vIconPosition = id.getVerticalIconPosition();

                    // Text goes on the side opposite the icon. Any other horizontal value keeps
                    // the default text position.
                    if (iconPosition == SwingConstants.LEFT)
                        hTextPos = SwingConstants.RIGHT;
                    else if (iconPosition == SwingConstants.RIGHT)
                        hTextPos = SwingConstants.LEFT;
                    else if (iconPosition == SwingConstants.CENTER)
                        hTextPos = SwingConstants.CENTER;

                    // With a centered icon, the text moves to the opposite vertical side so the
                    // two don't overlap. Otherwise the text takes the icon's vertical position.
                    if (iconPosition == SwingConstants.CENTER
                            && vIconPosition == SwingConstants.TOP)
                        vTextPos = SwingConstants.BOTTOM;
                    else if (iconPosition == SwingConstants.CENTER
                            && vIconPosition == SwingConstants.BOTTOM)
                        vTextPos = SwingConstants.TOP;
                    else
                        vTextPos = vIconPosition;

                }
            }

            // If the image file was not found, then default to no icon.
            setIcon(img);
            // Always set, even when there is no icon, because the same renderer draws every cell.
            setHorizontalTextPosition(hTextPos);
            setVerticalTextPosition(vTextPos);
        }

        // Values that are not ItemDescriptor keep the base class rendering.
        return this;

    }

    private static String getCopyright() {
        return "(C)Copyright Example Corp. 2000-2009";
    }
}
