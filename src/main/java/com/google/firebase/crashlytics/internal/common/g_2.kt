/*
 * Runs one of several unrelated deferred jobs, chosen by the integer l, on three untyped captured
 * values that run() casts to the types that job needs. Cases 1 and 2 run a block unless an
 * AtomicBoolean is set, passing its result or error to a or b on a k_2. Case 3 ends a
 * WorkProcessor execution and notifies its listeners under the processor lock. Case 4 starts work,
 * case 5 loads an emoji font on a given executor, and every other l starts a floating text action
 * mode.
 */
package com.google.firebase.crashlytics.internal.common

import android.view.ActionMode
import androidx.concurrent.futures.k_2
import config.EmojiLoader
import app.interop.bridge.DispatchHolder
import emoji.ComposeListUtils
import emoji.DeleteIconProvider
import extras.WorkExtras
import fonts.FontLoader
import fonts.FontProviderConfig
import fonts.LoadCallback
import ids.WorkIds
import kotlin.jvm.internal.n_2
import logging.Logger
import textmenu.ActionModeHost
import textmenu.FloatingCallback
import textmenu.MenuSession
import textmenu.MenuState
import work.ExecutionListener
import work.WorkProcessor
import work.WorkRunner
import work.WorkToken
import workspec.WorkId
import java.util.concurrent.ExecutionException
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Runnable that performs one of several deferred tasks, chosen by [l],
 * on the three captured values [m], [n] and [o].
 */
class g_2(
    @JvmField val m: Any?,
    @JvmField val n: Any?,
    @JvmField val o: Any?,
    @JvmField val l: Int,
) : Runnable {

    /**
     * Always builds the l = 2 job; the block is stored as an n_2, so run() casts it back to a
     * function before calling it.
     */
    constructor(cancelled: AtomicBoolean, completer: k_2<*>, block: () -> Any?) :
        this(cancelled, completer, block as n_2<*>, 2)

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Any l outside 0 to 5 falls to the else branch, so a wrong code fails on the casts there.
        when (l) {
            0 -> {
                CrashlyticsCore.i(m as CrashlyticsCore, n as Throwable, o as Map<String, String>)
                return
            }
            1 -> {
                // While the flag is set the block never runs and neither a nor b is called.
                val cancelled = m as AtomicBoolean
                val completer = n as k_2<Any?>
                val block = o as () -> Any?
                if (!cancelled.get()) {
                    try {
                        // A throw from the block goes to b instead of escaping run().
                        completer.a(block.invoke())
                    } catch (th: Throwable) {
                        completer.b(th)
                    }
                }
                return
            }
            2 -> {
                val cancelled = m as AtomicBoolean
                val completer = n as k_2<Any?>
                val lambda = o as n_2<*>
                // Same as case 1, except the block arrives typed as n_2.
                if (!cancelled.get()) {
                    try {
                        completer.a((lambda as () -> Any?).invoke())
                    } catch (th: Throwable) {
                        completer.b(th)
                    }
                }
                return
            }
            3 -> {
                val processor = m as WorkProcessor
                val future = n as androidx.concurrent.futures.n_2<*>
                val runner = o as WorkRunner
                // Reschedules unless the worker's future reports otherwise.
                var reschedule = true
                // If get() is interrupted or the future failed, reschedule stays true.
                try {
                    reschedule = future.m.get() as Boolean
                } catch (e: InterruptedException) {
                } catch (e: ExecutionException) {
                }
                // The worker removal and the listener calls all happen while processor.lock is
                // held.
                synchronized(processor.lock) {
                    val id: WorkId = WorkIds.idOf(runner.spec)
                    val workSpecId = id.value
                    // The worker is removed only if the map still holds this runner, so a
                    // different runner under the same id stays.
                    if (processor.workerFor(workSpecId) == runner) {
                        processor.removeWorker(workSpecId)
                    }
                    Logger.get().log(
                        WorkProcessor.TAG,
                        WorkProcessor::class.java.simpleName + " " + workSpecId + " executed; reschedule = " + reschedule
                    )
                    val listeners = processor.listeners
                    // Size is read once; with three listeners, each gets onExecuted(id,
                    // reschedule) once, in list order.
                    val size = listeners.size
                    var i = 0
                    while (i < size) {
                        val listener = listeners[i]
                        i++
                        (listener as ExecutionListener).onExecuted(id, reschedule)
                    }
                }
                return
            }
            4 -> {
                // Passes the token and extras to startWork on the holder's processor.
                val dispatchHolder = m as DispatchHolder
                val token = n as WorkToken
                val extras = o as WorkExtras
                (dispatchHolder.processor as WorkProcessor).startWork(token, extras)
                return
            }
            5 -> {
                val loader = m as EmojiLoader
                val composeListUtils = n as ComposeListUtils
                val threadPoolExecutor = o as ThreadPoolExecutor
                // Any throw, including the missing-provider error, goes to onFailed and shuts the
                // executor down.
                try {
                    val config: FontProviderConfig = DeleteIconProvider.providerFor(loader.context)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val fontLoader = config.loader as FontLoader
                    // The executor is assigned under the loader's own lock before load starts.
                    synchronized(fontLoader.lock) {
                        fontLoader.executor = threadPoolExecutor
                    }
                    config.loader.load(LoadCallback(composeListUtils, threadPoolExecutor))
                } catch (th: Throwable) {
                    composeListUtils.onFailed(th)
                    threadPoolExecutor.shutdown()
                }
                return
            }
            else -> {
                val host = m as ActionModeHost
                val state = n as MenuState
                val session = o as MenuSession
                // Mode type 1 is ActionMode.TYPE_FLOATING; the returned mode, or null, is kept on
                // the host.
                val mode: ActionMode? = host.view.startActionMode(FloatingCallback(state), 1)
                host.actionMode = mode
                // Null means no action mode started, so the session is closed.
                if (mode == null) {
                    session.close()
                }
                return
            }
        }
    }
}
