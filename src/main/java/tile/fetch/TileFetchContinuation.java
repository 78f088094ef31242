/*
 * Resumes MultiDelegate.updatePassword after a suspension: invokeSuspend records the delivered
 * value in result and calls the method again with this continuation.
 */
package tile.fetch;

import app.multi.MultiDelegate;

import mc.Result;

import rc.CoroutineSingletons;

import sc.ContinuationImpl;

public final class TileFetchContinuation extends ContinuationImpl {
    public final MultiDelegate this$0;
    public Object result;
    public int label;

    public TileFetchContinuation(MultiDelegate multiDelegate, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = multiDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object updatePassword = this.this$0.updatePassword(null, null, this);
        // A suspension marker passes back unchanged; any other value is returned wrapped in
        // Result.
        return updatePassword == CoroutineSingletons.COROUTINE_SUSPENDED ? updatePassword : new Result(updatePassword);
    }
}
