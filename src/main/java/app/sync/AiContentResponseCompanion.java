/*
 * Returns the one shared AiContentResponseSerializer instance from serializer().
 */
package app.sync;

import xd.KSerializer;

public final class AiContentResponseCompanion {
    public final KSerializer serializer() {
        return AiContentResponseSerializer.INSTANCE;
    }
}
