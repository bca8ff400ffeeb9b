package u2;

import androidx.room.RoomOpenHelper;

/**
 * Room's schema validation result: whether the tables match, and what differs when not.
 */
public class E_2 extends RoomOpenHelper.ValidationResult {
    public E_2(boolean isValid, String expectedFoundMsg) {
        super(isValid, expectedFoundMsg);
    }
}
