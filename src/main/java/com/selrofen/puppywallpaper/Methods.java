/*
 * Maps the shared color value in Constant to a matching style resource and writes it back to
 * Constant.theme, so any later code reading that field gets the theme for the chosen color.
 */
package com.selrofen.puppywallpaper;

import android.graphics.Color;

class Methods {
    /**
     * Only exact color matches select a variant. Any other value, including Constant.color's
     * initial -12887656, falls to the default branch and gives R.style.AppTheme, the same value
     * Constant.theme starts with. Nothing is returned, so this must run after Constant.color is
     * set and before Constant.theme is read.
     */
    public void setColorTheme() {
        switch (Constant.color) {

            // Each case assigns a style and then breaks; without the break, control would fall
            // through and overwrite the theme with the next case's style.
            case -26624:                    //orange
                Constant.theme = R.style.AppTheme_orange;
                break;

            case -16121:                    //amber
                Constant.theme = R.style.AppTheme_amber;
                break;

            case -43230:                    //deepOrange
                Constant.theme = R.style.AppTheme_dorange;
                break;

            case -8825528:                    //brown
                Constant.theme = R.style.AppTheme_brown;
                break;

            case -7617718:                 //lightgreen
                Constant.theme = R.style.AppTheme_lgreen;
                break;

            case -11751600:                 //green
                Constant.theme = R.style.AppTheme_green;
                break;

            case -16738680:                 //teal
                Constant.theme = R.style.AppTheme_teal;
                break;

            case -16537100:                 //skyblue
                Constant.theme = R.style.AppTheme_skyblue;
                break;

            case -14575885:                 //blueee
                Constant.theme = R.style.AppTheme_bluee;
                break;

            case -12627531:                 //blue
                Constant.theme = R.style.AppTheme_blue;
                break;

            case -10453621:                 //bg_grey
                Constant.theme = R.style.AppTheme_gray;
                break;

            case -10011977:                 //violet
                Constant.theme = R.style.AppTheme_violet;
                break;

            case -1499549:                 //pink
                Constant.theme = R.style.AppTheme_pink;
                break;

            case -16728876:                 //cyan
                Constant.theme = R.style.AppTheme_cyan;
                break;


            case -5317:                 //yellow
                Constant.theme = R.style.AppTheme_yellow;
                break;

            // Color.BLACK is a compile-time int constant, so it can serve as a case label
            // alongside the literal values.
            case Color.BLACK:
                Constant.theme = R.style.AppTheme_black;
                break;

            case -769226:                 //red
                Constant.theme = R.style.AppTheme_red;
                break;

            case -6381922:                 //grey
                Constant.theme = R.style.AppTheme_grey;
                break;

            case -3285959:                 //lime
                Constant.theme = R.style.AppTheme_lime;
                break;

            case -6543440:                 //darkpink
                Constant.theme = R.style.AppTheme_darpink;
                break;

            // The default branch also replaces a theme chosen earlier, so switching to an unlisted
            // color returns to the base style instead of keeping the previous one.
            default:
                Constant.theme = R.style.AppTheme;
        }
    }
}
