/*
 * Converts CountryComparison values to and from any kotlinx.serialization format as a structure
 * with one optional element, countryIds, carried as a single string. The static initializer
 * creates the lone INSTANCE and the descriptor that every method reads. Decoding stores the string
 * and a presence mask and passes both to CountryComparison's mask-taking constructor. Encoding
 * calls CountryComparison's own static writer inside a structure.
 */
package l8;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import com.selnenix.app.ui.navigation.CountryComparison;

public final class CountryComparisonSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final CountryComparisonSerializer INSTANCE;

    static {
        // INSTANCE is created inside the descriptor constructor. The count 1 must match the single
        // addElement, whose true flag makes countryIds optional.
        final PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("com.selnenix.app.ui.navigation.CountryComparison", INSTANCE = new CountryComparisonSerializer(), 1);
        descriptor2.addElement("countryIds", true);
        descriptor = descriptor2;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        final KSerializer<?>[] serializerArray = new KSerializer<?>[1];
        // countryIds is read and written with StringSerializer, so it is a single string rather
        // than a list.
        serializerArray[0] = StringSerializer.INSTANCE;
        return serializerArray;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        final SerialDescriptor descriptor2 = getDescriptor();

        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        int reading = 1;
        int mask = 0;
        String countryIds = null;
        while (reading != 0) {
            final int index = beginStructure.decodeElementIndex(descriptor2);
            // -1 means the decoder has no further elements.
            if (index == -1) {
                reading = 0;
            }
            else {
                // Only element 0 is known; any other index throws.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                countryIds = beginStructure.decodeStringElement(descriptor2, 0);
                // A present countryIds sets mask to 1. When it is absent the mask stays 0 and the
                // value stays null.
                mask |= 1;
            }
        }
        // endStructure closes the structure only after the loop has finished.
        beginStructure.endStructure(descriptor2);
        return new CountryComparison(mask, countryIds, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Passing anything but a CountryComparison throws ClassCastException at this cast.
        final CountryComparison self = ((CountryComparison)value);
        final SerialDescriptor serialDesc = getDescriptor();

        final CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
        CountryComparison.write$Self$app_release(self, beginStructure, serialDesc);
        beginStructure.endStructure(serialDesc);
    }
}
