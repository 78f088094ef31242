/*
 * Converts ProSop values to and from any kotlinx.serialization format as a structure with one
 * optional string element, featureId. The static initializer creates the single INSTANCE and its
 * descriptor, and every method reads that descriptor. deserialize collects featureId and a
 * presence mask for ProSop's mask-taking constructor. serialize hands field writing to ProSop's
 * static writer.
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

import com.selnenix.app.ui.navigation.ProSop;

public final class ProSopSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final ProSopSerializer INSTANCE;

    static {
        // INSTANCE is built inside the descriptor constructor. The count 1 must equal the lone
        // addElement, whose true flag makes featureId optional.
        PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("com.selnenix.app.ui.navigation.ProSop", INSTANCE = new ProSopSerializer(), 1);
        descriptor2.addElement("featureId", true);
        descriptor = descriptor2;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        KSerializer<?>[] serializerArray = new KSerializer<?>[1];
        // Position 0 must serve element 0, featureId.
        serializerArray[0] = StringSerializer.INSTANCE;
        return serializerArray;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        int reading = 1;
        int mask = 0;
        String featureId = null;
        while (reading != 0) {
            int index = beginStructure.decodeElementIndex(descriptor2);
            if (index == -1) {
                reading = 0;
                // Once reading is 0, continue re-tests the loop condition, so the loop exits
                // without reaching the index check.
                continue;
            }
            if (index != 0) {
                // Any index other than 0 is unknown and stops decoding.
                throw new UnknownFieldException(index);
            }
            featureId = beginStructure.decodeStringElement(descriptor2, 0);
            // A present featureId sets mask to 1. Without it the mask is 0 and featureId is null.
            mask |= 1;
        }
        beginStructure.endStructure(descriptor2);
        return new ProSop(mask, featureId, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Any non-ProSop value makes this cast throw ClassCastException.
        ProSop self = (ProSop)value;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        ProSop.write$Self$app_release(self, beginStructure, descriptor2);
        beginStructure.endStructure(descriptor2);
    }
}
