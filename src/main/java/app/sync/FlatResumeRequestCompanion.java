/*
 * Returns the one shared FlatResumeRequestSerializer instance from serializer().
 */
package app.sync;

import xd.KSerializer;

public final class FlatResumeRequestCompanion {
    public final KSerializer serializer() {
        return FlatResumeRequestSerializer.INSTANCE;
    }
}
