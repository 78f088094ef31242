/*
 * Converts AiRepositoryImpl.UserData to and from a four-element structure: id, name, email and
 * languageCert. The shared INSTANCE builds its descriptor once in the static block and uses it
 * throughout. The FlatAiContentRequest and FlatResumeRequest serializers also use this INSTANCE
 * for their userData element, so a change to this layout reaches both of them. Reading records
 * each element in a bit mask, and writing is delegated to the model's write$Self$app_release.
 */
package app.sync;

import ae.CompositeDecoder;
import ae.CompositeEncoder;
import ae.Decoder;
import app.interview.PartnerFormLambda;
import be.GeneratedSerializer;
import be.PluginGeneratedSerialDescriptor;
import be.StringSerializer;
import com.selnenix.app.data.repository.AiRepositoryImpl;
import ue.IconResolver;
import xd.KSerializer;
import xd.UnknownFieldException;
import zd.SerialDescriptor;

public final class UserDataSerializer implements GeneratedSerializer {
    public static final UserDataSerializer INSTANCE = new UserDataSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The addElement order gives id 0, name 1, email 2 and languageCert 3, the indices
        // deserialize branches on.
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.selnenix.app.data.repository.AiRepositoryImpl.UserData", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("email", false);
        pluginGeneratedSerialDescriptor.addElement("languageCert", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = UserDataSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        int seen = 0;
        String id = null;
        String name = null;
        String email = null;
        String languageCert = null;
        int reading = 1;
        // Stops at -1 from decodeElementIndex; any index above 3 or below -1 throws
        // UnknownFieldException.
        while (reading != 0) {
            final int index = beginStructure.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                throw new UnknownFieldException(index);
                            }
                            final StringSerializer instance = StringSerializer.INSTANCE;
                            // email and languageCert pass their previous values into c and cast
                            // the result to String, while id and name use decodeStringElement.
                            languageCert = (String) beginStructure.c(descriptor, 3, languageCert);
                            // Example: id, name and email present without languageCert gives seen
                            // 1|2|4 = 7; all four present give 15.
                            seen |= 8;
                            continue;
                        }
                        final StringSerializer instance = StringSerializer.INSTANCE;
                        email = (String) beginStructure.c(descriptor, 2, email);
                        seen |= 4;
                        continue;
                    }
                    name = beginStructure.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    continue;
                }
                id = beginStructure.decodeStringElement(descriptor, 0);
                seen |= 1;
                continue;
            }
            reading = 0;
        }
        beginStructure.endStructure(descriptor);
        return new AiRepositoryImpl.UserData(seen, id, name, email, languageCert, null);
    }

    @Override
    public final KSerializer[] childSerializers() {
        final StringSerializer instance = StringSerializer.INSTANCE;
        // Plain string serializers for id and name, and PartnerFormLambda.nullable wrappers for
        // email and languageCert, in descriptor order.
        return new KSerializer[] { instance, instance, PartnerFormLambda.nullable((KSerializer)instance), PartnerFormLambda.nullable((KSerializer)instance) };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return UserDataSerializer.descriptor;
    }

    @Override
    public final void serialize(final IconResolver iconResolver, final Object o) {
        final AiRepositoryImpl.UserData userData = (AiRepositoryImpl.UserData)o;
        final SerialDescriptor descriptor = UserDataSerializer.descriptor;
        final CompositeEncoder beginStructure = iconResolver.beginStructure(descriptor);
        // The model writes its own elements into the structure opened above, before endStructure
        // closes it.
        AiRepositoryImpl.UserData.write$Self$app_release(userData, beginStructure, descriptor);
        beginStructure.endStructure(descriptor);
    }
}
