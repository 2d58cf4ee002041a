/*
 * Stand-in for the outside toolkit's Swing renderer, which can't be had here. It builds plain
 * Swing windows from the panel markup for DATA-GROUP, GROUP, STRING (with CHOICEs, a combo box
 * or a list), ACTION, ACTION-GROUP, ACTION-LIST, TABLE and TREE, in document order with no layout
 * styles but a label's OPTIMUM-LENGTH, keeps them in step with the data definition, and shows
 * help pages in the stand-in help viewer.
 */
package com.ibm.aui.swing;

import com.ibm.aui.BaseRenderer;
import com.ibm.aui.DataDefinition;
import com.ibm.aui.DataElement;
import com.ibm.aui.DataException;
import com.ibm.aui.RendererActionEvent;
import com.ibm.aui.RendererActionListener;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.KeyboardFocusManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableColumn;
import javax.swing.text.JTextComponent;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

public class SrSwingRenderer extends BaseRenderer implements DataDefinition.Listener {

    private DataDefinition m_dd;
    private Map<String, Component> m_components = new HashMap<String, Component>();
    private Map<DataElement, SrPanelTableModel> m_tables = new HashMap<DataElement, SrPanelTableModel>();
    private Map<DataElement, DefaultMutableTreeNode> m_nodes = new HashMap<DataElement, DefaultMutableTreeNode>();
    private Vector m_rendererDataListeners = new Vector();
    private Vector<RendererActionListener> m_actionListeners = new Vector<RendererActionListener>();
    private JDialog m_window;
    private JMenuBar m_menuBar;
    private SrHelpViewer m_helpViewer;

    public SrSwingRenderer(DataDefinition dd) {
        m_dd = dd;
        dd.addListener(this);
    }

    public DataDefinition getDataDefinition() {
        return m_dd;
    }

    /** The component rendered for the element with this qualified name, or null. */
    public Component getComponent(String name) {
        return m_components.get(name);
    }

    public Vector getRendererDataListeners() {
        return m_rendererDataListeners;
    }

    public void addRendererDataListener(Object listener) {
        m_rendererDataListeners.addElement(listener);
    }

    public void addActionListener(RendererActionListener listener) {
        m_actionListeners.addElement(listener);
    }

    public Window getWindow() {
        return m_window;
    }

    public JMenuBar getMenuBar() {
        return m_menuBar;
    }

    /** Builds the data group's window, owned by the given window. */
    public Window render(String dataGroup, Window owner) throws DataException {
        DataElement group = m_dd.getElement(dataGroup);
        if (group == null) {
            throw new DataException("No data group " + dataGroup);
        }
        m_window = owner != null ? new JDialog(owner) : new JDialog((Frame) null);
        m_window.setTitle(group.getCaptionText());
        m_window.setModal("TRUE".equalsIgnoreCase(m_dd.getStyleProperty(group, "MODAL-POPUP")));
        m_window.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        m_window.setName(dataGroup);
        JPanel content = new JPanel();
        content.setLayout(new BoxLayout(content, BoxLayout.Y_AXIS));
        addChildren(group, content);
        m_window.getContentPane().add(content, BorderLayout.CENTER);
        if (m_menuBar != null) {
            m_window.setJMenuBar(m_menuBar);
        }
        m_window.pack();
        m_window.setLocationRelativeTo(owner);
        return m_window;
    }

    /** Shows the window; a modal one returns when it is closed. */
    public void show() {
        m_window.setVisible(true);
    }

    public void dispose() {
        if (m_window != null) {
            m_window.dispose();
        }
    }

    private void addChildren(DataElement parent, Container container) {
        DataElement[] children = m_dd.getChildElements(parent);
        for (int i = 0; i < children.length; i++) {
            Component c = render(children[i]);
            if (c != null) {
                // All at the left, so that the window's column gives each its preferred width.
                ((JComponent) c).setAlignmentX(Component.LEFT_ALIGNMENT);
                container.add(c);
            }
        }
    }

    /** The component for an element, or null for one that shows nothing or sits in the menu bar. */
    private Component render(DataElement e) {
        String tag = e.getTagName();
        Component shown;
        Component c;
        if (tag.equals("GROUP")) {
            JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT));
            addChildren(e, panel);
            shown = c = panel;
        } else if (tag.equals("STRING") && !choices(e).isEmpty()) {
            // Its CHOICEs show in a list when it has a selection policy, else in a combo box.
            String policy = attribute(e, "SELECTION-POLICY");
            JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT));
            panel.add(new JLabel(e.getCaptionText(), image(e.getCaptionImage()), JLabel.LEFT));
            if (policy != null) {
                JList list = new JList(choices(e));
                list.setSelectionMode("MULTIPLE".equalsIgnoreCase(policy)
                    ? ListSelectionModel.MULTIPLE_INTERVAL_SELECTION : ListSelectionModel.SINGLE_SELECTION);
                panel.add(new JScrollPane(list));
                c = list;
            } else {
                c = new JComboBox(choices(e));
                panel.add(c);
            }
            shown = panel;
        } else if (tag.equals("STRING")) {
            if ("TRUE".equalsIgnoreCase(attribute(e, "READ-ONLY"))
                    || "LABEL".equalsIgnoreCase(m_dd.getStyleProperty(e, "CONTROL-TYPE"))) {
                JLabel label = new JLabel(labelText(e));
                label.setIcon(image(e.getCaptionImage()));
                shown = c = label;
            } else {
                c = new JTextField(e.getValue(), 20);
                JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT));
                panel.add(new JLabel(e.getCaptionText(), image(e.getCaptionImage()), JLabel.LEFT));
                panel.add(c);
                shown = panel;
            }
        } else if (tag.equals("ACTION")) {
            JButton button = new JButton(e.getCaptionText());
            button.addActionListener(action(e));
            if ("TRUE".equalsIgnoreCase(attribute(e, "DEFAULT")) && m_window != null) {
                m_window.getRootPane().setDefaultButton(button);
            }
            shown = c = button;
        } else if (tag.equals("ACTION-GROUP")) {
            m_menuBar = new JMenuBar();
            c = m_menuBar;
            shown = null;
            addMenus(e, m_menuBar);
        } else if (tag.equals("TABLE")) {
            JTable table = new JTable(tableModel(e));
            shown = new JScrollPane(table);
            c = table;
        } else if (tag.equals("TREE")) {
            DefaultMutableTreeNode root = node(e);
            c = new JTree(new DefaultTreeModel(root));
            shown = new JScrollPane(c);
        } else {
            return null;
        }
        register(e, c);
        return shown;
    }

    private void addMenus(DataElement parent, JComponent container) {
        DataElement[] children = m_dd.getChildElements(parent);
        for (int i = 0; i < children.length; i++) {
            JMenuItem item;
            if (children[i].getTagName().equals("ACTION-LIST")) {
                item = new JMenu(children[i].getCaptionText());
                addMenus(children[i], item);
            } else if (children[i].getTagName().equals("ACTION")) {
                item = new JMenuItem(children[i].getCaptionText());
                item.addActionListener(action(children[i]));
            } else {
                continue;
            }
            container.add(item);
            register(children[i], item);
        }
    }

    private void register(DataElement e, Component c) {
        c.setName(e.getQualifiedName());
        c.setEnabled(!"FALSE".equalsIgnoreCase(attribute(e, "ENABLED")));
        m_components.put(e.getQualifiedName(), c);
    }

    private SrPanelTableModel tableModel(DataElement table) {
        Vector columns = new Vector();
        Vector rows = new Vector();
        DataElement[] children = m_dd.getChildElements(table);
        for (int i = 0; i < children.length; i++) {
            if (children[i].getTagName().equals("ROW-STRUCTURE")) {
                DataElement[] items = m_dd.getChildElements(children[i]);
                for (int j = 0; j < items.length; j++) {
                    TableColumn column = new TableColumn(j);
                    column.setIdentifier(name(items[j]));
                    column.setHeaderValue(items[j].getCaptionText() != null ? items[j].getCaptionText() : name(items[j]));
                    columns.addElement(column);
                }
            } else if (children[i].getTagName().equals("ROW")) {
                rows.addElement(cells(children[i]));
            }
        }
        SrPanelTableModel model = new SrPanelTableModel(columns);
        model.setRows((Vector[]) rows.toArray(new Vector[0]));
        m_tables.put(table, model);
        return model;
    }

    private Vector cells(DataElement row) {
        Vector cells = new Vector();
        DataElement[] items = m_dd.getChildElements(row);
        for (int i = 0; i < items.length; i++) {
            cells.addElement(new SrItemDescriptorSw(name(items[i]), items[i].getValue(), null));
        }
        return cells;
    }

    /** The value, wrapped between words at about the OPTIMUM-LENGTH style's number of characters. */
    private String labelText(DataElement e) {
        String length = m_dd.getStyleProperty(e, "OPTIMUM-LENGTH");
        int max = length == null ? Integer.MAX_VALUE : Integer.parseInt(length.trim());
        String text = e.getValue();
        if (text == null || text.length() <= max) {
            return text;
        }
        StringBuffer html = new StringBuffer("<html>");
        String[] words = text.trim().split("\\s+");
        int line = 0;
        for (int i = 0; i < words.length; i++) {
            if (line > 0 && line + 1 + words[i].length() > max) {
                html.append("<br>");
                line = 0;
            } else if (line > 0) {
                html.append(' ');
                line++;
            }
            html.append(words[i].replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"));
            line += words[i].length();
        }
        return html.append("</html>").toString();
    }

    /** An SrChoiceDescriptor for each CHOICE child, with its NAME and caption. */
    private Vector choices(DataElement e) {
        Vector choices = new Vector();
        DataElement[] children = m_dd.getChildElements(e);
        for (int i = 0; i < children.length; i++) {
            if (children[i].getTagName().equals("CHOICE")) {
                choices.addElement(new SrChoiceDescriptor(name(children[i]), children[i].getCaptionText()));
            }
        }
        return choices;
    }

    private DefaultMutableTreeNode node(DataElement e) {
        DefaultMutableTreeNode node = new DefaultMutableTreeNode(new SrNodeDescriptorSw(e.getQualifiedName(),
            e.getCaptionText() != null ? e.getCaptionText() : name(e)));
        m_nodes.put(e, node);
        DataElement[] children = m_dd.getChildElements(e);
        for (int i = 0; i < children.length; i++) {
            if (children[i].getTagName().equals("NODE")) {
                node.add(node(children[i]));
            }
        }
        return node;
    }

    private ActionListener action(final DataElement e) {
        return new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                Component focused = KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
                String type = attribute(e, "TYPE");
                RendererActionEvent event = new RendererActionEvent(SrSwingRenderer.this, e,
                    focused == null ? null : m_dd.getElement(focused.getName()), type != null ? type : "ACTION");
                RendererActionListener[] listeners = m_actionListeners.toArray(new RendererActionListener[0]);
                for (int i = 0; i < listeners.length; i++) {
                    listeners[i].actionPerformed(event);
                }
                if ("COMPLETE".equals(type) || "CANCEL".equals(type)) {
                    dispose();
                }
            }
        };
    }

    /** Keeps the window in step with changes made through the data definition. */
    public void elementChanged(DataElement e, int change) {
        DataElement parent = e.getParent();
        Component c = m_components.get(e.getQualifiedName());
        if (change == ATTRIBUTE && c != null) {
            c.setEnabled(!"FALSE".equalsIgnoreCase(attribute(e, "ENABLED")));
        } else if (change == VALUE && c instanceof JLabel) {
            ((JLabel) c).setText(labelText(e));
        } else if (change == VALUE && c instanceof JTextComponent) {
            ((JTextComponent) c).setText(e.getValue());
        } else if (change == DESTROYED) {
            destroyed(e);
        } else if (change == CREATED && e.getTagName().equals("ROW") && m_tables.get(parent) != null) {
            SrPanelTableModel model = m_tables.get(parent);
            int row = rowIndex(e);
            // A row the model already has (the change came from the model) is not added twice.
            if (model.getRowCount() < rowCount(parent)) {
                model.insertRow(row, cells(e));
            }
        } else if (change == VALUE && parent != null && parent.getTagName().equals("ROW") && m_tables.get(parent.getParent()) != null) {
            SrPanelTableModel model = m_tables.get(parent.getParent());
            int row = rowIndex(parent);
            int column = indexOf(m_dd.getChildElements(parent), e);
            Object cell = row < model.getRowCount() && column < model.getColumnCount() ? model.getValueAt(row, column) : null;
            if (row < model.getRowCount() && column < model.getColumnCount() && (cell == null
                    || !String.valueOf(cell instanceof SrAbstractDescriptor ? ((SrAbstractDescriptor) cell).getTitle() : cell)
                        .equals(String.valueOf(e.getValue())))) {
                model.setValueAt(new SrItemDescriptorSw(name(e), e.getValue(), null), row, column);
            }
        }
    }

    private void destroyed(DataElement e) {
        Component c = m_components.remove(e.getQualifiedName());
        if (c != null && c.getParent() != null) {
            Container container = c.getParent();
            container.remove(c);
            container.validate();
            container.repaint();
        }
        if (e.getTagName().equals("ROW") && m_tables.get(e.getParent()) != null) {
            SrPanelTableModel model = m_tables.get(e.getParent());
            // A row the model no longer has (the change came from the model) is not removed twice.
            if (model.getRowCount() == rowCount(e.getParent())) {
                model.removeRow(rowIndex(e));
            }
        }
        DefaultMutableTreeNode node = m_nodes.remove(e);
        if (node != null && node.getParent() != null) {
            JTree tree = (JTree) m_components.get(treeOf(e).getQualifiedName());
            ((DefaultTreeModel) tree.getModel()).removeNodeFromParent(node);
        }
        DataElement[] children = m_dd.getChildElements(e);
        for (int i = 0; i < children.length; i++) {
            destroyed(children[i]);
        }
    }

    private DataElement treeOf(DataElement e) {
        while (!e.getTagName().equals("TREE")) {
            e = e.getParent();
        }
        return e;
    }

    private int rowIndex(DataElement row) {
        int index = 0;
        DataElement[] siblings = m_dd.getChildElements(row.getParent());
        for (int i = 0; i < siblings.length && siblings[i] != row; i++) {
            if (siblings[i].getTagName().equals("ROW")) {
                index++;
            }
        }
        return index;
    }

    private int rowCount(DataElement table) {
        int count = 0;
        DataElement[] children = m_dd.getChildElements(table);
        for (int i = 0; i < children.length; i++) {
            if (children[i].getTagName().equals("ROW")) {
                count++;
            }
        }
        return count;
    }

    private static int indexOf(DataElement[] elements, DataElement e) {
        for (int i = 0; i < elements.length; i++) {
            if (elements[i] == e) {
                return i;
            }
        }
        return -1;
    }

    private String attribute(DataElement e, String name) {
        try {
            return m_dd.getAttribute(e, name);
        } catch (DataException ex) {
            return null;
        }
    }

    private static String name(DataElement e) {
        try {
            return e.getName();
        } catch (DataException ex) {
            return null;
        }
    }

    private static javax.swing.Icon image(String file) {
        try {
            return file == null ? null : SrSystemResourceFinder.getImageResource(file);
        } catch (MissingResourceException e) {
            return null;
        }
    }

    private SrHelpViewer helpViewer() {
        if (m_helpViewer == null) {
            m_helpViewer = new SrHelpViewer();
        }
        m_helpViewer.setParentWindow(m_window);
        return m_helpViewer;
    }

    /* There is no Eclipse help system here: the viewer names what was asked. */
    public void displayEclipse() {
        displayHTML("<html><body><p>Eclipse help was asked for.</p></body></html>", "Help");
    }

    public void displayEclipse(String contextId) {
        displayHTML("<html><body><p>Eclipse help was asked for: context " + contextId + ".</p></body></html>", "Help");
    }

    public void displayEclipse(String pluginId, String xmlFileName) {
        displayHTML("<html><body><p>Eclipse help was asked for: plug-in " + pluginId + ", file " + xmlFileName
            + ".</p></body></html>", "Help");
    }

    public void displayInformation(URL url) {
        helpViewer().showPage(url);
    }

    public void displayInformation(URL url, String helpSet) {
        helpViewer().showPage(url);
    }

    public void displayInformation(String id, String localeAsString) {
        helpViewer().showPage(id);
    }

    public void displayInformation(String file) {
        helpViewer().showPage(file);
    }

    /** The target and window features of a URL don't apply to the help viewer. */
    public void displayInformation(URL url, String target, String specs) {
        helpViewer().showPage(url);
    }

    public void displayHTML(String content, String title) {
        SrHelpViewer viewer = helpViewer();
        viewer.setTitle(title);
        viewer.showHTML(content, null);
    }
}
