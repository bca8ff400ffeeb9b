/*
 * Keeps factories in registration order and builds a loader from the first one whose classes fit.
 * Both methods are synchronized on the instance.
 */
package app.loader;

import java.util.ArrayList;
import java.util.List;

/** The registered loader factories by model and data class. */
public final class MultiModelLoaderFactory {
    public final List entries = new ArrayList();

    public synchronized void append(Class modelClass, Class dataClass, ModelLoaderFactory factory) {
        // Each entry is an array of model class, data class and factory. Duplicates are kept, and
        // the earlier one wins.
        entries.add(new Object[]{modelClass, dataClass, factory});
    }

    public synchronized ModelLoader build(Class modelClass, Class dataClass) {
        for (Object item : entries) {
            Object[] entry = (Object[]) item;
            // Matches when the registered model class is a supertype of the requested one and the
            // registered data class is a subtype of the requested one; for example, an Object
            // model entry serves any model.
            if (((Class) entry[0]).isAssignableFrom(modelClass) && dataClass.isAssignableFrom((Class) entry[1])) {
                return ((ModelLoaderFactory) entry[2]).build(this);
            }
        }
        throw new IllegalStateException("No loader for " + modelClass + " to " + dataClass);
    }
}
