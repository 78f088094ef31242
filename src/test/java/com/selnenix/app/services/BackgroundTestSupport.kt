package com.selnenix.app.services

import android.content.Context
import android.os.Looper
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import java.util.UUID
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import org.robolectric.Shadows.shadowOf

/**
 * This runs each task on the calling thread, so the worker's work completes within doWork.
 */
private val direct = Executor { it.run() }

/**
 * This factory never creates a worker. The tests build their workers themselves.
 */
private object NoWorkerFactory : WorkerFactory() {
    override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) = null
}

/** Worker parameters as WorkManager builds them for one run, with direct executors. */
fun workerParams(input: Data): WorkerParameters = WorkerParameters(
    UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
    direct, Dispatchers.Unconfined, WorkManagerTaskExecutor(direct), NoWorkerFactory,
    ProgressUpdater { _: Context, _: UUID, _: Data -> SettableFuture.create<Void>().also { it.set(null) } },
    ForegroundUpdater { _, _, _ -> SettableFuture.create<Void>().also { it.set(null) } }
)

/** A fresh WorkManager for this test's application (the process keeps the last one otherwise). */
fun initWorkManager(context: Context): WorkManager {
    // The singleton is cleared so that initialize creates a fresh instance instead of failing on
    // the existing one.
    WorkManagerImpl.setDelegate(null)
    // WorkManager keeps its own Room database, which may not be used on the main thread.
    val background = Executors.newSingleThreadExecutor()
    WorkManager.initialize(context, Configuration.Builder().setExecutor(background).setTaskExecutor(background).build())
    return WorkManager.getInstance(context)
}

/** Runs the main looper until [done] holds (work started on IO posts its result to Main). */
fun awaitMain(timeoutMs: Long = 5000, done: () -> Boolean) {
    // The condition is polled every 20 ms. After the timeout the looper is idled once more before
    // the final check.
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(20)
    }
    shadowOf(Looper.getMainLooper()).idle()
    check(done()) { "condition not reached in $timeoutMs ms" }
}
