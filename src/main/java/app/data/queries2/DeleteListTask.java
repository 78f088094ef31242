/*
 * Applies one batch operation to the given items over a connection. Mode 0 passes them to
 * handler.insertAdapter.J, and any other mode passes them to handler.deleteAdapter.C. Either
 * branch returns z_2.a.
 */
package app.data.queries2;

import ad.l_2;
import b6.a_2;
import mc.z_2;

import java.util.List;

public final class DeleteListTask implements l_2 {

    public final int mode;

    public final CourseOverrideDaoImpl handler;

    public final List items;

    public DeleteListTask(CourseOverrideDaoImpl argHandler,
                          List argItems,
                          int mode) {
        this.mode = mode;
        this.handler = argHandler;
        this.items = argItems;
    }

    @Override
    public Object invoke(Object obj) {
        // Only 0 selects the insert adapter. Values such as 1 or -1 fall to the default branch.
        switch (this.mode) {
            case 0: {
                CourseOverrideDaoImpl handler = this.handler;
                List items = this.items;
                a_2 connection = (a_2) obj;
                handler.insertAdapter.J(connection, (Iterable) items);
                return z_2.a;
            }
            default: {
                CourseOverrideDaoImpl handler = this.handler;
                List items = this.items;
                a_2 connection = (a_2) obj;
                handler.deleteAdapter.C(connection, (Iterable) items);
                return z_2.a;
            }
        }
    }
}
