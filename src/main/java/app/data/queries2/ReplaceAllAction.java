/*
 * Holds a ReplaceWriter and a list of items so that a later invoke with a DbConnection writes them
 * all in one adapter call and returns Kotlin's Unit.
 */
package app.data.queries2;

import db.DbConnection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ReplaceAllAction implements Function1 {
    public final int mode;
    public final ReplaceWriter handler;
    public final List items;

    public ReplaceAllAction(ReplaceWriter replaceWriter, List list, int mode) {
        this.mode = mode;
        this.handler = replaceWriter;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        DbConnection connection = (DbConnection) obj;
        // Mode 0 inserts and every other value updates, which is the reverse of BulkInsertAction's
        // mapping.
        switch (this.mode) {
            case 0:
                this.handler.insertAdapter.insertAll(connection, this.items);
                return Unit.INSTANCE;
            default:
                this.handler.updateAdapter.updateAll(connection, this.items);
                return Unit.INSTANCE;
        }
    }
}
