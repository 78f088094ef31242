package app.ui

import android.appwidget.AppWidgetManager
import android.content.Context
import android.util.Log
import android.widget.RemoteViews
import com.google.firebase.messaging.FirebaseMessaging
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import app.mapper.SessionStore
import app.widget.planner.StudyPlanData

/**
 * The study-planner widget loader and the FCM topic subscription of app/ui/WidgetRefreshCoroutine.kt,
 * moved here. That file's other members (scrollToYear and collectFlowAt, Compose and coroutines
 * internals; refreshChecklist and saveAcademicInfo, which nothing calls) stay out of the build.
 */
class WidgetRefreshCoroutine {

    /**
     * Shows at most three of today's unfinished plans, sorted by their time text, on the one
     * widget given by widgetId.
     */
    suspend fun loadStudyPlans(
        context: Context,
        views: RemoteViews,
        manager: AppWidgetManager,
        widgetId: Int
    ) {
        // This is the device's local date, so plans are matched in the device's zone, not UTC.
        val today = LocalDate.now()
        // Only year-month-day text parses. A plan stored in any other format is dropped by the
        // catch below.
        val isoFormatter = DateTimeFormatter.ISO_LOCAL_DATE

        // The planner saves its plans through SessionStore.saveStudyPlan (encrypted "secure_app_prefs").
        val saved = SessionStore(context).prefs.getString("study_plans", null)

        // Plans that are completed, have a blank date or do not fall on today are dropped, and at
        // most three reach the widget.
        val plans = saved
            ?.parseStudyPlans()
            .orEmpty()
            .filter { !it.completed && !it.date.isBlank() }
            .filter { plan ->
                try {
                    // A date that fails to parse only excludes that plan instead of aborting the
                    // whole widget refresh.
                    LocalDate.parse(plan.date, isoFormatter) == today
                } catch (e: Exception) {
                    false
                }
            }
            .sortedBy { it.time }
            .take(3)

        // RemoteViews are pushed to the widget on the main dispatcher.
        withContext(Dispatchers.Main) { renderStudyPlans(plans, views, manager, widgetId) }
    }

    /**
     * Entries are split on "|||" and fields on "::"; entries with fewer than five fields are
     * skipped.
     */
    private fun String.parseStudyPlans(): List<StudyPlanData> {
        // An empty stored string splits into one entry with one field, which has too few fields,
        // so the result is an empty list.
        return try {
            split("|||").mapNotNull { item ->
                val parts = item.split("::")
                // Sizes are checked from largest to smallest, because a seven-field entry would
                // also pass the five-field check.
                when {
                    // SessionStore's layout id::name::exam::date::time::note::completed: the name is
                    // used unless blank, then the exam; the flag counts only when it is exactly
                    // "true" or "false", anything else reads as not completed.
                    parts.size >= 7 -> StudyPlanData(
                        parts[1].ifBlank { parts[2] },
                        parts[3],
                        parts[4],
                        parts[5],
                        parts[6].toBooleanStrictOrNull() ?: false
                    )
                    // Older entries carry five fields and no completion flag
                    parts.size >= 5 -> StudyPlanData(
                        parts[1].ifBlank { parts[0] },
                        parts[2],
                        parts[3],
                        parts[4],
                        false
                    )
                    else -> null
                }
            }
        } catch (e: Exception) {
            // Any parsing failure yields no plans rather than a partial list.
            emptyList()
        }
    }

    /**
     * Topics are subscribed one after another, and each await suspends until that topic's task
     * completes.
     */
    suspend fun subscribeTopics(topics: List<String>): Result<Unit> {
        return try {
            // Each topic failure is only logged, so the result is success even if every
            // subscription fails.
            topics.forEach { topic ->
                try {
                    // await throws the task's failure, which the inner catch logs before the next
                    // topic is tried.
                    FirebaseMessaging.getInstance().subscribeToTopic(topic).await()
                    Log.i("MessagingRepo", "Successfully subscribed to FCM topic: $topic")
                } catch (e: Exception) {
                    Log.e("MessagingRepo", "Error subscribing to FCM topic $topic", e)
                }
            }
            Result.success(Unit)
        } catch (e: Exception) {
            // Reached only by an exception thrown outside the per-topic catch.
            Result.failure(e)
        }
    }
}
