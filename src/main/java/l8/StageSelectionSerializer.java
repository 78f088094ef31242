/*
 * Converts StageSelection values to and from any kotlinx.serialization format as a structure with
 * one optional string element, userId. The static initializer creates the single INSTANCE and the
 * descriptor every method shares. Decoding fills userId and a presence mask and builds
 * StageSelection through its mask-taking constructor. Encoding calls StageSelection's static
 * writer inside a structure.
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

import com.selnenix.app.ui.navigation.StageSelection;

public final class StageSelectionSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final StageSelectionSerializer INSTANCE;

    static {
        // INSTANCE is created within the descriptor constructor. The count 1 must equal the one
        // addElement, whose true flag lets userId be omitted.
        final PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("com.selnenix.app.ui.navigation.StageSelection", INSTANCE = new StageSelectionSerializer(), 1);
        descriptor2.addElement("userId", true);
        descriptor = descriptor2;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        final KSerializer<?>[] serializerArray = new KSerializer<?>[1];
        // Position 0 must serve element 0, userId.
        serializerArray[0] = StringSerializer.INSTANCE;
        return serializerArray;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        final SerialDescriptor descriptor2 = getDescriptor();

        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        int reading = 1;
        int mask = 0;
        String userId = null;
        while (reading != 0) {
            final int index = beginStructure.decodeElementIndex(descriptor2);
            // -1 ends the loop once the decoder reports no more elements.
            if (index == -1) {
                reading = 0;
            }
            else {
                // Only index 0 is valid; anything else raises UnknownFieldException.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                userId = beginStructure.decodeStringElement(descriptor2, 0);
                // With userId present the mask is 1. With userId absent the mask is 0 and userId
                // is null. A duplicated element keeps its last value.
                mask |= 1;
            }
        }
        // endStructure must follow the loop to close the opened structure.
        beginStructure.endStructure(descriptor2);
        return new StageSelection(mask, userId, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Passing anything but a StageSelection throws ClassCastException here.
        final StageSelection self = ((StageSelection)value);
        final SerialDescriptor serialDesc = getDescriptor();

        final CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
        StageSelection.write$Self$app_release(self, beginStructure, serialDesc);
        beginStructure.endStructure(serialDesc);
    }
}
