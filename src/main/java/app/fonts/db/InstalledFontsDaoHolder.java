/*
 * Pairs a database reference with its own InsertStatementBinder, built here with argument 1.
 */
package app.fonts.db;

import w0.z_2;

public final class InstalledFontsDaoHolder {
    public final z_2 database;
    public final InsertStatementBinder dao;

    public InstalledFontsDaoHolder(z_2 database) {

        this.database = database;
        this.dao = new InsertStatementBinder(1);
    }

}
