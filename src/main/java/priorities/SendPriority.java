/*
 * Three constants. Code relying on ordinal() sees DEFAULT as 0, VERY_LOW as 1 and HIGHEST as 2, so
 * reordering them changes those values.
 */
package priorities;

/** Event priorities of the transport. */
public enum SendPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
