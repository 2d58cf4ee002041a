/*
 * Stand-in for the outside toolkit's resource loader, which can't be had here: a small working
 * replacement over java.util.ResourceBundle with only the members this project calls.
 */
package com.ibm.ui.util;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

public class UtResourceLoader {

    private ResourceBundle m_bundle;

    public UtResourceLoader(String baseName) {
        this(baseName, Locale.getDefault());
    }

    public UtResourceLoader(String baseName, Locale locale) {
        m_bundle = ResourceBundle.getBundle(baseName, locale);
    }

    /** The text of the key as it stands; callers apply MessageFormat to it themselves. */
    public String format(String key) {
        return m_bundle.getString(key);
    }

    /** The text of the key with its {n} placeholders filled from args. */
    public String format(String key, Object[] args) {
        return MessageFormat.format(m_bundle.getString(key), args);
    }

    public Object getObject(String key) {
        return m_bundle.getObject(key);
    }
}
