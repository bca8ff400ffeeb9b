/*
 * Picks one of two fixed SELECT statements by kind and builds one model item per row, in itemOrder
 * order. It returns a new ArrayList, which is empty when the table has no rows. The indexes passed
 * to the getters come from H1_2.j, called once per column name before the row loop, so they are
 * not recomputed per row. Each statement is closed in a finally block whichever branch runs.
 */
package queries;

import com.google.android.gms.internal.measurement.H1_2;
import com.privevel.winsome.baby.fonts.model.FontCategoriesItem;
import com.privevel.winsome.baby.fonts.model.FontLanguagesItem;

import java.util.ArrayList;

import F0.a_2;
import F0.c_2;

/**
 * Reads the cached font store lists on the given connection, in their stored order: kind 0 the
 * font categories, any other kind the font languages.
 */
public final class FontListQuery implements U6.l_2 {
    public final int kind;

    public FontListQuery(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object e(Object obj) {
        a_2 connection = (a_2) obj;
        ArrayList<Object> list = new ArrayList<>();
        // Kind 0 reads categories and returns early. Every other kind, negative ones included,
        // falls through to languages.
        if (kind == 0) {
            c_2 statement = connection.a0("SELECT * FROM fontcategoriesitem ORDER BY itemOrder");
            try {
                int idIndex = H1_2.j(statement, "id");
                int thumbIndex = H1_2.j(statement, "thumb");
                int titleIndex = H1_2.j(statement, "title");
                int itemTypeIndex = H1_2.j(statement, "itemType");
                int itemOrderIndex = H1_2.j(statement, "itemOrder");
                int lastUpdateIndex = H1_2.j(statement, "lastUpdate");
                // The loop runs once per call that returns true, so a table with no rows leaves
                // the list empty.
                while (statement.W()) {
                    // Integer columns are read as long and narrowed with (int), so values outside
                    // the int range wrap. A text column that isNull reports as NULL becomes null
                    // instead of being read with K.
                    list.add(new FontCategoriesItem((int) statement.getLong(idIndex),
                            statement.isNull(thumbIndex) ? null : statement.K(thumbIndex),
                            statement.isNull(titleIndex) ? null : statement.K(titleIndex),
                            (int) statement.getLong(itemTypeIndex), (int) statement.getLong(itemOrderIndex),
                            statement.isNull(lastUpdateIndex) ? null : statement.K(lastUpdateIndex)));
                }
            } finally {
                // Closing in finally releases the statement even if a row read or a constructor
                // throws. The exception still propagates, so no partial list is returned.
                statement.close();
            }
            return list;
        }
        c_2 statement = connection.a0("SELECT * FROM fontlanguagesitem ORDER BY itemOrder");
        try {
            int idIndex = H1_2.j(statement, "id");
            int titleIndex = H1_2.j(statement, "title");
            int itemOrderIndex = H1_2.j(statement, "itemOrder");
            int lastUpdateIndex = H1_2.j(statement, "lastUpdate");
            // Follows the same pattern with fewer columns. For example, a row (2, NULL, 1, NULL)
            // becomes FontLanguagesItem(2, null, 1, null).
            while (statement.W()) {
                list.add(new FontLanguagesItem((int) statement.getLong(idIndex),
                        statement.isNull(titleIndex) ? null : statement.K(titleIndex),
                        (int) statement.getLong(itemOrderIndex),
                        statement.isNull(lastUpdateIndex) ? null : statement.K(lastUpdateIndex)));
            }
        } finally {
            statement.close();
        }
        // The list is created on every call, so each caller gets its own.
        return list;
    }
}
