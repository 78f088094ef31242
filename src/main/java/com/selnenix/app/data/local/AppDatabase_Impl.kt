/*
 * Implements the abstract AppDatabase for Room. It supplies the open delegate, the change tracker,
 * the clear-all routine, converter and migration metadata, and one DAO per accessor. Each DAO sits
 * in a private lazy field whose initializer passes this database to a companion factory, so a DAO
 * object is built on its first request and reused after that. The tracker's table list and the
 * clearAllTables list hold the same 37 names in the same order, and the four FTS names in them are
 * also the keys of the shadow-table map. Adding an entity or a DAO means editing all of those
 * places together: a field, an accessor, a converter-map entry and a factory.
 */
package com.selnenix.app.data.local

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import daos.AccountsLambda
import app.data.queries2.AppDatabaseOpenCallback
import daos.BookAppointmentContinuation
import daos.BulkWriter
import daos.ChecklistItemDaoImpl
import daos.ConsultationAppointmentDaoImpl
import daos.ContentDaoImpl
import daos.CountryDaoImpl
import daos.CourseOverrideDaoWriter
import daos.DeadlineDaoImpl
import daos.ExamDaoImpl
import daos.GeneratedResumeDaoImpl
import daos.GeneratedResumeWriter
import daos.HtmlEscaper
import daos.InterviewQuestionDaoImpl
import app.data.queries2.ListDaoHolder
import daos.MarketAdDaoImpl
import daos.NotificationDaoImpl
import daos.PartnerConnectionDaoImpl
import daos.PortfolioDaoImpl
import daos.ProfessionalSessionDaoImpl
import daos.ProgramDaoImpl
import daos.QuoteDaoImpl
import daos.ReminderDaoImpl
import daos.ReplaceWriter
import app.data.queries2.ReportDaoHolder
import daos.ScholarshipDaoImpl
import daos.StudentEventDaoImpl
import daos.StudentEventWriter
import daos.UniversityDaoImpl
import daos.UserDaoImpl
import daos.UserDeviceDaoImpl
import daos.BlockedUserDaoImpl
import daos.AppointmentDaoImpl
import kotlin.reflect.KClass

/**
 * Every DAO getter overridden here reads a Lazy field, so creating the database builds no DAO
 * objects. Each DAO built later holds a reference back to this instance, the only constructor
 * argument any factory passes.
 */
internal class AppDatabase_Impl : AppDatabase() {
    /**
     * Kotlin's lazy with no mode argument is synchronized. If two threads call countryDao() at the
     * same moment, countryDaoFactory still runs once and both threads receive the same object.
     * Every DAO field below follows this pattern.
     */
    private val _countryDao: Lazy<CountryDao> = lazy {
        countryDaoFactory(this)
    }

    private val _contentDao: Lazy<ContentDao> = lazy {
        contentDaoFactory(this)
    }

    private val _universityDao: Lazy<UniversityDao> = lazy {
        universityDaoFactory(this)
    }

    private val _programDao: Lazy<ProgramDao> = lazy {
        programDaoFactory(this)
    }

    private val _deadlineDao: Lazy<DeadlineDao> = lazy {
        deadlineDaoFactory(this)
    }

    private val _examDao: Lazy<ExamDao> = lazy {
        examDaoFactory(this)
    }

    private val _scholarshipDao: Lazy<ScholarshipDao> = lazy {
        scholarshipDaoFactory(this)
    }

    private val _embassyDao: Lazy<EmbassyDao> = lazy {
        embassyDaoFactory(this)
    }

    private val _userDao: Lazy<UserDao> = lazy {
        userDaoFactory(this)
    }

    private val _appointmentDao: Lazy<AppointmentDao> = lazy {
        appointmentDaoFactory(this)
    }

    private val _partnerRequestDao: Lazy<PartnerRequestDao> = lazy {
        partnerRequestDaoFactory(this)
    }

    private val _cityDao: Lazy<CityDao> = lazy {
        cityDaoFactory(this)
    }

    private val _notificationDao: Lazy<NotificationDao> = lazy {
        notificationDaoFactory(this)
    }

    private val _blockedUserDao: Lazy<BlockedUserDao> = lazy {
        blockedUserDaoFactory(this)
    }

    private val _marketAdDao: Lazy<MarketAdDao> = lazy {
        marketAdDaoFactory(this)
    }

    private val _reportDao: Lazy<ReportDao> = lazy {
        reportDaoFactory(this)
    }

    private val _subscriptionPlanDao: Lazy<SubscriptionPlanDao> = lazy {
        subscriptionPlanDaoFactory(this)
    }

    private val _quoteDao: Lazy<QuoteDao> = lazy {
        quoteDaoFactory(this)
    }

    private val _userDeviceDao: Lazy<UserDeviceDao> = lazy {
        userDeviceDaoFactory(this)
    }

    private val _userDocumentDao: Lazy<UserDocumentDao> = lazy {
        userDocumentDaoFactory(this)
    }

    private val _reminderDao: Lazy<ReminderDao> = lazy {
        reminderDaoFactory(this)
    }

    private val _partnerConnectionDao: Lazy<PartnerConnectionDao> = lazy {
        partnerConnectionDaoFactory(this)
    }

    private val _consultantDao: Lazy<ConsultantDao> = lazy {
        consultantDaoFactory(this)
    }

    private val _consultationAppointmentDao: Lazy<ConsultationAppointmentDao> = lazy {
        consultationAppointmentDaoFactory(this)
    }

    private val _checklistDao: Lazy<ChecklistDao> = lazy {
        checklistDaoFactory(this)
    }

    private val _importantLocationDao: Lazy<ImportantLocationDao> = lazy {
        importantLocationDaoFactory(this)
    }

    private val _translationDao: Lazy<TranslationDao> = lazy {
        translationDaoFactory(this)
    }

    private val _interviewQuestionDao: Lazy<InterviewQuestionDao> = lazy {
        interviewQuestionDaoFactory(this)
    }

    private val _generatedResumeDao: Lazy<GeneratedResumeDao> = lazy {
        generatedResumeDaoFactory(this)
    }

    private val _professionalSessionDao: Lazy<ProfessionalSessionDao> = lazy {
        professionalSessionDaoFactory(this)
    }

    private val _portfolioDao: Lazy<PortfolioDao> = lazy {
        portfolioDaoFactory(this)
    }

    private val _studentEventDao: Lazy<StudentEventDao> = lazy {
        studentEventDaoFactory(this)
    }

    private val _courseOverrideDao: Lazy<CourseOverrideDao> = lazy {
        courseOverrideDaoFactory(this)
    }

    /**
     * Room calls this while opening the database. It uses the returned RoomOpenDelegate to create
     * tables, validate the schema and run the open and migrate hooks. Passing
     * this@AppDatabase_Impl gives the delegate a handle on the database it serves.
     */
    public override fun createOpenDelegate(): RoomOpenDelegate {
        val _openDelegate: RoomOpenDelegate =
            AppDatabaseOpenCallback(
                this@AppDatabase_Impl,
                )
        return _openDelegate
    }

    /**
     * The tracker records writes to the named tables, and observers use it to learn when to re-run
     * their queries. Its contents must match the real schema, because it only knows the names
     * passed to it here.
     */
    public override fun createInvalidationTracker(): InvalidationTracker {
        // Maps each FTS table to the table whose content it indexes. When an observer asks for
        // CountryFts, the tracker also watches Country, so an insert into Country wakes that
        // observer even though the FTS table name alone would not match.
        val shadowTablesMap: MutableMap<String, String> = mutableMapOf<String, String>()
        shadowTablesMap.put("CountryFts", "Country")
        shadowTablesMap.put("CityFts", "City")
        shadowTablesMap.put("UniversityFts", "University")
        shadowTablesMap.put("ProgramFts", "Program")
        // This map is empty, so no database view has source tables mapped. A view added later
        // needs its name mapped to the tables it reads, or its observers would never see a change.
        val viewTables: MutableMap<String, Set<String>> = mutableMapOf<String, Set<String>>()
        // The vararg names are every table the tracker can watch: 33 entity tables followed by the
        // 4 FTS tables. Asking to observe a name that is missing here fails, so a new entity's
        // table name must be appended to this list.
        return InvalidationTracker(
            this@AppDatabase_Impl,
            shadowTablesMap,
            viewTables,
            "Country",
            "University",
            "Program",
            "Deadline",
            "Scholarship",
            "Embassy",
            "User",
            "Consultant",
            "City",
            "Appointment",
            "PartnerRequest",
            "Notification",
            "BlockedUser",
            "market_ads",
            "Report",
            "Quote",
            "UserDevice",
            "UserDocument",
            "Content",
            "Reminder",
            "PartnerConnection",
            "consultation_appointments",
            "Exam",
            "ChecklistItem",
            "important_locations",
            "translations",
            "GeneratedResumes",
            "interview_questions",
            "ProfessionalSession",
            "subscription_plans",
            "portfolio_projects",
            "student_events",
            "course_overrides",
            "CountryFts",
            "CityFts",
            "UniversityFts",
            "ProgramFts",
        )
    }

    /**
     * Deletes the rows of all 37 tables in one performClear call, FTS tables included. The names
     * and their order match the tracker list above. A table left out here would keep its rows
     * after a clear while the other tables are emptied.
     */
    public override fun clearAllTables() {
        performClear(true, "Country", "University", "Program", "Deadline", "Scholarship", "Embassy",
            "User", "Consultant", "City", "Appointment", "PartnerRequest", "Notification", "BlockedUser",
            "market_ads", "Report", "Quote", "UserDevice", "UserDocument", "Content", "Reminder",
            "PartnerConnection", "consultation_appointments", "Exam", "ChecklistItem", "important_locations",
            "translations", "GeneratedResumes", "interview_questions", "ProfessionalSession", "subscription_plans",
            "portfolio_projects", "student_events", "course_overrides", "CountryFts", "CityFts", "UniversityFts",
            "ProgramFts",)
    }

    /**
     * Tells Room, for each DAO interface, which type-converter classes it needs as supplied
     * instances. Room checks this map against the converters given to its builder. Every list here
     * is empty, so no DAO requires a converter instance from outside.
     */
    public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf<KClass<*>,
                List<KClass<*>>>()
        // The keys are the DAO interfaces, not the classes the factories build. A new DAO needs an
        // entry here alongside its field and accessor.
        _typeConvertersMap.put(CountryDao::class, listOf())
        _typeConvertersMap.put(ContentDao::class, listOf())
        _typeConvertersMap.put(UniversityDao::class, listOf())
        _typeConvertersMap.put(ProgramDao::class, listOf())
        _typeConvertersMap.put(DeadlineDao::class, listOf())
        _typeConvertersMap.put(ExamDao::class, listOf())
        _typeConvertersMap.put(ScholarshipDao::class, listOf())
        _typeConvertersMap.put(EmbassyDao::class, listOf())
        _typeConvertersMap.put(UserDao::class, listOf())
        _typeConvertersMap.put(AppointmentDao::class, listOf())
        _typeConvertersMap.put(PartnerRequestDao::class, listOf())
        _typeConvertersMap.put(CityDao::class, listOf())
        _typeConvertersMap.put(NotificationDao::class, listOf())
        _typeConvertersMap.put(BlockedUserDao::class, listOf())
        _typeConvertersMap.put(MarketAdDao::class, listOf())
        _typeConvertersMap.put(ReportDao::class, listOf())
        _typeConvertersMap.put(SubscriptionPlanDao::class, listOf())
        _typeConvertersMap.put(QuoteDao::class, listOf())
        _typeConvertersMap.put(UserDeviceDao::class, listOf())
        _typeConvertersMap.put(UserDocumentDao::class, listOf())
        _typeConvertersMap.put(ReminderDao::class, listOf())
        _typeConvertersMap.put(PartnerConnectionDao::class, listOf())
        _typeConvertersMap.put(ConsultantDao::class, listOf())
        _typeConvertersMap.put(ConsultationAppointmentDao::class, listOf())
        _typeConvertersMap.put(ChecklistDao::class, listOf())
        _typeConvertersMap.put(ImportantLocationDao::class, listOf())
        _typeConvertersMap.put(TranslationDao::class, listOf())
        _typeConvertersMap.put(InterviewQuestionDao::class, listOf())
        _typeConvertersMap.put(GeneratedResumeDao::class, listOf())
        _typeConvertersMap.put(ProfessionalSessionDao::class, listOf())
        _typeConvertersMap.put(PortfolioDao::class, listOf())
        _typeConvertersMap.put(StudentEventDao::class, listOf())
        _typeConvertersMap.put(CourseOverrideDao::class, listOf())
        return _typeConvertersMap
    }

    /**
     * This set is empty, so Room has no AutoMigrationSpec instances to look for or require when
     * the database is built.
     */
    public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf<KClass<out AutoMigrationSpec>>()
        return _autoMigrationSpecsSet
    }

    /**
     * Returns an empty list and never reads autoMigrationSpecs. As a result, no change of schema
     * version is covered by an automatic migration from this class.
     */
    public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
            List<Migration> {
        val _autoMigrations: MutableList<Migration> = mutableListOf()
        return _autoMigrations
    }

    /**
     * Each accessor returns its field's Lazy value. The first call runs the factory, and every
     * later call returns that same DAO object, so callers may keep the reference or fetch it again
     * and get the same result.
     */
    public override fun countryDao(): CountryDao = _countryDao.value

    public override fun contentDao(): ContentDao = _contentDao.value

    public override fun universityDao(): UniversityDao = _universityDao.value

    public override fun programDao(): ProgramDao = _programDao.value

    public override fun deadlineDao(): DeadlineDao = _deadlineDao.value

    public override fun examDao(): ExamDao = _examDao.value

    public override fun scholarshipDao(): ScholarshipDao = _scholarshipDao.value

    public override fun embassyDao(): EmbassyDao = _embassyDao.value

    public override fun userDao(): UserDao = _userDao.value

    public override fun appointmentDao(): AppointmentDao = _appointmentDao.value

    public override fun partnerRequestDao(): PartnerRequestDao = _partnerRequestDao.value

    public override fun cityDao(): CityDao = _cityDao.value

    public override fun notificationDao(): NotificationDao = _notificationDao.value

    public override fun blockedUserDao(): BlockedUserDao = _blockedUserDao.value

    public override fun marketAdDao(): MarketAdDao = _marketAdDao.value

    public override fun reportDao(): ReportDao = _reportDao.value

    public override fun subscriptionPlanDao(): SubscriptionPlanDao = _subscriptionPlanDao.value

    public override fun quoteDao(): QuoteDao = _quoteDao.value

    public override fun userDeviceDao(): UserDeviceDao = _userDeviceDao.value

    public override fun userDocumentDao(): UserDocumentDao = _userDocumentDao.value

    public override fun reminderDao(): ReminderDao = _reminderDao.value

    public override fun partnerConnectionDao(): PartnerConnectionDao = _partnerConnectionDao.value

    public override fun consultantDao(): ConsultantDao = _consultantDao.value

    /**
     * This is split over two lines only for length. It follows the same lazy pattern as the other
     * accessors.
     */
    public override fun consultationAppointmentDao(): ConsultationAppointmentDao =
            _consultationAppointmentDao.value

    public override fun checklistDao(): ChecklistDao = _checklistDao.value

    public override fun importantLocationDao(): ImportantLocationDao = _importantLocationDao.value

    public override fun translationDao(): TranslationDao = _translationDao.value

    public override fun interviewQuestionDao(): InterviewQuestionDao = _interviewQuestionDao.value

    public override fun generatedResumeDao(): GeneratedResumeDao = _generatedResumeDao.value

    public override fun professionalSessionDao(): ProfessionalSessionDao =
            _professionalSessionDao.value

    public override fun portfolioDao(): PortfolioDao = _portfolioDao.value

    public override fun studentEventDao(): StudentEventDao = _studentEventDao.value

    public override fun courseOverrideDao(): CourseOverrideDao = _courseOverrideDao.value

    /**
     * Holds one factory for each DAO field. Each factory takes this database and passes it to a
     * single constructor. Because the companion is private, only the lazy initializers of this
     * class reach these functions. A factory's declared return type may be a class whose name
     * differs from the DAO it backs. The Lazy<XDao> type of the matching field makes the compiler
     * require that class to be a subtype of that DAO interface.
     */
    private companion object {
        fun userDaoFactory(_db: AppDatabase_Impl): UserDaoImpl = UserDaoImpl(_db)

        fun scholarshipDaoFactory(_db: AppDatabase_Impl): ScholarshipDaoImpl = ScholarshipDaoImpl(_db)

        fun professionalSessionDaoFactory(_db: AppDatabase_Impl): ProfessionalSessionDaoImpl =
                ProfessionalSessionDaoImpl(_db)

        fun appointmentDaoFactory(_db: AppDatabase_Impl): AppointmentDaoImpl = AppointmentDaoImpl(_db)

        /**
         * partnerRequestDao is backed by a BulkWriter. That class must implement
         * PartnerRequestDao, because _partnerRequestDao is typed Lazy<PartnerRequestDao>.
         */
        fun partnerRequestDaoFactory(_db: AppDatabase_Impl): BulkWriter = BulkWriter(_db)

        fun quoteDaoFactory(_db: AppDatabase_Impl): QuoteDaoImpl = QuoteDaoImpl(_db)

        fun interviewQuestionDaoFactory(_db: AppDatabase_Impl): InterviewQuestionDaoImpl =
                InterviewQuestionDaoImpl(_db)

        /**
         * embassyDao is backed by a GeneratedResumeWriter. This object is separate from the
         * GeneratedResumeDaoImpl that generatedResumeDaoFactory builds, so the two accessors
         * return distinct instances.
         */
        fun embassyDaoFactory(_db: AppDatabase_Impl): GeneratedResumeWriter = GeneratedResumeWriter(_db)

        fun programDaoFactory(_db: AppDatabase_Impl): ProgramDaoImpl = ProgramDaoImpl(_db)

        fun examDaoFactory(_db: AppDatabase_Impl): ExamDaoImpl = ExamDaoImpl(_db)

        /**
         * ReportDaoHolder is imported from app.data.queries2, as are ListDaoHolder and
         * AppDatabaseOpenCallback. Most of the other factory products come from the daos package.
         */
        fun reportDaoFactory(_db: AppDatabase_Impl): ReportDaoHolder = ReportDaoHolder(_db)

        fun generatedResumeDaoFactory(_db: AppDatabase_Impl): GeneratedResumeDaoImpl =
                GeneratedResumeDaoImpl(_db)

        fun blockedUserDaoFactory(_db: AppDatabase_Impl): BlockedUserDaoImpl = BlockedUserDaoImpl(_db)

        fun deadlineDaoFactory(_db: AppDatabase_Impl): DeadlineDaoImpl = DeadlineDaoImpl(_db)

        fun partnerConnectionDaoFactory(_db: AppDatabase_Impl): PartnerConnectionDaoImpl =
                PartnerConnectionDaoImpl(_db)

        fun reminderDaoFactory(_db: AppDatabase_Impl): ReminderDaoImpl = ReminderDaoImpl(_db)

        /**
         * userDocumentDao is backed by a ReplaceWriter, which must implement UserDocumentDao for
         * _userDocumentDao to accept it.
         */
        fun userDocumentDaoFactory(_db: AppDatabase_Impl): ReplaceWriter = ReplaceWriter(_db)

        fun contentDaoFactory(_db: AppDatabase_Impl): ContentDaoImpl = ContentDaoImpl(_db)

        /**
         * cityDao is backed by a ListDaoHolder. CityFts is mapped to City in the tracker, so
         * observers of either table are notified of writes to City.
         */
        fun cityDaoFactory(_db: AppDatabase_Impl): ListDaoHolder = ListDaoHolder(_db)

        /**
         * consultantDao is backed by a BookAppointmentContinuation, built from the database just
         * as the other DAOs are.
         */
        fun consultantDaoFactory(_db: AppDatabase_Impl): BookAppointmentContinuation =
                BookAppointmentContinuation(_db)

        fun consultationAppointmentDaoFactory(_db: AppDatabase_Impl):
                ConsultationAppointmentDaoImpl = ConsultationAppointmentDaoImpl(_db)

        fun portfolioDaoFactory(_db: AppDatabase_Impl): PortfolioDaoImpl = PortfolioDaoImpl(_db)

        fun studentEventDaoFactory(_db: AppDatabase_Impl): StudentEventDaoImpl =
                StudentEventDaoImpl(_db)

        fun universityDaoFactory(_db: AppDatabase_Impl): UniversityDaoImpl = UniversityDaoImpl(_db)

        fun marketAdDaoFactory(_db: AppDatabase_Impl): MarketAdDaoImpl = MarketAdDaoImpl(_db)

        fun userDeviceDaoFactory(_db: AppDatabase_Impl): UserDeviceDaoImpl = UserDeviceDaoImpl(_db)

        /**
         * checklistDao is backed by ChecklistItemDaoImpl. Its table in the tracker and clear lists
         * is ChecklistItem.
         */
        fun checklistDaoFactory(_db: AppDatabase_Impl): ChecklistItemDaoImpl = ChecklistItemDaoImpl(_db)

        /**
         * importantLocationDao is backed by an AccountsLambda. That class must implement
         * ImportantLocationDao, because _importantLocationDao is typed Lazy<ImportantLocationDao>.
         */
        fun importantLocationDaoFactory(_db: AppDatabase_Impl): AccountsLambda = AccountsLambda(_db)

        /**
         * translationDao is backed by an HtmlEscaper, which the field type requires to be a
         * TranslationDao.
         */
        fun translationDaoFactory(_db: AppDatabase_Impl): HtmlEscaper = HtmlEscaper(_db)

        fun countryDaoFactory(_db: AppDatabase_Impl): CountryDaoImpl = CountryDaoImpl(_db)

        /**
         * courseOverrideDao is backed by a CourseOverrideDaoWriter. Its table is course_overrides,
         * which is the last entity table in both name lists.
         */
        fun courseOverrideDaoFactory(_db: AppDatabase_Impl): CourseOverrideDaoWriter =
                CourseOverrideDaoWriter(_db)

        fun notificationDaoFactory(_db: AppDatabase_Impl): NotificationDaoImpl =
                NotificationDaoImpl(_db)

        /**
         * subscriptionPlanDao is backed by a StudentEventWriter. This object is separate from the
         * StudentEventDaoImpl that studentEventDaoFactory builds, so the two accessors return
         * distinct instances.
         */
        fun subscriptionPlanDaoFactory(_db: AppDatabase_Impl): StudentEventWriter =
                StudentEventWriter(_db)
    }
}
