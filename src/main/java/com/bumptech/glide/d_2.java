/*
 * m opens the writable database, wraps it in an a_2, passes that to block.e and returns whatever
 * block.e returns. i hands that wrapper's db to DBUtil.dropFtsSyncTriggers.
 */
package com.bumptech.glide;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

import F0.a_2;

/**
 * Room helpers: m runs a block on the database's connection, in a transaction when asked; i drops
 * the full-text search sync triggers before a migration.
 */
public final class d_2 {
    private d_2() {
    }

    public static Object m(RoomDatabase database, boolean readOnly, boolean inTransaction, U6.l_2 block) {
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        a_2 connection = new a_2(db);
        if (!inTransaction) {
            return block.e(connection);
        }
        // Under write-ahead logging, a non-exclusive transaction lets readers carry on while the
        // block runs.
        if (db.isWriteAheadLoggingEnabled()) {
            db.beginTransactionNonExclusive();
        } else {
            db.beginTransaction();
        }
        try {
            Object result = block.e(connection);
            // The transaction is marked successful only after block.e returns; if the block
            // throws, endTransaction rolls back and the exception propagates.
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
            // Tell the observers of the changed tables once the outermost transaction ends.
            if (!db.inTransaction()) {
                database.getInvalidationTracker().refreshVersionsAsync();
            }
        }
    }

    public static void i(a_2 connection) {
        DBUtil.dropFtsSyncTriggers(connection.db);
    }
}
