/*
 * Bundles a database reference with one shared ItemToStringConvertor and the two
 * InstalledFontsItem adapters, which both reach that converter through this holder.
 */
package app.fonts.db;

import com.privevel.winsome.baby.fonts.model.ItemToStringConvertor;

import w0.z_2;

public final class FontAdapterHolder {
    public final z_2 database;
    public final ItemToStringConvertor converter = new ItemToStringConvertor();
    public final InstalledFontsInsertAdapter insertAdapter;
    public final InstalledFontsUpsertAdapter upsertAdapter;


    public FontAdapterHolder(z_2 database) {

        this.database = database;
        // The converter field initializer has already run when this line executes, so each adapter
        // receives a holder whose converter is set.
        this.insertAdapter = new InstalledFontsInsertAdapter(this);
        this.upsertAdapter = new InstalledFontsUpsertAdapter(this);
    }

}
