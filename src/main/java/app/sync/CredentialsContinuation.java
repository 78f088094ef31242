/*
 * Re-enters UserRepositoryImpl.signIn with null and itself, after keeping the incoming value in
 * result and setting label's sign bit; email and password are its other fields.
 */
package app.sync;

public final class CredentialsContinuation extends sc.c_2 {
    public final UserRepositoryImpl owner;
    public String email;
    public String password;
    public Object result;
    public int label;

    public CredentialsContinuation(UserRepositoryImpl userRepositoryImpl, sc.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = userRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the call as a resumption.
        this.label |= 0x80000000;
        Object outcome = this.owner.signIn(null, this);
        // Only a non-suspended outcome is wrapped in mc.m_2.
        if (outcome == rc.a_2.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new mc.m_2(outcome);
    }
}
