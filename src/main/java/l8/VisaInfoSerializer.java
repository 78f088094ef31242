/*
 * Converts VisaInfo values to and from any kotlinx.serialization format as a structure with one
 * optional string element, userId. The static initializer builds the single INSTANCE and the
 * descriptor used by every method. deserialize gathers userId and a presence mask for VisaInfo's
 * mask-taking constructor. serialize relies on VisaInfo's static writer for the field.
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

import com.selnenix.app.ui.navigation.VisaInfo;

public final class VisaInfoSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final VisaInfoSerializer INSTANCE;

    static {
        // INSTANCE is assigned inside the descriptor call. The count 1 must match the lone
        // addElement, whose true flag marks userId optional.
        final PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("com.selnenix.app.ui.navigation.VisaInfo", INSTANCE = new VisaInfoSerializer(), 1);
        descriptor2.addElement("userId", true);
        descriptor = descriptor2;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        final KSerializer<?>[] serializerArray = new KSerializer<?>[1];
        // Slot 0 must serve element 0, userId.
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
            // -1 tells the loop the decoder has finished.
            if (index == -1) {
                reading = 0;
            }
            else {
                // Only element 0 exists; any other index throws.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                userId = beginStructure.decodeStringElement(descriptor2, 0);
                // A present userId gives mask 1. An absent one leaves mask 0 and userId null.
                mask |= 1;
            }
        }
        // endStructure closes the structure only once the loop has seen -1.
        beginStructure.endStructure(descriptor2);
        return new VisaInfo(mask, userId, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Passing a non-VisaInfo value throws ClassCastException here.
        final VisaInfo self = ((VisaInfo)value);
        final SerialDescriptor serialDesc = getDescriptor();

        final CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
        VisaInfo.write$Self$app_release(self, beginStructure, serialDesc);
        beginStructure.endStructure(serialDesc);
    }
}
