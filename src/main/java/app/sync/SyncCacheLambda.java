/*
 * Suspend lambda over a CoroutineScope that hands two jobs for AppwriteSyncRepository to md.c0_2.x
 * along with that scope: a CacheSyncCoroutine first and then a DeadlineSyncCoroutine. Both jobs
 * get the same timestamp and the same captured map objects, in differing argument orders. create
 * copies the captures into a fresh instance whose L$0 holds the scope. invoke runs that copy
 * straight away with Unit as the resume value.
 */
package app.sync;

import java.util.Map;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SyncCacheLambda extends SuspendLambda implements Function2 {
    public Object L$0;
    public final AppwriteSyncRepository this$0;
    public final long $timestamp;
    /**
     * Typed as Object but always assigned from a Map, so each use casts it back.
     */
    public final Object $deadlineByKey;
    public final Map $deadlineById;
    public final Map $pagesById;
    public final Map $pagesByKey;

    public SyncCacheLambda(AppwriteSyncRepository appwriteSyncRepository, long j, Map map, Map map2, Map map3, Map map4, Continuation continuation) {
        super(2, continuation);
        this.this$0 = appwriteSyncRepository;
        this.$timestamp = j;
        this.$deadlineByKey = map;
        this.$deadlineById = map2;
        this.$pagesById = map3;
        this.$pagesByKey = map4;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Map map = this.$pagesById;
        Map map2 = this.$pagesByKey;
        SyncCacheLambda syncCacheLambda = new SyncCacheLambda(this.this$0, this.$timestamp, (Map) this.$deadlineByKey, this.$deadlineById, map, map2, continuation);
        syncCacheLambda.L$0 = obj;
        return syncCacheLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance through create, so L$0 is never shared between runs.
        return ((SyncCacheLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        // Rethrows if the lambda was resumed with a failure, before any job is built.
        ResultKt.throwOnFailure(obj);
        Map map = this.$pagesById;
        AppwriteSyncRepository appwriteSyncRepository = this.this$0;
        long jLongValue = this.$timestamp;
        Object obj2 = this.$deadlineByKey;
        Map map2 = this.$deadlineById;
        md.c0_2.x(coroutineScope, null, null, new CacheSyncCoroutine(appwriteSyncRepository, jLongValue, (Map) obj2, map2, map, null), 3);
        Map map3 = this.$deadlineById;
        long jLongValue2 = this.$timestamp;
        Map map4 = this.$pagesByKey;
        Map map5 = this.$pagesById;
        // Only the value of this second call is returned, and the first call's result is
        // discarded.
        return md.c0_2.x(coroutineScope, null, null, new DeadlineSyncCoroutine(appwriteSyncRepository, jLongValue2, map4, (Map) obj2, map5, map3, null), 3);
    }
}
