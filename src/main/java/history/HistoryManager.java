/*
 * Keeps the undo and redo lists and their flags. addAction, push and onEvent all record through
 * add, so every entry point clears the redo list.
 */
package history;

import app.history.EditAction;
import java.util.ArrayList;
import java.util.List;

/**
 * The editor's undo/redo history. delegate is ComponentDelegate kind 7, which applies an entry to
 * the editor; MainClickHandler's undo and redo move entries between the two lists.
 */
public class HistoryManager {
    public final Object delegate;
    public final List<EditAction> undoActions = new ArrayList<>();
    public final List<EditAction> redoActions = new ArrayList<>();
    public boolean canUndo;
    public boolean canRedo;

    public HistoryManager(Object delegate) {
        this.delegate = delegate;
    }

    public List<EditAction> getUndoStack() {
        // Returns the live list, not a copy, so changes made by callers change the history itself.
        return this.undoActions;
    }

    public List<EditAction> getRedoStack() {
        return this.redoActions;
    }

    /** Records a new edit: it can be undone, and whatever was undone before can no longer be redone. */
    public void add(EditAction action) {
        this.undoActions.add(action);
        // For example, with undo [A, B] and redo [C], add(D) leaves undo [A, B, D], redo empty,
        // canUndo true and canRedo false.
        this.redoActions.clear();
        this.canUndo = true;
        this.canRedo = false;
    }

    public void addAction(EditAction action) {
        add(action);
    }

    public void push(EditAction action) {
        add(action);
    }

    public void onEvent(EditAction action) {
        add(action);
    }
}
