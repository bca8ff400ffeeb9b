/*
 * A list of Frame items that also carries an itemType, 200 by default, and a message string, empty
 * by default. The Object versions of contains, indexOf, lastIndexOf and remove check the type
 * first. Anything that is not a Frame, null included, gives false or -1 without reaching
 * ArrayList. @Keep stops code shrinking from removing or renaming the class.
 */
package com.privevel.winsome.baby.home;

import runtime.Intrinsics;

import androidx.annotation.Keep;

import com.privevel.winsome.baby.home.model.Frame;

import java.util.ArrayList;

@Keep
public final class FrameAllList extends ArrayList<Frame> {
    private int itemType = 200;
    private String message;

    public FrameAllList() {
        this.message = "";
    }

    public boolean contains(Frame element) {
        return super.contains(element);
    }

    @Override
    public final boolean contains(Object element) {
        // null is not an instance of Frame, so contains(null) is false even if the list holds a
        // null.
        return element instanceof Frame ? this.contains((Frame) element) : false;
    }

    public final int getItemType() {
        return this.itemType;
    }

    public final String getMessage() {
        return this.message;
    }

    public int getSize() {
        return super.size();
    }

    public int indexOf(Frame element) {
        return super.indexOf(element);
    }

    @Override
    public final int indexOf(Object element) {
        // -1 for a non-Frame argument, the same value ArrayList uses for "not found".
        return element instanceof Frame ? this.indexOf((Frame) element) : -1;
    }

    public int lastIndexOf(Frame element) {
        return super.lastIndexOf(element);
    }

    @Override
    public final int lastIndexOf(Object element) {
        return element instanceof Frame ? this.lastIndexOf((Frame) element) : -1;
    }

    public final Frame removeItemAt(int index) {
        return this.removeAt(index);
    }

    /**
     * The int argument selects ArrayList.remove(int). It returns the removed Frame and throws
     * IndexOutOfBoundsException for an index outside 0..size-1.
     */
    public Frame removeAt(int index) {
        return this.remove(index);
    }

    public boolean remove(Frame element) {
        return super.remove(element);
    }

    @Override
    public final boolean remove(Object element) {
        // A non-Frame or null argument leaves the list unchanged and returns false.
        return element instanceof Frame ? this.remove((Frame) element) : false;
    }

    public final void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public final void setMessage(String message) {
        // A null message is rejected, so getMessage never returns null.
        Intrinsics.checkNotNullParameter("<set-?>", message);
        this.message = message;
    }

    @Override
    public final int size() {
        // Delegates to getSize, which reads ArrayList's own count.
        return this.getSize();
    }
}
