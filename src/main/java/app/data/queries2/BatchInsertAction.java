/*
 * Hands the stored item list and a connection object to one of two members of the owner, chosen by
 * kind, and returns mc.z_2.a from either branch.
 */
package app.data.queries2;

import java.util.List;

public final class BatchInsertAction implements ad.l_2 {
    // 0 writes through owner.first, otherwise through owner.second
    public final int kind;
    public final BatchOwner owner;
    public final List itemsToInsert;

    public BatchInsertAction(BatchOwner owner, List itemsToInsert, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.itemsToInsert = itemsToInsert;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        // The argument is cast without a check, so passing anything other than a b6.a_2 throws
        // ClassCastException before any write.
        b6.a_2 connection = (b6.a_2) obj;
        switch (i) {
            case 0:
                this.owner.first.C(connection, (Iterable) this.itemsToInsert);
                return mc.z_2.a;
            default:
                this.owner.second.J(connection, (Iterable) this.itemsToInsert);
                return mc.z_2.a;
        }
    }
}
