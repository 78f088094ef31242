/*
 * Re-enters AuthRepositoryImpl.logout with null and itself, after saving the incoming value in
 * result and setting label's sign bit; currentUser and token are its other fields.
 */
package app.sync;

import com.selnenix.app.data.model.User;

import io.appwrite.exceptions.AppwriteException;

public final class LogoutContinuation extends sc.c_2 {
    public final AuthRepositoryImpl owner;
    public User currentUser;
    public Object result;
    public String token;
    public int label;

    public LogoutContinuation(AuthRepositoryImpl authRepositoryImpl, sc.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = authRepositoryImpl;
    }

    /**
     * Declares AppwriteException, and logout's return value is passed back unwrapped.
     */
    @Override
    public final Object invokeSuspend(Object obj) throws AppwriteException {
        this.result = obj;
        // Flag the call as a resumption.
        this.label |= 0x80000000;
        return this.owner.logout(null, this);
    }
}
