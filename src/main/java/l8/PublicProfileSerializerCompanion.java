/*
 * Exposes the shared PublicProfileSerializer singleton through serializer().
 */
package l8;

import kotlinx.serialization.KSerializer;

public final class PublicProfileSerializerCompanion {
    public final KSerializer serializer() {
        return PublicProfileSerializer.INSTANCE;
    }
}
