/*
 * Two plain fields with no logic: pendingProviders starts as an empty HashSet, and values stays
 * null until it is assigned.
 */
package components;

import java.util.HashSet;
import java.util.Set;

/** A set of values from providers: pending until resolved, then the values themselves. */
public final class ProviderSet {
    public final Set pendingProviders = new HashSet();
    public Set values;
}
