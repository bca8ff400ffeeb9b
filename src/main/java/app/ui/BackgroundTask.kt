/*
 * Runs one unit of work for each execute, through a coroutine on a main-thread scope that all
 * tasks share. The running flag blocks new starts, cancelled decides which final callback runs,
 * status moves from PENDING through RUNNING to FINISHED, and job lets cancel reach the coroutine.
 * A task can run again once a run has finished, because start resets the cancel flag.
 */
package app.ui

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * An AsyncTask on coroutines: onPreExecute on the main thread, doInBackground on the IO
 * dispatcher, then onPostExecute (or onCancelled(result) once cancel was asked) back on the main
 * thread. The params array reaches doInBackground with its own array type, so a String[] given to
 * execute is a String[] there; the Object[] a Kotlin caller's vararg makes becomes an array of its
 * elements' common class (String[] for paths).
 */
abstract class BackgroundTask {
    @JvmField
    var job: Job? = null

    /**
     * Volatile, so a cancel or a check made from another thread sees the latest value.
     */
    @JvmField
    @Volatile
    var running = false

    @JvmField
    @Volatile
    var cancelled = false

    @JvmField
    @Volatile
    var status = TaskState.PENDING

    open fun onPreExecute() {}

    abstract fun doInBackground(vararg params: Any?): Any?

    open fun onPostExecute(result: Any?) {}

    open fun onProgressUpdate(vararg values: Any?) {}

    open fun onCancelled(result: Any?) {
        onCancelled()
    }

    open fun onCancelled() {}

    /** Starts the task unless a run is going on; a call made during a run does nothing. */
    fun execute(vararg params: Any?): BackgroundTask {
        if (!running) {
            start(typed(params))
        }
        return this
    }

    /** A Kotlin vararg's Object[] as an array of its elements' common class; any other array as it is. */
    private fun typed(params: Array<out Any?>): Array<out Any?> {
        val first = params.firstOrNull()
        // For example, execute("a", "b") gives String[]{a, b}, while ("a", 1), an empty call or a
        // null first element leave the array unchanged.
        if (params.javaClass != Array<Any?>::class.java || first == null || !params.all { first.javaClass.isInstance(it) }) {
            return params
        }
        val type = java.lang.reflect.Array.newInstance(first.javaClass, 0).javaClass
        @Suppress("UNCHECKED_CAST")
        return java.util.Arrays.copyOf(params, params.size, type as Class<out Array<Any?>>)
    }

    fun start(params: Array<out Any?>) {
        // reset clears any cancel flag left by an earlier run before this run begins.
        reset()
        running = true
        status = TaskState.RUNNING
        job = scope.launch {
            try {
                onPreExecute()
                val result = withContext(Dispatchers.IO) { doInBackground(*params) }
                // A cancel(false) during doInBackground lets the work finish and sends its result
                // to onCancelled.
                if (cancelled) onCancelled(result) else onPostExecute(result)
            } catch (e: CancellationException) {
                cancelled = true
                onCancelled(null)
                // The exception is rethrown so the coroutine ends as cancelled rather than
                // completing normally.
                throw e
            } finally {
                // Runs on every exit, so execute can start the task again after a failure or a
                // cancel.
                running = false
                status = TaskState.FINISHED
            }
        }
    }

    /** Hands values from doInBackground to onProgressUpdate on the main thread. */
    fun publishProgress(vararg values: Any?) {
        // Each call launches its own coroutine, so the values reach onProgressUpdate later on the
        // main thread.
        scope.launch { onProgressUpdate(*values) }
    }

    /**
     * Marks the task cancelled, so onCancelled(result) runs instead of onPostExecute; with
     * mayInterrupt the work itself is stopped too. False when the task was not running.
     */
    fun cancel(mayInterrupt: Boolean): Boolean {
        if (!running) {
            return false
        }
        cancelled = true
        if (mayInterrupt) {
            job?.cancel()
        }
        return true
    }

    fun reset() {
        cancelled = false
        status = TaskState.PENDING
    }

    companion object {
        /**
         * SupervisorJob stops one task's failure from cancelling the others, and Main.immediate
         * runs code at once when the caller is already on the main thread.
         */
        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    }
}
