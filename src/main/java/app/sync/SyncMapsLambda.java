/*
 * Suspend lambda over a CoroutineScope that hands three CollectionSyncTask jobs for
 * AppwriteSyncRepository to md.c0_2.x with that scope, all with the same timestamp. The first two
 * pass the cursors and since maps in opposite orders and are told apart by a trailing 0 or 1. The
 * third gets the cache and since maps through a shorter constructor. create binds a fresh copy to
 * the scope in L$0, and invoke runs it at once with Unit.
 */
package app.sync;

import java.util.Map;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SyncMapsLambda extends SuspendLambda implements Function2 {
    public Object L$0;
    public final AppwriteSyncRepository this$0;
    public final long $timestamp;
    public final Map $cursors;
    public final Map $since;
    /**
     * Declared as Object but assigned from a Map, and cast back to Map at each use.
     */
    public final Object $cache;

    public SyncMapsLambda(AppwriteSyncRepository appwriteSyncRepository, long j, Map map, Map map2, Map map3, Continuation continuation) {
        super(2, continuation);
        this.this$0 = appwriteSyncRepository;
        this.$timestamp = j;
        this.$cursors = map;
        this.$since = map2;
        this.$cache = map3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Map map = this.$since;
        Object obj2 = this.$cache;
        SyncMapsLambda syncMapsLambda = new SyncMapsLambda(this.this$0, this.$timestamp, this.$cursors, map, (Map) obj2, continuation);
        syncMapsLambda.L$0 = obj;
        return syncMapsLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SyncMapsLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        // A failed resume value is rethrown here before any job is created.
        ResultKt.throwOnFailure(obj);
        AppwriteSyncRepository appwriteSyncRepository = this.this$0;
        long jLongValue = this.$timestamp;
        Map map = this.$cursors;
        Map map2 = this.$since;
        md.c0_2.x(coroutineScope, null, null, new CollectionSyncTask(appwriteSyncRepository, jLongValue, map, map2, null, 0), 3);
        long jLongValue2 = this.$timestamp;
        Map map3 = this.$since;
        Map map4 = this.$cursors;
        md.c0_2.x(coroutineScope, null, null, new CollectionSyncTask(appwriteSyncRepository, jLongValue2, map3, map4, null, 1), 3);
        Map map5 = this.$since;
        long jLongValue3 = this.$timestamp;
        Object obj2 = this.$cache;
        // The value from this third call is what the lambda returns.
        return md.c0_2.x(coroutineScope, null, null, new CollectionSyncTask(appwriteSyncRepository, jLongValue3, (Map) obj2, map5, null), 3);
    }
}
