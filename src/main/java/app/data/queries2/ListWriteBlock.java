/*
 * Wraps a list write against a ReminderDaoHolder as a Function1 that takes an SQLiteConnection.
 * The fixed kind selects the adapter, the whole list goes to it in one call, and the result is
 * Unit.INSTANCE.
 */
package app.data.queries2;

import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ListWriteBlock implements Function1 {
    public final int kind;
    public final ReminderDaoHolder owner;
    public final List items;

    public ListWriteBlock(ReminderDaoHolder reminderDaoHolder, List list, int i) {
        this.kind = i;
        this.owner = reminderDaoHolder;
        this.items = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 calls insert on insertAdapter. Every other value, including negatives, calls
        // upsert on upsertAdapter.
        switch (this.kind) {
            case 0:
                // Any argument that is not an SQLiteConnection fails here, before the list is
                // handed to an adapter.
                SQLiteConnection dbConnection = (SQLiteConnection) obj;
                this.owner.insertAdapter.insert(dbConnection, this.items);
                return Unit.INSTANCE;
            default:
                SQLiteConnection dbConnection2 = (SQLiteConnection) obj;
                this.owner.upsertAdapter.upsert(dbConnection2, this.items);
                return Unit.INSTANCE;
        }
    }
}
