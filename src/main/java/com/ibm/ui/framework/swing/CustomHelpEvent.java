package com.ibm.ui.framework.swing;

import java.awt.AWTEvent;

/**
* A CustomHelpEvent is sent when the user has requested help.
* It carries the name of the panel and the name of the control
* that the help request refers to.
*/

public class CustomHelpEvent extends AWTEvent {

   /**
    * AWT reserves event ids up to AWTEvent.RESERVED_ID_MAX (1999), so custom ids start at 2000.
    * Context help is therefore 2001.
    */
   public static final int PANEL_HELP_REQUESTED   = 2000;
   public static final int CONTEXT_HELP_REQUESTED = PANEL_HELP_REQUESTED + 1;
   /**
    * HELP_FIRST..HELP_LAST bound the help ids, 2000..2001. Add any new id inside the range and
    * move HELP_LAST.
    */
   public static final int HELP_FIRST             = PANEL_HELP_REQUESTED;
   public static final int HELP_LAST              = CONTEXT_HELP_REQUESTED;

   private String m_panelName;
   private String m_controlName;

   /**
    * Constructs an  CustomHelpEvent object.
    * @param source the object where the event originated
    * @param id the event code
    * @param panelName the name of the panel
    * @param controlName the name of the control
    */
   public CustomHelpEvent(Object source, int id, String panelName, String controlName) {

     super(source, id);

     m_panelName=panelName;
     m_controlName=controlName;
   }

   public void setPanelName(String panelName) {
      m_panelName=panelName;
   }

   public void setControlName(String controlName) {
      m_controlName=controlName;
   }

   /**
    * Returns the name of the panel that this event refers to.
    * @return String the name of the panel.
    */
    public String getPanelName() { return m_panelName; }

   /**
    * Returns the name of the control that this event refers to.
    * @return String the name of the control.
    */
    public String getControlName() { return m_controlName; }

    private static String getCopyright() {
      return Copyright.copyright;
    }

    public String  toString() {
       String idString;
       // Any id outside the two help ids prints as UNKNOWN_ID instead of failing.
       switch(id) {
          case PANEL_HELP_REQUESTED: idString = "PANEL_HELP_REQUESTED";
             break;
          case CONTEXT_HELP_REQUESTED: idString = "CONTEXT_HELP_REQUESTED";
             break;
          default : idString = "UNKNOWN_ID";
          break;
       }
       return getClass().getName() + " : " + idString + " : " + m_panelName + " : " + m_controlName;
     }
}
