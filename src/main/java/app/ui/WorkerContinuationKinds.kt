package app.ui

import android.appwidget.AppWidgetManager
import android.util.Log
import android.widget.RemoteViews
import app.reminder.ReminderManager
import app.sync.SyncRepository
import app.widget.planner.StudyPlanData
import com.selnenix.app.data.model.Reminder
import com.selnenix.app.data.model.toUserDevice
import io.appwrite.models.Session
import java.time.LocalDate
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

/**
 * The app's cases of app/ui/WorkerContinuation.kt that the app builds, moved here: 7 (device
 * sync), 15 (reschedule a reminder) and 27 (study-planner widget, now renderStudyPlans); 11 and 12
 * (delete and upload a user document) are AccountViewModel2's deleteDocument and uploadDocument
 * (app/ui/screens2/AccountFilesTasks.kt). That file's other cases are Compose, Room,
 * WorkManager and concurrent-futures internals, or app bodies nothing builds (1, 8, 14, 20, 21,
 * 23, 24) or builds with another body's arguments (16), and stay out of the build.
 */
@Suppress("UNCHECKED_CAST")
class WorkerContinuation(
    val caseId: Int,
    val taskId: Any?,
    var receiver: Any?,
    var kind: Any?,
    var label: Int
) : suspend (Any?) -> Any? {
    /**
     * Case 27 keeps the manager in taskId, the views in receiver, the task list in kind and the
     * widget id in label, which is the layout renderStudyPlans is called with.
     */
    constructor(list: List<*>, views: RemoteViews, manager: AppWidgetManager, appWidgetId: Int) :
        this(27, manager, views, list, appWidgetId)

    /**
     * The compiled callers' forms: the captured values, a completion (always null at the call
     * sites) and the case last.
     */
    constructor(kind: Any?, receiver: Any?, taskId: Any?, completion: Continuation<*>?, caseId: Int) :
        this(caseId, taskId, receiver, kind, 0 as Int)

    /**
     * Leaves kind null and label 0, so this form fits case 7, which reads only taskId and
     * receiver; case 15 built this way fails on the cast of kind.
     */
    constructor(receiver: Any?, taskId: Any?, completion: Continuation<*>?, caseId: Int) :
        this(caseId, taskId, receiver, null as Any?, 0)

    /** Runs the case at once, as the sync coroutine calls it. */
    suspend fun invokeSuspend(): Any? = invoke(null)

    /**
     * arg is ignored; the case number alone picks the body, and an unknown case throws
     * IllegalArgumentException. Every known case returns Unit, so a caller cannot tell a failed
     * device sync from a good one.
     */
    override suspend fun invoke(arg: Any?): Any? {
        return when (caseId) {
            7 -> {
                // Case 7: taskId must be the user id and receiver the SyncRepository; other types
                // throw ClassCastException before anything is fetched.
                val userId = taskId as String
                val repository = receiver as SyncRepository
                val userDeviceDao = repository.userDeviceDao
                try {
                    val devices = repository.account.listSessions().sessions
                        .map { session: Session -> session.toUserDevice(userId) }
                    // Devices are cleared only after the remote list has been fetched. A network
                    // failure therefore leaves the previous rows in place, while a failure in
                    // upsertAll can leave the user with no devices.
                    userDeviceDao.clearForUser(userId)
                    userDeviceDao.upsertAll(devices)
                    Log.d("SyncRepo", "Synced " + devices.size + " devices for user.")
                } catch (e: Exception) {
                    // Cancellation is thrown again so that coroutine cancellation still
                    // propagates. Every other failure is only logged, and the local devices are
                    // left as they were.
                    if (e is CancellationException) {
                        throw e
                    }
                    Log.e("SyncRepo", "Error syncing devices: " + e.message)
                }
                Unit
            }
            // Case 15: kind is the ReminderManager, receiver the Reminder and taskId the new
            // LocalDate.
            15 -> {
                (kind as ReminderManager).rescheduleReminder(receiver as Reminder, taskId as LocalDate)
                Unit
            }
            27 -> {
                // label is the widget id only when built through the case-27 constructor; the
                // other constructors set it to 0.
                renderStudyPlans(kind as List<StudyPlanData>, receiver as RemoteViews, taskId as AppWidgetManager, label)
                Unit
            }
            else -> throw IllegalArgumentException("WorkerContinuation case $caseId")
        }
    }
}
