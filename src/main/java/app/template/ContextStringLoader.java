package app.template;

import android.content.Context;

import app.coroutines.state.RemoteAssetTask;

import java.util.concurrent.ConcurrentHashMap;

import md.c0_2;
import md.n0_2;
import sc.ContinuationImpl;

public abstract class ContextStringLoader {
    /**
     * Shared across threads, hence a concurrent map.
     */
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();

    /**
     * Runs a suspending loader on another dispatcher and returns its result or a suspension marker
     * to the caller.
     */
    public static Object loadStringResource(Context context, String str, ContinuationImpl continuationImpl) {
        td.e_2 scheduler = n0_2.a;
        return c0_2.I(td.d_2.m, new RemoteAssetTask(str, context, null), continuationImpl);
    }
}
