/*
 * Runs a batch write over a list of entities on a database connection, choosing the owner's
 * adapter by caseIndex. Index 0 inserts the list, and any other value passes it to the update
 * adapter's handleMultiple. The owner, the list and the index are fixed when the object is built,
 * and each call returns Unit.
 */
package app.data.queries2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Batch operations on a list of entities.
 * Dispatches to the owner's adapter selected by caseIndex.
 */
public final class AppointmentBatchLambda implements Function1 {

    public final int caseIndex;
    public final TemplateOption owner;
    public final List items;

    public AppointmentBatchLambda(TemplateOption owner, List items, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.items = items;
    }

    @Override
    public Object invoke(Object db) {
        Object result = null;

        // Only 0 is tested, so an unexpected index falls through to the update path instead of
        // failing.
        switch (caseIndex) {
            case 0:
                owner.insertAdapter.insert((DbConnection) db, items);
                result = Unit.INSTANCE;
                break;

            default:
                owner.updateAdapter.handleMultiple((DbConnection) db, items);
                result = Unit.INSTANCE;
                break;
        }

        return result;
    }
}
