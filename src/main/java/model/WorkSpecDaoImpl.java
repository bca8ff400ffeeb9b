/*
 * Wraps the WorkDatabase in a Database and prepares one shared statement. That statement sets
 * schedule_requested_at to -1 for every work spec whose state is not 2, 3 or 5.
 */
package model;

import androidx.work.impl.WorkDatabase;

import room.Database;
import room.SharedStatement;

/** The work spec statements the rescheduling uses. */
public final class WorkSpecDaoImpl {
    public final Database database;
    public final SharedStatement resetStatement;

    public WorkSpecDaoImpl(WorkDatabase workDatabase) {
        this.database = new Database(workDatabase);
        this.resetStatement = new SharedStatement(database, "UPDATE workspec SET schedule_requested_at=-1 WHERE state NOT IN (2, 3, 5)");
    }
}
