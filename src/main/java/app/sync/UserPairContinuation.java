/*
 * Re-enters UserRepositoryImpl.updateUser with null and itself, after saving the incoming value in
 * result and setting label's sign bit; currentUser and otherUser are its other fields.
 */
package app.sync;

import com.selnenix.app.data.model.User;

public final class UserPairContinuation extends sc.c_2 {
    public final UserRepositoryImpl owner;
    public User currentUser;
    public User otherUser;
    public Object result;
    public int label;

    public UserPairContinuation(UserRepositoryImpl userRepositoryImpl, sc.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = userRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the call as a resumption.
        this.label |= 0x80000000;
        Object outcome = this.owner.updateUser(null, this);
        // A suspended outcome passes up as is; others are wrapped in mc.m_2.
        if (outcome == rc.a_2.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new mc.m_2(outcome);
    }
}
