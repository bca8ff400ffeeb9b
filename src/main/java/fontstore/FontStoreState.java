/*
 * Starts false; KindFunction kind 1 sets it after its first font list.
 */
package fontstore;

/** What the editor's installed-fonts observer has seen: whether the font list has arrived yet. */
public final class FontStoreState {
    public boolean loaded;
}
