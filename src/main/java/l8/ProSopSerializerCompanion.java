/*
 * Exposes the shared ProSopSerializer singleton through serializer().
 */
package l8;

import kotlinx.serialization.KSerializer;

public final class ProSopSerializerCompanion {
    public final KSerializer serializer() {
        return ProSopSerializer.INSTANCE;
    }
}
