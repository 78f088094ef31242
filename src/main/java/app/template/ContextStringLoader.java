/*
 * Suspending loader that, through withContext, runs a RemoteAssetTask built from the key and
 * context on the IO dispatcher. It returns whatever withContext returns, which may be the
 * coroutine suspension marker.
 */
package app.template;

import android.content.Context;

import app.coroutines.state.RemoteAssetTask;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public abstract class ContextStringLoader {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();

    public static Object loadStringResource(Context context, String str, Continuation continuationImpl) {
        return BuildersKt.withContext(Dispatchers.getIO(), new RemoteAssetTask(str, context, null), continuationImpl);
    }
}
