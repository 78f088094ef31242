/*
 * Room callback that logs and then runs InterviewDataHelper.seedInterviewQuestions on the raw
 * connection, both when the database is created and again whenever it is opened.
 */
package app.data.queries2;

import android.util.Log;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import app.interview.InterviewDataHelper;

public final class AppDatabaseCallback extends RoomDatabase.Callback {
    @Override
    public final void onCreate(SupportSQLiteDatabase connection) {
        // Calling getClass throws a NullPointerException here if the connection is null, before
        // any logging or seeding.
        connection.getClass();
        Log.d("AppDatabase", "Database created from asset.");
        InterviewDataHelper.seedInterviewQuestions(connection);
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase connection) {
        connection.getClass();
        Log.d("AppDatabase", "Database opened.");
        InterviewDataHelper.seedInterviewQuestions(connection);
    }
}
