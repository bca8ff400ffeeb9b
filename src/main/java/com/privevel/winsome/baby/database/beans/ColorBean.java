/*
 * Gson-mapped color entry with three string fields, hex, name and rgb, each under a JSON key equal
 * to its field name.
 */
package com.privevel.winsome.baby.database.beans;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

/**
 * There is no explicit constructor and no check, so any field can be null when its key is absent
 * or a setter receives null.
 */
@Keep
public final class ColorBean {
    @SerializedName("hex")
    private String hex;
    @SerializedName("name")
    private String name;
    @SerializedName("rgb")
    private String rgb;

    public final String getHex() {
        return this.hex;
    }

    public final String getName() {
        return this.name;
    }

    public final String getRgb() {
        return this.rgb;
    }

    public final void setHex(String hex) {
        this.hex = hex;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setRgb(String rgb) {
        this.rgb = rgb;
    }
}
