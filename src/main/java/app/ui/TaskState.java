/*
 * Names three task stages: pending, running and finished.
 */
package app.ui;

public enum TaskState {
    PENDING,
    RUNNING,
    FINISHED
}
