/*
 * Suspension frame for AuthRepositoryImpl.cleanupOldSessions that keeps one string id and the
 * resume value, re-entering cleanupOldSessions with this frame on resume.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RemoveUserContinuation extends ContinuationImpl {
    public String id;
    public Object value;
    public int state;
    public final AuthRepositoryImpl this$0;

    public RemoveUserContinuation(AuthRepositoryImpl authRepositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = authRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        // Returns the callee's value without Result wrapping.
        return this.this$0.cleanupOldSessions(null, this);
    }
}
