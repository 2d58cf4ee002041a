package com.ibm.ui.framework;

import com.ibm.aui.BaseRenderer;

import java.net.URL;

/*
 * A utility class used for programmer initiated help invocation
 */
public class TaskHelpViewer {
    /**
     * @param t_utm UserTaskManager
     */
    public void displayEclipse(UserTaskManager t_utm) {
        // Every display method fetches the renderer through getBaseRenderer first, so a null
        // manager or an unsuitable renderer throws before anything is shown.
        BaseRenderer renderer = getBaseRenderer(t_utm);
        renderer.displayEclipse();
    }

    /**
     * @param t_utm UserTaskManager
     * @param parmEclipseContextId
     */
    public void displayEclipse(UserTaskManager t_utm, String parmEclipseContextId) {
        BaseRenderer renderer = getBaseRenderer(t_utm);
        renderer.displayEclipse(parmEclipseContextId);
    }

    /**
     * @param t_utm UserTaskManager
     * @param pluginID
     * @param xmlFileName
     */
    public void displayEclipse(UserTaskManager t_utm, String pluginID, String xmlFileName) {
        BaseRenderer renderer = getBaseRenderer(t_utm);
        renderer.displayEclipse(pluginID, xmlFileName);
    }

    /**
     * @param t_utm UserTaskManager
     * @param urlToDisplay
     */
    public void displayInformation(UserTaskManager t_utm, URL urlToDisplay) {
        BaseRenderer renderer = getBaseRenderer(t_utm);
        renderer.displayInformation(urlToDisplay);
    }

    /**
     * @param t_utm UserTaskManager
     * @param urlToDisplay
     * @param helpSet
     */
    public void displayInformation(UserTaskManager t_utm, URL urlToDisplay, String helpSet) {
        BaseRenderer renderer = getBaseRenderer(t_utm);
        renderer.displayInformation(urlToDisplay, helpSet);
    }

    /**
     * @param t_utm UserTaskManager
     * @param id
     * @param localeAsString
     */
    public void displayInformation(UserTaskManager t_utm, String id, String localeAsString) {
        BaseRenderer renderer = getBaseRenderer(t_utm);
        renderer.displayInformation(id, localeAsString);
    }

    /**
     * @param t_utm UserTaskManager
     * @param strFile
     */
    public void displayInformation(UserTaskManager t_utm, String strFile) {
        BaseRenderer renderer = getBaseRenderer(t_utm);
        renderer.displayInformation(strFile);
    }

    /**
     * @param t_utm UserTaskManager
     * @param content
     * @param title
     */
    public void displayHTML(UserTaskManager t_utm, String content, String title) {
        BaseRenderer renderer = getBaseRenderer(t_utm);
        renderer.displayHTML(content, title);
    }

    /**
     * Internal method to fetch the BaseRenderer reference from an invoked UserTaskManager.
     *
     * @param t_utm
     * @return BaseRenderer
     */
    private BaseRenderer getBaseRenderer(UserTaskManager t_utm) {
        // The result is never null: each path that cannot produce a BaseRenderer throws instead.
        BaseRenderer renderer = null;
        if (t_utm == null) {
            // A null manager fails here with IllegalArgumentException, before m_renderer is read.
            throw new IllegalArgumentException("Parameter 'utm' cannot be null");
        }

        // If the UserTaskManager's renderer is of the type BaseRenderer then it
        // can be used as a help viewer
        if (t_utm.m_renderer instanceof BaseRenderer) {
            // instanceof is false for a null m_renderer, so a manager with no renderer also ends
            // in UnsupportedOperationException, not a NullPointerException.
            renderer = (BaseRenderer) t_utm.m_renderer;
        } else {
            throw new UnsupportedOperationException("The current renderering environment does not " +
                                                    "support programmer initiated help invocation"
                                                    );
        }
        // Reached only after the cast succeeded; both other paths have thrown.
        return renderer;
    }

    /***************************************************************************
     * @return String
     **************************************************************************/
    private static String Copyright() {
        return "(C)Copyright Example Vendor 2000-2009";
    }
}
