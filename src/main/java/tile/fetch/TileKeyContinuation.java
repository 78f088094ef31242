/*
 * Resumes UserUseCase.updateCountryOrStage after a suspension by storing the delivered value in
 * result and calling that method again, passing this continuation as its last argument.
 */
package tile.fetch;

import app.profile.info.UserUseCase;

import mc.Result;

import rc.CoroutineSingletons;

import sc.ContinuationImpl;

public final class TileKeyContinuation extends ContinuationImpl {
    public final UserUseCase this$0;
    public String L$0;
    public Object result;
    public int label;

    public TileKeyContinuation(UserUseCase userUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = userUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets the sign bit, making label negative while its lower bits
        // stay as they were.
        this.label |= Integer.MIN_VALUE;
        Object updateCountryOrStage = this.this$0.updateCountryOrStage(null, null, this);
        return updateCountryOrStage == CoroutineSingletons.COROUTINE_SUSPENDED ? updateCountryOrStage : new Result(updateCountryOrStage);
    }
}
