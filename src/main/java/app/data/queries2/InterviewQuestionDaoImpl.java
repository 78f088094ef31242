/*
 * Implements InterviewQuestionDao over a Room database. insertAll wraps the list in a
 * DaoCaseRunner for case 11, which writes it through questionInsertionAdapter. count and
 * getQuestions hand an EntityQueryRunner and a DaoQueryRunner to w5.h_2.q and xe.g_2.r.
 */
package app.data.queries2;

import com.selnenix.app.data.local.AppDatabase_Impl;
import com.selnenix.app.data.local.InterviewQuestionDao;

import androidx.room.RoomDatabase;
import app.data.query.EntityQueryRunner;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;

import java.util.List;

public final class InterviewQuestionDaoImpl implements InterviewQuestionDao {
    public final RoomDatabase db;

    public final AppEntityInsertionAdapter questionInsertionAdapter;

    public InterviewQuestionDaoImpl(AppDatabase_Impl database) {
        this.db = database;
        AppEntityInsertionAdapter appEntityInsertionAdapter = new AppEntityInsertionAdapter(11);
        this.questionInsertionAdapter = appEntityInsertionAdapter;
    }

    @Override
    public final Object count(Continuation continuation) {
        EntityQueryRunner countQuery = new EntityQueryRunner(20);
        return w5.h_2.q(db, true, false, countQuery, continuation);
    }

    @Override
    public final Flow getQuestions(String category, String difficulty) {
        String[] tableNames = {"interview_questions"};
        // Both filters go to DaoQueryRunner case 5, and the table-name array is passed alongside
        // it.
        DaoQueryRunner query = new DaoQueryRunner(category, difficulty, 5);
        return xe.g_2.r(db, false, tableNames, query);
    }

    @Override
    public final Object insertAll(List questions, Continuation continuation) {
        DaoCaseRunner insert = new DaoCaseRunner(this, 11, questions);
        // The false and true flags are the reverse of count's. A COROUTINE_SUSPENDED result is
        // returned as it is so the caller can resume later; otherwise the call completes with
        // Unit.
        Object result = w5.h_2.q(db, false, true, insert, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
