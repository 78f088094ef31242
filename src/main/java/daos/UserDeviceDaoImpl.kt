/*
 * Reads and writes UserDevice rows for a user. A user's devices are available as a Flow or once,
 * and getDeviceCount returns how many there are. insertDevice builds its own insert adapter with
 * abort-on-conflict, while upsert and upsertAll use UserDeviceRow's replace adapter. Deletes
 * remove one device of a user or all of them.
 */
package daos

import androidx.room.RoomDatabase
import com.selnenix.app.data.local.UserDeviceDao
import com.selnenix.app.data.model.UserDevice
import kotlinx.coroutines.flow.Flow

/** Room implementation of UserDeviceDao. */
@Suppress("UNCHECKED_CAST")
class UserDeviceDaoImpl(private val __db: RoomDatabase) : UserDeviceDao {
    override fun getDevicesByUserIdFlow(userId: String): Flow<List<UserDevice>> =
        __db.observe("UserDevice") { it.queryList("SELECT * FROM UserDevice WHERE userId = ?", userId, read = UserDeviceRow::read) }

    override suspend fun getDevicesByUserId(userId: String): List<UserDevice> =
        __db.read { it.queryList("SELECT * FROM UserDevice WHERE userId = ?", userId, read = UserDeviceRow::read) }

    /**
     * COUNT always yields one row, so a user with no devices gets 0 rather than null.
     */
    override suspend fun getDeviceCount(userId: String): Int? =
        __db.read { it.queryOne("SELECT COUNT(*) FROM UserDevice WHERE userId = ?", userId, read = { s -> s.getLong(0).toInt() }) }

    override suspend fun insertDevice(device: UserDevice) =
        __db.write {
            // The adapter is created anew on each call. Its bind is delegated to
            // UserDeviceRow.bind, which must fill the seven parameters in the column order of the
            // statement.
            object : androidx.room.EntityInsertAdapter<UserDevice>() {
                /**
                 * nullif turns an id of 0 into NULL, so 0 acts as "no id yet". OR ABORT makes a
                 * constraint conflict fail the insert, leaving the existing row untouched.
                 */
                override fun createQuery() = "INSERT OR ABORT INTO `UserDevice` (`id`,`userId`,`deviceId`,`deviceName`,`lastLogin`,`token`,`os`) VALUES (nullif(?, 0),?,?,?,?,?,?)"
                override fun bind(statement: androidx.sqlite.SQLiteStatement, entity: UserDevice) = UserDeviceRow.bind(statement, entity)
            }.insert(it, device)
        }

    /**
     * Unlike insertDevice, this goes through the replace adapter, so a conflicting device is
     * written over rather than rejected.
     */
    override suspend fun upsert(device: UserDevice) =
        __db.write { UserDeviceRow.replace.insert(it, device) }

    override suspend fun upsertAll(devices: List<UserDevice>) =
        __db.write { UserDeviceRow.replace.insert(it, devices) }

    override suspend fun deleteDevice(userId: String, deviceId: String) =
        __db.write { it.execute("DELETE FROM UserDevice WHERE userId = ? AND deviceId = ?", userId, deviceId); Unit }

    override suspend fun clearForUser(userId: String) =
        __db.write { it.execute("DELETE FROM UserDevice WHERE userId = ?", userId); Unit }
}
