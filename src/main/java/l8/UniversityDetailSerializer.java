/*
 * Converts UniversityDetail values to and from any kotlinx.serialization format as a structure
 * with one optional int element, universityId. The static initializer creates the shared INSTANCE
 * and the descriptor that all methods read. Decoding stores universityId and a presence mask and
 * passes both to UniversityDetail's mask-taking constructor. Encoding hands field writing to
 * UniversityDetail's static writer.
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

import com.selnenix.app.ui.navigation.UniversityDetail;

public final class UniversityDetailSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final UniversityDetailSerializer INSTANCE;

    static {
        // INSTANCE is created inside the descriptor call. The count 1 must equal the single
        // addElement, whose true flag allows universityId to be omitted.
        final PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("com.selnenix.app.ui.navigation.UniversityDetail", INSTANCE = new UniversityDetailSerializer(), 1);
        descriptor2.addElement("universityId", true);
        descriptor = descriptor2;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        final KSerializer<?>[] serializerArray = new KSerializer<?>[1];
        // Position 0 must serve element 0, universityId.
        serializerArray[0] = IntSerializer.INSTANCE;
        return serializerArray;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        final SerialDescriptor descriptor2 = getDescriptor();

        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        int reading = 1;
        int mask = 0;
        int universityId = 0;
        while (reading != 0) {
            final int index = beginStructure.decodeElementIndex(descriptor2);
            // -1 is the end-of-structure signal and the loop's only normal exit.
            if (index == -1) {
                reading = 0;
            }
            else {
                // An index other than 0 is not in this descriptor, so decoding throws.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                universityId = beginStructure.decodeIntElement(descriptor2, 0);
                // universityId defaults to 0. Missing input gives 0 with mask 0, while an explicit
                // 0 gives mask 1.
                mask |= 1;
            }
        }
        beginStructure.endStructure(descriptor2);
        // Casting null to SerializationConstructorMarker selects the marker-taking constructor
        // overload.
        return new UniversityDetail(mask, universityId, (SerializationConstructorMarker) null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Any other value type makes this cast throw ClassCastException.
        final UniversityDetail self = ((UniversityDetail)value);
        final SerialDescriptor serialDesc = getDescriptor();

        final CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
        UniversityDetail.write$Self$app_release(self, beginStructure, serialDesc);
        beginStructure.endStructure(serialDesc);
    }
}
