/*
 * Converts MarketPage values to and from any kotlinx.serialization format as a structure with one
 * optional string element, encodedUrl. The static initializer creates the shared INSTANCE and the
 * descriptor every method reads. Decoding takes the string as-is, along with a presence mask, into
 * MarketPage's mask-taking constructor. Encoding defers to MarketPage's static writer.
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

import com.selnenix.app.ui.navigation.MarketPage;

public final class MarketPageSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final MarketPageSerializer INSTANCE;

    static {
        // INSTANCE is assigned inside the descriptor call. The count 1 must match the single
        // addElement, whose true flag marks encodedUrl optional.
        final PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("com.selnenix.app.ui.navigation.MarketPage", INSTANCE = new MarketPageSerializer(), 1);
        descriptor2.addElement("encodedUrl", true);
        descriptor = descriptor2;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        final KSerializer<?>[] serializerArray = new KSerializer<?>[1];
        // Slot 0 must serve element 0, encodedUrl.
        serializerArray[0] = StringSerializer.INSTANCE;
        return serializerArray;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        final SerialDescriptor descriptor2 = getDescriptor();

        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        int reading = 1;
        int mask = 0;
        String encodedUrl = null;
        while (reading != 0) {
            final int index = beginStructure.decodeElementIndex(descriptor2);
            // -1 marks the end of the structure.
            if (index == -1) {
                reading = 0;
            }
            else {
                // Only element 0 is valid; any other index aborts decoding.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                encodedUrl = beginStructure.decodeStringElement(descriptor2, 0);
                // The string is stored exactly as decoded. Presence sets mask 1, and absence
                // leaves mask 0 with a null value.
                mask |= 1;
            }
        }
        // endStructure must follow the loop to close the opened structure.
        beginStructure.endStructure(descriptor2);
        return new MarketPage(mask, encodedUrl, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Passing a non-MarketPage value throws ClassCastException at this cast.
        final MarketPage self = ((MarketPage)value);
        final SerialDescriptor serialDesc = getDescriptor();

        final CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
        MarketPage.write$Self$app_release(self, beginStructure, serialDesc);
        beginStructure.endStructure(serialDesc);
    }
}
