/*
 * Resumes UserUseCase.updateAvatar after a suspension, recording the delivered value in result and
 * calling updateAvatar again with this continuation.
 */
package tile.fetch;

import app.profile.info.UserUseCase;

import mc.Result;

import rc.CoroutineSingletons;

import sc.ContinuationImpl;

public final class TileSaveContinuation extends ContinuationImpl {
    public final UserUseCase this$0;
    public Object result;
    public int label;

    public TileSaveContinuation(UserUseCase userUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = userUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object updateAvatar = this.this$0.updateAvatar(null, null, this);
        // The suspension marker passes back unchanged, while any finished value is wrapped in
        // Result before it is returned.
        return updateAvatar == CoroutineSingletons.COROUTINE_SUSPENDED ? updateAvatar : new Result(updateAvatar);
    }
}
