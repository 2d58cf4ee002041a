/*
 * Stand-in for the outside toolkit's string element, which can't be had here.
 */
package com.ibm.aui.shared;

import com.ibm.aui.DataDefinition;
import com.ibm.aui.DataException;

public class CmStringElement extends CmDataItemElement {

    private DataDefinition m_dd;

    public CmStringElement(DataDefinition dd) {
        m_dd = dd;
    }

    /** Sets the value and tells the data definition's listeners. */
    public void setValue(String value) throws DataException {
        m_dd.setValue(this, value);
    }
}
