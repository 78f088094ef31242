/*
 * Runs a batch write over a list of entities on a database connection, choosing the owner's
 * adapter by caseIndex. Index 0 passes the list to the delete adapter's handleMultiple, and any
 * other value inserts it. The owner, the list and the index are fixed at construction, and each
 * call returns Unit.
 */
package app.data.queries2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Batch operations on a list of entities.
 * Dispatches to the owner's adapter selected by caseIndex.
 */
public final class ProgramBatchLambda implements Function1 {

    public final int caseIndex;
    public final ConsultationAppointmentDaoImpl owner;
    public final List items;

    public ProgramBatchLambda(ConsultationAppointmentDaoImpl owner, List items, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.items = items;
    }

    @Override
    public Object invoke(Object db) {
        Object result = null;

        // An index other than 0 always takes the insert path, so an unexpected value inserts
        // instead of failing.
        switch (caseIndex) {
            case 0:
                owner.deleteAdapter.handleMultiple((DbConnection) db, items);
                result = Unit.INSTANCE;
                break;

            default:
                owner.insertAdapter.insert((DbConnection) db, items);
                result = Unit.INSTANCE;
                break;
        }

        return result;
    }
}
