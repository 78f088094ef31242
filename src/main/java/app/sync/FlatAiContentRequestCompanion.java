/*
 * Returns the one shared FlatAiContentRequestSerializer instance from serializer().
 */
package app.sync;

import xd.KSerializer;

public final class FlatAiContentRequestCompanion {
    public final KSerializer serializer() {
        return FlatAiContentRequestSerializer.INSTANCE;
    }
}
