/*
 * Suspension frame for AuthRepositoryImpl.logout that keeps the current string, the iterator and
 * an int between suspensions.
 */
package app.sync;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class KeyIterationContinuation extends ContinuationImpl {
    public String it;
    public Iterator iterator;
    public int I$0;
    public Object value;
    public int state;
    public final AuthRepositoryImpl this$0;

    public KeyIterationContinuation(AuthRepositoryImpl authRepositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = authRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        // The value logout returns, the suspended marker included, is passed back unwrapped.
        return this.this$0.logout(this);
    }
}
