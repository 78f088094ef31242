/*
 * Converts PublicProfile values to and from any kotlinx.serialization format as a structure with
 * one optional string element, userAppwriteId. The static initializer creates the shared INSTANCE
 * and the descriptor returned by getDescriptor. deserialize reads the element and a presence mask
 * and passes both to PublicProfile's mask-taking constructor. serialize relies on PublicProfile's
 * static writer for the field.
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

import com.selnenix.app.ui.navigation.PublicProfile;

public final class PublicProfileSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final PublicProfileSerializer INSTANCE;

    static {
        // INSTANCE is assigned inside the descriptor call. The count 1 must match the single
        // addElement, and its true flag marks the element optional.
        final PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("com.selnenix.app.ui.navigation.PublicProfile", INSTANCE = new PublicProfileSerializer(), 1);
        descriptor2.addElement("userAppwriteId", true);
        descriptor = descriptor2;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        final KSerializer<?>[] serializerArray = new KSerializer<?>[1];
        // Slot 0 must serve element 0, userAppwriteId.
        serializerArray[0] = StringSerializer.INSTANCE;
        return serializerArray;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        final SerialDescriptor descriptor2 = getDescriptor();

        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        int reading = 1;
        int mask = 0;
        String userAppwriteId = null;
        while (reading != 0) {
            final int index = beginStructure.decodeElementIndex(descriptor2);
            // -1 is the decoder's signal that the structure is exhausted.
            if (index == -1) {
                reading = 0;
            }
            else {
                // An index other than 0 is not described here and throws.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                userAppwriteId = beginStructure.decodeStringElement(descriptor2, 0);
                // A present element gives mask 1. An absent one leaves mask 0 and userAppwriteId
                // null.
                mask |= 1;
            }
        }
        // endStructure runs after the loop so the decoder can close the structure.
        beginStructure.endStructure(descriptor2);
        return new PublicProfile(mask, userAppwriteId, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A value of any other type throws ClassCastException at this cast.
        final PublicProfile self = ((PublicProfile)value);
        final SerialDescriptor serialDesc = getDescriptor();

        final CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
        PublicProfile.write$Self$app_release(self, beginStructure, serialDesc);
        beginStructure.endStructure(serialDesc);
    }
}
