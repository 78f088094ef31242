/*
 * Produces a DAO from the stored database each time it is invoked, choosing the factory by
 * caseIndex. Index 0 gives the subscription plan DAO, 1 the quote DAO, and any other value the
 * user device DAO. Nothing is cached here, so every call goes back to the factory.
 */
package app.data.queries2;

import com.selnenix.app.data.local.AppDatabase_Impl;

import kotlin.jvm.functions.Function0;

/**
 * Supplies DAO implementations from AppDatabase_Impl.
 * The case index selects the DAO.
 */
public final class DatabaseOpenLambda implements Function0 {

    public final int caseIndex;
    public final AppDatabase_Impl database;

    public DatabaseOpenLambda(AppDatabase_Impl database, int caseIndex) {
        this.caseIndex = caseIndex;
        this.database = database;
    }

    @Override
    public Object invoke() {
        switch (caseIndex) {
            case 0:
                return AppDatabase_Impl.createSubscriptionPlanDao(database);

            case 1:
                return AppDatabase_Impl.createQuoteDao(database);

            default:
                return AppDatabase_Impl.createUserDeviceDao(database);
        }
    }
}
