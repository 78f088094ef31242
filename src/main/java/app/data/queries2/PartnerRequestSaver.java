/*
 * Wraps one PartnerRequest write as a function of a DbConnection: kind 0 inserts the request
 * through the owner's insertWriter, any other kind updates it through updateWriter, and both
 * return Unit.
 */
package app.data.queries2;

import com.selnenix.app.data.model.PartnerRequest;

import ad.Function1;
import b6.DbConnection;
import mc.Unit;

public final class PartnerRequestSaver implements Function1 {
    public final int kind;
    public final BulkWriter owner;
    public final PartnerRequest request;

    public PartnerRequestSaver(BulkWriter bulkWriter, PartnerRequest partnerRequest, int i) {
        this.kind = i;
        this.owner = bulkWriter;
        this.request = partnerRequest;
    }

    @Override // ad.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((DbConnection) obj).getClass();
                this.owner.insertWriter.insert((DbConnection) obj, this.request);
                return Unit.INSTANCE;
            default:
                ((DbConnection) obj).getClass();
                this.owner.updateWriter.update((DbConnection) obj, this.request);
                return Unit.INSTANCE;
        }
    }
}
