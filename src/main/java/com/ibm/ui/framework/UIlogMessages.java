package com.ibm.ui.framework;

import com.ibm.aui.shared.CmNoXlate;

public class UIlogMessages extends CmNoXlate {

  private static String getCopyright() {
    return "(C)Copyright IBM Corp. 2000-2009";
  }

}
