package com.ibm.ui.framework;

import java.util.Vector;

/**
 * Information about a UserTaskManager, wrapping a <code>com.ibm.aui.TaskInformation</code>.
 */
public class TaskInformation {
    /** The information object type constant for an error message. */
    public static final int ERROR = 1;
    /** The information object type constant for an informational message. */
    public static final int INFORMATION = 3;
    /** The information object type constant for a warning message. */
    public static final int WARNING = 2;
    /** The information object type constant for a plain message. */
    public static final int PLAIN = 0;
    /**
     * All state lives in the wrapped object; this class keeps no fields of its own, so every
     * getter and setter reads or writes through to it.
     */
    private com.ibm.aui.TaskInformation m_information = null;

    /**
     * @param type
     * @param strtitle
     * @param strmessage
     * @param strHelpSet
     * @param strHelpId
     * @param strPlugin
     * @param strTopic
     */
    public TaskInformation(int type, String strtitle, String strmessage, String strHelpSet,
        String strHelpId, String strPlugin, String strTopic) {
        // The seven values are passed through unchecked; type is meant to be one of PLAIN (0),
        // ERROR (1), WARNING (2) or INFORMATION (3).
        this.m_information =
                new com.ibm.aui.TaskInformation(type, strtitle, strmessage, strHelpSet, strHelpId,
                    strPlugin, strTopic);
    }

    /**
     * This initializes a newly created TaskInformation that is initialized by information.
     * @param information a <code>com.ibm.aui.TaskInformation</code>
     */
    public TaskInformation(com.ibm.aui.TaskInformation information) {
        // The given object is stored as-is, so changes made through this wrapper and through other
        // holders of the same object are seen by both. A null here makes every later accessor
        // throw NullPointerException.
        this.m_information = information;
    }

    /**
     * @return String
     */
    public String getHelpId() {
        return this.m_information.getHelpId();
    }

    /**
     * @return String
     */
    public String getMessage() {
        return this.m_information.getMessage();
    }

    /**
     * @return String
     */
    public String getTitle() {
        return this.m_information.getTitle();
    }

    /**
     * @return int
     */
    public int getType() {
        return this.m_information.getType();
    }

    /**
     * Specifies the help identifier for the information.
     * @param id the help identifier
     */
    public void setHelpId(String id) {
        this.m_information.setHelpId(id);
    }

    /**
     * @return String
     */
    public String getHelpSet() {
        return this.m_information.getHelpSet();
    }

    /**
     * @param plugin
     */
    public void setPlugin(String plugin) {
        this.m_information.setPlugin(plugin);
    }

    /**
     * @param topic
     */
    public void setTopic(String topic) {
        this.m_information.setTopic(topic);
    }

    /**
     * @return String
     */
    public String getPlugin() {
        return this.m_information.getPlugin();
    }

    /**
     * @return String
     */
    public String getTopic() {
        return this.m_information.getTopic();
    }

    /**
     * Specifies the helpset filename for the information.
     * @param id the helpset filename
     */
    public void setHelpset(String id) {
        this.m_information.setHelpset(id);
    }

    /**
     * Specifies the message of the information.
     * @param message the message of the information
     */
    public void setMessage(String message) {
        this.m_information.setMessage(message);
    }

    /**
     * Specifies a string of text that is to appear as the title of the information.
     * @param title the title of the information
     */
    public void setTitle(String title) {
        this.m_information.setTitle(title);
    }

    /**
     * Specifies the information object type.
     * @param type the information object type
     */
    public void setType(int type) {
        this.m_information.setType(type);
    }

    /**
     * Check if a TaskInformation is closed or not.
     * @return if the information is closed, return true; else return false.
     */
    public boolean isClosed() {
        return this.m_information.isClosed();
    }

    /**
     * Set if a TaskInformation is closed or not.
     * @param closed if <code>true</code> the information will be closed;
     *        otherwise, the information will be opened.
     */
    public void setClosed(boolean closed) {
        this.m_information.setClosed(closed);
    }

    /**
     * @return ActionDescriptor[]
     */
    public ActionDescriptor[] getActions() {
        // Returns null rather than an empty array when the wrapped object has no action vector, so
        // callers must check for null.
        ActionDescriptor[] ret = null;
        Vector v = m_information.getActionObjects();
        if (v != null) {
            ret = new ActionDescriptor[v.size()];
            // Vector.copyInto throws ArrayStoreException if any stored element is not an
            // ActionDescriptor.
            v.copyInto(ret);
        }
        return ret;
    }

    /**
     * Add an action to the end of the action list for the TaskInformation.
     * @param ad the ActionDescriptor to add.
     */
    public void addAction(ActionDescriptor ad) {
        // ad must not be null. Only the listener's class name is passed down as the binding; the
        // listener object itself is not handed over.
        TaskActionListener taskActionListener = ad.getTaskActionListener();
        // Stays null when the descriptor has no listener.
        String binding = null;
        if (taskActionListener != null) {
            binding = taskActionListener.getClass().getName();
        }

        // Actions are appended, so the order of addAction calls is the order of the action list.
        this.m_information.addAction(ad, ad.getName(), ad.getTitle(), ad.getImageSrc(),
            ad.isDefault(), binding);
    }

    /**
     * This return true if two TaskInformations wrap the same object or have equal titles.
     * @param obj an <code>Object</code>
     * @return boolean
     */
    public boolean equals(Object obj) {
        // Equal when both wrap the same object, or when their titles are equal. Message, type and
        // actions are not compared, so two different messages with the same title count as equal.
        if (obj instanceof TaskInformation) {
            if (this.m_information == ((TaskInformation) obj).getTaskInformation()) {
                return true;
            } else {
                return ((TaskInformation) obj).getTitle().equals(this.getTitle());
            }
        } else {
            return false;
        }
    }

    /**
     * Equal TaskInformations have equal titles, so the title gives the hash code.
     * @return int
     */
    public int hashCode() {
        return this.getTitle() == null ? 0 : this.getTitle().hashCode();
    }

    /**
     * @return TaskInformation
     */
    com.ibm.aui.TaskInformation getTaskInformation() {
        // Package-private access to the wrapped object; equals uses it to test identity.
        return m_information;
    }

    /***************************************************************************
     * @return String
     **************************************************************************/
    private static String Copyright() {
        return "(C)Copyright Example Vendor 2000-2009";
    }
}
