/*
 * Stand-in for the outside toolkit's user context, which can't be had here: it carries the
 * user's locale.
 */
package com.ibm.aui;

import java.util.Locale;

public class UserContext {

    private Locale m_locale;

    public UserContext(Locale locale) {
        m_locale = locale;
    }

    public Locale getLocale() {
        return m_locale;
    }
}
