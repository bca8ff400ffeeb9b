/*
 * Binds an InstalledFontsItem exactly as InstalledFontsInsertAdapter does for indices 1 to 8, then
 * binds the same itemId again at index 9.
 */
package app.fonts.db;

import com.privevel.winsome.baby.fonts.model.InstalledFontsItem;
import com.privevel.winsome.baby.fonts.model.Item;

import F0.c_2;
import w0.d_2;

import java.util.List;

public final class InstalledFontsUpsertAdapter extends d_2 {
    public final FontAdapterHolder holder;

    @Override
    public final void a(c_2 statement, Object obj) {
        InstalledFontsItem installedFontsItem = (InstalledFontsItem) obj;
        V6.i_2.e("statement", statement);
        List<Item> items = installedFontsItem.getItems();
        FontAdapterHolder fontAdapterHolder = this.holder;
        // This is the converter held by the shared FontAdapterHolder, the same instance the insert
        // adapter uses, so both adapters produce the same JSON for the same list.
        String stringToJsonString = fontAdapterHolder.converter.listToJsonString(items);
        if (stringToJsonString == null) {
            statement.d(1);
        } else {
            statement.t(1, stringToJsonString);
        }
        statement.t(2, installedFontsItem.getPackageName());
        statement.b(3, installedFontsItem.getPaid() ? 1L : 0L);
        statement.b(4, installedFontsItem.getItemId());
        statement.b(5, installedFontsItem.getItemType());
        statement.b(6, installedFontsItem.isInternal() ? 1L : 0L);
        statement.b(7, installedFontsItem.isVisible() ? 1L : 0L);
        statement.b(8, installedFontsItem.getItemOrder());
        // Index 9 repeats itemId after the eight column values, so the row's own id appears both
        // among the values and as a ninth argument.
        statement.b(9, installedFontsItem.getItemId());


    }

    public InstalledFontsUpsertAdapter(FontAdapterHolder fontAdapterHolder) {

        this.holder = fontAdapterHolder;

    }

}
