/*
 * Writes one LogoMaster through the connection passed to e. Operation 0 hands the logo to the
 * holder's InsertStatementBinder through f. Any other operation runs an UPDATE OR ABORT keyed on
 * logoId, with its arguments filled by the holder's LogoMasterBinder.
 */
package app.fonts.db;

import com.google.android.gms.internal.measurement.B1_2;
import kotlin.jdk7.AutoCloseableKt;
import com.lanrator.lib.constant.logo.bean.LogoMaster;

import F0.a_2;
import F0.c_2;
import U6.l_2;

public final class LogoMasterWriteTask implements l_2 {
    public final int operation;
    public final LogoMasterDaoHolder holder;
    public final LogoMaster master;

    /**
     * The int parameter comes last but is stored as operation, so callers pass the holder, then
     * the logo, then the operation code.
     */
    public LogoMasterWriteTask(LogoMasterDaoHolder logoMasterDaoHolder, LogoMaster logoMaster, int i10) {
        this.operation = i10;
        this.holder = logoMasterDaoHolder;
        this.master = logoMaster;

    }

    @Override
    public final Object e(Object obj) {
        switch (this.operation) {
            case 0: {
                a_2 connection = (a_2) obj;
                V6.i_2.e("_connection", connection);
                // Whatever f returns becomes e's result unchanged.
                return holder.dao.f(connection, this.master);
            }
            default: {
                final LogoMaster logoMaster = this.master;
                final a_2 connection = (a_2) obj;
                V6.i_2.e("_connection", connection);
                final LogoMasterBinder logoMasterBinder = holder.binder;
                // Twenty-eight SET columns plus the WHERE logoId give 29 placeholders, matching
                // the 29 indices LogoMasterBinder fills. OR ABORT makes a constraint clash fail
                // this statement and back out its own changes instead of replacing rows.
                final String str = "UPDATE OR ABORT `LogoMaster` SET `logoId` = ?,`categoryId` = ?,`projectName` = ?,`dateCreated` = ?,`dateModified` = ?,`backgroundType` = ?,`backgroundParent` = ?,`backgroundImage` = ?,`thumb` = ?,`folderName` = ?,`parentFolder` = ?,`zip` = ?,`previewWidth` = ?,`previewHeight` = ?,`itemJson` = ?,`logoOrder` = ?,`downloaded` = ?,`dpi` = ?,`filterImage` = ?,`filterIntensity` = ?,`overlayImage` = ?,`overlayIntensity` = ?,`blurIntensity` = ?,`brightnessIntensity` = ?,`contrastIntensity` = ?,`saturationIntensity` = ?,`sharpnessIntensity` = ?,`logoVersion` = ? WHERE `logoId` = ?";
                c_2 statement = connection.a0(str);
                try {
                    logoMasterBinder.a(statement, logoMaster);
                    statement.W();
                } catch (Throwable error) {
                    // close the statement with the failure attached, then rethrow it
                    try {
                        throw error;
                    } finally {
                        // closeFinally closes the statement, and if close itself throws, attaches
                        // that exception as suppressed to the original failure, which is then
                        // rethrown.
                        AutoCloseableKt.closeFinally(statement, error);
                    }
                }
                // On success the statement is closed with no cause, before B1_2.d runs on the
                // connection.
                AutoCloseableKt.closeFinally(statement, null);
                // The result of B1_2.d is discarded, and this branch returns Unit.
                B1_2.d(connection);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
