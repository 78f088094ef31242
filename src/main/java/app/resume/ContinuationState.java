/*
 * Holds the name, contact, university and program values of a suspended
 * RecommendationLetterKt.buildLetterHtml call, so they survive until that call resumes.
 */
package app.resume;

import qc.Continuation;
import sc.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {


    public String name;

    public String phone;

    public String email;

    public String address;

    public String university;

    public String program;



    public Object result;

    public int stateBits;

    @Override
    public
    final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of stateBits marks a resumption, and result carries the value that
        // buildLetterHtml resumes with when it is re-entered with this object as its continuation.
        this.stateBits |= Integer.MIN_VALUE;
        return RecommendationLetterKt.buildLetterHtml(null, null, null, null, null, null, null, null, null, null, this);
    }

    public ContinuationState(Continuation continuation) {
        super(continuation);
    }
}
