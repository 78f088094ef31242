/*
 * Exposes the shared UniversityDetailSerializer singleton through serializer().
 */
package l8;

import kotlinx.serialization.KSerializer;

public final class UniversityDetailSerializerCompanion {
    public final KSerializer serializer() {
        return UniversityDetailSerializer.INSTANCE;
    }
}
