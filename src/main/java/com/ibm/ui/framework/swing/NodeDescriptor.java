package com.ibm.ui.framework.swing;

/**
 * The Swing form of a tree node descriptor. It also knows the qualified name of the tree node
 * it stands for.
 */
public class NodeDescriptor extends com.ibm.ui.framework.NodeDescriptor
{
	private String m_qualifiedName;

	public NodeDescriptor(String name, String title)
	{
		super(name, title);
	}

	/**
	 * @param qualifiedName the qualified name of the rendered tree node
	 */
	NodeDescriptor(String name, String title, String qualifiedName)
	{
		super(name, title);
		m_qualifiedName = qualifiedName;
	}

	/**
	 * @return the qualified name of the tree node; the name when there is none.
	 */
	public String getQualifiedName()
	{
		return m_qualifiedName != null ? m_qualifiedName : getName();
	}
}
