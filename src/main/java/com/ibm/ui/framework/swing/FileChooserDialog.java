package com.ibm.ui.framework.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.io.File;
import java.util.Arrays;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileFilter;

/**
* FileChooser is the set of files and directories that a user will 
* be able to select.
*/
public class FileChooserDialog
{
    // ------------------------ Common Constants -----------------------
	/**
	* {@link #showOpenDialog}
	* Indicates that only directories may be selected.
	*/
    public static final int DIRECTORIES_ONLY = 100;
	/**
	* {@link #showOpenDialog}
	* Indicates that only files may be selected.
	*/
	public static final int FILES_ONLY = 101;
	/**
	* {@link #showOpenDialog}
	* Indicates that both files and directories may be selected.
	*/
	public static final int FILES_AND_DIRECTORIES = 102; 
  	
	/**
	* Value returned if the Commit , Ok, button has been clicked.
	*/
    public static final int COMMIT_OPTION = 200; 
	/**
	* Value returned if the Cancel button has been clicked or if the 
	* dialog has been closed without using one of the option buttons. 
	*/
    public static final int CANCEL_OPTION = 201;

    /**
     * All chooser state lives in this object. Every property below reads or writes it, so settings
     * made before a show call carry into the dialog, and the selection can still be read
     * afterwards.
     */
    private JFileChooserFW m_filechooser = null;
 
	// ------------------------ Constructors -----------------------
 
    /**
	* Constructs a file chooser pointing to the user's default directory.
	*/
	public FileChooserDialog()
	{
		m_filechooser = new JFileChooserFW();
	}
    
	/**
	* Constructs a file chooser using the given path as the default directory.
	* 
    * @param currentDirectoryPath a String giving the path to a file or directory 
	*/
	public FileChooserDialog(String currentDirectoryPath)
    {         
        m_filechooser = new JFileChooserFW(currentDirectoryPath);
	}    
	/**
	* Constructs a file chooser with the given file selected.
	* 
    * @param file a file to be set as the selected file.
	*/
	public FileChooserDialog(File file)
	{
		m_filechooser = new JFileChooserFW();
        // A null file leaves the chooser on the default directory with nothing selected.
        if(file != null)
            m_filechooser.setSelectedFile(file);
	}
 
	// ------------------------ Properties -----------------------
	
	//  ------------ DialogTitle ------------
	/**
	* Set the title displayed in the file chooser's window. 
	* 
	* @param 	dialogTitle	A String containing the dialog title.
	*/
	public void setDialogTitle(String dialogTitle)
	{
		m_filechooser.setDialogTitle(dialogTitle);
	}
 
 
	/**
	* Get the title displayed in the file chooser's window.
	* 
	* @return the dialog title.
	**/
	public String getDialogTitle()
	{
		return m_filechooser.getDialogTitle();
	}
 
	//  ------------ SelectionMode ------------
	/**
	* Set the method by which a user will select files or directories.
	*
	* @param 	mode one of {@link #FILES_ONLY}, {@link #DIRECTORIES_ONLY}, or 
    *   {@link #FILES_AND_DIRECTORIES}.
	*
	* @see		#getSelectionMode
	**/
	public void setSelectionMode(int mode)
	{
        // The framework constants (100-102) differ from the JFileChooser ones, so they are always
        // mapped and never passed through. An unknown value falls back to FILES_AND_DIRECTORIES
        // rather than failing.
        int swingMode = JFileChooser.FILES_AND_DIRECTORIES;
        if(mode == DIRECTORIES_ONLY)
        {
	        swingMode = JFileChooser.DIRECTORIES_ONLY;
        }
		else if(mode == FILES_ONLY)
        {
            swingMode = JFileChooser.FILES_ONLY;
        }
        else if(mode == FILES_AND_DIRECTORIES)
        {
            swingMode = JFileChooser.FILES_AND_DIRECTORIES;
        }
		m_filechooser.setFileSelectionMode(swingMode);
	}
 
	/**
	* Get the method by which a user will select files or directories.
	* This will be one of {@link #FILES_ONLY}, {@link #DIRECTORIES_ONLY}, or 
    *   {@link #FILES_AND_DIRECTORIES}.
	*
	* @see	#setSelectionMode
	**/
	public int getSelectionMode()
	{
        // Maps back to the framework constants. Anything that is not directories-only or
        // files-only reports FILES_AND_DIRECTORIES.
        int mode = m_filechooser.getFileSelectionMode();
        if(mode == JFileChooser.DIRECTORIES_ONLY)
        {
            return DIRECTORIES_ONLY;
        }
        else if(mode == JFileChooser.FILES_ONLY)
        {
            return FILES_ONLY;
        }
        return FILES_AND_DIRECTORIES;
	}
 
 
	//  ------------ MultiSelectionEnabled ------------
	/**
	* Enables or disables multiple file selection. 
	*
	* If flag <code>true</code>, multiple files may be selected.  
	* Otherwise, only one file can be selected.
	*/
	public void setMultiSelectionEnabled(boolean multiSelectionEnabled)
	{
		m_filechooser.setMultiSelectionEnabled(multiSelectionEnabled);
	}
	
	/**
	* Returns the multi selection enabled property.
	* @return <code>true</code> if multiple files can be selected
	*/
	public boolean isMultiSelectionEnabled()
    {
		return m_filechooser.isMultiSelectionEnabled();        
	}

	//  ------------ Selected File ------------
	/**
	* Selects the file (the only one) in the dialog's 
	* <code>FileView</code>.  If the specified file isn't in the current 
	* directory, changes the current directory as well.  If 
    * multiple selection is enabled the specified file becomes the one (and only)
    * file in the list of selected files. 
	*
	* @see #setMultiSelectionEnabled
	*/
	public void setSelectedFile(File file)
	{
		m_filechooser.setSelectedFile(file);        
	}
	
	/**
	* Get the selected file.
	*
	* @see #setSelectedFile
    * @see #setMultiSelectionEnabled
	*/
	public File getSelectedFile()
    {
		return m_filechooser.getSelectedFile();        
	}	
	//  ------------ Selected Files ------------
	/**
	* Sets the list of selected files if the file chooser is set for 
	* multiple selection. 
	*/
	public void setSelectedFiles(File []files)
	{
		m_filechooser.setSelectedFiles(files);        
	}
	
	/**
	* Returns an array of the selected files 
	* if the file chooser is set for multiple selection.
	*
	* @see #setSelectedFiles
	*/
	public File []getSelectedFiles()
    {       
    	return m_filechooser.getSelectedFiles();
	}	
 
    //  ------------ CurrentDirectory ------------
	/**
	* Sets the current directory. 
	*
	* @param currentDirectory  the current directory to point to
	* @see #getCurrentDirectory
	*/
	public void setCurrentDirectory(File currentDirectory)
	{
		m_filechooser.setCurrentDirectory( currentDirectory );
	}

	/**
	* Returns the current directory.
	*
	* @see #setCurrentDirectory
	*/
	public File getCurrentDirectory()
	{
		return m_filechooser.getCurrentDirectory();
	}
    
    /**
	* Pops a File Open dialog and selects a file. The default 
	* selection mode is FILES_AND_DIRECTORIES. This can be changed 
    * using the {@link #setSelectionMode} method (1) to DIRECTORIES_ONLY or 
    * (2) to FILES_ONLY
	* 
	* @param parent the parent window manager, may be null
	* @return {@link #COMMIT_OPTION} if the commit option is selected or 
    * {@link #CANCEL_OPTION} otherwise.
	**/
	public int showOpenDialog(WindowManager parent)
	{
		// A null manager gives a null owner, so the dialog has no parent frame and is centered on
		// the screen.
		Window w = null;
        if(parent != null)
        {
            w = parent.getWindow();
        }
        // JFileChooser.showOpenDialog routes through the showDialog override in JFileChooserFW,
        // which blocks until the modal dialog is hidden.
        int returnCode = m_filechooser.showOpenDialog(w);	
		// Only an approved selection counts as commit. A cancel, or a dialog closed without a
		// button, maps to CANCEL_OPTION.
		if(returnCode == JFileChooser.APPROVE_OPTION)
		{
			return COMMIT_OPTION;
		}	
		return CANCEL_OPTION;
    }
	
	/**
	* Pops a File Save dialog and selects a file. The default 
	* selection mode is FILES_AND_DIRECTORIES. This can be changed 
    * using the {@link #setSelectionMode} method (1) to DIRECTORIES_ONLY or 
    * (2) to FILES_ONLY
	* 
	* @param parent the parent window manager, may be null
	* @return {@link #COMMIT_OPTION} if the commit option is selected or 
    * {@link #CANCEL_OPTION} otherwise.
	**/
	public int showSaveDialog(WindowManager parent)
	{
		Window w = null;
        if(parent != null)
        {
            w = parent.getWindow();
        }
        // Same flow as showOpenDialog, but with the save dialog type.
        int returnCode = m_filechooser.showSaveDialog(w);	
		if(returnCode == JFileChooser.APPROVE_OPTION)
		{
			return COMMIT_OPTION;
		}	
		return CANCEL_OPTION;
    }
	/**
	* Pops a File Custom dialog with predefined custom button.
	* 
	* @param parent the parent window manager, may be null
	* @param commitButtonText the text to display in the custom commit button.
	*
    * @return Either {@link #COMMIT_OPTION} or {@link #CANCEL_OPTION}
	**/	
    public int showCustomDialog(WindowManager parent, String commitButtonText)
	{
		Window w = null;
        if(parent != null)
        {
            w = parent.getWindow();
        }        
		// The save type is set first so that a null commitButtonText still shows a save dialog. A
		// non-null text switches the type to a custom dialog inside showDialog.
		m_filechooser.setDialogType(JFileChooser.SAVE_DIALOG);		
		int returnCode = m_filechooser.showDialog(w, commitButtonText);
		if(returnCode == JFileChooser.APPROVE_OPTION)
		{
			return COMMIT_OPTION;
		}	
		return CANCEL_OPTION;
    }
	// ----------------------  Filter -----------------------------
	/**
    * Convenience method: Adds a Filter to the list of available filters. 
    *	
	* It allows the user choose the filter in the file chooser filters list.
	* A file is accepted if its lower-cased path ends with one of the extensions.
	* 
	* @param extensions String array with the list of extensions.
	*
    * <p>
    * See getFilter() and setFilter() methods for more details of 
    *   managing file filters.
	*
	* @param description -- tells the file chooser dialog how 		
	*						to show the filter list.
	**/
	public void addFilter(String []extensions, String description)
    {
		// Each call adds a new filter object, even when the same extensions were added before.
		FileFilterFW ff = new FileFilterFW(extensions, description);
        m_filechooser.addChoosableFileFilter(ff);
    }
	/**
    * Returns the extensions list of the enabled filter.
    *
	* @return String [] If a filter not added by this class is active then return "*.*" extension.
	*/
	public String [] getFilter()
	{
		// The accept-all filter, and any filter not built by addFilter, has no extension list, so
		// "*.*" stands for it.
		FileFilter ff = m_filechooser.getFileFilter();
		if(ff instanceof FileFilterFW)
		{
			return ((FileFilterFW)ff).getExtensions();
		}
        return new String[]{"*.*"};
	}
	
	/**
    * Set the extensions list of enabled filter. Previously 
    * created filters can be used with this method.
    * If no such filter in list, no filter will be set.
    *
	* @param extensions the extensions list of the filter to enable
	*/
	public void setFilter(String[] extensions)
	{		
		// A null list leaves the active filter unchanged.
		if(extensions == null) return;		
		FileFilter []ffs = m_filechooser.getChoosableFileFilters();
		for(int i=0; i<ffs.length; i++)
		{
			// "*.*" selects the chooser's accept-all filter, mirroring what getFilter returns for
			// it.
			if( i == 0 && extensions[i].equals("*.*"))
			{
				m_filechooser.setFileFilter(
					m_filechooser.getAcceptAllFileFilter());
			}
			if(ffs[i] instanceof FileFilterFW)
			{		 
				if(Arrays.equals(((FileFilterFW)ffs[i]).getExtensions(), extensions))
				{
					m_filechooser.setFileFilter(ffs[i]);
				}
			}        
		}
	}
    /**
    * Removes already active "All files" filter.
	*/
	public void removeAcceptAllFilter()
	{
		// Afterwards the user can only pick among the filters added with addFilter.
		FileFilter all = m_filechooser.getAcceptAllFileFilter();
		m_filechooser.removeChoosableFileFilter(all);
	}
	// -------------- Inner Classes ---------------------------
 
    /**
	*  Acceptable files filter.
	*/
	private  class FileFilterFW extends FileFilter
	{
    
		/**
		 * Filter built by addFilter. It keeps the extension array as given so that getFilter can
		 * hand it back.
		 */
		private String m_description;
		private String[] m_extension;
	
		public FileFilterFW(String []extensions, String description)
		{
			m_description = description;
			m_extension =  extensions;      
		}
 
		/** 
		* Accept all files that satisfy the filter.
		*/
		public boolean accept(File f)
		{
			if(f == null) return false;
        
			// Directories are always accepted so the user can still navigate into them.
			if(f.isDirectory()) 
			{
				return true;
			}
			// Only the path is lower-cased, so an extension matches only when it is given in lower
			// case: "gif" accepts "A.GIF", but "GIF" accepts nothing. No dot is added, so "gif"
			// also accepts "logif".
			String sFileLower = f.getPath().toLowerCase();
			// A null extension list accepts directories only.
			if(m_extension != null)
			{
				int len = m_extension.length;
				for( int i=0; i<len; i++ )
				{
					if(sFileLower.endsWith( m_extension[i] ))
						return true;
				}
			}
			return false;
		}
 
		/** 
		* The description of this filter. For example: "JPG and GIF images"
		*/
		public String getDescription()
		{
			return m_description;
		}
		/**
		* Get the extensions list of this filter.
		*/
		public String [] getExtensions() { return m_extension;	}    
	} 
	/**
	 * Chooser that hosts itself in its own modal JDialog, so that approveSelection and
	 * cancelSelection can hide the dialog and record which button ended it.
	 */
	class JFileChooserFW extends JFileChooser
	{
        /**
         * -1 at the start of each showing. The outer methods treat this like a cancel, since only
         * APPROVE_OPTION means commit.
         */
        private int     m_returnValue = -1;
		private JDialog m_dialog;
		public JFileChooserFW() {super();}
		public JFileChooserFW(String path) {super(path);}  		
		
		/**
		 * Shows the chooser in a modal dialog and returns the option selected.
		 */
        public int showDialog(Component parent, String approveButtonText) 
		{
			// A null text keeps the dialog type already set by showOpenDialog, showSaveDialog or
			// showCustomDialog.
			if(approveButtonText != null) 
			{
				setApproveButtonText(approveButtonText);
				setDialogType(CUSTOM_DIALOG);
			}
        
			Frame frame;
			// JDialog needs a Frame owner. A non-frame parent uses its nearest enclosing Frame,
			// and a null parent gives a null owner.
			if (parent instanceof Frame) 
			{
				frame = (Frame)parent;
			} 
			else 
			{
				frame = (Frame) SwingUtilities.getAncestorOfClass(
					Frame.class, parent);
			}
			String title = null;
			// An explicit title wins; otherwise the look and feel supplies one that suits the
			// dialog type.
			if(getDialogTitle() != null)
				title = getDialogTitle();
			else 
				title = getUI().getDialogTitle(this);
        
			// The parent is disabled while the dialog is up. It is re-enabled, and focus is
			// returned to it, once setVisible returns.
			if(parent != null)
				parent.setEnabled(false);
        
        
			// A new modal dialog is created on each call. setVisible(true) below blocks until
			// approveSelection or cancelSelection hides it, or until the user closes the window.
			m_returnValue = -1;
			m_dialog = new JDialog(frame, title, true);
			Container contentPane = m_dialog.getContentPane();
			contentPane.setLayout(new BorderLayout());
			contentPane.add(this, BorderLayout.CENTER);
			m_dialog.pack();
			m_dialog.setLocationRelativeTo(parent);
        
			m_dialog.setVisible(true);
			m_dialog.dispose();
        
			if(parent != null) 
			{
				parent.setEnabled(true);
				parent.requestFocus();
			}
			return m_returnValue;
		}
		public void approveSelection()
		{
            // The result is recorded before hiding, because hiding releases the blocked setVisible
            // call in showDialog, which then reads it.
            m_returnValue = JFileChooser.APPROVE_OPTION;
			if( m_dialog != null ) m_dialog.setVisible(false);
			fireActionPerformed(APPROVE_SELECTION);
		}
		public void cancelSelection()
		{
            m_returnValue = JFileChooser.CANCEL_OPTION;
			// Same order as approveSelection: the result is recorded first, then the dialog is
			// hidden.
			if(m_dialog != null ) m_dialog.setVisible(false);
			fireActionPerformed(CANCEL_SELECTION);        
		}		
	}   
    /* -----------------------------------------------------------------
    *
    * Function: getCopyright
    * 
    *------------------------------------------------------------------
    */
    private static String getCopyright()
    {   return "(C)Copyright IBM Corp. 2000-2009";
	}
}
