/*
 * Packages a batch write of a list of embassy-related rows as a function of a database connection.
 * The write then runs against whichever connection the caller later supplies, and invoke returns
 * Unit.
 */
package app.data.queries2;

import base.Unit;
import function.Function1;
import sqlite.DbConnection;

import java.util.List;

public final class EmbassyListWriteAction implements Function1 {
    // 0 inserts the items, any other value passes them to the delete-or-update adapter
    public final int kind;
    public final EmbassyRelationWriter writer;
    public final List items;

    public EmbassyListWriteAction(EmbassyRelationWriter writer, List items, int kind) {
        this.kind = kind;
        this.writer = writer;
        this.items = items;
    }

    @Override
    public final Object invoke(Object argument) {
        DbConnection connection = (DbConnection) argument;
        switch (this.kind) {
        case 0:
            // The list is cast to Iterable and passed to the adapter whole, so an empty list
            // reaches the adapter unchanged.
            this.writer.insertAdapter.insertAll(connection, (Iterable) this.items);
            break;
        default:
            this.writer.deleteOrUpdateAdapter.handleAll(connection, (Iterable) this.items);
            break;
        }

        return Unit.INSTANCE;
    }
}
