/*
 * Offers the same progress to two work specs through BackgroundTask, one RUNNING and one left in
 * its initial state, then reads back the stored progress of each.
 */
package soldania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpec;

import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The WorkManager job (progress of a running worker) on a real in-memory work database. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundTaskTest {
    @Test
    public void progressIsStoredOnlyForARunningWorker() {
        // Runnable::run executes queries inline on the test thread, and true asks for the
        // in-memory test database.
        WorkDatabase db = WorkDatabase.create(RuntimeEnvironment.getApplication(), Runnable::run, true);
        try {
            UUID running = UUID.randomUUID();
            UUID queued = UUID.randomUUID();
            WorkSpec spec = new WorkSpec(running.toString(), "Worker");
            spec.state = WorkInfo.State.RUNNING;
            db.workSpecDao().insertWorkSpec(spec);
            // A new WorkSpec starts ENQUEUED, so this second spec is not running.
            db.workSpecDao().insertWorkSpec(new WorkSpec(queued.toString(), "Worker"));
            Data progress = new Data.Builder().putInt("percent", 40).build();

            // Both tasks get the same progress and the same third argument; only the work id
            // differs.
            new BackgroundTask(db, running, progress, 3).invoke();
            new BackgroundTask(db, queued, progress, 3).invoke();

            // The getInt default of 0 would show up here if the running spec had no progress
            // saved.
            assertEquals(40, db.workProgressDao().getProgressForWorkSpecId(running.toString()).getInt("percent", 0));
            // getProgressForWorkSpecId gives null because no progress row was written for the
            // queued spec.
            assertNull(db.workProgressDao().getProgressForWorkSpecId(queued.toString()));
        } finally {
            db.close();
        }
    }
}
