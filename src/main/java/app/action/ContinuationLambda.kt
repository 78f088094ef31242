// SuspendLambda, throwOnFailure, NULL and useConnection are internal to their libraries.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.action

import android.os.Looper
import android.view.ActionMode
import androidx.compose.material3.internal.a_2
import androidx.room.RoomDatabase
import collectors.CollectorLambda
import com.google.firebase.crashlytics.internal.common.g_2
import dao.AccountDao
import dao.AlbumDao
import dao.AttachmentDao
import dao.BookmarkDao
import dao.CategoryDao
import dao.CommentDao
import dao.ContactDao
import dao.DeviceDao
import dao.EventDao
import dao.FolderDao
import dao.GroupDao
import dao.ItemDao
import dao.LabelDao
import dao.LocationDao
import dao.MessageDao
import dao.NoteDao
import dao.ProfileDao
import dao.RecordDao
import dao.ReminderDao
import dao.SessionDao
import dao.SettingDao
import dao.TagDao
import dao.TaskDao
import dao.TemplateDao
import database.ConnectionBlock
import menu.MenuState
import menu.PendingMenu
import menu.TextMenu
import toolbar.ActionModeCallbacks
import toolbar.ActionModeHost
import toolbar.ActionModeSession
import toolbar.FloatingActionModeCallback
import toolbar.ToolbarAction
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlin.throwOnFailure
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL

/**
 * A suspend lambda that takes only its completion continuation and runs one of several bodies
 * chosen by branch. The receiver and argument fields hold the values each body casts to its own
 * types. Because create copies all three fields, every copy runs the same body.
 */
class ContinuationLambda(
    @JvmField val receiver: Any?,
    @JvmField val argument: Any?,
    completion: Continuation<Any?>?,
    @JvmField val branch: Int,
) : SuspendLambda(1, completion), Function1<Continuation<*>, Any?> {

    // Resume point: 0 before the first call, 1 after it has suspended.
    @JvmField
    var state: Int = 0

    /**
     * Fixes branch to 4, so the instance runs block against database. The cast of block to
     * SuspendLambda throws ClassCastException when block is any other kind of function.
     */
    constructor(
        database: RoomDatabase,
        block: Function1<*, *>,
        completion: Continuation<Any?>?,
    ) : this(database, block as SuspendLambda, completion, 4)

    /**
     * The new instance keeps receiver, argument and branch but starts with state 0, so each run
     * begins at its first step and reports its final value to completion.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> =
        ContinuationLambda(receiver, argument, uncheckedCast(completion), branch)

    /**
     * A fresh copy runs on each call, so one instance can be invoked many times without reusing
     * its state. Result.success(Unit) stands in for the resume value that a first step does not
     * read.
     */
    override fun invoke(completion: Continuation<*>): Any? =
        (create(completion) as ContinuationLambda).invokeSuspend(Result.success(Unit))

    /**
     * State 0 runs a body up to its one suspending call. state is set to 1 first, so that a later
     * resume goes to the state 1 step, which rethrows a failed result or finishes the body. Any
     * other state value throws.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? = when (branch) {
        0 -> {
            when (state) {
                0 -> {
                    result.throwOnFailure()
                    // The receiver must be a BlockedUserDaoImpl. The same object feeds both the
                    // flow and the collector, which also takes the argument.
                    val flowReceiver = receiver as BlockedUserDaoImpl
                    val flow = CollectableFlow(flowReceiver, 0)
                    val collector = CollectorLambda(uncheckedCast(argument), flowReceiver, null, 5)
                    state = 1
                    if (a_2.a(flow, collector, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }

                // A resume after suspending lands here. A failure from the awaited call is
                // rethrown, and a success falls through to Unit.
                1 -> result.throwOnFailure()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            Unit
        }

        1 -> {
            // The holder is a Ref shared with the caller. Its element carries the value to emit,
            // and this body reads and then clears it.
            val holder = argument as Ref.ObjectRef<Any?>
            when (state) {
                0 -> {
                    result.throwOnFailure()
                    val collector = receiver as FlowCollector<Any?>
                    val value = holder.element
                    // NULL marks a value that really is null. For example, element === NULL emits
                    // null, and element "x" emits "x" unchanged.
                    val emitted = if (value === NULL) null else value
                    state = 1
                    // The suspending call resumes this lambda when it completes.
                    if (suspend { collector.emit(emitted) }.startCoroutineUninterceptedOrReturn(this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }

                1 -> result.throwOnFailure()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // The element is cleared only after the emit succeeds. On failure, throwOnFailure has
            // already thrown, so the element stays as it was.
            holder.element = null
            Unit
        }

        2 -> {
            val item = receiver as ActionModeHost
            val adapter = item.finishListener
            val callback = item.view

            // Ends the action mode and drops a start that is still posted.
            fun finishActionMode() {
                adapter.onFinish()
                item.actionMode?.finish()
                item.pendingStart?.let { callback.removeCallbacks(it) }
                item.pendingStart = null
                item.actionMode = null
            }

            when (state) {
                0 -> {
                    result.throwOnFailure()
                    val searchAdapter = ActionModeSession()
                    val request = argument as TextMenu
                    var callbacks = ActionModeCallbacks(
                        searchAdapter,
                        ToolbarAction(item, request, 0),
                        ToolbarAction(item, request, 1),
                        callback,
                    )
                    // configure may swap in its own callbacks. A null return keeps the defaults
                    // built just above.
                    val flag = item.configure
                    if (flag != null) {
                        val configured = flag.invoke(callbacks) as ActionModeCallbacks?
                        if (configured != null) {
                            callbacks = configured
                        }
                    }
                    // The check compares the current thread's Looper with the view handler's
                    // Looper. When the view has no handler the right side is null, so a thread
                    // with no Looper also takes the direct path.
                    if (Looper.myLooper() !== callback.handler?.looper) {
                        // Not on the view's thread: start the action mode from a posted task.
                        var pendingStart = item.pendingStart
                        // The posted start is kept on item until the action mode finishes, so that
                        // finishActionMode can remove the same task from the view's queue.
                        if (pendingStart == null) {
                            // An existing pending start is reused rather than replaced. A second
                            // call therefore posts the same Runnable again, and a single
                            // removeCallbacks drops every posted copy.
                            pendingStart = g_2(item, callbacks, searchAdapter, 6)
                            item.pendingStart = pendingStart
                        }
                        callback.post(pendingStart)
                    } else {
                        val actionMode: ActionMode =
                            callback.startActionMode(FloatingActionModeCallback(callbacks), 1) ?: return Unit
                        item.actionMode = actionMode
                    }
                    // If await throws before suspending, finishActionMode runs and the error is
                    // rethrown, so the action mode and any posted start are not left behind.
                    val closed = try {
                        state = 1
                        searchAdapter.closed.await(this)
                    } catch (e: Throwable) {
                        finishActionMode()
                        throw e
                    }
                    // Suspends until the session's closed signal completes. The resume then
                    // continues in the state 1 step.
                    if (closed == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }

                // A failed resume, such as cancellation while waiting, also ends the action mode
                // before the error is passed on.
                1 -> try {
                    result.throwOnFailure()
                } catch (e: Throwable) {
                    finishActionMode()
                    throw e
                }

                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Reached after closed completes, whether or not the wait suspended, so the action
            // mode is always ended on a normal exit.
            finishActionMode()
            Unit
        }

        3 -> {
            val listener = argument as PendingMenu
            val source = receiver as MenuState
            // activeMenu holds the menu being shown. It is set to listener only while this body
            // waits, and every exit path sets it back to null.
            val sourceChooser = source.activeMenu
            when (state) {
                0 -> {
                    result.throwOnFailure()
                    val dismissed = try {
                        sourceChooser.setValue(listener)
                        state = 1
                        // The wait ends when listener's dismissed signal completes. A throw before
                        // suspending clears activeMenu in the catch below.
                        listener.dismissed.await(this)
                    } catch (e: Throwable) {
                        sourceChooser.setValue(null)
                        throw e
                    }
                    if (dismissed == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }

                // A failed resume, such as cancellation while the menu is open, clears activeMenu
                // before rethrowing.
                1 -> try {
                    result.throwOnFailure()
                } catch (e: Throwable) {
                    sourceChooser.setValue(null)
                    throw e
                }

                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Normal completion after dismissal also clears activeMenu, so no menu stays set once
            // the body returns.
            sourceChooser.setValue(null)
            Unit
        }

        // Unlike the other bodies, this one returns the result of useConnection, either
        // COROUTINE_SUSPENDED or the block's value, straight from state 0.
        4 -> when (state) {
            0 -> {
                result.throwOnFailure()
                val statement = receiver as RoomDatabase
                val function = argument as SuspendLambda
                // The wrapper passes the RoomDatabase and the caller's block to useConnection, so
                // the block runs on the connection it provides.
                val block = ConnectionBlock(statement, null, uncheckedCast(function), 0)
                state = 1
                suspend { statement.useConnection<Any?>(false, uncheckedCast(block)) }
                    .startCoroutineUninterceptedOrReturn(this)
            }

            1 -> {
                result.throwOnFailure()
                // On resume the awaited value becomes this lambda's result. throwOnFailure has
                // already rethrown any failure, so getOrNull returns the success value.
                result.getOrNull()
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        else -> {
            @Suppress("UNCHECKED_CAST")
            val items = argument as List<Nothing>
            when (state) {
                0 -> {
                    result.throwOnFailure()
                    state = 1
                    // The branch number picks the DAO. For example, branch 13 casts receiver to
                    // EventDao, and any branch outside 0 to 27, negatives included, goes to
                    // TemplateDao.
                    val saved = when (branch) {
                        5 -> AccountDao.saveAll(receiver as AccountDao, items, this)
                        6 -> AlbumDao.saveAll(receiver as AlbumDao, items, this)
                        7 -> AttachmentDao.saveAll(receiver as AttachmentDao, items, this)
                        8 -> BookmarkDao.saveAll(receiver as BookmarkDao, items, this)
                        9 -> CategoryDao.saveAll(receiver as CategoryDao, items, this)
                        10 -> CommentDao.saveAll(receiver as CommentDao, items, this)
                        11 -> ContactDao.saveAll(receiver as ContactDao, items, this)
                        12 -> DeviceDao.saveAll(receiver as DeviceDao, items, this)
                        13 -> EventDao.saveAll(receiver as EventDao, items, this)
                        14 -> FolderDao.saveAll(receiver as FolderDao, items, this)
                        15 -> GroupDao.saveAll(receiver as GroupDao, items, this)
                        16 -> ItemDao.saveAll(receiver as ItemDao, items, this)
                        17 -> LabelDao.saveAll(receiver as LabelDao, items, this)
                        18 -> LocationDao.saveAll(receiver as LocationDao, items, this)
                        19 -> MessageDao.saveAll(receiver as MessageDao, items, this)
                        20 -> NoteDao.saveAll(receiver as NoteDao, items, this)
                        21 -> ProfileDao.saveAll(receiver as ProfileDao, items, this)
                        22 -> RecordDao.saveAll(receiver as RecordDao, items, this)
                        23 -> ReminderDao.saveAll(receiver as ReminderDao, items, this)
                        24 -> SessionDao.saveAll(receiver as SessionDao, items, this)
                        25 -> SettingDao.saveAll(receiver as SettingDao, items, this)
                        26 -> TagDao.saveAll(receiver as TagDao, items, this)
                        27 -> TaskDao.saveAll(receiver as TaskDao, items, this)
                        else -> TemplateDao.saveAll(receiver as TemplateDao, items, this)
                    }
                    // Suspends until saveAll resumes this lambda. A result that is not
                    // COROUTINE_SUSPENDED means saveAll finished at once and the body returns
                    // Unit.
                    if (saved == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }

                // A failed save is rethrown here. A success ignores the returned value, and the
                // body completes with Unit.
                1 -> result.throwOnFailure()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            Unit
        }
    }
}

/**
 * Because T is erased, the cast is not checked here. A wrong type surfaces as a ClassCastException
 * only where the value is later used as a concrete type.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> uncheckedCast(value: Any?): T = value as T
