/*
 * Wraps a write of a single Reminder against a ReminderDaoHolder as a Function1 that takes an
 * SQLiteConnection. The kind fixed at construction decides both the adapter and the type of the
 * result.
 */
package app.data.queries2;

import androidx.sqlite.SQLiteConnection;
import com.selnenix.app.data.model.Reminder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReminderWriteBlock implements Function1 {
    public final int kind;
    public final ReminderDaoHolder owner;
    public final Reminder reminder;

    public ReminderWriteBlock(ReminderDaoHolder reminderDaoHolder, Reminder reminder, int i) {
        this.kind = i;
        this.owner = reminderDaoHolder;
        this.reminder = reminder;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 calls upsert and returns Unit.INSTANCE. Every other kind inserts and returns the
        // new id boxed as a Long, so a caller must know the kind to cast the result correctly.
        switch (this.kind) {
            case 0:
                SQLiteConnection dbConnection = (SQLiteConnection) obj;
                this.owner.upsertAdapter.upsert(dbConnection, this.reminder);
                return Unit.INSTANCE;
            default:
                SQLiteConnection dbConnection2 = (SQLiteConnection) obj;
                // insertAndReturnId returns a primitive long, and this line boxes it through
                // Long.valueOf because invoke returns an Object.
                return Long.valueOf(this.owner.insertAdapter.insertAndReturnId(dbConnection2, this.reminder));
        }
    }
}
