/*
 * Callback that writes a stored list through a holder's insert adapter: e casts its argument to a
 * connection, passes it to i_2.e under the label "_connection", hands the connection and the list
 * to holder.insertAdapter.e, and returns Unit.
 */
package app.fonts.db;

import java.util.List;

import F0.a_2;
import U6.l_2;
import V6.i_2;

public final class InsertListAction implements l_2 {
    public final int actionType;
    public final FontAdapterHolder holder;
    public final List dataList;

    public InsertListAction(FontAdapterHolder fontAdapterHolder, List list, int actionType) {
        this.actionType = actionType;
        this.holder = fontAdapterHolder;
        this.dataList = list;
    }

    @Override
    public final Object e(Object obj) {
        int type = this.actionType;
        a_2 connection = (a_2) obj;
        // Both branches do identical work, so actionType does not change the outcome.
        switch (type) {
            case 0:
                i_2.e("_connection", connection);
                this.holder.insertAdapter.e(connection, this.dataList);
                return kotlin.Unit.INSTANCE;
            default:
                i_2.e("_connection", connection);
                this.holder.insertAdapter.e(connection, this.dataList);
                return kotlin.Unit.INSTANCE;
        }
    }
}
