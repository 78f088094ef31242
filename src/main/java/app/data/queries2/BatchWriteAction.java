/*
 * Holds an owner, a list and a case number. When invoked with a SQLiteConnection, it passes that
 * connection and the list to deleteAdapter.C for case 0 or to insertAdapter.J otherwise, and
 * returns Unit.INSTANCE.
 */
package app.data.queries2;

import androidx.sqlite.SQLiteConnection;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Writes the items through one of the owner's adapters; the case index picks which. */
public final class BatchWriteAction implements Function1 {
    /**
     * 0 picks deleteAdapter; any other value, such as 1 or -1, takes the default branch.
     */
    public final int caseIndex;
    public final BatchWriteOwner owner;
    public final List items;

    public BatchWriteAction(BatchWriteOwner batchWriteOwner, List list, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = batchWriteOwner;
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
