/*
 * Implements GeneratedResumeDao on the app's Room database. insert and deleteById hand a work
 * object to h_2.q, pass back COROUTINE_SUSPENDED if the call suspends, and return Unit otherwise.
 * getHistory passes the GeneratedResumes table name with its query runner to g_2.r and returns
 * what that builds.
 */
package app.data.queries2;

import androidx.room.RoomDatabase;
import app.db.queries.AppDatabaseQuery;
import com.selnenix.app.data.local.AppDatabase_Impl;
import com.selnenix.app.data.local.GeneratedResumeDao;
import com.selnenix.app.data.model.GeneratedResume;
import mc.Unit;
import app.coroutines.state.i_2;
import qc.Continuation;
import rc.CoroutineSingletons;
import w5.h_2;
import xe.g_2;

public final class GeneratedResumeDaoImpl implements GeneratedResumeDao {
    public final DateParser converters;
    public final RoomDatabase database;
    public final EntityInsertAdapter insertAdapter;

    public GeneratedResumeDaoImpl(AppDatabase_Impl appDatabase_Impl) {
        appDatabase_Impl.getClass();
        this.converters = new DateParser();
        this.database = appDatabase_Impl;
        this.insertAdapter = new EntityInsertAdapter(3, this);
    }

    @Override
    public final Object deleteById(String str, Continuation continuation) {
        AppDatabaseQuery appDatabaseQuery = new AppDatabaseQuery(str, 16);
        Object q = h_2.q(this.database, false, true, appDatabaseQuery, continuation);
        // A COROUTINE_SUSPENDED result is returned as is so the caller suspends; any other result
        // means the delete has finished, and Unit is returned.
        return q == CoroutineSingletons.COROUTINE_SUSPENDED ? q : Unit.INSTANCE;
    }

    @Override
    public final i_2 getHistory(String str) {
        // A null id throws NullPointerException here, before any query object is created.
        str.getClass();
        String[] strArr = {"GeneratedResumes"};
        // The runner gets the id first and the DAO last, the reverse of the order insert uses.
        DaoCaseRunner daoCaseRunner = new DaoCaseRunner(str, 10, this);
        return g_2.r(this.database, false, strArr, daoCaseRunner);
    }

    @Override
    public final Object insert(GeneratedResume generatedResume, Continuation continuation) {
        DaoCaseRunner daoCaseRunner = new DaoCaseRunner(this, 9, generatedResume);
        Object q = h_2.q(this.database, false, true, daoCaseRunner, continuation);
        return q == CoroutineSingletons.COROUTINE_SUSPENDED ? q : Unit.INSTANCE;
    }
}
