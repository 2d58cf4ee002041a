/*
 * Stand-in for the outside toolkit's untranslated message bundle base, which can't be had here:
 * a ResourceBundle that reads the properties file named after its concrete class, beside it.
 */
package com.ibm.aui.shared;

import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.MissingResourceException;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

public class CmNoXlate extends ResourceBundle {

    private ResourceBundle m_properties;

    public CmNoXlate() {
        String name = getClass().getSimpleName() + ".properties";
        InputStream in = getClass().getResourceAsStream(name);
        if (in == null) {
            throw new MissingResourceException("No " + name, getClass().getName(), "");
        }
        try {
            m_properties = new PropertyResourceBundle(in);
            in.close();
        } catch (IOException e) {
            throw new MissingResourceException(e.toString(), getClass().getName(), "");
        }
    }

    protected Object handleGetObject(String key) {
        return m_properties.containsKey(key) ? m_properties.getObject(key) : null;
    }

    public Enumeration<String> getKeys() {
        return m_properties.getKeys();
    }
}
