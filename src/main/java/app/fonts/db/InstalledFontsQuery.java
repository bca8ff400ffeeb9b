/*
 * Loads installed-font rows into InstalledFontsItem objects on a given connection, sorted by
 * itemOrder from highest to lowest. queryType picks between two SQL queries, one limited to rows
 * with isVisible=1 and one over the whole table, and the row mapping after that is the same in
 * both branches. Each run prepares a statement with a0, looks up column positions by name, walks
 * the rows with W, builds one item per row, and closes the statement in a finally block. The items
 * column holds JSON text that the holder's converter turns into a list.
 */
package app.fonts.db;

import com.google.android.gms.internal.measurement.H1_2;
import com.privevel.winsome.baby.fonts.model.InstalledFontsItem;
import com.privevel.winsome.baby.fonts.model.Item;

import java.util.ArrayList;
import java.util.List;

import F0.a_2;
import F0.c_2;
import U6.l_2;
import V6.i_2;

public final class InstalledFontsQuery implements l_2 {
    // 0 loads only visible fonts, any other value loads every installed font.
    public final int queryType;
    public final FontAdapterHolder holder;

    public InstalledFontsQuery(FontAdapterHolder fontAdapterHolder, int queryType) {
        this.queryType = queryType;
        this.holder = fontAdapterHolder;
    }

    @Override
    public final Object e(Object obj) {
        switch (this.queryType) {
            case 0: {
                FontAdapterHolder fontAdapterHolder = this.holder;
                a_2 connection = (a_2) obj;
                i_2.e("_connection", connection);
                // ORDER BY itemOrder DESC puts the largest itemOrder first, so orders 5, 9 and 2
                // come back as 9, 5, 2.
                c_2 statement = connection.a0("SELECT * from installedfontsitem WHERE isVisible=1 ORDER BY itemOrder DESC");
                ArrayList<InstalledFontsItem> list;
                try {
                    // Column positions are looked up by name once, before the loop, so SELECT *
                    // works whatever order the table's columns are in, and each row is read by
                    // index.
                    int itemsIndex = H1_2.j(statement, "items");
                    int packageNameIndex = H1_2.j(statement, "packageName");
                    int paidIndex = H1_2.j(statement, "paid");
                    int itemIdIndex = H1_2.j(statement, "itemId");
                    int itemTypeIndex = H1_2.j(statement, "itemType");
                    int isInternalIndex = H1_2.j(statement, "isInternal");
                    int isVisibleIndex = H1_2.j(statement, "isVisible");
                    int itemOrderIndex = H1_2.j(statement, "itemOrder");
                    // The list is created before any row is read, so a query that matches nothing
                    // returns an empty list rather than null.
                    list = new ArrayList<>();
                    // The loop runs while W returns true and builds exactly one item per
                    // iteration.
                    while (statement.W()) {
                        List<Item> items = null;
                        String itemsJson;
                        // A NULL items column leaves items null rather than an empty list; only
                        // non-null JSON goes through converter.
                        if (statement.isNull(itemsIndex)) {
                            itemsJson = null;
                        } else {
                            itemsJson = statement.K(itemsIndex);
                        }
                        if (itemsJson != null) {
                            items = fontAdapterHolder.converter.jsonStringToList(itemsJson);
                        }
                        String packageName = statement.K(packageNameIndex);
                        // Stored integer flags become booleans by testing for non-zero, so a
                        // stored 1 gives true and 0 gives false; isInternal and isVisible below
                        // use the same rule.
                        boolean paid = (int) statement.getLong(paidIndex) != 0;
                        // items, packageName and paid go through the constructor; the id, type,
                        // flags and order are set afterwards with setters.
                        InstalledFontsItem item = new InstalledFontsItem(items, packageName, paid);
                        item.setItemId(statement.getLong(itemIdIndex));
                        item.setItemType((int) statement.getLong(itemTypeIndex));
                        item.setInternal((int) statement.getLong(isInternalIndex) != 0);
                        item.setVisible((int) statement.getLong(isVisibleIndex) != 0);
                        item.setItemOrder(statement.getLong(itemOrderIndex));
                        list.add(item);
                    }
                } finally {
                    // Closing in finally releases the statement even when the converter or a
                    // getter throws partway through; the exception then propagates and no list is
                    // returned.
                    statement.close();
                }
                return list;
            }
            default: {
                FontAdapterHolder fontAdapterHolder2 = this.holder;
                a_2 connection = (a_2) obj;
                i_2.e("_connection", connection);
                // Uses the same mapping as the visible-only branch but has no WHERE clause, so
                // rows with isVisible 0 are included and their visible flag comes back false.
                c_2 statement = connection.a0("SELECT * from installedfontsitem ORDER BY itemOrder DESC");
                ArrayList<InstalledFontsItem> list;
                try {
                    int itemsIndex = H1_2.j(statement, "items");
                    int packageNameIndex = H1_2.j(statement, "packageName");
                    int paidIndex = H1_2.j(statement, "paid");
                    int itemIdIndex = H1_2.j(statement, "itemId");
                    int itemTypeIndex = H1_2.j(statement, "itemType");
                    int isInternalIndex = H1_2.j(statement, "isInternal");
                    int isVisibleIndex = H1_2.j(statement, "isVisible");
                    int itemOrderIndex = H1_2.j(statement, "itemOrder");
                    list = new ArrayList<>();
                    while (statement.W()) {
                        List<Item> items = null;
                        String itemsJson;
                        if (statement.isNull(itemsIndex)) {
                            itemsJson = null;
                        } else {
                            itemsJson = statement.K(itemsIndex);
                        }
                        if (itemsJson != null) {
                            items = fontAdapterHolder2.converter.jsonStringToList(itemsJson);
                        }
                        String packageName = statement.K(packageNameIndex);
                        boolean paid = (int) statement.getLong(paidIndex) != 0;
                        InstalledFontsItem item = new InstalledFontsItem(items, packageName, paid);
                        item.setItemId(statement.getLong(itemIdIndex));
                        item.setItemType((int) statement.getLong(itemTypeIndex));
                        item.setInternal((int) statement.getLong(isInternalIndex) != 0);
                        item.setVisible((int) statement.getLong(isVisibleIndex) != 0);
                        item.setItemOrder(statement.getLong(itemOrderIndex));
                        list.add(item);
                    }
                } finally {
                    statement.close();
                }
                return list;
            }
        }
    }
}
