package com.ibm.ui.framework;

/**
 * <p>Represents a descriptor that can be rendered as one row element.
 */
public class ItemDescriptor extends AbstractDescriptor
{
	/**
	 * An image URI, the image is rendered only when it is a simple list.
	 */
	private String m_imageURI;
	
	/**
	 * Defaults to false.
	 */
	private boolean m_isOpen = false;


	/**
	 * A new row should be added when the current descriptor is rendered.
	 */	
	private boolean m_notifyComplete = false;

	/**
	 * An ActionDescriptor describes an action. 
	 */
	private ActionDescriptor m_action;

	/**
	 * Hint text for this item descriptor. This field will not be set for this
	 * object if the renderer being used does not support such a property.
	 */
	private String m_hintText;

	/**
	 * Constructs an ItemDescriptor with default setting.
	 */
	public ItemDescriptor()
	{
	}

	/**
	 * Constructs an ItemDescriptor with the given parameters.
	 *
	 * @param name	The name of the descriptor to be created.
	 * @param title	The text representation of the descriptor to be created.
	 */
	public ItemDescriptor(String name, String title)
	{
		super(name, title);
	}

	/**
	 * Constructs an ItemDescriptor with the given parameters.
	 *
	 * @param name	The name of the descriptor to be created.
	 * @param title	The text representation of the descriptor to be created.
	 * @param uri	The position of the image.
	 */
	public ItemDescriptor(String name, String title, String uri)
	{
		// The image URI is held in this class, not in the base, so both uri constructors assign it
		// after calling super.
		super(name, title);
		m_imageURI = uri;
	}

	/**
	 * Constructs an ItemDescriptor with the given parameters.
	 *
	 * @param name	The name of the descriptor to be created.
	 * @param title	The text representation of the descriptor to be created.
	 * @param eventTasks	The given event tasks contained in the decriptor, 
	 * can be null.
	 */
	public ItemDescriptor(String name, String title, EventTask[] eventTasks)
	{
		super(name, title, eventTasks);
	}

	/**
	 * Constructs an ItemDescriptor with the given parameters.
	 *
	 * @param name	The name of the descriptor to be created.
	 * @param title	The text representation of the descriptor to be created.
	 * @param uri	The position of the image.
	 * @param eventTasks	The given event tasks contained in the decriptor, 
	 * can be null.
	 */
	public ItemDescriptor(String name, String title, String uri,
		EventTask[] eventTasks)
	{
		super(name, title, eventTasks);
		m_imageURI = uri;
	}

	/**
	 * Gets the path of the image to which the user's agent is pointing 
	 * in order to represent this element.
	 *
	 * @return Returns the path of the image or <code>null</code> if the path 
	 * is not defined.
	 */
	public String getImageSrc()
	{
		// Null unless it was set by a uri constructor or by setImageSrc.
		return m_imageURI;
	}

	/**
	 * Sets the path of the image to which the user's agent is pointing 
	 * in order to represent this element.
	 *
	 * @param uri	The path of the image.
	 */
	public void setImageSrc(String uri)
	{
		m_imageURI = uri;
	}
	
	/**
	 * Returns the HintText used for the item descriptor.
	 *
	 * @return String
	 */
	public String getHintText()
	{
		// Null until setHintText is called. The value is stored as given, without trimming.
		return m_hintText;
		
	}
	/**
	 * Sets the HintText used for the item descriptor.
	 *
	 * @param hint the text to be shown as a hint for the item.
	 */
	public void setHintText( String hint )
	{
		m_hintText =  hint;
	}

	/**
	 * Returns a value indicating that the renderer should notify when the
	 * current element is complete. For example, on a table, a new row should
	 * be added when the current descriptor is rendered.
	 *
	 * @return boolean; when true an notification for the element indicates it is complete
	 */
	public boolean isNotifyComplete()
	{
		// Only a flag held for the renderer; setting it does nothing here by itself.
		return m_notifyComplete;
	}
	/**
	 * Indicates to renderer that the current element is complete. 
	 *
	 * @param notifyComplete When true, the renderer implementation will be
	 * notified that this element indicates the end of a container element.
	 */
	public void setNotifyComplete(boolean notifyComplete)
	{
		m_notifyComplete = notifyComplete;
	}

	/**
	 * Returns the ActionDescriptor of the current ItemDescriptor
	 *
	 * @return com.ibm.ui.framework.ActionDescriptor for this element or
	 * null if none has been set.
	 */
	public ActionDescriptor getAction()
	{
		return m_action;
	}
	/**
	 * Replaces any previous action. Passing null clears it, and getAction then returns null.
	 */
	public void setAction(ActionDescriptor action)
	{
		m_action = action;
	}
	private static String Copyright()
	{
		return "(C)Copyright IBM Corp. 2000-2009";
	}
}
