/*
 * The timestamp in PATH is fixed when the class loads, so every use of it shares one file name.
 */
package com.selrofen.puppywallpaper.Utils;

public class Constants {
    public final static String PATH = "JohnCena Wallpapers/" + System.currentTimeMillis() + ".jpg";
    public static String FOLDER_NAME = "Dog";

}
