/*
 * Wraps a string name as a map key that prints as that bare name. Two keys with the same name are
 * interchangeable because equals and hashCode both use only name.
 */
package data.store;

import V6.i_2;

public final class EntryKey {
    public final String name;

    public EntryKey(String str) {
        this.name = str;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof EntryKey) {
            return i_2.a(this.name, ((EntryKey) obj).name);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.name;
    }
}
