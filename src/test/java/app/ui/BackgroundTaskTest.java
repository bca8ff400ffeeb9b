/*
 * Checks BackgroundTask's lifecycle: onPreExecute first, doInBackground on a worker thread, then
 * onPostExecute on the main looper, or onCancelled with the computed result after cancel. Recorder
 * logs every callback and blocks its background work on a latch, so a test can act while the task
 * is still running. awaitFinished polls the task status while idling the main looper, which is
 * where the final callback gets delivered.
 */
package app.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

@RunWith(RobolectricTestRunner.class)
public class BackgroundTaskTest {

    /**
     * Test subclass that logs each callback in order and keeps the worker thread for comparison.
     */
    static class Recorder extends BackgroundTask {
        final List<String> calls = new ArrayList<>();
        /**
         * Count of 1 holds doInBackground until the test calls countDown, so the second execute
         * and the cancel happen while the task is still running.
         */
        final CountDownLatch release = new CountDownLatch(1);
        Thread workThread;

        @Override
        public void onPreExecute() {
            calls.add("pre");
        }

        @Override
        public Object doInBackground(Object[] params) {
            workThread = Thread.currentThread();
            try {
                release.await();
            } catch (InterruptedException e) {
                // An interrupt is turned into an unchecked exception because doInBackground
                // declares no checked exceptions.
                throw new RuntimeException(e);
            }
            // execute receives a String array, and only its first element is used, upper-cased:
            // "logo" becomes "LOGO".
            String[] names = (String[]) params;
            return names[0].toUpperCase();
        }

        @Override
        public void onPostExecute(Object result) {
            // Fails unless the result is delivered on the main looper's thread.
            assertEquals(Looper.getMainLooper(), Looper.myLooper());
            calls.add("post:" + result);
        }

        @Override
        public void onCancelled(Object result) {
            // Gets the value doInBackground computed even though the task was cancelled.
            calls.add("cancelled:" + result);
        }
    }

    /**
     * Polls up to 250 times at 10 ms, about 2.5 seconds, idling the main looper each round so the
     * result callback posted there can run and set FINISHED.
     */
    private static void awaitFinished(BackgroundTask task) throws InterruptedException {
        for (int i = 0; i < 250 && task.status != TaskState.FINISHED; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(TaskState.FINISHED, task.status);
    }

    @Test
    public void worksOffMainThreadAndDeliversOnMain() throws Exception {
        Recorder task = new Recorder();
        task.execute(new String[]{"logo"});
        // A second call while running does nothing.
        task.execute(new String[]{"other"});
        // Still true here because the worker is blocked on the latch.
        assertTrue(task.running);
        task.release.countDown();
        awaitFinished(task);

        assertNotSame(Looper.getMainLooper().getThread(), task.workThread);
        assertEquals(List.of("pre", "post:LOGO"), task.calls);
        assertEquals(false, task.running);
    }

    @Test
    public void cancelledTaskReportsResultToOnCancelled() throws Exception {
        Recorder task = new Recorder();
        task.execute(new String[]{"logo"});
        // cancel(false) succeeds on a running task without interrupting it; the worker still
        // returns "LOGO" once released, as the recorded cancelled call shows.
        assertTrue(task.cancel(false));
        task.release.countDown();
        awaitFinished(task);

        // No post entry: a cancelled task reports only through onCancelled.
        assertArrayEquals(new Object[]{"pre", "cancelled:LOGO"}, task.calls.toArray());
    }
}
