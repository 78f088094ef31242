/*
 * Returns the one shared ManagerResponseSerializer instance from serializer().
 */
package app.sync;

import xd.KSerializer;

public final class ManagerResponseCompanion {
    public final KSerializer serializer() {
        return ManagerResponseSerializer.INSTANCE;
    }
}
