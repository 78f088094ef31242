/*
 * Implements NotificationDao on the given database. Writes by id or receiver string, and single or
 * list upserts, each pass the database, the flags false and true, and a numbered block to
 * w5.h_2.performSuspending, then turn any finished result into Unit. Reads build on
 * NotificationQueryBlock, which holds the SQL and row mapping: the three Flow methods pass it, or
 * another query block, to xe.g_2.createFlow with the table names it reads. The sync read passes
 * the flags true and false and returns its list directly.
 */
package app.data.queries2;

import androidx.room.RoomDatabase;
import app.data.queries.DbQueryTask;
import app.db.queries.AppDatabaseQuery;
import com.selnenix.app.data.local.AppDatabase_Impl;
import com.selnenix.app.data.local.NotificationDao;
import com.selnenix.app.data.model.Notification;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;

import java.util.List;

public final class NotificationDaoImpl implements NotificationDao {
    public final DateParser converter;
    public final RoomDatabase database;
    public final DaoEntityAdapter insertionAdapter;

    public NotificationDaoImpl(AppDatabase_Impl appDatabase_Impl) {
        // The converter is created before insertionAdapter, which is built with this DAO once the
        // database field is set.
        this.converter = new DateParser();
        this.database = appDatabase_Impl;
        this.insertionAdapter = new DaoEntityAdapter(4, this);
    }

    @Override // NotificationDao
    public final Object delete(int i, Continuation continuation) {
        // If the result is COROUTINE_SUSPENDED it is returned so the caller suspends. Otherwise
        // the finished result is replaced by Unit.
        Object execute = w5.h_2.performSuspending(this.database, false, true, new DbQueryTask(i, 15), continuation);
        return execute == CoroutineSingletons.COROUTINE_SUSPENDED ? execute : Unit.INSTANCE;
    }

    @Override // NotificationDao
    public final Flow getNotificationsForUser(String str) {
        // Both Notification and User are listed because kind 1 joins the two tables to fetch the
        // sender's name and picture.
        return xe.g_2.createFlow(this.database, false, new String[]{"Notification", "User"}, new NotificationQueryBlock(str, this, 1));
    }

    @Override // NotificationDao
    public final Flow getUnreadNotificationCount(String str) {
        // Only Notification is listed here, since the query block reads one table.
        return xe.g_2.createFlow(this.database, false, new String[]{"Notification"}, new AppDatabaseQuery(str, 17));
    }

    @Override // NotificationDao
    public final Flow getUnreadNotifications(String str) {
        // Kind 2 falls to the default branch of NotificationQueryBlock, which selects unread rows
        // for the receiver.
        return xe.g_2.createFlow(this.database, false, new String[]{"Notification"}, new NotificationQueryBlock(str, this, 2));
    }

    @Override // NotificationDao
    public final Object getUnreadNotificationsForSync(String str, Continuation continuation) {
        // Unlike the writes, this returns the block's result as it is, which is the list from kind
        // 0 or the suspension marker. Only rows with a non-null appwriteId are included.
        return w5.h_2.performSuspending(this.database, true, false, new NotificationQueryBlock(str, this, 0), continuation);
    }

    @Override // NotificationDao
    public final Object markAllAsRead(String str, Continuation continuation) {
        Object execute = w5.h_2.performSuspending(this.database, false, true, new AppDatabaseQuery(str, 18), continuation);
        return execute == CoroutineSingletons.COROUTINE_SUSPENDED ? execute : Unit.INSTANCE;
    }

    @Override // NotificationDao
    public final Object markAsRead(int i, Continuation continuation) {
        Object execute = w5.h_2.performSuspending(this.database, false, true, new DbQueryTask(i, 16), continuation);
        return execute == CoroutineSingletons.COROUTINE_SUSPENDED ? execute : Unit.INSTANCE;
    }

    @Override // NotificationDao
    public final Object upsert(Notification notification, Continuation continuation) {
        // Case 13 takes one Notification. upsertAll below uses case 14 with a list; both results
        // are reduced to Unit.
        Object execute = w5.h_2.performSuspending(this.database, false, true, new DaoCaseRunner(this, 13, notification), continuation);
        return execute == CoroutineSingletons.COROUTINE_SUSPENDED ? execute : Unit.INSTANCE;
    }

    @Override // NotificationDao
    public final Object upsertAll(List list, Continuation continuation) {
        Object execute = w5.h_2.performSuspending(this.database, false, true, new DaoCaseRunner(this, 14, list), continuation);
        return execute == CoroutineSingletons.COROUTINE_SUSPENDED ? execute : Unit.INSTANCE;
    }
}
