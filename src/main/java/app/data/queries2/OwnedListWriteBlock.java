/*
 * Wraps a list write against a ReportDaoHolder as a Function1 that takes an SQLiteConnection. The
 * kind fixed at construction selects the adapter that receives the whole list, and invoke returns
 * Unit.INSTANCE.
 */
package app.data.queries2;

import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class OwnedListWriteBlock implements Function1 {
    public final int kind;
    public final ReportDaoHolder owner;
    public final List items;

    public OwnedListWriteBlock(ReportDaoHolder reportDaoHolder, List list, int i) {
        this.kind = i;
        this.owner = reportDaoHolder;
        this.items = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 calls upsert on secondUpsertAdapter. Any other kind, such as 1 or -5, calls
        // insert on insertAdapter.
        switch (this.kind) {
            case 0:
                // The argument has to be an SQLiteConnection, because this cast throws before any
                // adapter call.
                SQLiteConnection dbConnection = (SQLiteConnection) obj;
                this.owner.secondUpsertAdapter.upsert(dbConnection, this.items);
                return Unit.INSTANCE;
            default:
                SQLiteConnection dbConnection2 = (SQLiteConnection) obj;
                this.owner.insertAdapter.insert(dbConnection2, this.items);
                return Unit.INSTANCE;
        }
    }
}
