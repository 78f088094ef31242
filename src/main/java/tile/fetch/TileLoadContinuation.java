/*
 * Resumes UserUseCase.saveUser after a suspension: the value delivered to invokeSuspend goes into
 * result before saveUser is re-entered with this continuation.
 */
package tile.fetch;

import app.profile.info.UserUseCase;

import mc.Result;

import rc.CoroutineSingletons;

import sc.ContinuationImpl;

public final class TileLoadContinuation extends ContinuationImpl {
    public final UserUseCase this$0;
    public Object result;
    public int label;

    public TileLoadContinuation(UserUseCase userUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = userUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object saveUser = this.this$0.saveUser(null, this);
        // The suspension marker is passed back as it is; any other value comes back wrapped in
        // Result.
        return saveUser == CoroutineSingletons.COROUTINE_SUSPENDED ? saveUser : new Result(saveUser);
    }
}
