package app.data.queries2;

import android.util.Log;
import app.database.DatabaseConnection;
import app.interview.InterviewDataHelper;

/**
 * Seeds the interview questions both when the database is first created and on every open, so that
 * seeding runs however the database was obtained.
 */
public final class AppDatabaseCallback extends androidx.room.f0_2 {
    @Override // androidx.room.f0_2
    public final void a(DatabaseConnection connection) {
        connection.getClass();
        Log.d("AppDatabase", "Database created from asset.");
        InterviewDataHelper.seedInterviewQuestions(connection);
    }

    @Override // androidx.room.f0_2
    public final void b(DatabaseConnection connection) {
        connection.getClass();
        Log.d("AppDatabase", "Database opened.");
        InterviewDataHelper.seedInterviewQuestions(connection);
    }
}
