/*
 * Keeps a row's view with mutable position and flag state; flags is a bit set, so addFlags ORs
 * bits in and each check masks a single bit.
 */
package app.recycler;

import android.view.View;

import java.util.List;

/** A list row's holder: its view, adapter position, flags (2 update, 8 removed, 128 ignore, 1024 full update) and payloads. */
public class ViewHolder {
    public final View itemView;
    public int position;
    public int flags;
    public List payloads;
    public List unmodifiablePayloads;

    public ViewHolder(View itemView, int position) {
        this.itemView = itemView;
        this.position = position;
    }

    public boolean shouldIgnore() {
        return (flags & 128) != 0;
    }

    public boolean isRemoved() {
        return (flags & 8) != 0;
    }

    public void addFlags(int flag) {
        flags |= flag;
    }

    /**
     * Shifts position by offset, e.g. 5 with -2 gives 3.
     */
    public void offsetPosition(int offset, boolean applyToPreLayout) {
        position += offset;
    }
}
