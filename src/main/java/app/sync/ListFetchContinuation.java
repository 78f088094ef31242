/*
 * Suspension frame for NotificationRepositoryImpl.syncReadStatus. It keeps a collection name, a
 * document list, its iterator and the current key, and on resume it calls syncReadStatus again
 * with this frame.
 */
package app.sync;

import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListFetchContinuation extends ContinuationImpl {
    public String collection;
    public List documents;
    public Iterator iterator;
    public String key;
    public Object value;
    public int state;
    public final NotificationRepositoryImpl this$0;

    public ListFetchContinuation(NotificationRepositoryImpl notificationRepositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = notificationRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        // The result is returned as is, without Result wrapping.
        return this.this$0.syncReadStatus(null, this);
    }
}
