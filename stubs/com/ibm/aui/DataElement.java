/*
 * Stand-in for the outside toolkit's data element, which can't be had here: one element of the
 * panel markup with its tag, NAME, attributes, caption, value and child elements.
 */
package com.ibm.aui;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Vector;

public class DataElement {

    protected String m_tagName;
    protected String m_name;
    protected String m_qualifiedName;
    protected DataElement m_parent;
    protected Map<String, String> m_attributes = new LinkedHashMap<String, String>();
    protected Vector<DataElement> m_children = new Vector<DataElement>();
    /** The text of the VALUE child */
    protected String m_value;
    /** The META-TEXT and META-IMAGE source of the CAPTION child */
    protected String m_captionText;
    protected String m_captionImage;

    /** The element's own NAME. */
    public String getName() throws DataException {
        return m_name;
    }

    public String getTagName() {
        return m_tagName;
    }

    /** The NAMEs from the DATA-GROUP down, joined with '.'. */
    public String getQualifiedName() {
        return m_qualifiedName;
    }

    public DataElement getParent() {
        return m_parent;
    }

    public String getValue() {
        return m_value;
    }

    public String getCaptionText() {
        return m_captionText;
    }

    public String getCaptionImage() {
        return m_captionImage;
    }
}
