/*
 * An unchecked exception that carries either a message or a wrapped exception. When wrapping,
 * stack printing and toString defer to the wrapped exception.
 */
package com.ibm.ui.framework;

import java.io.PrintStream;
import java.io.PrintWriter;

public class TaskDefinitionException extends RuntimeException
{
	Exception m_exception;
	TaskDefinitionException()
	{
	}

	public TaskDefinitionException(String msg)
	{
		super(msg);
	}

	/**
	 * The wrapped exception is kept only in m_exception and not passed to super, so getCause and
	 * getMessage return null.
	 */
	public TaskDefinitionException(Exception e) 
	{
		m_exception = e;
	}
	public Exception getException()
	{
		return m_exception;
	}
	
	public void printStackTrace()
	{
		// When wrapping, the wrapped trace is printed, then this exception's toString, instead of
		// this exception's own trace.
		if (m_exception != null)
		{
			m_exception.printStackTrace();
			System.err.println(this);
		}
		else
			super.printStackTrace();
	}

	public void printStackTrace(PrintStream s)
	{
		if (m_exception != null)
		{
			m_exception.printStackTrace(s);
			s.println(this);
		}
		else
			super.printStackTrace(s);
	}

	public void printStackTrace(PrintWriter s)
	{
		if (m_exception != null)
		{
			m_exception.printStackTrace(s);
			s.println(this);
		}
		else
			super.printStackTrace(s);
	}

	public String toString()
	{
		if (m_exception == null)
			return super.toString();
		else
			return super.toString() + "[" + getException() + "]";
	}
	private static String Copyright()
	{
		return "(C)Copyright IBM Corp. 2000-2009";
	}
}
