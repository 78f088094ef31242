/*
 * Runs one of four fixed SQL statements on a database connection, chosen by caseIndex and fed by
 * the stored integer and string arguments. Index 0 counts a consultant's non-cancelled
 * consultation appointments on a date, 1 sets an appointment's status, 2 loads one
 * ProfessionalSession by partner request and user, and any other index sets a reminder's date.
 * Each case prepares a statement, binds its parameters by 1-based position, steps it and closes it
 * in a finally block, so the statement is released even when binding or reading throws. Reads
 * return an Integer, or a ProfessionalSession or null, and writes return Unit.
 */
package app.data.queries2;

import com.selnenix.app.data.model.ProfessionalSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Multi-purpose lambda for Room DAO operations.
 * Handles various queries including:
 * - Counting non-cancelled consultation appointments of a consultant on a date
 * - Updating consultation appointment status
 * - Fetching a professional session by partner request and user
 * - Updating reminder dates
 */
public final class DaoQueryLambda implements Function1 {

    /**
     * The meaning of intArg and stringArg depends on the case. intArg is a consultant,
     * appointment, partner request or reminder id, and stringArg is a date, status, user id or new
     * reminder date.
     */
    public final int caseIndex;
    public final int intArg;
    public final String stringArg;

    /**
     * Creates the lambda with the integer argument given first.
     */
    public DaoQueryLambda(int intArg, String stringArg, int caseIndex) {
        // Both constructors fill the same three fields and differ only in parameter order, so
        // either one gives identical behaviour for the same values.
        this.caseIndex = caseIndex;
        this.intArg = intArg;
        this.stringArg = stringArg;
    }

    /**
     * Creates the lambda with the string argument given first.
     */
    public DaoQueryLambda(String stringArg, int intArg, int caseIndex) {
        this.caseIndex = caseIndex;
        this.stringArg = stringArg;
        this.intArg = intArg;
    }

    @Override
    public Object invoke(Object connection) {
        switch (caseIndex) {
            case 0: {
                int consultantId = intArg;
                String date = stringArg;
                DbConnection db = (DbConnection) connection;
                // Only rows whose status differs from the literal 'Cancelled' are counted. A row
                // with a NULL status makes != yield NULL, so it is not counted either.
                String sql = "\n        SELECT COUNT(*) \n        FROM consultation_appointments \n        WHERE consultantId = ? \n        AND date = ? \n        AND status != 'Cancelled'\n    ";
                DbStatement statement = db.prepare(sql);
                try {
                    // The int id is widened to long for binding. Parameter 1 is the consultant id
                    // and parameter 2 the date, matching the order of the placeholders.
                    statement.bindLong(1, (long) consultantId);
                    statement.bindText(2, date);
                    int count = 0;
                    // COUNT(*) returns one row even when nothing matches, so this normally reads a
                    // value. For example, three matching rows give 3, and the long is narrowed to
                    // int.
                    if (statement.step()) {
                        count = (int) statement.getLong(0);
                    }
                    return count;
                } finally {
                    statement.close();
                }
            }

            case 1: {
                String status = stringArg;
                int appointmentId = intArg;
                DbConnection db = (DbConnection) connection;
                String sql = "UPDATE consultation_appointments SET status = ? WHERE id = ?";
                DbStatement statement = db.prepare(sql);
                try {
                    statement.bindText(1, status);
                    statement.bindLong(2, (long) appointmentId);
                    // A single step executes the UPDATE and nothing is read back. An id that
                    // matches no row leaves the table unchanged without an error.
                    statement.step();
                } finally {
                    statement.close();
                }
                return Unit.INSTANCE;
            }

            case 2: {
                int partnerRequestId = intArg;
                String userId = stringArg;
                DbConnection db = (DbConnection) connection;
                String sql = "SELECT * FROM ProfessionalSession WHERE partnerRequestId = ? AND userId = ?";
                DbStatement statement = db.prepare(sql);
                try {
                    statement.bindLong(1, (long) partnerRequestId);
                    statement.bindText(2, userId);

                    // Column positions are looked up by name before stepping, so SELECT * is read
                    // correctly whatever the column order. A missing column throws here instead of
                    // yielding a misread value.
                    int idIdx = CursorUtil.getColumnIndexOrThrow(statement, "id");
                    int appwriteIdIdx = CursorUtil.getColumnIndexOrThrow(statement, "appwriteId");
                    int prIdIdx = CursorUtil.getColumnIndexOrThrow(statement, "partnerRequestId");
                    int userIdIdx = CursorUtil.getColumnIndexOrThrow(statement, "userId");
                    int partnerIdIdx = CursorUtil.getColumnIndexOrThrow(statement, "partnerId");
                    int scheduledAtIdx = CursorUtil.getColumnIndexOrThrow(statement, "scheduledAt");
                    int durationIdx = CursorUtil.getColumnIndexOrThrow(statement, "durationMinutes");
                    int statusIdx = CursorUtil.getColumnIndexOrThrow(statement, "status");
                    int commissionIdx = CursorUtil.getColumnIndexOrThrow(statement, "commissionAmount");
                    int partnerAmountIdx = CursorUtil.getColumnIndexOrThrow(statement, "partnerAmount");
                    int createdAtIdx = CursorUtil.getColumnIndexOrThrow(statement, "createdAt");
                    int completedAtIdx = CursorUtil.getColumnIndexOrThrow(statement, "completedAt");

                    ProfessionalSession result = null;
                    // Only the first matching row is mapped and any further matches are ignored.
                    // When nothing matches, null is returned.
                    if (statement.step()) {
                        int id = (int) statement.getLong(idIdx);
                        // appwriteId and completedAt are the only columns checked for NULL and
                        // mapped to null. The others are read directly.
                        String appwriteId = statement.isNull(appwriteIdIdx) ? null : statement.getText(appwriteIdIdx);
                        int resultPrId = (int) statement.getLong(prIdIdx);
                        String resultUserId = statement.getText(userIdIdx);
                        String partnerId = statement.getText(partnerIdIdx);
                        long scheduledAt = statement.getLong(scheduledAtIdx);
                        int duration = (int) statement.getLong(durationIdx);
                        String status = statement.getText(statusIdx);
                        long commission = statement.getLong(commissionIdx);
                        long partnerAmount = statement.getLong(partnerAmountIdx);
                        long createdAt = statement.getLong(createdAtIdx);
                        // completedAt is boxed to Long so that a NULL column can be held as null
                        // instead of a number.
                        Long completedAt = statement.isNull(completedAtIdx) ? null : statement.getLong(completedAtIdx);

                        // Constructor arguments are passed in the same order as the column indexes
                        // were looked up above.
                        result = new ProfessionalSession(
                                id, appwriteId, resultPrId, resultUserId, partnerId,
                                scheduledAt, duration, status, commission, partnerAmount,
                                createdAt, completedAt
                        );
                    }
                    return result;
                } finally {
                    statement.close();
                }
            }

            default: {
                String newDate = stringArg;
                int reminderId = intArg;
                DbConnection db = (DbConnection) connection;
                String sql = "UPDATE Reminder SET reminderDate = ? WHERE id = ?";
                DbStatement statement = db.prepare(sql);
                try {
                    // Here stringArg, the new date, is bound first and intArg, the reminder id,
                    // second, which is the reverse of case 0's order.
                    statement.bindText(1, newDate);
                    statement.bindLong(2, (long) reminderId);
                    statement.step();
                } finally {
                    statement.close();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
