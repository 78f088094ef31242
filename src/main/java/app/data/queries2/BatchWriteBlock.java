/*
 * Wraps one of four batch writes of a whole list against a ChecklistItemDaoHolder as a Function1
 * that takes an SQLiteConnection. The constructor fixes the holder, the list and a kind number.
 * invoke uses the kind to choose one adapter of the holder, passes it the connection and the full
 * list, and returns Unit.INSTANCE.
 */
package app.data.queries2;

import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class BatchWriteBlock implements Function1 {
    public final int kind;
    public final ChecklistItemDaoHolder owner;
    public final List items;

    public BatchWriteBlock(ChecklistItemDaoHolder checklistItemDaoHolder, List list, int i) {
        this.kind = i;
        this.owner = checklistItemDaoHolder;
        this.items = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 calls insert on upsertAdapter, kind 1 and kind 2 call upsert on the two second
        // adapters, and any other value, negative ones too, goes to default.
        switch (this.kind) {
            case 0:
                // An argument that is not an SQLiteConnection fails this cast with
                // ClassCastException, so no adapter is touched.
                SQLiteConnection dbConnection = (SQLiteConnection) obj;
                this.owner.upsertAdapter.insert(dbConnection, this.items);
                return Unit.INSTANCE;
            case 1:
                SQLiteConnection dbConnection2 = (SQLiteConnection) obj;
                this.owner.secondInsertAdapter.upsert(dbConnection2, this.items);
                return Unit.INSTANCE;
            case 2:
                SQLiteConnection dbConnection3 = (SQLiteConnection) obj;
                this.owner.secondUpsertAdapter.upsert(dbConnection3, this.items);
                return Unit.INSTANCE;
            default:
                SQLiteConnection dbConnection4 = (SQLiteConnection) obj;
                this.owner.insertAdapter.insert(dbConnection4, this.items);
                return Unit.INSTANCE;
        }
    }
}
