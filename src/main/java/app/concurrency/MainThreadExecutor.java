/*
 * Backs MainExecutor: post sends tasks to taskExecutor, a w0_2 over the given ExecutorService, and
 * the coroutine dispatcher is built from that same w0_2. A main-looper Handler and a Scheduler
 * bound to this instance sit alongside.
 */
package app.concurrency;

import android.os.Handler;
import android.os.Looper;

import androidx.room.w0_2;

import coroutines.CoroutineLauncher;
import coroutines.Dispatcher;

import java.util.concurrent.ExecutorService;

import tasks.Scheduler;

public final class MainThreadExecutor implements MainExecutor {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final w0_2 taskExecutor;

    public final Dispatcher dispatcher;
    /**
     * This is a field initialiser, so Scheduler receives this before the constructor body assigns
     * taskExecutor and dispatcher.
     */
    public final Scheduler scheduler = new Scheduler(2, this);

    public MainThreadExecutor(ExecutorService executorService) {
        this.taskExecutor = new w0_2(executorService, 1);
        this.dispatcher = CoroutineLauncher.asDispatcher(taskExecutor);
    }
}
