/*
 * Re-enters UserRepositoryImpl.updateProfile with twelve null arguments and itself, after saving
 * the incoming value in result and setting label's sign bit.
 */
package app.sync;

public final class ProfileContinuation2 extends sc.c_2 {
    public final UserRepositoryImpl owner;
    public String country;
    public String degree;
    /**
     * gpa and minGpa are boxed Doubles, so they can be null; the other nine profile fields are
     * Strings.
     */
    public Double gpa;
    public String major;
    public String language;
    public String homeCountry;
    public String city;
    public Double minGpa;
    public String name;
    public String nationality;
    public String state;
    public Object result;
    public int label;

    public ProfileContinuation2(UserRepositoryImpl userRepositoryImpl, sc.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = userRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the call as a resumption.
        this.label |= 0x80000000;
        Object outcome = this.owner.updateProfile(null, null, null, null, null, null, null, null, null, null, null, null, this);
        // Non-suspended outcomes are wrapped in mc.m_2.
        if (outcome == rc.a_2.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new mc.m_2(outcome);
    }
}
