/*
 * Converts AiRepositoryImpl.FlatResumeRequest to and from a four-element structure of task,
 * templateId, focus and a nested userData. One descriptor, built in the static block, serves every
 * method of the shared INSTANCE. Reading dispatches on each index the decoder reports: task and
 * templateId are read as plain strings, focus through the decoder's c method and userData through
 * UserDataSerializer. It then builds the model from these values and a bit mask. Writing is
 * delegated to the model's write$Self$app_release.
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

public final class FlatResumeRequestSerializer implements GeneratedSerializer {
    public static final FlatResumeRequestSerializer INSTANCE = new FlatResumeRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Indices follow the addElement order, task 0, templateId 1, focus 2 and userData 3, which
        // is what the branches in deserialize test.
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.selnenix.app.data.repository.AiRepositoryImpl.FlatResumeRequest", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.addElement("task", false);
        pluginGeneratedSerialDescriptor.addElement("templateId", false);
        pluginGeneratedSerialDescriptor.addElement("focus", false);
        pluginGeneratedSerialDescriptor.addElement("userData", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = FlatResumeRequestSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        int seen = 0;
        String task = null;
        String templateId = null;
        String focus = null;
        AiRepositoryImpl.UserData userData = null;
        int reading = 1;
        // Runs until decodeElementIndex returns -1; any index outside -1 to 3 throws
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
                            userData = (AiRepositoryImpl.UserData) beginStructure.decodeSerializableElement(descriptor, 3, UserDataSerializer.INSTANCE, userData);
                            seen |= 8;
                            continue;
                        }
                        final StringSerializer instance = StringSerializer.INSTANCE;
                        // The earlier focus value goes in, and the result is cast back to String.
                        focus = (String) beginStructure.c(descriptor, 2, focus);
                        // Each branch sets its own bit in seen; with focus absent the mask is
                        // 1|2|8 = 11, with all four present it is 15.
                        seen |= 4;
                        continue;
                    }
                    templateId = beginStructure.decodeStringElement(descriptor, 1);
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
        return new AiRepositoryImpl.FlatResumeRequest(seen, task, templateId, focus, userData, null);
    }

    @Override
    public final KSerializer[] childSerializers() {
        final StringSerializer instance = StringSerializer.INSTANCE;
        // Only focus, element 2, is passed through PartnerFormLambda.nullable; the order has to
        // match the descriptor's indices.
        return new KSerializer[] { instance, instance, PartnerFormLambda.nullable((KSerializer)instance), UserDataSerializer.INSTANCE };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return FlatResumeRequestSerializer.descriptor;
    }

    @Override
    public final void serialize(final IconResolver iconResolver, final Object o) {
        AiRepositoryImpl.FlatResumeRequest flatResumeRequest = (AiRepositoryImpl.FlatResumeRequest)o;
        final SerialDescriptor descriptor = FlatResumeRequestSerializer.descriptor;
        final CompositeEncoder beginStructure = iconResolver.beginStructure(descriptor);
        // The model writes its own elements into the structure opened just above, and endStructure
        // closes it.
        AiRepositoryImpl.FlatResumeRequest.write$Self$app_release(flatResumeRequest, beginStructure, descriptor);
        beginStructure.endStructure(descriptor);
    }
}
