/*
 * One insert adapter serves two tables, chosen by entityKind: createQuery returns the SQL, and
 * bind fills that statement's placeholders from an entity. The object passed to bind must match
 * the kind, UserDocument for 0 and UserDevice otherwise, or the cast throws ClassCastException.
 */
package app.data.queries2;

import app.adapter.ComposeItemUtils;
import app.db.DbStatement;
import com.selnenix.app.data.model.UserDevice;
import com.selnenix.app.data.model.UserDocument;

public final class UserDocumentDeviceInsertAdapter extends ComposeItemUtils {
    // 0 selects UserDocument, anything else UserDevice
    public final int entityKind;

    public UserDocumentDeviceInsertAdapter(int entityKind) {
        this.entityKind = entityKind;
    }

    @Override
    public final void bind(DbStatement statement, Object obj) {
        switch (this.entityKind) {
            case 0:
                UserDocument entity = (UserDocument) obj;
                statement.getClass();
                entity.getClass();
                // Through nullif(?, 0) in the query, an id of 0 is stored as NULL rather than 0.
                statement.bindLong(1, entity.getId());
                String appwriteId = entity.getAppwriteId();
                // appwriteId is the only nullable value, so it is the only one bound with a null
                // check.
                if (appwriteId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, appwriteId);
                }
                statement.bindString(3, entity.getUserId());
                statement.bindString(4, entity.getType());
                statement.bindString(5, entity.getFilePath());
                statement.bindString(6, entity.getUploadDate());
                break;
            default:
                UserDevice entity2 = (UserDevice) obj;
                statement.getClass();
                entity2.getClass();
                // UserDevice fills seven placeholders, and every value after id is bound as a
                // string.
                statement.bindLong(1, entity2.getId());
                statement.bindString(2, entity2.getUserId());
                statement.bindString(3, entity2.getDeviceId());
                statement.bindString(4, entity2.getDeviceName());
                statement.bindString(5, entity2.getLastLogin());
                statement.bindString(6, entity2.getToken());
                statement.bindString(7, entity2.getOs());
                break;
        }
    }

    @Override
    public final String createQuery() {
        switch (this.entityKind) {
            case 0:
                // OR REPLACE removes a conflicting existing document row and inserts this one in
                // its place.
                return "INSERT OR REPLACE INTO `UserDocument` (`id`,`appwriteId`,`userId`,`type`,`filePath`,`uploadDate`) VALUES (nullif(?, 0),?,?,?,?,?)";
            default:
                // OR ABORT makes a conflicting device insert fail, and the existing row is kept.
                return "INSERT OR ABORT INTO `UserDevice` (`id`,`userId`,`deviceId`,`deviceName`,`lastLogin`,`token`,`os`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
        }
    }
}
