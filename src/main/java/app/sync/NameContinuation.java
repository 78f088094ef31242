/*
 * Re-enters UserRepositoryImpl.updateName with two nulls and itself, after saving the incoming
 * value in result and setting label's sign bit; firstValue and secondValue are its other fields.
 */
package app.sync;

public final class NameContinuation extends sc.c_2 {
    public final UserRepositoryImpl owner;
    public String firstValue;
    public String secondValue;
    public Object result;
    public int label;

    public NameContinuation(UserRepositoryImpl userRepositoryImpl, sc.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = userRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the call as a resumption.
        this.label |= 0x80000000;
        Object outcome = this.owner.updateName(null, null, this);
        // Non-suspended outcomes are wrapped in mc.m_2.
        if (outcome == rc.a_2.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new mc.m_2(outcome);
    }
}
