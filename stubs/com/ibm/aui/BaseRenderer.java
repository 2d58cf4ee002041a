/*
 * Stand-in for the outside toolkit's renderer base, which can't be had here: the help and page
 * display calls that every renderer answers.
 */
package com.ibm.aui;

import java.net.URL;

public abstract class BaseRenderer {

    /** Shows the help system's start. */
    public abstract void displayEclipse();

    public abstract void displayEclipse(String contextId);

    public abstract void displayEclipse(String pluginId, String xmlFileName);

    public abstract void displayInformation(URL url);

    public abstract void displayInformation(URL url, String helpSet);

    public abstract void displayInformation(String id, String localeAsString);

    public abstract void displayInformation(String file);

    public abstract void displayInformation(URL url, String target, String specs);

    public abstract void displayHTML(String content, String title);
}
