/*
 * Turns checklist items, appointments and deadlines into stored Reminder rows and WorkManager jobs
 * that run AppReminderWorker, and removes both again. Each schedule method works out a reminder
 * day from a minute offset, saves a row through saveReminder, then calls
 * scheduleUnscheduledReminders, which reads that user's unscheduled rows, enqueues a delayed
 * one-time request per row and marks it scheduled. Work is tagged "<TYPE>_<relatedId>", with all
 * appointment types sharing one APPOINTMENT prefix. The cancel, reschedule and sync methods
 * rebuild the same tags and relatedIds to find that work, so key formats must stay in step across
 * them.
 */
package app.reminder

import android.content.Context
import android.util.Log

import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf

import repository.ReminderRemoteSource

import com.selnenix.app.R
import com.selnenix.app.data.local.AppointmentDao
import com.selnenix.app.data.local.ChecklistDao
import com.selnenix.app.data.model.Appointment
import com.selnenix.app.data.model.ChecklistItem
import com.selnenix.app.data.model.DeadlineWithDetails
import com.selnenix.app.data.model.Reminder
import com.selnenix.app.data.model.ReminderType
import com.selnenix.app.services.workers.AppReminderWorker
import com.selnenix.app.widget.ChecklistWidgetProvider

import app.template.AppDateFormats

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Holds no mutable state of its own; the context supplies strings and the WorkManager instance,
 * and the two DAOs are used only by cancelAndSyncReminder to clear the reminder flag on the source
 * item.
 */
class ReminderManager(
    private val context: Context,
    private val reminderRemoteSource: ReminderRemoteSource,
    private val appointmentDao: AppointmentDao,
    private val checklistDao: ChecklistDao
) {
    /**
     * Parses incoming date strings and formats the stored reminderDate, which
     * scheduleUnscheduledReminders parses again with this same formatter.
     */
    private val dateFormatter = AppDateFormats.isoFormatter

    /**
     * reminderTime is an offset in minutes before the deadline; an item with no deadline, or a
     * deadline that doesn't parse, returns without saving anything.
     */
    suspend fun scheduleChecklistReminders(item: ChecklistItem, reminderTime: Int) {
        val deadline = item.deadline ?: return

        try {
            val deadlineDate = try { LocalDate.parse(deadline, dateFormatter) } catch (_: DateTimeParseException) { return }

            // Only whole-day offsets move the date; a date already past falls back to the deadline or tomorrow
            val days = if (reminderTime >= 1440) reminderTime / 1440 else 0
            // Worked example: reminderTime 2880 gives days 2, so a deadline five days out yields a
            // reminder three days out; reminderTime 60 gives days 0 and so stays on the deadline
            // day.
            val reminderDate = if (reminderTime == 0) deadlineDate else deadlineDate.minusDays(days.toLong())
            val today = LocalDate.now()
            // isAfter is strict, so a reminder day equal to today also falls through: a deadline
            // tomorrow with a two-day offset ends on the deadline, and a deadline today ends
            // tomorrow.
            val finalReminderDate = when {
                reminderDate.isAfter(today) -> reminderDate
                deadlineDate.isAfter(today) -> deadlineDate
                else -> today.plusDays(1)
            }

            val reminderType = ReminderType.CHECKLIST_ITEM
            // With no appwriteId a composite key is used; cancelChecklistReminders rebuilds this
            // same form and cancelAndSyncReminder splits it, so all three must agree.
            val relatedId = item.appwriteId ?: "${item.taskName}_${item.stageCode}_${item.userId}"

            Log.d("ReminderManager",
                "Scheduling checklist reminder: relatedId=$relatedId, date=$finalReminderDate")

            // The raw deadline string goes in as reminderDate, which saveReminder stores as
            // relatedDate; the computed day becomes the stored reminderDate.
            saveReminder(
                userId = item.userId,
                relatedId = relatedId,
                type = reminderType,
                date = finalReminderDate,
                message = context.getString(R.string.reminder_checklist_task_due, item.taskName),
                reminderDate = item.deadline ?: ""
            )

            // Enqueues this row together with any other unscheduled rows of the same user.
            scheduleUnscheduledReminders(item.userId)

        } catch (e: Exception) {
            Log.e("ReminderManager", "Error scheduling checklist reminder: ${e.message}")
        }
    }

    /**
     * Returns at once when notifications are off. One appointment can carry several reminders, one
     * per reminderTime, since the offset is part of the key.
     */
    suspend fun scheduleAppointmentReminders(appointment: Appointment, reminderTime: Int) {
        if (!appointment.enableNotifications) return

        try {
            val appointmentDate = try { LocalDate.parse(appointment.date, dateFormatter) } catch (_: DateTimeParseException) { return }

            // Only the five listed offsets map to fixed types; any other minute count, such as 90,
            // becomes APPOINTMENT_CUSTOM.
            val type = when (reminderTime) {
                0 -> ReminderType.APPOINTMENT_AT_TIME
                60 -> ReminderType.APPOINTMENT_1H
                1440 -> ReminderType.APPOINTMENT_24H
                2880 -> ReminderType.APPOINTMENT_48H
                4320 -> ReminderType.APPOINTMENT_72H
                else -> ReminderType.APPOINTMENT_CUSTOM
            }

            val days = if (reminderTime >= 1440) reminderTime / 1440 else 0
            // Same day arithmetic as the checklist path: 4320 goes back three days, while 60 and
            // custom offsets under a day stay on the appointment date.
            val reminderDate = if (reminderTime == 0) appointmentDate else appointmentDate.minusDays(days.toLong())
            val today = LocalDate.now()
            val finalReminderDate = when {
                reminderDate.isAfter(today) -> reminderDate
                appointmentDate.isAfter(today) -> appointmentDate
                else -> today.plusDays(1)
            }

            // Custom offsets put the raw minute count into the format string, e.g. "90 min".
            val message = when (reminderTime) {
                0 -> context.getString(R.string.reminder_appointment_at_time)
                60 -> context.getString(R.string.reminder_appointment_1h)
                1440 -> context.getString(R.string.reminder_appointment_24_hours)
                2880 -> context.getString(R.string.reminder_appointment_48h)
                4320 -> context.getString(R.string.reminder_appointment_72h)
                else -> context.getString(R.string.reminder_appointment_custom, "$reminderTime min")
            }

            // cancelAppointmentReminders finds every offset of one appointment by the "<id>_"
            // prefix, and cancelAndSyncReminder takes the part before the first underscore as the
            // appointment id.
            val relatedId = "${appointment.id}_$reminderTime"

            saveReminder(appointment.appwriteUserId, relatedId, type, finalReminderDate, message, appointment.date)
            scheduleUnscheduledReminders(appointment.appwriteUserId)

        } catch (e: Exception) {
            Log.e("ReminderManager", "Error scheduling appointment reminder: ${e.message}")
        }
    }

    /**
     * The close date is preferred over the open date as the target.
     */
    suspend fun scheduleDeadlineReminders(deadline: DeadlineWithDetails, userId: String, reminderMinutesBefore: Int) {
        try {
            var targetDate: LocalDate? = deadline.closeDateLocalDate ?: deadline.openDateLocalDate
            if (targetDate == null) {
                // This fallback target of a week ahead is also what gets stored as relatedDate
                // below.
                Log.w("ReminderManager", "Deadline ${deadline.id} has no valid date, using today+7")
                targetDate = LocalDate.now().plusDays(7)
            }

            val universityName = deadline.universityName
            val today = LocalDate.now()

            // The offset is in minutes: 2880 gives 2 days back. Values under
            // 1440 move nothing and only change the message wording.
            val days = if (reminderMinutesBefore >= 1440) reminderMinutesBefore / 1440 else 0
            var reminderDate = if (reminderMinutesBefore == 0) targetDate else targetDate.minusDays(days.toLong())

            // Same clamp as the other schedule methods: a past or same-day result moves to the
            // target date if that is still ahead, else to tomorrow.
            reminderDate = when {
                reminderDate.isAfter(today) -> reminderDate
                targetDate.isAfter(today) -> targetDate
                else -> today.plusDays(1)
            }

            Log.d("ReminderManager",
                "Scheduling deadline reminder: id=${deadline.id}, date=$reminderDate, userId=$userId")

            // Only the language code of the default locale is checked; every other language gets
            // the English words.
            val isFarsi = Locale.getDefault().language == "fa"
            // Worked examples: 45 gives "45 minutes", 180 gives "3 hours", 2880 gives "2 days",
            // and 1500, not a whole number of days, gives "25 hours" through integer division.
            val timeValue: Any = when {
                reminderMinutesBefore == 0 -> if (isFarsi) "امروز" else "today"
                reminderMinutesBefore < 60 -> if (isFarsi) "$reminderMinutesBefore دقیقه" else "$reminderMinutesBefore minutes"
                reminderMinutesBefore < 1440 -> {
                    val hours = reminderMinutesBefore / 60
                    if (isFarsi) "$hours ساعت" else "$hours hours"
                }
                reminderMinutesBefore % 1440 == 0 -> {
                    val days = reminderMinutesBefore / 1440
                    when {
                        isFarsi -> "$days روز"
                        days == 1 -> "1 day"
                        else -> "$days days"
                    }
                }
                else -> {
                    val hours = reminderMinutesBefore / 60
                    if (isFarsi) "$hours ساعت" else "$hours hours"
                }
            }
            val message = context.getString(R.string.reminder_deadline_dynamic, universityName, timeValue)
            // Keyed by the plain deadline id, which cancelDeadlineReminders rebuilds for both the
            // tag and the stored rows.
            val relatedId = deadline.id.toString()

            saveReminder(
                userId, relatedId, ReminderType.DEADLINE,
                reminderDate, message,
                targetDate.format(dateFormatter)
            )
            scheduleUnscheduledReminders(userId)

        } catch (e: Exception) {
            Log.e("ReminderManager", "Error scheduling deadline reminders: ${e.message}")
        }
    }

    /**
     * Picks up every unscheduled row of the user, not only the one just saved, so rows left
     * unscheduled by an earlier call are tried again each time.
     */
    suspend fun scheduleUnscheduledReminders(userId: String) {
        val unscheduledReminders = reminderRemoteSource.reminderDao.getUnscheduledRemindersForUser(userId)

        unscheduledReminders.forEach { reminder ->
            try {
                // A row whose reminderDate doesn't parse is skipped and stays unscheduled;
                // return@forEach leaves only this iteration.
                val reminderDate = try {
                    LocalDate.parse(reminder.reminderDate, dateFormatter)
                } catch (e: DateTimeParseException) {
                    return@forEach
                }

                // A reminder fires on its day at the time (HH:mm) its relatedDate holds, as a
                // consultation's chosen reminder time, else at 09:00 local time, so a reminder dated
                // today after that time gives a non-positive delay, is never enqueued and stays unscheduled.
                val time = try { LocalTime.parse(reminder.relatedDate) } catch (e: DateTimeParseException) { LocalTime.of(9, 0) }
                // Rows saved by the schedule methods here hold a date string in relatedDate, which
                // LocalTime.parse rejects, so those rows fire at 09:00.
                val notificationTime = reminderDate.atTime(time)
                // Example: a row dated tomorrow with the 09:00 default, computed at 21:00 today,
                // gives twelve hours expressed in milliseconds.
                val delayMillis = java.time.Duration.between(LocalDateTime.now(), notificationTime).toMillis()

                if (delayMillis > 0) {
                    val data = workDataOf("reminderId" to reminder.id)

                    // An unknown type name falls back to the checklist tag form instead of failing
                    // the row.
                    val reminderType = try { ReminderType.valueOf(reminder.type) } catch (e: Exception) { ReminderType.CHECKLIST_ITEM }

                    // Appointment types need no offset in the prefix, because their relatedId
                    // already ends with the offset.
                    val workTag = when (reminderType) {
                        ReminderType.DEADLINE -> "DEADLINE_${reminder.relatedId}"
                        ReminderType.CHECKLIST_ITEM -> "CHECKLIST_ITEM_${reminder.relatedId}"
                        ReminderType.APPOINTMENT_AT_TIME,
                        ReminderType.APPOINTMENT_1H,
                        ReminderType.APPOINTMENT_24H,
                        ReminderType.APPOINTMENT_48H,
                        ReminderType.APPOINTMENT_72H,
                        ReminderType.APPOINTMENT_CUSTOM -> "APPOINTMENT_${reminder.relatedId}"
                        else -> "REMINDER_${reminder.id}"
                    }

                    // Only the reminder id goes into the input data here, while rescheduleReminder
                    // also passes user, type and message.
                    val request = OneTimeWorkRequestBuilder<AppReminderWorker>()
                        .setInitialDelay(delayMillis, TimeUnit.MILLISECONDS)
                        .setInputData(data)
                        .addTag(workTag)
                        .build()

                    WorkManager.getInstance(context).enqueue(request)
                    // The mark is written only after enqueue returns; an exception skips it, so
                    // the row is picked up again on a later call.
                    reminderRemoteSource.reminderDao.markAsScheduled(reminder.id)
                }

            } catch (e: Exception) {
                Log.e("ReminderManager", "Error scheduling reminder ${reminder.id}: ${e.message}")
            }
        }
    }

    /**
     * Cancels queued work by the tag scheduleUnscheduledReminders gave it, then deletes the stored
     * rows for that user and relatedId so they are not enqueued again.
     */
    suspend fun cancelDeadlineReminders(deadline: DeadlineWithDetails, userId: String) {
        try {
            val relatedId = deadline.id.toString()
            val workTag = "DEADLINE_$relatedId"
            WorkManager.getInstance(context).cancelAllWorkByTag(workTag)
            reminderRemoteSource.removeRemindersFor(userId, relatedId)
        } catch (e: Exception) { Log.e("ReminderManager", "Error cancelling deadline reminders", e) }
    }

    suspend fun cancelChecklistReminders(item: ChecklistItem) {
        try {
            // Must produce the same relatedId as scheduleChecklistReminders, or neither the tag
            // nor the stored rows will match.
            val relatedId = item.appwriteId ?: "${item.taskName}_${item.stageCode}_${item.userId}"
            val workTag = "CHECKLIST_ITEM_$relatedId"
            WorkManager.getInstance(context).cancelAllWorkByTag(workTag)
            reminderRemoteSource.removeRemindersFor(item.userId, relatedId)
            Log.d("ReminderManager", "Cancelled reminders for checklist task ${item.taskName}")
        } catch (e: Exception) { Log.e("ReminderManager", "Error cancelling checklist task reminder", e) }
    }

    suspend fun cancelAppointmentReminders(appointment: Appointment) {
        try {
            val relatedId = appointment.id.toString()
            // Scheduling keys each reminder "<id>_<reminderTime>" and tags its work
            // "APPOINTMENT_<id>_<reminderTime>", so every such reminder of this appointment is cancelled.
            val scheduled = reminderRemoteSource.reminderDao.getAllRemindersList()
                .filter { it.userId == appointment.appwriteUserId && it.relatedId.startsWith("${relatedId}_") }
            // The trailing underscore in the prefix keeps appointment 12 from matching appointment
            // 120: "12_60" and "12_1440" match, "120_60" doesn't; distinct() then cancels and
            // removes each key once.
            for (id in scheduled.map { it.relatedId }.distinct()) {
                WorkManager.getInstance(context).cancelAllWorkByTag("APPOINTMENT_$id")
                reminderRemoteSource.removeRemindersFor(appointment.appwriteUserId, id)
            }
            Log.d("ReminderManager", "Cancelled reminders for appointment ID $relatedId")
        } catch (e: Exception) { Log.e("ReminderManager", "Error cancelling appointment reminders", e) }
    }

    /**
     * Moves an existing row to newDate and re-enqueues its work; for a newDate of today or earlier
     * the old job is cancelled and the stored date updated, and nothing new is queued.
     */
    suspend fun rescheduleReminder(reminder: Reminder, newDate: LocalDate) {
        try {
            val reminderType = try { ReminderType.valueOf(reminder.type) } catch (_: Exception) { ReminderType.CHECKLIST_ITEM }
            // Same "<TYPE>_<relatedId>" form as cancelAndSyncReminder; for appointment reminders
            // the queued tag is "APPOINTMENT_<relatedId>", so every appointment type uses that
            // prefix here.
            val oldWorkTag = "${reminderType.name.let { if (it.startsWith("APPOINTMENT")) "APPOINTMENT" else it }}_${reminder.relatedId}"

            WorkManager.getInstance(context).cancelAllWorkByTag(oldWorkTag)
            // The stored date changes before the newDate check below, so a past newDate is still
            // saved.
            reminderRemoteSource.reminderDao.updateReminderDate(reminder.id, newDate.format(DateTimeFormatter.ISO_LOCAL_DATE))

            if (newDate.isAfter(LocalDate.now())) {
                // Appends the reminder id; the job keeps the old tag too, so later cancels that use
                // the tag without the id, here or in cancelAndSyncReminder, still find it.
                val newWorkTag = "${reminderType.name}_${reminder.relatedId}_${reminder.id}"
                // Fires at the start of newDate rather than at the 09:00 default that
                // scheduleUnscheduledReminders uses.
                val notificationTime = newDate.atStartOfDay()
                // Since newDate is after today, the start of that day is normally still ahead;
                // toMinutes truncates, so only a delay under one minute is dropped.
                val delayMinutes = java.time.Duration.between(LocalDateTime.now(), notificationTime).toMinutes()

                if (delayMinutes > 0) {
                    val data = workDataOf(
                        "reminderId" to reminder.id,
                        "user_id" to reminder.userId,
                        "type" to reminder.type,
                        "message" to reminder.message
                    )
                    val request = OneTimeWorkRequestBuilder<AppReminderWorker>()
                        .setInitialDelay(delayMinutes, TimeUnit.MINUTES)
                        .setInputData(data)
                        .addTag(newWorkTag)
                        .addTag(oldWorkTag)
                        .build()
                    WorkManager.getInstance(context).enqueue(request)
                }
            }
            Log.d("ReminderManager", "Rescheduled reminder ${reminder.id} to $newDate")
        } catch (e: Exception) { Log.e("ReminderManager", "Error rescheduling reminder: ${e.message}") }
    }

    /**
     * Removes one reminder everywhere: its queued work, its remote row, and the reminder flag on
     * the appointment or checklist item it belongs to.
     */
    suspend fun cancelAndSyncReminder(reminder: Reminder) {
        try {
            // 1. لغو WorkManager task
            val tag = "${(try { ReminderType.valueOf(reminder.type) } catch (_: Exception) { ReminderType.CHECKLIST_ITEM }).name.let { if (it.startsWith("APPOINTMENT")) "APPOINTMENT" else it }}_${reminder.relatedId}"
            WorkManager.getInstance(context).cancelAllWorkByTag(tag)

            // 2. حذف از Appwrite Cloud
            reminderRemoteSource.deleteReminder(reminder)

            // 3. ✅ Sync with actual item tables
            when {
                // The appointment is looked up by numeric id and by relatedId and baseId as remote
                // ids; baseId is the text before the first underscore, e.g. "12" from "12_60".
                reminder.type.startsWith("APPOINTMENT") -> {
                    val baseId = reminder.relatedId.substringBefore("_")
                    val appointmentId = baseId.toIntOrNull()
                    if (appointmentId != null) {
                        appointmentDao.disableNotificationById(appointmentId)
                    }
                    appointmentDao.disableNotificationByAppwriteId(reminder.relatedId)
                    appointmentDao.disableNotificationByAppwriteId(baseId)
                }
                // The item is matched by appwriteId, by numeric id and by the split composite key,
                // covering each form a checklist relatedId takes in scheduleChecklistReminders.
                reminder.type.startsWith("CHECKLIST") -> {
                    checklistDao.disableReminderByAppwriteId(reminder.relatedId)
                    reminder.relatedId.toIntOrNull()?.let { id ->
                        checklistDao.disableReminderById(id)
                    }
                    // relatedId is "<taskName>_<stageCode>_<userId>"; the task name may itself contain "_"
                    val parts = reminder.relatedId.split("_")
                    if (parts.size >= 3) {
                        // Example: "Send docs_A1_u7" gives taskName "Send docs", stageCode "A1"
                        // and userId "u7"; "Pay_fee_A1_u7" gives taskName "Pay_fee".
                        val taskName = parts.dropLast(2).joinToString("_")
                        val stageCode = parts[parts.size - 2]
                        val userId = parts.last()
                        checklistDao.disableReminderByTask(taskName, stageCode, userId)
                    }

                    // 4. ✅ Refresh Widget
                    ChecklistWidgetProvider.triggerUpdate(context)
                }
            }

            Log.d("ReminderManager", "Cancelled & synced reminder ${reminder.id} (tag=$tag)")

        } catch (e: Exception) {
            Log.e("ReminderManager", "Error cancelling reminder: ${e.message}")
        }
    }

    /**
     * Only stores the row and enqueues no work, so callers follow it with
     * scheduleUnscheduledReminders; exceptions from insertReminder reach the caller, as nothing
     * here catches them.
     */
    suspend fun saveReminder(
        userId: String,
        relatedId: String,
        type: ReminderType,
        date: LocalDate,
        message: String,
        reminderDate: String
    ) {
        // reminderDate holds the date the notification is for, which scheduling reads; the
        // caller's original date string goes to relatedDate.
        val reminder = Reminder(
            userId = userId,
            relatedId = relatedId,
            type = type.name,
            reminderDate = date.format(dateFormatter),
            message = message,
            relatedDate = reminderDate
        )
        Log.d("ReminderManager",
            "Saving reminder: type=$type relatedId=$relatedId date=$date userId=$userId")
        reminderRemoteSource.insertReminder(reminder)
    }
}
