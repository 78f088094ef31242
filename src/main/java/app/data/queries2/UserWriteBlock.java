/*
 * Wraps a write of a single User against a UserDaoHolder as a Function1 that takes an
 * SQLiteConnection. The kind fixed at construction chooses both the adapter and the shape of the
 * result.
 */
package app.data.queries2;

import androidx.sqlite.SQLiteConnection;
import com.selnenix.app.data.model.User;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UserWriteBlock implements Function1 {
    public final int kind;
    public final UserDaoHolder owner;
    public final User user;

    public UserWriteBlock(UserDaoHolder userDaoHolder, User user, int i) {
        this.kind = i;
        this.owner = userDaoHolder;
        this.user = user;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 calls upsert on secondUpsertAdapter and returns Unit.INSTANCE. Any other kind
        // calls insertAndReturnId on insertAdapter and returns the new id as a boxed Long, so the
        // caller has to cast based on the kind.
        switch (this.kind) {
            case 0:
                SQLiteConnection dbConnection = (SQLiteConnection) obj;
                this.owner.secondUpsertAdapter.upsert(dbConnection, this.user);
                return Unit.INSTANCE;
            default:
                SQLiteConnection dbConnection2 = (SQLiteConnection) obj;
                return Long.valueOf(this.owner.insertAdapter.insertAndReturnId(dbConnection2, this.user));
        }
    }
}
