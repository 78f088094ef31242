/*
 * Groups suspend helpers that each serve a different screen or component and share no state with
 * one another. One scrolls a month list to a computed index. One reads saved study plans from
 * preferences, keeps up to three incomplete plans dated today, and hands them to the widget update
 * on the main dispatcher. The others subscribe to messaging topics, collect one of several flows
 * into a shared channel, toggle and persist a checklist item, and normalize and save academic
 * profile data.
 */
package app.ui

import android.appwidget.AppWidgetManager
import android.content.Context
import android.util.Log
import android.widget.RemoteViews
import com.selnenix.app.R
import com.selnenix.app.data.model.ChecklistItem
import com.selnenix.app.widget.ChecklistWidgetProvider
import com.google.firebase.messaging.FirebaseMessaging
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import a4.DateParser
import app.sync.SortComparator
import app.calculator.SuccessResult
import app.widget.planner.StudyPlanData
import app.calculator2.ChecklistViewModel
import app.academic.state.AcademicInfoViewModel
import app.template.NavigateAction
import app.template.ResourceString
import app.template.ShowSnackbarAction

class WidgetRefreshCoroutine {

    /**
     * The target index is (year - yearRange.l) * 12 + displayedMonth.b - 1; for example, year
     * 2025, l = 2020 and b = 3 give 5 * 12 + 2 = 62.
     */
    suspend fun scrollToYear(
        listState: e0.a0_2,
        year: Int,
        yearRange: gd.d_2,
        displayedMonth: b1.u_2
    ) {
        // The months list holds twelve entries per year of the range
        e0.a0_2.j(listState, (year - yearRange.l) * 12 + displayedMonth.b - 1)
    }

    suspend fun loadStudyPlans(
        context: Context,
        views: RemoteViews,
        manager: AppWidgetManager,
        widgetId: Int
    ) {
        val today = LocalDate.now()
        val isoFormatter = DateTimeFormatter.ISO_LOCAL_DATE

        val prefs = context.getSharedPreferences("widget_study_plans", Context.MODE_PRIVATE)
        val saved = prefs.getString("study_plans", null)

        // If nothing is saved, the list is empty, and the empty list is still passed on to the
        // views update.
        val plans = saved
            ?.parseStudyPlans()
            .orEmpty()
            .filter { !it.completed && !it.date.isBlank() }
            .filter { plan ->
                try {
                    DateParser.parse(plan.date) == today
                } catch (e: Exception) {
                    // A plan whose date cannot be parsed is dropped instead of failing the whole
                    // load.
                    false
                }
            }
            .sortedWith(SortComparator(8))
            .take(3)

        withContext(Dispatchers.Main, StudyPlanViewsUpdate(plans, views, manager, widgetId, null))
    }

    /**
     * Records are split on "|||" and fields on "::". A record with fewer than five fields is
     * dropped, and any exception yields an empty list.
     */
    private fun String.parseStudyPlans(): List<StudyPlanData> {
        return try {
            split("|||").mapNotNull { item ->
                val parts = item.split("::")
                when {
                    // With seven fields, for example "a", "", "c", "d", "e", "f", "true", this
                    // builds ("e", "c", "d", "f", true): a blank parts[1] falls back to parts[4],
                    // and parts[0] is ignored. A flag other than exactly "true" or "false" becomes
                    // false.
                    parts.size >= 7 -> StudyPlanData(
                        parts[1].ifBlank { parts[4] },
                        parts[2],
                        parts[3],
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
            emptyList()
        }
    }

    suspend fun subscribeTopics(topics: List<String>): Result<Unit> {
        return try {
            // Each topic is tried on its own, so one failure is logged and the loop moves on. The
            // result is success even if every subscription fails, and an empty list succeeds at
            // once.
            topics.forEach { topic ->
                try {
                    FirebaseMessaging.getInstance().subscribeToTopic(topic).await()
                    Log.i("MessagingRepo", "Successfully subscribed to FCM topic: $topic")
                } catch (e: Exception) {
                    Log.e("MessagingRepo", "Error subscribing to FCM topic $topic", e)
                }
            }
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun collectFlowAt(
        flows: Array<out Flow<Any?>>,
        index: Int,
        nonClosed: AtomicInteger,
        channel: od.h_2
    ) {
        // The counter must start at the number of collectors sharing it; with three flows it
        // starts at 3, and only the third collector to finish reaches 0. Because the decrement is
        // in finally, an exception or cancellation still counts as finishing.
        try {
            flows[index].collect(qd.m_2(channel, index))
        } finally {
            // The last finished collector closes the shared channel
            if (nonClosed.decrementAndGet() == 0) {
                channel.l(null)
            }
        }
    }

    suspend fun refreshChecklist(viewModel: ChecklistViewModel, item: ChecklistItem, index: Int) {
        val toggledItem = item.copy(completed = !item.completed)

        // If the write fails, the method returns before reminders are scheduled or widgets are
        // refreshed.
        viewModel.interactor.updateItems(listOf(toggledItem))
            .onFailure {
                return
            }

        viewModel.reminders.scheduleChecklistReminders(toggledItem, index)

        // Widgets are refreshed only after the toggled item has been stored and its reminders
        // scheduled.
        ChecklistWidgetProvider.updateAllWidgets(viewModel.application.applicationContext)
    }

    suspend fun saveAcademicInfo(viewModel: AcademicInfoViewModel) {
        // The loading flag is cleared in finally, so it resets after success, failure or an
        // exception.
        viewModel.uiState.update { it.copy(isLoading = true) }
        try {
            val state = viewModel.uiState.value
            val scalesJson = viewModel.jsonConverter.g(state.scaleOptions)

            // Unify decimal separators and turn Persian and Arabic-Indic digits into ASCII digits
            val gpaStr = state.gpa.trim()
                .replace("\u066b", ".")
                .replace("/", ".")
                .replace("\u060c", ".")
                .replace(",", ".")
                .map { ch ->
                    when (ch.code) {
                        in 1776 until 1786 -> (ch.code - 1728).toChar()
                        in 1632 until 1642 -> (ch.code - 1584).toChar()
                        else -> ch
                    }
                }
                .joinToString("")

            Log.w("TRACE", "AcademicInfo.onSaveAndContinue: userId=${viewModel.userId} " +
                    "major=${state.major?.localizedName} degree=${state.degree} " +
                    "gpa=$gpaStr countries=${state.preferredCountries}")

            val scale = viewModel.countryDao.findCountryByCode(state.gpaScale)
            val usaScale = viewModel.countryDao.allCountries.firstOrNull { it.countryCode == "US" }
            // After normalization, " ۳٫۵ " becomes "3.5", since code 1779 minus 1728 is 51, the
            // digit 3. Separators are replaced blindly, so "1,234" becomes "1.234"; a string that
            // is still not numeric gives null.
            val gpa = gpaStr.toFloatOrNull()

            // Conversion runs only when the GPA parses, the chosen scale exists and a country with
            // code "US" is present. Otherwise, or when the converted value is not a SuccessResult
            // holding a number, null is saved as the converted GPA.
            val result: Double? = if (gpa != null && scale != null && usaScale != null) {
                val converted = viewModel.countryDao.convertGpa(gpa, scale, usaScale)
                if (converted is SuccessResult) converted.data.value.toDoubleOrNull() else null
            } else {
                null
            }

            // The normalized string is stored alongside the converted value. On success, the
            // session and the profile are refreshed before navigating home.
            viewModel.userUseCase.updateProfile(
                viewModel.userId,
                state.major?.appwriteId.orEmpty(),
                state.degree,
                state.degreeCountry,
                gpaStr,
                state.gpaScale,
                result,
                "",
                scalesJson,
                state.languageCertificates,
                state.preferredCountries,
                ""
            ).onSuccess {
                viewModel.userSession.refresh()
                viewModel.profileRepository.refreshUser(viewModel.userId)
                viewModel.events.send(NavigateAction("home"))
            }.onFailure { e ->
                Log.e("AcademicInfoVM", "Failed to update academic info", e)
                viewModel.events.send(ShowSnackbarAction(ResourceString(R.string.error_saving_info)))
            }
        } catch (e: Exception) {
            Log.e("AcademicInfoVM", "Exception in onSaveAndContinue", e)
            viewModel.events.send(ShowSnackbarAction(ResourceString(R.string.error_saving_info)))
        } finally {
            viewModel.uiState.update { it.copy(isLoading = false) }
        }
    }
}
