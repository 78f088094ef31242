/*
 * Implements the portfolio project DAO over the given Room database by wrapping each operation in
 * an AppDatabaseQuery or a PortfolioProjectWriteAction, tagged with an integer case. Single
 * operations go to CursorUtil.performSuspending, and the observed project list goes to
 * ComposeListUtils.createFlow. Writes pass false then true as the two flags, and reads pass true
 * then false. The write methods replace the callee's result with Unit unless the call suspended,
 * and the adapters are held as fields built once in the constructor.
 */
package app.data.queries2;

import androidx.room.RoomDatabase;

import com.selnenix.app.data.local.AppDatabase_Impl;
import com.selnenix.app.data.local.PortfolioDao;
import com.selnenix.app.data.model.PortfolioProject;

import app.db.queries.AppDatabaseQuery;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;

/**
 * Room-generated DAO implementation for the portfolio projects table.
 * 
 * It provides operations for portfolio projects including:
 * - Upsert and delete of a project (through PortfolioProjectWriteAction)
 * - Delete by id
 * - Query operations (getProjects, getProject, getLatestProject)
 */
public final class PortfolioDaoImpl implements PortfolioDao {

    public final RoomDatabase database;
    public final AppEntityInsertionAdapter insertAdapter;
    public final EntityDeleteUpdateAdapter deleteAdapter;

    public PortfolioDaoImpl(AppDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new AppEntityInsertionAdapter(15);
        this.deleteAdapter = new EntityDeleteUpdateAdapter(17);
    }

    @Override
    public Object deleteById(String projectId, Continuation continuation) {
        AppDatabaseQuery query = new AppDatabaseQuery(projectId, 23);
        Object result = CursorUtil.performSuspending(database, false, true, query, continuation);
        // A suspended call passes the COROUTINE_SUSPENDED marker up to the caller unchanged.
        // Otherwise whatever the query returned is dropped and Unit is returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public Object getLatestProject(String userId, Continuation continuation) {
        AppDatabaseQuery query = new AppDatabaseQuery(userId, 24);
        // Unlike the writes, the callee's result is returned as it is, so the caller gets either
        // the suspension marker or the query's value.
        return CursorUtil.performSuspending(database, true, false, query, continuation);
    }

    @Override
    public Object getProject(String projectId, Continuation continuation) {
        AppDatabaseQuery query = new AppDatabaseQuery(projectId, 25);
        return CursorUtil.performSuspending(database, true, false, query, continuation);
    }

    @Override
    public Flow getProjects(String userId) {
        // This method does not suspend. It builds a Flow over the user's query, with
        // portfolio_projects as the only table named.
        return ComposeListUtils.createFlow(
            database, 
            false, 
            new String[]{"portfolio_projects"}, 
            new AppDatabaseQuery(userId, 22)
        );
    }

    @Override
    public Object delete(PortfolioProject project, Continuation continuation) {
        // delete and upsert share PortfolioProjectWriteAction and differ only in the case index, 1
        // here and 0 in upsert. Both pass this instance along with the project.
        PortfolioProjectWriteAction writeAction = new PortfolioProjectWriteAction(this, project, 1);
        Object result = CursorUtil.performSuspending(database, false, true, writeAction, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public Object upsert(PortfolioProject project, Continuation continuation) {
        PortfolioProjectWriteAction writeAction = new PortfolioProjectWriteAction(this, project, 0);
        Object result = CursorUtil.performSuspending(database, false, true, writeAction, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
