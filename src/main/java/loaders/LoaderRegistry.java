/*
 * Keeps model-class, data-class and loader triples in insertion order. Lookups scan the triples
 * linearly, so the earliest matching append wins.
 */
package loaders;

import java.util.ArrayList;
import java.util.List;

/** Model loaders registered by model and data class; build gives the first match. */
public final class LoaderRegistry {
    private final List<Object[]> entries = new ArrayList<>();

    public void append(Class modelClass, Class dataClass, DataFetcher loader) {
        entries.add(new Object[]{modelClass, dataClass, loader});
    }

    public DataFetcher build(Class modelClass, Class dataClass) {
        for (Object[] entry : entries) {
            // A match needs the registered model class to be a supertype of the requested one, and
            // the requested data class to be a supertype of the registered one. For example, an
            // Object-to-InputStream loader serves a Uri-to-InputStream request.
            if (((Class) entry[0]).isAssignableFrom(modelClass) && dataClass.isAssignableFrom((Class) entry[1])) {
                return (DataFetcher) entry[2];
            }
        }
        throw new IllegalStateException("No loader for " + modelClass + " -> " + dataClass);
    }
}
