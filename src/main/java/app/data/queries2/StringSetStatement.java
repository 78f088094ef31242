/*
 * Runs one prepared SQL statement on the connection passed to invoke and binds the set's strings
 * as positional parameters. The variant picks a branch: variants 2 and 3 bind a null element as
 * SQL NULL, and the others pass every element to bindText. Each branch prepares the statement,
 * binds, steps once and then closes. Any throwable is rethrown unchanged.
 */
package app.data.queries2;

import ad.Function1;
import b6.DbConnection;
import b6.DbStatement;
import mc.Unit;

import java.util.Iterator;
import java.util.Set;

// Binds each string of the set, in iteration order, to the prepared statement and runs it once.
public final class StringSetStatement implements Function1 {
   /**
    * Selects the binding branch in invoke. Values outside 0 to 4 take the default branch.
    */
   public final int variant;
   public final String sql;
   /**
    * The set's iteration order fixes the parameter positions. A set without a stable order binds
    * in whatever order its iterator yields.
    */
   public final Set values;

   public StringSetStatement(String sql, Set values, int variant) {
      this.variant = variant;
      this.sql = sql;
      this.values = values;
   }

   @Override
   public final Object invoke(Object arg) {
      try {
         switch (variant) {
            case 0: {
               Set values = this.values;
               DbConnection connection = (DbConnection) arg;
               // The statement is prepared before the try, so a failing prepare leaves nothing to
               // close.
               DbStatement statement = connection.prepare(sql);
               try {
                  Iterator iterator = values.iterator();
                  // Positions start at 1 and rise by one per element. For {"a", "b"} iterated in
                  // that order, "a" goes to 1 and "b" to 2.
                  int index = 1;
                  while (iterator.hasNext()) {
                     statement.bindText(index, (String) iterator.next());
                     index++;
                  }
                  // Runs once, after every element is bound. An empty set steps the statement with
                  // no parameters bound.
                  statement.step();
               } finally {
                  // Closing in finally releases the statement even when binding or step throws.
                  statement.close();
               }
               break;
            }
            case 1: {
               Set values = this.values;
               DbConnection connection = (DbConnection) arg;
               DbStatement statement = connection.prepare(sql);
               try {
                  Iterator iterator = values.iterator();
                  int index = 1;
                  while (iterator.hasNext()) {
                     statement.bindText(index, (String) iterator.next());
                     index++;
                  }
                  statement.step();
               } finally {
                  statement.close();
               }
               break;
            }
            case 2: {
               Set values = this.values;
               DbConnection connection = (DbConnection) arg;
               DbStatement statement = connection.prepare(sql);
               try {
                  Iterator iterator = values.iterator();
                  int index = 1;
                  while (iterator.hasNext()) {
                     String value = (String) iterator.next();
                     // A null is bound with bindNull, and the position still advances, so later
                     // elements keep their places.
                     if (value == null) {
                        statement.bindNull(index);
                     } else {
                        statement.bindText(index, value);
                     }
                     index++;
                  }
                  statement.step();
               } finally {
                  statement.close();
               }
               break;
            }
            case 3: {
               Set values = this.values;
               DbConnection connection = (DbConnection) arg;
               DbStatement statement = connection.prepare(sql);
               try {
                  Iterator iterator = values.iterator();
                  int index = 1;
                  while (iterator.hasNext()) {
                     String value = (String) iterator.next();
                     if (value == null) {
                        statement.bindNull(index);
                     } else {
                        statement.bindText(index, value);
                     }
                     index++;
                  }
                  statement.step();
               } finally {
                  statement.close();
               }
               break;
            }
            case 4: {
               Set values = this.values;
               DbConnection connection = (DbConnection) arg;
               DbStatement statement = connection.prepare(sql);
               try {
                  Iterator iterator = values.iterator();
                  int index = 1;
                  while (iterator.hasNext()) {
                     statement.bindText(index, (String) iterator.next());
                     index++;
                  }
                  statement.step();
               } finally {
                  statement.close();
               }
               break;
            }
            default: {
               Set values = this.values;
               DbConnection connection = (DbConnection) arg;
               DbStatement statement = connection.prepare(sql);
               try {
                  Iterator iterator = values.iterator();
                  int index = 1;
                  while (iterator.hasNext()) {
                     statement.bindText(index, (String) iterator.next());
                     index++;
                  }
                  statement.step();
               } finally {
                  statement.close();
               }
               break;
            }
         }
         return Unit.INSTANCE;
      } catch (Throwable thrown) {
         // Any throwable from prepare, binding, step or close, checked ones included, goes through
         // sneakyThrow unchanged.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked, so the same throwable object is thrown whatever its type. The
      // RuntimeException return type only lets callers put throw in front of the call.
      throw (T) thrown;
   }
}
