/*
 * Re-enters NotificationRepositoryImpl.loadNotifications with null and itself, after saving the
 * incoming value in result and setting the sign bit of label, so 1 becomes 0x80000001.
 */
package app.sync;

public final class ReloadContinuation extends sc.c_2 {
    public final NotificationRepositoryImpl owner;
    public Object result;
    public int label;

    public ReloadContinuation(NotificationRepositoryImpl notificationRepositoryImpl, sc.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = notificationRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the call as a resumption.
        this.label |= 0x80000000;
        Object outcome = this.owner.loadNotifications(null, this);
        // Non-suspended outcomes are wrapped in mc.m_2.
        if (outcome == rc.a_2.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new mc.m_2(outcome);
    }
}
