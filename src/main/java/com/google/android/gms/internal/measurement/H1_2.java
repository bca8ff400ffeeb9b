/*
 * A single static pass-through to the statement's getColumnIndexOrThrow; the class cannot be
 * instantiated.
 */
package com.google.android.gms.internal.measurement;

import sqlite.PreparedStatement;

/**
 * j: the index of a named column of a statement's result, or an error naming the columns there are.
 */
public final class H1_2 {
    private H1_2() {
    }

    public static int j(PreparedStatement statement, String name) {
        return statement.getColumnIndexOrThrow(name);
    }
}
