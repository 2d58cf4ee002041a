/*
 * Stand-in for the outside toolkit's data definition, which can't be had here: it parses the
 * panel markup with the JDK's XML parser, finds elements by qualified name, and tells its
 * listeners (the renderer) of every change made through it.
 */
package com.ibm.aui;

import com.ibm.aui.shared.CmDataItemElement;
import com.ibm.aui.shared.CmRowElement;
import com.ibm.aui.shared.CmStringElement;
import com.ibm.aui.shared.CmTableElement;

import java.io.Reader;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class DataDefinition {

    /** What a listener is told: an element was created, is being destroyed, or changed. */
    public interface Listener {
        int CREATED = 0;
        int DESTROYED = 1;
        int ATTRIBUTE = 2;
        int VALUE = 3;

        void elementChanged(DataElement element, int change);
    }

    private static final String[] DATA_ITEMS = {"NUMBER", "DATE", "TIME", "BOOLEAN", "CHOICE"};

    private Properties m_styles;
    private Map<String, DataElement> m_elements = new HashMap<String, DataElement>();
    private Vector<DataElement> m_roots = new Vector<DataElement>();
    private Vector<Listener> m_listeners = new Vector<Listener>();
    private int m_serial;

    public DataDefinition(Reader definition, Properties styles) throws DataException {
        m_styles = styles != null ? styles : new Properties();
        addDefinition(definition, null);
    }

    /**
     * Parses more markup; its top elements go under the given parent, or stand at the top.
     */
    public void addDefinition(Reader definition, DataElement parent) throws DataException {
        Element root;
        try {
            root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new InputSource(definition)).getDocumentElement();
        } catch (Exception e) {
            throw new DataException("The markup cannot be read: " + e.getMessage());
        }
        readChildren(root, parent);
    }

    public void addStyles(Properties styles) {
        if (styles != null) {
            m_styles.putAll(styles);
        }
    }

    public void addListener(Listener listener) {
        m_listeners.addElement(listener);
    }

    public DataElement getElement(String qualifiedName) {
        return qualifiedName == null ? null : m_elements.get(qualifiedName);
    }

    public DataElement[] getChildElements(DataElement element) {
        return element == null ? new DataElement[0] : element.m_children.toArray(new DataElement[0]);
    }

    public String getAttribute(DataElement element, String name) throws DataException {
        check(element);
        return element.m_attributes.get(name);
    }

    public void setAttribute(DataElement element, String name, String value) throws DataException {
        check(element);
        element.m_attributes.put(name, value);
        fire(element, Listener.ATTRIBUTE);
    }

    /** Sets the text of an element's VALUE. */
    public void setValue(DataElement element, String value) throws DataException {
        check(element);
        element.m_value = value;
        fire(element, Listener.VALUE);
    }

    /** One style property of the element, from "KEY:VALUE;" pairs under "@" + qualified name. */
    public String getStyleProperty(DataElement element, String key) {
        if (element == null) {
            return null;
        }
        String styles = m_styles.getProperty("@" + element.m_qualifiedName);
        if (styles == null) {
            return null;
        }
        String[] pairs = styles.split(";");
        for (int i = 0; i < pairs.length; i++) {
            int colon = pairs[i].indexOf(':');
            if (colon > 0 && pairs[i].substring(0, colon).trim().equals(key)) {
                return pairs[i].substring(colon + 1).trim();
            }
        }
        return null;
    }

    /** Listeners are told before the element and its children are taken out. */
    public void destroyDataElement(DataElement element) throws DataException {
        check(element);
        fire(element, Listener.DESTROYED);
        if (element.m_parent != null) {
            element.m_parent.m_children.removeElement(element);
        } else {
            m_roots.removeElement(element);
        }
        unregister(element);
    }

    public DataElement createRowElementAfter(CmTableElement table, CmRowElement after, Object name)
            throws DataException {
        return create(table, after, new CmRowElement(), "ROW", (String) name);
    }

    public DataElement createStringElementAfter(CmRowElement row, CmStringElement after, String name)
            throws DataException {
        return create(row, after, new CmStringElement(this), "STRING", name);
    }

    /** Puts a new element after the given sibling; with none, before the first of its tag. */
    private DataElement create(DataElement parent, DataElement after, DataElement element, String tag,
            String name) throws DataException {
        check(parent);
        int index = parent.m_children.size();
        if (after != null) {
            index = parent.m_children.indexOf(after) + 1;
        } else {
            for (int i = parent.m_children.size() - 1; i >= 0; i--) {
                if (tag.equals(parent.m_children.elementAt(i).m_tagName)) {
                    index = i;
                }
            }
        }
        init(element, tag, name, parent);
        parent.m_children.insertElementAt(element, index);
        fire(element, Listener.CREATED);
        return element;
    }

    private void check(DataElement element) throws DataException {
        if (element == null) {
            throw new DataException("No such element");
        }
    }

    private void fire(DataElement element, int change) {
        Listener[] listeners = m_listeners.toArray(new Listener[0]);
        for (int i = 0; i < listeners.length; i++) {
            listeners[i].elementChanged(element, change);
        }
    }

    private void unregister(DataElement element) {
        m_elements.remove(element.m_qualifiedName);
        for (int i = 0; i < element.m_children.size(); i++) {
            unregister(element.m_children.elementAt(i));
        }
    }

    private void init(DataElement element, String tag, String name, DataElement parent) {
        element.m_tagName = tag;
        element.m_name = name;
        element.m_parent = parent;
        // An element without a NAME gets its tag and a number in its qualified name.
        String own = name != null ? name : tag + (++m_serial);
        element.m_qualifiedName = parent != null ? parent.m_qualifiedName + "." + own : own;
        m_elements.put(element.m_qualifiedName, element);
    }

    private void readChildren(Element node, DataElement parent) {
        NodeList nodes = node.getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++) {
            if (nodes.item(i).getNodeType() != Node.ELEMENT_NODE) {
                continue;
            }
            Element child = (Element) nodes.item(i);
            String tag = child.getTagName();
            if (parent != null && tag.equals("CAPTION")) {
                parent.m_captionText = text(child, "META-TEXT");
                NodeList images = child.getElementsByTagName("META-IMAGE");
                if (images.getLength() > 0) {
                    parent.m_captionImage = ((Element) images.item(0)).getAttribute("SRC");
                }
            } else if (parent != null && tag.equals("VALUE")) {
                parent.m_value = child.getTextContent();
            } else if (!tag.equals("HINT") && !tag.equals("HELP") && !tag.startsWith("META-")) {
                DataElement element = newElement(tag);
                init(element, tag, child.hasAttribute("NAME") ? child.getAttribute("NAME") : null, parent);
                for (int a = 0; a < child.getAttributes().getLength(); a++) {
                    Node attribute = child.getAttributes().item(a);
                    element.m_attributes.put(attribute.getNodeName(), attribute.getNodeValue());
                }
                if (parent != null) {
                    parent.m_children.addElement(element);
                } else {
                    m_roots.addElement(element);
                }
                readChildren(child, element);
            }
        }
    }

    private DataElement newElement(String tag) {
        if (tag.equals("TABLE")) {
            return new CmTableElement();
        }
        if (tag.equals("ROW")) {
            return new CmRowElement();
        }
        if (tag.equals("STRING")) {
            return new CmStringElement(this);
        }
        for (int i = 0; i < DATA_ITEMS.length; i++) {
            if (DATA_ITEMS[i].equals(tag)) {
                return new CmDataItemElement();
            }
        }
        return new DataElement();
    }

    private static String text(Element element, String tag) {
        NodeList nodes = element.getElementsByTagName(tag);
        return nodes.getLength() > 0 ? nodes.item(0).getTextContent().trim() : null;
    }
}
