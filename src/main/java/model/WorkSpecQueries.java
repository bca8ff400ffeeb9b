/*
 * Only wraps the WorkDatabase in a new Database instance and prepares no statements of its own.
 */
package model;

import androidx.work.impl.WorkDatabase;

import room.Database;

/** The work spec queries: the database they run on. */
public final class WorkSpecQueries {
    public final Database database;

    public WorkSpecQueries(WorkDatabase workDatabase) {
        this.database = new Database(workDatabase);
    }
}
