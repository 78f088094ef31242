/*
 * Converts ConsultantBooking values to and from any kotlinx.serialization format as a structure
 * with one optional int element, consultantId. The static initializer creates the single INSTANCE
 * and the descriptor that getDescriptor returns to every other method. Decoding reads the element
 * into a local and a presence mask and builds ConsultantBooking through its mask-taking
 * constructor. Encoding defers to ConsultantBooking's static writer between beginStructure and
 * endStructure.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import com.selnenix.app.ui.navigation.ConsultantBooking;

public final class ConsultantBookingSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final ConsultantBookingSerializer INSTANCE;

    static {
        // INSTANCE is created inside the descriptor call. The count 1 must match the single
        // addElement, whose true flag lets input omit consultantId.
        final PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("com.selnenix.app.ui.navigation.ConsultantBooking", INSTANCE = new ConsultantBookingSerializer(), 1);
        descriptor2.addElement("consultantId", true);
        descriptor = descriptor2;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        final KSerializer<?>[] serializerArray = new KSerializer<?>[1];
        // Slot 0 must hold the serializer for element 0, consultantId.
        serializerArray[0] = IntSerializer.INSTANCE;
        return serializerArray;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        final SerialDescriptor descriptor2 = getDescriptor();

        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        int reading = 1;
        int mask = 0;
        int consultantId = 0;
        while (reading != 0) {
            final int index = beginStructure.decodeElementIndex(descriptor2);
            // -1 from decodeElementIndex means no elements remain.
            if (index == -1) {
                reading = 0;
            }
            else {
                // Only index 0 exists, so any other index raises UnknownFieldException.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                consultantId = beginStructure.decodeIntElement(descriptor2, 0);
                // consultantId starts at 0, so absent input yields 0 with mask 0. An explicit 0
                // yields mask 1, which lets the two cases be told apart.
                mask |= 1;
            }
        }
        beginStructure.endStructure(descriptor2);
        // The cast on null picks the constructor overload whose last parameter is
        // SerializationConstructorMarker.
        return new ConsultantBooking(mask, consultantId, (SerializationConstructorMarker) null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Any other value type makes this cast throw ClassCastException.
        final ConsultantBooking self = ((ConsultantBooking)value);
        final SerialDescriptor serialDesc = getDescriptor();

        final CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
        ConsultantBooking.write$Self$app_release(self, beginStructure, serialDesc);
        beginStructure.endStructure(serialDesc);
    }
}
