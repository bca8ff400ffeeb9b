/*
 * Extends Room's tracker and keeps the z_2 database passed to the constructor, so createLiveData
 * can run a U6.l_2 query against it.
 */
package persistence;

import androidx.lifecycle.LiveData;

import java.util.Map;

import w0.z_2;

/**
 * Room's invalidation tracker; createLiveData also takes a query that runs on a connection.
 */
public class InvalidationTracker extends androidx.room.InvalidationTracker {
    private final z_2 database;

    public InvalidationTracker(z_2 database, Map shadowTablesMap, Map viewTables, String... tableNames) {
        super(database, shadowTablesMap, viewTables, tableNames);
        this.database = database;
    }

    /**
     * LiveData of the query's result, run again each time one of the tables changes.
     */
    public final LiveData createLiveData(String[] tableNames, U6.l_2 query) {
        // The false argument picks Room's non-transactional overload. On each refresh the query is
        // handed to com.bumptech.glide.d_2.m together with the database and two flags.
        return createLiveData(tableNames, false, () -> com.bumptech.glide.d_2.m(database, true, false, query));
    }
}
