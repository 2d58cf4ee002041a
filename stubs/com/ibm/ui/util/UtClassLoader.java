/*
 * Stand-in for the outside toolkit's class loader, which can't be had here: a class loader over
 * a search path string of folders and jars, which the JDK's URLClassLoader searches.
 */
package com.ibm.ui.util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Vector;

public class UtClassLoader extends ClassLoader {

    private Vector<String> m_paths = new Vector<String>();
    private URLClassLoader m_loader;

    /** @param pathString entries split with File.pathSeparator; null for none */
    public UtClassLoader(String pathString) {
        super(UtClassLoader.class.getClassLoader());
        setClasspath(pathString);
    }

    public void setClasspath(String pathString) {
        m_paths.clear();
        if (pathString != null) {
            String[] entries = pathString.split(File.pathSeparator);
            for (int i = 0; i < entries.length; i++) {
                if (entries[i].length() > 0) {
                    m_paths.addElement(entries[i]);
                }
            }
        }
        rebuild();
    }

    public void addPath(String path) {
        m_paths.addElement(path);
        rebuild();
    }

    /** @return true when the path was there */
    public boolean removePath(String path) {
        boolean removed = m_paths.removeElement(path);
        rebuild();
        return removed;
    }

    public String getClasspath() {
        StringBuffer path = new StringBuffer();
        for (int i = 0; i < m_paths.size(); i++) {
            if (i > 0) {
                path.append(File.pathSeparator);
            }
            path.append(m_paths.elementAt(i));
        }
        return path.toString();
    }

    public Class loadClass(String name, boolean resolve) throws ClassNotFoundException {
        return super.loadClass(name, resolve);
    }

    /** Defined here, so that a loaded class stays the same class when the path changes. */
    protected Class findClass(String name) throws ClassNotFoundException {
        URL url = m_loader.findResource(name.replace('.', '/') + ".class");
        if (url == null) {
            throw new ClassNotFoundException(name);
        }
        try {
            InputStream in = url.openStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n = in.read(buffer); n >= 0; n = in.read(buffer)) {
                bytes.write(buffer, 0, n);
            }
            in.close();
            return defineClass(name, bytes.toByteArray(), 0, bytes.size());
        } catch (IOException e) {
            throw new ClassNotFoundException(name, e);
        }
    }

    protected URL findResource(String name) {
        return m_loader.findResource(name);
    }

    /** A new finder over the current path, so a removed entry is no longer searched. */
    private void rebuild() {
        URL[] urls = new URL[m_paths.size()];
        for (int i = 0; i < urls.length; i++) {
            try {
                urls[i] = new File(m_paths.elementAt(i)).toURI().toURL();
            } catch (MalformedURLException e) {
                throw new IllegalArgumentException(m_paths.elementAt(i));
            }
        }
        m_loader = new URLClassLoader(urls, getParent());
    }
}
