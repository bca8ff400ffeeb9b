/*
 * Binds an InstalledFontsItem into the eight placeholders of an INSERT OR REPLACE statement. Its
 * item list becomes JSON through the holder's shared converter, and its booleans become 1 or 0.
 */
package app.fonts.db;

import com.privevel.winsome.baby.fonts.model.InstalledFontsItem;
import com.privevel.winsome.baby.fonts.model.Item;

import F0.c_2;
import w0.d_2;

import java.util.List;

public final class InstalledFontsInsertAdapter extends d_2 {
    public final FontAdapterHolder holder;

    @Override
    public final void a(c_2 statement, Object obj) {
        InstalledFontsItem installedFontsItem = (InstalledFontsItem) obj;
        V6.i_2.e("statement", statement);


        List<Item> items = installedFontsItem.getItems();
        FontAdapterHolder fontAdapterHolder = this.holder;
        String stringToJsonString = fontAdapterHolder.converter.listToJsonString(items);
        // When the converter returns null, index 1 goes through d instead of t, the same null path
        // LogoMasterBinder uses for its nullable fields.
        if (stringToJsonString == null) {
            statement.d(1);
        } else {
            statement.t(1, stringToJsonString);
        }
        statement.t(2, installedFontsItem.getPackageName());
        // Indices 1 to 8 follow the column order written in b(), and each boolean is sent as 1L or
        // 0L.
        statement.b(3, installedFontsItem.getPaid() ? 1L : 0L);
        statement.b(4, installedFontsItem.getItemId());
        statement.b(5, installedFontsItem.getItemType());
        statement.b(6, installedFontsItem.isInternal() ? 1L : 0L);
        statement.b(7, installedFontsItem.isVisible() ? 1L : 0L);
        statement.b(8, installedFontsItem.getItemOrder());

    }

    @Override
    public final String b() {
        // nullif(?, 0) turns an itemId of 0 into NULL and keeps any other value, so 0 stores NULL
        // and 7 stores 7. OR REPLACE makes a row that clashes on a unique constraint get replaced
        // instead of failing the insert.
        return "INSERT OR REPLACE INTO `InstalledFontsItem` (`items`,`packageName`,`paid`,`itemId`,`itemType`,`isInternal`,`isVisible`,`itemOrder`) VALUES (?,?,?,nullif(?, 0),?,?,?,?)";
    }

    public InstalledFontsInsertAdapter(FontAdapterHolder fontAdapterHolder) {

        this.holder = fontAdapterHolder;

    }

}
