/*
 * Runs one of three notification SELECTs for a single receiverId on a given SQLiteConnection and
 * maps each row to a Notification. The kind chosen by NotificationDaoImpl picks the query: 0
 * returns unread rows that have an appwriteId, 1 returns every row joined with sender details, and
 * any other kind returns unread rows. Each branch prepares a statement, binds the receiver, finds
 * the column positions by name, steps through the rows into a new ArrayList, and closes the
 * statement in a finally block whether it returns or throws.
 */
package app.data.queries2;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import com.selnenix.app.data.model.Notification;
import com.selnenix.app.data.model.NotificationType;
import com.selnenix.app.data.model.NotificationWithSenderInfo;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class NotificationQueryBlock implements Function1 {
    public final int kind;
    /**
     * The receiverId is bound as the only ? parameter in all three queries.
     */
    public final String receiverId;
    /**
     * The owning DAO is stored with the block, but invoke does not read it.
     */
    public final NotificationDaoImpl owner;

    public NotificationQueryBlock(String str, NotificationDaoImpl notificationDaoImpl, int i) {
        this.kind = i;
        this.receiverId = str;
        this.owner = notificationDaoImpl;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Only 0 and 1 have their own cases, so NotificationDaoImpl's kind 2, or any other value,
        // runs the default query.
        switch (this.kind) {
            case 0:
                SQLiteConnection dbConnection = (SQLiteConnection) obj;
                // This query skips rows whose appwriteId is NULL, so every Notification built in
                // this branch has a non-null appwriteId.
                SQLiteStatement prepare_connection = dbConnection.prepare("SELECT * FROM Notification WHERE isRead = 0 AND receiverId = ? AND appwriteId IS NOT NULL");
                try {
                    // Parameters are numbered from 1, and the receiver is bound as text before the
                    // first step.
                    prepare_connection.bindText(1, this.receiverId);
                    // Column positions are looked up by name once, before the loop, and each row
                    // is then read by index. Positions are taken from the result set, not from the
                    // order of fields in Notification.
                    int columnIndex = w5.h_2.getColumnIndexOrThrow(prepare_connection, "id");
                    int columnIndex2 = w5.h_2.getColumnIndexOrThrow(prepare_connection, "appwriteId");
                    int columnIndex3 = w5.h_2.getColumnIndexOrThrow(prepare_connection, "receiverId");
                    int columnIndex4 = w5.h_2.getColumnIndexOrThrow(prepare_connection, "senderId");
                    int columnIndex5 = w5.h_2.getColumnIndexOrThrow(prepare_connection, "title");
                    int columnIndex6 = w5.h_2.getColumnIndexOrThrow(prepare_connection, "message");
                    int columnIndex7 = w5.h_2.getColumnIndexOrThrow(prepare_connection, "timestamp");
                    int columnIndex8 = w5.h_2.getColumnIndexOrThrow(prepare_connection, "type");
                    int columnIndex9 = w5.h_2.getColumnIndexOrThrow(prepare_connection, "isRead");
                    int columnIndex10 = w5.h_2.getColumnIndexOrThrow(prepare_connection, "relatedItemId");
                    ArrayList arrayList = new ArrayList();
                    // Each step advances one row. When a receiver has no matching rows, the loop
                    // never runs and an empty list is returned.
                    while (prepare_connection.step()) {
                        // The stored id is read as a long and narrowed to int, so only values
                        // within int range come through unchanged.
                        int i = (int) prepare_connection.getLong(columnIndex);
                        // A NULL appwriteId becomes null instead of being read as text. senderId
                        // and relatedItemId are treated the same way below, while receiverId,
                        // title and message are read without a NULL check.
                        String text = prepare_connection.isNull(columnIndex2) ? null : prepare_connection.getText(columnIndex2);
                        String text2 = prepare_connection.getText(columnIndex3);
                        String text3 = prepare_connection.isNull(columnIndex4) ? null : prepare_connection.getText(columnIndex4);
                        String text4 = prepare_connection.getText(columnIndex5);
                        String text5 = prepare_connection.getText(columnIndex6);
                        long j = prepare_connection.getLong(columnIndex7);
                        // A NULL type column yields null here, and the if-else below turns it into
                        // a null enum.
                        String text6 = prepare_connection.isNull(columnIndex8) ? null : prepare_connection.getText(columnIndex8);
                        NotificationType valueOf;
                        if (text6 != null) {
                            try {
                                // NotificationType.valueOf needs an exact, case-sensitive match
                                // with a constant name.
                                valueOf = NotificationType.valueOf(text6);
                            } catch (IllegalArgumentException e) {
                                // an unknown stored type name counts as missing
                                valueOf = null;
                            }
                        } else {
                            valueOf = null;
                        }
                        // A missing or unrecognised type throws instead of skipping the row. One
                        // such row aborts the whole read, the partly filled list is discarded, and
                        // the finally block still closes the statement.
                        if (valueOf == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.selnenix.app.`data`.model.NotificationType', but it was NULL.");
                        }
                        // The constructor arguments follow a fixed order: id, appwriteId,
                        // receiverId, senderId, title, message, timestamp, type, isRead narrowed
                        // to int, then relatedItemId or null.
                        arrayList.add(new Notification(i, text, text2, text3, text4, text5, j, valueOf, (int) prepare_connection.getLong(columnIndex9), prepare_connection.isNull(columnIndex10) ? null : prepare_connection.getText(columnIndex10)));
                    }
                    // The statement is closed by the finally block after this return value has
                    // been computed.
                    return arrayList;
                } finally {
                    prepare_connection.close();
                }
            case 1:
                SQLiteConnection dbConnection2 = (SQLiteConnection) obj;
                // The LEFT JOIN keeps a notification even when no User has an appwriteId equal to
                // its senderId, including rows where senderId is NULL. Then both sender columns
                // are NULL. Rows come back in descending timestamp order, and this is the only
                // branch that sorts.
                SQLiteStatement prepare_connection2 = dbConnection2.prepare("\n        SELECT n.*, u.name as senderName, u.profilePictureUrl as senderProfileImageUrl\n        FROM Notification n\n        LEFT JOIN User u ON n.senderId = u.appwriteId \n        WHERE n.receiverId = ?\n        ORDER BY n.timestamp DESC\n    ");
                try {
                    prepare_connection2.bindText(1, this.receiverId);
                    // n.* gives the same Notification column names as the other branches. The
                    // aliases senderName and senderProfileImageUrl stop the User columns from
                    // colliding with them.
                    int columnIndex11 = w5.h_2.getColumnIndexOrThrow(prepare_connection2, "id");
                    int columnIndex12 = w5.h_2.getColumnIndexOrThrow(prepare_connection2, "appwriteId");
                    int columnIndex13 = w5.h_2.getColumnIndexOrThrow(prepare_connection2, "receiverId");
                    int columnIndex14 = w5.h_2.getColumnIndexOrThrow(prepare_connection2, "senderId");
                    int columnIndex15 = w5.h_2.getColumnIndexOrThrow(prepare_connection2, "title");
                    int columnIndex16 = w5.h_2.getColumnIndexOrThrow(prepare_connection2, "message");
                    int columnIndex17 = w5.h_2.getColumnIndexOrThrow(prepare_connection2, "timestamp");
                    int columnIndex18 = w5.h_2.getColumnIndexOrThrow(prepare_connection2, "type");
                    int columnIndex19 = w5.h_2.getColumnIndexOrThrow(prepare_connection2, "isRead");
                    int columnIndex20 = w5.h_2.getColumnIndexOrThrow(prepare_connection2, "relatedItemId");
                    int columnIndex21 = w5.h_2.getColumnIndexOrThrow(prepare_connection2, "senderName");
                    int columnIndex22 = w5.h_2.getColumnIndexOrThrow(prepare_connection2, "senderProfileImageUrl");
                    ArrayList arrayList2 = new ArrayList();
                    while (prepare_connection2.step()) {
                        // The sender fields are read first and may be null, for example when the
                        // join found no user.
                        String text7 = prepare_connection2.isNull(columnIndex21) ? null : prepare_connection2.getText(columnIndex21);
                        String text8 = prepare_connection2.isNull(columnIndex22) ? null : prepare_connection2.getText(columnIndex22);
                        // The rest of the row is read exactly as in kind 0, including the int
                        // narrowing of id and the nullable appwriteId, senderId and relatedItemId.
                        int i2 = (int) prepare_connection2.getLong(columnIndex11);
                        String text9 = prepare_connection2.isNull(columnIndex12) ? null : prepare_connection2.getText(columnIndex12);
                        String text10 = prepare_connection2.getText(columnIndex13);
                        String text11 = prepare_connection2.isNull(columnIndex14) ? null : prepare_connection2.getText(columnIndex14);
                        String text12 = prepare_connection2.getText(columnIndex15);
                        String text13 = prepare_connection2.getText(columnIndex16);
                        long j2 = prepare_connection2.getLong(columnIndex17);
                        String text14 = prepare_connection2.isNull(columnIndex18) ? null : prepare_connection2.getText(columnIndex18);
                        NotificationType valueOf2;
                        if (text14 != null) {
                            try {
                                valueOf2 = NotificationType.valueOf(text14);
                            } catch (IllegalArgumentException e) {
                                // an unknown stored type name counts as missing
                                valueOf2 = null;
                            }
                        } else {
                            valueOf2 = null;
                        }
                        // An unknown or NULL type ends the read here too, so one bad row hides
                        // every joined row from the caller.
                        if (valueOf2 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.selnenix.app.`data`.model.NotificationType', but it was NULL.");
                        }
                        // The Notification is built first and then wrapped together with the two
                        // sender strings in the order name, then picture URL.
                        arrayList2.add(new NotificationWithSenderInfo(new Notification(i2, text9, text10, text11, text12, text13, j2, valueOf2, (int) prepare_connection2.getLong(columnIndex19), prepare_connection2.isNull(columnIndex20) ? null : prepare_connection2.getText(columnIndex20)), text7, text8));
                    }
                    return arrayList2;
                } finally {
                    // The statement is closed whether the loop finishes normally or throws.
                    prepare_connection2.close();
                }
            default:
                SQLiteConnection dbConnection3 = (SQLiteConnection) obj;
                // Unlike kind 0, rows with a NULL appwriteId are included. There is no ORDER BY,
                // so the query leaves the row order unspecified.
                SQLiteStatement prepare_connection3 = dbConnection3.prepare("SELECT * FROM Notification WHERE isRead = 0 AND receiverId = ?");
                try {
                    prepare_connection3.bindText(1, this.receiverId);
                    int columnIndex23 = w5.h_2.getColumnIndexOrThrow(prepare_connection3, "id");
                    int columnIndex24 = w5.h_2.getColumnIndexOrThrow(prepare_connection3, "appwriteId");
                    int columnIndex25 = w5.h_2.getColumnIndexOrThrow(prepare_connection3, "receiverId");
                    int columnIndex26 = w5.h_2.getColumnIndexOrThrow(prepare_connection3, "senderId");
                    int columnIndex27 = w5.h_2.getColumnIndexOrThrow(prepare_connection3, "title");
                    int columnIndex28 = w5.h_2.getColumnIndexOrThrow(prepare_connection3, "message");
                    int columnIndex29 = w5.h_2.getColumnIndexOrThrow(prepare_connection3, "timestamp");
                    int columnIndex30 = w5.h_2.getColumnIndexOrThrow(prepare_connection3, "type");
                    int columnIndex31 = w5.h_2.getColumnIndexOrThrow(prepare_connection3, "isRead");
                    int columnIndex32 = w5.h_2.getColumnIndexOrThrow(prepare_connection3, "relatedItemId");
                    ArrayList arrayList3 = new ArrayList();
                    while (prepare_connection3.step()) {
                        // The mapping matches kind 0 field for field, including the int narrowing
                        // of id and isRead.
                        int i3 = (int) prepare_connection3.getLong(columnIndex23);
                        String text15 = prepare_connection3.isNull(columnIndex24) ? null : prepare_connection3.getText(columnIndex24);
                        String text16 = prepare_connection3.getText(columnIndex25);
                        String text17 = prepare_connection3.isNull(columnIndex26) ? null : prepare_connection3.getText(columnIndex26);
                        String text18 = prepare_connection3.getText(columnIndex27);
                        String text19 = prepare_connection3.getText(columnIndex28);
                        long j3 = prepare_connection3.getLong(columnIndex29);
                        String text20 = prepare_connection3.isNull(columnIndex30) ? null : prepare_connection3.getText(columnIndex30);
                        NotificationType valueOf3;
                        if (text20 != null) {
                            try {
                                valueOf3 = NotificationType.valueOf(text20);
                            } catch (IllegalArgumentException e) {
                                // an unknown stored type name counts as missing
                                valueOf3 = null;
                            }
                        } else {
                            valueOf3 = null;
                        }
                        // As in the other branches, one NULL or unknown type makes the whole call
                        // throw IllegalStateException.
                        if (valueOf3 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.selnenix.app.`data`.model.NotificationType', but it was NULL.");
                        }
                        arrayList3.add(new Notification(i3, text15, text16, text17, text18, text19, j3, valueOf3, (int) prepare_connection3.getLong(columnIndex31), prepare_connection3.isNull(columnIndex32) ? null : prepare_connection3.getText(columnIndex32)));
                    }
                    return arrayList3;
                } finally {
                    // The statement is released here in every outcome, and no half-built list
                    // escapes.
                    prepare_connection3.close();
                }
        }
    }
}
