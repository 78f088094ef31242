/*
 * Static helpers around android.os.Trace that take (cookie, name), the reverse of Trace's own
 * (name, cookie) order.
 */
package app.trace;

import android.os.Trace;

public abstract class AsyncTraceCompat {

    public static void beginAsync(final int v, final String s) {
        Trace.beginAsyncSection(s, v);
    }

    public static void endAsync(final int v, final String s) {
        Trace.endAsyncSection(s, v);
    }

    public static boolean isTracing() {
        return Trace.isEnabled();
    }
}
