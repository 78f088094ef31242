package app.data.queries2;

import android.content.Context;

import androidx.room.e0_2;

import com.selnenix.app.data.local.AppDatabase;

import support.IconCache;

public final class AppDatabaseProvider {

    // Creates the shared database on first use and caches it in AppDatabase.INSTANCE
    public final AppDatabase getDatabase(Context context) {
        AppDatabase instance = AppDatabase.INSTANCE;
        if (instance == null) {
            AppDatabase created;
            synchronized (this) {
                // The application context is used so the database does not hold on to the caller's
                // context.
                Context applicationContext = context.getApplicationContext();
                e0_2 builder = IconCache.databaseBuilder(applicationContext, AppDatabase.class, "app_database.db");
                builder.r = "app_database.db";
                builder.d.add(new AppDatabaseCallback());
                builder.p = false;
                builder.q = true;
                created = (AppDatabase) builder.b();
                AppDatabase.INSTANCE = created;
            }
            return created;
        }
        return instance;
    }
}
