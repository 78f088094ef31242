/*
 * Writes one Report on the connection passed to invoke and returns Unit. Variant 0 goes through
 * the holder's insert adapter and every other variant through its upsert adapter.
 */
package app.data.queries2;

import ad.Function1;
import b6.DbConnection;
import com.selnenix.app.data.model.Report;
import mc.Unit;

public final class ReportWriteAction implements Function1 {
   public final int variant;
   public final ReportDaoHolder dao;
   public final Report report;

   public ReportWriteAction(ReportDaoHolder dao, Report report, int variant) {
      this.variant = variant;
      this.dao = dao;
      this.report = report;
   }

   @Override
   public final Object invoke(Object arg) {
      int variant = this.variant;
      DbConnection connection = (DbConnection) arg;
      // Any variant other than 0, not only 1, reaches upsertAdapter.
      switch (variant) {
         case 0: {
            dao.insertAdapter.insert(connection, report);
            break;
         }
         default: {
            dao.upsertAdapter.insert(connection, report);
            break;
         }
      }
      return Unit.INSTANCE;
   }
}
