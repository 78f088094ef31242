/*
 * Re-enters AppwriteSyncRepository.syncDocuments with null, 0L and itself, after saving the
 * incoming value in result and setting the sign bit of label.
 */
package app.sync;

public final class SecondaryContinuation extends sc.c_2 {
    public final AppwriteSyncRepository owner;
    public Object result;
    public int label;

    public SecondaryContinuation(AppwriteSyncRepository appwriteSyncRepository, sc.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = appwriteSyncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the call as a resumption.
        this.label |= 0x80000000;
        Object outcome = this.owner.syncDocuments(null, 0L, this);
        // COROUTINE_SUSPENDED passes through; other outcomes are wrapped in mc.m_2.
        if (outcome == rc.a_2.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new mc.m_2(outcome);
    }
}
