package com.ibm.ui.framework;

/**
* The ValueDescriptor stores information about a UI component that
* has a name, a title and an optional image.
* <p>
* For example, the ChoiceDescriptor is a subclass of ValueDescriptor.
* <p>
* Instances of this class are typically created from a UI definition.
*/
public class ValueDescriptor extends AbstractDescriptor {

  /** The source path of this ValueDescriptor's image */
  private String m_imageURI;

  /** Default constructor */
  public ValueDescriptor() {
  } // End ValueDescriptor()

  /**
  * Constructor with the name and the title of this ValueDescriptor.
  * <p>
  * @param name the name of this ValueDescriptor
  * @param title the title of this ValueDescriptor
  */
  public ValueDescriptor(String name, String title) {
    // The image source stays null until set through the three-argument constructor or setImageSrc.
    super(name, title);
  } // End ValueDescriptor()

  /**
  * Constructor with the name, the title and the image source path of this
  * ValueDescriptor.
  * <p>
  * @param name the name of this ValueDescriptor
  * @param title the title of this ValueDescriptor
  * @param uri the source path of this ValueDescriptor's image
  */
  public ValueDescriptor(String name, String title, String uri) {
    super(name, title);
    m_imageURI = uri;
  } // End ValueDescriptor()

  /**
  * Constructor with the name, the title and the event tasks array of this
  * ValueDescriptor.
  * <p>
  * @param name the name of this ValueDescriptor
  * @param title the title of this ValueDescriptor
  * @param eventTasks the event tasks associated with this ValueDescriptor
  */
  public ValueDescriptor(String name, String title, EventTask[] eventTasks) {
    super(name, title, eventTasks);
  } // End ValueDescriptor()

  /**
  * Constructor with the name, the title, the image source path and
  * the event tasks array of this ValueDescriptor.
  * <p>
  * @param name the name of this ValueDescriptor
  * @param title the title of this ValueDescriptor
  * @param uri the source path of this ValueDescriptor's image
  * @param eventTasks the event tasks associated with this ValueDescriptor
  */
  public ValueDescriptor(String name, String title, String uri,
                         EventTask[] eventTasks) {
    // Same as the name and title plus event tasks constructor, with the image source also
    // recorded.
    super(name, title, eventTasks);
    m_imageURI = uri;
  } // End ValueDescriptor()

  /**
  * Retrieves the source path of this ValueDescriptor's image.
  * <p>
  * @return String the image source path as a uri
  */
  public String getImageSrc() {
    // Returns null when no image source was ever given.
    return m_imageURI;
  } // End getImageSrc()

  /**
  * Sets the source path of this ValueDescriptor's image.
  * <p>
  * @param uri the source path as a uri
  */
  public void setImageSrc(String uri) {
    // Passing null clears the image source.
    this.m_imageURI = uri;
  } // End setImageSrc()

private static String Copyright() {
	return "(C)Copyright IBM Corp. 2000-2009";
}

} // End class ValueDescriptor
