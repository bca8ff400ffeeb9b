/*
 * An immutable pair with no equals or hashCode override, so two instances with the same id and
 * generation still compare by identity.
 */
package model;

/** A work id and its generation. */
public final class GenerationalWorkId {
    public final String workSpecId;
    public final int generation;

    public GenerationalWorkId(String workSpecId, int generation) {
        this.workSpecId = workSpecId;
        this.generation = generation;
    }
}
