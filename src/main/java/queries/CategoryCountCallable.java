/*
 * Runs one fixed COUNT(*) query on the connection passed in, whatever the kind. It returns the
 * count as a Long, or 0L when statement.W() yields false. The statement is closed in finally even
 * if reading throws.
 */
package queries;

import F0.a_2;
import F0.c_2;

/**
 * Counts the rows of a table on the given connection; kind 3 counts the logo categories.
 */
public final class CategoryCountCallable implements U6.l_2 {
    public final int kind;

    public CategoryCountCallable(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object e(Object obj) {
        a_2 connection = (a_2) obj;
        c_2 statement = connection.a0("SELECT COUNT(*) FROM LogoCategoryMaster");
        try {
            return statement.W() ? statement.getLong(0) : 0L;
        } finally {
            statement.close();
        }
    }
}
