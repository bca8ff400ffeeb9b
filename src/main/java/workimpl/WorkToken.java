/*
 * Ties one started run to its generational work id; the id cannot change after construction.
 */
package workimpl;

import model.GenerationalWorkId;

/** A token for one started run of a work id. */
public final class WorkToken {
    public final GenerationalWorkId id;

    public WorkToken(GenerationalWorkId id) {
        this.id = id;
    }
}
