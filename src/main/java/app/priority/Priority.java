/*
 * Declaration order is DEFAULT, VERY_LOW, HIGHEST, so ordinal values do not sort by priority.
 */
package app.priority;

/** The priority of a transport event. */
public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
