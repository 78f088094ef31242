/*
 * Converts AiRepositoryImpl.AiContentResponse to and from a two-element structure, generatedText
 * then analysis. The single INSTANCE owns a descriptor built once in the static block, and
 * deserialize, serialize and getDescriptor all use that same object. childSerializers pairs a
 * plain string serializer for element 0 with one passed through PartnerFormLambda.nullable for
 * element 1. Writing is left to the model's own write$Self$app_release, called between
 * beginStructure and endStructure.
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

public final class AiContentResponseSerializer implements GeneratedSerializer {
    public static final AiContentResponseSerializer INSTANCE = new AiContentResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The order of the addElement calls fixes the indices deserialize tests, generatedText at
        // 0 and analysis at 1, and the count 2 passed here has to match them.
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.selnenix.app.data.repository.AiRepositoryImpl.AiContentResponse", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("generatedText", false);
        pluginGeneratedSerialDescriptor.addElement("analysis", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = AiContentResponseSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        int reading = 1;
        int seen = 0;
        String generatedText = null;
        String analysis = null;
        // Reads elements in whatever order the decoder reports them until decodeElementIndex
        // returns -1; an index other than -1, 0 or 1 throws UnknownFieldException.
        while (reading != 0) {
            final int index = beginStructure.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    final StringSerializer instance = StringSerializer.INSTANCE;
                    // The earlier analysis value is handed in, and the returned object is cast to
                    // String.
                    analysis = (String) beginStructure.c(descriptor, 1, analysis);
                    seen |= 2;
                    continue;
                }
                generatedText = beginStructure.decodeStringElement(descriptor, 0);
                // seen keeps one bit per element read: generatedText alone gives 1, analysis alone
                // 2, both 3; the mask is the constructor's first argument.
                seen |= 1;
                continue;
            }
            reading = 0;
        }
        beginStructure.endStructure(descriptor);
        return new AiRepositoryImpl.AiContentResponse(seen, generatedText, analysis, null);
    }

    @Override
    public final KSerializer[] childSerializers() {
        final StringSerializer instance = StringSerializer.INSTANCE;
        return new KSerializer[] { instance, PartnerFormLambda.nullable((KSerializer)instance) };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return AiContentResponseSerializer.descriptor;
    }

    @Override
    public final void serialize(final IconResolver iconResolver, final Object o) {
        final AiRepositoryImpl.AiContentResponse aiContentResponse = (AiRepositoryImpl.AiContentResponse)o;
        final SerialDescriptor descriptor = AiContentResponseSerializer.descriptor;
        final CompositeEncoder beginStructure = iconResolver.beginStructure(descriptor);
        AiRepositoryImpl.AiContentResponse.write$Self$app_release(aiContentResponse, beginStructure, descriptor);
        beginStructure.endStructure(descriptor);
    }
}
