/*
 * Wraps a write of a single City against a ListDaoHolder as a Function1 that takes an
 * SQLiteConnection. The kind chosen at construction selects the adapter, and invoke returns
 * Unit.INSTANCE either way.
 */
package app.data.queries2;

import androidx.sqlite.SQLiteConnection;
import com.selnenix.app.data.model.City;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CityWriteBlock implements Function1 {
    public final int kind;
    public final ListDaoHolder owner;
    public final City city;

    public CityWriteBlock(ListDaoHolder listDaoHolder, City city, int i) {
        this.kind = i;
        this.owner = listDaoHolder;
        this.city = city;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 calls insert on insertAdapter. Every other value, such as 1 or -1, calls upsert
        // on secondUpsertAdapter.
        switch (this.kind) {
            case 0:
                // The argument must be an SQLiteConnection, or this cast throws before the write
                // starts.
                SQLiteConnection dbConnection = (SQLiteConnection) obj;
                this.owner.insertAdapter.insert(dbConnection, this.city);
                return Unit.INSTANCE;
            default:
                SQLiteConnection dbConnection2 = (SQLiteConnection) obj;
                this.owner.secondUpsertAdapter.upsert(dbConnection2, this.city);
                return Unit.INSTANCE;
        }
    }
}
