/*
 * Runs the housing partner-request search against the local database and turns each matching row
 * into a PartnerRequest. The constructor captures the filter values, and invoke binds them into a
 * prepared statement when it is handed a DbConnection. Each optional filter is bound twice, so the
 * SQL can skip that filter when its value is null. Result column positions are looked up by name
 * once, then every stepped row is read into a list. The statement is closed in a finally block
 * whether reading succeeds or throws.
 */
package app.data.queries2;

import app.db.DbConnection;
import app.db.DbStatement;
import app.dbutil.CursorUtil;
import com.selnenix.app.data.model.PartnerRequest;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class PartnerRequestQuery implements Function1 {
    /**
     * For every field except userId, null turns that filter off and any other value narrows the
     * results.
     */
    public final String currentCountry;
    public final String gender;
    public final String housingCity;
    public final String housingCountry;
    public final Integer maxAge;
    public final Integer maxRent;
    public final Integer minAge;
    /**
     * Used twice: to exclude the caller's own requests and to drop requests from users this id has
     * blocked.
     */
    public final String userId;

    public PartnerRequestQuery(String userId, String housingCountry, String housingCity, Integer maxRent, String gender, Integer minAge, Integer maxAge, String currentCountry) {
        this.userId = userId;
        this.housingCountry = housingCountry;
        this.housingCity = housingCity;
        this.maxRent = maxRent;
        this.gender = gender;
        this.minAge = minAge;
        this.maxAge = maxAge;
        this.currentCountry = currentCountry;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DbConnection dbConnection = (DbConnection) obj;
        // Calling getClass throws a NullPointerException on a null connection before anything is
        // prepared.
        dbConnection.getClass();
        // The User join lets the query filter on the request author's gender, age and current
        // country. Each "? IS NULL OR col op ?" pair lets a filter drop out: a NULL first
        // placeholder makes the condition true for every row. When a filter is set, rows whose
        // column is NULL fail the comparison and are excluded. The type, hidden, self and blocked
        // conditions always apply.
        DbStatement dbStatementPrepare = dbConnection.prepare("\n        SELECT pr.* FROM PartnerRequest pr\n        JOIN User u ON pr.userId = u.appwriteId\n        WHERE pr.type = 'housing'\n        AND pr.userId != ?\n        AND (? IS NULL OR pr.housingCountry = ?)\n        AND (? IS NULL OR pr.housingCity = ?)\n        AND (? IS NULL OR pr.maxRent <= ?)\n        AND (? IS NULL OR u.gender = ?)\n        AND (? IS NULL OR u.age >= ?)\n        AND (? IS NULL OR u.age <= ?)\n        AND pr.userId NOT IN (SELECT blockedId FROM BlockedUser WHERE blockerId = ?)\n        AND (? IS NULL OR u.currentCountry = ?)\n        AND pr.isHidden = 0\n    ");
        try {
            // Placeholder order: 1 userId, 2-3 housingCountry, 4-5 housingCity, 6-7 maxRent, 8-9
            // gender, 10-11 minAge, 12-13 maxAge, 14 userId for the blocked subquery, 15-16
            // currentCountry.
            dbStatementPrepare.bindString(1, this.userId);
            // Both placeholders of a pair come from one local, so they are always both NULL or
            // both the same value, as the IS NULL check requires.
            String str = this.housingCountry;
            if (str == null) {
                dbStatementPrepare.bindNull(2);
            } else {
                dbStatementPrepare.bindString(2, str);
            }
            if (str == null) {
                dbStatementPrepare.bindNull(3);
            } else {
                dbStatementPrepare.bindString(3, str);
            }
            String str2 = this.housingCity;
            if (str2 == null) {
                dbStatementPrepare.bindNull(4);
            } else {
                dbStatementPrepare.bindString(4, str2);
            }
            if (str2 == null) {
                dbStatementPrepare.bindNull(5);
            } else {
                dbStatementPrepare.bindString(5, str2);
            }
            // Example: maxRent 800 keeps requests with maxRent 750 or 800, and drops those with
            // 900 or NULL.
            Integer num = this.maxRent;
            if (num == null) {
                dbStatementPrepare.bindNull(6);
            } else {
                dbStatementPrepare.bindLong(6, num.intValue());
            }
            if (num == null) {
                dbStatementPrepare.bindNull(7);
            } else {
                dbStatementPrepare.bindLong(7, num.intValue());
            }
            String str3 = this.gender;
            if (str3 == null) {
                dbStatementPrepare.bindNull(8);
            } else {
                dbStatementPrepare.bindString(8, str3);
            }
            if (str3 == null) {
                dbStatementPrepare.bindNull(9);
            } else {
                dbStatementPrepare.bindString(9, str3);
            }
            // With the age bounds, minAge 25 and maxAge 30 keep authors aged 25 through 30
            // inclusive, and either bound can be set alone.
            Integer num2 = this.minAge;
            if (num2 == null) {
                dbStatementPrepare.bindNull(10);
            } else {
                dbStatementPrepare.bindLong(10, num2.intValue());
            }
            if (num2 == null) {
                dbStatementPrepare.bindNull(11);
            } else {
                dbStatementPrepare.bindLong(11, num2.intValue());
            }
            Integer num3 = this.maxAge;
            if (num3 == null) {
                dbStatementPrepare.bindNull(12);
            } else {
                dbStatementPrepare.bindLong(12, num3.intValue());
            }
            if (num3 == null) {
                dbStatementPrepare.bindNull(13);
            } else {
                dbStatementPrepare.bindLong(13, num3.intValue());
            }
            // Feeds the NOT IN subquery, so requests from any user listed as blocked by this
            // userId are left out.
            dbStatementPrepare.bindString(14, this.userId);
            String str4 = this.currentCountry;
            if (str4 == null) {
                dbStatementPrepare.bindNull(15);
            } else {
                dbStatementPrepare.bindString(15, str4);
            }
            if (str4 == null) {
                dbStatementPrepare.bindNull(16);
            } else {
                dbStatementPrepare.bindString(16, str4);
            }
            // Because the query selects pr.*, these names are matched against the PartnerRequest
            // columns. The indexes are found once, before the loop, and reused for every row.
            int columnIndex = CursorUtil.getColumnIndex(dbStatementPrepare, "id");
            int columnIndex2 = CursorUtil.getColumnIndex(dbStatementPrepare, "appwriteId");
            int columnIndex3 = CursorUtil.getColumnIndex(dbStatementPrepare, "userId");
            int columnIndex4 = CursorUtil.getColumnIndex(dbStatementPrepare, "type");
            int columnIndex5 = CursorUtil.getColumnIndex(dbStatementPrepare, "description");
            int columnIndex6 = CursorUtil.getColumnIndex(dbStatementPrepare, "telegramUsername");
            int columnIndex7 = CursorUtil.getColumnIndex(dbStatementPrepare, "createdAt");
            int columnIndex8 = CursorUtil.getColumnIndex(dbStatementPrepare, "viewCount");
            int columnIndex9 = CursorUtil.getColumnIndex(dbStatementPrepare, "targetLanguage");
            int columnIndex10 = CursorUtil.getColumnIndex(dbStatementPrepare, "languageLevel");
            int columnIndex11 = CursorUtil.getColumnIndex(dbStatementPrepare, "talkTime");
            int columnIndex12 = CursorUtil.getColumnIndex(dbStatementPrepare, "interests");
            int columnIndex13 = CursorUtil.getColumnIndex(dbStatementPrepare, "visaType");
            int columnIndex14 = CursorUtil.getColumnIndex(dbStatementPrepare, "destinationCountry");
            int columnIndex15 = CursorUtil.getColumnIndex(dbStatementPrepare, "destinationCity");
            int columnIndex16 = CursorUtil.getColumnIndex(dbStatementPrepare, "housingCity");
            int columnIndex17 = CursorUtil.getColumnIndex(dbStatementPrepare, "housingCountry");
            int columnIndex18 = CursorUtil.getColumnIndex(dbStatementPrepare, "maxRent");
            int columnIndex19 = CursorUtil.getColumnIndex(dbStatementPrepare, "hasRoom");
            int columnIndex20 = CursorUtil.getColumnIndex(dbStatementPrepare, "isSmoker");
            int columnIndex21 = CursorUtil.getColumnIndex(dbStatementPrepare, "occupation");
            int columnIndex22 = CursorUtil.getColumnIndex(dbStatementPrepare, "partnerGenderPreference");
            int columnIndex23 = CursorUtil.getColumnIndex(dbStatementPrepare, "languageCertificateGoal");
            int columnIndex24 = CursorUtil.getColumnIndex(dbStatementPrepare, "isHidden");
            int columnIndex25 = CursorUtil.getColumnIndex(dbStatementPrepare, "isProfessional");
            int columnIndex26 = CursorUtil.getColumnIndex(dbStatementPrepare, "hourlyRate");
            int columnIndex27 = CursorUtil.getColumnIndex(dbStatementPrepare, "credentialsUrl");
            int columnIndex28 = CursorUtil.getColumnIndex(dbStatementPrepare, "verifiedAt");
            ArrayList arrayList = new ArrayList();
            // step advances to the next row and returns false once rows run out, so zero matches
            // leave the list empty.
            while (dbStatementPrepare.step()) {
                // id and viewCount are read as long and cast to int.
                int i = (int) dbStatementPrepare.getLong(columnIndex);
                // Nullable columns are checked with isNull before they are read. userId, type,
                // telegramUsername and createdAt are read directly.
                String string = dbStatementPrepare.isNull(columnIndex2) ? null : dbStatementPrepare.getString(columnIndex2);
                String string2 = dbStatementPrepare.getString(columnIndex3);
                String string3 = dbStatementPrepare.getString(columnIndex4);
                String string4 = dbStatementPrepare.isNull(columnIndex5) ? null : dbStatementPrepare.getString(columnIndex5);
                String string5 = dbStatementPrepare.getString(columnIndex6);
                // createdAt stays a long, without narrowing.
                long j = dbStatementPrepare.getLong(columnIndex7);
                int i2 = (int) dbStatementPrepare.getLong(columnIndex8);
                String string6 = dbStatementPrepare.isNull(columnIndex9) ? null : dbStatementPrepare.getString(columnIndex9);
                String string7 = dbStatementPrepare.isNull(columnIndex10) ? null : dbStatementPrepare.getString(columnIndex10);
                String string8 = dbStatementPrepare.isNull(columnIndex11) ? null : dbStatementPrepare.getString(columnIndex11);
                String string9 = dbStatementPrepare.isNull(columnIndex12) ? null : dbStatementPrepare.getString(columnIndex12);
                String string10 = dbStatementPrepare.isNull(columnIndex13) ? null : dbStatementPrepare.getString(columnIndex13);
                String string11 = dbStatementPrepare.isNull(columnIndex14) ? null : dbStatementPrepare.getString(columnIndex14);
                String string12 = dbStatementPrepare.isNull(columnIndex15) ? null : dbStatementPrepare.getString(columnIndex15);
                String string13 = dbStatementPrepare.isNull(columnIndex16) ? null : dbStatementPrepare.getString(columnIndex16);
                String string14 = dbStatementPrepare.isNull(columnIndex17) ? null : dbStatementPrepare.getString(columnIndex17);
                // maxRent, hasRoom, isSmoker and hourlyRate become boxed Integers, so a NULL
                // column stays distinguishable from 0.
                Integer numValueOf = dbStatementPrepare.isNull(columnIndex18) ? null : Integer.valueOf((int) dbStatementPrepare.getLong(columnIndex18));
                Integer numValueOf2 = dbStatementPrepare.isNull(columnIndex19) ? null : Integer.valueOf((int) dbStatementPrepare.getLong(columnIndex19));
                Integer numValueOf3 = dbStatementPrepare.isNull(columnIndex20) ? null : Integer.valueOf((int) dbStatementPrepare.getLong(columnIndex20));
                String string15 = dbStatementPrepare.isNull(columnIndex21) ? null : dbStatementPrepare.getString(columnIndex21);
                String string16 = dbStatementPrepare.isNull(columnIndex22) ? null : dbStatementPrepare.getString(columnIndex22);
                String string17 = dbStatementPrepare.isNull(columnIndex23) ? null : dbStatementPrepare.getString(columnIndex23);
                // Flags are stored as integers, and any non-zero value reads as true. Because the
                // WHERE clause requires isHidden = 0, z is always false for rows this query
                // returns.
                boolean z = ((int) dbStatementPrepare.getLong(columnIndex24)) != 0;
                boolean z2 = ((int) dbStatementPrepare.getLong(columnIndex25)) != 0;
                Integer numValueOf4 = dbStatementPrepare.isNull(columnIndex26) ? null : Integer.valueOf((int) dbStatementPrepare.getLong(columnIndex26));
                String string18 = dbStatementPrepare.isNull(columnIndex27) ? null : dbStatementPrepare.getString(columnIndex27);
                // verifiedAt keeps its full long value, or null when the column is NULL.
                Long lValueOf = dbStatementPrepare.isNull(columnIndex28) ? null : Long.valueOf(dbStatementPrepare.getLong(columnIndex28));
                // Constructor arguments follow the same order as the column lookups above, so
                // reordering either side would swap fields.
                arrayList.add(new PartnerRequest(i, string, string2, string3, string4, string5, j, i2, string6, string7, string8, string9, string10, string11, string12, string13, string14, numValueOf, numValueOf2, numValueOf3, string15, string16, string17, z, z2, numValueOf4, string18, lValueOf));
            }
            return arrayList;
        } finally {
            // Runs after the return value is computed and also when a bind or read throws, so the
            // statement is released on every path.
            dbStatementPrepare.close();
        }
    }
}
