/*
 * Runs a batch write over a list of entities on a database connection, picking the owner's adapter
 * by caseIndex. Index 0 hands the list to the delete adapter's handleMultiple, and any other value
 * inserts it. The owner, the list and the index are set at construction, and each call returns
 * Unit.
 */
package app.data.queries2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Applies one of the owner's adapters to a list of entities.
 * The case index selects the adapter.
 */
public final class ExamBatchLambda implements Function1 {

    public final int caseIndex;
    public final GeneratedResumeWriter owner;
    public final List items;

    public ExamBatchLambda(GeneratedResumeWriter owner, List items, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.items = items;
    }

    @Override
    public Object invoke(Object db) {
        Object result = null;

        // Since only 0 is tested, an out-of-range index inserts instead of failing.
        switch (caseIndex) {
            case 0: {
                owner.deleteAdapter.handleMultiple((DbConnection) db, items);
                result = Unit.INSTANCE;
                break;
            }

            default: {
                owner.insertAdapter.insert((DbConnection) db, items);
                result = Unit.INSTANCE;
                break;
            }
        }

        return result;
    }
}
