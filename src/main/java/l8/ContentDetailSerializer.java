/*
 * Converts ContentDetail values to and from any kotlinx.serialization format as a structure with
 * one optional string element, contentId. A static initializer builds the shared INSTANCE and its
 * descriptor, and all four methods read that descriptor through getDescriptor. deserialize
 * collects the element and a presence mask for ContentDetail's mask-taking constructor. serialize
 * hands field writing to ContentDetail's static writer.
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

import com.selnenix.app.ui.navigation.ContentDetail;

public final class ContentDetailSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final ContentDetailSerializer INSTANCE;

    static {
        // INSTANCE is assigned within the descriptor constructor call. The element count 1 must
        // equal the one addElement below, whose true flag marks contentId optional.
        final PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("com.selnenix.app.ui.navigation.ContentDetail", INSTANCE = new ContentDetailSerializer(), 1);
        descriptor2.addElement("contentId", true);
        descriptor = descriptor2;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        final KSerializer<?>[] serializerArray = new KSerializer<?>[1];
        // Index 0 of this array must serve element 0, contentId.
        serializerArray[0] = StringSerializer.INSTANCE;
        return serializerArray;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        final SerialDescriptor descriptor2 = getDescriptor();

        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        int reading = 1;
        int mask = 0;
        String contentId = null;
        while (reading != 0) {
            final int index = beginStructure.decodeElementIndex(descriptor2);
            // -1 signals the end of the structure and ends the loop.
            if (index == -1) {
                reading = 0;
            }
            else {
                // An index outside this descriptor aborts decoding.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                contentId = beginStructure.decodeStringElement(descriptor2, 0);
                // Bit 1 records presence. Input without contentId gives mask 0 and a null value;
                // input with it gives mask 1.
                mask |= 1;
            }
        }
        // endStructure must follow the loop so the decoder closes the structure it opened.
        beginStructure.endStructure(descriptor2);
        return new ContentDetail(mask, contentId, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A value of any other type makes this cast throw ClassCastException.
        final ContentDetail self = ((ContentDetail)value);
        final SerialDescriptor serialDesc = getDescriptor();

        final CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
        ContentDetail.write$Self$app_release(self, beginStructure, serialDesc);
        beginStructure.endStructure(serialDesc);
    }
}
