/*
 * Stand-in for the outside toolkit's resource finder, which can't be had here: images from the
 * class path, or from a file.
 */
package com.ibm.aui.swing;

import java.io.File;
import java.net.URL;
import java.util.MissingResourceException;

import javax.swing.ImageIcon;

public class SrSystemResourceFinder {

    /** The named image; MissingResourceException when there is none. */
    public static ImageIcon getImageResource(String imageFile) {
        URL url = imageFile == null ? null : SrSystemResourceFinder.class.getClassLoader().getResource(imageFile);
        if (url != null) {
            return new ImageIcon(url);
        }
        if (imageFile != null && new File(imageFile).isFile()) {
            return new ImageIcon(imageFile);
        }
        throw new MissingResourceException("No image " + imageFile, SrSystemResourceFinder.class.getName(), String.valueOf(imageFile));
    }
}
