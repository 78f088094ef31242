/*
 * Converts AiRepositoryImpl.FlatAiContentRequest to and from a four-element structure: task,
 * prompt and tier as strings, then a nested userData object. The descriptor is built once in the
 * static block and shared by every method of the single INSTANCE. Reading walks the indices the
 * decoder reports and hands userData to UserDataSerializer, so the two serializers have to agree
 * on the UserData layout. Writing goes through the model's write$Self$app_release inside one
 * beginStructure and endStructure pair.
 */
package app.sync;

import ae.CompositeDecoder;
import ae.CompositeEncoder;
import ae.Decoder;
import be.GeneratedSerializer;
import be.PluginGeneratedSerialDescriptor;
import be.StringSerializer;
import com.selnenix.app.data.repository.AiRepositoryImpl;
import ue.IconResolver;
import xd.KSerializer;
import xd.UnknownFieldException;
import zd.SerialDescriptor;

public final class FlatAiContentRequestSerializer implements GeneratedSerializer {
    public static final FlatAiContentRequestSerializer INSTANCE = new FlatAiContentRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The addElement order sets the indices used below, task 0, prompt 1, tier 2 and userData
        // 3, and must match the count 4.
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.selnenix.app.data.repository.AiRepositoryImpl.FlatAiContentRequest", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.addElement("task", false);
        pluginGeneratedSerialDescriptor.addElement("prompt", false);
        pluginGeneratedSerialDescriptor.addElement("tier", false);
        pluginGeneratedSerialDescriptor.addElement("userData", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = FlatAiContentRequestSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        int seen = 0;
        String task = null;
        String prompt = null;
        String tier = null;
        AiRepositoryImpl.UserData userData = null;
        int reading = 1;
        // Stops once decodeElementIndex returns -1; an index outside -1 to 3 throws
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
                            // userData is read through UserDataSerializer, with the value decoded
                            // so far passed in as its previous value.
                            userData = (AiRepositoryImpl.UserData) beginStructure.decodeSerializableElement(descriptor, 3, UserDataSerializer.INSTANCE, userData);
                            seen |= 8;
                            continue;
                        }
                        tier = beginStructure.decodeStringElement(descriptor, 2);
                        // seen collects one bit per element: all four present gives 1|2|4|8 = 15,
                        // while a missing tier leaves 11.
                        seen |= 4;
                        continue;
                    }
                    prompt = beginStructure.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    continue;
                }
                task = beginStructure.decodeStringElement(descriptor, 0);
                seen |= 1;
                continue;
            }
            reading = 0;
        }
        beginStructure.endStructure(descriptor);
        return new AiRepositoryImpl.FlatAiContentRequest(seen, task, prompt, tier, userData, null);
    }

    @Override
    public final KSerializer[] childSerializers() {
        final StringSerializer instance = StringSerializer.INSTANCE;
        // The order matches the descriptor: three string serializers, then UserDataSerializer for
        // element 3; none is wrapped with PartnerFormLambda.nullable.
        return new KSerializer[] { instance, instance, instance, UserDataSerializer.INSTANCE };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return FlatAiContentRequestSerializer.descriptor;
    }

    @Override
    public final void serialize(final IconResolver iconResolver, final Object o) {
        AiRepositoryImpl.FlatAiContentRequest flatAiContentRequest = (AiRepositoryImpl.FlatAiContentRequest)o;
        final SerialDescriptor descriptor = FlatAiContentRequestSerializer.descriptor;
        final CompositeEncoder beginStructure = iconResolver.beginStructure(descriptor);
        AiRepositoryImpl.FlatAiContentRequest.write$Self$app_release(flatAiContentRequest, beginStructure, descriptor);
        beginStructure.endStructure(descriptor);
    }
}
