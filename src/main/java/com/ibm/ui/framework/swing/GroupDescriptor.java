package com.ibm.ui.framework.swing;

/**
* Descriptor for a group of dynamic controls.
* Each group of dynamic controls has a name and a number of columns.
*/
class GroupDescriptor
{
	/**
	 * The constructor overwrites this default, so a null name stays null; toString then prints
	 * "GroupDescriptor[null,3]" for three columns.
	 */
	String	m_name = "";				// group name
	int		m_numberOfColumns;	// number of columns for this group

	/**
	* Construct a GroupDescriptor
	* @param name The group name
	* @param cols The number of columns for the group
	*/
	GroupDescriptor(
		String name,
		int cols
	)
	{
		m_name = name;
		m_numberOfColumns = cols;
	}

	/*-----------------------------------------------------------
	* Function: toString
	*------------------------------------------------------------*/
	public String toString()
	{
		return "GroupDescriptor[" + m_name + "," + m_numberOfColumns + "]";
	}

	/*-----------------------------------------------------------
	* Function: getCopyright
	*------------------------------------------------------------*/
	private static String getCopyright()
	{   return "(C)Copyright IBM Corp. 2000-2009";
	}
}
