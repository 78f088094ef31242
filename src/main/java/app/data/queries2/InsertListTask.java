/*
 * Applies one batch operation on a connection to the given items for a BlockedUserDaoImpl. Mode 0
 * hands them to handler.insertAdapter.J, and any other mode hands them to handler.deleteAdapter.C.
 * Both branches return z_2.a.
 */
package app.data.queries2;

import ad.l_2;
import b6.a_2;
import mc.z_2;

import java.util.List;

public final class InsertListTask implements l_2 {

    public final int mode;

    public final BlockedUserDaoImpl handler;

    public final List items;

    public InsertListTask(BlockedUserDaoImpl argHandler,
                          List argItems,
                          int mode) {
        this.mode = mode;
        this.handler = argHandler;
        this.items = argItems;
    }

    @Override
    public Object invoke(Object obj) {
        // Only 0 leads to the insert adapter. Every other value, negative ones included, takes the
        // default branch.
        switch (this.mode) {
            case 0: {
                BlockedUserDaoImpl handler = this.handler;
                List items = this.items;
                a_2 connection = (a_2) obj;
                handler.insertAdapter.J(connection, (Iterable) items);
                return z_2.a;
            }
            default: {
                BlockedUserDaoImpl handler = this.handler;
                List items = this.items;
                a_2 connection = (a_2) obj;
                handler.deleteAdapter.C(connection, (Iterable) items);
                return z_2.a;
            }
        }
    }
}
