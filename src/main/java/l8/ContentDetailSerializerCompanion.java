/*
 * Exposes the shared ContentDetailSerializer singleton through serializer().
 */
package l8;

import kotlinx.serialization.KSerializer;

public final class ContentDetailSerializerCompanion {
    public final KSerializer serializer() {
        return ContentDetailSerializer.INSTANCE;
    }
}
