/*
 * Stand-in for the outside toolkit's resource supplier, which can't be had here: only the one
 * member this project calls.
 */
package com.ibm.aui.shared;

import java.util.Locale;

public class CmResourceSupplier {

    /** Lower case by English rules, whatever the default locale. */
    public static String toLowerCaseForEnglishObjectName(String name) {
        return name.toLowerCase(Locale.ENGLISH);
    }
}
