/*
 * Exposes the shared DeadlineDetailSerializer singleton through serializer().
 */
package l8;

import kotlinx.serialization.KSerializer;

public final class DeadlineDetailSerializerCompanion {
    public final KSerializer serializer() {
        return DeadlineDetailSerializer.INSTANCE;
    }
}
