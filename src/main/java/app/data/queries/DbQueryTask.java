/*
 * Runs one fixed database or arithmetic operation per instance as a Kotlin Function1. The mode
 * chosen at construction picks a branch in invoke, and arg supplies the row id, foreign key or
 * factor that branch uses. Every database branch casts the input to a SQLiteConnection, prepares
 * one statement, binds arg as its only parameter, steps it and closes it in a finally block.
 * Writes return Unit, single-row reads return a mapped model or null, and multi-row reads return
 * an ArrayList that is empty when nothing matches. Modes 15 to 28 go through private helpers built
 * on the same pattern; modes 1 and 2 do integer arithmetic, and mode 0 works on an h0_2 input.
 * Anything thrown inside a branch leaves invoke unchanged through sneakyThrow.
 */
package app.data.queries;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.selnenix.app.data.model.City;
import com.selnenix.app.data.model.Consultant;
import com.selnenix.app.data.model.Embassy;
import com.selnenix.app.data.model.MarketAd;
import com.selnenix.app.data.model.ProfessionalSession;
import com.selnenix.app.data.model.Program;
import com.selnenix.app.data.model.Reminder;
import com.selnenix.app.data.model.Scholarship;
import com.selnenix.app.data.model.University;

import app.data.queries2.ConsultantListItem;

import app.data.queries.a0_2;

import g0.h0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

/**
 * Both fields are final and set only in the constructors, so an instance always performs the same
 * operation with the same argument. It can be invoked any number of times, and each call prepares
 * and closes its own statement. No statement or result is cached between calls.
 */
public final class DbQueryTask implements Function1 {
   /**
    * Selects the branch of invoke. Values 0 to 28 each have their own case, and every other value,
    * negative ones included, falls to the default University-by-id lookup.
    */
   public final int mode;
   /**
    * The id bound into the SQL for database modes, the factor for modes 1 and 2, and the starting
    * value of the loop in mode 0. It is an int, so ids above Integer.MAX_VALUE cannot be expressed
    * here.
    */
   public final int arg;

   /**
    * Fixes mode at 0, so an instance built this way always takes the first branch of invoke and
    * loops starting from arg.
    */
   public DbQueryTask(a0_2 owner, int arg) {
      this.mode = 0;
      this.arg = arg;
   }

   /**
    * Deletes the Notification row whose id equals arg. An id with no matching row deletes nothing
    * and raises no error, since SQL DELETE simply affects zero rows.
    */
   private final Object deleteNotification(Object connection) throws Exception {
      int argument = this.arg;
      SQLiteConnection db = (SQLiteConnection)connection;
      // The statement is prepared before the try block. If prepare itself throws, there is no
      // statement yet, so the finally block never runs against an unassigned reference.
      SQLiteStatement statement = db.prepare("DELETE FROM Notification WHERE id = ?");
      // Widens the int id to the long that bindLong takes. The value is preserved exactly, so a
      // negative arg binds as the same negative number.
      long key = (long)argument;

      try {
         statement.bindLong(1, key);
         // A single step runs a DELETE or UPDATE to completion. The boolean it returns is ignored
         // because these statements produce no rows to read.
         statement.step();
      } finally {
         // Closing in finally releases the native statement even when binding or stepping throws,
         // and the exception then continues up to invoke.
         statement.close();
      }

      // Write operations have no result, so the Kotlin Unit singleton satisfies the Function1
      // return type.
      return Unit.INSTANCE;
   }

   /**
    * Sets isRead to 1 for the Notification row with id arg. The update is idempotent: calling it
    * twice leaves the flag at 1, and a missing id changes nothing.
    */
   private final Object markNotificationRead(Object connection) throws Exception {
      int argument = this.arg;
      SQLiteConnection db = (SQLiteConnection)connection;
      SQLiteStatement statement = db.prepare("UPDATE Notification SET isRead = 1 WHERE id = ?");
      long key = (long)argument;

      try {
         statement.bindLong(1, key);
         statement.step();
      } finally {
         statement.close();
      }

      return Unit.INSTANCE;
   }

   /**
    * Adds one to viewCount inside the SQL statement rather than reading, incrementing and writing
    * back in Java. The row is therefore changed in a single statement. For example, 41 becomes 42.
    * Under SQL rules, a NULL viewCount stays NULL, because NULL + 1 is NULL.
    */
   private final Object incrementPartnerRequestViews(Object connection) throws Exception {
      int argument = this.arg;
      SQLiteConnection db = (SQLiteConnection)connection;
      SQLiteStatement statement = db.prepare("UPDATE PartnerRequest SET viewCount = viewCount + 1 WHERE id = ?");
      long key = (long)argument;

      try {
         statement.bindLong(1, key);
         statement.step();
      } finally {
         statement.close();
      }

      return Unit.INSTANCE;
   }

   /**
    * Deletes the ProfessionalSession row whose id equals arg. It returns Unit whether or not a row
    * matched.
    */
   private final Object deleteProfessionalSession(Object connection) throws Exception {
      int argument = this.arg;
      SQLiteConnection db = (SQLiteConnection)connection;
      SQLiteStatement statement = db.prepare("DELETE FROM ProfessionalSession WHERE id = ?");
      long key = (long)argument;

      try {
         statement.bindLong(1, key);
         statement.step();
      } finally {
         statement.close();
      }

      return Unit.INSTANCE;
   }

   /**
    * Reads one ProfessionalSession by id. It returns a fully populated ProfessionalSession when a
    * row exists and null otherwise. Only the first row produced by the query is mapped.
    */
   private final Object getProfessionalSession(Object connection) throws Exception {
      int argument = this.arg;
      SQLiteConnection db = (SQLiteConnection)connection;
      SQLiteStatement statement = db.prepare("SELECT * FROM ProfessionalSession WHERE id = ?");
      long key = (long)argument;

      ProfessionalSession session;
      try {
         statement.bindLong(1, key);
         // Column positions are looked up by name once, before stepping, so the mapping does not
         // depend on the order of columns in SELECT *. Each lookup throws when its name is absent
         // from the result, so a missing column fails before any row is read.
         int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
         int appwriteIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "appwriteId");
         int partnerRequestIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "partnerRequestId");
         int userIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "userId");
         int partnerIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "partnerId");
         int scheduledAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "scheduledAt");
         int durationMinutesColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "durationMinutes");
         int statusColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
         int commissionAmountColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "commissionAmount");
         int partnerAmountColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "partnerAmount");
         int createdAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAt");
         int completedAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "completedAt");
         // step returns true only when a row is available. The method never steps a second time,
         // so any further matching rows are ignored.
         if (statement.step()) {
            // The stored integer is narrowed to int. Values outside the int range wrap rather than
            // fail; for example, 2147483648 becomes -2147483648.
            int id = (int)statement.getLong(idColumn);
            String appwriteId;
            // appwriteId is the only text column in this row that is null-checked. A NULL there
            // becomes a Java null instead of being passed through getText.
            if (statement.isNull(appwriteIdColumn)) {
               appwriteId = null;
            } else {
               appwriteId = statement.getText(appwriteIdColumn);
            }

            int partnerRequestId = (int)statement.getLong(partnerRequestIdColumn);
            String userId = statement.getText(userIdColumn);
            String partnerId = statement.getText(partnerIdColumn);
            long scheduledAt = statement.getLong(scheduledAtColumn);
            int durationMinutes = (int)statement.getLong(durationMinutesColumn);
            String status = statement.getText(statusColumn);
            // Both amount columns are kept as long without narrowing. Large stored amounts
            // therefore keep their full 64-bit value, unlike the int-cast ids and durationMinutes.
            long commissionAmount = statement.getLong(commissionAmountColumn);
            long partnerAmount = statement.getLong(partnerAmountColumn);
            long createdAt = statement.getLong(createdAtColumn);
            Long completedAt;
            // completedAt is boxed as a Long so that NULL can be told apart from 0. A session with
            // no completion time yields null, while a stored 0 yields Long 0.
            if (statement.isNull(completedAtColumn)) {
               completedAt = null;
            } else {
               completedAt = statement.getLong(completedAtColumn);
            }

            // The argument order must match the ProfessionalSession constructor exactly. Swapping,
            // say, userId and partnerId would compile without error, because both are Strings.
            session = new ProfessionalSession(id, appwriteId, partnerRequestId, userId, partnerId, scheduledAt, durationMinutes, status, commissionAmount, partnerAmount, createdAt, completedAt);
         } else {
            // No row for the id leaves session null. The caller gets null rather than an
            // exception.
            session = null;
         }
      } finally {
         statement.close();
      }

      return session;
   }

   /**
    * Lists every Program that has at least one Deadline row whose countryId equals arg. It returns
    * an empty list when none match.
    */
   private final Object getProgramsByCountry(Object connection) throws Exception {
      int argument = this.arg;
      SQLiteConnection db = (SQLiteConnection)connection;
      // The join yields one row per matching deadline, and DISTINCT collapses them back to one row
      // per program. For example, a program with three deadlines in the country appears once in
      // the result rather than three times.
      SQLiteStatement statement = db.prepare("SELECT DISTINCT p.* FROM Program p JOIN Deadline d ON p.id = d.programId WHERE d.countryId = ?");

      ArrayList<Program> list;
      try {
         statement.bindLong(1, (long)argument);
         int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
         int appwriteIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "appwriteId");
         int faNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "faName");
         int enNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "enName");
         // The list is created only after all column lookups succeed, so a missing column throws
         // before any allocation. A query with no rows returns this empty list instead of null.
         list = new ArrayList<>();

         // Each step advances to the next row until step returns false. The same column indexes
         // are reused for every row.
         while(statement.step()) {
            int id = (int)statement.getLong(idColumn);
            String appwriteId;
            if (statement.isNull(appwriteIdColumn)) {
               appwriteId = null;
            } else {
               appwriteId = statement.getText(appwriteIdColumn);
            }

            String faName = statement.getText(faNameColumn);
            String enName = statement.getText(enNameColumn);
            // Program takes id, appwriteId, faName and enName in that order. Of these, only
            // appwriteId may be null here.
            Program program = new Program(id, appwriteId, faName, enName);
            list.add(program);
         }
      } finally {
         statement.close();
      }

      return list;
   }

   /**
    * Lists the Programs referenced by any Deadline row whose universityId equals arg.
    */
   private final Object getProgramsByUniversity(Object connection) throws Exception {
      int argument = this.arg;
      SQLiteConnection db = (SQLiteConnection)connection;
      // The IN subquery tests each Program once, so a program with several deadlines at the same
      // university still yields one row. This is why no DISTINCT is needed here, unlike the
      // country query.
      SQLiteStatement statement = db.prepare("SELECT * FROM Program WHERE id IN (SELECT programId FROM Deadline WHERE universityId = ?)");

      ArrayList<Program> list;
      try {
         statement.bindLong(1, (long)argument);
         int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
         int appwriteIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "appwriteId");
         int faNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "faName");
         int enNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "enName");
         list = new ArrayList<>();

         while(statement.step()) {
            int id = (int)statement.getLong(idColumn);
            String appwriteId;
            if (statement.isNull(appwriteIdColumn)) {
               appwriteId = null;
            } else {
               appwriteId = statement.getText(appwriteIdColumn);
            }

            String faName = statement.getText(faNameColumn);
            String enName = statement.getText(enNameColumn);
            Program program = new Program(id, appwriteId, faName, enName);
            list.add(program);
         }
      } finally {
         statement.close();
      }

      return list;
   }

   /**
    * Returns the faName of the Program with id arg. It returns null both when no such row exists
    * and when its faName is NULL.
    */
   private final Object getProgramName(Object connection) throws Exception {
      int argument = this.arg;
      SQLiteConnection db = (SQLiteConnection)connection;
      // Only faName is selected, so it is read by position 0 rather than by name. LIMIT 1 stops
      // the query after the first match.
      SQLiteStatement statement = db.prepare("SELECT faName FROM Program WHERE id = ? LIMIT 1");
      long key = (long)argument;

      String name;
      try {
         statement.bindLong(1, key);
         // The && short-circuits, so isNull is checked only when a row was actually returned.
         if (statement.step() && !statement.isNull(0)) {
            name = statement.getText(0);
            // Returning from inside the try block still runs the finally block, so the statement
            // is closed before the name reaches the caller.
            return name;
         }

         // Reached when step returned false or the column was NULL. Both cases collapse to the
         // same null result.
         name = null;
      } finally {
         statement.close();
      }

      return name;
   }

   /**
    * Sets isScheduled to 1 for the Reminder row with id arg. Repeating the call has no further
    * effect.
    */
   private final Object markReminderScheduled(Object connection) throws Exception {
      int argument = this.arg;
      SQLiteConnection db = (SQLiteConnection)connection;
      SQLiteStatement statement = db.prepare("UPDATE Reminder SET isScheduled = 1 WHERE id = ?");
      long key = (long)argument;

      try {
         statement.bindLong(1, key);
         statement.step();
      } finally {
         statement.close();
      }

      return Unit.INSTANCE;
   }

   /**
    * Reads one Reminder by id into a Reminder object. It returns null when the id has no row.
    */
   private final Object getReminder(Object connection) throws Exception {
      int argument = this.arg;
      SQLiteConnection db = (SQLiteConnection)connection;
      SQLiteStatement statement = db.prepare("SELECT * FROM Reminder WHERE id = ?");
      long key = (long)argument;

      Reminder reminder;
      try {
         statement.bindLong(1, key);
         int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
         int appwriteIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "appwriteId");
         int userIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "userId");
         int relatedIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "relatedId");
         int typeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
         int reminderDateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "reminderDate");
         int messageColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "message");
         int relatedDateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "relatedDate");
         int isScheduledColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isScheduled");
         // The result is preset to null, so the no-row case needs no else branch and falls
         // straight through to the return.
         reminder = null;
         if (statement.step()) {
            int id = (int)statement.getLong(idColumn);
            String appwriteId;
            // Only appwriteId is null-checked. The remaining text columns are read directly with
            // getText.
            if (statement.isNull(appwriteIdColumn)) {
               appwriteId = null;
            } else {
               appwriteId = statement.getText(appwriteIdColumn);
            }

            String userId = statement.getText(userIdColumn);
            String relatedId = statement.getText(relatedIdColumn);
            String type = statement.getText(typeColumn);
            // reminderDate and relatedDate are read as text, not as numeric timestamps. Any
            // parsing of them is left to whoever consumes the Reminder.
            String reminderDate = statement.getText(reminderDateColumn);
            String message = statement.getText(messageColumn);
            String relatedDate = statement.getText(relatedDateColumn);
            // isScheduled stays a plain int, the same 0 or 1 value that markReminderScheduled
            // writes. It is not turned into a boolean.
            int isScheduled = (int)statement.getLong(isScheduledColumn);
            reminder = new Reminder(id, appwriteId, userId, relatedId, type, reminderDate, message, relatedDate, isScheduled);
         }
      } finally {
         statement.close();
      }

      return reminder;
   }

   /**
    * Deletes the Reminder row whose id equals arg. It returns Unit even when nothing matched.
    */
   private final Object deleteReminder(Object connection) throws Exception {
      int argument = this.arg;
      SQLiteConnection db = (SQLiteConnection)connection;
      SQLiteStatement statement = db.prepare("DELETE FROM Reminder WHERE id = ?");
      long key = (long)argument;

      try {
         statement.bindLong(1, key);
         statement.step();
      } finally {
         statement.close();
      }

      return Unit.INSTANCE;
   }

   /**
    * Lists all Scholarship rows whose countryId equals arg. Apart from id and name, every column
    * is read as nullable.
    */
   private final Object getScholarshipsByCountry(Object connection) throws Exception {
      int argument = this.arg;
      SQLiteConnection db = (SQLiteConnection)connection;
      SQLiteStatement statement = db.prepare("SELECT * FROM Scholarship WHERE countryId = ?");
      long key = (long)argument;

      ArrayList<Scholarship> list;
      try {
         statement.bindLong(1, key);
         int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
         int appwriteIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "appwriteId");
         int countryIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "countryId");
         int cityIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cityId");
         int programIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "programId");
         int nameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
         int degreeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "degree");
         int scholarshipTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "scholarshipType");
         int deadlineColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deadline");
         int amountColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "amount");
         int websiteColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "website");
         // countryName and cityName are read by name from the Scholarship row itself. They come
         // straight from the table, not from a join.
         int countryNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "countryName");
         int cityNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cityName");
         list = new ArrayList<>();

         while(statement.step()) {
            int id = (int)statement.getLong(idColumn);
            String appwriteId;
            if (statement.isNull(appwriteIdColumn)) {
               appwriteId = null;
            } else {
               appwriteId = statement.getText(appwriteIdColumn);
            }

            // The id-like columns are boxed as Integer so that NULL survives as null. For example,
            // a scholarship with no city gets cityId null rather than 0.
            Integer countryId;
            if (statement.isNull(countryIdColumn)) {
               countryId = null;
            } else {
               countryId = (int)statement.getLong(countryIdColumn);
            }

            Integer cityId;
            if (statement.isNull(cityIdColumn)) {
               cityId = null;
            } else {
               cityId = (int)statement.getLong(cityIdColumn);
            }

            Integer programId;
            if (statement.isNull(programIdColumn)) {
               programId = null;
            } else {
               programId = (int)statement.getLong(programIdColumn);
            }

            // name is the only text column read without a null check in this row mapping.
            String name = statement.getText(nameColumn);
            String degree;
            if (statement.isNull(degreeColumn)) {
               degree = null;
            } else {
               degree = statement.getText(degreeColumn);
            }

            String scholarshipType;
            if (statement.isNull(scholarshipTypeColumn)) {
               scholarshipType = null;
            } else {
               scholarshipType = statement.getText(scholarshipTypeColumn);
            }

            String deadline;
            if (statement.isNull(deadlineColumn)) {
               deadline = null;
            } else {
               deadline = statement.getText(deadlineColumn);
            }

            // amount is narrowed from the stored long to an int and boxed, so NULL maps to null. A
            // stored 3000000000 would wrap when cast to int.
            Integer amount;
            if (statement.isNull(amountColumn)) {
               amount = null;
            } else {
               amount = (int)statement.getLong(amountColumn);
            }

            String website;
            if (statement.isNull(websiteColumn)) {
               website = null;
            } else {
               website = statement.getText(websiteColumn);
            }

            String countryName;
            if (statement.isNull(countryNameColumn)) {
               countryName = null;
            } else {
               countryName = statement.getText(countryNameColumn);
            }

            String cityName;
            if (statement.isNull(cityNameColumn)) {
               cityName = null;
            } else {
               cityName = statement.getText(cityNameColumn);
            }

            // The thirteen values are passed in column order to the Scholarship constructor, and
            // the finished object is appended to the list.
            Scholarship scholarship = new Scholarship(id, appwriteId, countryId, cityId, programId, name, degree, scholarshipType, deadline, amount, website, countryName, cityName);
            list.add(scholarship);
         }
      } finally {
         statement.close();
      }

      return list;
   }

   /**
    * Deletes the row with id arg from the subscription_plans table. Unlike the other tables in
    * this class, its name is lower-case with underscores.
    */
   private final Object deleteSubscriptionPlan(Object connection) throws Exception {
      int argument = this.arg;
      SQLiteConnection db = (SQLiteConnection)connection;
      SQLiteStatement statement = db.prepare("DELETE FROM subscription_plans WHERE id = ?");
      long key = (long)argument;

      try {
         statement.bindLong(1, key);
         statement.step();
      } finally {
         statement.close();
      }

      return Unit.INSTANCE;
   }

   /**
    * Lists all University rows whose countryId equals arg. It maps them the same way as the
    * default single-University branch of invoke.
    */
   private final Object getUniversitiesByCountry(Object connection) throws Exception {
      int argument = this.arg;
      SQLiteConnection db = (SQLiteConnection)connection;
      SQLiteStatement statement = db.prepare("SELECT * FROM University WHERE countryId = ?");
      long key = (long)argument;

      ArrayList<University> list;
      try {
         statement.bindLong(1, key);
         int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
         int appwriteIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "appwriteId");
         int cityIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cityId");
         int countryIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "countryId");
         int nameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
         int rankColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rank");
         int urlColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "url");
         int logoLinkColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "logoLink");
         int faNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "faName");
         int enNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "enName");
         list = new ArrayList<>();

         while(statement.step()) {
            int id = (int)statement.getLong(idColumn);
            // Here appwriteId, cityId, countryId and name are read without null checks. Only rank,
            // url, logoLink, faName and enName pass through isNull.
            String appwriteId = statement.getText(appwriteIdColumn);
            int cityId = (int)statement.getLong(cityIdColumn);
            int countryId = (int)statement.getLong(countryIdColumn);
            String name = statement.getText(nameColumn);
            // rank is boxed so that an unranked university keeps null rather than being given rank
            // 0.
            Integer rank;
            if (statement.isNull(rankColumn)) {
               rank = null;
            } else {
               rank = (int)statement.getLong(rankColumn);
            }

            String url;
            if (statement.isNull(urlColumn)) {
               url = null;
            } else {
               url = statement.getText(urlColumn);
            }

            String logoLink;
            if (statement.isNull(logoLinkColumn)) {
               logoLink = null;
            } else {
               logoLink = statement.getText(logoLinkColumn);
            }

            String faName;
            if (statement.isNull(faNameColumn)) {
               faName = null;
            } else {
               faName = statement.getText(faNameColumn);
            }

            String enName;
            if (statement.isNull(enNameColumn)) {
               enName = null;
            } else {
               enName = statement.getText(enNameColumn);
            }

            // The mapped University is appended, so the list preserves the order in which SQLite
            // returned the rows.
            University university = new University(id, appwriteId, cityId, countryId, name, rank, url, logoLink, faName, enName);
            list.add(university);
         }
      } finally {
         statement.close();
      }

      return list;
   }

   @Override
   public final Object invoke(Object input) {
      // The try block spans every branch, so checked exceptions from the private helpers, which
      // declare throws Exception, are caught here and rethrown without changing their type.
      try {
         switch(this.mode) {
         case 0: {
            // Mode 0 expects an h0_2 input. Its field a supplies the loop count, and its method a
            // receives each value.
            h0_2 scope = (h0_2)input;
            // The result of j6.a_2.c() may be null. e() is only called on a non-null result, and
            // null is passed instead otherwise.
            o1.f_2 snapshot = j6.a_2.c();
            Function1 observer;
            if (snapshot != null) {
               observer = snapshot.e();
            } else {
               observer = null;
            }

            // This call completes before the count is read and before the loop runs. Moving it
            // after the loop would change the order of calls that this branch makes.
            j6.a_2.n(snapshot, j6.a_2.j(snapshot), observer);
            int count = scope.a;
            // -1 stands for an unspecified count; two items are used then
            if (count == -1) {
               count = 2;
            }

            // Calls scope.a with arg, arg + 1, and so on, up to count values. For example, with
            // arg 5 and count -1 it calls scope.a(5) and scope.a(6). A count of 0 or any negative
            // value other than -1 makes no calls. arg + i wraps past Integer.MAX_VALUE.
            for(int i = 0; i < count; ++i) {
               scope.a(this.arg + i);
            }

            return Unit.INSTANCE;
         }
         case 1:
            // Unboxes the Integer input and multiplies it by arg. With arg 3 and input 4 the
            // result is 12. A null input throws NullPointerException on unboxing, and the result
            // wraps on overflow.
            return ((Integer)input).intValue() * this.arg;
         case 2: {
            int value = (Integer)input;
            // Computes the product with the sign flipped. With arg 3 and input 4 the result is
            // -12. If arg is Integer.MIN_VALUE, negating it leaves it unchanged, because of int
            // overflow.
            return -this.arg * value;
         }
         case 3: {
            int argument = this.arg;
            SQLiteConnection db = (SQLiteConnection)input;
            // Clears enableNotifications on the Appointment row with id arg and returns Unit. The
            // row itself is kept; mode 4 is the branch that removes it.
            SQLiteStatement statement = db.prepare("UPDATE Appointment SET enableNotifications = 0 WHERE id = ?");
            long key = (long)argument;

            try {
               statement.bindLong(1, key);
               statement.step();
            } finally {
               statement.close();
            }

            return Unit.INSTANCE;
         }
         case 4: {
            int argument = this.arg;
            SQLiteConnection db = (SQLiteConnection)input;
            // Deletes the Appointment row with id arg. The steps are the same as mode 3, but the
            // statement is a DELETE instead of an UPDATE.
            SQLiteStatement statement = db.prepare("DELETE FROM Appointment WHERE id = ?");
            long key = (long)argument;

            try {
               statement.bindLong(1, key);
               statement.step();
            } finally {
               statement.close();
            }

            return Unit.INSTANCE;
         }
         case 5: {
            int argument = this.arg;
            SQLiteConnection db = (SQLiteConnection)input;
            // Sets reminderEnabled to 0 on the ChecklistItem row with id arg. A missing id leaves
            // the table unchanged.
            SQLiteStatement statement = db.prepare("UPDATE ChecklistItem SET reminderEnabled = 0 WHERE id = ?");
            long key = (long)argument;

            try {
               statement.bindLong(1, key);
               statement.step();
            } finally {
               statement.close();
            }

            return Unit.INSTANCE;
         }
         case 6: {
            int argument = this.arg;
            SQLiteConnection db = (SQLiteConnection)input;
            // Reads one City by id. It returns null when no row exists, and only the first row is
            // mapped.
            SQLiteStatement statement = db.prepare("SELECT * FROM City WHERE id = ?");
            long key = (long)argument;

            City city;
            try {
               statement.bindLong(1, key);
               int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
               int appwriteIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "appwriteId");
               int countryIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "countryId");
               int nameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
               int weatherColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "weather");
               int safetyColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "safety");
               int costOfLivingColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "costOfLiving");
               int latitudeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "latitude");
               int longitudeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "longitude");
               int livingCostEurColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "livingCostEur");
               int rentEurColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rentEur");
               // The city's appwriteId, countryId and name are read without null checks. The seven
               // columns after them are all treated as nullable.
               if (statement.step()) {
                  int id = (int)statement.getLong(idColumn);
                  String appwriteId = statement.getText(appwriteIdColumn);
                  int countryId = (int)statement.getLong(countryIdColumn);
                  String name = statement.getText(nameColumn);
                  String weather;
                  if (statement.isNull(weatherColumn)) {
                     weather = null;
                  } else {
                     weather = statement.getText(weatherColumn);
                  }

                  String safety;
                  if (statement.isNull(safetyColumn)) {
                     safety = null;
                  } else {
                     safety = statement.getText(safetyColumn);
                  }

                  String costOfLiving;
                  if (statement.isNull(costOfLivingColumn)) {
                     costOfLiving = null;
                  } else {
                     costOfLiving = statement.getText(costOfLivingColumn);
                  }

                  // Coordinates are read with getDouble and boxed, so a city without coordinates
                  // gets null latitude and longitude rather than 0.0.
                  Double latitude;
                  if (statement.isNull(latitudeColumn)) {
                     latitude = null;
                  } else {
                     latitude = statement.getDouble(latitudeColumn);
                  }

                  Double longitude;
                  if (statement.isNull(longitudeColumn)) {
                     longitude = null;
                  } else {
                     longitude = statement.getDouble(longitudeColumn);
                  }

                  // The euro cost columns are narrowed to int and boxed. NULL stays null, and a
                  // stored 1200 becomes Integer 1200.
                  Integer livingCostEur;
                  if (statement.isNull(livingCostEurColumn)) {
                     livingCostEur = null;
                  } else {
                     livingCostEur = (int)statement.getLong(livingCostEurColumn);
                  }

                  Integer rentEur;
                  if (statement.isNull(rentEurColumn)) {
                     rentEur = null;
                  } else {
                     rentEur = (int)statement.getLong(rentEurColumn);
                  }

                  city = new City(id, appwriteId, countryId, name, weather, safety, costOfLiving, latitude, longitude, livingCostEur, rentEur);
               } else {
                  city = null;
               }
            } finally {
               statement.close();
            }

            return city;
         }
         case 7: {
            int argument = this.arg;
            SQLiteConnection db = (SQLiteConnection)input;
            // Lists the Cities whose countryId equals arg, using the same column mapping as mode
            // 6. It returns an empty list when the country has none.
            SQLiteStatement statement = db.prepare("SELECT * FROM City WHERE countryId = ?");

            ArrayList<City> list;
            try {
               statement.bindLong(1, (long)argument);
               int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
               int appwriteIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "appwriteId");
               int countryIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "countryId");
               int nameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
               int weatherColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "weather");
               int safetyColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "safety");
               int costOfLivingColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "costOfLiving");
               int latitudeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "latitude");
               int longitudeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "longitude");
               int livingCostEurColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "livingCostEur");
               int rentEurColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rentEur");
               // The list is allocated after the eleven index lookups. A missing column therefore
               // throws before any rows are read.
               list = new ArrayList<>();

               while(statement.step()) {
                  int id = (int)statement.getLong(idColumn);
                  String appwriteId = statement.getText(appwriteIdColumn);
                  int countryId = (int)statement.getLong(countryIdColumn);
                  String name = statement.getText(nameColumn);
                  String weather;
                  if (statement.isNull(weatherColumn)) {
                     weather = null;
                  } else {
                     weather = statement.getText(weatherColumn);
                  }

                  String safety;
                  if (statement.isNull(safetyColumn)) {
                     safety = null;
                  } else {
                     safety = statement.getText(safetyColumn);
                  }

                  String costOfLiving;
                  if (statement.isNull(costOfLivingColumn)) {
                     costOfLiving = null;
                  } else {
                     costOfLiving = statement.getText(costOfLivingColumn);
                  }

                  Double latitude;
                  if (statement.isNull(latitudeColumn)) {
                     latitude = null;
                  } else {
                     latitude = statement.getDouble(latitudeColumn);
                  }

                  Double longitude;
                  if (statement.isNull(longitudeColumn)) {
                     longitude = null;
                  } else {
                     longitude = statement.getDouble(longitudeColumn);
                  }

                  Integer livingCostEur;
                  if (statement.isNull(livingCostEurColumn)) {
                     livingCostEur = null;
                  } else {
                     livingCostEur = (int)statement.getLong(livingCostEurColumn);
                  }

                  Integer rentEur;
                  if (statement.isNull(rentEurColumn)) {
                     rentEur = null;
                  } else {
                     rentEur = (int)statement.getLong(rentEurColumn);
                  }

                  City city = new City(id, appwriteId, countryId, name, weather, safety, costOfLiving, latitude, longitude, livingCostEur, rentEur);
                  list.add(city);
               }
            } finally {
               statement.close();
            }

            return list;
         }
         case 8: {
            int argument = this.arg;
            SQLiteConnection db = (SQLiteConnection)input;
            // Returns the dates on which the consultant with id arg has at least 10 appointments
            // whose status is not 'Cancelled'. For example, 12 bookings on a date with 3 cancelled
            // leaves 9, so that date is excluded; 10 uncancelled bookings include it.
            SQLiteStatement statement = db.prepare("\n        SELECT date \n        FROM consultation_appointments \n        WHERE consultantId = ? \n        AND status != 'Cancelled'\n        GROUP BY date \n        HAVING COUNT(*) >= 10\n    ");

            ArrayList<String> list;
            try {
               statement.bindLong(1, (long)argument);
               list = new ArrayList<>();

               while(statement.step()) {
                  // The query selects only date, so it sits at position 0 and is read as text.
                  // GROUP BY yields each qualifying date once.
                  String date = statement.getText(0);
                  list.add(date);
               }
            } finally {
               statement.close();
            }

            return list;
         }
         case 9: {
            int argument = this.arg;
            SQLiteConnection db = (SQLiteConnection)input;
            // Lists consultants whose countryId equals arg, together with the name of the
            // University their agency column points to and the name of their City. Because the
            // joins are INNER, a consultant is left out when either referenced row is missing.
            SQLiteStatement statement = db.prepare("\n        SELECT c.id, c.faName, c.enName,\n               u.name AS agencyName, -- اصلاح شده: فقط یک ستون نام برای آژانس وجود دارد\n               c.type, \n               ci.name AS cityName, -- اصلاح شده: فقط یک ستون نام برای شهر وجود دارد\n               c.countryId, c.imageUrl, c.rating, c.bio, c.experience\n        FROM Consultant AS c\n        INNER JOIN University AS u ON c.agency = u.id\n        INNER JOIN City AS ci ON c.cityId = ci.id\n        WHERE c.countryId = ?\n    ");
            long key = (long)argument;

            ArrayList<ConsultantListItem> list;
            try {
               statement.bindLong(1, key);
               list = new ArrayList<>();

               while(statement.step()) {
                  // Columns are read by position, so indexes 0 to 10 must follow the order of the
                  // SELECT list exactly. Inserting a column in the SQL would shift every later
                  // read.
                  int id = (int)statement.getLong(0);
                  String faName = statement.getText(1);
                  String enName = statement.getText(2);
                  String agencyName = statement.getText(3);
                  String type = statement.getText(4);
                  String cityName = statement.getText(5);
                  int countryId = (int)statement.getLong(6);
                  String imageUrl;
                  if (statement.isNull(7)) {
                     imageUrl = null;
                  } else {
                     imageUrl = statement.getText(7);
                  }

                  // rating is read as a double and narrowed to float for ConsultantListItem. In
                  // mode 10 the same column is read as an integer.
                  float rating = (float)statement.getDouble(8);
                  String bio;
                  if (statement.isNull(9)) {
                     bio = null;
                  } else {
                     bio = statement.getText(9);
                  }

                  String experience;
                  if (statement.isNull(10)) {
                     experience = null;
                  } else {
                     experience = statement.getText(10);
                  }

                  // Positions 7, 9 and 10 (imageUrl, bio and experience) are the only nullable
                  // fields in the item. Every other position is read directly.
                  ConsultantListItem item = new ConsultantListItem(id, faName, enName, agencyName, type, cityName, countryId, imageUrl, rating, bio, experience);
                  list.add(item);
               }
            } finally {
               statement.close();
            }

            return list;
         }
         case 10: {
            int argument = this.arg;
            SQLiteConnection db = (SQLiteConnection)input;
            // Reads one Consultant by id, with its full column set. It returns null when the id
            // has no row.
            SQLiteStatement statement = db.prepare("SELECT * FROM Consultant WHERE id = ?");
            long key = (long)argument;

            Consultant consultant;
            try {
               statement.bindLong(1, key);
               int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
               int appwriteIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "appwriteId");
               int faNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "faName");
               int enNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "enName");
               int phoneColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "phone");
               int agencyColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "agency");
               int typeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
               int cityIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cityId");
               int countryIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "countryId");
               int imageUrlColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "imageUrl");
               int ratingColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rating");
               // restrictedDates is kept as one nullable text value, exactly as stored. No
               // splitting or parsing happens here.
               int restrictedDatesColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "restrictedDates");
               int bioColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bio");
               int experienceColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "experience");
               if (statement.step()) {
                  int id = (int)statement.getLong(idColumn);
                  String appwriteId;
                  if (statement.isNull(appwriteIdColumn)) {
                     appwriteId = null;
                  } else {
                     appwriteId = statement.getText(appwriteIdColumn);
                  }

                  String faName = statement.getText(faNameColumn);
                  String enName = statement.getText(enNameColumn);
                  String phone = statement.getText(phoneColumn);
                  // agency is read as an int. It is the same column that mode 9 joins against
                  // University.id.
                  int agency = (int)statement.getLong(agencyColumn);
                  String type = statement.getText(typeColumn);
                  int cityId = (int)statement.getLong(cityIdColumn);
                  int countryId = (int)statement.getLong(countryIdColumn);
                  String imageUrl;
                  if (statement.isNull(imageUrlColumn)) {
                     imageUrl = null;
                  } else {
                     imageUrl = statement.getText(imageUrlColumn);
                  }

                  // Here rating is narrowed to int, so a stored 4.5 would be read through getLong
                  // rather than getDouble.
                  int rating = (int)statement.getLong(ratingColumn);
                  String restrictedDates;
                  if (statement.isNull(restrictedDatesColumn)) {
                     restrictedDates = null;
                  } else {
                     restrictedDates = statement.getText(restrictedDatesColumn);
                  }

                  String bio;
                  if (statement.isNull(bioColumn)) {
                     bio = null;
                  } else {
                     bio = statement.getText(bioColumn);
                  }

                  String experience;
                  if (statement.isNull(experienceColumn)) {
                     experience = null;
                  } else {
                     experience = statement.getText(experienceColumn);
                  }

                  consultant = new Consultant(id, appwriteId, faName, enName, phone, agency, type, cityId, countryId, imageUrl, rating, restrictedDates, bio, experience);
               } else {
                  consultant = null;
               }
            } finally {
               statement.close();
            }

            return consultant;
         }
         case 11: {
            int argument = this.arg;
            SQLiteConnection db = (SQLiteConnection)input;
            // Returns the name of the Country with id arg, reading position 0. It follows the same
            // null-or-text pattern as getProgramName.
            SQLiteStatement statement = db.prepare("SELECT name FROM Country WHERE id = ? LIMIT 1");
            long key = (long)argument;

            String name;
            try {
               statement.bindLong(1, key);
               // The statement is closed by the finally block even when this branch returns from
               // inside the try.
               if (statement.step() && !statement.isNull(0)) {
                  name = statement.getText(0);
                  return name;
               }

               name = null;
            } finally {
               statement.close();
            }

            return name;
         }
         case 12: {
            int argument = this.arg;
            SQLiteConnection db = (SQLiteConnection)input;
            // Lists all Embassy rows whose countryId equals arg. Apart from id, countryId and
            // address, every column is nullable in the mapping.
            SQLiteStatement statement = db.prepare("SELECT * FROM Embassy WHERE countryId = ?");

            ArrayList<Embassy> list;
            try {
               statement.bindLong(1, (long)argument);
               int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
               int appwriteIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "appwriteId");
               int countryIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "countryId");
               int addressColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "address");
               int contactColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contact");
               int visaGuideUrlColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "visaGuideUrl");
               int requiredDocumentsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "requiredDocuments");
               // The columns oDate and cDate are looked up by these exact names. Their values
               // become the eighth and ninth Embassy constructor arguments.
               int openDateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "oDate");
               int closeDateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cDate");
               int mapCoordinatesColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mapCoordinates");
               list = new ArrayList<>();

               while(statement.step()) {
                  int id = (int)statement.getLong(idColumn);
                  String appwriteId;
                  if (statement.isNull(appwriteIdColumn)) {
                     appwriteId = null;
                  } else {
                     appwriteId = statement.getText(appwriteIdColumn);
                  }

                  int countryId = (int)statement.getLong(countryIdColumn);
                  // address is the only text column read without a null check.
                  String address = statement.getText(addressColumn);
                  String contact;
                  if (statement.isNull(contactColumn)) {
                     contact = null;
                  } else {
                     contact = statement.getText(contactColumn);
                  }

                  String visaGuideUrl;
                  if (statement.isNull(visaGuideUrlColumn)) {
                     visaGuideUrl = null;
                  } else {
                     visaGuideUrl = statement.getText(visaGuideUrlColumn);
                  }

                  String requiredDocuments;
                  if (statement.isNull(requiredDocumentsColumn)) {
                     requiredDocuments = null;
                  } else {
                     requiredDocuments = statement.getText(requiredDocumentsColumn);
                  }

                  String openDate;
                  if (statement.isNull(openDateColumn)) {
                     openDate = null;
                  } else {
                     openDate = statement.getText(openDateColumn);
                  }

                  String closeDate;
                  if (statement.isNull(closeDateColumn)) {
                     closeDate = null;
                  } else {
                     closeDate = statement.getText(closeDateColumn);
                  }

                  String mapCoordinates;
                  if (statement.isNull(mapCoordinatesColumn)) {
                     mapCoordinates = null;
                  } else {
                     mapCoordinates = statement.getText(mapCoordinatesColumn);
                  }

                  // Each Embassy is built from its ten values in column order and appended to the
                  // list, which preserves row order.
                  Embassy embassy = new Embassy(id, appwriteId, countryId, address, contact, visaGuideUrl, requiredDocuments, openDate, closeDate, mapCoordinates);
                  list.add(embassy);
               }
            } finally {
               statement.close();
            }

            return list;
         }
         case 13: {
            int argument = this.arg;
            SQLiteConnection db = (SQLiteConnection)input;
            // Reads one row of market_ads by id. The column names here use underscores rather than
            // the camel case used by the other tables.
            SQLiteStatement statement = db.prepare("SELECT * FROM market_ads WHERE id = ?");
            long key = (long)argument;

            MarketAd ad;
            try {
               statement.bindLong(1, key);
               int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
               int titleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
               int descriptionColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "description");
               int imageUrlColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "image_url");
               int adUrlColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ad_url");
               int landingPageUrlColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "landing_page_url");
               int landingPageTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "landing_page_type");
               int isPinnedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_pinned");
               int startDateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "start_date");
               int endDateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "end_date");
               int isActiveColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_active");
               int maxTitleLengthColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "max_title_length");
               int createdAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created_at");
               if (statement.step()) {
                  int id = (int)statement.getLong(idColumn);
                  String title = statement.getText(titleColumn);
                  String description = statement.getText(descriptionColumn);
                  // title, description, image_url and ad_url are read without null checks. Only
                  // the two landing page columns are treated as nullable.
                  String imageUrl = statement.getText(imageUrlColumn);
                  String adUrl = statement.getText(adUrlColumn);
                  String landingPageUrl;
                  if (statement.isNull(landingPageUrlColumn)) {
                     landingPageUrl = null;
                  } else {
                     landingPageUrl = statement.getText(landingPageUrlColumn);
                  }

                  String landingPageType;
                  if (statement.isNull(landingPageTypeColumn)) {
                     landingPageType = null;
                  } else {
                     landingPageType = statement.getText(landingPageTypeColumn);
                  }

                  // Stored integers become booleans by testing for nonzero. For example, 1 gives
                  // true and 0 gives false.
                  boolean isPinned = (int)statement.getLong(isPinnedColumn) != 0;
                  // start_date, end_date and created_at are kept as raw longs, with no conversion
                  // in this class.
                  long startDate = statement.getLong(startDateColumn);
                  long endDate = statement.getLong(endDateColumn);
                  boolean isActive = (int)statement.getLong(isActiveColumn) != 0;
                  int maxTitleLength = (int)statement.getLong(maxTitleLengthColumn);
                  long createdAt = statement.getLong(createdAtColumn);
                  ad = new MarketAd(id, title, description, imageUrl, adUrl, landingPageUrl, landingPageType, isPinned, startDate, endDate, isActive, maxTitleLength, createdAt);
               } else {
                  ad = null;
               }
            } finally {
               statement.close();
            }

            return ad;
         }
         case 14: {
            int argument = this.arg;
            SQLiteConnection db = (SQLiteConnection)input;
            // Runs exactly the same query and mapping as mode 13, so the two modes return equal
            // MarketAd objects for the same id.
            SQLiteStatement statement = db.prepare("SELECT * FROM market_ads WHERE id = ?");
            long key = (long)argument;

            MarketAd ad;
            try {
               statement.bindLong(1, key);
               int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
               int titleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
               int descriptionColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "description");
               int imageUrlColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "image_url");
               int adUrlColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ad_url");
               int landingPageUrlColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "landing_page_url");
               int landingPageTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "landing_page_type");
               int isPinnedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_pinned");
               int startDateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "start_date");
               int endDateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "end_date");
               int isActiveColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_active");
               int maxTitleLengthColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "max_title_length");
               int createdAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created_at");
               if (statement.step()) {
                  int id = (int)statement.getLong(idColumn);
                  String title = statement.getText(titleColumn);
                  String description = statement.getText(descriptionColumn);
                  String imageUrl = statement.getText(imageUrlColumn);
                  String adUrl = statement.getText(adUrlColumn);
                  String landingPageUrl;
                  if (statement.isNull(landingPageUrlColumn)) {
                     landingPageUrl = null;
                  } else {
                     landingPageUrl = statement.getText(landingPageUrlColumn);
                  }

                  String landingPageType;
                  if (statement.isNull(landingPageTypeColumn)) {
                     landingPageType = null;
                  } else {
                     landingPageType = statement.getText(landingPageTypeColumn);
                  }

                  boolean isPinned = (int)statement.getLong(isPinnedColumn) != 0;
                  long startDate = statement.getLong(startDateColumn);
                  long endDate = statement.getLong(endDateColumn);
                  boolean isActive = (int)statement.getLong(isActiveColumn) != 0;
                  int maxTitleLength = (int)statement.getLong(maxTitleLengthColumn);
                  long createdAt = statement.getLong(createdAtColumn);
                  ad = new MarketAd(id, title, description, imageUrl, adUrl, landingPageUrl, landingPageType, isPinned, startDate, endDate, isActive, maxTitleLength, createdAt);
               } else {
                  ad = null;
               }
            } finally {
               statement.close();
            }

            return ad;
         }
         // Modes 15 to 28 each forward the same input to the private helper named in their case.
         // Each helper reads this.arg itself.
         case 15:
            return this.deleteNotification(input);
         case 16:
            return this.markNotificationRead(input);
         case 17:
            return this.incrementPartnerRequestViews(input);
         case 18:
            return this.deleteProfessionalSession(input);
         case 19:
            return this.getProfessionalSession(input);
         case 20:
            return this.getProgramsByCountry(input);
         case 21:
            return this.getProgramsByUniversity(input);
         case 22:
            return this.getProgramName(input);
         case 23:
            return this.markReminderScheduled(input);
         case 24:
            return this.getReminder(input);
         case 25:
            return this.deleteReminder(input);
         case 26:
            return this.getScholarshipsByCountry(input);
         case 27:
            return this.deleteSubscriptionPlan(input);
         case 28:
            return this.getUniversitiesByCountry(input);
         // Any mode not listed above, including negative values, looks up a single University by
         // id with LIMIT 1. It returns null when there is no match.
         default: {
            int argument = this.arg;
            SQLiteConnection db = (SQLiteConnection)input;
            // LIMIT 1 caps the result at one row. The branch steps at most once, either way.
            SQLiteStatement statement = db.prepare("SELECT * FROM University WHERE id = ? LIMIT 1");
            long key = (long)argument;

            University university;
            try {
               statement.bindLong(1, key);
               int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
               int appwriteIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "appwriteId");
               int cityIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cityId");
               int countryIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "countryId");
               int nameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
               int rankColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rank");
               int urlColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "url");
               int logoLinkColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "logoLink");
               int faNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "faName");
               int enNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "enName");
               if (statement.step()) {
                  int id = (int)statement.getLong(idColumn);
                  String appwriteId = statement.getText(appwriteIdColumn);
                  int cityId = (int)statement.getLong(cityIdColumn);
                  int countryId = (int)statement.getLong(countryIdColumn);
                  String name = statement.getText(nameColumn);
                  Integer rank;
                  if (statement.isNull(rankColumn)) {
                     rank = null;
                  } else {
                     rank = (int)statement.getLong(rankColumn);
                  }

                  String url;
                  if (statement.isNull(urlColumn)) {
                     url = null;
                  } else {
                     url = statement.getText(urlColumn);
                  }

                  String logoLink;
                  if (statement.isNull(logoLinkColumn)) {
                     logoLink = null;
                  } else {
                     logoLink = statement.getText(logoLinkColumn);
                  }

                  String faName;
                  if (statement.isNull(faNameColumn)) {
                     faName = null;
                  } else {
                     faName = statement.getText(faNameColumn);
                  }

                  String enName;
                  if (statement.isNull(enNameColumn)) {
                     enName = null;
                  } else {
                     enName = statement.getText(enNameColumn);
                  }

                  // The values are mapped in the same order as getUniversitiesByCountry, so a
                  // University built here matches the one that list returns for the same row.
                  university = new University(id, appwriteId, cityId, countryId, name, rank, url, logoLink, faName, enName);
               } else {
                  university = null;
               }
            } finally {
               statement.close();
            }

            return university;
         }
         }
      } catch (Throwable thrown) {
         // sneakyThrow never returns normally. It throws the original throwable itself, so the
         // outer throw exists only so the compiler sees this path end. Callers receive the exact
         // exception raised in the branch, checked or not.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Parameters come as arg first, then mode. For example, new DbQueryTask(7, 3) builds mode 3,
    * which turns off enableNotifications for Appointment id 7. Reversing them would run mode 7
    * with arg 3.
    */
   public DbQueryTask(int arg, int mode) {
      this.mode = mode;
      this.arg = arg;
   }

   // Rethrows checked exceptions (from closing statements) without wrapping them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The generic cast is erased at runtime and checks nothing. The throwable therefore
      // propagates with its real type, while the compiler treats T as unchecked at the call site.
      throw (T) thrown;
   }
}
