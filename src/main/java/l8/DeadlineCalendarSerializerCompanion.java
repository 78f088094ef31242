/*
 * Exposes the shared DeadlineCalendarSerializer singleton through serializer().
 */
package l8;

import kotlinx.serialization.KSerializer;

public final class DeadlineCalendarSerializerCompanion {
    public final KSerializer serializer() {
        return DeadlineCalendarSerializer.INSTANCE;
    }
}
