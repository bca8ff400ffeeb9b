/*
 * A list of Template items with two extra fields: itemType, starting at 200, and message, starting
 * empty. The Object overloads of contains, indexOf, lastIndexOf and remove accept only Template
 * instances. For anything else, null included, they answer false or -1, so ArrayList never sees a
 * foreign type. @Keep keeps code shrinking from removing or renaming the class.
 */
package com.privevel.winsome.baby.home;

import runtime.Intrinsics;

import androidx.annotation.Keep;

import com.privevel.winsome.baby.home.model.Template;

import java.util.ArrayList;

@Keep
public final class TemplateAllList extends ArrayList<Template> {
    private int itemType = 200;
    private String message;

    public TemplateAllList() {
        this.message = "";
    }

    public boolean contains(Template element) {
        return super.contains(element);
    }

    @Override
    public final boolean contains(Object element) {
        // contains(null) is false because null fails the Template check, even when a null element
        // is stored.
        return element instanceof Template ? this.contains((Template) element) : false;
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

    public int indexOf(Template element) {
        return super.indexOf(element);
    }

    @Override
    public final int indexOf(Object element) {
        // A non-Template argument gives -1, matching ArrayList's "not found" value.
        return element instanceof Template ? this.indexOf((Template) element) : -1;
    }

    public int lastIndexOf(Template element) {
        return super.lastIndexOf(element);
    }

    @Override
    public final int lastIndexOf(Object element) {
        // Same rule as indexOf: only Template arguments are searched, from the end.
        return element instanceof Template ? this.lastIndexOf((Template) element) : -1;
    }

    public final Template removeItemAt(int index) {
        return this.removeAt(index);
    }

    public Template removeAt(int index) {
        // The int argument binds to ArrayList.remove(int), so this removes by position. An index
        // outside 0..size-1 throws IndexOutOfBoundsException.
        return this.remove(index);
    }

    public boolean remove(Template element) {
        return super.remove(element);
    }

    @Override
    public final boolean remove(Object element) {
        // Returns false and changes nothing when given null or a non-Template.
        return element instanceof Template ? this.remove((Template) element) : false;
    }

    public final void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public final void setMessage(String message) {
        // Null is rejected, so message is never null.
        Intrinsics.checkNotNullParameter("<set-?>", message);
        this.message = message;
    }

    @Override
    public final int size() {
        return this.getSize();
    }
}
