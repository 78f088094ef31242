/*
 * Maps a small integer, fixed when the object is built, to one read or delete on an SQLite
 * connection, and returns the result as a plain Object so the instance can serve wherever a
 * one-argument Kotlin function is expected. invoke casts its argument to SQLiteConnection and
 * switches on index. Some cases call a private helper and others run their statement inline. Each
 * path prepares one statement, resolves column positions by name, and steps through the rows into
 * a new ArrayList, a single Quote or Unit. It then closes the statement in a finally block. Calls
 * share no state beyond the index.
 */
package app.data.queries2;

import com.selnenix.app.data.model.Quote;
import com.selnenix.app.data.model.Reminder;
import com.selnenix.app.data.model.Report;
import com.selnenix.app.data.model.Scholarship;
import com.selnenix.app.data.model.StudentEventEntity;
import com.selnenix.app.data.model.SubscriptionPlan;
import com.selnenix.app.data.model.Translation;
import com.selnenix.app.data.model.University;
import com.selnenix.app.data.model.User;
import com.selnenix.app.data.model.UserDocument;

import java.util.ArrayList;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs one of several fixed database queries on a connection; {@link #index} selects which one.
 */
public final class EntityQueryTask implements Function1 {
    /**
     * Set once in the constructor and never changed, so an instance always runs the same
     * statement. Values 0 through 18 have their own case in invoke, and any other value, negative
     * ones included, falls to the user-document query.
     */
    public final int index;

    /**
     * No range check happens here; an out-of-range index only shows up in which branch invoke
     * takes.
     */
    public EntityQueryTask(int index) {
        this.index = index;
    }

    /**
     * Reached from invoke's default branch. It builds one UserDocument per row, in whatever order
     * SQLite returns them for an unordered SELECT. Only appwriteId is null-checked; the other text
     * columns are read directly. An empty table gives an empty list, never null.
     */
    private final Object queryUserDocuments(SQLiteConnection db) {
        SQLiteStatement db2 = db.prepare("SELECT * FROM UserDocument");
        try {
            // Positions are looked up by name, so the mapping does not depend on the column order
            // of SELECT *. Room's helper throws when a name is absent, which happens before any
            // row is read.
            int iJ = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "id");
            int iJ2 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "appwriteId");
            int iJ3 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "userId");
            int iJ4 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "type");
            int iJ5 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "filePath");
            int iJ6 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "uploadDate");
            ArrayList arrayList = new ArrayList();
            while (db2.step()) {
                // id is stored as a 64-bit integer and narrowed with a cast, so a value past
                // Integer.MAX_VALUE wraps; for example, 4294967297 becomes 1.
                arrayList.add(new UserDocument((int) db2.getLong(iJ), db2.isNull(iJ2) ? null : db2.getText(iJ2), db2.getText(iJ3), db2.getText(iJ4), db2.getText(iJ5), db2.getText(iJ6)));
            }
            return arrayList;
        } finally {
            // Closing in finally releases the prepared statement when a lookup or constructor
            // throws, and also after the return above has produced the list.
            db2.close();
        }
    }

    /**
     * Removes every User row with one unconditioned DELETE. A single step() executes it because
     * the statement yields no rows to iterate. It returns Unit.INSTANCE because the Function1
     * contract needs an object even when there is no result.
     */
    private final Object deleteUsers(SQLiteConnection db) {
        SQLiteStatement db2 = db.prepare("DELETE FROM User");
        try {
            db2.step();
            return Unit.INSTANCE;
        } finally {
            db2.close();
        }
    }

    /**
     * Reads each Scholarship row for invoke's index 6. id and name are the only columns read
     * without an isNull check. Every other column becomes null when the stored value is NULL, and
     * the numeric ones are boxed into Integer.
     */
    private final Object queryScholarships(SQLiteConnection db) {
        SQLiteStatement db2 = db.prepare("SELECT * FROM Scholarship");
        try {
            int iJ = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "id");
            int iJ2 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "appwriteId");
            int iJ3 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "countryId");
            int iJ4 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "cityId");
            int iJ5 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "programId");
            int iJ6 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "name");
            int iJ7 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "degree");
            int iJ8 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "scholarshipType");
            int iJ9 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "deadline");
            int iJ10 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "amount");
            int iJ11 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "website");
            int iJ12 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "countryName");
            int iJ13 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "cityName");
            ArrayList arrayList = new ArrayList();
            while (db2.step()) {
                int i = (int) db2.getLong(iJ);
                String strD = db2.isNull(iJ2) ? null : db2.getText(iJ2);
                // The isNull test matters because getLong alone gives 0 for a NULL cell, so a
                // missing countryId would become indistinguishable from 0. With the test it
                // becomes a Java null.
                Integer numValueOf = db2.isNull(iJ3) ? null : Integer.valueOf((int) db2.getLong(iJ3));
                Integer numValueOf2 = db2.isNull(iJ4) ? null : Integer.valueOf((int) db2.getLong(iJ4));
                Integer numValueOf3 = db2.isNull(iJ5) ? null : Integer.valueOf((int) db2.getLong(iJ5));
                String strD2 = db2.getText(iJ6);
                String strD3 = db2.isNull(iJ7) ? null : db2.getText(iJ7);
                String strD4 = db2.isNull(iJ8) ? null : db2.getText(iJ8);
                String strD5 = db2.isNull(iJ9) ? null : db2.getText(iJ9);
                // amount goes through the same int narrowing as the ids, so only values within the
                // int range survive unchanged.
                Integer numValueOf4 = db2.isNull(iJ10) ? null : Integer.valueOf((int) db2.getLong(iJ10));
                String strD6 = db2.isNull(iJ11) ? null : db2.getText(iJ11);
                String strD7 = db2.isNull(iJ12) ? null : db2.getText(iJ12);
                String strD8 = db2.isNull(iJ13) ? null : db2.getText(iJ13);
                arrayList.add(new Scholarship(i, strD, numValueOf, numValueOf2, numValueOf3, strD2, strD3, strD4, strD5, numValueOf4, strD6, strD7, strD8));
            }
            return arrayList;
        } finally {
            db2.close();
        }
    }

    /**
     * Loads every University row for index 15. appwriteId, cityId, countryId and name are read
     * without null checks, while rank and the four text columns after it become null when NULL.
     * Its statement and mapping match queryUniversities.
     */
    private final Object queryUniversityList(SQLiteConnection db) {
        SQLiteStatement db2 = db.prepare("SELECT * FROM University");
        try {
            int iJ = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "id");
            int iJ2 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "appwriteId");
            int iJ3 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "cityId");
            int iJ4 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "countryId");
            int iJ5 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "name");
            int iJ6 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "rank");
            int iJ7 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "url");
            int iJ8 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "logoLink");
            int iJ9 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "faName");
            int iJ10 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "enName");
            ArrayList arrayList = new ArrayList();
            while (db2.step()) {
                int i = (int) db2.getLong(iJ);
                // appwriteId has no isNull guard here, unlike in the Scholarship and Report
                // mappings, so the University table is read as if it always holds one.
                String strD = db2.getText(iJ2);
                int i2 = (int) db2.getLong(iJ3);
                int i3 = (int) db2.getLong(iJ4);
                String strD2 = db2.getText(iJ5);
                // rank is optional: NULL gives null, while a stored 0 stays 0.
                Integer numValueOf = db2.isNull(iJ6) ? null : Integer.valueOf((int) db2.getLong(iJ6));
                String strD3 = db2.isNull(iJ7) ? null : db2.getText(iJ7);
                String strD4 = db2.isNull(iJ8) ? null : db2.getText(iJ8);
                String strD5 = db2.isNull(iJ9) ? null : db2.getText(iJ9);
                String strD6 = db2.isNull(iJ10) ? null : db2.getText(iJ10);
                arrayList.add(new University(i, strD, i2, i3, strD2, numValueOf, strD3, strD4, strD5, strD6));
            }
            return arrayList;
        } finally {
            db2.close();
        }
    }

    /**
     * Maps each student_events row for index 8. id is read as text rather than as a number, and
     * every text column is read without a null check. likes and dislikes are narrowed from long to
     * int. Row order is whatever SQLite returns for an unordered SELECT.
     */
    private final Object queryStudentEvents(SQLiteConnection db) {
        SQLiteStatement db2 = db.prepare("SELECT * FROM student_events");
        try {
            int iJ = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "id");
            int iJ2 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "title");
            int iJ3 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "description");
            int iJ4 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "date");
            int iJ5 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "location");
            int iJ6 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "category");
            int iJ7 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "icon");
            int iJ8 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "likes");
            int iJ9 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "dislikes");
            int iJ10 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "stage");
            ArrayList arrayList = new ArrayList();
            while (db2.step()) {
                arrayList.add(new StudentEventEntity(db2.getText(iJ), db2.getText(iJ2), db2.getText(iJ3), db2.getText(iJ4), db2.getText(iJ5), db2.getText(iJ6), db2.getText(iJ7), (int) db2.getLong(iJ8), (int) db2.getLong(iJ9), db2.getText(iJ10)));
            }
            return arrayList;
        } finally {
            db2.close();
        }
    }

    /**
     * Uses the same mapping as queryStudentEvents, but sorts the rows on date ascending for index
     * 9. SQLite compares the stored values, so when dates are text the order is character by
     * character and '10' sorts before '9'.
     */
    private final Object queryStudentEventsByDate(SQLiteConnection db) {
        SQLiteStatement db2 = db.prepare("SELECT * FROM student_events ORDER BY date ASC");
        try {
            int iJ = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "id");
            int iJ2 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "title");
            int iJ3 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "description");
            int iJ4 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "date");
            int iJ5 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "location");
            int iJ6 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "category");
            int iJ7 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "icon");
            int iJ8 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "likes");
            int iJ9 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "dislikes");
            int iJ10 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "stage");
            ArrayList arrayList = new ArrayList();
            while (db2.step()) {
                arrayList.add(new StudentEventEntity(db2.getText(iJ), db2.getText(iJ2), db2.getText(iJ3), db2.getText(iJ4), db2.getText(iJ5), db2.getText(iJ6), db2.getText(iJ7), (int) db2.getLong(iJ8), (int) db2.getLong(iJ9), db2.getText(iJ10)));
            }
            return arrayList;
        } finally {
            // The statement is released here even when the loop ends early because of a thrown
            // exception.
            db2.close();
        }
    }

    /**
     * The argument is cast to SQLiteConnection, so passing anything else fails with
     * ClassCastException before any SQL runs. Each case returns, so none falls through into the
     * next. Indexes are grouped by table: quotes 0–2, reminders 3, reports 4–5, scholarships 6–7,
     * events 8–9, plans 10–12, translations 13, universities 14–16, users 17–18, and documents for
     * everything else.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object t) {
        switch (this.index) {
            // Indexes 0 and 1 both run the random single-quote lookup, so either may return null
            // when the Quote table is empty.
            case 0:
                return queryRandomQuote((SQLiteConnection) t);
            case 1:
                return queryRandomQuote((SQLiteConnection) t);
            case 2:
                return queryQuotes((SQLiteConnection) t);
            case 3:
                return queryReminders((SQLiteConnection) t);
            case 4:
                return queryReports((SQLiteConnection) t);
            case 5:
                return queryReportList((SQLiteConnection) t);
            case 6:
                return queryScholarships((SQLiteConnection) t);
            case 7:
                SQLiteConnection db = (SQLiteConnection) t;
                // Collects the distinct scholarship types. The WHERE clause drops both NULL and
                // empty strings, so getText never meets a NULL here. DISTINCT with ORDER BY gives
                // each value once in ascending order under SQLite's default binary collation,
                // where uppercase sorts before lowercase, so 'Z' comes before 'a'.
                SQLiteStatement db2 = db.prepare("SELECT DISTINCT scholarshipType FROM Scholarship WHERE scholarshipType IS NOT NULL AND scholarshipType != '' ORDER BY scholarshipType ASC");
                try {
                    ArrayList arrayList5 = new ArrayList();
                    while (db2.step()) {
                        // The result has a single column, so it is read by position 0 instead of
                        // looking up an index by name.
                        arrayList5.add(db2.getText(0));
                    }
                    return arrayList5;
                } finally {
                    db2.close();
                }
            case 8:
                return queryStudentEvents((SQLiteConnection) t);
            case 9:
                return queryStudentEventsByDate((SQLiteConnection) t);
            case 10:
                SQLiteConnection db5 = (SQLiteConnection) t;
                // Returns only plans whose isActive equals 1, sorted by sortOrder ascending. A row
                // holding 2 is excluded by the query even though the mapping below would read 2 as
                // true. Rows with equal sortOrder come back in no guaranteed order.
                SQLiteStatement db6 = db5.prepare("SELECT * FROM subscription_plans WHERE isActive = 1 ORDER BY sortOrder ASC");
                try {
                    int iJ = SQLiteStatementUtil.getColumnIndexOrThrow(db6, "id");
                    int iJ2 = SQLiteStatementUtil.getColumnIndexOrThrow(db6, "planId");
                    int iJ3 = SQLiteStatementUtil.getColumnIndexOrThrow(db6, "name");
                    int iJ4 = SQLiteStatementUtil.getColumnIndexOrThrow(db6, "description");
                    int iJ5 = SQLiteStatementUtil.getColumnIndexOrThrow(db6, "priceText");
                    int iJ6 = SQLiteStatementUtil.getColumnIndexOrThrow(db6, "iconRes");
                    int iJ7 = SQLiteStatementUtil.getColumnIndexOrThrow(db6, "isActive");
                    int iJ8 = SQLiteStatementUtil.getColumnIndexOrThrow(db6, "sortOrder");
                    int iJ9 = SQLiteStatementUtil.getColumnIndexOrThrow(db6, "currency");
                    int iJ10 = SQLiteStatementUtil.getColumnIndexOrThrow(db6, "amountMinor");
                    ArrayList arrayList = new ArrayList();
                    while (db6.step()) {
                        int i = (int) db6.getLong(iJ);
                        String strD = db6.getText(iJ2);
                        String strD2 = db6.getText(iJ3);
                        String strD3 = db6.getText(iJ4);
                        String strD4 = db6.getText(iJ5);
                        int i2 = (int) db6.getLong(iJ6);
                        // A nonzero value maps to true. Under the WHERE clause above this is
                        // always 1, so every plan returned here is active.
                        boolean z = ((int) db6.getLong(iJ7)) != 0;
                        // amountMinor is kept as a full long, while sortOrder and iconRes are
                        // narrowed to int.
                        arrayList.add(new SubscriptionPlan(i, strD, strD2, strD3, strD4, i2, z, (int) db6.getLong(iJ8), db6.getText(iJ9), db6.getLong(iJ10)));
                    }
                    return arrayList;
                } finally {
                    db6.close();
                }
            case 11:
                SQLiteConnection db7 = (SQLiteConnection) t;
                // Empties subscription_plans, active and inactive rows alike, and returns Unit as
                // deleteUsers does.
                SQLiteStatement db8 = db7.prepare("DELETE FROM subscription_plans");
                try {
                    db8.step();
                    return Unit.INSTANCE;
                } finally {
                    db8.close();
                }
            case 12:
                SQLiteConnection db9 = (SQLiteConnection) t;
                // Runs the same active-plan query and mapping as case 10, passing each value
                // straight into the constructor.
                SQLiteStatement db10 = db9.prepare("SELECT * FROM subscription_plans WHERE isActive = 1 ORDER BY sortOrder ASC");
                try {
                    int iJ11 = SQLiteStatementUtil.getColumnIndexOrThrow(db10, "id");
                    int iJ12 = SQLiteStatementUtil.getColumnIndexOrThrow(db10, "planId");
                    int iJ13 = SQLiteStatementUtil.getColumnIndexOrThrow(db10, "name");
                    int iJ14 = SQLiteStatementUtil.getColumnIndexOrThrow(db10, "description");
                    int iJ15 = SQLiteStatementUtil.getColumnIndexOrThrow(db10, "priceText");
                    int iJ16 = SQLiteStatementUtil.getColumnIndexOrThrow(db10, "iconRes");
                    int iJ17 = SQLiteStatementUtil.getColumnIndexOrThrow(db10, "isActive");
                    int iJ18 = SQLiteStatementUtil.getColumnIndexOrThrow(db10, "sortOrder");
                    int iJ19 = SQLiteStatementUtil.getColumnIndexOrThrow(db10, "currency");
                    int iJ20 = SQLiteStatementUtil.getColumnIndexOrThrow(db10, "amountMinor");
                    ArrayList arrayList2 = new ArrayList();
                    while (db10.step()) {
                        arrayList2.add(new SubscriptionPlan((int) db10.getLong(iJ11), db10.getText(iJ12), db10.getText(iJ13), db10.getText(iJ14), db10.getText(iJ15), (int) db10.getLong(iJ16), ((int) db10.getLong(iJ17)) != 0, (int) db10.getLong(iJ18), db10.getText(iJ19), db10.getLong(iJ20)));
                    }
                    return arrayList2;
                } finally {
                    db10.close();
                }
            case 13:
                SQLiteConnection db11 = (SQLiteConnection) t;
                // Loads every translations row. appwriteId may be NULL, while documentId,
                // collectionType, languageCode, keys and value are read without a check.
                SQLiteStatement db12 = db11.prepare("SELECT * FROM translations");
                try {
                    int iJ21 = SQLiteStatementUtil.getColumnIndexOrThrow(db12, "id");
                    int iJ22 = SQLiteStatementUtil.getColumnIndexOrThrow(db12, "appwriteId");
                    int iJ23 = SQLiteStatementUtil.getColumnIndexOrThrow(db12, "documentId");
                    int iJ24 = SQLiteStatementUtil.getColumnIndexOrThrow(db12, "collectionType");
                    int iJ25 = SQLiteStatementUtil.getColumnIndexOrThrow(db12, "languageCode");
                    int iJ26 = SQLiteStatementUtil.getColumnIndexOrThrow(db12, "keys");
                    int iJ27 = SQLiteStatementUtil.getColumnIndexOrThrow(db12, "value");
                    ArrayList arrayList3 = new ArrayList();
                    while (db12.step()) {
                        int i3 = (int) db12.getLong(iJ21);
                        String strD5 = db12.isNull(iJ22) ? null : db12.getText(iJ22);
                        arrayList3.add(new Translation(i3, strD5, db12.getText(iJ23), db12.getText(iJ24), db12.getText(iJ25), db12.getText(iJ26), db12.getText(iJ27)));
                    }
                    return arrayList3;
                } finally {
                    db12.close();
                }
            case 14:
                // Indexes 14 and 15 both load every University row with the same mapping.
                return queryUniversities((SQLiteConnection) t);
            case 15:
                return queryUniversityList((SQLiteConnection) t);
            case 16:
                // Index 16 returns only the appwriteId strings, with no University objects built.
                return queryUniversityAppwriteIds((SQLiteConnection) t);
            case 17:
                SQLiteConnection db17 = (SQLiteConnection) t;
                // Maps each User row into a User built from 28 columns. Numbers keep their storage
                // kinds: age is narrowed to Integer, gpa and normalizedGpa are read as Double,
                // createdAt and updatedAt stay long, and partnerActionsThisMonth is narrowed to
                // int.
                SQLiteStatement db18 = db17.prepare("SELECT * FROM User");
                try {
                    int iJ28 = SQLiteStatementUtil.getColumnIndexOrThrow(db18, "id");
                    int iJ29 = SQLiteStatementUtil.getColumnIndexOrThrow(db18, "appwriteId");
                    int iJ30 = SQLiteStatementUtil.getColumnIndexOrThrow(db18, "email");
                    int iJ31 = SQLiteStatementUtil.getColumnIndexOrThrow(db18, "name");
                    int iJ32 = SQLiteStatementUtil.getColumnIndexOrThrow(db18, "age");
                    int iJ33 = SQLiteStatementUtil.getColumnIndexOrThrow(db18, "gender");
                    int iJ34 = SQLiteStatementUtil.getColumnIndexOrThrow(db18, "selectedStage");
                    int iJ35 = SQLiteStatementUtil.getColumnIndexOrThrow(db18, "major");
                    int iJ36 = SQLiteStatementUtil.getColumnIndexOrThrow(db18, "degree");
                    int iJ37 = SQLiteStatementUtil.getColumnIndexOrThrow(db18, "degreeCountry");
                    int iJ38 = SQLiteStatementUtil.getColumnIndexOrThrow(db18, "gpa");
                    int iJ39 = SQLiteStatementUtil.getColumnIndexOrThrow(db18, "gpaScale");
                    int iJ40 = SQLiteStatementUtil.getColumnIndexOrThrow(db18, "normalizedGpa");
                    int iJ41 = SQLiteStatementUtil.getColumnIndexOrThrow(db18, "languages");
                    int iJ42 = SQLiteStatementUtil.getColumnIndexOrThrow(db18, "languageCert");
                    int iJ43 = SQLiteStatementUtil.getColumnIndexOrThrow(db18, "budget");
                    int iJ44 = SQLiteStatementUtil.getColumnIndexOrThrow(db18, "preferredCountries");
                    int iJ45 = SQLiteStatementUtil.getColumnIndexOrThrow(db18, "favorite");
                    int iJ46 = SQLiteStatementUtil.getColumnIndexOrThrow(db18, "profilePictureUrl");
                    int iJ47 = SQLiteStatementUtil.getColumnIndexOrThrow(db18, "currentCountry");
                    int iJ48 = SQLiteStatementUtil.getColumnIndexOrThrow(db18, "visaCountry");
                    int iJ49 = SQLiteStatementUtil.getColumnIndexOrThrow(db18, "subscriptionTier");
                    int iJ50 = SQLiteStatementUtil.getColumnIndexOrThrow(db18, "accountStatus");
                    int iJ51 = SQLiteStatementUtil.getColumnIndexOrThrow(db18, "createdAt");
                    int iJ52 = SQLiteStatementUtil.getColumnIndexOrThrow(db18, "updatedAt");
                    int iJ53 = SQLiteStatementUtil.getColumnIndexOrThrow(db18, "lastPartnerActionDate");
                    int iJ54 = SQLiteStatementUtil.getColumnIndexOrThrow(db18, "partnerActionsThisMonth");
                    int iJ55 = SQLiteStatementUtil.getColumnIndexOrThrow(db18, "checkedItems");
                    ArrayList arrayList4 = new ArrayList();
                    while (db18.step()) {
                        // Nullable columns are checked with isNull first, so a NULL gpa becomes
                        // null instead of 0.0. The unguarded columns are id, appwriteId, email,
                        // name, subscriptionTier, accountStatus, createdAt, updatedAt and
                        // partnerActionsThisMonth.
                        arrayList4.add(new User((int) db18.getLong(iJ28), db18.getText(iJ29), db18.getText(iJ30), db18.getText(iJ31), db18.isNull(iJ32) ? null : Integer.valueOf((int) db18.getLong(iJ32)), db18.isNull(iJ33) ? null : db18.getText(iJ33), db18.isNull(iJ34) ? null : db18.getText(iJ34), db18.isNull(iJ35) ? null : db18.getText(iJ35), db18.isNull(iJ36) ? null : db18.getText(iJ36), db18.isNull(iJ37) ? null : db18.getText(iJ37), db18.isNull(iJ38) ? null : Double.valueOf(db18.getDouble(iJ38)), db18.isNull(iJ39) ? null : db18.getText(iJ39), db18.isNull(iJ40) ? null : Double.valueOf(db18.getDouble(iJ40)), db18.isNull(iJ41) ? null : db18.getText(iJ41), db18.isNull(iJ42) ? null : db18.getText(iJ42), db18.isNull(iJ43) ? null : db18.getText(iJ43), db18.isNull(iJ44) ? null : db18.getText(iJ44), db18.isNull(iJ45) ? null : db18.getText(iJ45), db18.isNull(iJ46) ? null : db18.getText(iJ46), db18.isNull(iJ47) ? null : db18.getText(iJ47), db18.isNull(iJ48) ? null : db18.getText(iJ48), db18.getText(iJ49), db18.getText(iJ50), db18.getLong(iJ51), db18.getLong(iJ52), db18.isNull(iJ53) ? null : db18.getText(iJ53), (int) db18.getLong(iJ54), db18.isNull(iJ55) ? null : db18.getText(iJ55)));
                    }
                    return arrayList4;
                } finally {
                    db18.close();
                }
            case 18:
                // Index 18 deletes every User row and returns Unit.
                return deleteUsers((SQLiteConnection) t);
            default:
                // Every index not matched above ends here, including 19 and any negative value.
                return queryUserDocuments((SQLiteConnection) t);
        }
    }

    /**
     * Reached through index 14. It selects all University rows and builds one University per row,
     * treating cityId and countryId as required ints read without null checks. Its mapping is the
     * same as queryUniversityList.
     */
    private final Object queryUniversities(SQLiteConnection db) {
        SQLiteStatement db2 = db.prepare("SELECT * FROM University");
        try {
            int iJ = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "id");
            int iJ2 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "appwriteId");
            int iJ3 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "cityId");
            int iJ4 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "countryId");
            int iJ5 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "name");
            int iJ6 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "rank");
            int iJ7 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "url");
            int iJ8 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "logoLink");
            int iJ9 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "faName");
            int iJ10 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "enName");
            ArrayList arrayList = new ArrayList();
            while (db2.step()) {
                int i = (int) db2.getLong(iJ);
                String strD = db2.getText(iJ2);
                int i2 = (int) db2.getLong(iJ3);
                int i3 = (int) db2.getLong(iJ4);
                String strD2 = db2.getText(iJ5);
                Integer numValueOf = db2.isNull(iJ6) ? null : Integer.valueOf((int) db2.getLong(iJ6));
                String strD3 = db2.isNull(iJ7) ? null : db2.getText(iJ7);
                String strD4 = db2.isNull(iJ8) ? null : db2.getText(iJ8);
                String strD5 = db2.isNull(iJ9) ? null : db2.getText(iJ9);
                String strD6 = db2.isNull(iJ10) ? null : db2.getText(iJ10);
                arrayList.add(new University(i, strD, i2, i3, strD2, numValueOf, strD3, strD4, strD5, strD6));
            }
            return arrayList;
        } finally {
            db2.close();
        }
    }

    /**
     * Static because it reads no instance state. It returns the appwriteId of every University
     * row, read by position 0. There is no DISTINCT, so a repeated id appears as often as it is
     * stored, and an empty table yields an empty list.
     */
    private static final Object queryUniversityAppwriteIds(SQLiteConnection db) {
        SQLiteStatement db2 = db.prepare("SELECT appwriteId FROM University");
        try {
            ArrayList arrayList = new ArrayList();
            while (db2.step()) {
                arrayList.add(db2.getText(0));
            }
            return arrayList;
        } finally {
            db2.close();
        }
    }

    /**
     * Maps each Report row for index 4. itemId is narrowed to int, itemType and message are
     * required text, and timestamp is kept as a full long. appwriteId alone may be null.
     */
    private final Object queryReports(SQLiteConnection db) {
        SQLiteStatement db2 = db.prepare("SELECT * FROM Report");
        try {
            int iJ = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "id");
            int iJ2 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "appwriteId");
            int iJ3 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "itemId");
            int iJ4 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "itemType");
            int iJ5 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "message");
            int iJ6 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "timestamp");
            ArrayList arrayList = new ArrayList();
            while (db2.step()) {
                arrayList.add(new Report((int) db2.getLong(iJ), db2.isNull(iJ2) ? null : db2.getText(iJ2), (int) db2.getLong(iJ3), db2.getText(iJ4), db2.getText(iJ5), db2.getLong(iJ6)));
            }
            return arrayList;
        } finally {
            db2.close();
        }
    }

    /**
     * Uses the same statement and mapping as queryReports and serves index 5; both return a fresh
     * list on each call.
     */
    private final Object queryReportList(SQLiteConnection db) {
        SQLiteStatement db2 = db.prepare("SELECT * FROM Report");
        try {
            int iJ = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "id");
            int iJ2 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "appwriteId");
            int iJ3 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "itemId");
            int iJ4 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "itemType");
            int iJ5 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "message");
            int iJ6 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "timestamp");
            ArrayList arrayList = new ArrayList();
            while (db2.step()) {
                arrayList.add(new Report((int) db2.getLong(iJ), db2.isNull(iJ2) ? null : db2.getText(iJ2), (int) db2.getLong(iJ3), db2.getText(iJ4), db2.getText(iJ5), db2.getLong(iJ6)));
            }
            return arrayList;
        } finally {
            db2.close();
        }
    }

    /**
     * Builds Reminder objects for index 3, with only appwriteId null-checked. reminderDate and
     * relatedDate are read as text. isScheduled is passed on as a raw int and is not turned into a
     * boolean the way isActive is for plans.
     */
    private final Object queryReminders(SQLiteConnection db) {
        SQLiteStatement db2 = db.prepare("SELECT * FROM Reminder");
        try {
            int iJ = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "id");
            int iJ2 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "appwriteId");
            int iJ3 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "userId");
            int iJ4 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "relatedId");
            int iJ5 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "type");
            int iJ6 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "reminderDate");
            int iJ7 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "message");
            int iJ8 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "relatedDate");
            int iJ9 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "isScheduled");
            ArrayList arrayList = new ArrayList();
            while (db2.step()) {
                arrayList.add(new Reminder((int) db2.getLong(iJ), db2.isNull(iJ2) ? null : db2.getText(iJ2), db2.getText(iJ3), db2.getText(iJ4), db2.getText(iJ5), db2.getText(iJ6), db2.getText(iJ7), db2.getText(iJ8), (int) db2.getLong(iJ9)));
            }
            return arrayList;
        } finally {
            db2.close();
        }
    }

    /**
     * Returns every Quote row for index 2. Each row carries a quote and a suggestion for six
     * language suffixes, and these twelve text columns are read without null checks, while
     * appwriteId may be null.
     */
    private final Object queryQuotes(SQLiteConnection db) {
        SQLiteStatement db2 = db.prepare("SELECT * FROM Quote");
        try {
            int iJ = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "id");
            int iJ2 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "appwriteId");
            int iJ3 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "quoteFa");
            int iJ4 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "suggestionFa");
            int iJ5 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "quoteEn");
            int iJ6 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "suggestionEn");
            int iJ7 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "quoteHi");
            int iJ8 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "suggestionHi");
            int iJ9 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "quoteUr");
            int iJ10 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "suggestionUr");
            int iJ11 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "quoteAr");
            int iJ12 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "suggestionAr");
            int iJ13 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "quoteTr");
            int iJ14 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "suggestionTr");
            ArrayList arrayList = new ArrayList();
            while (db2.step()) {
                arrayList.add(new Quote((int) db2.getLong(iJ), db2.isNull(iJ2) ? null : db2.getText(iJ2), db2.getText(iJ3), db2.getText(iJ4), db2.getText(iJ5), db2.getText(iJ6), db2.getText(iJ7), db2.getText(iJ8), db2.getText(iJ9), db2.getText(iJ10), db2.getText(iJ11), db2.getText(iJ12), db2.getText(iJ13), db2.getText(iJ14)));
            }
            return arrayList;
        } finally {
            db2.close();
        }
    }

    /**
     * ORDER BY RANDOM() LIMIT 1 has SQLite pick one row at random, so step() is called once with
     * if rather than a loop. An empty table skips the block, and the method then returns null,
     * which callers of indexes 0 and 1 must handle.
     */
    private final Object queryRandomQuote(SQLiteConnection db) {
        SQLiteStatement db2 = db.prepare("SELECT * FROM Quote ORDER BY RANDOM() LIMIT 1");
        try {
            int iJ = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "id");
            int iJ2 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "appwriteId");
            int iJ3 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "quoteFa");
            int iJ4 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "suggestionFa");
            int iJ5 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "quoteEn");
            int iJ6 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "suggestionEn");
            int iJ7 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "quoteHi");
            int iJ8 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "suggestionHi");
            int iJ9 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "quoteUr");
            int iJ10 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "suggestionUr");
            int iJ11 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "quoteAr");
            int iJ12 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "suggestionAr");
            int iJ13 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "quoteTr");
            int iJ14 = SQLiteStatementUtil.getColumnIndexOrThrow(db2, "suggestionTr");
            // Starting from null is what makes null the empty-table result.
            Quote quote = null;
            if (db2.step()) {
                int i = (int) db2.getLong(iJ);
                String strD = db2.isNull(iJ2) ? null : db2.getText(iJ2);
                quote = new Quote(i, strD, db2.getText(iJ3), db2.getText(iJ4), db2.getText(iJ5), db2.getText(iJ6), db2.getText(iJ7), db2.getText(iJ8), db2.getText(iJ9), db2.getText(iJ10), db2.getText(iJ11), db2.getText(iJ12), db2.getText(iJ13), db2.getText(iJ14));
            }
            return quote;
        } finally {
            // Closing runs whether a row was found, none was, or a column lookup threw.
            db2.close();
        }
    }
}
