package com.ibm.ui.framework;

import java.io.PrintStream;
import java.io.PrintWriter;

/**
 * This exception represents an exception that occurs within the UserInterface
 * Framework. It can optionally wrap a more specific exception caught in a lower level context.
 */
public class TaskManagerException extends Exception {
    /**
     * The wrapped exception is kept in this field and not passed to super as a cause, so
     * getCause() does not report it; getException() does.
     */
    private Exception m_exception;
    /**
     * Static, so one title is shared by every instance and thread; setAppTitle changes it for all
     * later messages.
     */
    private static String m_title;

    /** Constructor */
    public TaskManagerException() {}

    /**
     * Constructor for TaskManagerException.
     * @param s
     */
    public TaskManagerException(String s) {
        super(s);
    }

    /**
     * Constructor that takes a wrapped exception as a argument.
     * @param e The wrapped exception
     */
    public TaskManagerException(Exception e) {
        // super() gets no message here, so getMessage and getLocalizedMessage return null for a
        // wrapping instance.
        m_exception = e;
    }

    /**
     * Displays the message of this exception in an error TaskMessage.
     */
    public void userMessage() {
        TaskMessage taskMessage = new TaskMessage(null, getLocalizedMessage(), TaskMessage.ERROR);
        taskMessage.invoke();
    }

    /**
     * This method returns the message of this exception.
     * @return String
     */
    public String getLocalizedMessage() {
        // No localization is done: this returns the text given to the String constructor, and null
        // for the other two constructors.
        return super.getMessage();
    }

    /**
     * If the current instance of this class wraps another exception, this method will return the
     * class of the wrapped exception as a string. If the current instance wraps no other exceptions, this
     * method will return null.
     * @return String The class name of the wrapped exception.
     */
    public String getExceptionClassName() {
        if (m_exception == null) {
            return null;
        }
        // Class.toString adds a kind prefix, so this gives e.g. "class java.io.IOException", not
        // the bare class name.
        return m_exception.getClass().toString();
    }

    /**
     * This method sets the title of the message popup.
     * @param title
     */
    public static void setAppTitle(String title) {
        m_title = title;
    }

    /**
     * This method gets the title of the message popup.
     * @return String
     */
    public static String getAppTitle() {
        return m_title;
    }

    /**
     * If the Exception that has been wrapped by the TaskManagerException exists, then it is
     * returned; otherwise, null is returned.
     *
     * @return Exception a wrapped exception.
     */
    public Exception getException() {
        return m_exception;
    }

    /**
     * If this <code>TaskManagerException</code> is wrapping a <code>Exception</code>
     * then a stack trace for the wrapped object will be printed. Otherwise, the stack trace for
     * this object is printed.
     * @see Exception#printStackTrace()
     * @see Throwable#printStackTrace()
     */
    public void printStackTrace() {
        // The wrapped trace is printed first, followed by this exception's toString line; this
        // exception's own stack frames are not printed in this case.
        if (m_exception != null) {
            m_exception.printStackTrace();
            System.err.println(this);
        } else {
            super.printStackTrace();
        }
    }

    /**
     * If this <code>TaskManagerException</code> is wrapping a <code>Exception</code>
     * then a stack trace for the wrapped object will be printed. Otherwise, the stack trace for
     * this object is printed.
     * @param ps -- <code>PrintStream</code> to use for output
     * @see Exception#printStackTrace( java.io.PrintStream )
     * @see Throwable#printStackTrace( java.io.PrintStream )
     */
    public void printStackTrace( PrintStream ps ) {
        if ( m_exception != null) {
            m_exception.printStackTrace( ps );
            ps.println(this);
        } else {
            super.printStackTrace( ps );
        }
    }

    /**
     * If this <code>TaskManagerException</code> is wrapping a <code>Exception</code>
     * then a stack trace for the wrapped object will be printed. Otherwise, the stack trace for
     * this object is printed.
     * @param writer -- <code>PrintWriter</code> to use for output
     * @see Exception#printStackTrace( java.io.PrintWriter )
     * @see Throwable#printStackTrace( java.io.PrintWriter )
     */
    public void printStackTrace(PrintWriter writer) {
        if (m_exception != null) {
            m_exception.printStackTrace(writer);
            writer.println(this);
        } else {
            super.printStackTrace(writer);
        }
    }

    /**
     * This returns the string form of this object, followed by the wrapped exception in brackets
     * if there is one.
     * @return String
     */
    public String toString() {
        if (m_exception == null) {
            return (super.toString());
        } else {
            // e.g. a wrapped IOException with message "x" gives
            // "com.ibm.ui.framework.TaskManagerException[java.io.IOException: x]".
            return (super.toString() + "[" + getException() + "]");
        }
    }

    /***************************************************************************
     * @return String
     **************************************************************************/
    private static String Copyright() {
        return "(C)Copyright Example Vendor 2000-2009";
    }
}
