/*
 * Exposes the shared ConsultantBookingSerializer singleton through serializer().
 */
package l8;

import kotlinx.serialization.KSerializer;

public final class ConsultantBookingSerializerCompanion {
    public final KSerializer serializer() {
        return ConsultantBookingSerializer.INSTANCE;
    }
}
