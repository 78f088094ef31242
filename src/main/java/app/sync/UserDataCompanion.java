/*
 * Returns the one shared UserDataSerializer instance from serializer().
 */
package app.sync;

import xd.KSerializer;

public final class UserDataCompanion {
    public final KSerializer serializer() {
        return UserDataSerializer.INSTANCE;
    }
}
