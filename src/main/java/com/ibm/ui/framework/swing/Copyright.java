package com.ibm.ui.framework.swing;

/**
* Contains the static copyright string for this package.
*/
class Copyright {

   /**
    * Package-private string returned by the getCopyright methods across this package.
    */
   static final String copyright = 
         "(C)Copyright IBM Corp. 2000-2009";

}
