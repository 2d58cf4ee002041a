/*
 * Collects the AUIML vocabulary as parallel tables: tag names, attribute names, style values and
 * selection-policy values, each array paired with int constants equal to the position of the
 * matching string. A parser can pass a markup string to getIndex with the right array and compare
 * the returned int against these constants, for example in a switch. The arrays and constants must
 * stay aligned by hand: inserting or reordering a string shifts every later index, and the
 * constants then name the wrong entry. A few plain string constants at the end hold literal values
 * that have no index table.
 */
package com.ibm.ui.framework;

/**
* A class used internally by the UI Framework, that encapsulates all the tags
* related to the AUIML markup language.
*/
public class UITags {

  /**
   * Entry order is the contract: AUIMLTags[k] is the tag whose constant below equals k, for 43
   * entries numbered 0 to 42. New tags must be appended at the end, with a constant of the next
   * number, so that existing values keep their meaning.
   */
  public static final String AUIMLTags[] = {
	                                   "CAPTION",
                                       "HINT",
	                                   "HELP",
	                                   "META-TEXT",
	                                   "META-IMAGE",
	                                   "META-AUDIO",
	                                   "A",
	                                   "MN",
                                       "P",
	                                   "VALUE",
	                                   "WHEN-SELECTED",
	                                   "CHANGE-ITEM",
	                                   "REFRESH-ITEM",
	                                   "DISPLAY-ITEM",
	                                   "DATA-GROUP",
	                                   "GROUP",
	                                   "CHOICE",
                                       "TABLE",
	                                   "ROW-STRUCTURE",
	                                   "ROW",
	                                   "TREE",
	                                   "NODE",
	                                   "ACTION-GROUP",
	                                   "ACTION-LIST",
	                                   "CONTEXT-GROUP",
	                                   "ACTION",
	                                   "ACCELERATOR",
	                                   "STRING",
	                                   "NUMBER",
                                       "DATE",
	                                   "TIME",
	                                   "BOOLEAN",
                                       "IMAGE",
	                                   "AUDIO",
	                                   "INCLUDE",
	                                   "AUIML",
	                                   "VALID-VALUE",
	                                   "STRING-ENUMERATION",
	                                   "NUMBER-ENUMERATION",
	                                   "DATETIME-ENUMERATION",
	                                   "COLUMN",
	                                   "TREETABLE",
	                                   "CLOSEDMULTISELECT"
	
  };
	
  /**
   * Each value is a position in AUIMLTags, e.g. getIndex(AUIMLTags, "TABLE") walks to index 17 and
   * returns 17, which equals TABLE.
   */
  public static final int CAPTION         = 0;
  public static final int HINT            = 1;
  public static final int HELP            = 2;
  public static final int META_TEXT       = 3;
  public static final int META_IMAGE      = 4;
  public static final int META_AUDIO      = 5;
  public static final int A               = 6;
  public static final int MN              = 7;
  public static final int P               = 8;
  public static final int VALUE           = 9;
  public static final int WHEN_SELECTED   = 10;
  public static final int CHANGE_ITEM     = 11;
  public static final int REFRESH_ITEM    = 12;
  public static final int DISPLAY_ITEM    = 13;
  public static final int DATA_GROUP      = 14;
  public static final int GROUP           = 15;
  public static final int CHOICE          = 16;
  public static final int TABLE           = 17;
  public static final int ROW_STRUCTURE   = 18;
  public static final int ROW             = 19;
  public static final int TREE            = 20;
  public static final int NODE            = 21;
  public static final int ACTION_GROUP    = 22;
  public static final int ACTION_LIST     = 23;
  public static final int CONTEXT_GROUP   = 24;
  public static final int ACTION          = 25;
  public static final int ACCELERATOR     = 26;
  public static final int STRING          = 27;
  public static final int NUMBER          = 28;
  public static final int DATE            = 29;
  public static final int TIME            = 30;
  public static final int BOOLEAN         = 31;
  public static final int IMAGE           = 32;
  public static final int AUDIO           = 33;
  public static final int INCLUDE         = 34;
  public static final int AUIML           = 35;
  public static final int VALID_VALUE     = 36;
  public static final int STRING_ENUMERATION = 37;
  public static final int NUMBER_ENUMERATION = 38;
  /**
   * The constant's name has an underscore, but the string it indexes is "DATETIME-ENUMERATION";
   * lookups must use the hyphenated markup spelling.
   */
  public static final int DATE_TIME_ENUMERATION = 39;
  public static final int COLUMN          = 40;
  public static final int TREETABLE       = 41;
  /**
   * The string stored at index 42 is "CLOSEDMULTISELECT", without the ENUMERATION suffix that the
   * constant's name carries.
   */
  public static final int CLOSEDMULTISELECT_ENUMERATION = 42;
  
  /**
   * 200 lies beyond the last AUIMLTags index (42), so getIndex never returns it and it must not be
   * used to index AUIMLTags.
   */
  public static final int DATA_ITEM       = 200;
  
  /**
   * Attribute names, kept in the same order as the attribute constants below (0 to 41); the same
   * append-only rule as AUIMLTags applies.
   */
  public static final String AUIMLAttribs[] = {
	                                "STATE",
	                                "ALIAS", 
                                    "SRC",
	                                "CONDITION", 
	                                "ITEM-NAME",
	                                "SHOWN",
	                                "ENABLED",
	                                "SELECTED",
	                                "NAME",
	                                "TEMPLATE",
	                                "VALID",
	                                "NOTIFY-COMPLETE",
	                                "NOTIFY-SELECTION",
	                                "TEST",
	                                "BINDING",
	                                "OPTIMUM-SIZE",
	                                "SELECTION-POLICY",
	                                "TYPE",
	                                "DEFAULT",
	                                "KEY",
	                                "MODIFIER",
	                                "READ-ONLY",
	                                "MANDATORY",
	                                "FORMAT-BINDING",
                                    "MIN-LENGTH",
                                    "MAX-LENGTH",
                                    "OPTIMUM-LENGTH",
                                    "OBSCURED",
                                    "MIN",
                                    "MAX",
                                    "INCREMENT",
                                    "PRECISION",
                                    "EARLIEST",
                                    "LATEST",
                                    "HREF",
                                    "INITIAL-BINDING",
                                    "STYLE",
                                    "ENUMERATION",
                                    "FOCUSED",
                                    "VIEW-SIZE",
                                    "FIXED-COLUMNS",
                                    "STARTING-PAGE"
  };
  /**
   * These values overlap the tag constants (STATE and CAPTION are both 0), so an index means
   * something only together with the array it was looked up in.
   */
  public static final int STATE       = 0;
  public static final int ALIAS       = 1;
  public static final int SRC         = 2;
  public static final int CONDITION   = 3;
  public static final int ITEM_NAME   = 4;
  public static final int SHOWN       = 5;
  public static final int ENABLED     = 6;
  public static final int SELECTED    = 7;
  public static final int NAME        = 8;
  public static final int TEMPLATE    = 9;
  public static final int VALID       = 10;
  public static final int NOTIFY_COMPLETE  = 11;
  public static final int NOTIFY_SELECTION = 12;
  public static final int TEST               = 13;
  public static final int BINDING            = 14;
  public static final int OPTIMUM_SIZE       = 15;
  public static final int SELECTION_POLICY   = 16;
  public static final int TYPE               = 17;
  public static final int DEFAULT            = 18;
  public static final int KEY                = 19;
  public static final int MODIFIER           = 20;
  public static final int READ_ONLY          = 21;
  public static final int MANDATORY          = 22;
  public static final int FORMAT_BINDING     = 23;
  public static final int MIN_LENGTH         = 24;
  public static final int MAX_LENGTH         = 25;
  public static final int OPTIMUM_LENGTH     = 26;
  public static final int OBSCURED           = 27;
  public static final int MIN                = 28;
  public static final int MAX                = 29;
  public static final int INCREMENT          = 30;
  public static final int PRECISION          = 31;
  public static final int EARLIEST           = 32;
  public static final int LATEST             = 33;
  public static final int HREF               = 34;
  public static final int INITIAL_BINDING    = 35;
  public static final int STYLE              = 36;
  public static final int ENUMERATION        = 37;
  public static final int FOCUSED            = 38;
  public static final int VIEW_SIZE          = 39;
  public static final int FIXED_COLUMNS      = 40;
  public static final int STARTING_PAGE      = 41;
  
  
  
  /**
   * STYLEStrings is indexed by SINGLE through STATIC below, so getIndex(STYLEStrings, "SERIAL")
   * returns 2, which equals SERIAL.
   */
  public static final String STYLEStrings[] = {
	  "SINGLE",
	  "DUAL",
	  "SERIAL",
	  "SELECTABLE",
	  "EXPANDABLE",
	  "STATIC"	  
  };
  public static final int SINGLE      = 0;
  public static final int DUAL        = 1;
  public static final int SERIAL      = 2;
  public static final int SELECTABLE  = 3;
  public static final int EXPANDABLE  = 4;
  public static final int STATIC      = 5;
  
  /**
   * "SINGLE" also appears in STYLEStrings, so its constant here is named POLICYSINGLE to avoid
   * clashing with SINGLE; both happen to equal 0.
   */
  public static final String POLICYStrings[] = {
	  "SINGLE",
	  "SINGLE-RANGE",
	  "MULTIPLE"
  };	  
  public static final int POLICYSINGLE     = 0;
  public static final int SINGLERANGE      = 1;
  public static final int MULTIPLE         = 2;
  

  /**
   * Linear scan comparing with equals, so matching is exact and case-sensitive:
   * getIndex(AUIMLTags, "table") returns -1, while "TABLE" returns 17. With duplicate entries the
   * lowest index wins. A null tstr finds nothing unless the array holds a null element, which
   * throws a NullPointerException, as does a null array.
   */
  public static int getIndex(String strings[], String tstr)
  {
	  int size = strings.length;
	  for (int index=0; index < size; index++)
	  {
	    if (strings[index].equals(tstr))
	       return index;
	  }
	// -1 means not found; it matches none of the constants, so a caller must check for it before
	// using the result as an array index.
	return -1;  
  }

  /**
   * Literal values with no index array; a caller compares markup text against them directly with
   * equals. CLOSEDMULTISELECT holds the same text as AUIMLTags[42].
   */
  public static final String TRUE    = "TRUE";
  public static final String FALSE   = "FALSE";
  public static final String OPENED  = "OPENED";
  public static final String CLOSED  = "CLOSED";
  public static final String LEAF    = "LEAF";
  public static final String OPEN    = "OPEN";
  public static final String NONE    = "NONE";
  public static final String CLOSEDMULTISELECT = "CLOSEDMULTISELECT";
	
/**
 * Private and static, so only code inside UITags can call it; it returns a fixed notice string.
 */
private static String Copyright() {
	return "(C)Copyright IBM Corp. 2000-2009";
}

}
