/*
 * Stand-in for the outside toolkit's logger base class, which can't be had here. FrameworkLogger
 * extends it and does its own logging through java.util.logging, so it holds nothing.
 */
package com.ibm.ui.util;

public class UtLogger {
}
