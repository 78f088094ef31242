/*
 * Re-enters UserRepositoryImpl.blockUser with two nulls and itself, after saving the incoming
 * value in result and setting label's sign bit.
 */
package app.sync;

import com.selnenix.app.data.model.BlockedUser;

public final class BlockedUserContinuation extends sc.c_2 {
    public final UserRepositoryImpl owner;
    public BlockedUser blockedUser;
    public String key;
    public Object result;
    public int label;

    public BlockedUserContinuation(UserRepositoryImpl userRepositoryImpl, sc.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = userRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the call as a resumption.
        this.label |= 0x80000000;
        Object outcome = this.owner.blockUser(null, null, this);
        // COROUTINE_SUSPENDED is passed up as is; any other outcome is wrapped in a new mc.m_2.
        if (outcome == rc.a_2.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new mc.m_2(outcome);
    }
}
