/*
 * Converts DeadlineDetail values to and from any kotlinx.serialization format as a structure with
 * one optional int element, deadlineId. The static initializer builds the single INSTANCE and its
 * descriptor, which getDescriptor supplies to the other methods. deserialize reads deadlineId and
 * a presence mask and feeds both to DeadlineDetail's mask-taking constructor. serialize wraps
 * DeadlineDetail's static writer in beginStructure and endStructure.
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

import com.selnenix.app.ui.navigation.DeadlineDetail;

public final class DeadlineDetailSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final DeadlineDetailSerializer INSTANCE;

    static {
        // INSTANCE is created within the descriptor constructor. The element count 1 must equal
        // the one addElement, whose true flag allows deadlineId to be omitted.
        final PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("com.selnenix.app.ui.navigation.DeadlineDetail", INSTANCE = new DeadlineDetailSerializer(), 1);
        descriptor2.addElement("deadlineId", true);
        descriptor = descriptor2;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        final KSerializer<?>[] serializerArray = new KSerializer<?>[1];
        // Slot 0 must serve element 0, deadlineId, as an int.
        serializerArray[0] = IntSerializer.INSTANCE;
        return serializerArray;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        final SerialDescriptor descriptor2 = getDescriptor();

        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        int reading = 1;
        int mask = 0;
        int deadlineId = 0;
        while (reading != 0) {
            final int index = beginStructure.decodeElementIndex(descriptor2);
            // -1 tells the loop that no elements remain.
            if (index == -1) {
                reading = 0;
            }
            else {
                // Any index other than 0 throws UnknownFieldException.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                deadlineId = beginStructure.decodeIntElement(descriptor2, 0);
                // deadlineId defaults to 0. Absent input gives 0 with mask 0, while an explicit 0
                // gives mask 1, so the two stay distinguishable.
                mask |= 1;
            }
        }
        beginStructure.endStructure(descriptor2);
        // The null marker argument, cast to SerializationConstructorMarker, selects the
        // constructor overload that takes it.
        return new DeadlineDetail(mask, deadlineId, (SerializationConstructorMarker) null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A value of another type throws ClassCastException here.
        final DeadlineDetail self = ((DeadlineDetail)value);
        final SerialDescriptor serialDesc = getDescriptor();

        final CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
        DeadlineDetail.write$Self$app_release(self, beginStructure, serialDesc);
        beginStructure.endStructure(serialDesc);
    }
}
