/*
 * Turns an integer kind into one of five holder objects, each built around the same
 * WinsomeDatabase_Impl. The kind is fixed per instance, so one factory always yields the same
 * class, and every call to a() creates a new object.
 */
package app.room.database;

import com.privevel.winsome.baby.room.database.WinsomeDatabase_Impl;

import app.fonts.db.FontAdapterHolder;
import app.fonts.db.InstalledFontsDaoHolder;
import app.fonts.db.ItemDaoHolder;
import app.fonts.db.LogoMasterDaoHolder;
import app.fonts.db.EntityInserter;

/**
 * Creates the database helper selected by kind.
 */
public final class DaoFactory implements U6.a_2 {
    public final int kind;
    public final WinsomeDatabase_Impl database;

    public DaoFactory(WinsomeDatabase_Impl database, int kind) {
        this.kind = kind;
        this.database = database;
    }

    /**
     * Creates a new instance of the class selected by kind on each call.
     */
    @Override
    public final Object a() {
        // Kinds 0 to 3 pick a specific holder. Any other value, such as 4 or -1, falls to the
        // default and yields an EntityInserter, so an out-of-range kind is never rejected.
        switch (this.kind) {
            case 0:
                return new ItemDaoHolder(this.database);

            case 1:
                return new LogoMasterDaoHolder(this.database);

            case 2:
                return new FontAdapterHolder(this.database);

            case 3:
                return new InstalledFontsDaoHolder(this.database);

            default:
                return new EntityInserter(this.database);
        }
    }
}
