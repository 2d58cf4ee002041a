package com.ibm.ui.framework.swing;

/**
 * The Swing form of the data formatter, base of the Swing formatters. The message loader
 * m_loader is inherited.
 */
public class DataFormatter extends com.ibm.ui.framework.DataFormatter
{
}
