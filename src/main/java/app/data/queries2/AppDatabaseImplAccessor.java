/*
 * Wraps one DAO factory of the generated database as a no-argument function. Each instance pairs a
 * database with a number, and invoke passes the database to the matching static create method and
 * returns the DAO that method builds. Because one class covers every DAO kind, a caller can hold a
 * plain Function0 and create the DAO only when invoke is called.
 */
package app.data.queries2;

import com.selnenix.app.data.local.AppDatabase_Impl;

import function.Function0;

// Creates one of the database's DAOs, selected by kind
public final class AppDatabaseImplAccessor implements Function0 {
    /**
     * Set once in the constructor. Values 0 through 28 each pick a specific DAO, and any other
     * value, negative ones included, falls through to the report DAO.
     */
    public final int kind;
    public final AppDatabase_Impl database;

    public AppDatabaseImplAccessor(AppDatabase_Impl database, int kind) {
        this.kind = kind;
        this.database = database;
    }

    @Override
    public final Object invoke() {
        // Example: kind 8 returns createImportantLocationDao(database), while kind 29 and kind 100
        // both reach the default branch.
        switch (kind) {
            case 0: return AppDatabase_Impl.createCountryDao(database);
            case 1: return AppDatabase_Impl.createUserDocumentDao(database);
            case 2: return AppDatabase_Impl.createContentDao(database);
            case 3: return AppDatabase_Impl.createReminderDao(database);
            case 4: return AppDatabase_Impl.createPartnerConnectionDao(database);
            case 5: return AppDatabase_Impl.createConsultantDao(database);
            case 6: return AppDatabase_Impl.createConsultationAppointmentDao(database);
            case 7: return AppDatabase_Impl.createChecklistDao(database);
            case 8: return AppDatabase_Impl.createImportantLocationDao(database);
            case 9: return AppDatabase_Impl.createTranslationDao(database);
            case 10: return AppDatabase_Impl.createInterviewQuestionDao(database);
            case 11: return AppDatabase_Impl.createPartnerRequestDao(database);
            case 12: return AppDatabase_Impl.createGeneratedResumeDao(database);
            case 13: return AppDatabase_Impl.createProfessionalSessionDao(database);
            case 14: return AppDatabase_Impl.createUniversityDao(database);
            case 15: return AppDatabase_Impl.createPortfolioDao(database);
            case 16: return AppDatabase_Impl.createStudentEventDao(database);
            case 17: return AppDatabase_Impl.createCourseOverrideDao(database);
            case 18: return AppDatabase_Impl.createProgramDao(database);
            case 19: return AppDatabase_Impl.createDeadlineDao(database);
            case 20: return AppDatabase_Impl.createExamDao(database);
            case 21: return AppDatabase_Impl.createScholarshipDao(database);
            case 22: return AppDatabase_Impl.createCityDao(database);
            case 23: return AppDatabase_Impl.createEmbassyDao(database);
            case 24: return AppDatabase_Impl.createUserDao(database);
            case 25: return AppDatabase_Impl.createAppointmentDao(database);
            case 26: return AppDatabase_Impl.createNotificationDao(database);
            case 27: return AppDatabase_Impl.createBlockedUserDao(database);
            case 28: return AppDatabase_Impl.createMarketAdDao(database);
            // The default branch handles every number outside 0–28, so an unknown kind yields a
            // report DAO rather than an exception.
            default: return AppDatabase_Impl.createReportDao(database);
        }
    }
}
