package com.ibm.ui.framework;

import com.ibm.aui.BaseRenderer;

import java.net.URL;

/**
* Launches a URL through the current renderer.
*
* @see URL
*/
public class URLLauncher {

  /**
  * Launches a URL through the current renderer.
  * <p>
  * @param manager the current UserTaskManager
  * @param url the URL to launch
  */
  public void launchURL(UserTaskManager manager, URL url) {
    // With this overload the renderer receives empty target and window feature strings.
    BaseRenderer renderer = getBaseRenderer(manager);
    renderer.displayInformation(url, "", "");
  } // End launchURL()

  /**
  * Launches a URL through the current renderer.
  * <p>
  * @param manager the current UserTaskManager
  * @param url the URL to launch
  * @param target the target into which the URL should be rendered
  * @param specs the window features to apply
  */
  public void launchURL(UserTaskManager manager,
                        URL url,
                        String target,
                        String specs) {
    BaseRenderer renderer = getBaseRenderer(manager);
    renderer.displayInformation(url, target, specs);
  } // End launchURL()

  /**
  * Helper method to validate the renderer and perform necessary
  * casting.
  * <p>
  * @param manager the UserTaskManager from which the BaseRenderer is extracted
  */
  private BaseRenderer getBaseRenderer(UserTaskManager manager) {
    // The null check comes first, so a null manager gets the named argument error rather than a
    // NullPointerException. A manager whose m_renderer is null, or not a BaseRenderer, gets
    // UnsupportedOperationException.
    BaseRenderer renderer = null; // The renderer used for URL rendering.
    if (manager == null) {
      throw new IllegalArgumentException
                              ("Parameter 'utm' cannot be null");
    }
    if (manager.m_renderer instanceof BaseRenderer) {
      renderer = (BaseRenderer) manager.m_renderer;
    } else {
      throw new UnsupportedOperationException
                            ("The current renderering environment does not support programmer initiated help invocation");
    }
    return renderer;
  } // End getBaseRenderer()

private static String Copyright() {
	return "(C)Copyright IBM Corp. 2000-2009";
}

} // End class URLLauncher
