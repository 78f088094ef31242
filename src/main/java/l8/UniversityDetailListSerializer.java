/*
 * Converts UniversityDetailList values to and from any kotlinx.serialization format as a structure
 * with one optional int element, countryId. The static initializer builds the single INSTANCE and
 * its descriptor, which every method reads through getDescriptor. deserialize reads countryId and
 * a presence mask into UniversityDetailList's mask-taking constructor. serialize delegates field
 * output to UniversityDetailList's static writer, bracketed by beginStructure and endStructure.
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

import com.selnenix.app.ui.navigation.UniversityDetailList;

public final class UniversityDetailListSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final UniversityDetailListSerializer INSTANCE;

    static {
        // INSTANCE is assigned inside the descriptor constructor. The count 1 must match the
        // single addElement, whose true flag marks countryId optional.
        final PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("com.selnenix.app.ui.navigation.UniversityDetailList", INSTANCE = new UniversityDetailListSerializer(), 1);
        descriptor2.addElement("countryId", true);
        descriptor = descriptor2;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        final KSerializer<?>[] serializerArray = new KSerializer<?>[1];
        // Slot 0 must serve element 0, countryId, as an int.
        serializerArray[0] = IntSerializer.INSTANCE;
        return serializerArray;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        final SerialDescriptor descriptor2 = getDescriptor();

        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        int reading = 1;
        int mask = 0;
        int countryId = 0;
        while (reading != 0) {
            final int index = beginStructure.decodeElementIndex(descriptor2);
            // -1 means the decoder has no more elements to report.
            if (index == -1) {
                reading = 0;
            }
            else {
                // Any index other than 0 is unknown and stops decoding.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                countryId = beginStructure.decodeIntElement(descriptor2, 0);
                // countryId starts at 0. Absent input therefore gives 0 with mask 0, and an
                // explicit 0 gives mask 1, which keeps the two cases apart.
                mask |= 1;
            }
        }
        beginStructure.endStructure(descriptor2);
        // The null cast to SerializationConstructorMarker chooses the constructor overload that
        // takes the marker.
        return new UniversityDetailList(mask, countryId, (SerializationConstructorMarker) null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A non-UniversityDetailList value throws ClassCastException at this cast.
        final UniversityDetailList self = ((UniversityDetailList)value);
        final SerialDescriptor serialDesc = getDescriptor();

        final CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
        UniversityDetailList.write$Self$app_release(self, beginStructure, serialDesc);
        beginStructure.endStructure(serialDesc);
    }
}
