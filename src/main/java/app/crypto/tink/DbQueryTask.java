/*
 * Wraps one of two event-store operations as a c9.b_2 task, chosen by kind and reading the store
 * from the owner's c field. Kind 0 checks, inside a database transaction, whether any row in the
 * events table belongs to the given transport context. Any other kind passes the context to the
 * store's h method wrapped in an a9.j.
 */
package app.crypto.tink;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import c9.b_2;

public final class DbQueryTask implements b_2 {
    public final int kind;
    public final a9.o_2 store;
    public final u8.j event;

    public DbQueryTask(a9.o_2 owner, u8.j transportContext, int i) {
        kind = i;
        store = owner;
        event = transportContext;
    }

    @Override
    public final Object execute() {
        Boolean result;
        switch (this.kind) {
            case 0:
                u8.j event = this.event;
                b9.h_2 helper = (b9.h_2) this.store.c;
                SQLiteDatabase db = helper.c();
                // The transaction covers both the context lookup and the events probe.
                // endTransaction in finally closes it even when a query throws.
                db.beginTransaction();
                try {
                    Long contextId = b9.h_2.e(db, event);
                    // An unknown context returns false without querying events.
                    if (contextId == null) {
                        result = false;
                    } else {
                        String query = "SELECT 1 FROM " + "events" + " WHERE " + "context_id" + " = ? LIMIT 1";
                        Cursor cursor = helper.c().rawQuery(query, new String[]{contextId.toString()});
                        try {
                            // moveToNext is true only when the LIMIT 1 query found a row, meaning
                            // at least one event has that context id.
                            result = cursor.moveToNext();
                        } finally {
                            cursor.close();
                        }
                    }
                    db.setTransactionSuccessful();
                    return result;
                } finally {
                    db.endTransaction();
                }
            default:
                b9.h_2 eventStore = (b9.h_2) this.store.c;
                return eventStore.h(new a9.j(eventStore, 3, this.event));
        }
    }
}
