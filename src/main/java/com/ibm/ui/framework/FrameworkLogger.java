package com.ibm.ui.framework;

import com.ibm.ui.util.UtLogger;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Provides a reference to the <code>Logger</code> currently associated with
 * <code>com.ibm.ui.framework</code>.
 * <p>
 * Configuration of this logger is done using a properties file with key/value
 * entries which constiute initialisation properties defined exclusively by the 
 * Java Virtual Machine.
 * </p>
 * <p>
 * The following options apply to this logger:
 * <ul>
 * <li>com.ibm.ui.framework.level</li>
 * <li>com.ibm.ui.framework.handlers</li>
 * <li>com.ibm.ui.framework.filter</li>
 * <li>com.ibm.ui.framework.formatter</li>
 * </ul>
 * </p>
 * @see java.util.logging.Logger
 */
public class FrameworkLogger extends UtLogger
{
	/**
	 * The name of the logger defined in the logging configuration file.
	 */
	private static final String LOGGER_NAME = "com.ibm.ui.framework";

	static {
		// Runs once, when this class is loaded. The version banner is logged at SEVERE so that it
		// still appears under strict level settings.
		Logger logger = Logger.getLogger(LOGGER_NAME);

		// The banner is skipped when the logger's level is above SEVERE, for example OFF.
		if (logger.isLoggable(Level.SEVERE)) {
			String verStr;

			// Package.getPackage returns null until a class of that package has been loaded. In
			// that case, or when the package has no specification title, the fixed banner is used.
			Package pkg = Package.getPackage("com.ibm.aui.shared");
			if (pkg == null || pkg.getSpecificationTitle() == null) {
				verStr = "AUIML Toolkit Version 8 Release 1 Modification 0 Fixpack 5" +
						 "\r\n" +
						 "(c) Copyright IBM Corporation 2001-2009." +
						 " All rights reserved.";
			}
			else {
				String toolkitSpecTitle =  pkg.getSpecificationTitle();
				// The version and build may still be null here, and they then print as "null".
				String toolkitSpecVersion = pkg.getSpecificationVersion();
				String toolkitImplVersion = pkg.getImplementationVersion();
				verStr = toolkitSpecTitle + " " +
							"Version: " + toolkitSpecVersion + " Build: " + toolkitImplVersion + "\r\n" +
							"(c) Copyright IBM Corporation 2001-2009. All rights reserved.";
			}
			logger.severe(verStr);
		}
	}

	/**
	 * Gets the <code>Logger</code> for <code>com.ibm.ui.framework</code>
	 */
	public static Logger getLogger()
	{
		// Looked up by name on every call instead of being cached. Level and handlers come from
		// the logging configuration for this name.
		return Logger.getLogger(LOGGER_NAME);
	}

	/**
	 * Determines whether or not the <code>Logger</code> for <code>com.ibm.ui.framework</code>
	 * would log messages for a given <code>Level</code>.
	 * @param level	the specified level
	 * @return <code>true</code> if the level is loggable; <code>false</code> otherwise
	 */
	public static boolean isLoggable(Level level)
	{
		return Logger.getLogger(LOGGER_NAME).isLoggable(level);
	}

	/** Returns <code>com.ibm.ui.framework</code> copyright. (static) */
	private static String getCopyright()
	{
		return "(C)Copyright IBM Corp. 2000-2009";
	}
}
