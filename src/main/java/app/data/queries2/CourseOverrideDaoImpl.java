/*
 * Implements CourseOverrideDao on the given database. The delete and insert methods each pass the
 * database, two boolean flags and a numbered block to w5.h_2.performSuspending, then adapt the
 * result for a suspend caller. getAllOverridesFlow returns a Flow built from the database, the
 * course_overrides table name and a query block.
 */
package app.data.queries2;

import androidx.room.RoomDatabase;
import app.data.query.EntityQueryRunner;
import app.db.queries.AppDatabaseQuery;
import com.selnenix.app.data.local.AppDatabase_Impl;
import com.selnenix.app.data.local.CourseOverrideDao;
import com.selnenix.app.data.local.CourseOverrideEntity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;

public final class CourseOverrideDaoImpl implements CourseOverrideDao {
    public final RoomDatabase database;
    public final AppEntityInsertionAdapter insertionAdapter;

    public CourseOverrideDaoImpl(AppDatabase_Impl appDatabase_Impl) {
        this.database = appDatabase_Impl;
        // The adapter is built with kind 8 when the DAO is constructed and is kept for the DAO's
        // lifetime.
        this.insertionAdapter = new AppEntityInsertionAdapter(8);
    }

    @Override // CourseOverrideDao
    public final Object deleteOverride(String str, Continuation continuation) {
        Object execute = w5.h_2.performSuspending(this.database, false, true, new AppDatabaseQuery(str, 15), continuation);
        // A COROUTINE_SUSPENDED marker is returned unchanged so the caller suspends. Any other
        // result means the work has finished; it is reported as Unit and its value is dropped.
        return execute == CoroutineSingletons.COROUTINE_SUSPENDED ? execute : Unit.INSTANCE;
    }

    @Override // CourseOverrideDao
    public final Flow getAllOverridesFlow() {
        // course_overrides is the only table name passed with this query block.
        return xe.g_2.createFlow(this.database, false, new String[]{"course_overrides"}, new EntityQueryRunner(14));
    }

    @Override // CourseOverrideDao
    public final Object insertOverride(CourseOverrideEntity courseOverrideEntity, Continuation continuation) {
        // The block receives this DAO and the entity together with case number 5.
        Object execute = w5.h_2.performSuspending(this.database, false, true, new DaoCaseRunner(this, 5, courseOverrideEntity), continuation);
        return execute == CoroutineSingletons.COROUTINE_SUSPENDED ? execute : Unit.INSTANCE;
    }
}
