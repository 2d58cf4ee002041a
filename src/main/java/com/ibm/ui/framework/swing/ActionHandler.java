package com.ibm.ui.framework.swing;

import javax.swing.AbstractAction;

/**
 * Base class for actions that are bound to a MenuManager.
 */
public abstract class ActionHandler extends AbstractAction {

   /**
    * Subclasses reach the owning MenuManager through this field. It holds whatever was passed in,
    * null included.
    */
   protected MenuManager menuManager;

   public ActionHandler(MenuManager mngr) {
     super();
     menuManager = mngr;
   }

  public String toString() {
    return getClass().getName() + "[menuManager=" + menuManager + "]";
  }

  private static String getCopyright() {
    return com.ibm.ui.framework.swing.Copyright.copyright;
  }

}
