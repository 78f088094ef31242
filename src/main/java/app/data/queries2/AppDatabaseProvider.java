/*
 * Supplies the app's single Room database. It is built from a bundled asset, has a callback
 * attached and uses destructive migration as its fallback, and double-checked locking on the
 * AppDatabase class keeps concurrent first callers from building it twice.
 */
package app.data.queries2;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.selnenix.app.data.local.AppDatabase;


public final class AppDatabaseProvider {

    // Creates the shared database on first use and caches it in AppDatabase.INSTANCE
    public final AppDatabase getDatabase(Context context) {
        AppDatabase instance = AppDatabase.INSTANCE;
        if (instance == null) {
            AppDatabase created;
            synchronized (AppDatabase.class) {
                // Read again under the lock because another thread may have built and stored the
                // database between the first check and entering the monitor.
                AppDatabase existing = AppDatabase.INSTANCE;
                if (existing != null) {
                    return existing;
                }
                Context applicationContext = context.getApplicationContext();
                RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(applicationContext, AppDatabase.class, AppDatabase.DATABASE_NAME);
                builder.createFromAsset(AppDatabase.DATABASE_NAME);
                builder.addCallback(new AppDatabaseCallback());
                // If Room has no migration path to the current schema, it recreates the database
                // instead of failing, so locally stored rows are lost.
                builder.fallbackToDestructiveMigration(true);
                created = builder.build();
                AppDatabase.INSTANCE = created;
            }
            return created;
        }
        return instance;
    }
}
