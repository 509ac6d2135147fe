/*
 * Global mutable settings shared through static access; Methods reads color and writes theme.
 */
package com.selrofen.puppywallpaper;

class Constant {

    public static Boolean isNavClicked = false;
    public static int nav_clicked = 0;
    public static Boolean isToggle = true;
    public static int color = -12887656;
    public static int theme = R.style.AppTheme;

}
