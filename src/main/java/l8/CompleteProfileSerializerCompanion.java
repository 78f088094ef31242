/*
 * Exposes the shared CompleteProfileSerializer singleton through serializer().
 */
package l8;

import kotlinx.serialization.KSerializer;

public final class CompleteProfileSerializerCompanion {
    public final KSerializer serializer() {
        return CompleteProfileSerializer.INSTANCE;
    }
}
