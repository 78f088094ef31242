/*
 * Implements the user-device DAO over a Room database. Each operation is wrapped in a small query
 * or write object tagged with a numeric code and passed to CursorUtil.performSuspending; write
 * methods pass the flags false, true and reads pass true, false. A write returns
 * COROUTINE_SUSPENDED when the call suspends and otherwise Unit, dropping any other result. Reads
 * return the performSuspending result as it is. The device-list flow comes from
 * ComposeListUtils.createFlow over the UserDevice table.
 */
package app.data.queries2;

import androidx.room.RoomDatabase;
import com.selnenix.app.data.local.AppDatabase_Impl;
import com.selnenix.app.data.local.UserDeviceDao;
import com.selnenix.app.data.model.UserDevice;
import mc.Unit;
import rc.CoroutineSingletons;
import app.coroutines.state.Flow;
import qc.Continuation;
import w5.CursorUtil;
import xe.ComposeListUtils;

import java.util.List;

public final class UserDeviceDaoImpl implements UserDeviceDao {
   public final RoomDatabase __db;
   public final AppEntityInsertionAdapter __insertAdapterOfUserDevice;
   public final UserDocumentDeviceInsertAdapter __upsertAdapterOfUserDevice;

   public UserDeviceDaoImpl(AppDatabase_Impl db) {
      this.__db = db;
      this.__insertAdapterOfUserDevice = new AppEntityInsertionAdapter(28);
      this.__upsertAdapterOfUserDevice = new UserDocumentDeviceInsertAdapter(1);
   }

   @Override
   public final Object clearForUser(String userId, Continuation continuation) {
      DbQueries query = new DbQueries(userId, 9);
      // A suspended call has to pass COROUTINE_SUSPENDED back to the caller unchanged so the
      // coroutine can resume later. Any completed result is replaced by Unit.
      Object result = CursorUtil.performSuspending(this.__db, false, true, query, continuation);
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }

   @Override
   public final Object deleteDevice(String userId, String deviceId, Continuation continuation) {
      DatabaseQuery query = new DatabaseQuery(userId, deviceId, 13);
      Object result = CursorUtil.performSuspending(this.__db, false, true, query, continuation);
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }

   @Override
   public final Object getDeviceCount(String userId, Continuation continuation) {
      DbQueries query = new DbQueries(userId, 8);
      // Returns the performSuspending result directly, so when the call does not suspend the
      // caller gets whatever the query object produced.
      return CursorUtil.performSuspending(this.__db, true, false, query, continuation);
   }

   @Override
   public final Object getDevicesByUserId(String userId, Continuation continuation) {
      DbQueries query = new DbQueries(userId, 10);
      return CursorUtil.performSuspending(this.__db, true, false, query, continuation);
   }

   @Override
   public final Flow getDevicesByUserIdFlow(String userId) {
      String[] tables = new String[]{"UserDevice"};
      DbQueries query = new DbQueries(userId, 11);
      return ComposeListUtils.createFlow(this.__db, false, tables, query);
   }

   @Override
   public final Object insertDevice(UserDevice device, Continuation continuation) {
      // insertDevice builds the write block with variant 0 and upsert builds it with variant 1, so
      // the block's variant alone decides which write is done.
      UserDeviceWriteBlock block = new UserDeviceWriteBlock(this, device, 0);
      Object result = CursorUtil.performSuspending(this.__db, false, true, block, continuation);
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }

   @Override
   public final Object upsert(UserDevice device, Continuation continuation) {
      UserDeviceWriteBlock block = new UserDeviceWriteBlock(this, device, 1);
      Object result = CursorUtil.performSuspending(this.__db, false, true, block, continuation);
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }

   @Override
   public final Object upsertAll(List devices, Continuation continuation) {
      // Code 21 and the whole list go to one DaoCaseRunner, so the batch runs in a single
      // performSuspending call rather than one call per device.
      DaoCaseRunner runner = new DaoCaseRunner(this, 21, devices);
      Object result = CursorUtil.performSuspending(this.__db, false, true, runner, continuation);
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }
}
