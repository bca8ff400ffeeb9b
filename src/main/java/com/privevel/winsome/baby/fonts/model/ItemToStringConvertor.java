/*
 * Converts lists of Item to and from a JSON array string with Gson.
 */
package com.privevel.winsome.baby.fonts.model;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ItemToStringConvertor {
    public final List<Item> jsonStringToList(String value) {
        Item[] items = new Gson().fromJson(value, Item[].class);
        // Copying into an ArrayList makes the result resizable, unlike the fixed-size
        // Arrays.asList view.
        return new ArrayList<>(Arrays.asList(items));
    }

    public final String listToJsonString(List<Item> list) {
        String json = new Gson().toJson(list);
        return json;
    }
}
