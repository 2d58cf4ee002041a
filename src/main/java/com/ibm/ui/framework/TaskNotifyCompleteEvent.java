package com.ibm.ui.framework;

import com.ibm.aui.DataElement;
import com.ibm.aui.DataException;
import com.ibm.aui.RendererDataEvent;

import java.util.EventObject;
import java.util.Locale;

/**
 * A TaskNotifyCompleteEvent is passed to every TaskNotifyCompleteListener when a data change
 * occurs. The object keeps the name of the DataElement that changed, as well as the new value
 * of the DataElement.
 */

public class TaskNotifyCompleteEvent extends EventObject {
	    private String m_elementName;
	    private String m_value;

  	/**
  	 * @param source
  	 * @param elementName
  	 * @param value
  	 */
  	public TaskNotifyCompleteEvent(UserTaskManager source, String elementName, String value) {
          // EventObject rejects a null source with IllegalArgumentException.
          super(source);
          m_elementName = elementName;
          m_value = value;
      }

  	/**
  	 * @param source
  	 * @param e
  	 */
  	TaskNotifyCompleteEvent(UserTaskManager source, RendererDataEvent e) {
          super(source);
          // The data element must not be null; it is used again in the tag check below even if
          // getName fails.
          DataElement de = e.getDataElement();

          // Initialize de's name. This may throw an exception.
          try {
              // A DataException is printed and then swallowed, so the event is still built with a
              // null element name.
              m_elementName = de.getName();

          } catch (DataException exc) {
              System.out.println("DataElement.getName() failed");
          }

          // values of elements with this tag are lowercased
          if ((UITags.AUIMLTags[31]).equalsIgnoreCase(de.getTagName()) && (e.getValue() != null)) {
              m_value = e.getValue().toLowerCase(Locale.ENGLISH);
          } else {
              m_value = e.getValue();
          }
      }

  	/**
  	 * This method returns the name of the DataElement that changed.
  	 *
  	 * @return The DataElement's name as a String.
  	 */
  	public String getElementName() {
          return m_elementName;
      }

  	/**
  	 * This method returns the new value of the DataElement that changed.
  	 *
  	 * @return The DataElement's value as a String.
  	 */
  	public String getValue() {
          return m_value;
      }

  	/**
  	 * @return String
  	 */
  	public String toString() {
          return new String("TaskNotifyCompleteEvent ElementName= " + m_elementName + " Value: " + m_value);
      }

  	/***************************************************************************
  	 * @return String
  	 **************************************************************************/
  	private static String Copyright() {
          return "(C)Copyright Example Vendor 2000-2009";
      }
}
