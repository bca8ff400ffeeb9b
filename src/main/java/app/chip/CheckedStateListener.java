/*
 * checkedIds is a raw ArrayList, so implementers cast its elements themselves; group tells which
 * ChipGroup changed.
 */
package app.chip;

import com.google.android.material.chip.ChipGroup;

import java.util.ArrayList;

/** Told the checked chip ids of a group after they change. */
public interface CheckedStateListener {
    void onCheckedChanged(ChipGroup group, ArrayList checkedIds);
}
