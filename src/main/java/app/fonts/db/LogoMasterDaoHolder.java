package app.fonts.db;

import w0.z_2;

public final class LogoMasterDaoHolder {
    public final z_2 database;
    public final InsertStatementBinder dao;
    public final LogoMasterBinder binder;

    public LogoMasterDaoHolder(z_2 database) {

        this.database = database;
        this.dao = new InsertStatementBinder(3);
        // binder supplies the 29 values for the UPDATE in LogoMasterWriteTask; dao serves that
        // task's operation 0.
        this.binder = new LogoMasterBinder();
    }

}
