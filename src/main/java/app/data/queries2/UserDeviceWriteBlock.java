/*
 * Wraps a write of a single UserDevice against a UserDeviceDaoImpl as a Function1 that takes an
 * SQLiteConnection. The kind chosen at construction picks one of two adapters, and invoke returns
 * Unit.INSTANCE either way.
 */
package app.data.queries2;

import androidx.sqlite.SQLiteConnection;
import com.selnenix.app.data.model.UserDevice;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UserDeviceWriteBlock implements Function1 {
    public final int kind;
    public final UserDeviceDaoImpl owner;
    public final UserDevice device;

    public UserDeviceWriteBlock(UserDeviceDaoImpl userDeviceDaoImpl, UserDevice userDevice, int i) {
        this.kind = i;
        this.owner = userDeviceDaoImpl;
        this.device = userDevice;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Both branches call insert. Kind 0 uses __upsertAdapterOfUserDevice and every other kind
        // uses __insertAdapterOfUserDevice, so the adapter is the only thing that differs.
        switch (this.kind) {
            case 0:
                // A non-SQLiteConnection argument throws ClassCastException here before the device
                // is written.
                SQLiteConnection dbConnection = (SQLiteConnection) obj;
                this.owner.__upsertAdapterOfUserDevice.insert(dbConnection, this.device);
                return Unit.INSTANCE;
            default:
                SQLiteConnection dbConnection2 = (SQLiteConnection) obj;
                this.owner.__insertAdapterOfUserDevice.insert(dbConnection2, this.device);
                return Unit.INSTANCE;
        }
    }
}
