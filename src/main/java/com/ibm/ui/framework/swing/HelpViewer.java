package com.ibm.ui.framework.swing;

import com.ibm.aui.swing.SrHelpViewer;

import java.awt.Image;
import java.awt.Window;
import java.net.URL;

/*******************************************************************************
 * 
 * HelpViewer
 * 
 * 
 ******************************************************************************/

public class HelpViewer
{

	/*-----------------------------------------------------------
	 * 
	 * Function: main()
	 * 
	 *------------------------------------------------------------*/
	public static void main(String[] args)
	{
		// Command-line entry point; it hands the arguments straight to SrHelpViewer.
		SrHelpViewer.main(args);
	}

	/**
	 * Every instance method forwards to this viewer. This class holds no state of its own.
	 */
	private SrHelpViewer m_srHV = null;

	/*******************************************************************************
	 * 
	 * HelpViewer
	 * 
	 * default constructor
	 * 
	 * brings up a HelpViewer window with the previously set home page
	 * 
	 ******************************************************************************/
	public HelpViewer()
	{
		super();
		// The home page is whatever SrHelpViewer holds; this constructor sets none.
		m_srHV = new SrHelpViewer();
	}

	/*******************************************************************************
	 * 
	 * HelpViewer
	 * 
	 * 
	 * @param u
	 *            The home URL
	 * 
	 * brings up a HelpViewer window with the given home page
	 * 
	 ******************************************************************************/
	public HelpViewer(URL u)
	{
		super();
		m_srHV = new SrHelpViewer(u);
	}

	/**
	 * strFile is handed unchanged to SrHelpViewer.
	 */
	public HelpViewer(String strFile)
	{
		super();
		m_srHV = new SrHelpViewer(strFile);
	}

	/**
	 * Takes a home URL and a window in one step; both go straight to SrHelpViewer.
	 */
	public HelpViewer(URL u, Window w)
	{
		super();
		m_srHV = new SrHelpViewer(u, w);
	}

	/*******************************************************************************
	 * 
	 * public void showPage(String strFile)
	 * 
	 * 
	 * @param strFile
	 *            URL String to display in the help viewer window
	 * 
	 ******************************************************************************/
	public void showPage(String strFile)
	{
		m_srHV.showPage(strFile);
	}

	/*******************************************************************************
	 * 
	 * public void showPage(URL uResource)
	 * 
	 * 
	 * @param uResource
	 *            URL to display in the help viewer window
	 * 
	 ******************************************************************************/
	public void showPage(URL uResource)
	{
		m_srHV.showPage(uResource);
	}

	/*******************************************************************************
	 * 
	 * public void showPage(String ID, String HS)
	 * 
	 * 
	 * @param ID
	 *            URL String to display in the help viewer window
	 * @param HS
	 *            anchor name
	 * 
	 ******************************************************************************/
	public void showPage(String ID, String HS)
	{
		// ID names the page and HS the anchor within it.
		m_srHV.showPage(ID, HS);
	}

	/*******************************************************************************
	 * 
	 * public void showPage(URL u, String HS)
	 * 
	 * 
	 * @param u
	 *            URL to display in the help viewer window
	 * @param HS
	 *            anchor name
	 * 
	 ******************************************************************************/
	public void showPage(URL u, String HS)
	{
		m_srHV.showPage(u, HS);
	}

	/*******************************************************************************
	 * 
	 * public void showHTML(String HTMLText, String anchor)
	 * 
	 * 
	 * @param HTMLText
	 *            text to display in the help viewer window
	 * @param anchor
	 *            anchor name
	 * 
	 ******************************************************************************/
	public void showHTML(String HTMLText, String anchor)
	{
		m_srHV.showHTML(HTMLText, anchor);
	}

	/*******************************************************************************
	 * 
	 * getHome, setHome, showHome
	 * 
	 * getHome returns the current home URL setHome sets the new home URL showHome
	 * displays the home URL in the HelpViewer window
	 * 
	 ******************************************************************************/
	public String getHome()
	{
		return m_srHV.getHome();
	}

	public void setHome(URL u)
	{
		m_srHV.setHome(u);
	}

	/**
	 * Accepts the home as a string, unlike the URL form above. Both forward their argument
	 * unchanged.
	 */
	public void setHome(String home)
	{
		m_srHV.setHome(home);
	}

	public void showHome()
	{
		m_srHV.showHome();
	}

	/*******************************************************************************
	 * setIconImage
	 * 
	 * Has no effect.
	 * 
	 * @param img
	 *            ignored
	 * 
	 ******************************************************************************/
	public void setIconImage(Image img)
	{
	}

	/*******************************************************************************
	 * 
	 * setParentWindow
	 * 
	 * Sets a parent of the help viewer window - typically application main frame
	 * 
	 * @param w
	 *            parent window object
	 * 
	 ******************************************************************************/
	public void setParentWindow(Window w)
	{
		m_srHV.setParentWindow(w);
	}

	/*******************************************************************************
	 * 
	 * setActivationWindow
	 * 
	 * Allows activation of the specified window instead of the help viewer window
	 * 
	 ******************************************************************************/
	public static void setActivationWindow(Window w)
	{
		// Static, so it sets one window for SrHelpViewer as a whole rather than for this instance.
		com.ibm.aui.swing.SrHelpViewer.setActivationWindow(w);
	}

	/*******************************************************************************
	 * setTitle
	 * 
	 * Sets the titlebar text in the help viewer window
	 * 
	 * @param s
	 *            titlebar text for help viewer window
	 * 
	 ******************************************************************************/
	public void setTitle(String s)
	{
		m_srHV.setTitle(s);
	}

	/*******************************************************************************
	 * 
	 * setJarFileName, getJarFileName
	 * 
	 * setJarFileName sets the new JAR filename containing the help content
	 * getJarFileName returns JAR filename containing the help content, currently
	 * set
	 * 
	 ******************************************************************************/
	public void setJarFileName(String s)
	{
		m_srHV.setJarFileName(s);
	}

	public String getJarFileName()
	{
		return m_srHV.getJarFileName();
	}

	/**
	 * Does nothing. It is kept so that existing callers still compile.
	 */
	public static void clearCache()
	{
	} // obsolete
	/*-----------------------------------------------------------
	 * 
	 * Function: getCopyright()
	 * 
	 *------------------------------------------------------------*/
	private static String getCopyright()
	{
		return "(C)Copyright IBM Corp. 2000-2009";
	}
}
