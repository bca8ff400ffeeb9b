/*
 * Extends LogoDao with the two helpers LogoMasterWriteTask reads: an InsertStatementBinder built
 * with argument 3 for operation 0, and a LogoMasterBinder for every other operation.
 */
package app.fonts.db;

import dao.LogoDao;
import w0.z_2;

public final class LogoMasterDaoHolder extends LogoDao {
    public final InsertStatementBinder dao;
    public final LogoMasterBinder binder;

    public LogoMasterDaoHolder(z_2 database) {
        super(database);
        this.dao = new InsertStatementBinder(3);
        this.binder = new LogoMasterBinder();
    }

}
