/*
 * A named permission whose action list may hold only "read" and "write". The constructor validates
 * the list and stores it in a fixed canonical form. implies grants a same-name permission when the
 * action strings are equal or when this permission includes write.
 */
package com.ibm.ui.framework;

import com.ibm.aui.shared.CmResourceSupplier;

import java.security.BasicPermission;
import java.security.Permission;
import java.util.StringTokenizer;

public class FrameworkPermission extends BasicPermission
{
	/*
	 * actions are "read", "write"
	 */
	private String m_actions; 

	private static final boolean dbgFlag = false;

	public FrameworkPermission(String name, String actions)
	{
		super(name);
		boolean read = false;
		boolean write = false;
		StringTokenizer st = 
			new StringTokenizer(
				CmResourceSupplier.toLowerCaseForEnglishObjectName(
					actions), ",");
		// A duplicate token only sets its flag again. Any token other than read or write throws
		// IllegalArgumentException carrying the raw actions string.
		while (st.hasMoreTokens())
		{
			String token = st.nextToken();
			if (token.equals("read"))
				read = true;
			else
				if (token.equals("write"))
					write = true;
				else
					throw new IllegalArgumentException(actions);
		}
		// Read always comes before write, so "write,read" is stored as "read,write" and compares
		// equal in implies.
		StringBuffer canonical = new StringBuffer();
		if (read)
		{
			canonical.append("read");
		}
		if (write)
		{
			if (read)
				canonical.append(",");
			canonical.append("write");
		}
		m_actions = canonical.toString();
		debug("actions=" + m_actions);
	}

	public String getActions()
	{
		return m_actions;
	}

	public boolean implies(Permission p)
	{
		debug("implies called: " + p);
		if (!super.implies(p))
		{
			debug("implies: super returning false");
			return false;
		}
		if (getActions().equals(p.getActions()))
		{
			return true;
		}
		// Write covers any action, so "write" implies "read", but "read" never implies "write" or
		// "read,write".
		if (getActions().indexOf("write") != -1)
			return true;
		return false;
	}

	private static final void debug(String s)
	{
		if (dbgFlag)
			System.out.println(s);
	}
	private static String Copyright()
	{
		return "(C)Copyright IBM Corp. 2000-2009";
	}
}
