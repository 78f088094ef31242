/*
 * Suspension frame for AuthRepositoryImpl.register. The email, id, phone, avatar URL, name, the
 * Appwrite User and two app User models are saved between suspensions, and resuming calls register
 * again with this frame.
 */
package app.sync;

import io.appwrite.models.User;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveUserContinuation extends ContinuationImpl {
    public String email;
    public String userId;
    public String phone;
    public String avatarUrl;
    public String name;
    public User user;
    public com.selnenix.app.data.model.User account;
    public com.selnenix.app.data.model.User savedUser;
    public Object result;
    public int state;
    public final AuthRepositoryImpl this$0;

    public SaveUserContinuation(AuthRepositoryImpl authRepositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = authRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, and result is stored before the call so that it is in
        // place when register runs.
        this.state |= Integer.MIN_VALUE;
        Object objRegister = this.this$0.register(null, null, null, null, null, this);
        return objRegister == CoroutineSingletons.COROUTINE_SUSPENDED ? objRegister : new Result(objRegister);
    }
}
