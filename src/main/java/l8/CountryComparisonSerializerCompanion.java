/*
 * Exposes the shared CountryComparisonSerializer singleton through serializer().
 */
package l8;

import kotlinx.serialization.KSerializer;

public final class CountryComparisonSerializerCompanion {
    public final KSerializer serializer() {
        return CountryComparisonSerializer.INSTANCE;
    }
}
