/*
 * Writes a new latitude and longitude into the City row whose appwriteId matches, packaged as a
 * callback that takes the DbConnection and returns Kotlin's Unit.
 */
package app.data.queries2;

import db.DbConnection;
import db.DbStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UpdateCityCoordinates implements Function1 {
    public final double latitude;
    public final double longitude;
    public final String appwriteId;

    public UpdateCityCoordinates(double latitude, double longitude, String appwriteId) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.appwriteId = appwriteId;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            double latitude = this.latitude;
            double longitude = this.longitude;
            String appwriteId = this.appwriteId;
            DbConnection dbConnection = (DbConnection) obj;
            DbStatement statement = dbConnection.prepare("UPDATE City SET latitude = ?, longitude = ? WHERE appwriteId = ?");
            try {
                statement.bindDouble(latitude, 1);
                statement.bindDouble(longitude, 2);
                statement.bindText(3, appwriteId);
                // The result of step is not checked, so an appwriteId matching no row changes
                // nothing and raises no error.
                statement.step();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // A checked exception from prepare, binding or step leaves unchanged through
            // rethrowUnchecked, since invoke declares none.
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so this erased cast compiles and
        // rethrows the original throwable as is.
        throw (T) thrown;
    }
}
