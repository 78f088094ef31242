/*
 * Wraps a list write against a RelationLoader as a Function1 that takes an SQLiteConnection. The
 * kind set at construction picks between two adapters, and invoke returns Unit.INSTANCE.
 */
package app.data.queries2;

import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class GroupedListWriteBlock implements Function1 {
    public final int kind;
    public final RelationLoader owner;
    public final List items;

    public GroupedListWriteBlock(RelationLoader relationLoader, List list, int i) {
        this.kind = i;
        this.owner = relationLoader;
        this.items = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 calls insert on insertAdapter. Any other kind, for example 2, calls upsert on
        // secondUpsertAdapter.
        switch (this.kind) {
            case 0:
                // The cast requires an SQLiteConnection argument, otherwise ClassCastException is
                // thrown before any write.
                SQLiteConnection dbConnection = (SQLiteConnection) obj;
                this.owner.insertAdapter.insert(dbConnection, this.items);
                return Unit.INSTANCE;
            default:
                SQLiteConnection dbConnection2 = (SQLiteConnection) obj;
                this.owner.secondUpsertAdapter.upsert(dbConnection2, this.items);
                return Unit.INSTANCE;
        }
    }
}
