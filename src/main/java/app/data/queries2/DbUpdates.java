/*
 * Runs one of two UPDATE statements against a local database, chosen by the type given at
 * construction, using three string arguments. invoke casts its argument to a DbConnection, binds
 * the strings in a fixed order, executes with one step and closes the statement in finally. It
 * returns z_2.a whatever number of rows changed.
 */
package app.data.queries2;

import ad.l_2;
import b6.DbConnection;
import b6.DbStatement;
import mc.z_2;

// Local database updates selected by type; the three strings are bound as query parameters.
public final class DbUpdates implements l_2 {
    /**
     * Only 0 selects the checklist update; every other value, negative ones included, runs the
     * partner status update.
     */
    public final int type;

    /**
     * For type 0 the three strings are taskName, stageCode and userId; otherwise they are status,
     * first id and second id.
     */
    public final String secondArg;

    public final String thirdArg;

    public final String finalArg;

    public DbUpdates(int i, String str, String str2, String str3) {
        this.type = i;
        this.secondArg = str;
        this.thirdArg = str2;
        this.finalArg = str3;
    }

    @Override
    public final Object invoke(Object o) {
        DbConnection db = (DbConnection) o;
        switch (this.type) {
            case 0: {
                String taskName = (String) this.secondArg;
                String stageCode = (String) this.thirdArg;
                String userId = (String) this.finalArg;
                // Turns reminders off only for checklist rows matching all three of taskName,
                // stageCode and userId; no matching row is not an error.
                DbStatement prepared = db.prepare("UPDATE ChecklistItem SET reminderEnabled = 0 WHERE taskName = ? AND stageCode = ? AND userId = ?");
                try {
                    prepared.bindText(1, taskName);
                    prepared.bindText(2, stageCode);
                    prepared.bindText(3, userId);
                    prepared.step();
                    return z_2.a;
                } finally {
                    prepared.close();
                }
            }
            default: {
                String status = (String) this.secondArg;
                String firstUserId = (String) this.thirdArg;
                String secondUserId = (String) this.finalArg;
                DbStatement prepared1 = db.prepare("UPDATE PartnerConnection SET status = ? WHERE (requesterId = ? AND receiverId = ?) OR (requesterId = ? AND receiverId = ?)");
                try {
                    // Both directions of the connection get the new status.
                    prepared1.bindText(1, status);
                    // Each id is bound once in each position. With first A and second B, the rows
                    // A to B and B to A both change, while a row pairing A with anyone else does
                    // not.
                    prepared1.bindText(2, firstUserId);
                    prepared1.bindText(3, secondUserId);
                    prepared1.bindText(4, secondUserId);
                    prepared1.bindText(5, firstUserId);
                    prepared1.step();
                    return z_2.a;
                } finally {
                    prepared1.close();
                }
            }
        }
    }
}
