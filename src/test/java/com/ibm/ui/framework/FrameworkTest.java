/*
 * Tests three small framework pieces: DataFormatter trimming, the shared FrameworkLogger, and how
 * FrameworkPermission normalises, compares and rejects its action lists.
 */
package com.ibm.ui.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.logging.Level;

import org.junit.Test;

public class FrameworkTest
{
	@Test
	public void dataFormatterTrims() throws Exception
	{
		assertEquals("a b", new DataFormatter().format(" a b "));
		assertEquals("x", new DataFormatter().parse(" x\t"));
		// parse turns null into the empty string instead of failing.
		assertEquals("", new DataFormatter().parse(null));
	}

	@Test
	public void frameworkLoggerHandsOutItsLogger()
	{
		assertSame(java.util.logging.Logger.getLogger("com.ibm.ui.framework"), FrameworkLogger.getLogger());
		assertTrue(FrameworkLogger.isLoggable(Level.SEVERE));
	}

	@Test
	public void permissionNormalisesItsActions()
	{
		// Actions are lower-cased and put in a fixed order, so "WRITE,read" becomes "read,write";
		// write implies read, but only for a permission of the same name.
		assertEquals("read,write", new FrameworkPermission("p", "WRITE,read").getActions());
		assertTrue(new FrameworkPermission("p", "write").implies(new FrameworkPermission("p", "read")));
		assertFalse(new FrameworkPermission("p", "read").implies(new FrameworkPermission("p", "write")));
		assertFalse(new FrameworkPermission("p", "write").implies(new FrameworkPermission("q", "read")));
		try
		{
			// An unknown action makes the constructor throw, and the whole action text is the
			// exception's message.
			new FrameworkPermission("p", "read,delete");
			fail();
		}
		catch (IllegalArgumentException e)
		{
			assertEquals("read,delete", e.getMessage());
		}
	}
}
