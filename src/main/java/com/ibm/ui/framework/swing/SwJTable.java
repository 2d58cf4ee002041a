/*
 * Presents an existing JTable through a second JTable object that forwards nearly every component
 * and table call to the wrapped table when one was given, and otherwise falls back to its own
 * superclass behaviour, so a null wrap yields an ordinary JTable. Focus and mouse listeners are
 * not passed straight through: they are wrapped in SwFocusListener and SwMouseListener adapters
 * that also receive this wrapper, and the matching remove methods look those adapters up by the
 * caller's listener. Cell values cross the boundary converted, with getValueAt turning
 * SrItemDescriptor values into abstract descriptors and setValueAt turning ItemDescriptor values
 * back, both through SwUtilities with the shared RendererListenerFW and DataDefinition. setModel
 * rebuilds the DataDefinition's row and string elements for this table from a newly set model and
 * attaches a SwDataDefinitionTableModelListener to it, while getModel hands out a PanelTableModel
 * adapter whenever the wrapped table holds an SrPanelTableModel.
 */
package com.ibm.ui.framework.swing;

import com.ibm.aui.DataDefinition;
import com.ibm.aui.DataException;
import com.ibm.aui.shared.CmDataItemElement;
import com.ibm.aui.shared.CmRowElement;
import com.ibm.aui.shared.CmStringElement;
import com.ibm.aui.shared.CmTableElement;
import com.ibm.aui.swing.SrItemDescriptor;
import com.ibm.aui.swing.SrPanelTableModel;
import com.ibm.ui.framework.FrameworkLogger;

import java.awt.MenuComponent;
import java.awt.PopupMenu;
import java.awt.event.FocusListener;
import java.awt.event.MouseListener;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.Vector;
import java.util.logging.Level;

import javax.swing.JTable;
import javax.swing.table.TableModel;

/**
 * Extends JTable so it can stand wherever a JTable is expected; its own inherited JTable state is
 * used only while m_wrapped is null, which holds during the superclass constructor and for the
 * whole life of an instance built with a null wrap.
 */
public class SwJTable extends JTable
{
    /**
     * Target of every forwarded call; null makes each method act on this object's inherited state
     * instead. It is set once by the constructor and never reassigned in this class.
     */
    private JTable m_wrapped;
    /**
     * Shared with SwUtilities and with each SwDataDefinitionTableModelListener and PanelTableModel
     * built here; setModel uses it to drop descriptor mappings of discarded cells and to record
     * mappings for new ones.
     */
    private RendererListenerFW m_listener;
    /**
     * Element tree holding the data for the wrapped table; setModel finds the table's element in
     * it by the wrapped table's name, so that name must match an element for any row rebuild to
     * happen.
     */
    private DataDefinition m_dd;
    /**
     * The SwMouseListener last handed to the wrapped table.
     */
    private MouseListener m_mouseListener;
    /**
     * The SwFocusListener last handed to the wrapped table.
     */
    private FocusListener m_focusListener;
    /**
     * The listener that setModel last put on a caller's model; the next setModel takes it off.
     */
    private SwDataDefinitionTableModelListener m_modelListener;
    
    /**
     * The JTable no-argument constructor runs before these assignments, so any overridden method
     * it calls sees m_wrapped still null and configures this object's own state rather than the
     * wrapped table. None of the three arguments is checked here; dd is dereferenced later by
     * setModel when wrapping a model that is not an SrPanelTableModel.
     */
    public SwJTable(JTable wrap, RendererListenerFW rl, DataDefinition dd)
    {
        m_wrapped = wrap;
        m_listener = rl;
        m_dd = dd;
    }
        
    /**
     * Not forwarded: the comparison goes through the superclass and so concerns this wrapper
     * object itself, unlike toString and getName, which report the wrapped table.
     */
    public boolean equals(Object obj)
    {
        return super.equals(obj);
    }

    /**
     * Shows the wrapped table's text so logs and debug output name the real table; without a
     * wrapped table the superclass text is used.
     */
    public String toString()
    	{
	        if (this.m_wrapped != null)
	            return this.m_wrapped.toString();
	        else
	            return super.toString();
    	}

    /**
     * Returns the wrapped table's name, the same name setModel reads from the wrapped table to
     * find its element in the data definition.
     */
    public String getName()
    {
        if (this.m_wrapped != null)
        {
            return this.m_wrapped.getName();
        }
        else
        {
            return super.getName();
        }
    }

    /**
     * Attaches the popup to the wrapped table; the synchronized lock is taken on this wrapper, not
     * on the wrapped table.
     */
    public synchronized void add(PopupMenu menu)
    {
        if (m_wrapped != null)
            m_wrapped.add(menu);
        else
            super.add(menu);
    }

    /**
     * Gives the wrapped table's container, so code walking up from this wrapper follows the real
     * table's hierarchy. As in every getter here, ret starts at a default that one of the two
     * branches always overwrites.
     */
    public java.awt.Container getParent()
    {
        java.awt.Container ret = null;
        
        if (m_wrapped != null)
            ret = m_wrapped.getParent();
        else
            ret = super.getParent();
        return ret;
    }

    /**
     * Deprecated AWT size query, forwarded the same way as its newer counterpart getSize.
     */
    public java.awt.Dimension size()
    {
        if (m_wrapped != null)
            return m_wrapped.size();
        else
            return super.size();
    }

    /**
     * Hit test in the wrapped table's coordinate space, not this wrapper's.
     */
    public boolean contains(java.awt.Point point)
    {
        if (m_wrapped != null)
            return m_wrapped.contains(point);
        else
            return super.contains(point);
    }

    /**
     * Removes from the wrapped table, so while wrapping it only finds menus that add(PopupMenu)
     * placed there.
     */
    public synchronized void remove(MenuComponent item)
    {
        if (m_wrapped != null)
            m_wrapped.remove(item);
        else
            super.remove(item);
    }

    /**
     * Renames the wrapped table; because setModel finds the table element in the data definition
     * by this name, a rename changes which element later model changes rebuild.
     */
    public void setName(String name)
    {
        if (m_wrapped != null)
            m_wrapped.setName(name);
        else
            super.setName(name);
    }

    /**
     * The three list overloads dump the wrapped table's component tree, not the wrapper's.
     */
    public void list()
    {
        if (m_wrapped != null)
            m_wrapped.list();
        else
            super.list();
    }

    public void list(PrintStream stream)
    {
        if (m_wrapped != null)
            m_wrapped.list(stream);
        else
            super.list(stream);
    }

    public void list(PrintWriter writer)
    {
        if (m_wrapped != null)
            m_wrapped.list(writer);
        else
            super.list(writer);
    }

    /**
     * Resizes the wrapped table; this wrapper's own inherited size stays as it was.
     */
    public void setSize(int width, int height)
    {
        if (m_wrapped != null)
            m_wrapped.setSize(width, height);
        else
            super.setSize(width, height);
    }

    /**
     * Same as the two-int overload: only the wrapped table's size changes.
     */
    public void setSize(java.awt.Dimension dimension)
    {
        if (m_wrapped != null)
            m_wrapped.setSize(dimension);
        else
            super.setSize(dimension);
    }

    /**
     * Deprecated enable form, forwarded with its flag to the wrapped table.
     */
    public void enable(boolean cond)
    {
        if (m_wrapped != null)
            m_wrapped.enable(cond);
        else
            super.enable(cond);
    }

    /**
     * Position of the wrapped table relative to its own parent, consistent with getParent above.
     */
    public java.awt.Point getLocation()
    {
        java.awt.Point ret = null;
        
        if (m_wrapped != null)
            ret = m_wrapped.getLocation();
        else
            ret = super.getLocation();
        return ret;
    }

    /**
     * Size of the wrapped table; layouts that ask this wrapper see the real table's dimensions.
     */
    public java.awt.Dimension getSize()
    {
        java.awt.Dimension ret = null;
        
        if (m_wrapped != null)
            ret = m_wrapped.getSize();
        else
            ret = super.getSize();
        return ret;
    }

    /**
     * Reports whether the wrapped table's layout is current, so revalidation checks through this
     * wrapper follow the real table.
     */
    public boolean isValid()
    {
        boolean ret = false;
        
        if (m_wrapped != null)
            ret = m_wrapped.isValid();
        else
            ret = super.isValid();
        return ret;
    }

    /**
     * Deprecated form of getLocation, forwarded the same way.
     */
    public java.awt.Point location()
    {
        java.awt.Point ret = null;
        
        if (m_wrapped != null)
            ret = m_wrapped.location();
        else
            ret = super.location();
        return ret;
    }

    /**
     * Old AWT event hook; the wrapped table's boolean result is passed back unchanged.
     */
    public boolean action(java.awt.Event event, Object obj)
    {
        boolean ret = false;
        
        if (m_wrapped != null)
            ret = m_wrapped.action(event, obj);
        else
            ret = super.action(event, obj);
        return ret;
    }

    /**
     * Schedules a repaint of the wrapped table only; the overloads below do the same for a delay
     * or a region.
     */
    public void repaint()
    {
        if (m_wrapped != null)
            m_wrapped.repaint();
        else
            super.repaint();
    }

    public void repaint(long time)
    {
        if (m_wrapped != null)
            m_wrapped.repaint(time);
        else
            super.repaint(time);
    }

    public void repaint(int x, int y, int width, int height)
    {
        if (m_wrapped != null)
            m_wrapped.repaint(x, y, width, height);
        else
            super.repaint(x, y, width, height);
    }

    /**
     * Moves and resizes the wrapped table in one call; both setBounds overloads leave the
     * wrapper's own bounds alone.
     */
    public void setBounds(java.awt.Rectangle argRect)
    {
        if (m_wrapped != null)
            m_wrapped.setBounds(argRect);
        else
            super.setBounds(argRect);
    }

    public void setBounds(int x, int y, int width, int height)
    {
        if (m_wrapped != null)
            m_wrapped.setBounds(x, y, width, height);
        else
            super.setBounds(x, y, width, height);
    }

    /**
     * Bounds of the wrapped table in its parent's coordinates.
     */
    public java.awt.Rectangle getBounds()
    {
        java.awt.Rectangle ret = null;
        
        if (m_wrapped != null)
            ret = m_wrapped.getBounds();
        else
            ret = super.getBounds();
        return ret;
    }

    /**
     * Deprecated focus step, taken by the wrapped table.
     */
    public void nextFocus()
    {
        if (m_wrapped != null)
            m_wrapped.nextFocus();
        else
            super.nextFocus();
    }

    /**
     * Colour queries and font queries report the wrapped table's settings, matching the setters
     * further down that also write to it.
     */
    public java.awt.Color getForeground()
    {
        java.awt.Color ret = null;
        
        if (m_wrapped != null)
            ret = m_wrapped.getForeground();
        else
            ret = super.getForeground();
        return ret;
    }

    /**
     * Font of the wrapped table, used by anything measuring text through this wrapper.
     */
    public java.awt.Font getFont()
    {
        java.awt.Font ret = null;
        
        if (m_wrapped != null)
            ret = m_wrapped.getFont();
        else
            ret = super.getFont();
        return ret;
    }

    /**
     * Visibility of the wrapped table; setVisible, show and hide below all act on it too.
     */
    public boolean isVisible()
    {
        boolean ret = false;
        
        if (m_wrapped != null)
            ret = m_wrapped.isVisible();
        else
            ret = super.isVisible();
        return ret;
    }

    /**
     * Enabled state of the wrapped table, which setEnabled, enable and disable change.
     */
    public boolean isEnabled()
    {
        boolean ret = false;
        
        if (m_wrapped != null)
            ret = m_wrapped.isEnabled();
        else
            ret = super.isEnabled();
        return ret;
    }

    /**
     * Background of the wrapped table, set through setBackground below.
     */
    public java.awt.Color getBackground()
    {
        java.awt.Color ret = null;
        
        if (m_wrapped != null)
            ret = m_wrapped.getBackground();
        else
            ret = super.getBackground();
        return ret;
    }

    /**
     * Native peer of the wrapped table, so peer-level checks reflect the real table.
     */
    public java.awt.peer.ComponentPeer getPeer()
    {
        java.awt.peer.ComponentPeer ret = null;
        
        if (m_wrapped != null)
            ret = m_wrapped.getPeer();
        else
            ret = super.getPeer();
        return ret;
    }

    /**
     * True only when the wrapped table is showing on screen, whatever this wrapper's own state is.
     */
    public boolean isShowing()
    {
        boolean ret = false;
        
        if (m_wrapped != null)
            ret = m_wrapped.isShowing();
        else
            ret = super.isShowing();
        return ret;
    }

    /**
     * Moves the wrapped table; both setLocation overloads and move forward the same way.
     */
    public void setLocation(int x, int y)
    {
        if (m_wrapped != null)
            m_wrapped.setLocation(x, y);
        else
            super.setLocation(x, y);
    }

    public void setLocation(java.awt.Point point)
    {
        if (m_wrapped != null)
            m_wrapped.setLocation(point);
        else
            super.setLocation(point);
    }

    /**
     * While wrapping, the caller's listener is never registered directly; a new SwFocusListener
     * holding it and this wrapper goes to the wrapped table and is kept in m_focusListener. Each
     * call makes a new adapter, so adding the same listener twice registers two adapters and
     * removeFocusListener takes out one per call.
     */
    public synchronized void addFocusListener(java.awt.event.FocusListener focusListener)
    {
        if (m_wrapped != null) {
            // Made before registering so the field always names the adapter most recently added.
            m_focusListener = new SwFocusListener (focusListener, this);
            m_wrapped.addFocusListener(m_focusListener);
        }
        else
            super.addFocusListener(focusListener);
    }

    /**
     * Moves focus onward from the wrapped table in its focus traversal cycle.
     */
    public void transferFocus()
    {
        if (m_wrapped != null)
            m_wrapped.transferFocus();
        else
            super.transferFocus();
    }

    /**
     * Graphics configuration of the wrapped table, which depends on where it is displayed.
     */
    public java.awt.GraphicsConfiguration getGraphicsConfiguration()
    {
        java.awt.GraphicsConfiguration ret = null;
        
        if (m_wrapped != null)
            ret = m_wrapped.getGraphicsConfiguration();
        else
            ret = super.getGraphicsConfiguration();
        return ret;
    }

    /**
     * Old AWT event dispatch; the wrapped table handles the event and its result is returned.
     */
    public boolean handleEvent(java.awt.Event event)
    {
        boolean ret = false;
        
        if (m_wrapped != null)
            ret = m_wrapped.handleEvent(event);
        else
            ret = super.handleEvent(event);
        return ret;
    }

    /**
     * Posts the old-style event to the wrapped table, which may pass it up its own parent chain.
     */
    public boolean postEvent(java.awt.Event event)
    {
        boolean ret = false;
        
        if (m_wrapped != null)
            ret = m_wrapped.postEvent(event);
        else
            ret = super.postEvent(event);
        return ret;
    }

    /**
     * Orientation applies to the wrapped table; getComponentOrientation reads it back from there.
     */
    public void setComponentOrientation(java.awt.ComponentOrientation componentOrientation)
    {
        if (m_wrapped != null)
            m_wrapped.setComponentOrientation(componentOrientation);
        else
            super.setComponentOrientation(componentOrientation);
    }

    /**
     * Drop target is set and read on the wrapped table, both under this wrapper's lock.
     */
    public synchronized void setDropTarget(java.awt.dnd.DropTarget dropTarget)
    {
        if (m_wrapped != null)
            m_wrapped.setDropTarget(dropTarget);
        else
            super.setDropTarget(dropTarget);
    }

    public synchronized java.awt.dnd.DropTarget getDropTarget()
    {
        java.awt.dnd.DropTarget ret = null;
        
        if (m_wrapped != null)
            ret = m_wrapped.getDropTarget();
        else
            ret = super.getDropTarget();
        return ret;
    }

    /**
     * Toolkit of the wrapped table, used for image and screen services requested through this
     * wrapper.
     */
    public java.awt.Toolkit getToolkit()
    {
        java.awt.Toolkit ret = null;
        
        if (m_wrapped != null)
            ret = m_wrapped.getToolkit();
        else
            ret = super.getToolkit();
        return ret;
    }

    /**
     * True when the wrapped table is connected to a native screen resource.
     */
    public boolean isDisplayable()
    {
        boolean ret = false;
        
        if (m_wrapped != null)
            ret = m_wrapped.isDisplayable();
        else
            ret = super.isDisplayable();
        return ret;
    }

    /**
     * Input-method enabling is switched on the wrapped table, where typing actually lands.
     */
    public void enableInputMethods(boolean enable)
    {
        if (m_wrapped != null)
            m_wrapped.enableInputMethods(enable);
        else
            super.enableInputMethods(enable);
    }

    /**
     * Deprecated show forms act on the wrapped table's visibility.
     */
    public void show()
    {
        if (m_wrapped != null)
            m_wrapped.show();
        else
            super.show();
    }

    public void show(boolean showFlag)
    {
        if (m_wrapped != null)
            m_wrapped.show(showFlag);
        else
            super.show(showFlag);
    }

    /**
     * Locale of the wrapped table; getLocale and setLocale stay consistent because both forward.
     */
    public java.util.Locale getLocale()
    {
        java.util.Locale ret = null;
        
        if (m_wrapped != null)
            ret = m_wrapped.getLocale();
        else
            ret = super.getLocale();
        return ret;
    }

    public void setLocale(java.util.Locale locale)
    {
        if (m_wrapped != null)
            m_wrapped.setLocale(locale);
        else
            super.setLocale(locale);
    }

    /**
     * Colour model of the wrapped table's display.
     */
    public java.awt.image.ColorModel getColorModel()
    {
        java.awt.image.ColorModel ret = null;
        
        if (m_wrapped != null)
            ret = m_wrapped.getColorModel();
        else
            ret = super.getColorModel();
        return ret;
    }

    /**
     * Screen position of the wrapped table; as with any Component, the call throws when the
     * wrapped table is not showing.
     */
    public java.awt.Point getLocationOnScreen()
    {
        java.awt.Point ret = null;
        
        if (m_wrapped != null)
            ret = m_wrapped.getLocationOnScreen();
        else
            ret = super.getLocationOnScreen();
        return ret;
    }

    /**
     * Deprecated move form, forwarded like setLocation.
     */
    public void move(int x, int y)
    {
        if (m_wrapped != null)
            m_wrapped.move(x, y);
        else
            super.move(x, y);
    }

    /**
     * Deprecated resize forms change the wrapped table's size only.
     */
    public void resize(java.awt.Dimension dimension)
    {
        if (m_wrapped != null)
            m_wrapped.resize(dimension);
        else
            super.resize(dimension);
    }

    public void resize(int width, int height)
    {
        if (m_wrapped != null)
            m_wrapped.resize(width, height);
        else
            super.resize(width, height);
    }

    /**
     * Deprecated bounds query, forwarded like getBounds.
     */
    public java.awt.Rectangle bounds()
    {
        java.awt.Rectangle ret = null;
        
        if (m_wrapped != null)
            ret = m_wrapped.bounds();
        else
            ret = super.bounds();
        return ret;
    }

    /**
     * Whether the wrapped table is lightweight, which decides how it is painted in its container.
     */
    public boolean isLightweight()
    {
        boolean ret = false;
        
        if (m_wrapped != null)
            ret = m_wrapped.isLightweight();
        else
            ret = super.isLightweight();
        return ret;
    }

    /**
     * Metrics come from the wrapped table for the font passed in.
     */
    public java.awt.FontMetrics getFontMetrics(java.awt.Font font)
    {
        java.awt.FontMetrics ret = null;
        
        if (m_wrapped != null)
            ret = m_wrapped.getFontMetrics(font);
        else
            ret = super.getFontMetrics(font);
        return ret;
    }

    /**
     * Cursor shown over the wrapped table; getCursor reads it back from there.
     */
    public void setCursor(java.awt.Cursor cursor)
    {
        if (m_wrapped != null)
            m_wrapped.setCursor(cursor);
        else
            super.setCursor(cursor);
    }

    public java.awt.Cursor getCursor()
    {
        java.awt.Cursor ret = null;
        
        if (m_wrapped != null)
            ret = m_wrapped.getCursor();
        else
            ret = super.getCursor();
        return ret;
    }

    /**
     * Paints the wrapped table and its children into the given Graphics.
     */
    public void paintAll(java.awt.Graphics graphics)
    {
        if (m_wrapped != null)
            m_wrapped.paintAll(graphics);
        else
            super.paintAll(graphics);
    }

    /**
     * Image loading progress is reported to the wrapped table, which decides whether more updates
     * are wanted.
     */
    public boolean imageUpdate(java.awt.Image image, int infoflags, int x, int y, int width, int height)
    {
        boolean ret = false;
        
        if (m_wrapped != null)
            ret = m_wrapped.imageUpdate(image, infoflags, x, y, width, height);
        else
            ret = super.imageUpdate(image, infoflags, x, y, width, height);
        return ret;
    }

    /**
     * Off-screen images are created by the wrapped table; it must be displayable for a non-null
     * result, as Component requires.
     */
    public java.awt.Image createImage(int width, int height)
    {
        java.awt.Image ret = null;
        
        if (m_wrapped != null)
            ret = m_wrapped.createImage(width, height);
        else
            ret = super.createImage(width, height);
        return ret;
    }

    /**
     * Image built from a producer through the wrapped table's toolkit.
     */
    public java.awt.Image createImage(java.awt.image.ImageProducer imageProducer)
    {
        java.awt.Image ret = null;
        
        if (m_wrapped != null)
            ret = m_wrapped.createImage(imageProducer);
        else
            ret = super.createImage(imageProducer);
        return ret;
    }

    /**
     * Image preparation runs against the wrapped table's toolkit and observer handling.
     */
    public boolean prepareImage(java.awt.Image image, java.awt.image.ImageObserver imageObserver)
    {
        boolean ret = false;
        
        if (m_wrapped != null)
            ret = m_wrapped.prepareImage(image, imageObserver);
        else
            ret = super.prepareImage(image, imageObserver);
        return ret;
    }

    public boolean prepareImage(java.awt.Image image, int width, int height, java.awt.image.ImageObserver imageObserver)
    {
        boolean ret = false;
        
        if (m_wrapped != null)
            ret = m_wrapped.prepareImage(image, width, height, imageObserver);
        else
            ret = super.prepareImage(image, width, height, imageObserver);
        return ret;
    }

    /**
     * Status flags for an image as seen by the wrapped table; zero is only the initial default of
     * ret.
     */
    public int checkImage(java.awt.Image image, java.awt.image.ImageObserver imageObserver)
    {
        int ret = 0;
        
        if (m_wrapped != null)
            ret = m_wrapped.checkImage(image, imageObserver);
        else
            ret = super.checkImage(image, imageObserver);
        return ret;
    }

    public int checkImage(java.awt.Image image, int width, int height, java.awt.image.ImageObserver imageObserver)
    {
        int ret = 0;
        
        if (m_wrapped != null)
            ret = m_wrapped.checkImage(image, width, height, imageObserver);
        else
            ret = super.checkImage(image, width, height, imageObserver);
        return ret;
    }

    /**
     * Deprecated form of contains(int,int), forwarded the same way.
     */
    public boolean inside(int x, int y)
    {
        boolean ret = false;
        
        if (m_wrapped != null)
            ret = m_wrapped.inside(x, y);
        else
            ret = super.inside(x, y);
        return ret;
    }

    /**
     * Registered on the wrapped table unchanged, so, unlike focus and mouse listeners, no adapter
     * is involved and events arrive with the wrapped table as their source.
     */
    public synchronized void addComponentListener(java.awt.event.ComponentListener componentListener)
    {
        if (m_wrapped != null)
            m_wrapped.addComponentListener(componentListener);
        else
            super.addComponentListener(componentListener);
    }

    /**
     * Removes exactly the object passed, which matches because addComponentListener registered it
     * directly.
     */
    public synchronized void removeComponentListener(java.awt.event.ComponentListener componentListener)
    {
        if (m_wrapped != null)
            m_wrapped.removeComponentListener(componentListener);
        else
            super.removeComponentListener(componentListener);
    }

    /**
     * When wrapping, the SwFocusListener around the argument is removed, because that is the
     * object the wrapped table holds.
     */
    public synchronized void removeFocusListener(java.awt.event.FocusListener focusListener)
    {
        // Focus listeners added while wrapping live on the wrapped table only as adapters, so the
        // caller's object itself cannot be removed there directly.
        if (m_wrapped != null) {
            FocusListener[] adapters = m_wrapped.getFocusListeners();
            // Matching is by object identity on the adapter's field, and the loop stops at the
            // first hit, so one call removes one registration; a listener never added leaves the
            // wrapped table unchanged.
            for (int i = 0; i < adapters.length; i++)
                if (adapters[i] instanceof SwFocusListener && ((SwFocusListener) adapters[i]).m_focusListener == focusListener) {
                    m_wrapped.removeFocusListener(adapters[i]);
                    break;
                }
        }
        else
            super.removeFocusListener(focusListener);
    }

    /**
     * Hierarchy listeners go straight to the wrapped table, so they hear about changes to the real
     * table's ancestors.
     */
    public void addHierarchyListener(java.awt.event.HierarchyListener hierarchyListener)
    {
        if (m_wrapped != null)
            m_wrapped.addHierarchyListener(hierarchyListener);
        else
            super.addHierarchyListener(hierarchyListener);
    }
    /**
     * Removes the same object that addHierarchyListener registered on the wrapped table.
     */
    public void removeHierarchyListener(java.awt.event.HierarchyListener hierarchyListener)
    {
        if (m_wrapped != null)
            m_wrapped.removeHierarchyListener(hierarchyListener);
        else
            super.removeHierarchyListener(hierarchyListener);
    }
    /**
     * Bounds changes of the wrapped table's ancestors are reported to these listeners.
     */
    public void addHierarchyBoundsListener(java.awt.event.HierarchyBoundsListener hierarchyBoundsListener)
    {
        if (m_wrapped != null)
            m_wrapped.addHierarchyBoundsListener(hierarchyBoundsListener);
        else
            super.addHierarchyBoundsListener(hierarchyBoundsListener);
    }
    /**
     * Removes a listener added through addHierarchyBoundsListener.
     */
    public void removeHierarchyBoundsListener(java.awt.event.HierarchyBoundsListener hierarchyBoundsListener)
    {
        if (m_wrapped != null)
            m_wrapped.removeHierarchyBoundsListener(hierarchyBoundsListener);
        else
            super.removeHierarchyBoundsListener(hierarchyBoundsListener);
    }

    /**
     * Key listeners are registered on the wrapped table without an adapter, so their events name
     * the wrapped table as source.
     */
    public synchronized void addKeyListener(java.awt.event.KeyListener keyListener)
    {
        if (m_wrapped != null)
            m_wrapped.addKeyListener(keyListener);
        else
            super.addKeyListener(keyListener);
    }

    /**
     * Direct removal works because addKeyListener added the caller's object itself.
     */
    public synchronized void removeKeyListener(java.awt.event.KeyListener keyListener)
    {
        if (m_wrapped != null)
            m_wrapped.removeKeyListener(keyListener);
        else
            super.removeKeyListener(keyListener);
    }

    /**
     * Mouse listeners follow the same adapter scheme as focus listeners: the wrapped table
     * receives an SwMouseListener that holds both the caller's listener and this wrapper.
     */
    public synchronized void addMouseListener(java.awt.event.MouseListener mouseListener)
    {
        if (m_wrapped != null) {
        	// A fresh adapter per call; m_mouseListener keeps only the newest, so earlier adapters
        	// are reachable only through the wrapped table's listener list.
        	m_mouseListener = new SwMouseListener (mouseListener, this);
            m_wrapped.addMouseListener(m_mouseListener);
        } else
            super.addMouseListener(mouseListener);
    }

    /**
     * When wrapping, the SwMouseListener around the argument is removed, because the wrapped
     * table never saw the caller's listener itself.
     */
    public synchronized void removeMouseListener(java.awt.event.MouseListener mouseListener)
    {
        // Searches the wrapped table's mouse listeners for the adapter holding this exact object.
        if (m_wrapped != null) {
            MouseListener[] adapters = m_wrapped.getMouseListeners();
            for (int i = 0; i < adapters.length; i++)
                if (adapters[i] instanceof SwMouseListener && ((SwMouseListener) adapters[i]).m_listener == mouseListener) {
                    m_wrapped.removeMouseListener(adapters[i]);
                    // Only the first matching adapter is removed, mirroring one registration per
                    // addMouseListener call.
                    break;
                }
        }
        else
            super.removeMouseListener(mouseListener);
    }

    /**
     * Unlike addMouseListener, motion listeners go to the wrapped table without an adapter.
     */
    public synchronized void addMouseMotionListener(java.awt.event.MouseMotionListener mouseMotionListener)
    {
        if (m_wrapped != null)
            m_wrapped.addMouseMotionListener(mouseMotionListener);
        else
            super.addMouseMotionListener(mouseMotionListener);
    }

    /**
     * Direct removal, matching the direct registration above.
     */
    public synchronized void removeMouseMotionListener(java.awt.event.MouseMotionListener mouseMotionListener)
    {
        if (m_wrapped != null)
            m_wrapped.removeMouseMotionListener(mouseMotionListener);
        else
            super.removeMouseMotionListener(mouseMotionListener);
    }

    /**
     * Input method listeners attach to the wrapped table, which receives the composed text.
     */
    public synchronized void addInputMethodListener(java.awt.event.InputMethodListener inputMethodListener)
    {
        if (m_wrapped != null)
            m_wrapped.addInputMethodListener(inputMethodListener);
        else
            super.addInputMethodListener(inputMethodListener);
    }

    /**
     * Removes a listener registered through addInputMethodListener.
     */
    public synchronized void removeInputMethodListener(java.awt.event.InputMethodListener inputMethodListener)
    {
        if (m_wrapped != null)
            m_wrapped.removeInputMethodListener(inputMethodListener);
        else
            super.removeInputMethodListener(inputMethodListener);
    }

    /**
     * Input method requests of the wrapped table, used when text is composed while it has focus.
     */
    public java.awt.im.InputMethodRequests getInputMethodRequests()
    {
        java.awt.im.InputMethodRequests ret = null;
        
        if (m_wrapped != null)
            ret = m_wrapped.getInputMethodRequests();
        else
            ret = super.getInputMethodRequests();
        return ret;
    }

    /**
     * Input context of the wrapped table.
     */
    public java.awt.im.InputContext getInputContext()
    {
        java.awt.im.InputContext ret = null;
        
        if (m_wrapped != null)
            ret = m_wrapped.getInputContext();
        else
            ret = super.getInputContext();
        return ret;
    }

    /**
     * The six old AWT mouse hooks below hand the event and coordinates to the wrapped table and
     * return its result.
     */
    public boolean mouseDown(java.awt.Event event, int x, int y)
    {
        boolean ret = false;
        
        if (m_wrapped != null)
            ret = m_wrapped.mouseDown(event, x, y);
        else
            ret = super.mouseDown(event, x, y);
        return ret;
    }

    public boolean mouseDrag(java.awt.Event event, int x, int y)
    {
        boolean ret = false;
        
        if (m_wrapped != null)
            ret = m_wrapped.mouseDrag(event, x, y);
        else
            ret = super.mouseDrag(event, x, y);
        return ret;
    }

    public boolean mouseUp(java.awt.Event event, int x, int y)
    {
        boolean ret = false;
        
        if (m_wrapped != null)
            ret = m_wrapped.mouseUp(event, x, y);
        else
            ret = super.mouseUp(event, x, y);
        return ret;
    }

    public boolean mouseMove(java.awt.Event event, int x, int y)
    {
        boolean ret = false;
        
        if (m_wrapped != null)
            ret = m_wrapped.mouseMove(event, x, y);
        else
            ret = super.mouseMove(event, x, y);
        return ret;
    }

    public boolean mouseEnter(java.awt.Event event, int x, int y)
    {
        boolean ret = false;
        
        if (m_wrapped != null)
            ret = m_wrapped.mouseEnter(event, x, y);
        else
            ret = super.mouseEnter(event, x, y);
        return ret;
    }

    public boolean mouseExit(java.awt.Event event, int x, int y)
    {
        boolean ret = false;
        
        if (m_wrapped != null)
            ret = m_wrapped.mouseExit(event, x, y);
        else
            ret = super.mouseExit(event, x, y);
        return ret;
    }

    /**
     * Old AWT key hooks, forwarded like the mouse hooks.
     */
    public boolean keyDown(java.awt.Event event, int key)
    {
        boolean ret = false;
        
        if (m_wrapped != null)
            ret = m_wrapped.keyDown(event, key);
        else
            ret = super.keyDown(event, key);
        return ret;
    }

    public boolean keyUp(java.awt.Event event, int key)
    {
        boolean ret = false;
        
        if (m_wrapped != null)
            ret = m_wrapped.keyUp(event, key);
        else
            ret = super.keyUp(event, key);
        return ret;
    }

    /**
     * Old AWT focus hooks, forwarded to the wrapped table with its result returned.
     */
    public boolean gotFocus(java.awt.Event event, Object obj)
    {
        boolean ret = false;
        
        if (m_wrapped != null)
            ret = m_wrapped.gotFocus(event, obj);
        else
            ret = super.gotFocus(event, obj);
        return ret;
    }

    public boolean lostFocus(java.awt.Event event, Object obj)
    {
        boolean ret = false;
        
        if (m_wrapped != null)
            ret = m_wrapped.lostFocus(event, obj);
        else
            ret = super.lostFocus(event, obj);
        return ret;
    }

    /**
     * Orientation is read back from the wrapped table, where setComponentOrientation stored it.
     */
    public java.awt.ComponentOrientation getComponentOrientation()
    {
        java.awt.ComponentOrientation ret = null;
        
        if (m_wrapped != null)
            ret = m_wrapped.getComponentOrientation();
        else
            ret = super.getComponentOrientation();
        return ret;
    }

    /**
     * Children are added to the wrapped table's container, so getComponents and getComponentCount
     * later see them there.
     */
    public java.awt.Component add(String str, java.awt.Component component)
    {
        java.awt.Component ret = null;
        
        if (m_wrapped != null)
            ret = m_wrapped.add(str, component);
        else
            ret = super.add(str, component);
        return ret;
    }

    /**
     * Adds to the wrapped table and returns the added component as Container does.
     */
    public java.awt.Component add(java.awt.Component component)
    {
        java.awt.Component ret = null;
        
        if (m_wrapped != null)
            ret = m_wrapped.add(component);
        else
            ret = super.add(component);
        return ret;
    }

    /**
     * Layout constraints and index are interpreted by the wrapped table's layout manager.
     */
    public void add(java.awt.Component component, Object layoutConstraint, int index)
    {
        if (m_wrapped != null)
            m_wrapped.add(component, layoutConstraint, index);
        else
            super.add(component, layoutConstraint, index);
    }

    /**
     * Constraint-only add, placed at the end of the wrapped table's children.
     */
    public void add(java.awt.Component component, Object layoutConstraint)
    {
        if (m_wrapped != null)
            m_wrapped.add(component, layoutConstraint);
        else
            super.add(component, layoutConstraint);
    }

    /**
     * Index refers to the wrapped table's child list.
     */
    public java.awt.Component add(java.awt.Component component, int index)
    {
        java.awt.Component ret = null;
        
        if (m_wrapped != null)
            ret = m_wrapped.add(component, index);
        else
            ret = super.add(component, index);
        return ret;
    }

    /**
     * Removes a child from the wrapped table.
     */
    public void remove(java.awt.Component component)
    {
        if (m_wrapped != null)
            m_wrapped.remove(component);
        else
            super.remove(component);
    }

    /**
     * Index is a position among the wrapped table's children; an index out of range throws as
     * Container does.
     */
    public void remove(int index)
    {
        if (m_wrapped != null)
            m_wrapped.remove(index);
        else
            super.remove(index);
    }

    /**
     * Indented tree dumps of the wrapped table, for both writer and stream.
     */
    public void list(java.io.PrintWriter pw, int indent)
    {
        if (m_wrapped != null)
            m_wrapped.list(pw, indent);
        else
            super.list(pw, indent);
    }

    public void list(java.io.PrintStream ps, int indent)
    {
        if (m_wrapped != null)
            m_wrapped.list(ps, indent);
        else
            super.list(ps, indent);
    }
    /**
     * Clears the wrapped table's children; during cell editing that includes the editor component
     * the table has added.
     */
    public void removeAll()
    {
        if (m_wrapped != null)
            m_wrapped.removeAll();
        else
            super.removeAll();
    }

    /**
     * Layout manager of the wrapped table; JTable normally lays out its own editor without one.
     */
    public void setLayout(java.awt.LayoutManager layout)
    {
        if (m_wrapped != null)
            m_wrapped.setLayout(layout);
        else
            super.setLayout(layout);
    }

    /**
     * Validates the wrapped table's layout.
     */
    public void validate()
    {
        if (m_wrapped != null)
            m_wrapped.validate();
        else
            super.validate();
    }

    /**
     * Child lookup by index among the wrapped table's components.
     */
    public java.awt.Component getComponent(int index)
    {
        java.awt.Component ret = null;
        
        if (m_wrapped != null)
            ret = m_wrapped.getComponent(index);
        else
            ret = super.getComponent(index);
        return ret;
    }

    /**
     * Deprecated preferred size query, forwarded like getPreferredSize.
     */
    public java.awt.Dimension preferredSize()
    {
        java.awt.Dimension ret = null;
        
        if (m_wrapped != null)
            ret = m_wrapped.preferredSize();
        else
            ret = super.preferredSize();
        return ret;
    }

    /**
     * Deprecated minimum size query, forwarded like getMinimumSize.
     */
    public java.awt.Dimension minimumSize()
    {
        java.awt.Dimension ret = null;
        
        if (m_wrapped != null)
            ret = m_wrapped.minimumSize();
        else
            ret = super.minimumSize();
        return ret;
    }

    /**
     * Child count of the wrapped table.
     */
    public int getComponentCount()
    {
        int ret = 0;
        
        if (m_wrapped != null)
            ret = m_wrapped.getComponentCount();
        else
            ret = super.getComponentCount();
        return ret;
    }

    /**
     * Children of the wrapped table, as Container returns them.
     */
    public java.awt.Component[] getComponents()
    {
        java.awt.Component[] ret = null;
        
        if (m_wrapped != null)
            ret = m_wrapped.getComponents();
        else
            ret = super.getComponents();
        return ret;
    }

    /**
     * Marks the wrapped table's layout as needing validation.
     */
    public void invalidate()
    {
        if (m_wrapped != null)
            m_wrapped.invalidate();
        else
            super.invalidate();
    }

    /**
     * Deprecated form of getComponentCount.
     */
    public int countComponents()
    {
        int ret = 0;
        
        if (m_wrapped != null)
            ret = m_wrapped.countComponents();
        else
            ret = super.countComponents();
        return ret;
    }

    /**
     * Deprecated insets query, forwarded like getInsets.
     */
    public java.awt.Insets insets()
    {
        java.awt.Insets ret = null;
        
        if (m_wrapped != null)
            ret = m_wrapped.insets();
        else
            ret = super.insets();
        return ret;
    }

    /**
     * Layout manager set on the wrapped table.
     */
    public java.awt.LayoutManager getLayout()
    {
        java.awt.LayoutManager ret = null;
        
        if (m_wrapped != null)
            ret = m_wrapped.getLayout();
        else
            ret = super.getLayout();
        return ret;
    }

    /**
     * Deprecated layout call, forwarded like doLayout.
     */
    public void layout()
    {
        if (m_wrapped != null)
            m_wrapped.layout();
        else
            super.layout();
    }

    /**
     * Paints the wrapped table's children only.
     */
    public void paintComponents(java.awt.Graphics graphics)
    {
        if (m_wrapped != null)
            m_wrapped.paintComponents(graphics);
        else
            super.paintComponents(graphics);
    }
    /**
     * Prints the wrapped table's children only.
     */
    public void printComponents(java.awt.Graphics graphics)
    {
        if (m_wrapped != null)
            m_wrapped.printComponents(graphics);
        else
            super.printComponents(graphics);
    }

    /**
     * Container listeners hear about children added to or removed from the wrapped table, which is
     * where add and remove put them.
     */
    public synchronized void addContainerListener(java.awt.event.ContainerListener containerListener)
    {
        if (m_wrapped != null)
            m_wrapped.addContainerListener(containerListener);
        else
            super.addContainerListener(containerListener);
    }

    /**
     * Removes a listener registered directly on the wrapped table.
     */
    public synchronized void removeContainerListener(java.awt.event.ContainerListener containerListener)
    {
        if (m_wrapped != null)
            m_wrapped.removeContainerListener(containerListener);
        else
            super.removeContainerListener(containerListener);
    }

    /**
     * Old AWT delivery entry point, forwarded to the wrapped table.
     */
    public void deliverEvent(java.awt.Event event)
    {
        if (m_wrapped != null)
            m_wrapped.deliverEvent(event);
        else
            super.deliverEvent(event);
    }

    /**
     * Child lookup in the wrapped table's coordinates.
     */
    public java.awt.Component getComponentAt(java.awt.Point point)
    {
        java.awt.Component ret = null;
        
        if (m_wrapped != null)
            ret = m_wrapped.getComponentAt(point);
        else
            ret = super.getComponentAt(point);
        return ret;
    }

    /**
     * Same lookup with separate coordinates.
     */
    public java.awt.Component getComponentAt(int x, int y)
    {
        java.awt.Component ret = null;
        
        if (m_wrapped != null)
            ret = m_wrapped.getComponentAt(x, y);
        else
            ret = super.getComponentAt(x, y);
        return ret;
    }

    /**
     * Deprecated form of getComponentAt.
     */
    public java.awt.Component locate(int x, int y)
    {
        java.awt.Component ret = null;
        
        if (m_wrapped != null)
            ret = m_wrapped.locate(x, y);
        else
            ret = super.locate(x, y);
        return ret;
    }

    /**
     * Deepest visible child of the wrapped table at the point.
     */
    public java.awt.Component findComponentAt(java.awt.Point point)
    {
        java.awt.Component ret = null;
        
        if (m_wrapped != null)
            ret = m_wrapped.findComponentAt(point);
        else
            ret = super.findComponentAt(point);
        return ret;
    }

    /**
     * Same deep lookup with separate coordinates.
     */
    public java.awt.Component findComponentAt(int x, int y)
    {
        java.awt.Component ret = null;
        
        if (m_wrapped != null)
            ret = m_wrapped.findComponentAt(x, y);
        else
            ret = super.findComponentAt(x, y);
        return ret;
    }

    /**
     * Ancestry is tested from the wrapped table, so it is true for components inside the real
     * table.
     */
    public boolean isAncestorOf(java.awt.Component component)
    {
        boolean ret = false;
        
        if (m_wrapped != null)
            ret = m_wrapped.isAncestorOf(component);
        else
            ret = super.isAncestorOf(component);
        return ret;
    }

    /**
     * Point test in the wrapped table's coordinate space; JTable's own behaviour applies there.
     */
    public boolean contains(int x, int y)
    {
        boolean ret = false;
        
        if (m_wrapped != null)
            ret = m_wrapped.contains(x, y);
        else
            ret = super.contains(x, y);
        return ret;
    }

    /**
     * Prints the wrapped table into the given Graphics.
     */
    public void print(java.awt.Graphics graphics)
    {
        if (m_wrapped != null)
            m_wrapped.print(graphics);
        else
            super.print(graphics);
    }

    /**
     * Deprecated enable and disable both change the wrapped table's enabled state.
     */
    public void enable()
    {
        if (m_wrapped != null)
            m_wrapped.enable();
        else
            super.enable();
    }

    public void disable()
    {
        if (m_wrapped != null)
            m_wrapped.disable();
        else
            super.disable();
    }

    /**
     * Fills and returns a point for the wrapped table's location, as Component does with a
     * supplied point.
     */
    public java.awt.Point getLocation(java.awt.Point point)
    {
        java.awt.Point ret = null;
        
        if (m_wrapped != null)
            ret = m_wrapped.getLocation(point);
        else
            ret = super.getLocation(point);
        return ret;
    }

    /**
     * Updates the wrapped table with the given Graphics.
     */
    public void update(java.awt.Graphics graphics)
    {
        if (m_wrapped != null)
            m_wrapped.update(graphics);
        else
            super.update(graphics);
    }

    /**
     * Fills and returns a dimension for the wrapped table's size.
     */
    public java.awt.Dimension getSize(java.awt.Dimension dimension)
    {
        java.awt.Dimension ret = null;
        
        if (m_wrapped != null)
            ret = m_wrapped.getSize(dimension);
        else
            ret = super.getSize(dimension);
        return ret;
    }

    /**
     * Tooltip text stored on the wrapped table by setToolTipText.
     */
    public String getToolTipText()
    {
        String ret = null;
        
        if (m_wrapped != null)
            ret = m_wrapped.getToolTipText();
        else
            ret = super.getToolTipText();
        return ret;
    }

    /**
     * Border of the wrapped table.
     */
    public javax.swing.border.Border getBorder()
    {
        javax.swing.border.Border ret = null;
        
        if (m_wrapped != null)
            ret = m_wrapped.getBorder();
        else
            ret = super.getBorder();
        return ret;
    }

    /**
     * Sets the border on the wrapped table, changing its insets.
     */
    public void setBorder(javax.swing.border.Border border)
    {
        if (m_wrapped != null)
            m_wrapped.setBorder(border);
        else
            super.setBorder(border);
    }
    /**
     * Property changes are fired on the wrapped table, so listeners added through this wrapper,
     * which also live on the wrapped table, are the ones notified; the same holds for every
     * primitive overload below.
     */
    public void firePropertyChange(String str, int oldV, int newV)
    {
        if (m_wrapped != null)
            m_wrapped.firePropertyChange(str, oldV, newV);
        else
            super.firePropertyChange(str, oldV, newV);
    }
    public void firePropertyChange(String str, boolean oldV, boolean newV)
    {
        if (m_wrapped != null)
            m_wrapped.firePropertyChange(str, oldV, newV);
        else
            super.firePropertyChange(str, oldV, newV);
    }
    public void firePropertyChange(String str, double oldV, double newV)
    {
        if (m_wrapped != null)
            m_wrapped.firePropertyChange(str, oldV, newV);
        else
            super.firePropertyChange(str, oldV, newV);
    }
    public void firePropertyChange(String str, float oldV, float newV)
    {
        if (m_wrapped != null)
            m_wrapped.firePropertyChange(str, oldV, newV);
        else
            super.firePropertyChange(str, oldV, newV);
    }
    public void firePropertyChange(String str, long oldV, long newV)
    {
        if (m_wrapped != null)
            m_wrapped.firePropertyChange(str, oldV, newV);
        else
            super.firePropertyChange(str, oldV, newV);
    }
    public void firePropertyChange(String str, short oldV, short newV)
    {
        if (m_wrapped != null)
            m_wrapped.firePropertyChange(str, oldV, newV);
        else
            super.firePropertyChange(str, oldV, newV);
    }
    public void firePropertyChange(String str, char oldV, char newV)
    {
        if (m_wrapped != null)
            m_wrapped.firePropertyChange(str, oldV, newV);
        else
            super.firePropertyChange(str, oldV, newV);
    }
    public void firePropertyChange(String str, byte oldV, byte newV)
    {
        if (m_wrapped != null)
            m_wrapped.firePropertyChange(str, oldV, newV);
        else
            super.firePropertyChange(str, oldV, newV);
    }

    /**
     * Delayed repaint of a region of the wrapped table.
     */
    public void repaint(long tm, int x, int y, int width, int height)
    {
        if (m_wrapped != null)
            m_wrapped.repaint(tm, x, y, width, height);
        else
            super.repaint(tm, x, y, width, height);
    }

    /**
     * Rectangle form of region repaint on the wrapped table.
     */
    public void repaint(java.awt.Rectangle rect)
    {
        if (m_wrapped != null)
            m_wrapped.repaint(rect);
        else
            super.repaint(rect);
    }

    /**
     * Autoscroll flag of the wrapped table, used when dragging past its edges.
     */
    public boolean getAutoscrolls()
    {
        boolean ret = false;
        
        if (m_wrapped != null)
            ret = m_wrapped.getAutoscrolls();
        else
            ret = super.getAutoscrolls();
        return ret;
    }

    /**
     * Asks the wrapped table's enclosing scroll pane, if any, to bring the rectangle into view.
     */
    public void scrollRectToVisible(java.awt.Rectangle rect)
    {
        if (m_wrapped != null)
            m_wrapped.scrollRectToVisible(rect);
        else
            super.scrollRectToVisible(rect);
    }

    /**
     * Height of the wrapped table.
     */
    public int getHeight()
    {
        int ret = 0;
        
        if (m_wrapped != null)
            ret = m_wrapped.getHeight();
        else
            ret = super.getHeight();
        return ret;
    }

    /**
     * Width of the wrapped table.
     */
    public int getWidth()
    {
        int ret = 0;
        
        if (m_wrapped != null)
            ret = m_wrapped.getWidth();
        else
            ret = super.getWidth();
        return ret;
    }

    /**
     * Layouts holding this wrapper get the wrapped table's preferred size, which depends on its
     * rows and columns.
     */
    public java.awt.Dimension getPreferredSize()
    {
        java.awt.Dimension ret = null;
        
        if (m_wrapped != null)
            ret = m_wrapped.getPreferredSize();
        else
            ret = super.getPreferredSize();
        return ret;
    }

    /**
     * Queues revalidation for the wrapped table.
     */
    public void revalidate()
    {
        if (m_wrapped != null)
            m_wrapped.revalidate();
        else
            super.revalidate();
    }

    /**
     * True only when the wrapped table owns focus.
     */
    public boolean hasFocus()
    {
        boolean ret = false;
        
        if (m_wrapped != null)
            ret = m_wrapped.hasFocus();
        else
            ret = super.hasFocus();
        return ret;
    }

    /**
     * Opacity of the wrapped table, read back by isOpaque.
     */
    public void setOpaque(boolean opaque)
    {
        if (m_wrapped != null)
            m_wrapped.setOpaque(opaque);
        else
            super.setOpaque(opaque);
    }

    /**
     * Sets the wrapped table's autoscroll flag.
     */
    public void setAutoscrolls(boolean autoscroll)
    {
        if (m_wrapped != null)
            m_wrapped.setAutoscrolls(autoscroll);
        else
            super.setAutoscrolls(autoscroll);
    }

    /**
     * Next focus component is recorded on the wrapped table.
     */
    public void setNextFocusableComponent(java.awt.Component component)
    {
        if (m_wrapped != null)
            m_wrapped.setNextFocusableComponent(component);
        else
            super.setNextFocusableComponent(component);
    }

    /**
     * Focus requests go to the wrapped table, where focus listener adapters are registered.
     */
    public void requestFocus()
    {
        if (m_wrapped != null)
            m_wrapped.requestFocus();
        else
            super.requestFocus();
    }

    /**
     * Draws the wrapped table with the given Graphics; this wrapper's own JTable painting is
     * skipped while wrapping.
     */
    public void paint(java.awt.Graphics graphics)
    {
        if (m_wrapped != null)
            m_wrapped.paint(graphics);
        else
            super.paint(graphics);
    }

    /**
     * Prints the wrapped table and all its children.
     */
    public void printAll(java.awt.Graphics graphics)
    {
        if (m_wrapped != null)
            m_wrapped.printAll(graphics);
        else
            super.printAll(graphics);
    }

    /**
     * Tile painting state of the wrapped table.
     */
    public boolean isPaintingTile()
    {
        boolean ret = false;
        
        if (m_wrapped != null)
            ret = m_wrapped.isPaintingTile();
        else
            ret = super.isPaintingTile();
        return ret;
    }

    /**
     * Focus cycle root state of the wrapped table.
     */
    public boolean isFocusCycleRoot()
    {
        boolean ret = false;
        
        if (m_wrapped != null)
            ret = m_wrapped.isFocusCycleRoot();
        else
            ret = super.isFocusCycleRoot();
        return ret;
    }

    /**
     * Next focusable component as recorded on the wrapped table.
     */
    public java.awt.Component getNextFocusableComponent()
    {
        java.awt.Component ret = null;
        
        if (m_wrapped != null)
            ret = m_wrapped.getNextFocusableComponent();
        else
            ret = super.getNextFocusableComponent();
        return ret;
    }

    /**
     * Whether the wrapped table accepts focus requests.
     */
    public void setRequestFocusEnabled(boolean focusEnabled)
    {
        if (m_wrapped != null)
            m_wrapped.setRequestFocusEnabled(focusEnabled);
        else
            super.setRequestFocusEnabled(focusEnabled);
    }

    /**
     * Reads the same flag back from the wrapped table.
     */
    public boolean isRequestFocusEnabled()
    {
        boolean ret = false;
        
        if (m_wrapped != null)
            ret = m_wrapped.isRequestFocusEnabled();
        else
            ret = super.isRequestFocusEnabled();
        return ret;
    }

    /**
     * Grabs focus for the wrapped table.
     */
    public void grabFocus()
    {
        if (m_wrapped != null)
            m_wrapped.grabFocus();
        else
            super.grabFocus();
    }

    /**
     * Input verification on focus transfer is configured on the wrapped table.
     */
    public void setVerifyInputWhenFocusTarget(boolean verifyInputWhenFocusTarget)
    {
        if (m_wrapped != null)
            m_wrapped.setVerifyInputWhenFocusTarget(verifyInputWhenFocusTarget);
        else
            super.setVerifyInputWhenFocusTarget(verifyInputWhenFocusTarget);
    }

    /**
     * Reads the verification flag back from the wrapped table.
     */
    public boolean getVerifyInputWhenFocusTarget()
    {
        boolean ret = false;
        
        if (m_wrapped != null)
            ret = m_wrapped.getVerifyInputWhenFocusTarget();
        else
            ret = super.getVerifyInputWhenFocusTarget();
        return ret;
    }

    /**
     * Fixes the wrapped table's preferred size, which isPreferredSizeSet then reports.
     */
    public void setPreferredSize(java.awt.Dimension preferredSize)
    {
        if (m_wrapped != null)
            m_wrapped.setPreferredSize(preferredSize);
        else
            super.setPreferredSize(preferredSize);
    }

    /**
     * Fixes the wrapped table's maximum size.
     */
    public void setMaximumSize(java.awt.Dimension maximumSize)
    {
        if (m_wrapped != null)
            m_wrapped.setMaximumSize(maximumSize);
        else
            super.setMaximumSize(maximumSize);
    }

    /**
     * Maximum size of the wrapped table.
     */
    public java.awt.Dimension getMaximumSize()
    {
        java.awt.Dimension ret = null;
        
        if (m_wrapped != null)
            ret = m_wrapped.getMaximumSize();
        else
            ret = super.getMaximumSize();
        return ret;
    }

    /**
     * Fixes the wrapped table's minimum size.
     */
    public void setMinimumSize(java.awt.Dimension minimumSize)
    {
        if (m_wrapped != null)
            m_wrapped.setMinimumSize(minimumSize);
        else
            super.setMinimumSize(minimumSize);
    }

    /**
     * Minimum size of the wrapped table.
     */
    public java.awt.Dimension getMinimumSize()
    {
        java.awt.Dimension ret = null;
        
        if (m_wrapped != null)
            ret = m_wrapped.getMinimumSize();
        else
            ret = super.getMinimumSize();
        return ret;
    }

    /**
     * The three size-set queries report whether explicit sizes were stored on the wrapped table.
     */
    public boolean isMinimumSizeSet()
    {
        boolean ret = false;
        
        if (m_wrapped != null)
            ret = m_wrapped.isMinimumSizeSet();
        else
            ret = super.isMinimumSizeSet();
        return ret;
    }

    public boolean isPreferredSizeSet()
    {
        boolean ret = false;
        
        if (m_wrapped != null)
            ret = m_wrapped.isPreferredSizeSet();
        else
            ret = super.isPreferredSizeSet();
        return ret;
    }

    public boolean isMaximumSizeSet()
    {
        boolean ret = false;
        
        if (m_wrapped != null)
            ret = m_wrapped.isMaximumSizeSet();
        else
            ret = super.isMaximumSizeSet();
        return ret;
    }

    /**
     * Insets of the wrapped table, derived from its border.
     */
    public java.awt.Insets getInsets()
    {
        java.awt.Insets ret = null;
        
        if (m_wrapped != null)
            ret = m_wrapped.getInsets();
        else
            ret = super.getInsets();
        return ret;
    }

    /**
     * The supplied Insets may be filled and returned by the wrapped table, as JComponent does.
     */
    public java.awt.Insets getInsets(java.awt.Insets insets)
    {
        java.awt.Insets ret = null;
        
        if (m_wrapped != null)
            ret = m_wrapped.getInsets(insets);
        else
            ret = super.getInsets(insets);
        return ret;
    }

    /**
     * Vertical alignment of the wrapped table used by alignment-aware layouts.
     */
    public float getAlignmentY()
    {
        float ret = 0;
        
        if (m_wrapped != null)
            ret = m_wrapped.getAlignmentY();
        else
            ret = super.getAlignmentY();
        return ret;
    }

    /**
     * Sets vertical alignment on the wrapped table.
     */
    public void setAlignmentY(float alignmentY)
    {
        if (m_wrapped != null)
            m_wrapped.setAlignmentY(alignmentY);
        else
            super.setAlignmentY(alignmentY);
    }

    /**
     * Horizontal alignment of the wrapped table.
     */
    public float getAlignmentX()
    {
        float ret = 0;
        
        if (m_wrapped != null)
            ret = m_wrapped.getAlignmentX();
        else
            ret = super.getAlignmentX();
        return ret;
    }

    /**
     * Sets horizontal alignment on the wrapped table.
     */
    public void setAlignmentX(float alignmentX)
    {
        if (m_wrapped != null)
            m_wrapped.setAlignmentX(alignmentX);
        else
            super.setAlignmentX(alignmentX);
    }

    /**
     * Input verifier runs for the wrapped table when it is about to lose focus.
     */
    public void setInputVerifier(javax.swing.InputVerifier inputVerifier)
    {
        if (m_wrapped != null)
            m_wrapped.setInputVerifier(inputVerifier);
        else
            super.setInputVerifier(inputVerifier);
    }

    /**
     * Verifier stored on the wrapped table.
     */
    public javax.swing.InputVerifier getInputVerifier()
    {
        javax.swing.InputVerifier ret = null;
        
        if (m_wrapped != null)
            ret = m_wrapped.getInputVerifier();
        else
            ret = super.getInputVerifier();
        return ret;
    }

    /**
     * Graphics for the wrapped table; null when it is not displayable, as Component returns.
     */
    public java.awt.Graphics getGraphics()
    {
        java.awt.Graphics ret = null;
        
        if (m_wrapped != null)
            ret = m_wrapped.getGraphics();
        else
            ret = super.getGraphics();
        return ret;
    }

    /**
     * Debug drawing options apply to the wrapped table's painting.
     */
    public void setDebugGraphicsOptions(int debugOptions)
    {
        if (m_wrapped != null)
            m_wrapped.setDebugGraphicsOptions(debugOptions);
        else
            super.setDebugGraphicsOptions(debugOptions);
    }

    /**
     * Debug options read from the wrapped table.
     */
    public int getDebugGraphicsOptions()
    {
        int ret = 0;
        
        if (m_wrapped != null)
            ret = m_wrapped.getDebugGraphicsOptions();
        else
            ret = super.getDebugGraphicsOptions();
        return ret;
    }

    /**
     * Keyboard actions bind to the wrapped table's input maps; both overloads forward.
     */
    public void registerKeyboardAction(java.awt.event.ActionListener actionListener, javax.swing.KeyStroke ks, int condition)
    {
        if (m_wrapped != null)
            m_wrapped.registerKeyboardAction(actionListener, ks, condition);
        else
            super.registerKeyboardAction(actionListener, ks, condition);
    }
    public void registerKeyboardAction(java.awt.event.ActionListener actionListener, String str, javax.swing.KeyStroke ks, int condition)
    {
        if (m_wrapped != null)
            m_wrapped.registerKeyboardAction(actionListener, str, ks, condition);
        else
            super.registerKeyboardAction(actionListener, str, ks, condition);
    }
    /**
     * Removes a keystroke binding from the wrapped table.
     */
    public void unregisterKeyboardAction(javax.swing.KeyStroke ks)
    {
        if (m_wrapped != null)
            m_wrapped.unregisterKeyboardAction(ks);
        else
            super.unregisterKeyboardAction(ks);
    }
    /**
     * Keystrokes bound on the wrapped table.
     */
    public javax.swing.KeyStroke[] getRegisteredKeyStrokes()
    {
        javax.swing.KeyStroke[] ret = null;
        
        if (m_wrapped != null)
            ret = m_wrapped.getRegisteredKeyStrokes();
        else
            ret = super.getRegisteredKeyStrokes();
        return ret;
    }

    /**
     * Condition under which a keystroke fires on the wrapped table.
     */
    public int getConditionForKeyStroke(javax.swing.KeyStroke ks)
    {
        int ret = 0;
        
        if (m_wrapped != null)
            ret = m_wrapped.getConditionForKeyStroke(ks);
        else
            ret = super.getConditionForKeyStroke(ks);
        return ret;
    }

    /**
     * Action bound to a keystroke on the wrapped table.
     */
    public java.awt.event.ActionListener getActionForKeyStroke(javax.swing.KeyStroke ks)
    {
        java.awt.event.ActionListener ret = null;
        
        if (m_wrapped != null)
            ret = m_wrapped.getActionForKeyStroke(ks);
        else
            ret = super.getActionForKeyStroke(ks);
        return ret;
    }

    /**
     * Clears the wrapped table's keyboard bindings.
     */
    public void resetKeyboardActions()
    {
        if (m_wrapped != null)
            m_wrapped.resetKeyboardActions();
        else
            super.resetKeyboardActions();
    }

    /**
     * Default focus request handled by the wrapped table.
     */
    public boolean requestDefaultFocus()
    {
        boolean ret = false;
        
        if (m_wrapped != null)
            ret = m_wrapped.requestDefaultFocus();
        else
            ret = super.requestDefaultFocus();
        return ret;
    }

    /**
     * Shows or hides the wrapped table.
     */
    public void setVisible(boolean visible)
    {
        if (m_wrapped != null)
            m_wrapped.setVisible(visible);
        else
            super.setVisible(visible);
    }

    /**
     * Deprecated hide, forwarded like setVisible(false).
     */
    public void hide()
    {
        if (m_wrapped != null)
            m_wrapped.hide();
        else
            super.hide();
    }

    /**
     * Enables or disables the wrapped table.
     */
    public void setEnabled(boolean enabled)
    {
        if (m_wrapped != null)
            m_wrapped.setEnabled(enabled);
        else
            super.setEnabled(enabled);
    }

    /**
     * Foreground of the wrapped table, which its renderers may use for cell text.
     */
    public void setForeground(java.awt.Color color)
    {
        if (m_wrapped != null)
            m_wrapped.setForeground(color);
        else
            super.setForeground(color);
    }

    /**
     * Background of the wrapped table.
     */
    public void setBackground(java.awt.Color color)
    {
        if (m_wrapped != null)
            m_wrapped.setBackground(color);
        else
            super.setBackground(color);
    }

    /**
     * Font of the wrapped table.
     */
    public void setFont(java.awt.Font font)
    {
        if (m_wrapped != null)
            m_wrapped.setFont(font);
        else
            super.setFont(font);
    }

    /**
     * Tooltip text is set on the wrapped table.
     */
    public void setToolTipText(String toolTipText)
    {
        if (m_wrapped != null)
            m_wrapped.setToolTipText(toolTipText);
        else
            super.setToolTipText(toolTipText);
    }

    /**
     * Tooltip position computed by the wrapped table.
     */
    public java.awt.Point getToolTipLocation(java.awt.event.MouseEvent mouseEvent)
    {
        java.awt.Point ret = null;
        
        if (m_wrapped != null)
            ret = m_wrapped.getToolTipLocation(mouseEvent);
        else
            ret = super.getToolTipLocation(mouseEvent);
        return ret;
    }

    /**
     * Tooltip instance created by the wrapped table.
     */
    public javax.swing.JToolTip createToolTip()
    {
        javax.swing.JToolTip ret = null;
        
        if (m_wrapped != null)
            ret = m_wrapped.createToolTip();
        else
            ret = super.createToolTip();
        return ret;
    }

    /**
     * Deprecated bounds setter, forwarded like setBounds.
     */
    public void reshape(int x, int y, int w, int h)
    {
        if (m_wrapped != null)
            m_wrapped.reshape(x, y, w, h);
        else
            super.reshape(x, y, w, h);
    }

    /**
     * Fills and returns a rectangle with the wrapped table's bounds.
     */
    public java.awt.Rectangle getBounds(java.awt.Rectangle rect)
    {
        java.awt.Rectangle ret = null;
        
        if (m_wrapped != null)
            ret = m_wrapped.getBounds(rect);
        else
            ret = super.getBounds(rect);
        return ret;
    }

    /**
     * X position of the wrapped table.
     */
    public int getX()
    {
        int ret = 0;
        
        if (m_wrapped != null)
            ret = m_wrapped.getX();
        else
            ret = super.getX();
        return ret;
    }

    /**
     * Y position of the wrapped table.
     */
    public int getY()
    {
        int ret = 0;
        
        if (m_wrapped != null)
            ret = m_wrapped.getY();
        else
            ret = super.getY();
        return ret;
    }

    /**
     * Opacity read from the wrapped table.
     */
    public boolean isOpaque()
    {
        boolean ret = false;
        
        if (m_wrapped != null)
            ret = m_wrapped.isOpaque();
        else
            ret = super.isOpaque();
        return ret;
    }

    /**
     * Computes the wrapped table's visible rectangle into the supplied one.
     */
    public void computeVisibleRect(java.awt.Rectangle rect)
    {
        if (m_wrapped != null)
            m_wrapped.computeVisibleRect(rect);
        else
            super.computeVisibleRect(rect);
    }

    /**
     * Visible part of the wrapped table.
     */
    public java.awt.Rectangle getVisibleRect()
    {
        java.awt.Rectangle ret = null;
        
        if (m_wrapped != null)
            ret = m_wrapped.getVisibleRect();
        else
            ret = super.getVisibleRect();
        return ret;
    }

    /**
     * Property listeners go to the wrapped table, matching firePropertyChange which fires there;
     * all four add and remove forms forward alike.
     */
    public synchronized void addPropertyChangeListener(String str, java.beans.PropertyChangeListener propertyChangeListener)
    {
        if (m_wrapped != null)
            m_wrapped.addPropertyChangeListener(str, propertyChangeListener);
        else
            super.addPropertyChangeListener(str, propertyChangeListener);
    }

    public synchronized void addPropertyChangeListener(java.beans.PropertyChangeListener propertyChangeListener)
    {
        if (m_wrapped != null)
            m_wrapped.addPropertyChangeListener(propertyChangeListener);
        else
            super.addPropertyChangeListener(propertyChangeListener);
    }

    public synchronized void removePropertyChangeListener(String str, java.beans.PropertyChangeListener propertyChangeListener)
    {
        if (m_wrapped != null)
            m_wrapped.removePropertyChangeListener(str, propertyChangeListener);
        else
            super.removePropertyChangeListener(str, propertyChangeListener);
    }

    public synchronized void removePropertyChangeListener(java.beans.PropertyChangeListener propertyChangeListener)
    {
        if (m_wrapped != null)
            m_wrapped.removePropertyChangeListener(propertyChangeListener);
        else
            super.removePropertyChangeListener(propertyChangeListener);
    }

    /**
     * Vetoable change listeners attach to the wrapped table.
     */
    public synchronized void addVetoableChangeListener(java.beans.VetoableChangeListener vetoableChangeListener)
    {
        if (m_wrapped != null)
            m_wrapped.addVetoableChangeListener(vetoableChangeListener);
        else
            super.addVetoableChangeListener(vetoableChangeListener);
    }

    /**
     * Removes a vetoable listener from the wrapped table.
     */
    public synchronized void removeVetoableChangeListener(java.beans.VetoableChangeListener vetoableChangeListener)
    {
        if (m_wrapped != null)
            m_wrapped.removeVetoableChangeListener(vetoableChangeListener);
        else
            super.removeVetoableChangeListener(vetoableChangeListener);
    }

    /**
     * Window or applet holding the wrapped table.
     */
    public java.awt.Container getTopLevelAncestor()
    {
        java.awt.Container ret = null;
        
        if (m_wrapped != null)
            ret = m_wrapped.getTopLevelAncestor();
        else
            ret = super.getTopLevelAncestor();
        return ret;
    }

    /**
     * Ancestor listeners track the wrapped table's ancestors.
     */
    public void addAncestorListener(javax.swing.event.AncestorListener ancestorListener)
    {
        if (m_wrapped != null)
            m_wrapped.addAncestorListener(ancestorListener);
        else
            super.addAncestorListener(ancestorListener);
    }

    /**
     * Removes an ancestor listener from the wrapped table.
     */
    public void removeAncestorListener(javax.swing.event.AncestorListener ancestorListener)
    {
        if (m_wrapped != null)
            m_wrapped.removeAncestorListener(ancestorListener);
        else
            super.removeAncestorListener(ancestorListener);
    }

    /**
     * Lists what the wrapped table holds: for FocusListener and MouseListener that means the
     * SwFocusListener and SwMouseListener adapters, not the objects callers passed in.
     */
    public java.util.EventListener[] getListeners(Class argClass)
    {
        java.util.EventListener[] ret = null;
        
        if (m_wrapped != null)
            ret = m_wrapped.getListeners(argClass);
        else
            ret = super.getListeners(argClass);
        return ret;
    }

    /**
     * Validate root status of the wrapped table.
     */
    public boolean isValidateRoot()
    {
        boolean ret = false;
        
        if (m_wrapped != null)
            ret = m_wrapped.isValidateRoot();
        else
            ret = super.isValidateRoot();
        return ret;
    }

    /**
     * Optimized drawing flag of the wrapped table.
     */
    public boolean isOptimizedDrawingEnabled()
    {
        boolean ret = false;
        
        if (m_wrapped != null)
            ret = m_wrapped.isOptimizedDrawingEnabled();
        else
            ret = super.isOptimizedDrawingEnabled();
        return ret;
    }

    /**
     * Immediate paint of a region of the wrapped table; both overloads forward.
     */
    public void paintImmediately(java.awt.Rectangle rect)
    {
        if (m_wrapped != null)
            m_wrapped.paintImmediately(rect);
        else
            super.paintImmediately(rect);
    }

    public void paintImmediately(int x, int y, int w, int h)
    {
        if (m_wrapped != null)
            m_wrapped.paintImmediately(x, y, w, h);
        else
            super.paintImmediately(x, y, w, h);
    }

    /**
     * Double buffering of the wrapped table.
     */
    public void setDoubleBuffered(boolean doubleBuffered)
    {
        if (m_wrapped != null)
            m_wrapped.setDoubleBuffered(doubleBuffered);
        else
            super.setDoubleBuffered(doubleBuffered);
    }

    /**
     * Double buffering flag read from the wrapped table.
     */
    public boolean isDoubleBuffered()
    {
        boolean ret = false;
        
        if (m_wrapped != null)
            ret = m_wrapped.isDoubleBuffered();
        else
            ret = super.isDoubleBuffered();
        return ret;
    }

    /**
     * Root pane holding the wrapped table.
     */
    public javax.swing.JRootPane getRootPane()
    {
        javax.swing.JRootPane ret = null;
        
        if (m_wrapped != null)
            ret = m_wrapped.getRootPane();
        else
            ret = super.getRootPane();
        return ret;
    }

    /**
     * Notifications meant for this wrapper go to the wrapped table instead; this object's own
     * addNotify work is skipped while wrapping.
     */
    public void addNotify()
    {
        if (m_wrapped != null)
            m_wrapped.addNotify();
        else
            super.addNotify();
    }

    /**
     * Removal notification forwarded in the same way as addNotify.
     */
    public void removeNotify()
    {
        if (m_wrapped != null)
            m_wrapped.removeNotify();
        else
            super.removeNotify();
    }

    /**
     * Header attaches to the wrapped table, which is the table it will describe.
     */
    public void setTableHeader(javax.swing.table.JTableHeader tableHeader)
    {
        if (m_wrapped != null)
            m_wrapped.setTableHeader(tableHeader);
        else
            super.setTableHeader(tableHeader);
    }

    /**
     * Header currently on the wrapped table.
     */
    public javax.swing.table.JTableHeader getTableHeader()
    {
        javax.swing.table.JTableHeader ret = null;
        
        if (m_wrapped != null)
            ret = m_wrapped.getTableHeader();
        else
            ret = super.getTableHeader();
        return ret;
    }

    /**
     * Per-row height on the wrapped table, by view row.
     */
    public void setRowHeight(int row, int rowHeight)
    {
        if (m_wrapped != null)
            m_wrapped.setRowHeight(row, rowHeight);
        else
            super.setRowHeight(row, rowHeight);
    }

    /**
     * Uniform row height on the wrapped table.
     */
    public void setRowHeight(int rowHeight)
    {
        if (m_wrapped != null)
            m_wrapped.setRowHeight(rowHeight);
        else
            super.setRowHeight(rowHeight);
    }

    /**
     * Default row height of the wrapped table.
     */
    public int getRowHeight()
    {
        int ret = 0;
        
        if (m_wrapped != null)
            ret = m_wrapped.getRowHeight();
        else
            ret = super.getRowHeight();
        return ret;
    }

    /**
     * Height of one view row of the wrapped table.
     */
    public int getRowHeight(int row)
    {
        int ret = 0;
        
        if (m_wrapped != null)
            ret = m_wrapped.getRowHeight(row);
        else
            ret = super.getRowHeight(row);
        return ret;
    }

    /**
     * Row margin of the wrapped table.
     */
    public void setRowMargin(int rowMargin)
    {
        if (m_wrapped != null)
            m_wrapped.setRowMargin(rowMargin);
        else
            super.setRowMargin(rowMargin);
    }

    /**
     * Row margin read from the wrapped table.
     */
    public int getRowMargin()
    {
        int ret = 0;
        
        if (m_wrapped != null)
            ret = m_wrapped.getRowMargin();
        else
            ret = super.getRowMargin();
        return ret;
    }

    /**
     * Spacing between cells of the wrapped table.
     */
    public void setIntercellSpacing(java.awt.Dimension dimension)
    {
        if (m_wrapped != null)
            m_wrapped.setIntercellSpacing(dimension);
        else
            super.setIntercellSpacing(dimension);
    }

    /**
     * Cell spacing read from the wrapped table.
     */
    public java.awt.Dimension getIntercellSpacing()
    {
        java.awt.Dimension ret = null;
        
        if (m_wrapped != null)
            ret = m_wrapped.getIntercellSpacing();
        else
            ret = super.getIntercellSpacing();
        return ret;
    }

    /**
     * Grid colour of the wrapped table.
     */
    public void setGridColor(java.awt.Color color)
    {
        if (m_wrapped != null)
            m_wrapped.setGridColor(color);
        else
            super.setGridColor(color);
    }

    /**
     * Grid colour read from the wrapped table.
     */
    public java.awt.Color getGridColor()
    {
        java.awt.Color ret = null;
        
        if (m_wrapped != null)
            ret = m_wrapped.getGridColor();
        else
            ret = super.getGridColor();
        return ret;
    }

    /**
     * Turns both grid line directions on or off on the wrapped table.
     */
    public void setShowGrid(boolean showGrid)
    {
        if (m_wrapped != null)
            m_wrapped.setShowGrid(showGrid);
        else
            super.setShowGrid(showGrid);
    }

    /**
     * Horizontal grid lines of the wrapped table.
     */
    public void setShowHorizontalLines(boolean showHorizontalLines)
    {
        if (m_wrapped != null)
            m_wrapped.setShowHorizontalLines(showHorizontalLines);
        else
            super.setShowHorizontalLines(showHorizontalLines);
    }

    /**
     * Vertical grid lines of the wrapped table.
     */
    public void setShowVerticalLines(boolean showVerticalLines)
    {
        if (m_wrapped != null)
            m_wrapped.setShowVerticalLines(showVerticalLines);
        else
            super.setShowVerticalLines(showVerticalLines);
    }

    /**
     * Horizontal grid flag from the wrapped table.
     */
    public boolean getShowHorizontalLines()
    {
        boolean ret = false;
        
        if (m_wrapped != null)
            ret = m_wrapped.getShowHorizontalLines();
        else
            ret = super.getShowHorizontalLines();
        return ret;
    }

    /**
     * Vertical grid flag from the wrapped table.
     */
    public boolean getShowVerticalLines()
    {
        boolean ret = false;
        
        if (m_wrapped != null)
            ret = m_wrapped.getShowVerticalLines();
        else
            ret = super.getShowVerticalLines();
        return ret;
    }

    /**
     * Column auto-resize mode of the wrapped table.
     */
    public void setAutoResizeMode(int mode)
    {
        if (m_wrapped != null)
            m_wrapped.setAutoResizeMode(mode);
        else
            super.setAutoResizeMode(mode);
    }

    /**
     * Resize mode read from the wrapped table.
     */
    public int getAutoResizeMode()
    {
        int ret = 0;
        
        if (m_wrapped != null)
            ret = m_wrapped.getAutoResizeMode();
        else
            ret = super.getAutoResizeMode();
        return ret;
    }

    /**
     * Decides whether the wrapped table rebuilds its columns when setModel forwards a new model to
     * it.
     */
    public void setAutoCreateColumnsFromModel(boolean autoCreateColumnsFromModel)
    {
        if (m_wrapped != null)
            m_wrapped.setAutoCreateColumnsFromModel(autoCreateColumnsFromModel);
        else
            super.setAutoCreateColumnsFromModel(autoCreateColumnsFromModel);
    }

    /**
     * Reads that flag from the wrapped table.
     */
    public boolean getAutoCreateColumnsFromModel()
    {
        boolean ret = false;
        
        if (m_wrapped != null)
            ret = m_wrapped.getAutoCreateColumnsFromModel();
        else
            ret = super.getAutoCreateColumnsFromModel();
        return ret;
    }

    /**
     * Rebuilds the wrapped table's columns from its current model.
     */
    public void createDefaultColumnsFromModel()
    {
        if (m_wrapped != null)
            m_wrapped.createDefaultColumnsFromModel();
        else
            super.createDefaultColumnsFromModel();
    }

    /**
     * Renderers registered here run inside the wrapped table, which reads cells through its own
     * getValueAt, so they see the wrapped model's raw values, SrItemDescriptor included, not the
     * abstract descriptors this wrapper's getValueAt returns.
     */
    public void setDefaultRenderer(java.lang.Class argClass, javax.swing.table.TableCellRenderer tableCellRenderer)
    {

        if (m_wrapped != null)
            m_wrapped.setDefaultRenderer(argClass, tableCellRenderer);
        else
            super.setDefaultRenderer(argClass, tableCellRenderer);
    }

    /**
     * Renderer stored on the wrapped table for that class.
     */
    public javax.swing.table.TableCellRenderer getDefaultRenderer(java.lang.Class argClass)
    {
        javax.swing.table.TableCellRenderer ret = null;
        
        if (m_wrapped != null)
            ret = m_wrapped.getDefaultRenderer(argClass);
        else
            ret = super.getDefaultRenderer(argClass);
        return ret;
    }

    /**
     * Editors registered here likewise run in the wrapped table and work with its raw cell values.
     */
    public void setDefaultEditor(java.lang.Class argClass, javax.swing.table.TableCellEditor tableCellEditor)
    {
        if (m_wrapped != null)
            m_wrapped.setDefaultEditor(argClass, tableCellEditor);
        else
            super.setDefaultEditor(argClass, tableCellEditor);
    }

    /**
     * Editor stored on the wrapped table for that class.
     */
    public javax.swing.table.TableCellEditor getDefaultEditor(java.lang.Class argClass)
    {
        javax.swing.table.TableCellEditor ret = null;
        
        if (m_wrapped != null)
            ret = m_wrapped.getDefaultEditor(argClass);
        else
            ret = super.getDefaultEditor(argClass);
        return ret;
    }

    /**
     * Selection mode of the wrapped table's selection models.
     */
    public void setSelectionMode(int selectionMode)
    {
        if (m_wrapped != null)
            m_wrapped.setSelectionMode(selectionMode);
        else
            super.setSelectionMode(selectionMode);
    }

    /**
     * Row selection flag of the wrapped table.
     */
    public void setRowSelectionAllowed(boolean rowSelectionAllowed)
    {
        if (m_wrapped != null)
            m_wrapped.setRowSelectionAllowed(rowSelectionAllowed);
        else
            super.setRowSelectionAllowed(rowSelectionAllowed);
    }

    /**
     * Row selection flag read from the wrapped table.
     */
    public boolean getRowSelectionAllowed()
    {
        boolean ret = false;
        
        if (m_wrapped != null)
            ret = m_wrapped.getRowSelectionAllowed();
        else
            ret = super.getRowSelectionAllowed();
        return ret;
    }

    /**
     * Column selection flag of the wrapped table.
     */
    public void setColumnSelectionAllowed(boolean columnSelectionAllowed)
    {
        if (m_wrapped != null)
            m_wrapped.setColumnSelectionAllowed(columnSelectionAllowed);
        else
            super.setColumnSelectionAllowed(columnSelectionAllowed);
    }

    /**
     * Column selection flag read from the wrapped table.
     */
    public boolean getColumnSelectionAllowed()
    {
        boolean ret = false;
        
        if (m_wrapped != null)
            ret = m_wrapped.getColumnSelectionAllowed();
        else
            ret = super.getColumnSelectionAllowed();
        return ret;
    }

    /**
     * Cell selection flag of the wrapped table.
     */
    public void setCellSelectionEnabled(boolean cellSelectionEnabled)
    {
        if (m_wrapped != null)
            m_wrapped.setCellSelectionEnabled(cellSelectionEnabled);
        else
            super.setCellSelectionEnabled(cellSelectionEnabled);
    }

    /**
     * Cell selection flag read from the wrapped table.
     */
    public boolean getCellSelectionEnabled()
    {
        boolean ret = false;
        
        if (m_wrapped != null)
            ret = m_wrapped.getCellSelectionEnabled();
        else
            ret = super.getCellSelectionEnabled();
        return ret;
    }

    /**
     * Selects every cell of the wrapped table.
     */
    public void selectAll()
    {
        if (m_wrapped != null)
            m_wrapped.selectAll();
        else
            super.selectAll();
    }

    /**
     * Clears the wrapped table's selection.
     */
    public void clearSelection()
    {
        if (m_wrapped != null)
            m_wrapped.clearSelection();
        else
            super.clearSelection();
    }

    /**
     * Indexes are view rows of the wrapped table; the interval runs from index0 to index1
     * inclusive.
     */
    public void setRowSelectionInterval(int index0, int index1)
    {
        if (m_wrapped != null)
            m_wrapped.setRowSelectionInterval(index0, index1);
        else
            super.setRowSelectionInterval(index0, index1);
    }

    /**
     * Column interval by view index of the wrapped table.
     */
    public void setColumnSelectionInterval(int index0, int index1)
    {
        if (m_wrapped != null)
            m_wrapped.setColumnSelectionInterval(index0, index1);
        else
            super.setColumnSelectionInterval(index0, index1);
    }

    /**
     * Adds a row interval to the wrapped table's selection.
     */
    public void addRowSelectionInterval(int index0, int index1)
    {
        if (m_wrapped != null)
            m_wrapped.addRowSelectionInterval(index0, index1);
        else
            super.addRowSelectionInterval(index0, index1);
    }

    /**
     * Adds a column interval to the wrapped table's selection.
     */
    public void addColumnSelectionInterval(int index0, int index1)
    {
        if (m_wrapped != null)
            m_wrapped.addColumnSelectionInterval(index0, index1);
        else
            super.addColumnSelectionInterval(index0, index1);
    }

    /**
     * Removes a row interval from the wrapped table's selection.
     */
    public void removeRowSelectionInterval(int index0, int index1)
    {
        if (m_wrapped != null)
            m_wrapped.removeRowSelectionInterval(index0, index1);
        else
            super.removeRowSelectionInterval(index0, index1);
    }

    /**
     * Removes a column interval from the wrapped table's selection.
     */
    public void removeColumnSelectionInterval(int index0, int index1)
    {
        if (m_wrapped != null)
            m_wrapped.removeColumnSelectionInterval(index0, index1);
        else
            super.removeColumnSelectionInterval(index0, index1);
    }

    /**
     * First selected view row of the wrapped table, -1 when nothing is selected as JTable returns.
     */
    public int getSelectedRow()
    {
        int ret = 0;
        
        if (m_wrapped != null)
            ret = m_wrapped.getSelectedRow();
        else
            ret = super.getSelectedRow();
        return ret;
    }

    /**
     * First selected view column, -1 when none.
     */
    public int getSelectedColumn()
    {
        int ret = 0;
        
        if (m_wrapped != null)
            ret = m_wrapped.getSelectedColumn();
        else
            ret = super.getSelectedColumn();
        return ret;
    }

    /**
     * All selected view rows of the wrapped table; empty when none.
     */
    public int[] getSelectedRows()
    {
        int[] ret = null;
        
        if (m_wrapped != null)
            ret = m_wrapped.getSelectedRows();
        else
            ret = super.getSelectedRows();
        return ret;
    }

    /**
     * All selected view columns; empty when none.
     */
    public int[] getSelectedColumns()
    {
        int[] ret = null;
        
        if (m_wrapped != null)
            ret = m_wrapped.getSelectedColumns();
        else
            ret = super.getSelectedColumns();
        return ret;
    }

    /**
     * Number of selected rows of the wrapped table.
     */
    public int getSelectedRowCount()
    {
        int ret = 0;
        
        if (m_wrapped != null)
            ret = m_wrapped.getSelectedRowCount();
        else
            ret = super.getSelectedRowCount();
        return ret;
    }

    /**
     * Number of selected columns of the wrapped table.
     */
    public int getSelectedColumnCount()
    {
        int ret = 0;
        
        if (m_wrapped != null)
            ret = m_wrapped.getSelectedColumnCount();
        else
            ret = super.getSelectedColumnCount();
        return ret;
    }

    /**
     * Selection test on a view row of the wrapped table.
     */
    public boolean isRowSelected(int row)
    {
        boolean ret = false;
        
        if (m_wrapped != null)
            ret = m_wrapped.isRowSelected(row);
        else
            ret = super.isRowSelected(row);
        return ret;
    }

    /**
     * Selection test on a view column.
     */
    public boolean isColumnSelected(int column)
    {
        boolean ret = false;
        
        if (m_wrapped != null)
            ret = m_wrapped.isColumnSelected(column);
        else
            ret = super.isColumnSelected(column);
        return ret;
    }

    /**
     * Selection test on one cell of the wrapped table.
     */
    public boolean isCellSelected(int row, int column)
    {
        boolean ret = false;
        
        if (m_wrapped != null)
            ret = m_wrapped.isCellSelected(row, column);
        else
            ret = super.isCellSelected(row, column);
        return ret;
    }

    /**
     * Selection change as the wrapped table's mouse and keyboard handling would make it.
     */
    public void changeSelection(int rowIndex, int columnIndex, boolean toggle, boolean extend)
    {
        if (m_wrapped != null)
            m_wrapped.changeSelection(rowIndex, columnIndex, toggle, extend);
        else
            super.changeSelection(rowIndex, columnIndex, toggle, extend);
    }

    /**
     * Selected-cell foreground of the wrapped table.
     */
    public java.awt.Color getSelectionForeground()
    {
        java.awt.Color ret = null;
        
        if (m_wrapped != null)
            ret = m_wrapped.getSelectionForeground();
        else
            ret = super.getSelectionForeground();
        return ret;
    }

    /**
     * Sets the selected-cell foreground on the wrapped table.
     */
    public void setSelectionForeground(java.awt.Color color)
    {
        if (m_wrapped != null)
            m_wrapped.setSelectionForeground(color);
        else
            super.setSelectionForeground(color);
    }

    /**
     * Selected-cell background of the wrapped table.
     */
    public java.awt.Color getSelectionBackground()
    {
        java.awt.Color ret = null;
        
        if (m_wrapped != null)
            ret = m_wrapped.getSelectionBackground();
        else
            ret = super.getSelectionBackground();
        return ret;
    }

    /**
     * Sets the selected-cell background on the wrapped table.
     */
    public void setSelectionBackground(java.awt.Color color)
    {
        if (m_wrapped != null)
            m_wrapped.setSelectionBackground(color);
        else
            super.setSelectionBackground(color);
    }

    /**
     * Looks the identifier up in the wrapped table's column model; JTable throws
     * IllegalArgumentException when no column has it.
     */
    public javax.swing.table.TableColumn getColumn(Object columnIdentifier)
    {
        javax.swing.table.TableColumn ret = null;
        
        if (m_wrapped != null)
            ret = m_wrapped.getColumn(columnIdentifier);
        else
            ret = super.getColumn(columnIdentifier);
        return ret;
    }

    /**
     * Maps a view column of the wrapped table to its model column; setModel's rebuild uses model
     * order.
     */
    public int convertColumnIndexToModel(int viewColumnIndex)
    {
        int ret = 0;
        
        if (m_wrapped != null)
            ret = m_wrapped.convertColumnIndexToModel(viewColumnIndex);
        else
            ret = super.convertColumnIndexToModel(viewColumnIndex);
        return ret;
    }

    /**
     * Maps a model column back to the wrapped table's view, -1 when hidden.
     */
    public int convertColumnIndexToView(int modelColumnIndex)
    {
        int ret = 0;
        
        if (m_wrapped != null)
            ret = m_wrapped.convertColumnIndexToView(modelColumnIndex);
        else
            ret = super.convertColumnIndexToView(modelColumnIndex);
        return ret;
    }

    /**
     * View row count of the wrapped table.
     */
    public int getRowCount()
    {
        int ret = 0;
        
        if (m_wrapped != null)
            ret = m_wrapped.getRowCount();
        else
            ret = super.getRowCount();
        return ret;
    }

    /**
     * View column count of the wrapped table.
     */
    public int getColumnCount()
    {
        int ret = 0;
        
        if (m_wrapped != null)
            ret = m_wrapped.getColumnCount();
        else
            ret = super.getColumnCount();
        return ret;
    }

    /**
     * Column name from the wrapped table's model, for a view column.
     */
    public String getColumnName(int column)
    {
        String ret = null;
        
        if (m_wrapped != null)
            ret = m_wrapped.getColumnName(column);
        else
            ret = super.getColumnName(column);
        return ret;
    }

    /**
     * Column class from the wrapped table's model, for a view column.
     */
    public java.lang.Class getColumnClass(int column)
    {
        java.lang.Class ret = null;
        
        if (m_wrapped != null)
            ret = m_wrapped.getColumnClass(column);
        else
            ret = super.getColumnClass(column);
        return ret;
    }

    /**
     * The only read path that converts descriptors: callers going through this wrapper get
     * abstract descriptors, while the wrapped table and its renderers still see the stored
     * SrItemDescriptor.
     */
    public Object getValueAt(int row, int column)
    {
        if (m_wrapped != null)
        {
	        // Row and column are view indexes, as the wrapped table's own getValueAt takes them.
	        Object value = m_wrapped.getValueAt(row, column) ;
	        // Only SrItemDescriptor values are replaced: such a cell comes back as what
	        // SwUtilities builds from it with m_listener and m_dd, while a String cell comes back
	        // as the same String and null stays null.
	        if ( value instanceof SrItemDescriptor )
	        	value = SwUtilities.getAbstractDescriptor((SrItemDescriptor) value, m_listener, m_dd);
	        return value; // return generic value
        }
        // Reached only when no table is wrapped; no conversion happens here.
        return super.getValueAt(row, column);
    }

    /**
     * Write path paired with getValueAt; the wrapped model stores descriptors in its own form.
     */
    public void setValueAt(Object aValue, int row, int column)
    {

        if (m_wrapped != null) {
            // An ItemDescriptor is turned into the wrapped form before storing, the inverse of
            // getValueAt; any other value, null included, is stored unchanged.
            if (aValue instanceof ItemDescriptor)
                aValue = SwUtilities.getSrAbstractDescriptor((ItemDescriptor) aValue, m_listener, m_dd);
            m_wrapped.setValueAt(aValue, row, column);
        }
        else
            super.setValueAt(aValue, row, column);
    }

    /**
     * Editability decided by the wrapped table and its model.
     */
    public boolean isCellEditable(int row, int column)
    {
        boolean ret = false;
        
        if (m_wrapped != null)
            ret = m_wrapped.isCellEditable(row, column);
        else
            ret = super.isCellEditable(row, column);
        return ret;
    }

    /**
     * Adds a column to the wrapped table's column model.
     */
    public void addColumn(javax.swing.table.TableColumn tableColumn)
    {
        if (m_wrapped != null)
            m_wrapped.addColumn(tableColumn);
        else
            super.addColumn(tableColumn);
    }

    /**
     * Removes a column from the wrapped table's view; the model keeps its data.
     */
    public void removeColumn(javax.swing.table.TableColumn tableColumn)
    {
        if (m_wrapped != null)
            m_wrapped.removeColumn(tableColumn);
        else
            super.removeColumn(tableColumn);
    }

    /**
     * Moves a view column of the wrapped table; model column order is unchanged.
     */
    public void moveColumn(int column, int targetColumn)
    {
        if (m_wrapped != null)
            m_wrapped.moveColumn(column, targetColumn);
        else
            super.moveColumn(column, targetColumn);
    }

    /**
     * View column at the point, -1 when the point lies outside every column.
     */
    public int columnAtPoint(java.awt.Point point)
    {
        int ret = 0;
        
        if (m_wrapped != null)
            ret = m_wrapped.columnAtPoint(point);
        else
            ret = super.columnAtPoint(point);
        return ret;
    }

    /**
     * View row at the point, -1 when outside every row.
     */
    public int rowAtPoint(java.awt.Point point)
    {
        int ret = 0;
        
        if (m_wrapped != null)
            ret = m_wrapped.rowAtPoint(point);
        else
            ret = super.rowAtPoint(point);
        return ret;
    }

    /**
     * Cell rectangle in the wrapped table's coordinates, with or without spacing.
     */
    public java.awt.Rectangle getCellRect(int row, int column, boolean includeSpacing)
    {
        java.awt.Rectangle ret = null;
        
        if (m_wrapped != null)
            ret = m_wrapped.getCellRect(row, column, includeSpacing);
        else
            ret = super.getCellRect(row, column, includeSpacing);
        return ret;
    }

    /**
     * Lays out the wrapped table's columns for its current width.
     */
    public void doLayout()
    {
        if (m_wrapped != null)
            m_wrapped.doLayout();
        else
            super.doLayout();
    }

    /**
     * Both sizeColumnsToFit overloads adjust the wrapped table's column widths.
     */
    public void sizeColumnsToFit(int resizingColumn)
    {
        if (m_wrapped != null)
            m_wrapped.sizeColumnsToFit(resizingColumn);
        else
            super.sizeColumnsToFit(resizingColumn);
    }
    public void sizeColumnsToFit(boolean lastColOnly)
    {
        if (m_wrapped != null)
            m_wrapped.sizeColumnsToFit(lastColOnly);
        else
            super.sizeColumnsToFit(lastColOnly);
    }
    
	/**
	 * Per-cell tooltip computed by the wrapped table from its own renderers.
	 */
	public String getToolTipText(java.awt.event.MouseEvent argMouseEvent)
	{
        String ret = null;
        
        if (m_wrapped != null)
            ret = m_wrapped.getToolTipText(argMouseEvent);
        else
            ret = super.getToolTipText(argMouseEvent);
        return ret;
    }
	/**
	 * Starts editing in the wrapped table; the editor there reads the raw cell value.
	 */
	public boolean editCellAt(int row, int column)
	{
        boolean ret = false;
        
        if (m_wrapped != null)
            ret = m_wrapped.editCellAt(row, column);
        else
            ret = super.editCellAt(row, column);
        return ret;
    }
	/**
	 * Same as above, with the triggering event passed on.
	 */
	public boolean editCellAt(int row, int column, java.util.EventObject eventObject)
	{
        boolean ret = false;
        
        if (m_wrapped != null)
            ret = m_wrapped.editCellAt(row, column, eventObject);
        else
            ret = super.editCellAt(row, column, eventObject);
        return ret;
    }
	
	/**
	 * True while the wrapped table has an active cell editor.
	 */
	public boolean isEditing()
	{
        boolean ret = false;
        
        if (m_wrapped != null)
            ret = m_wrapped.isEditing();
        else
            ret = super.isEditing();
        return ret;
    }

	/**
	 * Editor component inside the wrapped table, null when not editing.
	 */
	public java.awt.Component getEditorComponent()
	{
        java.awt.Component ret = null;
        
        if (m_wrapped != null)
            ret = m_wrapped.getEditorComponent();
        else
            ret = super.getEditorComponent();
        return ret;
    }

	/**
	 * Editing column of the wrapped table, -1 when not editing.
	 */
	public int getEditingColumn()
	{
        int ret = 0;
        
        if (m_wrapped != null)
            ret = m_wrapped.getEditingColumn();
        else
            ret = super.getEditingColumn();
        return ret;
    }
	/**
	 * Editing row of the wrapped table, -1 when not editing.
	 */
	public int getEditingRow()
	{
        int ret = 0;
        
        if (m_wrapped != null)
            ret = m_wrapped.getEditingRow();
        else
            ret = super.getEditingRow();
        return ret;
    }

	/**
	 * UI delegate of the wrapped table.
	 */
	public javax.swing.plaf.TableUI getUI()
	{
        javax.swing.plaf.TableUI ret = null;
        
        if (m_wrapped != null)
            ret = m_wrapped.getUI();
        else
            ret = super.getUI();
        return ret;
    }

	/**
	 * Installs a UI delegate on the wrapped table.
	 */
	public void setUI(javax.swing.plaf.TableUI tableUI)
	{
        if (m_wrapped != null)
            m_wrapped.setUI(tableUI);
        else
            super.setUI(tableUI);
    }

	/**
	 * Since updateUI is forwarded too, look-and-feel refreshes reach the wrapped table, and this
	 * wrapper's own delegate is set only while m_wrapped is null.
	 */
	public void updateUI()
	{
        if (m_wrapped != null)
            m_wrapped.updateUI();
        else
            super.updateUI();
    }
	/**
	 * UI class id reported by the wrapped table.
	 */
	public String getUIClassID()
	{
        String ret = null;
        
        if (m_wrapped != null)
            ret = m_wrapped.getUIClassID();
        else
            ret = super.getUIClassID();
        return ret;
    }

	/**
	 * Replacing the model while wrapping also rebuilds the table's rows in the data definition and
	 * moves the single stored model listener to the new model; an SrPanelTableModel skips both and
	 * is only forwarded.
	 */
	public void setModel(javax.swing.table.TableModel tableModel)
	{
	    // During the superclass constructor m_wrapped is still null, so any model set there goes
	    // to this object's own state; every later call on a wrapping instance takes this branch.
	    if (this.m_wrapped != null)
	    {  // This is an update;
		    // The replaced model, or this one when it is set again, stops feeding the rows.
		    if (this.m_modelListener != null)
		        this.m_wrapped.getModel().removeTableModelListener(this.m_modelListener);
			// For an SrPanelTableModel, m_modelListener keeps its earlier value and no element is
			// touched.
			if (!(tableModel instanceof SrPanelTableModel))
			{
			    // A fresh listener built on the wrapped table, data definition and renderer
			    // listener is attached to the caller's model itself and remembered so the next
			    // setModel can take it off.
			    this.m_modelListener = new SwDataDefinitionTableModelListener(this.m_wrapped, this.m_dd, this.m_listener);
			    tableModel.addTableModelListener(this.m_modelListener);
		        // The element is looked up by the wrapped table's name, and the cast expects that
		        // element to be a CmTableElement; when no element is found the child list is
		        // empty, so nothing is cleared and the create step below is skipped as well.
		        CmTableElement tableElement = (CmTableElement)this.m_dd.getElement(this.m_wrapped.getName());
				Vector children = tableElement != null ? tableElement.getLogicalChildren() : new Vector();
				// First pass tears down the rows built for the previous model; children that are
				// not CmRowElement are left where they are.
				for (int i=0; i<children.size(); i++)
				{
					if (children.elementAt(i) instanceof CmRowElement)
					{
						try
						{
							// Every logical child of a row is cast to CmDataItemElement, and its
							// mapping in m_listener is removed before the row itself is destroyed,
							// so no mapping outlives its element.
							Vector columnElements = ((CmRowElement)children.elementAt(i)).getLogicalChildren();
							for (int colNum=0; colNum<columnElements.size(); colNum++)
							{
								CmDataItemElement element = (CmDataItemElement)columnElements.elementAt(colNum);
								this.m_listener.removeDescriptor(element);
							}
							this.m_dd.destroyDataElement((CmRowElement)children.elementAt(i));
						}
						catch (DataException ex)
						{
				            // A DataException is logged at SEVERE and the loop goes on with the
				            // next child, so one failing row may stay in place without stopping
				            // the rest of the clear.
				            FrameworkLogger.getLogger().log(Level.SEVERE,"",ex);
						}
						
					}
				}
				
				// Next, create a StringElement object in the PDE Dd panel for every row & column in the table object.
				// For every ItemDescriptor in the Table, create a Dictionary entry in the RendererListenerFW class.
				if (tableElement != null)
				{
					// newRow and newStringElement are insertion anchors: each row is created after
					// the previous one and each cell element after the previous cell, so element
					// order follows the model's row and column order.
					CmRowElement newRow = null;
					// Rows and columns are counted on the model being set, in model order; for
					// example a model of 3 rows and 2 columns yields three CmRowElement entries,
					// each with two CmStringElement children.
					for (int row = 0; row < tableModel.getRowCount(); row++)
					{
						try
						{
							newRow = (CmRowElement)this.m_dd.createRowElementAfter(tableElement, newRow, null);
							// Reset for every row so the first cell of each row is created with a
							// null anchor.
							CmStringElement newStringElement = null;
							for (int col = 0; col < tableModel.getColumnCount(); col++)
							{
							    // A descriptor cell gets an element named after the descriptor,
							    // holding its title, and the element-descriptor pair is recorded
							    // in m_listener, the same mapping removeDescriptor clears on the
							    // next model change.
							    if ((tableModel.getValueAt(row, col)) instanceof ItemDescriptor)							
							    {
							        ItemDescriptor itemDescriptor = (ItemDescriptor)(tableModel.getValueAt(row, col));
									newStringElement = (CmStringElement)this.m_dd.createStringElementAfter(newRow, newStringElement, itemDescriptor.getName());
									newStringElement.setValue(itemDescriptor.getTitle());
									this.m_listener.hashDescriptor(newStringElement, itemDescriptor);
							    }
								else
								{							
								    // A plain cell gets an unnamed element holding the cell's
								    // toString(); an empty (null) cell leaves it with no value.
								    newStringElement = (CmStringElement)this.m_dd.createStringElementAfter(newRow, newStringElement, null);
									newStringElement.setValue(tableModel.getValueAt(row, col) == null ? null : tableModel.getValueAt(row, col).toString());
								}
							}
						} 
						catch (DataException e)
						{
							// Logged at WARNING and the next row continues: if a cell failed,
							// newRow already points at the partial row and the next row goes after
							// it, while a failure in createRowElementAfter leaves newRow at the
							// previous row.
							FrameworkLogger.getLogger().log(Level.WARNING,"",e);
				        }
					}
				}
			}
	        // Forwarded after the data definition is rebuilt; the wrapped table's own setModel
	        // then stops listening to its old model and, when it auto-creates columns, rebuilds
	        // them from the new one.
	        this.m_wrapped.setModel(tableModel);
	    }
	    else
	    {  // This is a creation.
	        // Also reached by any setModel call made while the superclass constructor runs, since
	        // m_wrapped is not yet assigned then.
	        super.setModel(tableModel);
	    }
    }

	/**
	 * While wrapping an SrPanelTableModel, every call builds a new PanelTableModel over it with a
	 * new SwDataDefinitionTableModelListener, so two calls return two different objects; other
	 * model types are returned as they are.
	 */
	public TableModel getModel()
	{
		TableModel ret = null;

		if (this.m_wrapped != null)
		{
			ret = this.m_wrapped.getModel();
			if (ret instanceof SrPanelTableModel)
			{
				// The adapter is given the same renderer listener and data definition used for
				// cell conversion in getValueAt and setValueAt.
				PanelTableModel tm = new PanelTableModel((SrPanelTableModel)ret, this.m_listener, this.m_dd );
				// This listener sits on the adapter and is not stored in m_modelListener, so
				// setModel never removes it.
				tm.addTableModelListener(new SwDataDefinitionTableModelListener(this.m_wrapped, this.m_dd, this.m_listener));
				ret = tm;
			}
		}
		else
		{
			ret = super.getModel();
		}
		return ret;
	}

    /**
     * Column model of the wrapped table; setModel's rebuild does not use it.
     */
    public void setColumnModel(javax.swing.table.TableColumnModel columnModel)
    {
        if (m_wrapped != null)
            m_wrapped.setColumnModel(columnModel);
        else
            super.setColumnModel(columnModel);
    }

    /**
     * Column model read from the wrapped table.
     */
    public javax.swing.table.TableColumnModel getColumnModel()
    {
        javax.swing.table.TableColumnModel ret = null;
        
        if (m_wrapped != null)
            ret = m_wrapped.getColumnModel();
        else
            ret = super.getColumnModel();
        return ret;
    }

    /**
     * Row selection model of the wrapped table.
     */
    public void setSelectionModel(javax.swing.ListSelectionModel selectionModel)
    {
        if (m_wrapped != null)
            m_wrapped.setSelectionModel(selectionModel);
        else
            super.setSelectionModel(selectionModel);
    }

    /**
     * Row selection model read from the wrapped table.
     */
    public javax.swing.ListSelectionModel getSelectionModel()
    {
        javax.swing.ListSelectionModel ret = null;
        
        if (m_wrapped != null)
            ret = m_wrapped.getSelectionModel();
        else
            ret = super.getSelectionModel();
        return ret;
    }

    /**
     * JTable's model listener callback; when this wrapper itself is registered on a model, the
     * event updates the wrapped table instead.
     */
    public void tableChanged(javax.swing.event.TableModelEvent tableModelEvent)
    {
        if (m_wrapped != null)
            m_wrapped.tableChanged(tableModelEvent);
        else
            super.tableChanged(tableModelEvent);
    }

    /**
     * The column model callbacks below are forwarded the same way, so the wrapped table reacts to
     * column changes reported to this wrapper.
     */
    public void columnAdded(javax.swing.event.TableColumnModelEvent tableColumnModelEvent)
    {
        if (m_wrapped != null)
            m_wrapped.columnAdded(tableColumnModelEvent);
        else
            super.columnAdded(tableColumnModelEvent);
    }

    /**
     * Column removal reported to the wrapped table.
     */
    public void columnRemoved(javax.swing.event.TableColumnModelEvent tableColumnModelEvent)
    {
        if (m_wrapped != null)
            m_wrapped.columnRemoved(tableColumnModelEvent);
        else
            super.columnRemoved(tableColumnModelEvent);
    }

    /**
     * Column move reported to the wrapped table.
     */
    public void columnMoved(javax.swing.event.TableColumnModelEvent tableColumnModelEvent)
    {
        if (m_wrapped != null)
            m_wrapped.columnMoved(tableColumnModelEvent);
        else
            super.columnMoved(tableColumnModelEvent);
    }

    /**
     * Margin change reported to the wrapped table.
     */
    public void columnMarginChanged(javax.swing.event.ChangeEvent changeEvent)
    {
        if (m_wrapped != null)
            m_wrapped.columnMarginChanged(changeEvent);
        else
            super.columnMarginChanged(changeEvent);
    }

    /**
     * Column selection change reported to the wrapped table.
     */
    public void columnSelectionChanged(javax.swing.event.ListSelectionEvent listSelectionEvent)
    {
        if (m_wrapped != null)
            m_wrapped.columnSelectionChanged(listSelectionEvent);
        else
            super.columnSelectionChanged(listSelectionEvent);
    }

    /**
     * Row selection callback forwarded to the wrapped table, which repaints the affected rows.
     */
    public void valueChanged(javax.swing.event.ListSelectionEvent listSelectionEvent)
    {
        if (m_wrapped != null)
            m_wrapped.valueChanged(listSelectionEvent);
        else
            super.valueChanged(listSelectionEvent);
    }

    /**
     * Editor callbacks are forwarded so the wrapped table stores the edited value in its own model
     * and removes its editor.
     */
    public void editingStopped(javax.swing.event.ChangeEvent changeEvent)
    {
        if (m_wrapped != null)
            m_wrapped.editingStopped(changeEvent);
        else
            super.editingStopped(changeEvent);
    }

    /**
     * Cancelled edit: the wrapped table removes its editor without storing a value.
     */
    public void editingCanceled(javax.swing.event.ChangeEvent changeEvent)
    {
        if (m_wrapped != null)
            m_wrapped.editingCanceled(changeEvent);
        else
            super.editingCanceled(changeEvent);
    }

    /**
     * Viewport size that a scroll pane around the wrapped table prefers.
     */
    public void setPreferredScrollableViewportSize(java.awt.Dimension preferredSize)
    {
        if (m_wrapped != null)
            m_wrapped.setPreferredScrollableViewportSize(preferredSize);
        else
            super.setPreferredScrollableViewportSize(preferredSize);
    }

    /**
     * Preferred viewport size read from the wrapped table.
     */
    public java.awt.Dimension getPreferredScrollableViewportSize()
    {
        java.awt.Dimension ret = null;
        
        if (m_wrapped != null)
            ret = m_wrapped.getPreferredScrollableViewportSize();
        else
            ret = super.getPreferredScrollableViewportSize();
        return ret;
    }

    /**
     * A scroll pane holding this wrapper gets the wrapped table's scroll steps for rows and
     * columns.
     */
    public int getScrollableUnitIncrement(java.awt.Rectangle visibleRect, int orientation, int direction)
    {
        int ret = 0;
        
        if (m_wrapped != null)
            ret = m_wrapped.getScrollableUnitIncrement(visibleRect, orientation, direction);
        else
            ret = super.getScrollableUnitIncrement(visibleRect, orientation, direction);
        return ret;
    }

    /**
     * Block scroll step computed by the wrapped table.
     */
    public int getScrollableBlockIncrement(java.awt.Rectangle visibleRect, int orientation, int direction)
    {
        int ret = 0;
        
        if (m_wrapped != null)
            ret = m_wrapped.getScrollableBlockIncrement(visibleRect, orientation, direction);
        else
            ret = super.getScrollableBlockIncrement(visibleRect, orientation, direction);
        return ret;
    }

    /**
     * Whether the wrapped table stretches to the viewport width, which depends on its resize mode.
     */
    public boolean getScrollableTracksViewportWidth()
    {
        boolean ret = false;
        
        if (m_wrapped != null)
            ret = m_wrapped.getScrollableTracksViewportWidth();
        else
            ret = super.getScrollableTracksViewportWidth();
        return ret;
    }

    /**
     * Whether the wrapped table stretches to the viewport height.
     */
    public boolean getScrollableTracksViewportHeight()
    {
        boolean ret = false;
        
        if (m_wrapped != null)
            ret = m_wrapped.getScrollableTracksViewportHeight();
        else
            ret = super.getScrollableTracksViewportHeight();
        return ret;
    }

    /**
     * Active editor of the wrapped table, null when not editing.
     */
    public javax.swing.table.TableCellEditor getCellEditor()
    {
        javax.swing.table.TableCellEditor ret = null;
        
        if (m_wrapped != null)
            ret = m_wrapped.getCellEditor();
        else
            ret = super.getCellEditor();
        return ret;
    }

    /**
     * Editor the wrapped table would use for that cell.
     */
    public javax.swing.table.TableCellEditor getCellEditor(int row, int column)
    {
        javax.swing.table.TableCellEditor ret = null;
        
        if (m_wrapped != null)
            ret = m_wrapped.getCellEditor(row, column);
        else
            ret = super.getCellEditor(row, column);
        return ret;
    }

    /**
     * Sets the active editor on the wrapped table.
     */
    public void setCellEditor(javax.swing.table.TableCellEditor tableCellEditor)
    {
        if (m_wrapped != null)
            m_wrapped.setCellEditor(tableCellEditor);
        else
            super.setCellEditor(tableCellEditor);
    }

    /**
     * Editing column recorded on the wrapped table.
     */
    public void setEditingColumn(int column)
    {
        if (m_wrapped != null)
            m_wrapped.setEditingColumn(column);
        else
            super.setEditingColumn(column);
    }

    /**
     * Editing row recorded on the wrapped table.
     */
    public void setEditingRow(int row)
    {
        if (m_wrapped != null)
            m_wrapped.setEditingRow(row);
        else
            super.setEditingRow(row);
    }

    /**
     * Renderer the wrapped table would use for that cell.
     */
    public javax.swing.table.TableCellRenderer getCellRenderer(int row, int column)
    {
        javax.swing.table.TableCellRenderer ret = null;
        
        if (m_wrapped != null)
            ret = m_wrapped.getCellRenderer(row, column);
        else
            ret = super.getCellRenderer(row, column);
        return ret;
    }

    /**
     * The renderer is prepared from the wrapped table's own cell value, not from this wrapper's
     * getValueAt, so no descriptor conversion applies to what it draws.
     */
    public java.awt.Component prepareRenderer(javax.swing.table.TableCellRenderer tableCellRenderer, int row, int column)
    {
        java.awt.Component ret = null;
        
        if (m_wrapped != null)
            ret = m_wrapped.prepareRenderer(tableCellRenderer, row, column);
        else
            ret = super.prepareRenderer(tableCellRenderer, row, column);
        return ret;
    }

    /**
     * Editor component prepared by the wrapped table from its raw cell value.
     */
    public java.awt.Component prepareEditor(javax.swing.table.TableCellEditor tableCellEditor, int row, int column)
    {
        java.awt.Component ret = null;
        
        if (m_wrapped != null)
            ret = m_wrapped.prepareEditor(tableCellEditor, row, column);
        else
            ret = super.prepareEditor(tableCellEditor, row, column);
        return ret;
    }

    /**
     * Ends editing in the wrapped table without storing a value.
     */
    public void removeEditor()
    {
        if (m_wrapped != null)
            m_wrapped.removeEditor();
        else
            super.removeEditor();
    }

    /**
     * Deprecated focus-management flag of the wrapped table.
     */
    public boolean isManagingFocus()
    {
        boolean ret = false;
        
        if (m_wrapped != null)
            ret = m_wrapped.isManagingFocus();
        else
            ret = super.isManagingFocus();
        return ret;
    }

    /**
     * Deprecated focus traversal flag of the wrapped table.
     */
    public boolean isFocusTraversable()
    {
        boolean ret = false;
        
        if (m_wrapped != null)
            ret = m_wrapped.isFocusTraversable();
        else
            ret = super.isFocusTraversable();
        return ret;
    }

    /**
     * Assistive tools reaching this wrapper get the wrapped table's accessible context.
     */
    public javax.accessibility.AccessibleContext getAccessibleContext()
    {
        javax.accessibility.AccessibleContext ret = null;
        
        if (m_wrapped != null)
            ret = m_wrapped.getAccessibleContext();
        else
            ret = super.getAccessibleContext();
        return ret;
    }


    private static String getCopyright()
    {
        return "(C)Copyright Example Corp. 2000-2009";
    }

}
