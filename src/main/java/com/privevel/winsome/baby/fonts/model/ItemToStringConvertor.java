package com.privevel.winsome.baby.fonts.model;

import util.ListUtils;

import com.google.gson.Gson;

import java.util.List;

public final class ItemToStringConvertor {
    /**
     * Counterpart of listToJsonString. The input must be a JSON array of Item objects, and it is
     * returned as a list.
     */
    public final List<Item> jsonStringToList(String value) {
        Object items = new Gson().c(Item[].class, value);
        return ListUtils.toList((Object[]) items);
    }

    public final String listToJsonString(List<Item> list) {
        String json = new Gson().toJson(list);
        return json;
    }
}
