/*
 * Stand-in for the outside toolkit's data item element (a cell or field value), which can't be
 * had here.
 */
package com.ibm.aui.shared;

import com.ibm.aui.DataElement;

public class CmDataItemElement extends DataElement {
}
