/*
 * Stand-in for the outside toolkit's data exception, which can't be had here.
 */
package com.ibm.aui;

public class DataException extends Exception {

    public DataException(String message) {
        super(message);
    }
}
