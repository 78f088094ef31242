/*
 * Declares the Room database: the entity tables, the full-text tables of countries, cities,
 * universities and programs among them, and one abstract accessor per DAO that Room's generated
 * subclass implements. No schema file is exported. getInstance returns the process's stored
 * instance once one is set; until then, each call goes to AppDatabaseProvider to get one.
 */
package com.selnenix.app.data.local

import android.content.Context
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import app.data.queries2.AppDatabaseProvider
import com.selnenix.app.data.model.*

/**
 * The app's Room database (schema version 4). It is opened from the prepackaged asset
 * app_database.db; a schema that does not match is rebuilt rather than migrated.
 */
@Database(
    entities = [Country::class, University::class, Program::class, Deadline::class, Scholarship::class,
        Embassy::class, User::class, Consultant::class, City::class, Appointment::class, PartnerRequest::class,
        Notification::class, BlockedUser::class, MarketAd::class, Report::class, Quote::class, UserDevice::class,
        UserDocument::class, Content::class, Reminder::class, PartnerConnection::class,
        ConsultationAppointment::class, Exam::class, ChecklistItem::class, ImportantLocation::class,
        Translation::class, GeneratedResume::class, InterviewQuestion::class, ProfessionalSession::class,
        SubscriptionPlan::class, PortfolioProject::class, StudentEventEntity::class, CourseOverrideEntity::class,
        CountryFts::class, CityFts::class, UniversityFts::class, ProgramFts::class],
    version = 4,
    exportSchema = false
)
/**
 * Changing any listed entity's columns means raising version as well, or Room rejects the stored
 * schema when the database opens.
 */
abstract class AppDatabase : RoomDatabase() {
    // Each accessor returns the DAO whose queries run on this database; Room supplies the bodies.
    abstract fun countryDao(): CountryDao
    abstract fun contentDao(): ContentDao
    abstract fun universityDao(): UniversityDao
    abstract fun programDao(): ProgramDao
    abstract fun deadlineDao(): DeadlineDao
    abstract fun examDao(): ExamDao
    abstract fun scholarshipDao(): ScholarshipDao
    abstract fun embassyDao(): EmbassyDao
    abstract fun userDao(): UserDao
    abstract fun appointmentDao(): AppointmentDao
    abstract fun partnerRequestDao(): PartnerRequestDao
    abstract fun cityDao(): CityDao
    abstract fun notificationDao(): NotificationDao
    abstract fun blockedUserDao(): BlockedUserDao
    abstract fun marketAdDao(): MarketAdDao
    abstract fun reportDao(): ReportDao
    abstract fun subscriptionPlanDao(): SubscriptionPlanDao
    abstract fun quoteDao(): QuoteDao
    abstract fun userDeviceDao(): UserDeviceDao
    abstract fun userDocumentDao(): UserDocumentDao
    abstract fun reminderDao(): ReminderDao
    abstract fun partnerConnectionDao(): PartnerConnectionDao
    abstract fun consultantDao(): ConsultantDao
    abstract fun consultationAppointmentDao(): ConsultationAppointmentDao
    abstract fun checklistDao(): ChecklistDao
    abstract fun importantLocationDao(): ImportantLocationDao
    abstract fun translationDao(): TranslationDao
    abstract fun interviewQuestionDao(): InterviewQuestionDao
    abstract fun generatedResumeDao(): GeneratedResumeDao
    abstract fun professionalSessionDao(): ProfessionalSessionDao
    abstract fun portfolioDao(): PortfolioDao
    abstract fun studentEventDao(): StudentEventDao
    abstract fun courseOverrideDao(): CourseOverrideDao

    /** Starts invalidation tracking on a newly opened connection (called by the open delegate). */
    fun initInvalidationTracker(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)

    companion object {
        const val DATABASE_NAME = "app_database.db"

        // Volatile, so a database stored by one thread is seen by every other thread that reads it
        // in getInstance.
        @Volatile
        @JvmField
        var INSTANCE: AppDatabase? = null

        /** The one database of the process, built on first use as AppDatabaseProvider does. */
        @JvmStatic
        fun getInstance(context: Context): AppDatabase =
            INSTANCE ?: AppDatabaseProvider().getDatabase(context)
    }
}
