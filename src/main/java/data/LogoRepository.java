/*
 * Holds the logo DAO taken from the shared database instance at construction, plus a kind value
 * stored as given.
 */
package data;

import android.content.Context;

import app.fonts.db.LogoMasterDaoHolder;

import com.privevel.winsome.baby.room.database.WinsomeDatabase;

/**
 * The saved logos' repository: holds the logo DAO of the app's database.
 */
public final class LogoRepository {
    public final int kind;
    public final LogoMasterDaoHolder dao;

    public LogoRepository(Context context, int kind) {
        this.kind = kind;
        // Resolved once in the constructor, so this repository uses the same DAO for its whole
        // lifetime.
        this.dao = WinsomeDatabase.emojiConfig.getInstance(context).logoDao();
    }
}
