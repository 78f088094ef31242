/*
 * Re-enters UserRepositoryImpl.uploadFile with two nulls and itself, after saving the incoming
 * value in result and setting label's sign bit; user and file are the other values it carries.
 */
package app.sync;

import com.selnenix.app.data.model.User;

import java.io.File;

public final class FileContinuation extends sc.c_2 {
    public final UserRepositoryImpl owner;
    public User user;
    public File file;
    public Object result;
    public int label;

    public FileContinuation(UserRepositoryImpl userRepositoryImpl, sc.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = userRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the call as a resumption.
        this.label |= 0x80000000;
        Object outcome = this.owner.uploadFile(null, null, this);
        // A suspended outcome passes through unwrapped; others go into mc.m_2.
        if (outcome == rc.a_2.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new mc.m_2(outcome);
    }
}
