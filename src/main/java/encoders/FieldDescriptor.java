/*
 * Describes one message field by its name and a map of annotations keyed by annotation class; both
 * are stored as given.
 */
package encoders;

import java.util.Map;

/** A message field: its name and its annotations by annotation class (the protobuf tag among them). */
public final class FieldDescriptor {
    public final String name;
    public final Map attributes;

    public FieldDescriptor(String name, Map attributes) {
        this.name = name;
        this.attributes = attributes;
    }

    @Override
    public String toString() {
        // Prints only the annotation values, not their keys, and throws NullPointerException if
        // attributes is null.
        return "FieldDescriptor{name=" + name + ", properties=" + attributes.values() + "}";
    }
}
