/*
 * Exposes the shared VisaInfoSerializer singleton through serializer().
 */
package l8;

import kotlinx.serialization.KSerializer;

public final class VisaInfoSerializerCompanion {
    public final KSerializer serializer() {
        return VisaInfoSerializer.INSTANCE;
    }
}
