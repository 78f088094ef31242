/*
 * Holds the resume state for UserDao.syncUsers$suspendImpl. Unlike the other sync continuations,
 * it also has a String cursor field. invokeSuspend records the resumed value, sets the top bit of
 * label and calls that method again.
 */
package app.data.queries2;

import com.selnenix.app.data.local.UserDao;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UserSyncContinuation extends ContinuationImpl {
    public UserDao userDao;
    public List users;
    public String cursor;
    public ArrayList entities;
    public List remoteUsers;
    public Object result;
    public int label;
    public final /* synthetic */ UserDao dao;

    public UserSyncContinuation(UserDao userDao, Continuation continuation) {
        super(continuation);
        this.dao = userDao;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE keeps the step number in the low bits while marking a
        // resume.
        this.label |= Integer.MIN_VALUE;
        // Two null arguments are passed here, one more than the other sync methods take, followed
        // by this continuation.
        return UserDao.syncUsers$suspendImpl(this.dao, null, null, this);
    }
}
