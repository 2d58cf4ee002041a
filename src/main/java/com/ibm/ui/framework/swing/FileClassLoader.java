package com.ibm.ui.framework.swing;

import com.ibm.ui.util.UtClassLoader;

import java.io.InputStream;
import java.net.URL;

/**
* File Class Loader - a special class loader for framework.
*
*/
public class FileClassLoader extends ClassLoader
{
	/*------------------------------------------------------------------
	* 
	* Class Variables
	-------------------------------------------------------------------*/

    private UtClassLoader	m_classLoader;

	/*-----------------------------------------------------------------
    * 
    * Constructors
    *------------------------------------------------------------------*/

    /**
    * Create an instance with default classpath.
    */
    public FileClassLoader() 
    {
         // No path string is passed, so the search path is left to UtClassLoader's default.
         this(null);
    }

    /**
    * Create an instance using the indicated search path string as the 
    * initial search path.
    *
    * @param pathString The search path string.  May be null
    */
    public FileClassLoader(String pathString)
	{
		// The no-argument super constructor makes the system class loader the parent, but the
		// methods below never consult it; every lookup goes to m_classLoader.
		super();
        // All classpath state lives in this loader. The path methods below only forward to it.
        m_classLoader = new UtClassLoader(pathString);
	}	

	/*-----------------------------------------------------------
	* 
	* Function:     setClasspath()
	* 
	*------------------------------------------------------------*/

	/**
	*	Set the classpath to the given path string.
	*
	*	@param pathString the given classpath string.	
    */
    public void setClasspath(String pathString)
	{
        m_classLoader.setClasspath(pathString);
	}	

	/*-----------------------------------------------------------
	* 
	* Function:     addPath()
	* 
	* @param      path to be added to the list of search paths
	*			  exposed by a class loader instance
	*------------------------------------------------------------*/
    public void addPath(String path)
	{
        m_classLoader.addPath(path);
	}	

	/*-----------------------------------------------------------
	* 
	* Function:     removePath()
	* 
	* @param      path to be removed from the list of search path
	*			  exposed by a class loader instance
	*------------------------------------------------------------*/
    public boolean removePath(String path)
	{
        return m_classLoader.removePath(path);
	}	

	/*-----------------------------------------------------------
	* 
	* Function:     getClasspath()
	* 
	* @returns    the current search path managed by the class
	*					 loader instance as a formatted path string.
	*------------------------------------------------------------*/
    public String getClasspath()
	{
        return m_classLoader.getClasspath();
	}	

    /*------------------------------------------------------------
	* 
	* Function: loadClass
	* 
	* Inputs:	className  - the name of the class to load
	*			resolve	   - whether to resolve the class, passed on
	*			             to the underlying class loader
    * 
	* Returns:	The loaded class type.
	*
	* Note:      Delegates to the underlying class loader.
    *
    *------------------------------------------------------------*/
	public synchronized Class loadClass
	( 
        String className,
        boolean resolve
    ) throws ClassNotFoundException 
	{
        // Overriding this two-argument form also covers loadClass(String), which calls it with
        // resolve set to false. The method is synchronized on this instance, so concurrent loads
        // through it run one at a time.
        return m_classLoader.loadClass(className, resolve);
	 }

 	/*------------------------------------------------------------
	* 
	* Function: getResourceAsStream
	*
	* Inputs:	 resourceName - the name of the resource
	*
	* Returns:	an InputStream of the resource
	*
    *------------------------------------------------------------*/
	public InputStream getResourceAsStream(String resourceName)
	{
        // Resources come from the same search path as classes, not from the parent loader.
        return m_classLoader.getResourceAsStream(resourceName);	
    }

	/*------------------------------------------------------------
	* 
	* Function: getResource
	*
	* Inputs:	name - the name of the resource 
	*
	* Returns:	the URL of the resource
	*
    *------------------------------------------------------------*/
    public URL getResource(String name)
	{
        return m_classLoader.getResource(name);
	}

    /* -----------------------------------------------------------------
    * Function: getCopyright
    * -----------------------------------------------------------------*/
    private static String getCopyright()
    {   return "(C)Copyright IBM Corp. 2000-2009";
	}
}
