/*
 * Holds a BulkWriter and a list of items so that a later invoke with a DbConnection writes every
 * item through one of the writer's two adapters and returns Kotlin's Unit.
 */
package app.data.queries2;

import db.DbConnection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class BulkInsertAction implements Function1 {
    public final int mode;
    public final BulkWriter action;
    public final List items;

    public BulkInsertAction(BulkWriter bulkWriter, List list, int mode) {
        this.mode = mode;
        this.action = bulkWriter;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        DbConnection connection = (DbConnection) obj;
        // Mode 0 updates every item. Any other mode value, including a negative one, inserts them
        // instead.
        switch (this.mode) {
            case 0:
                this.action.updateAdapter.updateAll(connection, this.items);
                return Unit.INSTANCE;
            default:
                this.action.insertAdapter.insertAll(connection, this.items);
                return Unit.INSTANCE;
        }
    }
}
