/*
 * Re-enters UserRepositoryImpl.loadUser with null and itself, after saving the incoming value in
 * result and setting label's sign bit; token and user are its other fields.
 */
package app.sync;

import com.selnenix.app.data.model.User;

public final class UserContinuation extends sc.c_2 {
    public final UserRepositoryImpl owner;
    public String token;
    public User user;
    public Object result;
    public int label;

    public UserContinuation(UserRepositoryImpl userRepositoryImpl, sc.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = userRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the call as a resumption.
        this.label |= 0x80000000;
        // The result of loadUser is returned unwrapped.
        return this.owner.loadUser(null, this);
    }
}
