/*
 * Callback that receives the adapter position of a clicked list item.
 */
package com.selrofen.puppywallpaper.Adapters;

public interface OnItemClickListener {
    void onClick(int possition);
}
