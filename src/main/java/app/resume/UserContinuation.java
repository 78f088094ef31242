/*
 * Keeps the label, title and user of a suspended ProfileStateCollector.buildUserState call.
 * invokeSuspend stores the resumed value in result, sets the sign bit of stateBits, and re-enters
 * buildUserState on repository with itself as the continuation.
 */
package app.resume;

import com.selnenix.app.data.model.User;
import qc.Continuation;
import sc.ContinuationImpl;

public final class UserContinuation extends ContinuationImpl {

    public final ProfileStateCollector repository;

    public Object result;


    public String label;

    public String title;


    public User user;

    public int stateBits;

    @Override
    public
    final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.repository.buildUserState(null, this);
    }

    public UserContinuation(ProfileStateCollector profileStateCollector, Continuation continuation) {
        super(continuation);
        this.repository = profileStateCollector;
    }
}
