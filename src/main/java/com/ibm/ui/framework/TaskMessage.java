package com.ibm.ui.framework;

import com.ibm.aui.UserContext;
import com.ibm.aui.swing.SrSwingRenderer;
import com.ibm.ui.util.UtResourceLoader;

import java.io.StringReader;
import java.util.Locale;
import java.util.Properties;

/**
 * This class displays a popup message with optional option buttons.
 */
public class TaskMessage {

    /**
     * Starts with the default locale; the constructor replaces it when the manager or its user
     * context supplies a locale.
     */
    private UtResourceLoader m_loader = new UtResourceLoader("com.ibm.ui.framework.UIMRI");

    /** loader for log messages */
    protected UtResourceLoader m_messages = new UtResourceLoader("com.ibm.ui.framework.UIlogMessages");

    /** Error Icon for message popup */
    public static final int ERROR = 1;
    /** Information icon for message popup */
    public static final int INFORMATION = 2;
    /** warning icon for message popup */
    public static final int WARNING = 3;
    /** Question icon for message popup */
    public static final int QUESTION = 4;
    /** no icon for message popup */
    public static final int PLAIN = 5;

    private UserTaskManager m_parent;
    private String m_message;
    private int m_type;
    private String[] m_options;
    private String m_initial;
    private String m_title;
    private String m_panelName = "TaskMessagePanel";
    private UserTaskManager m_userTaskManager;
    /**
     * Stays -1 until a commit event arrives; invoke returns this value.
     */
    private int m_selectedOption = -1;

    /**
     * Option buttons are named "Button" plus their index; the commit listener removes this prefix
     * to get the index back, so both must change together.
     */
    private static final String START_BUTTON_ELEMENT_NAME = "Button";
    private static final int START_BUTTON_ELEMENT_NAME_LENGTH = START_BUTTON_ELEMENT_NAME.length();

    private static final int OPTIMUM_LINE_LENGTH = 30; // max line length

    private static final String IMAGE_BASE = "";
    private static final String ERROR_IMAGE_FILE = "Error.gif";
    private static final String WARN_IMAGE_FILE = "Warn.gif";
    private static final String INFORM_IMAGE_FILE = "Inform.gif";
    private static final String QUESTION_IMAGE_FILE = "Question.gif";
    private Properties m_properties = new Properties();

    private boolean m_popupDisabled = false;
    private boolean m_secWindow = false;

    private String defaultWidth = "";
    private String defaultHeight = "";

    /**
     * Constructor.
     * @param parent
     * @param message
     * @param type
     */
    public TaskMessage(UserTaskManager parent, String message, int type) {

        m_panelName += this.hashCode();
        m_parent = parent;
        if (m_parent == null) {
            // m_messages is set by its field initializer, which runs before this body, so it is
            // available for the error text.
            throw new IllegalArgumentException(m_messages.format("fc"));
        }

        // An uninvoked parent is only logged; construction continues.
        if (!m_parent.isInvoked()) {
            FrameworkLogger.getLogger().severe(m_messages.format("fg"));
        }

        // Escaping also drops characters not allowed in XML, so the stored text can be shorter
        // than the argument.
        m_message = escapeCharacters(message); // We need to escape the characters because special characters (<,>,&) will not
        // be displayed correctly.

        m_type = type;
        // Only the five constants 1 to 5 are accepted.
        if (m_type != ERROR && m_type != INFORMATION && m_type != WARNING && m_type != QUESTION && m_type != PLAIN) {
            throw new IllegalArgumentException(m_messages.format("fd"));
        }
        // To localize the message, load the ResourceBundle using the locale from the UserTaskManager
        // object. If the locale is not specifified, load the ResourceBundle using the locale from the JVM.
        Locale locale = parent.getLocale();
        // The user-context locale is checked after this one, so it wins when both are set.
        if (locale != null) {
            // a specific localization was requested, so use that for all resources
            m_loader = new UtResourceLoader("com.ibm.ui.framework.UIMRI", locale);
        }

        if ((parent.getUserContext() != null) && (parent.getUserContext() instanceof UserContext)) {
            UserContext uc = (UserContext) parent.getUserContext();
            locale = uc.getLocale();
            if (locale != null) {
                m_loader = new UtResourceLoader("com.ibm.ui.framework.UIMRI", locale);
            }
        }
    }

	/**
	 * Constructor.
	 * @param parent
	 * @param message
	 * @param type
	 * @param options
	 * @param initial
	 */
    public TaskMessage(UserTaskManager parent, String message, int type, String[] options, String initial) {
        // Options and initial are stored only after the three-argument constructor has validated
        // the parent and type.
        this(parent, message, type);
        m_options = options;
        m_initial = initial;
    }

	/**
	 * Constructor.
	 * @param parent
	 * @param message
	 * @param title
	 * @param type
	 * @param options
	 * @param initial
	 */
    public TaskMessage(UserTaskManager parent, String message, String title, int type, String[] options, String initial) {
        this(parent, message, type, options, initial);
        // A null title stays null, and then no caption element is generated.
        m_title = escapeCharacters(title); // We need to escape the characters because special characters (<,>,&) will not
        // be displayed correctly.
    }

	/**
	 * invoke the task manager
	 * @return int
	 */
    public int invoke() {
        try {
            // getAUIML also fills m_properties, so it must run before a UserTaskManager is built
            // from m_properties.
            StringReader stringReader = new StringReader(getAUIML());

            // Get the userContext from the UserTaskManager
            Object userContext = null;
            if (m_parent != null) {
                userContext = m_parent.getUserContext();
            }
            // For non-Swing renderers in secondary-window mode, an empty container group is
            // created first and the message panel is added into it as a group.
            if (!isSwingRenderer() && m_secWindow) {
                StringReader secWindowReader = new StringReader(getSecWindowAUIML());
                String secWindowCntrlProps = "ROWS:2;COLUMNS:2;SCROLL:FALSE;";
                Properties secWindowProperties = new Properties();
                // This key must match the data-group name produced by getSecWindowAUIML and the
                // name passed at the next line.
                secWindowProperties.put("@" + m_panelName + "container", secWindowCntrlProps);

                this.m_userTaskManager = new UserTaskManager(secWindowReader, null, secWindowProperties, m_panelName + "container", null, null, m_parent);
                this.m_userTaskManager.addGroup(stringReader, null, m_properties, m_panelName, m_panelName, null, null, null);
            } else {
                m_userTaskManager = new UserTaskManager(stringReader, null, m_properties, m_panelName, null, null, m_parent);
            }

            // Without options any commit yields 0. Otherwise the index is read from the element
            // name, e.g. "Button2" gives 2. A name with non-digits after the prefix throws
            // NumberFormatException inside the listener.
            m_userTaskManager.addCommitListener(new TaskActionListener() {
                public void actionPerformed(TaskActionEvent ae) {
                    if (m_options == null) {
                        m_selectedOption = 0;
                    } else {
                        // Remove the start string 'Button' to simply derive the index number.
                        m_selectedOption = new Integer(ae.getElementName().substring(ae.getElementName().indexOf(START_BUTTON_ELEMENT_NAME) + START_BUTTON_ELEMENT_NAME_LENGTH));
                    }
                }
            });

            m_userTaskManager.invoke();
        } catch (TaskManagerException tme) {
            // The exception is logged, not rethrown; invoke then returns the current selection, -1
            // if nothing was committed.
            FrameworkLogger.getLogger().severe(tme.getMessage());
        }

        if (m_parent == null) {
            return -1;
        }
        return m_selectedOption;
    }

    /**
     * This method returns a boolean value of true if the TaskMessage is already invoked
     * @return boolean
     */
    public boolean isInvoked() {
        if (m_userTaskManager != null) {
            return (m_userTaskManager.isInvoked());
        }
        return false;
    }

    /**
     * This method disposes the TaskMessage if it is invoked.
     */
    public void dispose() {
        if (m_userTaskManager != null) {
            m_userTaskManager.dispose();
        }
    }

    /**
     * This method sets the popupDisabled flag of this TaskMessage to the given value
     * @param value the value to set to popupDisabled.
     */
    public void disablePopup(boolean value) {
        m_popupDisabled = value;
    }

    /**
     * This method sets the SecWindow flag of this TaskMessage to the given value
     * @param value the value to set to secWindow flag.
     */
    public void setInSecWindow(boolean value) {
        // Turning the secondary window on resets popupDisabled, so a later disablePopup(true) is
        // needed to disable the popup again; the order of the two calls matters.
        if (value) {
            m_popupDisabled = false;
        }
        m_secWindow = value;
    }

    /**
     * Method getSecWindowAUIML.
     * @return String
     */
    private String getSecWindowAUIML() {
        String interimAUIML;
        // An empty data group named panel name plus "container", matching the key used in invoke.
        interimAUIML = "<AUIML VERSION=\"AUIML:1.2\">\n" + "   <DATA-GROUP NAME=\"" + m_panelName + "container" + "\">\n";

        interimAUIML = interimAUIML + "   </DATA-GROUP>\n" + "</AUIML>\n";
        return interimAUIML;

    }

    /**
     * Method getAUIML.
     * @return String
     */
    private String getAUIML() {
        String interimAUIML;

        interimAUIML = "<AUIML VERSION=\"AUIML:1.2\">\n" + "   <DATA-GROUP NAME=\"" + m_panelName + "\">\n";

        if (m_title != null) {
            interimAUIML = interimAUIML + "       <CAPTION>\n" + "           <META-TEXT>" + m_title + "</META-TEXT>\n" + "       </CAPTION>\n";
        }

        int messageLength = 0;
        String messageValue = "";
        if (m_message != null) {
            messageLength = m_message.length();
            messageValue = m_message;
        }

        // Messages starting with an HTML tag, raw or escaped, get no wrapping length; all others
        // wrap at OPTIMUM_LINE_LENGTH (30).
        interimAUIML = interimAUIML + "            <STRING NAME=\"Text1\" READ-ONLY=\"TRUE\">\n";
        // if the string starts with <HTML> tag we dont want wrapping
        if ((m_message != null && ((m_message.trim().toLowerCase().startsWith("<html>")) || m_message.trim().toLowerCase().startsWith("&lt;html&gt;")))) {
            m_properties.put("@" + m_panelName + ".Text1", "CELL:1,0;CONTROL-TYPE:LABEL;");
        } else {
            m_properties.put("@" + m_panelName + ".Text1", "CELL:1,0;CONTROL-TYPE:LABEL;ANCHOR:WEST;FILL:BOTH;OPTIMUM-LENGTH:" + OPTIMUM_LINE_LENGTH + ";");
        }

        String properties = "ROWS:2;COLUMNS:2;SCROLL:FALSE;TASKMESSAGE:TRUE;";
        // Bidirectional layout is taken from the parent's data group style, and only when that
        // value is "TRUE" in any case.
        if (m_parent.m_dd != null) {
            String bidi = m_parent.m_dd.getStyleProperty(m_parent.m_dd.getElement(m_parent.m_dataGroup), "BIDIRECTIONAL");
            if (bidi != null)
                if (bidi.equalsIgnoreCase("TRUE"))
                    properties = properties + "BIDIRECTIONAL:TRUE;";
        }
        if (m_popupDisabled) {
            properties = properties + "MODAL-POPUP" + ":FALSE;";
        } else {
            properties = properties + "MODAL-POPUP" + ":TRUE;";
        }
        if (m_secWindow) {
            properties = properties + "SEC-WINDOW" + ":TRUE;";
            // Width and height default to "", giving e.g. "DEFAULTWIDTH:;DEFAULTHEIGHT:;".
            properties = properties + "DEFAULTWIDTH" + ":" + defaultWidth + ";";
            properties = properties + "DEFAULTHEIGHT" + ":" + defaultHeight + ";";
        } else
            properties = properties + "SEC-WINDOW" + ":FALSE;";

        // By default this is
        // "ROWS:2;COLUMNS:2;SCROLL:FALSE;TASKMESSAGE:TRUE;MODAL-POPUP:TRUE;SEC-WINDOW:FALSE;".
        m_properties.put("@" + m_panelName, properties);

        String imageFile = null;
        String imagePropertyKey = "";
        // PLAIN leaves imagePropertyKey empty, so the caption properties are just
        // "ANCHOR:CENTER;CELL:0,0;". Other values were rejected by the constructor.
        switch (m_type) {
            case ERROR :
                imageFile = ERROR_IMAGE_FILE;
                imagePropertyKey = ";TASK-MESSAGE-IMAGE-CAPTION:ERROR;";
                break;
            case INFORMATION :
                imageFile = INFORM_IMAGE_FILE;
                imagePropertyKey = ";TASK-MESSAGE-IMAGE-CAPTION:INFORMATION;";
                break;
            case WARNING :
                imageFile = WARN_IMAGE_FILE;
                imagePropertyKey = ";TASK-MESSAGE-IMAGE-CAPTION:WARNING;";
                break;
            case QUESTION :
                imageFile = QUESTION_IMAGE_FILE;
                imagePropertyKey = ";TASK-MESSAGE-IMAGE-CAPTION:QUESTION;";
                break;
            case PLAIN :
                // use no image
                imageFile = null;
                break;
            default :
                break;
        }

        if (imageFile != null) {
            interimAUIML = interimAUIML + "<CAPTION>\n" + "    <META-IMAGE SRC=\"" + imageFile + "\"/>\n" + "</CAPTION>\n";
        }

        // A null message gives an empty VALUE element.
        interimAUIML = interimAUIML + "               <VALUE>" + messageValue + "</VALUE>\n" + "            </STRING>\n";

        m_properties.put("@" + m_panelName + ".Text1.CAPTION", "ANCHOR:CENTER;CELL:0,0;" + imagePropertyKey);

        interimAUIML = interimAUIML + "         <GROUP NAME=\"ButtonGroup\">\n";

        String buttonGroup = "TASK_MESSAGE_BUTTON_GROUP_ANCHOR:TRUE;ROWS:1;FILL:NONE;CELL:0,1;COLSPAN:0;HELPGEN:FALSE;";

        // With no options, a single "Button1" is labelled from the loader; the listener does not
        // parse its name and maps the commit to 0.
        if (m_options == null) {
            interimAUIML = interimAUIML + "            <ACTION NAME=\"Button1\" TYPE=\"COMPLETE\">\n" + "               <CAPTION>\n" + "                   <META-TEXT>" + m_loader.format("006") + "</META-TEXT>\n" + "               </CAPTION>\n" + "            </ACTION>\n";

            m_properties.put("@" + m_panelName + ".Button1", "CONSOLE-CONTRIBUTION:TRUE;CELL:0,0;");

            m_properties.put("@" + m_panelName + ".ButtonGroup", buttonGroup + "COLUMNS:1;");

        } else {

            // The button group is one row with one column per option.
            m_properties.put("@" + m_panelName + ".ButtonGroup", buttonGroup + "COLUMNS:" + m_options.length + ";");
            for (int i = 0; i < m_options.length; i++) {
                String defaultButton = "";
                // Every option equal to m_initial becomes a default button; a null m_initial marks
                // none. A null option throws NullPointerException here.
                if (m_options[i].equals(m_initial)) {
                    defaultButton = " DEFAULT=\"TRUE\" ";
                }

                String buttonName = START_BUTTON_ELEMENT_NAME + i;

                interimAUIML = interimAUIML + "            <ACTION NAME=\"" + buttonName + "\" TYPE=\"COMPLETE\"" + defaultButton + ">\n" + "               <CAPTION>\n" + "                   <META-TEXT>" + escapeCharacters(m_options[i]) + "</META-TEXT>\n" + "               </CAPTION>\n" + "            </ACTION>\n";

                // Button i goes into cell i,0, matching the column count set above.
                m_properties.put("@" + m_panelName + "." + buttonName, "CONSOLE-CONTRIBUTION:TRUE;CELL:" + i + ",0;");
            }
        }

        interimAUIML = interimAUIML + "         </GROUP>\n" + "   </DATA-GROUP>\n" + "</AUIML>\n";

        return interimAUIML;
    }

    /**
     * Set the default secondary window width.
     * @param dwidth the default width
     */
    public void setDefaultSecWindowWidth(String dwidth) {
        defaultWidth = dwidth;
    }

    /**
     * Set the default secondary window height.
     * @param dHeight the default height
     */
    public void setDefaultSecWindowHeight(String dHeight) {
        defaultHeight = dHeight;
    }

    /**
     * Drops characters not allowed in XML and escapes &lt;, &gt; and &amp; in an input string.
     * @param str
     * @return String
     */
    private String escapeCharacters(String str) {
        if (str != null) {

            String newStr = "";

            // look at each character individually
            for (int i = 0; i < str.length(); i++) {
                char ch = str.charAt(i);

                // Keeps tab, LF and CR, and drops other controls below 0x20 as well as 0xFFFE and
                // 0xFFFF. e.g. "a<b" followed by 0x01 becomes "a&lt;b".
                if (ch > 0xFFFD || (ch < 0x20 && ch != 0x9 && ch != 0xA && ch != 0xD)) {
                    continue;
                }

                switch (ch) {
                    case '<' :
                        newStr += "&lt;";
                        break;
                    case '>' :
                        newStr += "&gt;";
                        break;
                    case '&' :
                        newStr += "&amp;";
                        break;
                    default :
                        newStr += ch;
                        break;
                }
            }
            return newStr;
        }
        // Null input is returned as null.
        return str;
    }

    private boolean isSwingRenderer() {
        boolean b_return = false;
        if (m_parent != null) {
            try {
                // NoClassDefFoundError is caught because the Swing renderer class may be absent at
                // run time; in that case the renderer is treated as not Swing.
                if (m_parent.m_renderer instanceof SrSwingRenderer)
                    b_return = true;
            } catch (NoClassDefFoundError e) {
                b_return = false;
            }
        }

        System.out.println("return " + b_return);
        return b_return;
    }

    /***************************************************************************
     * @return String
     **************************************************************************/
    private static String Copyright() {
        return "(C)Copyright Example Vendor 2000-2009";
    }
}
