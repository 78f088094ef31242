/*
 * Static helpers that join strings in fixed order, log an error, enforce non-null arguments, start
 * a vector path, and release a resource by checking its runtime type.
 */
package app.ui.screen2;

import android.util.Log;

import androidx.compose.ui.graphics.vector.PathBuilder;

import androidx.room.util.TableInfo;

import androidx.sqlite.SQLiteStatement;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class ViewUtils {
    /**
     * A null first argument throws from the StringBuilder constructor, while a null later argument
     * is appended as "null".
     */
    public static String concat3(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c).toString();
    }

    /**
     * Appends to the caller's builder, so earlier contents stay. For example, a builder holding
     * "x" plus "1", "2", "3" and "4" returns "x1234".
     */
    public static String appendAll(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        return sb.toString();
    }

    /**
     * The put replaces any earlier value under the key; the returned set is new, empty and
     * unrelated to the map.
     */
    public static java.util.LinkedHashSet putAndNewSet(java.util.LinkedHashMap map, String key, TableInfo.Column value) {
        map.put(key, value);
        return new java.util.LinkedHashSet<>();
    }

    /**
     * Booleans are appended as "true" or "false", so true and ',' add "true,".
     */
    public static String appendBoolAndChar(StringBuilder sb, boolean flag, char ch) {
        sb.append(flag);
        sb.append(ch);
        return sb.toString();
    }

    /**
     * The path holds only the starting moveTo; callers add the segments.
     */
    public static PathBuilder createPoint(float x, float y) {
        PathBuilder path = new PathBuilder();
        path.moveTo(x, y);
        return path;
    }

    public static void closeResource(SQLiteStatement resource)
            throws Exception {
        // Checks run in order, so anything AutoCloseable is closed here even if it is also of a
        // later type.
        if (resource instanceof AutoCloseable) {
            ((AutoCloseable) resource).close();
        } else if (resource instanceof ExecutorService) {
            ExecutorService exec = (ExecutorService) resource;
            // The shared common pool is left running.
            if (exec != ForkJoinPool.commonPool()) {
                boolean terminated = exec.isTerminated();
                if (!terminated) {
                    exec.shutdown();
                }
                boolean interrupted = false;
                // Waits in one-day steps until terminated; the first interrupt forces shutdownNow,
                // and later interrupts are absorbed.
                while (!terminated) {
                    try {
                        terminated = exec.awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        if (!interrupted) {
                            exec.shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                if (interrupted) {
                    // Restores the interrupt status that the wait loop absorbed.
                    Thread.currentThread().interrupt();
                }
            }
        } else if (resource instanceof android.content.res.TypedArray) {
            ((android.content.res.TypedArray) resource).recycle();
        } else if (resource instanceof android.media.MediaMetadataRetriever) {
            ((android.media.MediaMetadataRetriever) resource).release();
        } else if ((Object) resource instanceof android.media.MediaDrm) {
            ((android.media.MediaDrm) (Object) resource).release();
        } else {
            // A null resource matches no branch and ends here with the message "null".
            throw new IllegalArgumentException(String.valueOf(resource));
        }
    }

    public static String concatFive(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e).toString();
    }

    public static void logError(String a, String b, String tag) {
        Log.e(tag, new StringBuilder(a).append(b).toString());
    }

    /**
     * Throws NullPointerException at the first null argument, checked in order from a to e.
     */
    public static void requireNonNulls(String a, String b, String c, String d, String e) {
        a.getClass();
        b.getClass();
        c.getClass();
        d.getClass();
        e.getClass();
    }
}
