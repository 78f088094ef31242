/*
 * Holds suspend helpers that keep no state of their own. One syncs the 'users' collection through
 * the repository and its user DAO. Others emit SectionAdded, CancelEvent and SectionRemoved events
 * to a SyncAction, pass text to a classifier runner, or start an animation toward a converted
 * target. press keeps its latest event in the caller's state holder.
 */
package app.sync

import android.view.textclassifier.TextClassifier
import com.selnenix.app.data.model.toUser
import app.ui.SpeedContext
import app.ui.SpeedController
import app.ui.CalendarBodyLambda
import app.vector.SyncAction
import app.vector.CancelEvent
import app.vector.SectionAdded
import app.vector.SectionRemoved
import app.db.queries.SyncSource
import app.multi.TextClassifierRunner
import app.animation.animate
import kotlinx.coroutines.cancelAndJoin

class SyncCoroutine{

    /**
     * Synchronizes the 'users' collection from Appwrite into the local user table.
     */
    suspend fun vector(source: AppwriteSyncRepository, lastSync: Long, currentUserId: String){
        // Unlike the student-event sync, lastSync is used as given, with no fallback to a full
        // fetch when the table is empty.
        try {
            android.util.Log.d("SyncRepo", "Syncing 'users' collection...")
            val documents = source.fetchAllDocuments("users", lastSync)
            val list = documents.map { it.toUser() }
            source.userDao.syncUsers(list, currentUserId)
            android.util.Log.d("SyncRepo", "[SUCCESS] 'users' synced (${documents.size} items).")
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            app.ui.screen2.ViewUtils.logError("Error in 'users': ", e.message, "SyncRepo")
        }
    }

    suspend fun press(
        state: e1.e1_2<SectionAdded?>,
        source: SyncAction?,
        CurrentActionExecutor: Long
    ){
        // A previous event still held in state is cancelled and cleared before the new one is
        // sent. If source is null, no events are sent, but state still ends up holding the new
        // event.
        val current = state.value
        if (current != null) {
            source?.invoke(CancelEvent(current))
            state.value = null
        }
        val event = SectionAdded(CurrentActionExecutor)
        source?.invoke(event)
        state.value = event
    }

    suspend fun pressAndRelease(
        syncSource: SyncSource,
        source: SyncAction,
        VectorRemaining: Long
    ) {
        val job = syncSource.job
        val start = SectionAdded(VectorRemaining)
        val end: SectionRemoved = SectionRemoved(start)
        // Wait for the pending job to be cancelled before emitting the press pair.
        if (job != null) {
            job.cancelAndJoin()
        }
        // start goes out before end, which wraps it, so listeners receive a complete pair in
        // order.
        source.invoke(start)
        source.invoke(end)
    }

    suspend fun classify(
        runner: TextClassifierRunner,
        classifier: TextClassifier,
        text: kotlin.CharSequence,
        value: Long
    ){
        runner.classifyText(text, value, classifier)
    }

    suspend fun animateBy(
        controller: SpeedController,
        scope: SpeedContext,
        value: Long,
        ref: kotlin.jvm.internal.w_2
    ){
        // The animation runs from 0 to the controller's float form of value.
        val target = controller.toFloat(value)
        val action : CalendarBodyLambda = CalendarBodyLambda(ref, controller, scope, 0)
        animate(0.0f, target, block = action)
    }
}
