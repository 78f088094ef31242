/*
 * Re-enters ChecklistRepositoryImpl.fetchItems with null and itself, after saving the incoming
 * value in result and setting the sign bit of label.
 */
package app.sync;

public final class PrimaryContinuation extends sc.c_2 {
    public final ChecklistRepositoryImpl owner;
    public Object result;
    public int label;

    public PrimaryContinuation(ChecklistRepositoryImpl checklistRepositoryImpl, sc.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = checklistRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the call as a resumption.
        this.label |= 0x80000000;
        Object outcome = this.owner.fetchItems(null, this);
        // COROUTINE_SUSPENDED passes up as is; other outcomes are wrapped in mc.m_2.
        if (outcome == rc.a_2.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new mc.m_2(outcome);
    }
}
