/*
 * Runs a batch write of a list on the connection passed to invoke, picks the DAO adapter by
 * variant, and returns Unit.
 */
package app.data.queries2;

import ad.Function1;
import b6.DbConnection;
import mc.Unit;

import java.util.List;

public final class ListWriteAction implements Function1 {
   public final int variant;
   public final ListDaoHolder dao;
   public final List items;

   public ListWriteAction(ListDaoHolder dao, List items, int variant) {
      this.variant = variant;
      this.dao = dao;
      this.items = items;
   }

   @Override
   public final Object invoke(Object arg) {
      int variant = this.variant;
      DbConnection connection = (DbConnection) arg;
      // Variant 1 writes through lineItemAdapter. Variant 0 and any other value both call
      // insertAdapter.insertAll, so an unknown variant still inserts.
      switch (variant) {
         case 0: {
            dao.insertAdapter.insertAll(connection, (Iterable) items);
            break;
         }
         case 1: {
            dao.lineItemAdapter.writeAll(connection, (Iterable) items);
            break;
         }
         default: {
            dao.insertAdapter.insertAll(connection, (Iterable) items);
            break;
         }
      }
      return Unit.INSTANCE;
   }
}
