/*
 * Runs one batch of background jobs for an AppwriteSyncRepository. invoke makes a fresh copy
 * through create, which stores its first argument (the md.z_2 scope) in result, and then runs that
 * copy's invokeSuspend with mc.z_2.a. Each job is passed to md.c0_2.x with that scope; mode picks
 * the batch and how payload is cast.
 */
package app.sync;

import java.util.Map;

public final class PreloadLambda extends sc.i_2 implements ad.p_2 {
    /**
     * 0 needs a String payload; any other value takes the default branches and needs a Map, else
     * the cast throws ClassCastException.
     */
    public final int mode;
    public final long delay;
    public final Object payload;
    public final AppwriteSyncRepository owner;
    /**
     * Set by create; invokeSuspend reads it back as the scope.
     */
    public Object result;

    public PreloadLambda(AppwriteSyncRepository owner, long delay, Object payload, qc.c_2 continuationImpl, int mode) {
        super(2, continuationImpl);
        this.mode = mode;
        this.owner = owner;
        this.delay = delay;
        this.payload = payload;
    }

    @Override
    public final qc.c_2 create(Object obj, qc.c_2 continuationImpl) {
        // A mode-0 copy stays mode 0; any other mode, such as 7, yields a copy with mode 1.
        switch (mode) {
            case 0: {
                PreloadLambda lambda = new PreloadLambda(owner, delay, (String) payload, continuationImpl, 0);
                lambda.result = obj;
                return lambda;
            }
            default: {
                PreloadLambda continuationImplCpy = new PreloadLambda(owner, delay, (Map) payload, continuationImpl, 1);
                continuationImplCpy.result = obj;
                return continuationImplCpy;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = mode;
        md.z_2 coroutineScope = (md.z_2) obj;
        qc.c_2 continuation = (qc.c_2) obj2;
        // Both branches do the same work, and this instance's own result stays untouched.
        switch (i) {
            case 0:
                return ((PreloadLambda) create(coroutineScope, continuation)).invokeSuspend(mc.z_2.a);
            default:
                return ((PreloadLambda) create(coroutineScope, continuation)).invokeSuspend(mc.z_2.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Starts one concurrent sync job per collection; the last job is returned.
        switch (mode) {
            // Twelve jobs: SyncCoroutine gets the String payload, and SyncCollectionContinuation
            // runs with the integers 2, 3, 4, 5, 6, 7, 8, 0 and 1 around
            // StudentEventSyncCoroutine. ContentSyncCoroutine comes last, and its md.c0_2.x result
            // is returned.
            case 0: {
                md.z_2 coroutineScope = (md.z_2) result;
                mc.a_2.e(obj);
                md.c0_2.x(coroutineScope, null, null, new SyncCoroutine(owner, delay, (String) payload, null, 0), 3);
                long j = delay;
                md.c0_2.x(coroutineScope, null, null, new SyncCollectionContinuation(owner, j, null, 2), 3);
                md.c0_2.x(coroutineScope, null, null, new SyncCollectionContinuation(owner, j, null, 3), 3);
                md.c0_2.x(coroutineScope, null, null, new SyncCollectionContinuation(owner, j, null, 4), 3);
                md.c0_2.x(coroutineScope, null, null, new SyncCollectionContinuation(owner, j, null, 5), 3);
                md.c0_2.x(coroutineScope, null, null, new StudentEventSyncCoroutine(owner, j, null), 3);
                md.c0_2.x(coroutineScope, null, null, new SyncCollectionContinuation(owner, j, null, 6), 3);
                md.c0_2.x(coroutineScope, null, null, new SyncCollectionContinuation(owner, j, null, 7), 3);
                md.c0_2.x(coroutineScope, null, null, new SyncCollectionContinuation(owner, j, null, 8), 3);
                md.c0_2.x(coroutineScope, null, null, new SyncCollectionContinuation(owner, j, null, 0), 3);
                md.c0_2.x(coroutineScope, null, null, new SyncCollectionContinuation(owner, j, null, 1), 3);
                return md.c0_2.x(coroutineScope, null, null, new ContentSyncCoroutine(owner, j, null), 3);
            }
            // Four jobs share the Map payload: CollectionSyncJob with 0 and 1, then
            // ImportantLocationSyncJob, then CollectionSyncJob with 2, whose md.c0_2.x result is
            // returned.
            default: {
                md.z_2 coroutineScope2 = (md.z_2) result;
                mc.a_2.e(obj);
                md.c0_2.x(coroutineScope2, null, null, new CollectionSyncJob(owner, delay, (Map) payload, null, 0), 3);
                md.c0_2.x(coroutineScope2, null, null, new CollectionSyncJob(owner, delay, (Map) payload, null, 1), 3);
                long j10 = delay;
                md.c0_2.x(coroutineScope2, null, null, new ImportantLocationSyncJob(owner, j10, (Map) payload, null), 3);
                return md.c0_2.x(coroutineScope2, null, null, new CollectionSyncJob(owner, delay, (Map) payload, null, 2), 3);
            }
        }
    }
}
