/*
 * Immutable bundle of a request's UUID, WorkRecord and tag set, each stored as passed without
 * copying.
 */
package app.work;

import java.util.Set;
import java.util.UUID;

import app.workspec.WorkRecord;

/** A built work request: its id, spec and tags. */
public final class WorkRequest {
    public final UUID id;
    public final WorkRecord workSpec;
    public final Set tags;

    public WorkRequest(UUID id, WorkRecord workSpec, Set tags) {
        this.id = id;
        this.workSpec = workSpec;
        this.tags = tags;
    }
}
