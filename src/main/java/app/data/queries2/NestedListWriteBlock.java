/*
 * Wraps a list write against a UserDaoHolder as a Function1 that takes an SQLiteConnection. The
 * kind given at construction chooses the adapter that receives the whole list, and invoke returns
 * Unit.INSTANCE.
 */
package app.data.queries2;

import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class NestedListWriteBlock implements Function1 {
    public final int kind;
    public final UserDaoHolder owner;
    public final List items;

    public NestedListWriteBlock(UserDaoHolder userDaoHolder, List list, int i) {
        this.kind = i;
        this.owner = userDaoHolder;
        this.items = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 calls upsert on upsertAdapter. Any other kind, for example 1 or 7, calls insert
        // on insertAdapter.
        switch (this.kind) {
            case 0:
                // Passing anything other than an SQLiteConnection fails at this cast, before any
                // write.
                SQLiteConnection dbConnection = (SQLiteConnection) obj;
                this.owner.upsertAdapter.upsert(dbConnection, this.items);
                return Unit.INSTANCE;
            default:
                SQLiteConnection dbConnection2 = (SQLiteConnection) obj;
                this.owner.insertAdapter.insert(dbConnection2, this.items);
                return Unit.INSTANCE;
        }
    }
}
