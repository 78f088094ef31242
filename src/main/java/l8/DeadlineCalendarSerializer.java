/*
 * Converts DeadlineCalendar values to and from any kotlinx.serialization format as a structure
 * with one optional string element, type. The static initializer sets up the shared INSTANCE and
 * the descriptor used by every method. deserialize reads type and a presence mask and constructs
 * DeadlineCalendar through its mask-taking constructor. serialize delegates field output to
 * DeadlineCalendar's static writer.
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

import com.selnenix.app.ui.navigation.DeadlineCalendar;

public final class DeadlineCalendarSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final DeadlineCalendarSerializer INSTANCE;

    static {
        // INSTANCE is assigned inside the descriptor call. The count 1 must agree with the single
        // addElement, whose true flag marks type optional.
        final PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("com.selnenix.app.ui.navigation.DeadlineCalendar", INSTANCE = new DeadlineCalendarSerializer(), 1);
        descriptor2.addElement("type", true);
        descriptor = descriptor2;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        final KSerializer<?>[] serializerArray = new KSerializer<?>[1];
        // Position 0 must serve element 0, type.
        serializerArray[0] = StringSerializer.INSTANCE;
        return serializerArray;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        final SerialDescriptor descriptor2 = getDescriptor();

        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        int reading = 1;
        int mask = 0;
        String type = null;
        while (reading != 0) {
            final int index = beginStructure.decodeElementIndex(descriptor2);
            // -1 is the decoder's done signal and the loop's only normal exit.
            if (index == -1) {
                reading = 0;
            }
            else {
                // An index beyond element 0 is unknown to this descriptor.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                type = beginStructure.decodeStringElement(descriptor2, 0);
                // With type present the mask becomes 1. When type is absent the mask stays 0 and
                // type stays null. A repeated element keeps only its last value.
                mask |= 1;
            }
        }
        // endStructure must come after the loop to close what beginStructure opened.
        beginStructure.endStructure(descriptor2);
        return new DeadlineCalendar(mask, type, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Any non-DeadlineCalendar value makes this cast throw ClassCastException.
        final DeadlineCalendar self = ((DeadlineCalendar)value);
        final SerialDescriptor serialDesc = getDescriptor();

        final CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
        DeadlineCalendar.write$Self$app_release(self, beginStructure, serialDesc);
        beginStructure.endStructure(serialDesc);
    }
}
