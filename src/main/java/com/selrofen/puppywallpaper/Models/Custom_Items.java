/*
 * Model pairing an integer id with an image string. toString returns that string, so code that
 * loads an item's toString gets the image reference.
 */
package com.selrofen.puppywallpaper.Models;

public class Custom_Items {

    private int id;
    private String images;

    public Custom_Items(int id, String images) {
        this.images = images;
        this.id = id;
    }

    public String getImages() {
        return images;
    }

    public int getId() {
        return id;
    }

    @Override
    public String toString() {
        return images;
    }


}
