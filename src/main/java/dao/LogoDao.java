/*
 * Abstract base that holds only the database; subclasses set it once through the protected
 * constructor.
 */
package dao;

import w0.z_2;

/**
 * The logo table's DAO: the database its queries run on. LogoMasterDaoHolder is its
 * implementation; the queries are the LogoMasterTask and LogoMasterWriteTask lambdas.
 */
public abstract class LogoDao {
    public final z_2 database;

    protected LogoDao(z_2 database) {
        this.database = database;
    }
}
