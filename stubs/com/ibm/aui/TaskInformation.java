/*
 * Stand-in for the outside toolkit's task information, which can't be had here: the values of a
 * message with help, and its list of actions.
 */
package com.ibm.aui;

import java.util.Vector;

public class TaskInformation {

    private int m_type;
    private String m_title;
    private String m_message;
    private String m_helpSet;
    private String m_helpId;
    private String m_plugin;
    private String m_topic;
    private boolean m_closed;
    private Vector m_actions;

    public TaskInformation(int type, String title, String message, String helpSet, String helpId,
            String plugin, String topic) {
        m_type = type;
        m_title = title;
        m_message = message;
        m_helpSet = helpSet;
        m_helpId = helpId;
        m_plugin = plugin;
        m_topic = topic;
    }

    public String getHelpId() { return m_helpId; }
    public void setHelpId(String helpId) { m_helpId = helpId; }
    public String getMessage() { return m_message; }
    public void setMessage(String message) { m_message = message; }
    public String getTitle() { return m_title; }
    public void setTitle(String title) { m_title = title; }
    public int getType() { return m_type; }
    public void setType(int type) { m_type = type; }
    public String getHelpSet() { return m_helpSet; }
    public void setHelpset(String helpSet) { m_helpSet = helpSet; }
    public String getPlugin() { return m_plugin; }
    public void setPlugin(String plugin) { m_plugin = plugin; }
    public String getTopic() { return m_topic; }
    public void setTopic(String topic) { m_topic = topic; }
    public boolean isClosed() { return m_closed; }
    public void setClosed(boolean closed) { m_closed = closed; }

    /** The action objects in the order added, or null before the first. */
    public Vector getActionObjects() {
        return m_actions;
    }

    /** Appends an action; the other values describe it to a renderer, which this one has not. */
    public void addAction(Object action, String name, String title, String imageSrc, boolean isDefault,
            String binding) {
        if (m_actions == null) {
            m_actions = new Vector();
        }
        m_actions.addElement(action);
    }
}
