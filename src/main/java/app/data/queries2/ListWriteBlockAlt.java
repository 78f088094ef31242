/*
 * Wraps a list write against a PartnerConnectionDaoHolder as a Function1 that takes an
 * SQLiteConnection. The kind number given to the constructor decides which adapter receives the
 * whole list, and invoke always returns Unit.INSTANCE.
 */
package app.data.queries2;

import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ListWriteBlockAlt implements Function1 {
    public final int kind;
    public final PartnerConnectionDaoHolder owner;
    public final List items;

    public ListWriteBlockAlt(PartnerConnectionDaoHolder partnerConnectionDaoHolder, List list, int i) {
        this.kind = i;
        this.owner = partnerConnectionDaoHolder;
        this.items = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // In this class kind 0 calls upsert on upsertAdapter, and any other kind calls insert on
        // insertAdapter.
        switch (this.kind) {
            case 0:
                // The argument is cast to SQLiteConnection and throws ClassCastException if it is
                // anything else.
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
