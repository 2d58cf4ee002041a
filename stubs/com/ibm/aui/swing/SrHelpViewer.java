/*
 * Stand-in for the outside toolkit's help viewer, which can't be had here: a window that shows
 * HTML help pages with the JDK's JEditorPane, follows their links and scrolls to anchors.
 */
package com.ibm.aui.swing;

import java.awt.Window;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.text.Document;

public class SrHelpViewer {

    private static Window s_activationWindow;

    private JFrame m_frame = new JFrame("Help");
    private JEditorPane m_pane = new JEditorPane();
    private String m_home;
    private String m_jarFileName;
    private String m_anchor;
    private Window m_parent;

    /** Opens the viewer on the page named by the first argument. */
    public static void main(String[] args) {
        SrHelpViewer viewer = new SrHelpViewer(args.length > 0 ? args[0] : null);
        viewer.m_frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        viewer.show();
    }

    public SrHelpViewer() {
        m_pane.setEditable(false);
        m_pane.addHyperlinkListener(new HyperlinkListener() {
            public void hyperlinkUpdate(HyperlinkEvent e) {
                if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
                    if (e.getURL() != null) {
                        showPage(e.getURL(), e.getURL().getRef());
                    } else if (e.getDescription().startsWith("#")) {
                        m_pane.scrollToReference(e.getDescription().substring(1));
                    }
                }
            }
        });
        // Pages load in the background; the anchor is reached once the page is there.
        m_pane.addPropertyChangeListener("page", new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent e) {
                scrollToAnchor();
            }
        });
        m_frame.getContentPane().add(new JScrollPane(m_pane));
        m_frame.setSize(640, 480);
    }

    public SrHelpViewer(URL home) {
        this();
        setHome(home);
        showHome();
    }

    public SrHelpViewer(String file) {
        this();
        if (file != null) {
            setHome(file);
            showHome();
        }
    }

    public SrHelpViewer(URL home, Window parent) {
        this();
        setParentWindow(parent);
        setHome(home);
        showHome();
    }

    public void showPage(String file) {
        showPage(file, (String) null);
    }

    public void showPage(URL page) {
        showPage(page, (String) null);
    }

    /** Shows the page with the given name and scrolls to the anchor, when there is one. */
    public void showPage(String file, String anchor) {
        URL url = find(file);
        if (url == null) {
            showHTML("<html><body><h2>Page not found</h2><p>The page " + file
                + " cannot be found.</p></body></html>", null);
        } else {
            showPage(url, anchor);
        }
    }

    public void showPage(URL page, String anchor) {
        m_anchor = anchor;
        try {
            if (m_pane.getPage() != null && page.sameFile(m_pane.getPage())) {
                scrollToAnchor();
            } else {
                // Once a page shows, setPage loads in the background and drops a read error.
                page.openStream().close();
                m_pane.setPage(page);
            }
            show();
        } catch (IOException e) {
            showHTML("<html><body><h2>Page not found</h2><p>The page " + page
                + " cannot be shown: " + e.getMessage() + "</p></body></html>", null);
        }
    }

    public void showHTML(String html, String anchor) {
        m_anchor = anchor;
        m_pane.setContentType("text/html");
        m_pane.setText(html);
        // The text is no page: a page asked for next is loaded again.
        m_pane.getDocument().putProperty(Document.StreamDescriptionProperty, null);
        show();
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                scrollToAnchor();
            }
        });
    }

    public String getHome() {
        return m_home;
    }

    public void setHome(URL home) {
        m_home = home == null ? null : home.toString();
    }

    public void setHome(String home) {
        m_home = home;
    }

    public void showHome() {
        if (m_home != null) {
            showPage(m_home);
        }
    }

    public void setParentWindow(Window parent) {
        m_parent = parent;
        m_frame.setLocationRelativeTo(parent);
    }

    /** The window brought to the front, instead of the viewer, whenever the viewer is shown. */
    public static void setActivationWindow(Window window) {
        s_activationWindow = window;
    }

    public void setTitle(String title) {
        m_frame.setTitle(title);
    }

    /** Page names are then looked up inside this jar file. */
    public void setJarFileName(String jarFileName) {
        m_jarFileName = jarFileName;
    }

    public String getJarFileName() {
        return m_jarFileName;
    }

    private void show() {
        if (!m_frame.isVisible()) {
            m_frame.setLocationRelativeTo(m_parent);
            m_frame.setVisible(true);
        }
        if (s_activationWindow != null) {
            s_activationWindow.toFront();
        } else {
            m_frame.toFront();
        }
    }

    private void scrollToAnchor() {
        if (m_anchor != null) {
            m_pane.scrollToReference(m_anchor);
        }
    }

    /** A page name: in the jar when one is set, else a file, a class path resource or a URL. */
    private URL find(String name) {
        try {
            if (m_jarFileName != null) {
                URL url = new URL("jar:" + new File(m_jarFileName).toURI().toURL() + "!/" + name);
                try {
                    url.openStream().close();
                    return url;
                } catch (IOException e) {
                    return null;
                }
            }
            if (new File(name).isFile()) {
                return new File(name).toURI().toURL();
            }
            URL resource = getClass().getClassLoader().getResource(name);
            if (resource != null) {
                return resource;
            }
            URL url = new URL(name);
            url.openStream().close();
            return url;
        } catch (MalformedURLException e) {
            return null;
        } catch (IOException e) {
            return null;
        }
    }
}
