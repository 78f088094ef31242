/*
 * Suspension frame for AuthRepositoryImpl.login, keeping the email, id, the Appwrite User and
 * Document, and the app User between suspensions. Resuming calls login again with this frame.
 */
package app.sync;

import io.appwrite.models.Document;
import io.appwrite.models.User;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UserSyncContinuation extends ContinuationImpl {
    public String email;
    public String id;
    public User user;
    public Document document;
    public com.selnenix.app.data.model.User account;
    public Object result;
    public int state;
    public final AuthRepositoryImpl this$0;

    public UserSyncContinuation(AuthRepositoryImpl authRepositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = authRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        Object objLogin = this.this$0.login(null, null, this);
        // Non-suspended results go through boxResult instead of a direct Result constructor.
        return objLogin == CoroutineSingletons.COROUTINE_SUSPENDED ? objLogin : boxResult(objLogin);
    }

    /**
     * Calls the static box-impl method of Result by reflection to wrap value. A missing or failing
     * method surfaces as an IllegalStateException that carries the cause.
     */
    private static Object boxResult(Object value) {
        try {
            return Result.class.getMethod("box-impl", Object.class).invoke(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
