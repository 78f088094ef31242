/*
 * Re-enters UserRepositoryImpl.submitToken with two nulls and itself, after saving the incoming
 * value in result and setting label's sign bit; token is its only other field.
 */
package app.sync;

public final class TokenContinuation extends sc.c_2 {
    public final UserRepositoryImpl owner;
    public String token;
    public Object result;
    public int label;

    public TokenContinuation(UserRepositoryImpl userRepositoryImpl, sc.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = userRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the call as a resumption.
        this.label |= 0x80000000;
        Object outcome = this.owner.submitToken(null, null, this);
        // Non-suspended outcomes are wrapped in mc.m_2.
        if (outcome == rc.a_2.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new mc.m_2(outcome);
    }
}
