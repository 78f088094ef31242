/*
 * Converts AiRepositoryImpl.ManagerResponse to and from a structure of a boolean ok and two
 * strings, jobId and msg. The shared INSTANCE builds its descriptor once and uses it for reading,
 * writing and getDescriptor. Reading takes elements in the order the decoder reports them and
 * records which ones arrived in a bit mask passed to the constructor. Writing is left to the
 * model's write$Self$app_release.
 */
package app.sync;

import ae.CompositeDecoder;
import ae.CompositeEncoder;
import ae.Decoder;
import app.interview.PartnerFormLambda;
import be.BooleanSerializer;
import be.GeneratedSerializer;
import be.PluginGeneratedSerialDescriptor;
import be.StringSerializer;
import com.selnenix.app.data.repository.AiRepositoryImpl;
import ue.IconResolver;
import xd.KSerializer;
import xd.UnknownFieldException;
import zd.SerialDescriptor;

public final class ManagerResponseSerializer implements GeneratedSerializer {
    public static final ManagerResponseSerializer INSTANCE = new ManagerResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.selnenix.app.data.repository.AiRepositoryImpl.ManagerResponse", INSTANCE, 3);
        // ok is added with false, while jobId and msg are added with true; indices follow this
        // order, ok 0, jobId 1, msg 2.
        pluginGeneratedSerialDescriptor.addElement("ok", false);
        pluginGeneratedSerialDescriptor.addElement("jobId", true);
        pluginGeneratedSerialDescriptor.addElement("msg", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = ManagerResponseSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        int seen = 0;
        // If ok never arrives it stays false and bit 1 of seen stays clear, so the mask, not the
        // value, shows whether ok was read.
        boolean ok = false;
        String jobId = null;
        String msg = null;
        int reading = 1;
        // Ends when decodeElementIndex returns -1; any index other than -1, 0, 1 or 2 throws
        // UnknownFieldException.
        while (reading != 0) {
            final int index = beginStructure.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            throw new UnknownFieldException(index);
                        }
                        final StringSerializer instance = StringSerializer.INSTANCE;
                        msg = (String) beginStructure.c(descriptor, 2, msg);
                        seen |= 4;
                        continue;
                    }
                    final StringSerializer instance = StringSerializer.INSTANCE;
                    // jobId, like msg, passes its earlier value into c and casts the result to
                    // String.
                    jobId = (String) beginStructure.c(descriptor, 1, jobId);
                    seen |= 2;
                    continue;
                }
                ok = beginStructure.decodeBooleanElement(descriptor, 0);
                // Example: a body with only ok and msg sets seen to 1|4 = 5.
                seen |= 1;
                continue;
            }
            reading = 0;
        }
        beginStructure.endStructure(descriptor);
        return new AiRepositoryImpl.ManagerResponse(seen, ok, jobId, msg, null);
    }

    @Override
    public final KSerializer[] childSerializers() {
        final StringSerializer instance = StringSerializer.INSTANCE;
        // BooleanSerializer for ok, then jobId and msg through PartnerFormLambda.nullable, in
        // descriptor order.
        return new KSerializer[] { BooleanSerializer.INSTANCE, PartnerFormLambda.nullable((KSerializer)instance), PartnerFormLambda.nullable((KSerializer)instance) };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return ManagerResponseSerializer.descriptor;
    }

    @Override
    public final void serialize(final IconResolver iconResolver, final Object o) {
        final AiRepositoryImpl.ManagerResponse managerResponse = (AiRepositoryImpl.ManagerResponse)o;
        final SerialDescriptor descriptor = ManagerResponseSerializer.descriptor;
        final CompositeEncoder beginStructure = iconResolver.beginStructure(descriptor);
        AiRepositoryImpl.ManagerResponse.write$Self$app_release(managerResponse, beginStructure, descriptor);
        beginStructure.endStructure(descriptor);
    }
}
