/*
 * Wraps one JTree in another: when built around a tree, this JTree sends nearly every component,
 * container and tree call to that wrapped tree; otherwise it acts as its own superclass. Almost
 * every override tests m_wrapped and takes one of two branches, so in the wrapped case the work
 * and the visible state belong to the wrapped tree. Five methods, getModel,
 * getLastSelectedPathComponent, getSelectionPath, getSelectionPaths and getPathForRow, convert
 * what the wrapped tree returns into framework descriptors using m_listener and m_dd.
 * setSelectionPath goes the other way, mapping an incoming path onto the wrapped tree's nodes by
 * name. Mouse, focus, tree-selection and will-expand listeners are put on the wrapped tree inside
 * adapters, and each remove call searches the wrapped tree for the adapter that holds the caller's
 * listener.
 */
package com.ibm.ui.framework.swing;

import com.ibm.aui.DataDefinition;
import com.ibm.aui.swing.SrAbstractDescriptor;
import com.ibm.aui.swing.SrNodeDescriptorSw;
import com.ibm.ui.framework.AbstractDescriptor;

import java.awt.Color;
import java.awt.Component;
import java.awt.ComponentOrientation;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.GraphicsConfiguration;
import java.awt.Image;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.MenuComponent;
import java.awt.Point;
import java.awt.PopupMenu;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.dnd.DropTarget;
import java.awt.event.ActionListener;
import java.awt.event.ComponentListener;
import java.awt.event.ContainerListener;
import java.awt.event.FocusListener;
import java.awt.event.HierarchyBoundsListener;
import java.awt.event.HierarchyListener;
import java.awt.event.InputMethodListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.im.InputContext;
import java.awt.im.InputMethodRequests;
import java.awt.image.ColorModel;
import java.awt.image.ImageObserver;
import java.awt.image.ImageProducer;
import java.awt.peer.ComponentPeer;
import java.beans.PropertyChangeListener;
import java.beans.VetoableChangeListener;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.EventListener;
import java.util.Locale;

import javax.accessibility.AccessibleContext;
import javax.swing.InputVerifier;
import javax.swing.JRootPane;
import javax.swing.JToolTip;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.border.Border;
import javax.swing.event.AncestorListener;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeSelectionListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.plaf.TreeUI;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.TreeCellEditor;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * With a null wrap argument, every override that tests m_wrapped takes its super branch, and the
 * object behaves as an ordinary JTree. With a tree given, those same calls act on that tree, and
 * the inherited state of this object is not changed by them.
 */
public class SwJTree extends JTree
{
	/**
	 * The tree that receives forwarded calls. Only the constructor assigns it, so once
	 * construction has finished, the branch each method takes stays fixed for the life of the
	 * object.
	 */
	private JTree m_wrapped;
	/**
	 * Passed to SwUtilities.getAbstractDescriptor, SwTreeWillExpandListener.buildTreePath,
	 * SwDefaultTreeModel and the selection and will-expand adapters whenever a wrapped node is
	 * handed out. It is not the m_listener field that the adapters expose and that the remove
	 * methods compare against.
	 */
	private RendererListenerFW m_listener;
	/**
	 * Travels with m_listener into each conversion of a wrapped node and into the selection and
	 * will-expand adapters. This class reads it for no other purpose.
	 */
	private DataDefinition m_dd;

	/**
	 * The wrapped tree holds the adapter, not the caller's listener, so removal looks for the
	 * adapter that wraps the caller's listener. Each add replaces the reference with the newest
	 * adapter.
	 */
	private MouseListener m_mouseListener;
	/**
	 * Holds the adapter made by the latest wrapped-case addFocusListener. That adapter keeps the
	 * caller's listener in its own m_focusListener field, and removeFocusListener compares against
	 * that field.
	 */
	private FocusListener m_focusListener;
	/**
	 * Set by addTreeSelectionListener to the newest SwTreeSelectionListener, which is built with
	 * the caller's listener, this wrapper, m_listener and m_dd.
	 */
	private TreeSelectionListener m_treeSelectionListener;
	/**
	 * Set by addTreeWillExpandListener to the newest SwTreeWillExpandListener. It is built with
	 * the caller's listener, m_listener, m_dd and this wrapper, in that order, unlike the
	 * selection adapter's argument order.
	 */
	private TreeWillExpandListener m_treeWillExpandListener;

	/**
	 * Only stores its arguments. The implicit JTree constructor runs first, so any overridden
	 * method it calls sees m_wrapped as null and takes its super branch, which sets up the
	 * superclass's own default model and UI before wrapping takes effect.
	 */
	public SwJTree(JTree wrap, RendererListenerFW rl, DataDefinition dd)
	{
		m_wrapped = wrap;
		m_listener = rl;
		m_dd = dd;
	}

	/**
	 * Equality is left to the superclass and is not forwarded, unlike the surrounding methods, so
	 * this wrapper and the tree it wraps are compared as separate objects.
	 */
	public boolean equals(Object obj)
	{
		return super.equals(obj);
	}

	/**
	 * Log and debug output describes the wrapped tree instead of this wrapper, which can make the
	 * two hard to tell apart in a trace.
	 */
	public String toString()
	{
		if(m_wrapped != null)
			return m_wrapped.toString();
		else
			return super.toString();
	}

	/**
	 * Name lookups read the wrapped tree's name. setName below writes to the same place, so a name
	 * set through the wrapper reads back through it.
	 */
	public String getName()
	{
		if(m_wrapped != null)
			return m_wrapped.getName();
		else
			return super.getName();
	}

	/**
	 * The popup becomes a child of the wrapped tree. remove(MenuComponent) detaches it from that
	 * same tree, so an add and its remove should both go through the wrapper or both go directly
	 * to the wrapped tree.
	 */
	public synchronized void add(PopupMenu popup)
	{
		if(m_wrapped != null)
			m_wrapped.add(popup);
		else
			super.add(popup);
	}

	/**
	 * Code that walks up the hierarchy from this wrapper follows the wrapped tree's parent chain,
	 * not the wrapper's own inherited parent field.
	 */
	public Container getParent()
	{
		if(m_wrapped != null)
			return m_wrapped.getParent();
		else
			return super.getParent();
	}

	/**
	 * The old AWT geometry calls (size, location, bounds, inside, move, resize, reshape) are
	 * forwarded like their modern counterparts, so old and new calls on the wrapper agree.
	 */
	public Dimension size()
	{
		if(m_wrapped != null)
			return m_wrapped.size();
		else
			return super.size();
	}

	/**
	 * Hit testing uses the wrapped tree's size and shape, so the point must be in the wrapped
	 * tree's coordinate space.
	 */
	public boolean contains(Point p)
	{
		if(m_wrapped != null)
			return m_wrapped.contains(p);
		else
			return super.contains(p);
	}

	public synchronized void remove(MenuComponent popup)
	{
		if(m_wrapped != null)
			m_wrapped.remove(popup);
		else
			super.remove(popup);
	}

	public void setName(String name)
	{
		if(m_wrapped != null)
			m_wrapped.setName(name);
		else
			super.setName(name);
	}

	/**
	 * Hierarchy dumps print the wrapped tree and its children, never this wrapper.
	 */
	public void list(PrintStream out)
	{
		if(m_wrapped != null)
			m_wrapped.list(out);
		else
			super.list(out);
	}

	public void list(PrintWriter out)
	{
		if(m_wrapped != null)
			m_wrapped.list(out);
		else
			super.list(out);
	}

	public void list()
	{
		if(m_wrapped != null)
			m_wrapped.list();
		else
			super.list();
	}

	/**
	 * Only the wrapped tree is resized; this wrapper's own inherited bounds stay as they were.
	 * getSize also reads from the wrapped tree, so setSize(100, 50) followed by getSize() returns
	 * 100 by 50.
	 */
	public void setSize(int width, int height)
	{
		if(m_wrapped != null)
			m_wrapped.setSize(width, height);
		else
			super.setSize(width, height);
	}

	public void setSize(Dimension d)
	{
		if(m_wrapped != null)
			m_wrapped.setSize(d);
		else
			super.setSize(d);
	}

	/**
	 * Each enable or disable form, including setEnabled, changes the wrapped tree, and isEnabled
	 * reads it back from there.
	 */
	public void enable(boolean cond)
	{
		if(m_wrapped != null)
			m_wrapped.enable(cond);
		else
			super.enable(cond);
	}

	public Point getLocation()
	{
		if(m_wrapped != null)
			return m_wrapped.getLocation();
		else
			return super.getLocation();
	}

	public Dimension getSize()
	{
		if(m_wrapped != null)
			return m_wrapped.getSize();
		else
			return super.getSize();
	}

	/**
	 * Validity reflects the wrapped tree's layout state. invalidate, validate and revalidate below
	 * all act on that same tree.
	 */
	public boolean isValid()
	{
		if(m_wrapped != null)
			return m_wrapped.isValid();
		else
			return super.isValid();
	}

	public Point location()
	{
		if(m_wrapped != null)
			return m_wrapped.location();
		else
			return super.location();
	}

	/**
	 * The old AWT event callbacks are passed through, so the wrapped tree's handling runs and its
	 * boolean result tells the caller whether the event was consumed.
	 */
	public boolean action(Event e, Object what)
	{
		if(m_wrapped != null)
			return m_wrapped.action(e, what);
		else
			return super.action(e, what);
	}

	public boolean isVisible()
	{
		if(m_wrapped != null)
			return m_wrapped.isVisible();
		else
			return super.isVisible();
	}

	/**
	 * Every repaint overload schedules painting of the wrapped tree, never of this wrapper,
	 * whatever area or delay is given.
	 */
	public void repaint(long tm)
	{
		if(m_wrapped != null)
			m_wrapped.repaint(tm);
		else
			super.repaint(tm);
	}

	public void repaint(int x, int y, int width, int height)
	{
		if(m_wrapped != null)
			m_wrapped.repaint(x, y, width, height);
		else
			super.repaint(x, y, width, height);
	}

	public void repaint()
	{
		if(m_wrapped != null)
			m_wrapped.repaint();
		else
			super.repaint();
	}

	/**
	 * Bounds come from the wrapped tree, so layout code that reads this wrapper sees the wrapped
	 * tree's position and size.
	 */
	public Rectangle getBounds()
	{
		if(m_wrapped != null)
			return m_wrapped.getBounds();
		else
			return super.getBounds();
	}

	public void nextFocus()
	{
		if(m_wrapped != null)
			m_wrapped.nextFocus();
		else
			super.nextFocus();
	}

	/**
	 * Colours and font are read from the wrapped tree. The matching setters below write to it, so
	 * settings made through the wrapper round-trip.
	 */
	public Color getForeground()
	{
		if(m_wrapped != null)
			return m_wrapped.getForeground();
		else
			return super.getForeground();
	}

	public Font getFont()
	{
		if(m_wrapped != null)
			return m_wrapped.getFont();
		else
			return super.getFont();
	}

	public boolean isEnabled()
	{
		if(m_wrapped != null)
			return m_wrapped.isEnabled();
		else
			return super.isEnabled();
	}

	public Color getBackground()
	{
		if(m_wrapped != null)
			return m_wrapped.getBackground();
		else
			return super.getBackground();
	}

	/**
	 * Returns the wrapped tree's native peer, which is null until that tree has been made
	 * displayable.
	 */
	public ComponentPeer getPeer()
	{
		if(m_wrapped != null)
			return m_wrapped.getPeer();
		else
			return super.getPeer();
	}

	/**
	 * Showing depends on the wrapped tree and its ancestors being visible, not on whether this
	 * wrapper was ever added anywhere.
	 */
	public boolean isShowing()
	{
		if(m_wrapped != null)
			return m_wrapped.isShowing();
		else
			return super.isShowing();
	}

	/**
	 * Both setBounds forms move and resize the wrapped tree. getBounds and getX or getY then
	 * report the new values.
	 */
	public void setBounds(Rectangle r)
	{
		if(m_wrapped != null)
			m_wrapped.setBounds(r);
		else
			super.setBounds(r);
	}

	public void setBounds(int x, int y, int width, int height)
	{
		if(m_wrapped != null)
			m_wrapped.setBounds(x, y, width, height);
		else
			super.setBounds(x, y, width, height);
	}

	public void setLocation(int x, int y)
	{
		if(m_wrapped != null)
			m_wrapped.setLocation(x, y);
		else
			super.setLocation(x, y);
	}

	public void setLocation(Point p)
	{
		if(m_wrapped != null)
			m_wrapped.setLocation(p);
		else
			super.setLocation(p);
	}

	/**
	 * Each call makes a new adapter holding this wrapper and the caller's listener. Adding the
	 * same listener twice therefore leaves two adapters, and since removeFocusListener stops at
	 * the first match, it takes two remove calls to take both off.
	 */
	public synchronized void addFocusListener(FocusListener listener)
	{
		if(m_wrapped != null)
		{
			m_focusListener = new SwFocusListener(listener, this);
			m_wrapped.addFocusListener(m_focusListener);
		}
		else
			super.addFocusListener(listener);
	}

	/**
	 * Focus traversal starts from the wrapped tree's position in the focus cycle.
	 */
	public void transferFocus()
	{
		if(m_wrapped != null)
			m_wrapped.transferFocus();
		else
			super.transferFocus();
	}

	public GraphicsConfiguration getGraphicsConfiguration()
	{
		if(m_wrapped != null)
			return m_wrapped.getGraphicsConfiguration();
		else
			return super.getGraphicsConfiguration();
	}

	/**
	 * Old-style events are handled by the wrapped tree, and its return value is passed back.
	 */
	public boolean handleEvent(Event event)
	{
		if(m_wrapped != null)
			return m_wrapped.handleEvent(event);
		else
			return super.handleEvent(event);
	}

	public boolean postEvent(Event event)
	{
		if(m_wrapped != null)
			return m_wrapped.postEvent(event);
		else
			return super.postEvent(event);
	}

	public void setComponentOrientation(ComponentOrientation o)
	{
		if(m_wrapped != null)
			m_wrapped.setComponentOrientation(o);
		else
			super.setComponentOrientation(o);
	}

	/**
	 * The synchronized keyword locks this wrapper, not the wrapped tree, so it does not serialize
	 * with calls made directly on the wrapped tree.
	 */
	public synchronized void setDropTarget(DropTarget dt)
	{
		if(m_wrapped != null)
			m_wrapped.setDropTarget(dt);
		else
			super.setDropTarget(dt);
	}

	/**
	 * Reads the drop target from the wrapped tree, so a target installed by setDropTarget through
	 * the wrapper is found again here.
	 */
	public synchronized DropTarget getDropTarget()
	{
		if(m_wrapped != null)
			return m_wrapped.getDropTarget();
		else
			return super.getDropTarget();
	}

	public Toolkit getToolkit()
	{
		if(m_wrapped != null)
			return m_wrapped.getToolkit();
		else
			return super.getToolkit();
	}

	/**
	 * Becomes true only after the wrapped tree has been made displayable. Adding this wrapper to a
	 * container does not change the answer, because addNotify is forwarded as well.
	 */
	public boolean isDisplayable()
	{
		if(m_wrapped != null)
			return m_wrapped.isDisplayable();
		else
			return super.isDisplayable();
	}

	public void enableInputMethods(boolean enb)
	{
		if(m_wrapped != null)
			m_wrapped.enableInputMethods(enb);
		else
			super.enableInputMethods(enb);
	}

	/**
	 * Both show forms change the wrapped tree's visibility, as do setVisible and hide below.
	 */
	public void show()
	{
		if(m_wrapped != null)
			m_wrapped.show();
		else
			super.show();
	}

	public void show(boolean cond)
	{
		if(m_wrapped != null)
			m_wrapped.show(cond);
		else
			super.show(cond);
	}

	/**
	 * Locale is stored on the wrapped tree. A component with no locale of its own asks its parent,
	 * which is the wrapped tree's parent here.
	 */
	public Locale getLocale()
	{
		if(m_wrapped != null)
			return m_wrapped.getLocale();
		else
			return super.getLocale();
	}

	public void setLocale(Locale l)
	{
		if(m_wrapped != null)
			m_wrapped.setLocale(l);
		else
			super.setLocale(l);
	}

	public ColorModel getColorModel()
	{
		if(m_wrapped != null)
			return m_wrapped.getColorModel();
		else
			return super.getColorModel();
	}

	/**
	 * Screen location throws if the wrapped tree is not showing, because the call is answered by
	 * that tree and not by this wrapper.
	 */
	public Point getLocationOnScreen()
	{
		if(m_wrapped != null)
			return m_wrapped.getLocationOnScreen();
		else
			return super.getLocationOnScreen();
	}

	public void move(int x, int y)
	{
		if(m_wrapped != null)
			m_wrapped.move(x, y);
		else
			super.move(x, y);
	}

	public void resize(Dimension d)
	{
		if(m_wrapped != null)
			m_wrapped.resize(d);
		else
			super.resize(d);
	}

	public void resize(int width, int height)
	{
		if(m_wrapped != null)
			m_wrapped.resize(width, height);
		else
			super.resize(width, height);
	}

	public Rectangle bounds()
	{
		if(m_wrapped != null)
			return m_wrapped.bounds();
		else
			return super.bounds();
	}

	/**
	 * Lightweight status is that of the wrapped tree's peer.
	 */
	public boolean isLightweight()
	{
		if(m_wrapped != null)
			return m_wrapped.isLightweight();
		else
			return super.isLightweight();
	}

	public FontMetrics getFontMetrics(Font f)
	{
		if(m_wrapped != null)
			return m_wrapped.getFontMetrics(f);
		else
			return super.getFontMetrics(f);
	}

	/**
	 * The cursor is set on the wrapped tree, so it appears when the pointer is over that tree.
	 */
	public void setCursor(Cursor cursor)
	{
		if(m_wrapped != null)
			m_wrapped.setCursor(cursor);
		else
			super.setCursor(cursor);
	}

	public Cursor getCursor()
	{
		if(m_wrapped != null)
			return m_wrapped.getCursor();
		else
			return super.getCursor();
	}

	/**
	 * Painting calls draw the wrapped tree onto the given Graphics. The wrapper's own UI delegate
	 * does not paint in the wrapped case.
	 */
	public void paintAll(Graphics gr)
	{
		if(m_wrapped != null)
			m_wrapped.paintAll(gr);
		else
			super.paintAll(gr);
	}

	/**
	 * Image load notifications go to the wrapped tree's handling, and its result decides whether
	 * further updates are wanted.
	 */
	public boolean imageUpdate(Image img, int infoflags, int x, int y, int width, int height)
	{
		if(m_wrapped != null)
			return m_wrapped.imageUpdate(img, infoflags, x, y, width, height);
		else
			return super.imageUpdate(img, infoflags, x, y, width, height);
	}

	/**
	 * Image creation uses the wrapped tree's peer and configuration, so it gives null while that
	 * tree is not displayable.
	 */
	public Image createImage(int width, int height)
	{
		if(m_wrapped != null)
			return m_wrapped.createImage(width, height);
		else
			return super.createImage(width, height);
	}

	public Image createImage(ImageProducer producer)
	{
		if(m_wrapped != null)
			return m_wrapped.createImage(producer);
		else
			return super.createImage(producer);
	}

	public boolean prepareImage(Image image, ImageObserver observer)
	{
		if(m_wrapped != null)
			return m_wrapped.prepareImage(image, observer);
			else
				return super.prepareImage(image, observer);
		}

	public boolean prepareImage(Image image, int width, int height, ImageObserver observer)
	{
		if(m_wrapped != null)
			return m_wrapped.prepareImage(image, width, height, observer);
		else
			return super.prepareImage(image, width, height, observer);
	}

	public int checkImage(Image image, ImageObserver observer)
	{
		if(m_wrapped != null)
			return m_wrapped.checkImage(image, observer);
		else
			return super.checkImage(image, observer);
	}

	public int checkImage(Image image, int width, int height, ImageObserver observer)
	{
		if(m_wrapped != null)
			return m_wrapped.checkImage(image, width, height, observer);
		else
			return super.checkImage(image, width, height, observer);
	}

	/**
	 * The old containment test, answered with the wrapped tree's coordinates like contains.
	 */
	public boolean inside(int x, int y)
	{
		if(m_wrapped != null)
			return m_wrapped.inside(x, y);
		else
			return super.inside(x, y);
	}

	/**
	 * Component, hierarchy, key, motion, input-method, container, property, vetoable and ancestor
	 * listeners are placed directly on the wrapped tree without an adapter. Their events name the
	 * wrapped tree as source, and each remove call finds the listener by that same reference.
	 */
	public synchronized void addComponentListener(ComponentListener listener)
	{
		if(m_wrapped != null)
			m_wrapped.addComponentListener(listener);
		else
			super.addComponentListener(listener);
	}

	public synchronized void removeComponentListener(ComponentListener listener)
	{
		if(m_wrapped != null)
			m_wrapped.removeComponentListener(listener);
		else
			super.removeComponentListener(listener);
	}

	/**
	 * In the wrapped case the adapter that wraps the listener is removed.
	 */
	public synchronized void removeFocusListener(FocusListener listener)
	{
		// A listener added before the tree was wrapped is not on the wrapped tree, so a remove in
		// the wrapped case cannot find it.
		if(m_wrapped != null)
		{
			// The returned array lists adapters as well as any focus listeners the wrapped tree
			// holds for its own reasons; only SwFocusListener entries are checked.
			FocusListener[] adapters = m_wrapped.getFocusListeners();
			// The comparison is by reference. The loop stops at the first adapter holding the
			// listener, and a listener that was never added leaves the tree unchanged.
			for(int i = 0; i < adapters.length; i++)
				if(adapters[i] instanceof SwFocusListener && ((SwFocusListener)adapters[i]).m_focusListener == listener)
				{
					m_wrapped.removeFocusListener(adapters[i]);
					break;
				}
		}
		else
			super.removeFocusListener(listener);
	}

	/**
	 * Hierarchy events describe changes to the wrapped tree's ancestors.
	 */
	public void addHierarchyListener(HierarchyListener listener)
	{
		if(m_wrapped != null)
			m_wrapped.addHierarchyListener(listener);
		else
			super.addHierarchyListener(listener);
	}

	public void removeHierarchyListener(HierarchyListener listener)
	{
		if(m_wrapped != null)
			m_wrapped.removeHierarchyListener(listener);
		else
			super.removeHierarchyListener(listener);
	}

	public void addHierarchyBoundsListener(HierarchyBoundsListener listener)
	{
		if(m_wrapped != null)
			m_wrapped.addHierarchyBoundsListener(listener);
		else
			super.addHierarchyBoundsListener(listener);
	}

	public void removeHierarchyBoundsListener(HierarchyBoundsListener listener)
	{
		if(m_wrapped != null)
			m_wrapped.removeHierarchyBoundsListener(listener);
		else
			super.removeHierarchyBoundsListener(listener);
	}

	/**
	 * Key listeners are added as they are, so a key event arrives with the wrapped tree as its
	 * source, not this wrapper.
	 */
	public synchronized void addKeyListener(KeyListener listener)
	{
		if(m_wrapped != null)
			m_wrapped.addKeyListener(listener);
		else
			super.addKeyListener(listener);
	}

	public synchronized void removeKeyListener(KeyListener listener)
	{
		if(m_wrapped != null)
			m_wrapped.removeKeyListener(listener);
		else
			super.removeKeyListener(listener);
	}

	/**
	 * As with focus, the wrapped tree receives an SwMouseListener adapter, and the newest one is
	 * kept.
	 */
	public synchronized void addMouseListener(MouseListener listener)
	{
		if(m_wrapped != null)
		{
			// The adapter is given this wrapper along with the caller's listener, and every call
			// makes a new adapter. A listener added three times leaves three adapters, and three
			// removeMouseListener calls are needed to clear them.
			m_mouseListener = new SwMouseListener(listener, this);
			m_wrapped.addMouseListener(m_mouseListener);
		}
		else
			super.addMouseListener(listener);
	}

	/**
	 * Removes the adapter that wraps the listener, or the listener itself when there is no
	 * wrapped tree.
	 */
	public synchronized void removeMouseListener(MouseListener listener)
	{
		if(m_wrapped != null)
		{
			// Entries that are not SwMouseListener are skipped before the cast, so mouse listeners
			// the wrapped tree holds for other reasons are never inspected or removed.
			MouseListener[] adapters = m_wrapped.getMouseListeners();
			// Stops at the first adapter whose stored listener is this exact reference. If none
			// matches, nothing is removed and no error is raised.
			for(int i = 0; i < adapters.length; i++)
				if(adapters[i] instanceof SwMouseListener && ((SwMouseListener)adapters[i]).m_listener == listener)
				{
					m_wrapped.removeMouseListener(adapters[i]);
					break;
				}
		}
		else
			super.removeMouseListener(listener);
	}

	/**
	 * Motion listeners are not wrapped, unlike plain mouse listeners, so drag and move events
	 * reach them straight from the wrapped tree.
	 */
	public synchronized void addMouseMotionListener(MouseMotionListener listener)
	{
		if(m_wrapped != null)
			m_wrapped.addMouseMotionListener(listener);
		else
			super.addMouseMotionListener(listener);
	}

	public synchronized void removeMouseMotionListener(MouseMotionListener listener)
	{
		if(m_wrapped != null)
			m_wrapped.removeMouseMotionListener(listener);
		else
			super.removeMouseMotionListener(listener);
	}

	public synchronized void addInputMethodListener(InputMethodListener listener)
	{
		if(m_wrapped != null)
			m_wrapped.addInputMethodListener(listener);
		else
			super.addInputMethodListener(listener);
	}
	public synchronized void removeInputMethodListener(InputMethodListener listener)
	{
		if(m_wrapped != null)
			m_wrapped.removeInputMethodListener(listener);
		else
			super.removeInputMethodListener(listener);
	}

	/**
	 * Input method support comes from the wrapped tree, which receives the text input.
	 */
	public InputMethodRequests getInputMethodRequests()
	{
		if(m_wrapped != null)
			return m_wrapped.getInputMethodRequests();
		else
			return super.getInputMethodRequests();
	}

	public InputContext getInputContext()
	{
		if(m_wrapped != null)
			return m_wrapped.getInputContext();
		else
			return super.getInputContext();
	}

	/**
	 * The old mouse and key callbacks below all run the wrapped tree's handlers and return their
	 * result.
	 */
	public boolean mouseDown(Event evt, int x, int y)
	{
		if(m_wrapped != null)
			return m_wrapped.mouseDown(evt, x, y);
		else
			return super.mouseDown(evt, x, y);
	}

	public boolean mouseDrag(Event evt, int x, int y)
	{
		if(m_wrapped != null)
			return m_wrapped.mouseDrag(evt, x, y);
		else
			return super.mouseDrag(evt, x, y);
	}

	public boolean mouseUp(Event evt, int x, int y)
	{
		if(m_wrapped != null)
			return m_wrapped.mouseUp(evt, x, y);
		else
			return super.mouseUp(evt, x, y);
	}

	public boolean mouseMove(Event evt, int x, int y)
	{
		if(m_wrapped != null)
			return m_wrapped.mouseMove(evt, x, y);
		else
			return super.mouseMove(evt, x, y);
	}

	public boolean mouseEnter(Event evt, int x, int y)
	{
		if(m_wrapped != null)
			return m_wrapped.mouseEnter(evt, x, y);
		else
			return super.mouseEnter(evt, x, y);
	}

	public boolean mouseExit(Event evt, int x, int y)
	{
		if(m_wrapped != null)
			return m_wrapped.mouseExit(evt, x, y);
		else
			return super.mouseExit(evt, x, y);
	}

	public boolean keyDown(Event evt, int key)
	{
		if(m_wrapped != null)
			return m_wrapped.keyDown(evt, key);
		else
			return super.keyDown(evt, key);
	}

	public boolean keyUp(Event evt, int key)
	{
		if(m_wrapped != null)
			return m_wrapped.keyUp(evt, key);
		else
			return super.keyUp(evt, key);
	}

	/**
	 * Old-style focus callbacks behave like the other event hooks: the wrapped tree decides and
	 * the wrapper only relays the answer.
	 */
	public boolean gotFocus(Event evt, Object what)
	{
		if(m_wrapped != null)
			return m_wrapped.gotFocus(evt, what);
		else
			return super.gotFocus(evt, what);
	}

	public boolean lostFocus(Event evt, Object what)
	{
		if(m_wrapped != null)
			return m_wrapped.lostFocus(evt, what);
		else
			return super.lostFocus(evt, what);
	}

	/**
	 * Orientation is read from the wrapped tree, where setComponentOrientation stores it.
	 */
	public ComponentOrientation getComponentOrientation()
	{
		if(m_wrapped != null)
			return m_wrapped.getComponentOrientation();
		else
			return super.getComponentOrientation();
	}

	/**
	 * Children added through the wrapper become children of the wrapped tree. getComponentCount,
	 * getComponents and the remove methods read that same list, and the wrapper's own inherited
	 * child list is not touched.
	 */
	public Component add(String name, Component comp)
	{
		if(m_wrapped != null)
			return m_wrapped.add(name, comp);
		else
			return super.add(name, comp);
	}

	public Component add(Component comp, int index)
	{
		if(m_wrapped != null)
			return m_wrapped.add(comp, index);
		else
			return super.add(comp, index);
	}

	/**
	 * Constraints are handed to the wrapped tree's layout manager, the one set by setLayout below.
	 */
	public void add(Component component, Object constraints)
	{
		if(m_wrapped != null)
			m_wrapped.add(component, constraints);
		else
			super.add(component, constraints);
	}

	public Component add(Component comp)
	{
		if(m_wrapped != null)
			return m_wrapped.add(comp);
		else
			return super.add(comp);
	}

	public void add(Component comp, Object constraints, int index)
	{
		if(m_wrapped != null)
			m_wrapped.add(comp, constraints, index);
		else
			super.add(comp, constraints, index);
	}

	/**
	 * The index counts positions in the wrapped tree's child list, matching getComponent(index).
	 */
	public void remove(int index)
	{
		if(m_wrapped != null)
			m_wrapped.remove(index);
		else
			super.remove(index);
	}

	public void remove(Component component)
	{
		if(m_wrapped != null)
			m_wrapped.remove(component);
		else
			super.remove(component);
	}

	public void list(PrintStream out, int indent)
	{
		if(m_wrapped != null)
			m_wrapped.list(out, indent);
		else
			super.list(out, indent);
	}

	public void list(PrintWriter out, int indent)
	{
		if(m_wrapped != null)
			m_wrapped.list(out, indent);
		else
			super.list(out, indent);
	}

	/**
	 * Clears the wrapped tree's children. This includes any component the wrapped tree placed
	 * there itself, such as an active cell editor.
	 */
	public void removeAll()
	{
		if(m_wrapped != null)
			m_wrapped.removeAll();
		else
			super.removeAll();
	}

	/**
	 * The layout manager is set on the wrapped tree, and doLayout and layout then run that
	 * manager.
	 */
	public void setLayout(LayoutManager manager)
	{
		if(m_wrapped != null)
			m_wrapped.setLayout(manager);
		else
			super.setLayout(manager);
	}

	public void invalidate()
	{
		if(m_wrapped != null)
			m_wrapped.invalidate();
		else
			super.invalidate();
	}

	/**
	 * The old preferred and minimum size queries give the same answers as getPreferredSize and
	 * getMinimumSize, both taken from the wrapped tree.
	 */
	public Dimension preferredSize()
	{
		if(m_wrapped != null)
			return m_wrapped.preferredSize();
		else
			return super.preferredSize();
	}

	public Dimension minimumSize()
	{
		if(m_wrapped != null)
			return m_wrapped.minimumSize();
		else
			return super.minimumSize();
	}

	/**
	 * Counts the wrapped tree's children. With no children this returns 0, and getComponent(0)
	 * would then throw.
	 */
	public int getComponentCount()
	{
		if(m_wrapped != null)
			return m_wrapped.getComponentCount();
		else
			return super.getComponentCount();
	}

	public Component getComponent(int index)
	{
		if(m_wrapped != null)
			return m_wrapped.getComponent(index);
		else
			return super.getComponent(index);
	}

	public Component[] getComponents()
	{
		if(m_wrapped != null)
			return m_wrapped.getComponents();
		else
			return super.getComponents();
	}

	public int countComponents()
	{
		if(m_wrapped != null)
			return m_wrapped.countComponents();
		else
			return super.countComponents();
	}

	/**
	 * Old name for getInsets, also taken from the wrapped tree and its border.
	 */
	public Insets insets()
	{
		if(m_wrapped != null)
			return m_wrapped.insets();
		else
			return super.insets();
	}

	public LayoutManager getLayout()
	{
		if(m_wrapped != null)
			return m_wrapped.getLayout();
		else
			return super.getLayout();
	}

	public void doLayout()
	{
		if(m_wrapped != null)
			m_wrapped.doLayout();
		else
			super.doLayout();
	}

	public void layout()
	{
		if(m_wrapped != null)
			m_wrapped.layout();
		else
			super.layout();
	}

	public void validate()
	{
		if(m_wrapped != null)
			m_wrapped.validate();
		else
			super.validate();
	}

	/**
	 * Paints or prints only the wrapped tree's child components, in the wrapped tree's coordinate
	 * space.
	 */
	public void paintComponents(Graphics gr)
	{
		if(m_wrapped != null)
			m_wrapped.paintComponents(gr);
		else
			super.paintComponents(gr);
	}

	public void printComponents(Graphics gr)
	{
		if(m_wrapped != null)
			m_wrapped.printComponents(gr);
		else
			super.printComponents(gr);
	}

	/**
	 * Container events report additions and removals on the wrapped tree, which is where add and
	 * remove above put components.
	 */
	public synchronized void addContainerListener(ContainerListener listener)
	{
		if(m_wrapped != null)
			m_wrapped.addContainerListener(listener);
		else
			super.addContainerListener(listener);
	}

	public synchronized void removeContainerListener(ContainerListener listener)
	{
		if(m_wrapped != null)
			m_wrapped.removeContainerListener(listener);
		else
			super.removeContainerListener(listener);
	}

	/**
	 * Old-style event delivery goes to the wrapped tree, which may route the event to one of its
	 * children.
	 */
	public void deliverEvent(Event event)
	{
		if(m_wrapped != null)
			m_wrapped.deliverEvent(event);
		else
			super.deliverEvent(event);
	}

	/**
	 * A point that hits the tree but none of its children returns the wrapped tree object, not
	 * this wrapper, so a caller comparing the result with the wrapper gets a mismatch.
	 */
	public Component getComponentAt(Point p)
	{
		if(m_wrapped != null)
			return m_wrapped.getComponentAt(p);
		else
			return super.getComponentAt(p);
	}

	public Component getComponentAt(int x, int y)
	{
		if(m_wrapped != null)
			return m_wrapped.getComponentAt(x, y);
		else
			return super.getComponentAt(x, y);
	}

	public Component locate(int x, int y)
	{
		if(m_wrapped != null)
			return m_wrapped.locate(x, y);
		else
			return super.locate(x, y);
	}

	/**
	 * Searches the wrapped tree's children at any depth, so the result may be a nested child such
	 * as an editor, or the wrapped tree itself.
	 */
	public Component findComponentAt(Point p)
	{
		if(m_wrapped != null)
			return m_wrapped.findComponentAt(p);
		else
			return super.findComponentAt(p);
	}

	public Component findComponentAt(int x, int y)
	{
		if(m_wrapped != null)
			return m_wrapped.findComponentAt(x, y);
		else
			return super.findComponentAt(x, y);
	}

	/**
	 * Answers for the wrapped tree's descendants. This wrapper is not the parent of anything in
	 * the wrapped case.
	 */
	public boolean isAncestorOf(Component c)
	{
		if(m_wrapped != null)
			return m_wrapped.isAncestorOf(c);
		else
			return super.isAncestorOf(c);
	}

	public boolean contains(int x, int y)
	{
		if(m_wrapped != null)
			return m_wrapped.contains(x, y);
		else
			return super.contains(x, y);
	}

	/**
	 * Printing renders the wrapped tree with the given Graphics, as paint does.
	 */
	public void print(Graphics gr)
	{
		if(m_wrapped != null)
			m_wrapped.print(gr);
		else
			super.print(gr);
	}

	public void enable()
	{
		if(m_wrapped != null)
			m_wrapped.enable();
		else
			super.enable();
	}

	public void disable()
	{
		if(m_wrapped != null)
			m_wrapped.disable();
		else
			super.disable();
	}

	/**
	 * Fills and returns rv with the wrapped tree's location, so a caller can reuse one Point
	 * across calls.
	 */
	public Point getLocation(Point rv)
	{
		if(m_wrapped != null)
			return m_wrapped.getLocation(rv);
		else
			return super.getLocation(rv);
	}

	/**
	 * Forwarded as well, so the wrapped tree's update handling runs.
	 */
	public void update(Graphics g)
	{
		if(m_wrapped != null)
			m_wrapped.update(g);
		else
			super.update(g);
	}

	/**
	 * Fills rv with the wrapped tree's size, the same values as getSize().
	 */
	public Dimension getSize(Dimension rv)
	{
		if(m_wrapped != null)
			return m_wrapped.getSize(rv);
		else
			return super.getSize(rv);
	}

	/**
	 * The tooltip text is stored on the wrapped tree by setToolTipText below.
	 */
	public String getToolTipText()
	{
		if(m_wrapped != null)
			return m_wrapped.getToolTipText();
		else
			return super.getToolTipText();
	}

	/**
	 * Opacity is set on the wrapped tree, which decides whether its background is filled before
	 * the tree is painted.
	 */
	public void setOpaque(boolean isOpaque)
	{
		if(m_wrapped != null)
			m_wrapped.setOpaque(isOpaque);
		else
			super.setOpaque(isOpaque);
	}

	/**
	 * Every firePropertyChange overload fires on the wrapped tree. Its listeners include those
	 * added through addPropertyChangeListener here, since that call is forwarded too. For example,
	 * firing "x" from 1 to 2 reaches a listener added with addPropertyChangeListener("x", l).
	 */
	public void firePropertyChange(String propertyName, float oldValue, float newValue)
	{
		if(m_wrapped != null)
			m_wrapped.firePropertyChange(propertyName, oldValue, newValue);
		else
			super.firePropertyChange(propertyName, oldValue, newValue);
	}

	public void firePropertyChange(String propertyName, boolean oldValue, boolean newValue)
	{
		if(m_wrapped != null)
			m_wrapped.firePropertyChange(propertyName, oldValue, newValue);
		else
			super.firePropertyChange(propertyName, oldValue, newValue);
	}

	public void firePropertyChange(String propertyName, char oldValue, char newValue)
	{
		if(m_wrapped != null)
			m_wrapped.firePropertyChange(propertyName, oldValue, newValue);
		else
			super.firePropertyChange(propertyName, oldValue, newValue);
	}

	public void firePropertyChange(String propertyName, short oldValue, short newValue)
	{
		if(m_wrapped != null)
			m_wrapped.firePropertyChange(propertyName, oldValue, newValue);
		else
			super.firePropertyChange(propertyName, oldValue, newValue);
	}

	public void firePropertyChange(String propertyName, long oldValue, long newValue)
	{
		if(m_wrapped != null)
			m_wrapped.firePropertyChange(propertyName, oldValue, newValue);
		else
			super.firePropertyChange(propertyName, oldValue, newValue);
	}

	public void firePropertyChange(String propertyName, double oldValue, double newValue)
	{
		if(m_wrapped != null)
			m_wrapped.firePropertyChange(propertyName, oldValue, newValue);
		else
			super.firePropertyChange(propertyName, oldValue, newValue);
	}

	public void firePropertyChange(String propertyName, int oldValue, int newValue)
	{
		if(m_wrapped != null)
			m_wrapped.firePropertyChange(propertyName, oldValue, newValue);
		else
			super.firePropertyChange(propertyName, oldValue, newValue);
	}

	public void firePropertyChange(String propertyName, byte oldValue, byte newValue)
	{
		if(m_wrapped != null)
			m_wrapped.firePropertyChange(propertyName, oldValue, newValue);
		else
			super.firePropertyChange(propertyName, oldValue, newValue);
	}

	/**
	 * The rectangle is in the wrapped tree's coordinates and is passed up that tree's own parent
	 * chain, for example to an enclosing viewport.
	 */
	public void scrollRectToVisible(Rectangle contentRect)
	{
		if(m_wrapped != null)
			m_wrapped.scrollRectToVisible(contentRect);
		else
			super.scrollRectToVisible(contentRect);
	}

	/**
	 * Revalidation marks the wrapped tree and queues a layout at its validate root, found by
	 * isValidateRoot on that tree's ancestors.
	 */
	public void revalidate()
	{
		if(m_wrapped != null)
			m_wrapped.revalidate();
		else
			super.revalidate();
	}

	public void repaint(long tm, int x, int y, int width, int height)
	{
		if(m_wrapped != null)
			m_wrapped.repaint(tm, x, y, width, height);
		else
			super.repaint(tm, x, y, width, height);
	}

	public void repaint(Rectangle r)
	{
		if(m_wrapped != null)
			m_wrapped.repaint(r);
		else
			super.repaint(r);
	}

	/**
	 * Preferred size is worked out from the wrapped tree's rows unless a fixed size was set
	 * through setPreferredSize, which also goes to the wrapped tree.
	 */
	public Dimension getPreferredSize()
	{
		if(m_wrapped != null)
			return m_wrapped.getPreferredSize();
		else
			return super.getPreferredSize();
	}

	/**
	 * Width and height are the wrapped tree's current bounds, which stay 0 until it has been laid
	 * out or sized.
	 */
	public int getWidth()
	{
		if(m_wrapped != null)
			return m_wrapped.getWidth();
		else
			return super.getWidth();
	}

	public int getHeight()
	{
		if(m_wrapped != null)
			return m_wrapped.getHeight();
		else
			return super.getHeight();
	}

	/**
	 * Draws the wrapped tree with g. This wrapper's own UI delegate draws nothing in the wrapped
	 * case.
	 */
	public void paint(Graphics g)
	{
		if(m_wrapped != null)
			m_wrapped.paint(g);
		else
			super.paint(g);
	}

	public void printAll(Graphics g)
	{
		if(m_wrapped != null)
			m_wrapped.printAll(g);
		else
			super.printAll(g);
	}

	/**
	 * Tile painting state belongs to the wrapped tree's paint cycle.
	 */
	public boolean isPaintingTile()
	{
		if(m_wrapped != null)
			return m_wrapped.isPaintingTile();
		else
			return super.isPaintingTile();
	}

	/**
	 * The focus-related queries and setters below all refer to the wrapped tree's place in the
	 * focus cycle.
	 */
	public boolean isFocusCycleRoot()
	{
		if(m_wrapped != null)
			return m_wrapped.isFocusCycleRoot();
		else
			return super.isFocusCycleRoot();
	}

	public boolean isManagingFocus()
	{
		if(m_wrapped != null)
			return m_wrapped.isManagingFocus();
		else
			return super.isManagingFocus();
	}

	public void setNextFocusableComponent(Component aComponent)
	{
		if(m_wrapped != null)
			m_wrapped.setNextFocusableComponent(aComponent);
		else
			super.setNextFocusableComponent(aComponent);
	}

	public Component getNextFocusableComponent()
	{
		if(m_wrapped != null)
			return m_wrapped.getNextFocusableComponent();
		else
			return super.getNextFocusableComponent();
	}

	public void setRequestFocusEnabled(boolean requestFocusEnabled)
	{
		if(m_wrapped != null)
			m_wrapped.setRequestFocusEnabled(requestFocusEnabled);
		else
			super.setRequestFocusEnabled(requestFocusEnabled);
	}

	public boolean isRequestFocusEnabled()
	{
		if(m_wrapped != null)
			return m_wrapped.isRequestFocusEnabled();
		else
			return super.isRequestFocusEnabled();
	}

	/**
	 * Focus goes to the wrapped tree, and hasFocus on this wrapper, which is also forwarded, then
	 * reports it.
	 */
	public void requestFocus()
	{
		if(m_wrapped != null)
			m_wrapped.requestFocus();
		else
			super.requestFocus();
	}

	public void grabFocus()
	{
		if(m_wrapped != null)
			m_wrapped.grabFocus();
		else
			super.grabFocus();
	}

	/**
	 * Decides whether the current focus owner's input verifier runs before the wrapped tree takes
	 * focus.
	 */
	public void setVerifyInputWhenFocusTarget(boolean verifyInputWhenFocusTarget)
	{
		if(m_wrapped != null)
			m_wrapped.setVerifyInputWhenFocusTarget(verifyInputWhenFocusTarget);
		else
			super.setVerifyInputWhenFocusTarget(verifyInputWhenFocusTarget);
	}

	public boolean getVerifyInputWhenFocusTarget()
	{
		if(m_wrapped != null)
			return m_wrapped.getVerifyInputWhenFocusTarget();
		else
			return super.getVerifyInputWhenFocusTarget();
	}

	/**
	 * Explicit sizes are stored on the wrapped tree. The matching is...SizeSet methods read them
	 * from there, so they are true after one of these setters has been called through the wrapper.
	 */
	public void setPreferredSize(Dimension preferredSize)
	{
		if(m_wrapped != null)
			m_wrapped.setPreferredSize(preferredSize);
		else
			super.setPreferredSize(preferredSize);
	}

	public void setMaximumSize(Dimension maximumSize)
	{
		if(m_wrapped != null)
			m_wrapped.setMaximumSize(maximumSize);
		else
			super.setMaximumSize(maximumSize);
	}

	public Dimension getMaximumSize()
	{
		if(m_wrapped != null)
			return m_wrapped.getMaximumSize();
		else
			return super.getMaximumSize();
	}

	public void setMinimumSize(Dimension minimumSize)
	{
		if(m_wrapped != null)
			m_wrapped.setMinimumSize(minimumSize);
		else
			super.setMinimumSize(minimumSize);
	}

	public Dimension getMinimumSize()
	{
		if(m_wrapped != null)
			return m_wrapped.getMinimumSize();
		else
			return super.getMinimumSize();
	}

	public boolean isMinimumSizeSet()
	{
		if(m_wrapped != null)
			return m_wrapped.isMinimumSizeSet();
		else
			return super.isMinimumSizeSet();
	}

	public boolean isPreferredSizeSet()
	{
		if(m_wrapped != null)
			return m_wrapped.isPreferredSizeSet();
		else
			return super.isPreferredSizeSet();
	}

	public boolean isMaximumSizeSet()
	{
		if(m_wrapped != null)
			return m_wrapped.isMaximumSizeSet();
		else
			return super.isMaximumSizeSet();
	}

	/**
	 * The border is set on the wrapped tree. getInsets and getBorder then reflect it, since both
	 * are forwarded too.
	 */
	public void setBorder(Border border)
	{
		if(m_wrapped != null)
			m_wrapped.setBorder(border);
		else
			super.setBorder(border);
	}

	public Border getBorder()
	{
		if(m_wrapped != null)
			return m_wrapped.getBorder();
		else
			return super.getBorder();
	}

	public Insets getInsets()
	{
		if(m_wrapped != null)
			return m_wrapped.getInsets();
		else
			return super.getInsets();
	}

	/**
	 * Reuses the given Insets object for the wrapped tree's insets when that tree supports it.
	 */
	public Insets getInsets(Insets insets)
	{
		if(m_wrapped != null)
			return m_wrapped.getInsets(insets);
		else
			return super.getInsets(insets);
	}

	/**
	 * Alignment values go to the wrapped tree and are read by its parent's layout manager.
	 */
	public float getAlignmentY()
	{
		if(m_wrapped != null)
			return m_wrapped.getAlignmentY();
		else
			return super.getAlignmentY();
	}

	public void setAlignmentY(float alignmentY)
	{
		if(m_wrapped != null)
			m_wrapped.setAlignmentY(alignmentY);
		else
			super.setAlignmentY(alignmentY);
	}

	public float getAlignmentX()
	{
		if(m_wrapped != null)
			return m_wrapped.getAlignmentX();
		else
			return super.getAlignmentX();
	}

	public void setAlignmentX(float alignmentX)
	{
		if(m_wrapped != null)
			m_wrapped.setAlignmentX(alignmentX);
		else
			super.setAlignmentX(alignmentX);
	}

	/**
	 * The verifier is checked when focus tries to leave the wrapped tree.
	 */
	public void setInputVerifier(InputVerifier inputVerifier)
	{
		if(m_wrapped != null)
			m_wrapped.setInputVerifier(inputVerifier);
		else
			super.setInputVerifier(inputVerifier);
	}

	public InputVerifier getInputVerifier()
	{
		if(m_wrapped != null)
			return m_wrapped.getInputVerifier();
		else
			return super.getInputVerifier();
	}

	/**
	 * The graphics context is for the wrapped tree and is null while that tree is not displayable.
	 */
	public Graphics getGraphics()
	{
		if(m_wrapped != null)
			return m_wrapped.getGraphics();
		else
			return super.getGraphics();
	}

	/**
	 * Debug painting options apply to the wrapped tree's painting.
	 */
	public void setDebugGraphicsOptions(int debugOptions)
	{
		if(m_wrapped != null)
			m_wrapped.setDebugGraphicsOptions(debugOptions);
		else
			super.setDebugGraphicsOptions(debugOptions);
	}

	public int getDebugGraphicsOptions()
	{
		if(m_wrapped != null)
			return m_wrapped.getDebugGraphicsOptions();
		else
			return super.getDebugGraphicsOptions();
	}

	/**
	 * Keyboard actions are registered on the wrapped tree. unregisterKeyboardAction,
	 * getRegisteredKeyStrokes, getConditionForKeyStroke and getActionForKeyStroke all read that
	 * same registry.
	 */
	public void registerKeyboardAction(ActionListener anAction, String aCommand, KeyStroke aKeyStroke, int aCondition)
	{
		if(m_wrapped != null)
			m_wrapped.registerKeyboardAction(anAction, aCommand, aKeyStroke, aCondition);
		else
			super.registerKeyboardAction(anAction, aCommand, aKeyStroke, aCondition);
	}

	public void registerKeyboardAction(ActionListener anAction, KeyStroke aKeyStroke, int aCondition)
	{
		if(m_wrapped != null)
			m_wrapped.registerKeyboardAction(anAction, aKeyStroke, aCondition);
		else
			super.registerKeyboardAction(anAction, aKeyStroke, aCondition);
	}

	public void unregisterKeyboardAction(KeyStroke aKeyStroke)
	{
		if(m_wrapped != null)
			m_wrapped.unregisterKeyboardAction(aKeyStroke);
		else
			super.unregisterKeyboardAction(aKeyStroke);
	}

	public KeyStroke[] getRegisteredKeyStrokes()
	{
		if(m_wrapped != null)
			return m_wrapped.getRegisteredKeyStrokes();
		else
			return super.getRegisteredKeyStrokes();
	}

	public int getConditionForKeyStroke(KeyStroke aKeyStroke)
	{
		if(m_wrapped != null)
			return m_wrapped.getConditionForKeyStroke(aKeyStroke);
		else
			return super.getConditionForKeyStroke(aKeyStroke);
	}

	public ActionListener getActionForKeyStroke(KeyStroke aKeyStroke)
	{
		if(m_wrapped != null)
			return m_wrapped.getActionForKeyStroke(aKeyStroke);
		else
			return super.getActionForKeyStroke(aKeyStroke);
	}

	/**
	 * Drops every keyboard binding held by the wrapped tree, including ones that did not come
	 * through this wrapper.
	 */
	public void resetKeyboardActions()
	{
		if(m_wrapped != null)
			m_wrapped.resetKeyboardActions();
		else
			super.resetKeyboardActions();
	}

	/**
	 * Old default-focus request, answered by the wrapped tree.
	 */
	public boolean requestDefaultFocus()
	{
		if(m_wrapped != null)
			return m_wrapped.requestDefaultFocus();
		else
			return super.requestDefaultFocus();
	}

	/**
	 * Visibility belongs to the wrapped tree. isVisible and isShowing above read it from there.
	 */
	public void setVisible(boolean aFlag)
	{
		if(m_wrapped != null)
			m_wrapped.setVisible(aFlag);
		else
			super.setVisible(aFlag);
	}

	public void hide()
	{
		if(m_wrapped != null)
			m_wrapped.hide();
		else
			super.hide();
	}

	public void setEnabled(boolean enabled)
	{
		if(m_wrapped != null)
			m_wrapped.setEnabled(enabled);
		else
			super.setEnabled(enabled);
	}

	/**
	 * Foreground, background and font setters change what the wrapped tree's renderer is given
	 * when it paints.
	 */
	public void setForeground(Color fg)
	{
		if(m_wrapped != null)
			m_wrapped.setForeground(fg);
		else
			super.setForeground(fg);
	}

	public void setBackground(Color bg)
	{
		if(m_wrapped != null)
			m_wrapped.setBackground(bg);
		else
			super.setBackground(bg);
	}

	public void setFont(Font font)
	{
		if(m_wrapped != null)
			m_wrapped.setFont(font);
		else
			super.setFont(font);
	}

	/**
	 * Whether the wrapped tree can take focus during traversal.
	 */
	public boolean isFocusTraversable()
	{
		if(m_wrapped != null)
			return m_wrapped.isFocusTraversable();
		else
			return super.isFocusTraversable();
	}

	/**
	 * Tooltip text is set on the wrapped tree, which registers itself with the tooltip manager
	 * when the text is not null.
	 */
	public void setToolTipText(String text)
	{
		if(m_wrapped != null)
			m_wrapped.setToolTipText(text);
		else
			super.setToolTipText(text);
	}

	/**
	 * The mouse event's coordinates are read as the wrapped tree's coordinates.
	 */
	public Point getToolTipLocation(MouseEvent e)
	{
		if(m_wrapped != null)
			return m_wrapped.getToolTipLocation(e);
		else
			return super.getToolTipLocation(e);
	}

	/**
	 * The tooltip component is created by the wrapped tree and is bound to it.
	 */
	public JToolTip createToolTip()
	{
		if(m_wrapped != null)
			return m_wrapped.createToolTip();
		else
			return super.createToolTip();
	}

	/**
	 * Autoscrolling is set on the wrapped tree, which scrolls during drags over that tree.
	 */
	public void setAutoscrolls(boolean autoscrolls)
	{
		if(m_wrapped != null)
			m_wrapped.setAutoscrolls(autoscrolls);
		else
			super.setAutoscrolls(autoscrolls);
	}

	public boolean getAutoscrolls()
	{
		if(m_wrapped != null)
			return m_wrapped.getAutoscrolls();
		else
			return super.getAutoscrolls();
	}

	/**
	 * Old form of setBounds, it moves and resizes the wrapped tree.
	 */
	public void reshape(int x, int y, int w, int h)
	{
		if(m_wrapped != null)
			m_wrapped.reshape(x, y, w, h);
		else
			super.reshape(x, y, w, h);
	}

	public Rectangle getBounds(Rectangle rv)
	{
		if(m_wrapped != null)
			return m_wrapped.getBounds(rv);
		else
			return super.getBounds(rv);
	}

	public int getX()
	{
		if(m_wrapped != null)
			return m_wrapped.getX();
		else
			return super.getX();
	}

	public int getY()
	{
		if(m_wrapped != null)
			return m_wrapped.getY();
		else
			return super.getY();
	}

	public boolean hasFocus()
	{
		if(m_wrapped != null)
			return m_wrapped.hasFocus();
		else
			return super.hasFocus();
	}

	public boolean isOpaque()
	{
		if(m_wrapped != null)
			return m_wrapped.isOpaque();
		else
			return super.isOpaque();
	}

	/**
	 * Fills the given rectangle with the wrapped tree's visible area, clipped by that tree's
	 * ancestors.
	 */
	public void computeVisibleRect(Rectangle visibleRect)
	{
		if(m_wrapped != null)
			m_wrapped.computeVisibleRect(visibleRect);
		else
			super.computeVisibleRect(visibleRect);
	}

	public Rectangle getVisibleRect()
	{
		if(m_wrapped != null)
			return m_wrapped.getVisibleRect();
		else
			return super.getVisibleRect();
	}

	/**
	 * Property listeners are added to the wrapped tree directly. Events arrive with the wrapped
	 * tree as source, and removal finds the listener by the same reference.
	 */
	public synchronized void addPropertyChangeListener(PropertyChangeListener listener)
	{
		if(m_wrapped != null)
			m_wrapped.addPropertyChangeListener(listener);
		else
			super.addPropertyChangeListener(listener);
	}

	public synchronized void addPropertyChangeListener(String propertyName, PropertyChangeListener listener)
	{
		if(m_wrapped != null)
			m_wrapped.addPropertyChangeListener(propertyName, listener);
		else
			super.addPropertyChangeListener(propertyName, listener);
	}

	public synchronized void removePropertyChangeListener(PropertyChangeListener listener)
	{
		if(m_wrapped != null)
			m_wrapped.removePropertyChangeListener(listener);
		else
			super.removePropertyChangeListener(listener);
	}

	public synchronized void removePropertyChangeListener(String propertyName, PropertyChangeListener listener)
	{
		if(m_wrapped != null)
			m_wrapped.removePropertyChangeListener(propertyName, listener);
		else
			super.removePropertyChangeListener(propertyName, listener);
	}

	/**
	 * Vetoable listeners on the wrapped tree can veto its constrained property changes.
	 */
	public synchronized void addVetoableChangeListener(VetoableChangeListener listener)
	{
		if(m_wrapped != null)
			m_wrapped.addVetoableChangeListener(listener);
		else
			super.addVetoableChangeListener(listener);
	}

	public synchronized void removeVetoableChangeListener(VetoableChangeListener listener)
	{
		if(m_wrapped != null)
			m_wrapped.removeVetoableChangeListener(listener);
		else
			super.removeVetoableChangeListener(listener);
	}

	/**
	 * The top-level window is found from the wrapped tree's ancestors.
	 */
	public Container getTopLevelAncestor()
	{
		if(m_wrapped != null)
			return m_wrapped.getTopLevelAncestor();
		else
			return super.getTopLevelAncestor();
	}

	/**
	 * Ancestor events report the wrapped tree being added, removed or moved with its ancestors.
	 */
	public void addAncestorListener(AncestorListener listener)
	{
		if(m_wrapped != null)
			m_wrapped.addAncestorListener(listener);
		else
			super.addAncestorListener(listener);
	}

	public void removeAncestorListener(AncestorListener listener)
	{
		if(m_wrapped != null)
			m_wrapped.removeAncestorListener(listener);
		else
			super.removeAncestorListener(listener);
	}

	/**
	 * For the adapted listener types the array holds the adapter objects, not the callers'
	 * listeners. For example, getListeners(MouseListener.class) returns SwMouseListener instances
	 * for listeners added here.
	 */
	public EventListener[] getListeners(Class listenerType)
	{
		if(m_wrapped != null)
			return m_wrapped.getListeners(listenerType);
		else
			return super.getListeners(listenerType);
	}

	/**
	 * Notification is passed to the wrapped tree and the super method is not called, so in the
	 * wrapped case this wrapper's own peer and display state are not set up.
	 */
	public void addNotify()
	{
		if(m_wrapped != null)
			m_wrapped.addNotify();
		else
			super.addNotify();
	}

	public void removeNotify()
	{
		if(m_wrapped != null)
			m_wrapped.removeNotify();
		else
			super.removeNotify();
	}

	/**
	 * The validate-root answer is the wrapped tree's own.
	 */
	public boolean isValidateRoot()
	{
		if(m_wrapped != null)
			return m_wrapped.isValidateRoot();
		else
			return super.isValidateRoot();
	}

	/**
	 * Whether the wrapped tree can paint its children without overlap checks.
	 */
	public boolean isOptimizedDrawingEnabled()
	{
		if(m_wrapped != null)
			return m_wrapped.isOptimizedDrawingEnabled();
		else
			return super.isOptimizedDrawingEnabled();
	}

	/**
	 * Paints the region of the wrapped tree at once instead of queuing it, using the wrapped
	 * tree's coordinates.
	 */
	public void paintImmediately(Rectangle r)
	{
		if(m_wrapped != null)
			m_wrapped.paintImmediately(r);
		else
			super.paintImmediately(r);
	}

	public void paintImmediately(int x, int y, int w, int h)
	{
		if(m_wrapped != null)
			m_wrapped.paintImmediately(x, y, w, h);
		else
			super.paintImmediately(x, y, w, h);
	}

	/**
	 * Double buffering is set on the wrapped tree and read back by isDoubleBuffered below.
	 */
	public void setDoubleBuffered(boolean aFlag)
	{
		if(m_wrapped != null)
			m_wrapped.setDoubleBuffered(aFlag);
		else
			super.setDoubleBuffered(aFlag);
	}

	public boolean isDoubleBuffered()
	{
		if(m_wrapped != null)
			return m_wrapped.isDoubleBuffered();
		else
			return super.isDoubleBuffered();
	}

	/**
	 * The root pane is found among the wrapped tree's ancestors.
	 */
	public JRootPane getRootPane()
	{
		if(m_wrapped != null)
			return m_wrapped.getRootPane();
		else
			return super.getRootPane();
	}

	/**
	 * The UI delegate belongs to the wrapped tree. The JTree constructor's own UI setup ran before
	 * m_wrapped was assigned, so it installed a delegate on this wrapper that later calls no
	 * longer reach.
	 */
	public TreeUI getUI()
	{
		if(m_wrapped != null)
			return m_wrapped.getUI();
		else
			return super.getUI();
	}

	public void setUI(TreeUI ui)
	{
		if(m_wrapped != null)
			m_wrapped.setUI(ui);
		else
			super.setUI(ui);
	}

	/**
	 * Reinstalls the wrapped tree's delegate from the current look and feel.
	 */
	public void updateUI()
	{
		if(m_wrapped != null)
			m_wrapped.updateUI();
		else
			super.updateUI();
	}

	public String getUIClassID()
	{
		if(m_wrapped != null)
			return m_wrapped.getUIClassID();
		else
			return super.getUIClassID();
	}

	/**
	 * The renderer draws the wrapped tree's nodes, so it is given their unconverted values and not
	 * the converted descriptors that getModel exposes.
	 */
	public TreeCellRenderer getCellRenderer()
	{
		if(m_wrapped != null)
			return m_wrapped.getCellRenderer();
		else
			return super.getCellRenderer();
	}

	public void setCellRenderer(TreeCellRenderer cr)
	{
		if(m_wrapped != null)
			m_wrapped.setCellRenderer(cr);
		else
			super.setCellRenderer(cr);
	}

	/**
	 * Editing is turned on for the wrapped tree, whose cell editor, set below, gets the wrapped
	 * nodes' values.
	 */
	public void setEditable(boolean flag)
	{
		if(m_wrapped != null)
			m_wrapped.setEditable(flag);
		else
			super.setEditable(flag);
	}

	public boolean isEditable()
	{
		if(m_wrapped != null)
			return m_wrapped.isEditable();
		else
			return super.isEditable();
	}

	public void setCellEditor(TreeCellEditor cellEditor)
	{
		if(m_wrapped != null)
			m_wrapped.setCellEditor(cellEditor);
		else
			super.setCellEditor(cellEditor);
	}

	public TreeCellEditor getCellEditor()
	{
		if(m_wrapped != null)
			return m_wrapped.getCellEditor();
		else
			return super.getCellEditor();
	}

	/**
	 * Builds a new model on every call in the wrapped case. The root's descriptor is converted
	 * into an AbstractDescriptor and placed in a fresh node, and that node is paired with the
	 * wrapped DefaultTreeModel in an SwDefaultTreeModel.
	 */
	public TreeModel getModel()
	{
		if(m_wrapped != null)
		{
			// The cast throws ClassCastException unless the wrapped model's root is a
			// DefaultMutableTreeNode. That root's user object must be an SrAbstractDescriptor for
			// the next line's cast.
			DefaultMutableTreeNode dmtn = (DefaultMutableTreeNode)m_wrapped.getModel().getRoot();
			// The root descriptor is converted again on each call, using m_listener and m_dd.
			AbstractDescriptor ad = SwUtilities.getAbstractDescriptor((SrAbstractDescriptor)dmtn.getUserObject(), m_listener, m_dd);

			// The new root node has no children and is not part of the wrapped model.
			DefaultMutableTreeNode newDmtn = new DefaultMutableTreeNode(ad);

			// The wrapped model must be a DefaultTreeModel. Each call returns a different
			// SwDefaultTreeModel object, so two calls in a row never give the same reference.
			return new SwDefaultTreeModel((DefaultTreeModel)m_wrapped.getModel(), newDmtn, m_listener);
		}
		else
			return super.getModel();
	}

	/**
	 * The model is installed on the wrapped tree as given, without conversion. A later getModel
	 * call wraps it again and therefore never returns newModel itself, and it fails with
	 * ClassCastException if newModel is not a DefaultTreeModel.
	 */
	public void setModel(TreeModel newModel)
	{
		if(m_wrapped != null)
			m_wrapped.setModel(newModel);
		else
			super.setModel(newModel);
	}

	/**
	 * The root-visibility setting is stored on and read from the wrapped tree.
	 */
	public boolean isRootVisible()
	{
		if(m_wrapped != null)
			return m_wrapped.isRootVisible();
		else
			return super.isRootVisible();
	}

	public void setRootVisible(boolean rootVisible)
	{
		if(m_wrapped != null)
			m_wrapped.setRootVisible(rootVisible);
		else
			super.setRootVisible(rootVisible);
	}

	public void setShowsRootHandles(boolean newValue)
	{
		if(m_wrapped != null)
			m_wrapped.setShowsRootHandles(newValue);
		else
			super.setShowsRootHandles(newValue);
	}

	public boolean getShowsRootHandles()
	{
		if(m_wrapped != null)
			return m_wrapped.getShowsRootHandles();
		else
			return super.getShowsRootHandles();
	}

	/**
	 * Row height is set on the wrapped tree. A value of 0 or less makes that tree ask its renderer
	 * for each row's height.
	 */
	public void setRowHeight(int rowHeight)
	{
		if(m_wrapped != null)
			m_wrapped.setRowHeight(rowHeight);
		else
			super.setRowHeight(rowHeight);
	}

	public int getRowHeight()
	{
		if(m_wrapped != null)
			return m_wrapped.getRowHeight();
		else
			return super.getRowHeight();
	}

	/**
	 * True when the wrapped tree has a positive fixed row height.
	 */
	public boolean isFixedRowHeight()
	{
		if(m_wrapped != null)
			return m_wrapped.isFixedRowHeight();
		else
			return super.isFixedRowHeight();
	}

	public void setLargeModel(boolean newValue)
	{
		if(m_wrapped != null)
			m_wrapped.setLargeModel(newValue);
		else
			super.setLargeModel(newValue);
	}

	public boolean isLargeModel()
	{
		if(m_wrapped != null)
			return m_wrapped.isLargeModel();
		else
			return super.isLargeModel();
	}

	/**
	 * Decides whether the wrapped tree stops or cancels an edit when it is interrupted, for
	 * example by a selection change.
	 */
	public void setInvokesStopCellEditing(boolean newValue)
	{
		if(m_wrapped != null)
			m_wrapped.setInvokesStopCellEditing(newValue);
		else
			super.setInvokesStopCellEditing(newValue);
	}

	public boolean getInvokesStopCellEditing()
	{
		if(m_wrapped != null)
			return m_wrapped.getInvokesStopCellEditing();
		else
			return super.getInvokesStopCellEditing();
	}

	/**
	 * Controls whether the wrapped tree scrolls to show new children when a node expands.
	 */
	public void setScrollsOnExpand(boolean newValue)
	{
		if(m_wrapped != null)
			m_wrapped.setScrollsOnExpand(newValue);
		else
			super.setScrollsOnExpand(newValue);
	}

	public boolean getScrollsOnExpand()
	{
		if(m_wrapped != null)
			return m_wrapped.getScrollsOnExpand();
		else
			return super.getScrollsOnExpand();
	}

	/**
	 * Number of clicks the wrapped tree needs to expand or collapse a node.
	 */
	public void setToggleClickCount(int clickCount)
	{
		if(m_wrapped != null)
			m_wrapped.setToggleClickCount(clickCount);
		else
			super.setToggleClickCount(clickCount);
	}

	public int getToggleClickCount()
	{
		if(m_wrapped != null)
			return m_wrapped.getToggleClickCount();
		else
			return super.getToggleClickCount();
	}

	/**
	 * Decides whether selecting a path in the wrapped tree expands its parents, which also affects
	 * paths selected through setSelectionPath here.
	 */
	public void setExpandsSelectedPaths(boolean newValue)
	{
		if(m_wrapped != null)
			m_wrapped.setExpandsSelectedPaths(newValue);
		else
			super.setExpandsSelectedPaths(newValue);
	}

	public boolean getExpandsSelectedPaths()
	{
		if(m_wrapped != null)
			return m_wrapped.getExpandsSelectedPaths();
		else
			return super.getExpandsSelectedPaths();
	}

	/**
	 * The path is checked as given, so it is judged against the wrapped tree's nodes and not
	 * converted first.
	 */
	public boolean isPathEditable(TreePath path)
	{
		if(m_wrapped != null)
			return m_wrapped.isPathEditable(path);
		else
			return super.isPathEditable(path);
	}

	/**
	 * The event position is read in the wrapped tree's coordinates to find the row whose tooltip
	 * is wanted.
	 */
	public String getToolTipText(MouseEvent event)
	{
		if(m_wrapped != null)
			return m_wrapped.getToolTipText(event);
		else
			return super.getToolTipText(event);
	}

	/**
	 * The value is handed on as given, so converted descriptors passed here are turned into text
	 * by the wrapped tree's rule.
	 */
	public String convertValueToText(Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus)
	{
		if(m_wrapped != null)
			return m_wrapped.convertValueToText(value, selected, expanded, leaf, row, hasFocus);
		else
			return super.convertValueToText(value, selected, expanded, leaf, row, hasFocus);
	}

	/**
	 * Counts the rows the wrapped tree currently displays, which changes as nodes expand and
	 * collapse.
	 */
	public int getRowCount()
	{
		if(m_wrapped != null)
			return m_wrapped.getRowCount();
		else
			return super.getRowCount();
	}

	/**
	 * Maps a path of framework nodes onto the wrapped tree by name. For example, an incoming path
	 * [root, n1, n2] whose descriptors have qualified names "a" and "b" becomes [model root, child
	 * named "a", that child's child named "b"], and this new path is then selected in the wrapped
	 * tree.
	 */
	public void setSelectionPath(TreePath path)
	{
		if(m_wrapped != null)
		{
			// 1) loop through each component in the path (list of tree nodes)
			// 2) for each component, loop through its children
			// 3) for each child, check its NodeDescriptor to see if it is equal
			// 4) if equal, then set newPath[i] = to that equal
			// 5) create a new TreePath from the newPath[]
			// 6) call the wrapped around code

			Object[] oldPath = path.getPath();
			// Has the same length as the incoming path and is filled level by level. A slot still
			// null after its level has been searched means nothing matched there.
			Object[] newPath = new Object[oldPath.length];

			// The incoming root is never compared by name; only its position is used, and every
			// level below it is matched by name. A null path throws NullPointerException at
			// getPath above.
			for(int i = 0; i < oldPath.length; i++)
			{
				if(i == 0) //  simply set newPath[0] to be its counterpart in the new tree
					newPath[i] = this.getModel().getRoot();
				else
				{
					// Searches only the children of the node matched at the level above, so the
					// same name under a different parent is never picked.
					Enumeration enumeration = ((TreeNode)newPath[i - 1]).children();
					// Reset for each level. The name is the current child's descriptor name, and
					// node ends up as the last child looked at.
					String name = null;
					DefaultMutableTreeNode node = null;
					while(enumeration.hasMoreElements())
					{
						// Every child must be a DefaultMutableTreeNode whose user object is an
						// SrNodeDescriptorSw, or these casts throw ClassCastException.
						node = (DefaultMutableTreeNode)enumeration.nextElement();
						SrNodeDescriptorSw srnd = (SrNodeDescriptorSw)node.getUserObject();

						// Children with no name are skipped and so can never be matched.
						name = srnd.getName();
						if(name == null)
							continue;

						// The incoming node at this level must hold a NodeDescriptor. There is no
						// break after a match, so the last match wins: with children named "a",
						// "b", "a" and a search for "a", the third child is chosen.
						if(name.equals(((NodeDescriptor)(((DefaultMutableTreeNode)oldPath[i]).getUserObject())).getQualifiedName()))
							newPath[i] = node;
					}
					// A level that matches no child is not in the tree, so nothing is selected.
					if(newPath[i] == null)
					{
						m_wrapped.clearSelection();
						// Returning here skips all deeper levels, so a failure at level 1 ends the
						// search before level 2 is looked at.
						return;
					}
				}
			}

			// Reached only when every level found a match, so the path holds no null entries and
			// has as many nodes as the incoming one.
			TreePath tp = new TreePath(newPath);
			m_wrapped.setSelectionPath(tp);
		}
		else
			super.setSelectionPath(path);
	}

	/**
	 * Unlike setSelectionPath, these paths go to the wrapped tree without being matched by name.
	 */
	public void setSelectionPaths(TreePath[] pArray)
	{
		if(m_wrapped != null)
			m_wrapped.setSelectionPaths(pArray);
		else
			super.setSelectionPaths(pArray);
	}

	/**
	 * Lead and anchor paths are passed as given and are not matched by name either.
	 */
	public void setLeadSelectionPath(TreePath newPath)
	{
		if(m_wrapped != null)
			m_wrapped.setLeadSelectionPath(newPath);
		else
			super.setLeadSelectionPath(newPath);
	}

	public void setAnchorSelectionPath(TreePath newPath)
	{
		if(m_wrapped != null)
			m_wrapped.setAnchorSelectionPath(newPath);
		else
			super.setAnchorSelectionPath(newPath);
	}

	/**
	 * Row-based selection uses the wrapped tree's row numbers, so no conversion is needed.
	 */
	public void setSelectionRow(int row)
	{
		if(m_wrapped != null)
			m_wrapped.setSelectionRow(row);
		else
			super.setSelectionRow(row);
	}

	public void setSelectionRows(int[] rows)
	{
		if(m_wrapped != null)
			m_wrapped.setSelectionRows(rows);
		else
			super.setSelectionRows(rows);
	}

	/**
	 * The path is added without name matching, so it is compared against the wrapped tree's own
	 * nodes as given.
	 */
	public void addSelectionPath(TreePath path)
	{
		if(m_wrapped != null)
			m_wrapped.addSelectionPath(path);
		else
			super.addSelectionPath(path);
	}

	public void addSelectionPaths(TreePath[] paths)
	{
		if(m_wrapped != null)
			m_wrapped.addSelectionPaths(paths);
		else
			super.addSelectionPaths(paths);
	}

	public void addSelectionRow(int row)
	{
		if(m_wrapped != null)
			m_wrapped.addSelectionRow(row);
		else
			super.addSelectionRow(row);
	}

	public void addSelectionRows(int[] rows)
	{
		if(m_wrapped != null)
			m_wrapped.addSelectionRows(rows);
		else
			super.addSelectionRows(rows);
	}

	/**
	 * In the wrapped case the selected node is copied into a new node that holds a converted
	 * descriptor, but only when its user object is an SrNodeDescriptorSw.
	 */
	public Object getLastSelectedPathComponent()
	{
		if(m_wrapped != null)
		{
			// The cast needs the wrapped tree's selected node, when there is one, to be a
			// DefaultMutableTreeNode. A null result means nothing is selected.
			DefaultMutableTreeNode dmtnOld = (DefaultMutableTreeNode)m_wrapped.getLastSelectedPathComponent();

			// A null node, and any node whose user object is of another type, goes to the else
			// branch and is returned unchanged.
			if(dmtnOld != null && dmtnOld.getUserObject() instanceof SrNodeDescriptorSw) // only convert node descriptors
			{
				// A new node is made on each call, so two calls for the same selection return two
				// different node objects.
				DefaultMutableTreeNode dmtnNew = new DefaultMutableTreeNode();
				// Keeps the original's leaf or folder capability, but the copy is given no
				// children.
				dmtnNew.setAllowsChildren(dmtnOld.getAllowsChildren());

				SrNodeDescriptorSw srnd = (SrNodeDescriptorSw)dmtnOld.getUserObject();
				// Same conversion, with m_listener and m_dd, that getModel applies to the root.
				dmtnNew.setUserObject(SwUtilities.getAbstractDescriptor(srnd, m_listener, m_dd));
				// Only the copy's parent link is set: it points to the wrapped tree's parent node,
				// whose child list still holds the original, so the copy is not found among its
				// parent's children.
				dmtnNew.setParent((DefaultMutableTreeNode)dmtnOld.getParent());

				return dmtnNew;
			}
			else
				return dmtnOld;
		}
		else
			return super.getLastSelectedPathComponent();
	}

	/**
	 * Returned without conversion, unlike getSelectionPath, so the path is made of the wrapped
	 * tree's own nodes.
	 */
	public TreePath getLeadSelectionPath()
	{
		if(m_wrapped != null)
			return m_wrapped.getLeadSelectionPath();
		else
			return super.getLeadSelectionPath();
	}

	/**
	 * Also returned unconverted.
	 */
	public TreePath getAnchorSelectionPath()
	{
		if(m_wrapped != null)
			return m_wrapped.getAnchorSelectionPath();
		else
			return super.getAnchorSelectionPath();
	}


	public TreePath getSelectionPath()
	{
		if(m_wrapped != null)
		{
			TreePath oldPath = m_wrapped.getSelectionPath(); //  the original
			// When nothing is selected, oldPath is null and is still passed to buildTreePath, so
			// what the caller gets in that case is decided there.
			return SwTreeWillExpandListener.buildTreePath(oldPath, m_listener, m_dd);
		}
		else
			return super.getSelectionPath();
	}

	public TreePath[] getSelectionPaths()
	{
		if(m_wrapped != null)
		{
			TreePath[] oldPaths = m_wrapped.getSelectionPaths();

			if(oldPaths == null) //if none are selected, selection paths will be null
				return null;
			else
			{
				// Paths are converted one at a time in the same order, so newPaths[i] matches
				// oldPaths[i]; three selected paths give a three-element array.
				TreePath[] newPaths = new TreePath[oldPaths.length];
				for(int i = 0; i < oldPaths.length; i++)
					newPaths[i] = SwTreeWillExpandListener.buildTreePath(oldPaths[i], m_listener, m_dd);

				return newPaths;
			}
		}
		else
			return super.getSelectionPaths();
	}

	/**
	 * Row numbers are positions in the wrapped tree's display and are returned as they are.
	 */
	public int[] getSelectionRows()
	{
		if(m_wrapped != null)
			return m_wrapped.getSelectionRows();
		else
			return super.getSelectionRows();
	}

	/**
	 * The count is taken from the wrapped tree's selection model, so it is 0 when nothing is
	 * selected.
	 */
	public int getSelectionCount()
	{
		if(m_wrapped != null)
			return m_wrapped.getSelectionCount();
		else
			return super.getSelectionCount();
	}

	public int getMinSelectionRow()
	{
		if(m_wrapped != null)
			return m_wrapped.getMinSelectionRow();
		else
			return super.getMinSelectionRow();
	}

	public int getMaxSelectionRow()
	{
		if(m_wrapped != null)
			return m_wrapped.getMaxSelectionRow();
		else
			return super.getMaxSelectionRow();
	}

	public int getLeadSelectionRow()
	{
		if(m_wrapped != null)
			return m_wrapped.getLeadSelectionRow();
		else
			return super.getLeadSelectionRow();
	}

	/**
	 * The path is checked against the wrapped selection exactly as given.
	 */
	public boolean isPathSelected(TreePath pPath)
	{
		if(m_wrapped != null)
			return m_wrapped.isPathSelected(pPath);
		else
			return super.isPathSelected(pPath);
	}

	public boolean isRowSelected(int row)
	{
		if(m_wrapped != null)
			return m_wrapped.isRowSelected(row);
		else
			return super.isRowSelected(row);
	}

	/**
	 * The parent path is passed as given, and the paths returned are those of the wrapped tree.
	 */
	public Enumeration getExpandedDescendants(TreePath pParent)
	{
		if(m_wrapped != null)
			return m_wrapped.getExpandedDescendants(pParent);
		else
			return super.getExpandedDescendants(pParent);
	}

	public boolean hasBeenExpanded(TreePath path)
	{
		if(m_wrapped != null)
			return m_wrapped.hasBeenExpanded(path);
		else
			return super.hasBeenExpanded(path);
	}

	/**
	 * Expansion state is read from the wrapped tree for both the row and the path forms.
	 */
	public boolean isExpanded(int row)
	{
		if(m_wrapped != null)
			return m_wrapped.isExpanded(row);
		else
			return super.isExpanded(row);
	}

	public boolean isExpanded(TreePath path)
	{
		if(m_wrapped != null)
			return m_wrapped.isExpanded(path);
		else
			return super.isExpanded(path);
	}

	public boolean isCollapsed(TreePath path)
	{
		if(m_wrapped != null)
			return m_wrapped.isCollapsed(path);
		else
			return super.isCollapsed(path);
	}

	public boolean isCollapsed(int row)
	{
		if(m_wrapped != null)
			return m_wrapped.isCollapsed(row);
		else
			return super.isCollapsed(row);
	}

	/**
	 * Expands the wrapped tree's ancestors of the path so the path's last node can be seen.
	 */
	public void makeVisible(TreePath path)
	{
		if(m_wrapped != null)
			m_wrapped.makeVisible(path);
		else
			super.makeVisible(path);
	}

	public boolean isVisible(TreePath path)
	{
		if(m_wrapped != null)
			return m_wrapped.isVisible(path);
		else
			return super.isVisible(path);
	}

	/**
	 * Bounds are given in the wrapped tree's coordinates and are null when the path is not visible
	 * there.
	 */
	public Rectangle getPathBounds(TreePath pPath)
	{
		if(m_wrapped != null)
			return m_wrapped.getPathBounds(pPath);
		else
			return super.getPathBounds(pPath);
	}

	public Rectangle getRowBounds(int row)
	{
		if(m_wrapped != null)
			return m_wrapped.getRowBounds(row);
		else
			return super.getRowBounds(row);
	}

	/**
	 * Scrolls within whatever viewport encloses the wrapped tree, expanding parents first when
	 * needed.
	 */
	public void scrollPathToVisible(TreePath path)
	{
		if(m_wrapped != null)
			m_wrapped.scrollPathToVisible(path);
		else
			super.scrollPathToVisible(path);
	}

	public void scrollRowToVisible(int row)
	{
		if(m_wrapped != null)
			m_wrapped.scrollRowToVisible(row);
		else
			super.scrollRowToVisible(row);
	}

	/**
	 * Gives the row's path converted into framework descriptors, like getSelectionPath.
	 */
	public TreePath getPathForRow(int row)
	{
		if(m_wrapped != null)
		{
			TreePath tp = m_wrapped.getPathForRow(row);
			// A row outside the wrapped tree's range gives null from getPathForRow, and that null
			// is passed on to buildTreePath unchanged.
			return SwTreeWillExpandListener.buildTreePath(tp, m_listener, m_dd);
		}
		else
			return super.getPathForRow(row);
	}

	/**
	 * The path is passed unconverted and is looked up among the wrapped tree's rows.
	 */
	public int getRowForPath(TreePath path)
	{
		if(m_wrapped != null)
			return m_wrapped.getRowForPath(path);
		else
			return super.getRowForPath(path);
	}

	/**
	 * Expanding through the wrapped tree notifies its will-expand listeners, including the
	 * adapters added by addTreeWillExpandListener, and any of them can veto.
	 */
	public void expandPath(TreePath path)
	{
		if(m_wrapped != null)
			m_wrapped.expandPath(path);
		else
			super.expandPath(path);
	}

	public void expandRow(int row)
	{
		if(m_wrapped != null)
			m_wrapped.expandRow(row);
		else
			super.expandRow(row);
	}

	public void collapsePath(TreePath path)
	{
		if(m_wrapped != null)
			m_wrapped.collapsePath(path);
		else
			super.collapsePath(path);
	}

	public void collapseRow(int row)
	{
		if(m_wrapped != null)
			m_wrapped.collapseRow(row);
		else
			super.collapseRow(row);
	}

	/**
	 * Returned unconverted, unlike getPathForRow, so the nodes are the wrapped tree's own.
	 */
	public TreePath getPathForLocation(int x, int y)
	{
		if(m_wrapped != null)
			return m_wrapped.getPathForLocation(x, y);
		else
			return super.getPathForLocation(x, y);
	}

	public int getRowForLocation(int x, int y)
	{
		if(m_wrapped != null)
			return m_wrapped.getRowForLocation(x, y);
		else
			return super.getRowForLocation(x, y);
	}

	/**
	 * The closest path is also returned unconverted; it is null only when the wrapped tree has no
	 * rows.
	 */
	public TreePath getClosestPathForLocation(int x, int y)
	{
		if(m_wrapped != null)
			return m_wrapped.getClosestPathForLocation(x, y);
		else
			return super.getClosestPathForLocation(x, y);
	}

	public int getClosestRowForLocation(int x, int y)
	{
		if(m_wrapped != null)
			return m_wrapped.getClosestRowForLocation(x, y);
		else
			return super.getClosestRowForLocation(x, y);
	}

	/**
	 * Editing state, stopEditing and cancelEditing all act on the wrapped tree's cell editor.
	 */
	public boolean isEditing()
	{
		if(m_wrapped != null)
			return m_wrapped.isEditing();
		else
			return super.isEditing();
	}

	public boolean stopEditing()
	{
		if(m_wrapped != null)
			return m_wrapped.stopEditing();
		else
			return super.stopEditing();
	}

	public void cancelEditing()
	{
		if(m_wrapped != null)
			m_wrapped.cancelEditing();
		else
			super.cancelEditing();
	}

	/**
	 * Editing starts on the given path within the wrapped tree, as long as that tree is editable.
	 */
	public void startEditingAtPath(TreePath path)
	{
		if(m_wrapped != null)
			m_wrapped.startEditingAtPath(path);
		else
			super.startEditingAtPath(path);
	}

	public TreePath getEditingPath()
	{
		if(m_wrapped != null)
			return m_wrapped.getEditingPath();
		else
			return super.getEditingPath();
	}

	/**
	 * Replacing the selection model on the wrapped tree keeps its selection listeners, because
	 * JTree forwards selection events from whichever model is currently installed.
	 */
	public void setSelectionModel(TreeSelectionModel selectionModel)
	{
		if(m_wrapped != null)
			m_wrapped.setSelectionModel(selectionModel);
		else
			super.setSelectionModel(selectionModel);
	}

	public TreeSelectionModel getSelectionModel()
	{
		if(m_wrapped != null)
			return m_wrapped.getSelectionModel();
		else
			return super.getSelectionModel();
	}

	/**
	 * Interval selection uses the wrapped tree's row indexes, from index0 to index1 inclusive.
	 */
	public void setSelectionInterval(int index0, int index1)
	{
		if(m_wrapped != null)
			m_wrapped.setSelectionInterval(index0, index1);
		else
			super.setSelectionInterval(index0, index1);
	}

	public void addSelectionInterval(int index0, int index1)
	{
		if(m_wrapped != null)
			m_wrapped.addSelectionInterval(index0, index1);
		else
			super.addSelectionInterval(index0, index1);
	}

	public void removeSelectionInterval(int index0, int index1)
	{
		if(m_wrapped != null)
			m_wrapped.removeSelectionInterval(index0, index1);
		else
			super.removeSelectionInterval(index0, index1);
	}

	/**
	 * Removal paths are passed unconverted, as with the other path-based selection methods apart
	 * from setSelectionPath.
	 */
	public void removeSelectionPath(TreePath path)
	{
		if(m_wrapped != null)
			m_wrapped.removeSelectionPath(path);
		else
			super.removeSelectionPath(path);
	}

	public void removeSelectionPaths(TreePath[] paths)
	{
		if(m_wrapped != null)
			m_wrapped.removeSelectionPaths(paths);
		else
			super.removeSelectionPaths(paths);
	}

	public void removeSelectionRow(int row)
	{
		if(m_wrapped != null)
			m_wrapped.removeSelectionRow(row);
		else
			super.removeSelectionRow(row);
	}

	public void removeSelectionRows(int[] rows)
	{
		if(m_wrapped != null)
			m_wrapped.removeSelectionRows(rows);
		else
			super.removeSelectionRows(rows);
	}

	/**
	 * Clears the wrapped tree's selection; the selection adapters added here observe the change.
	 */
	public void clearSelection()
	{
		if(m_wrapped != null)
			m_wrapped.clearSelection();
		else
			super.clearSelection();
	}

	public boolean isSelectionEmpty()
	{
		if(m_wrapped != null)
			return m_wrapped.isSelectionEmpty();
		else
			return super.isSelectionEmpty();
	}

	/**
	 * Expansion listeners are added directly, so the paths in their events are made of the wrapped
	 * tree's own nodes.
	 */
	public void addTreeExpansionListener(TreeExpansionListener listener)
	{
		if(m_wrapped != null)
			m_wrapped.addTreeExpansionListener(listener);
		else
			super.addTreeExpansionListener(listener);
	}

	public void removeTreeExpansionListener(TreeExpansionListener listener)
	{
		if(m_wrapped != null)
			m_wrapped.removeTreeExpansionListener(listener);
		else
			super.removeTreeExpansionListener(listener);
	}

	/**
	 * The adapter gets the caller's listener, the descriptor listener, the data definition and
	 * this tree. The newest one is stored.
	 */
	public void addTreeWillExpandListener(TreeWillExpandListener listener)
	{
		if(m_wrapped != null)
		{
			m_treeWillExpandListener = new SwTreeWillExpandListener(listener, m_listener, m_dd, this);
			// Adding the same listener twice puts two adapters on the wrapped tree, each removed
			// by a separate removeTreeWillExpandListener call.
			m_wrapped.addTreeWillExpandListener(m_treeWillExpandListener);
		}
		else
			super.addTreeWillExpandListener(listener);
	}

	/**
	 * The adapter that wraps the listener is removed.
	 */
	public void removeTreeWillExpandListener(TreeWillExpandListener listener)
	{
		if(m_wrapped != null)
		{
			// Only SwTreeWillExpandListener entries are compared, by reference to their stored
			// listener. The first match is removed and the search stops.
			TreeWillExpandListener[] adapters = m_wrapped.getTreeWillExpandListeners();
			for(int i = 0; i < adapters.length; i++)
				if(adapters[i] instanceof SwTreeWillExpandListener && ((SwTreeWillExpandListener)adapters[i]).m_listener == listener)
				{
					m_wrapped.removeTreeWillExpandListener(adapters[i]);
					break;
				}
		}
		else
			super.removeTreeWillExpandListener(listener);
	}

	/**
	 * Fires on the wrapped tree's listeners, adapters included, with the path exactly as given.
	 */
	public void fireTreeExpanded(TreePath path)
	{
		if(m_wrapped != null)
			m_wrapped.fireTreeExpanded(path);
		else
			super.fireTreeExpanded(path);
	}

	public void fireTreeCollapsed(TreePath path)
	{
		if(m_wrapped != null)
			m_wrapped.fireTreeCollapsed(path);
		else
			super.fireTreeCollapsed(path);
	}

	/**
	 * An ExpandVetoException thrown by any listener of the wrapped tree passes out of this call
	 * unchanged.
	 */
	public void fireTreeWillExpand(TreePath path) throws ExpandVetoException
	{
		if(m_wrapped != null)
			m_wrapped.fireTreeWillExpand(path);
		else
			super.fireTreeWillExpand(path);
	}

	public void fireTreeWillCollapse(TreePath path) throws ExpandVetoException
	{
		if(m_wrapped != null)
			m_wrapped.fireTreeWillCollapse(path);
		else
			super.fireTreeWillCollapse(path);
	}

	public void addTreeSelectionListener(TreeSelectionListener listener)
	{
		if(m_wrapped != null)
		{
			m_treeSelectionListener = new SwTreeSelectionListener(listener, this, m_listener, m_dd);
			// Each call adds a separate adapter and the field keeps only the newest. Removal does
			// not read the field; it searches the wrapped tree instead.
			m_wrapped.addTreeSelectionListener(m_treeSelectionListener);
		}
		else
			super.addTreeSelectionListener(listener);
	}

	/**
	 * The adapter that wraps the listener is removed.
	 */
	public void removeTreeSelectionListener(TreeSelectionListener listener)
	{
		if(m_wrapped != null)
		{
			// Only SwTreeSelectionListener entries are compared, by reference to their stored
			// listener; the loop removes the first match and stops.
			TreeSelectionListener[] adapters = m_wrapped.getTreeSelectionListeners();
			for(int i = 0; i < adapters.length; i++)
				if(adapters[i] instanceof SwTreeSelectionListener && ((SwTreeSelectionListener)adapters[i]).m_listener == listener)
				{
					m_wrapped.removeTreeSelectionListener(adapters[i]);
					break;
				}
		}
		else
			super.removeTreeSelectionListener(listener);
	}

	/**
	 * Asks the wrapped tree to redo its layout and repaint after its nodes have changed.
	 */
	public void treeDidChange()
	{
		if(m_wrapped != null)
			m_wrapped.treeDidChange();
		else
			super.treeDidChange();
	}

	/**
	 * The visible row count feeds the wrapped tree's preferred viewport size, read below.
	 */
	public void setVisibleRowCount(int newCount)
	{
		if(m_wrapped != null)
			m_wrapped.setVisibleRowCount(newCount);
		else
			super.setVisibleRowCount(newCount);
	}

	public int getVisibleRowCount()
	{
		if(m_wrapped != null)
			return m_wrapped.getVisibleRowCount();
		else
			return super.getVisibleRowCount();
	}

	public Dimension getPreferredScrollableViewportSize()
	{
		if(m_wrapped != null)
			return m_wrapped.getPreferredScrollableViewportSize();
		else
			return super.getPreferredScrollableViewportSize();
	}

	/**
	 * Scroll steps are worked out from the wrapped tree's row heights for the given visible
	 * rectangle and direction.
	 */
	public int getScrollableUnitIncrement(Rectangle visibleRect, int orientation, int direction)
	{
		if(m_wrapped != null)
			return m_wrapped.getScrollableUnitIncrement(visibleRect, orientation, direction);
		else
			return super.getScrollableUnitIncrement(visibleRect, orientation, direction);
	}

	public int getScrollableBlockIncrement(Rectangle visibleRect, int orientation, int direction)
	{
		if(m_wrapped != null)
			return m_wrapped.getScrollableBlockIncrement(visibleRect, orientation, direction);
		else
			return super.getScrollableBlockIncrement(visibleRect, orientation, direction);
	}

	/**
	 * Whether the wrapped tree stretches to the viewport's width or height instead of using its
	 * own preferred size.
	 */
	public boolean getScrollableTracksViewportWidth()
	{
		if(m_wrapped != null)
			return m_wrapped.getScrollableTracksViewportWidth();
		else
			return super.getScrollableTracksViewportWidth();
	}

	public boolean getScrollableTracksViewportHeight()
	{
		if(m_wrapped != null)
			return m_wrapped.getScrollableTracksViewportHeight();
		else
			return super.getScrollableTracksViewportHeight();
	}

	/**
	 * Assistive technology that queries this wrapper is given the wrapped tree's accessible
	 * context.
	 */
	public AccessibleContext getAccessibleContext()
	{
		if(m_wrapped != null)
			return m_wrapped.getAccessibleContext();
		else
			return super.getAccessibleContext();
	}

	private static String getCopyright()
	{
		return ("(C)Copyright Sample Corp. 2000-2009"); //$NON-NLS-1$
	}
}
