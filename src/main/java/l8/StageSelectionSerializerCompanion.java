/*
 * Exposes the shared StageSelectionSerializer singleton through serializer().
 */
package l8;

import kotlinx.serialization.KSerializer;

public final class StageSelectionSerializerCompanion {
    public final KSerializer serializer() {
        return StageSelectionSerializer.INSTANCE;
    }
}
