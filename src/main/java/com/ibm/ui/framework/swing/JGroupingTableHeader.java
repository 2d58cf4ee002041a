package com.ibm.ui.framework.swing;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.plaf.TableHeaderUI;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;

/**
 * <p><b> JGroupingTableHeader is a specialized {@link javax.swing.table.JTableHeader} that supports
 * the display of groups of columns. Groups can span any
 * number of contiguous columns in the JTableHeader. </p>
 *
 * <pre>
 *
 *  -----------------------------------------------------------
 *  |column group "A"      |  column group "B"      |         |
 *  |----------------------|------------------------| column  |
 *  |column group "A1"     |  column group "B1"     | label   |
 *  ------------------------------------------------- ----------
 *  |column A1 | column A2 | column B1 | column B2  | column C|
 *  -----------------------------------------------------------
 *
 * </pre>
 * <p>
 * Within a given column, the bottom-most header contains the label of the column itself
 * -- this component is contained by the table's column model.
 * </p>
 */

public class JGroupingTableHeader extends JTableHeader {

    /**
     * UI class ID returned by getUIClassID. The static block maps it in UIManager so that
     * UIManager.getUI(this) creates a GroupingTableHeaderUI.
     */
    private static final String uiClassID = "GroupingTableHeaderUI";

    /**
     * Groups in left-to-right order. Each group covers the next numberOfColumns columns after
     * those already claimed by earlier groups.
     */
    private Vector m_groups = new Vector();

    /**
     * Columns not yet claimed by a group. resetGroups sets it back to the column count, and
     * setGroup never lets it go below zero.
     */
    private int m_columnsRemaining;

    private ColumnModelListener m_modelListener = new ColumnModelListener();

    //---------------------------------------------------------------------
    static {
        try {
            UIManager.put(uiClassID,
                "com.ibm.ui.framework.swing.GroupingTableHeaderUI");

            // in cases where the UI may be set directly
            UIManager.put(
                "com.ibm.ui.framework.swing.GroupingTableHeaderUI",
                    Class
                        .forName("com.ibm.ui.framework.swing.GroupingTableHeaderUI"));
        }
        catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    //---------------------------------------------------------------------
    private static boolean dbgFlag = false;

    //---------------------------------------------------------------------
    JGroupingTableHeader() {
        super();
        // Groups are tied to column positions, so letting the user drag columns would separate
        // group labels from the columns they span.
        setReorderingAllowed(false);
        debug("ctor1 returning!");
    }

    //---------------------------------------------------------------------
    /**
     * Creates a <code>JGroupingTableHeader</code> with the given {@link javax.swing.table.TableColumnModel}.
     *  @param cm the table column model to use in this table header.
     */
    public JGroupingTableHeader(TableColumnModel cm) {
        super(cm);
        setReorderingAllowed(false);
        // Example: with 5 columns, setGroup("A", 2) leaves 3, and a following setGroup("B", 4)
        // throws.
        m_columnsRemaining = getColumnModel().getColumnCount();
        debug("ctor2 returning!");
    }

    //---------------------------------------------------------------------
    /**
     * Adds a group description to the list of groups maintained by this JGroupingTableHeader object.
     * @param groupName The label associated with this group of column's.
     * @param numberOfColumns The number of columns to include in the group, starting with the
     * leftmost available column.
     */
    public void setGroup(String groupName, int numberOfColumns) {
        if (numberOfColumns < 1) {
            throw new IllegalArgumentException(
                "Number of columns must be >= 1");
        }
        if (numberOfColumns > this.getColumnModel().getColumnCount()) {
            throw new IllegalArgumentException(
                "Number of columns exceeds column count: " + numberOfColumns
                    + " > " + columnModel.getColumnCount());
        }
        if (numberOfColumns > m_columnsRemaining) {
            throw new IllegalArgumentException(
                "Number of columns exceeds columns remaining: "
                    + numberOfColumns + " > " + m_columnsRemaining);
        }

        m_groups.add(new GroupDescriptor(groupName, numberOfColumns));
        m_columnsRemaining -= numberOfColumns;

        // The header layout depends on the groups, so it is laid out and repainted after every
        // change.
        resizeAndRepaint();
    }

    //---------------------------------------------------------------------
    /**
     * Clears groups currently associated with the given table header.
     */
    public void resetGroups() {
        m_groups.clear();
        m_columnsRemaining = getColumnModel().getColumnCount();
        resizeAndRepaint();
    }

    //---------------------------------------------------------------------
    GroupDescriptor[] getGroups() {
        // Returns a copy, so changing the array does not change the groups held here.
        GroupDescriptor[] groups = new GroupDescriptor
            [m_groups.size()];
        m_groups.copyInto(groups);
        return groups;
    }

    //---------------------------------------------------------------------
    public TableHeaderUI getUI() {
        debug("getUI called!");
        return (GroupingTableHeaderUI) ui;
    }

    //---------------------------------------------------------------------
    public void setUI(GroupingTableHeaderUI ui) {
        debug("setUI called!");
        super.setUI(ui);
    }

    //---------------------------------------------------------------------
    public void updateUI() {
        debug("updateUI called!");
        // The cast only succeeds if UIManager returns a GroupingTableHeaderUI, as registered in
        // the static block. Any other UI class for this ID throws ClassCastException.
        setUI((GroupingTableHeaderUI) UIManager.getUI(this));
        resizeAndRepaint();
        this.invalidate();
    }

    //---------------------------------------------------------------------
    public String getUIClassID() {
        debug("getUIClassID called!");
        return uiClassID;
    }

    //---------------------------------------------------------------------
    public void setTable(JTable table) {
        debug("setTable called: " + table);

        // Move the model listener from the old table to the new one
        if (getTable() != null && !getTable().equals(table)) {
            getTable()
                .removePropertyChangeListener("model", m_modelListener);
            if (table != null) {
                table.addPropertyChangeListener("model", m_modelListener);
            }
        }
        else if (getTable() == null && table != null) {
            table.addPropertyChangeListener("model", m_modelListener);
        }
        // Called last so that getTable() above still returns the previous table.
        super.setTable(table);
    }

    //=====================================================================
    /**
     *  Internal listener to detect changes in the associated table's data model and reset the front-end
     *  group display when such changes occur.
     */
    private class ColumnModelListener implements PropertyChangeListener {

        //---------------------------------------------------------------------
        public void propertyChange(PropertyChangeEvent e) {

            debug("property change: " + e);
            if (e.getPropertyName().equals("model")) {
                // Groups count columns by position, so a new data model clears all groups instead
                // of remapping them.
                resetGroups();
            }
        }
    }

    //---------------------------------------------------------------------
    private static void debug(String s) {
        // Prints only when dbgFlag is true. It is false and is never changed here.
        if (dbgFlag)
            System.out.println("JGroupingTableHeader: " + s);
    }

    //---------------------------------------------------------------------
    private static String getCopyright() {
        return "(C)Copyright Example Corp. 2000-2009";
    }
}
