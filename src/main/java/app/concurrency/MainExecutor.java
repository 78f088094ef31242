package app.concurrency;

/**
 * Mixin for executors that can hand work to a background task executor; post() only works on a
 * MainThreadExecutor.
 */
public interface MainExecutor {
    // Runs the task on the background task executor.
    default void post(Runnable runnable) {
        // The cast throws ClassCastException for any other implementation, so this default relies
        // on MainThreadExecutor being the only implementer.
        MainThreadExecutor mainThreadExecutor = (MainThreadExecutor) this;
        mainThreadExecutor.taskExecutor.execute(runnable);
    }
}
