/*
 * Exposes the shared MarketPageSerializer singleton through serializer().
 */
package l8;

import kotlinx.serialization.KSerializer;

public final class MarketPageSerializerCompanion {
    public final KSerializer serializer() {
        return MarketPageSerializer.INSTANCE;
    }
}
