/*
 * Exposes the shared UniversityDetailListSerializer singleton through serializer().
 */
package l8;

import kotlinx.serialization.KSerializer;

public final class UniversityDetailListSerializerCompanion {
    public final KSerializer serializer() {
        return UniversityDetailListSerializer.INSTANCE;
    }
}
