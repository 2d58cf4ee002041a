package com.ibm.ui.framework.swing;

import com.ibm.ui.framework.EventTask;
import com.ibm.ui.framework.ValueDescriptor;

/**
* The ChoiceDescriptor stores information about a choice UI component.
* <p>
* It stores the text that the user will see, the image to show near the
* text and the handler tasks associated with the UI component.
* <p>
* Instances of this class are typically created from a Choice UI definition.
*
* @see HandlerTask
*/
public class ChoiceDescriptor extends ValueDescriptor {

  /** Default constructor */
  public ChoiceDescriptor() {
    super();
  } // End ChoiceDescriptor()

  /**
  * Constructor with the name and title
  * <p>
  * @param name the name of this ChoiceDescriptor
  * @param title the title of this ChoiceDescriptor
  */
  public ChoiceDescriptor(String name, String title) {
    super(name, title);
  } // End ChoiceDescriptor()

  /**
  * Constructor with the name, title and source image
  * <p>
  * @param name the name of this ChoiceDescriptor
  * @param title the title of this ChoiceDescriptor
  * @param uri the source image of this ChoiceDescriptor
  */
  public ChoiceDescriptor(String name, String title, String uri) {
    super(name, title, uri);
  } // End ChoiceDescriptor()

  /**
  * Constructor with the name, title and the array of handler tasks.
  * <p>
  * @param name the name of this ChoiceDescriptor
  * @param title the title of this ChoiceDescriptor
  * @param handlerTasks an array of handler tasks associated with this
  * ChoiceDescriptor
  */
  public ChoiceDescriptor(String name, String title,
                          HandlerTask[] handlerTasks) {
    super(name, title, handlerTasks);
  } // End ChoiceDescriptor()

  /**
  * Constructor with the name, title, source image and the array of handler
  * tasks.
  * <p>
  * @param name the name of this ChoiceDescriptor
  * @param title the title of this ChoiceDescriptor
  * @param uri the source image of this ChoiceDescriptor
  * @param handlerTasks an array of handler tasks associated with this
  * ChoiceDescriptor
  */
  public ChoiceDescriptor(String name, String title, String uri,
                          HandlerTask[] handlerTasks) {
    super(name, title, uri, handlerTasks);
  } // End ChoiceDescriptor()

  /**
  * Retrieves the source path of this ValueDescriptor's image.
  * <p>
  * @return String the image source path as a uri
  */
  public String getImageSrc() {
    // Delegates only, so behavior is that of ValueDescriptor, including a null result when no
    // image was set.
    return super.getImageSrc();
  } // End getImageSrc()

  /**
  * Sets the source path of this ValueDescriptor's image.
  * <p>
  * @param uri the source path as a uri
  */
  public void setImageSrc(String uri) {
    super.setImageSrc(uri);
  } // End setImageSrc()

  /**
  * Adds a handler task to this ChoiceDescriptor.
  * @param handlerTask Handler task to add to this ChoiceDescriptor
  */
  public void addHandlerTask(HandlerTask handlerTask) {
    // Handler tasks are stored as ordinary event tasks, so getEventTasks also returns them.
    super.addEventTask(handlerTask);
  } // End addHandlerTask()

  /**
  * Removes the HandlerTask.
  * @param handlerTask Handler task to remove
  */
  public void removeHandlerTask(HandlerTask handlerTask) {
    super.removeEventTask(handlerTask);
  } // End removeHandlerTask()

  /**
  * Retrieves the handler tasks of this ChoiceDescriptor.
  */
  public HandlerTask[] getHandlerTasks() {
    // Copies into a fresh array, so changing the returned array does not alter the stored tasks.
    // Every stored event task must be a HandlerTask. One added through the inherited addEventTask
    // with another EventTask type makes this cast throw ClassCastException.
    EventTask[] ets = super.getEventTasks();
    HandlerTask[] hts = new HandlerTask[ets.length];
    for (int i = 0; i < ets.length; i++) {
      hts[i] = (HandlerTask)ets[i];
    }
    return hts;
  } // End getHandlerTasks()

private static String getCopyright() {
  return Copyright.copyright;
}

} // End class ChoiceDescriptor
