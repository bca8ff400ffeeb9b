/*
 * Adapter that builds one LogoMasterTask at construction and forwards every e call to it, so the
 * query can be passed wherever a U6.l_2 is expected.
 */
package dao;

import app.fonts.db.LogoMasterTask;

/**
 * A logo query run on a connection, under the name the LiveData caller uses: operation 1 gives
 * the logos of the category key, newest modified first (see LogoMasterTask).
 */
public final class LogoQuery implements U6.l_2 {
    public final LogoMasterTask task;

    public LogoQuery(int operation, long key) {
        this.task = new LogoMasterTask(operation, key);
    }

    @Override
    public final Object e(Object connection) {
        // Delegates unchanged, so the result is whatever the task returns for this connection.
        return task.e(connection);
    }
}
