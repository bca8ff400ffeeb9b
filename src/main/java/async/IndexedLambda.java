/*
 * Counts the LogoMaster rows on the passed connection.
 */
package async;

import F0.a_2;
import F0.c_2;

/**
 * Counts the rows of a table on the given connection; index 5 counts the saved logos.
 */
public final class IndexedLambda implements U6.l_2 {
    public final int index;

    public IndexedLambda(int index) {
        this.index = index;
    }

    @Override
    public final Object e(Object obj) {
        a_2 connection = (a_2) obj;
        c_2 statement = connection.a0("SELECT COUNT(*) FROM LogoMaster");
        try {
            // When W() is false the result is 0; otherwise column 0 is narrowed from long to int.
            return statement.W() ? (int) statement.getLong(0) : 0;
        } finally {
            // Runs even when reading throws, so the statement is always closed.
            statement.close();
        }
    }
}
