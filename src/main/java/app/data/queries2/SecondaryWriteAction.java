/*
 * Runs a list write against a SQLiteConnection for a SecondaryWriteOwner. invoke casts its
 * argument to the connection and sends it with the stored list to deleteAdapter.C when caseIndex
 * is 0, or to insertAdapter.J for any other value, then returns Unit.INSTANCE.
 */
package app.data.queries2;

import androidx.sqlite.SQLiteConnection;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Writes the items through one of the owner's adapters; the case index picks which. */
public final class SecondaryWriteAction implements Function1 {
    /**
     * Only 0 is special; every other value, such as 1, reaches insertAdapter.
     */
    public final int caseIndex;
    public final SecondaryWriteOwner owner;
    public final List items;

    public SecondaryWriteAction(SecondaryWriteOwner secondaryWriteOwner, List list, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = secondaryWriteOwner;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                this.owner.deleteAdapter.C(connection, this.items);
                return Unit.INSTANCE;
            }
            default: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                this.owner.insertAdapter.J(connection, this.items);
                return Unit.INSTANCE;
            }
        }
    }
}
