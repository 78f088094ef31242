/*
 * Converts CompleteProfile values to and from any kotlinx.serialization format as a structure with
 * two optional string elements: userId at index 0 and provider at index 1. The static initializer
 * builds one shared INSTANCE and the descriptor that every method reads. deserialize gathers
 * elements into locals and a presence mask, then hands both to CompleteProfile's mask-taking
 * constructor. serialize leaves the field writing to CompleteProfile's own static writer.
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

import com.selnenix.app.ui.navigation.CompleteProfile;

public final class CompleteProfileSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final CompleteProfileSerializer INSTANCE;

    static {
        // INSTANCE is assigned inside the descriptor constructor call. The element count 2 must
        // equal the number of addElement calls below, and their true flag marks each element
        // optional.
        final PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("com.selnenix.app.ui.navigation.CompleteProfile", INSTANCE = new CompleteProfileSerializer(), 2);
        descriptor2.addElement("userId", true);
        descriptor2.addElement("provider", true);
        descriptor = descriptor2;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // Array positions must follow element indices: position 0 serves userId and position 1
        // serves provider.
        return new KSerializer<?>[] { StringSerializer.INSTANCE, StringSerializer.INSTANCE };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        final SerialDescriptor descriptor2 = getDescriptor();

        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        int reading = 1;
        int mask = 0;
        String userId = null;
        String provider = null;
        while (reading != 0) {
            final int index = beginStructure.decodeElementIndex(descriptor2);
            // -1 is the decoder's end-of-structure signal and the only normal exit from the loop.
            if (index == -1) {
                reading = 0;
            }
            else if (index == 0) {
                userId = beginStructure.decodeStringElement(descriptor2, 0);
                mask |= 1;
            }
            else {
                if (index != 1) {
                    // Any index other than 0 or 1 is not in this descriptor, so decoding stops
                    // here.
                    throw new UnknownFieldException(index);
                }
                provider = beginStructure.decodeStringElement(descriptor2, 1);
                // Each element sets its own bit. Input with only provider gives mask 2, and input
                // with both gives 3. A repeated element overwrites the earlier value and leaves
                // the mask unchanged.
                mask |= 2;
            }
        }
        beginStructure.endStructure(descriptor2);
        // An omitted element reaches the constructor as null with its mask bit clear.
        return new CompleteProfile(mask, userId, provider, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Passing any value that is not a CompleteProfile makes this cast throw
        // ClassCastException.
        final CompleteProfile self = ((CompleteProfile)value);
        final SerialDescriptor serialDesc = getDescriptor();

        final CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
        CompleteProfile.write$Self$app_release(self, beginStructure, serialDesc);
        beginStructure.endStructure(serialDesc);
    }
}
