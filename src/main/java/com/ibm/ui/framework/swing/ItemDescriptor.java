package com.ibm.ui.framework.swing;

import com.ibm.ui.framework.EventTask;

import javax.swing.SwingConstants;

/**
* Swing item descriptor class. This is an extension to 
* {@link com.ibm.ui.framework.ItemDescriptor} and 
* supports image and image positioning information.
*
*/
public class ItemDescriptor 
	extends com.ibm.ui.framework.ItemDescriptor 
	implements SwingConstants
{

	/**
	 * By default the icon sits left of the text and is vertically centered, using the
	 * SwingConstants values this class implements.
	 */
	private int	m_iconPosition = LEFT;
	private int	m_vIconPosition = CENTER;

	/**
	* Default constructor.<br>
	* Nothing is initialized.
	*/
	public ItemDescriptor() 
	{
		super();
	}

	/**
	* Constructor.
	* 
	* This constructor sets the name and title for the item
	* 
	* @param name	unique name for item
	* @param title	text displayed on pushbuttons
	*/
	public ItemDescriptor(String name, String title) 
	{
		// The icon positions keep their defaults with this constructor and the three-argument one.
		super(name, title);
	}

	/**
	* Constructor.
	* 
	* This constructor sets the name,title and imageFile for item
	* 
	* @param name	unique name for item
	* @param title	text displayed on pushbuttons
	* @param imageFile string with image file name for pushbuttons
	*/
	public ItemDescriptor(String name, String title, String imageFile) 
	{
		super(name, title, imageFile);
	}
	/**
	* Constructor.
	* 
	* This constructor sets the name,title and imageFile for item
	* 
	* @param name	unique name for item
	* @param title	text displayed on pushbuttons
	* @param imageFile string with image file name for pushbuttons
	* @param iconPosition The horizontal position of the icon relative to the text.
	* @param vIconPosition	The vertical position of the icon relative to the text.
	*/
	public ItemDescriptor(
		String name, 
		String title, 
		String imageFile, 
		int iconPosition, 
		int vIconPosition) 
	{
		super(name, title, imageFile);
		// Positions are stored as given, with no check that they are SwingConstants values.
		m_iconPosition = iconPosition;
		m_vIconPosition = vIconPosition;
	}

	/**
	 * Get the name of the image file for this item.
	 * 
	 * @return	String	a String with the name of the image file
	 * @see #setImageFile(String)
	 */
	public String getImageFile()
	{
		// Stored as the base class image source, so getImageSrc and setImageSrc share the same
		// value.
		return super.getImageSrc();
	}

	/**
	* Set the name of the image file for this item.
	* @param imageFile the name of the image file
	* @see #getImageFile
	*/
	public void setImageFile(String imageFile)
	{
		super.setImageSrc(imageFile);
	}

	/**
	*  Get the horizontal position of the icon relative to the text.  
	*  @return	int	a constant value indicating the icon position
	*   (LEFT, RIGHT, CENTER)
	*/
	public int getHorizontalIconPosition()
	{
		return m_iconPosition;
	}

	/**
	* Set the horizontal position of the icon relative to the text.  
	* @param	hPos a constant (LEFT, RIGHT, CENTER)
	* @see #getHorizontalIconPosition
	*/
	public void setHorizontalIconPosition(int hPos)
	{
		m_iconPosition = hPos;
	}

	/**
	* Returns the vertical position of the icon relative to the text.
	* @return	An <code>int</code> describing the vertical icon position, which
	*	can be <code>TOP</code>, <code>CENTER</code> or <code>BOTTOM</code>
	* @see #setVerticalIconPosition
	*/
	public int getVerticalIconPosition()
	{
		return m_vIconPosition;
	}

	/**
	* Sets the vertical position of the icon relative to the text.
	* @param	vPos the vertical icon position, which
	*	can be <code>TOP</code>, <code>CENTER</code> or <code>BOTTOM</code>
	* @see #getVerticalIconPosition			
	*/
	public void setVerticalIconPosition(int vPos)
	{
		m_vIconPosition = vPos;
	}
	
	/**
	* Add a handler task to the item.
	*
	* @param task the handler task to add
	* @see #removeHandlerTask
	*/
	public void addHandlerTask(HandlerTask task)
	{
		// Stored in the base EventTask list, which getHandlerTasks reads back.
		super.addEventTask(task);
	}

	/**
	* Remove a handler task from the item.
	*
	* @param task the handler task to remove
	* @see #addHandlerTask
	*/
	public void removeHandlerTask(HandlerTask task)
	{
		super.removeEventTask(task);
	}

	/**
	* Get all handler tasks in the item.
	*
	* @return An array containing all handler tasks in this item. 
	*         The array will be empty if there are no handler tasks.
	*/
	public HandlerTask[] getHandlerTasks()
	{
		EventTask[] ets = super.getEventTasks();
		HandlerTask[] hts = new HandlerTask[ets.length];
		// Every event task must be a HandlerTask. A task of another type added through the base
		// addEventTask makes this cast throw ClassCastException.
		for(int i=0; i<ets.length; i++) hts[i] = (HandlerTask)ets[i];
		return hts;
	}

	/*-----------------------------------------------------------
	* Function: getCopyright
	*------------------------------------------------------------*/

	private static String getCopyright() 
	{   return "(C)Copyright IBM Corp. 2000-2009";
	}
}
