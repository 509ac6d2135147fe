/*
 * Stores favourite items in one Paper book, keyed by each item's id as a string, so adding,
 * checking and removing all address the same entry, and adding an item twice overwrites it instead
 * of duplicating it.
 */
package com.selrofen.puppywallpaper.Utils;

import com.selrofen.puppywallpaper.Models.Custom_Items;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;

public class PaperUtils {
    private static String BOOK_FAVOURITE = "book_favourite";

    public static void addFavourite(Custom_Items item){
        Paper.book(BOOK_FAVOURITE).write(String.valueOf(item.getId()),item);
    }

    public static void removeFavourite(Custom_Items item){
        if (Paper.book(BOOK_FAVOURITE).contains(String.valueOf(item.getId()))){
            Paper.book(BOOK_FAVOURITE).delete(String.valueOf(item.getId()));
        }
    }
    public static void RemoveAll(){
        Paper.book(BOOK_FAVOURITE).destroy();
    }
    public static boolean isFavourite(Custom_Items item){
        return Paper.book(BOOK_FAVOURITE).contains(String.valueOf(item.getId()));
    }
    public static ArrayList<Object> getFavourites(){
        ArrayList<Object> list = new ArrayList<>();

        // Reads every stored key and casts each stored value back to Custom_Items; when nothing is
        // stored, the returned list is empty.
        List<String> keyList = Paper.book(BOOK_FAVOURITE).getAllKeys();
        if (!keyList.isEmpty()){
            for (String key : keyList){
                list.add((Custom_Items) Paper.book(BOOK_FAVOURITE).read(key));
            }
        }
        return list;

    }




}
