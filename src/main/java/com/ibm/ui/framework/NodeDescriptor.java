package com.ibm.ui.framework;

/**
 * A NodeDescriptor represents a node in a tree-like data structure. 
 */
public class NodeDescriptor extends AbstractDescriptor
{
	/**
	 * close image URI
	 */
	private String m_imageURI;
	
	/**
	 * open image URI
	 */
	private String m_selectedURI;

	/**
	 * true if the current node is a leaf
	 */
	private boolean m_leaf;
	
	/**
	 * true if the current node is expanded
	 */	
	private boolean m_expand;

	/**
	 * The ActionDescriptor describing an action performed on the node. 
	 */
	private ActionDescriptor m_action;

	/**
	 * Constructs a NodeDescriptor with default setting.
	 */
	public NodeDescriptor()
	{
	}

	/**
	 * Constructs a NodeDescriptor with the given parameters.
	 *
	 * @param name	The name of the descriptor to be created.
	 * @param title	The text representation of the descriptor to be created.
	 */
	public NodeDescriptor(String name, String title)
	{
		// Images stay null with this constructor until the setters are used.
		super(name, title);
	}


	/**
	 * Constructs a NodeDescriptor with the given parameters.
	 *
	 * @param name	The name of the descriptor to be created.
	 * @param title	The text representation of the descriptor to be created.
	 * @param uri	The closed position of the image.
	 * @param uriOpened	The opened position of the image.
	 */
	public NodeDescriptor(String name, String title, String uri, 
		String uriOpened)
	{
		// The closed and open images are independent. Either may be null, and nothing here falls
		// back from one to the other.
		super(name, title);
		m_imageURI = uri;
		m_selectedURI = uriOpened;
	}

	/**
	 * Constructs a NodeDescriptor with the given parameters.
	 *
	 * @param name	The name of the descriptor to be created.
	 * @param title	The text representation of the descriptor to be created.
	 * @param eventTasks	The given event tasks contained in the decriptor, 
	 * can be null.
	 */
	public NodeDescriptor(String name, String title, EventTask[] eventTasks)
	{
		super(name, title, eventTasks);
	}


	/**
	 * Constructs a NodeDescriptor with the given parameters.
	 *
	 * @param name	The name of the descriptor to be created.
	 * @param title	The text representation of the descriptor to be created.
	 * @param uri	The closed position of the image.
	 * @param uriOpened	The opened position of the image.
	 * @param eventTasks	The given event tasks contained in the decriptor, 
	 * can be null.
	 */
	public NodeDescriptor(String name, String title, String uri,
		String uriOpened, EventTask[] eventTasks)
	{
		super(name, title, eventTasks);
		m_imageURI = uri;
		m_selectedURI = uriOpened;
	}

	/**
	 * Gets the path of the image to which the user's agent is pointing 
	 * in order to represent the closed position of this element.
	 *
	 * @return Returns the path of the image.
	 */
	public String getImageSrc()
	{
		// Returns only the closed-position image, which is null unless set.
		return m_imageURI;
	}

	/**
	 * Sets the path of the image to which the user's agent is pointing 
	 * in order to represent the closed position of this element.
	 *
	 * @param uri	The path of the image.
	 */
	public void setImageSrc(String uri)
	{
		m_imageURI = uri;
	}

	/**
	 * Gets the path of the image to which the user's agent is pointing 
	 * in order to represent the opened position of this element.
	 *
	 * @return Returns the path of the image.
	 */
	public String getImageSrcOpened()
	{
		// Returns only the open-position image, which is null unless set. There is no fallback to
		// the closed image.
		return m_selectedURI;
	}

	/**
	 * Sets the path of the image to which the user's agent is pointing 
	 * in order to represent the opened position of this element.
	 *
	 * @param uriOpened	The path of the image.
	 */
	public void setImageSrcOpened(String uriOpened)
	{
		m_selectedURI = uriOpened;
	}
	
	/**
	 * Returns true if the current node is a leaf, otherwise returns false.
	 *
	 * @return		true if the current node is a leaf
	 */
	public boolean isLeaf()
	{
		// Defaults to false, so a node counts as a non-leaf until setLeaf(true) is called.
		return this.m_leaf;
	}

	/**
	 * Sets whether the current node is a leaf.
	 *
	 * @param leaf	A boolean value, if true, means the node is a leaf.
	 */
	
	public void setLeaf(boolean leaf)
	{
		this.m_leaf = leaf;
	}
	/**
	 * Returns whether the current node has been expanded.
	 *
	 * @return		true if the current node has been expanded
	 */
	public boolean isExpandRequested()
	{
		// Defaults to false. This only records the request flag and expands nothing by itself.
		return this.m_expand;
	}

	/**
	 * Sets whether the current node has been expanded.
	 *
	 * @param expanded	A boolean value, if true, means the node has been expanded.
	 */
	public void setExpandRequested(boolean expanded)
	{
		this.m_expand = expanded;
	}

	/**
	 * Returns the ActionDescriptor which represents an action performed on the node.
	 * The ActionDescriptor is null if none has been set.
	 *
	 */

	public ActionDescriptor getAction()
	{
		return this.m_action;
	}
	/**
	 * Replaces any previous action. Passing null clears it, and getAction then returns null.
	 */
	public void setAction(ActionDescriptor action)
	{
		this.m_action = action;
	}	
	private static String Copyright()
	{
		return "(C)Copyright IBM Corp. 2000-2009";
	}
}
