/*
 * Reads and deletes rows in a local SQL database for one string key, with the case number choosing
 * among the statements. A caller builds the object with the key and a case number, then passes a
 * DbConnection to invoke. invoke switches on the number and either runs the statement inline or
 * hands the connection to one of the private helpers. Every path prepares one statement, binds the
 * key as parameter 1, reads or executes it, and closes the statement in a finally block, so the
 * statement is released whether the mapping returns or throws. invoke returns Object, so callers
 * must cast to what the chosen case produces: an ArrayList of model objects, one model object or
 * null, an Integer, or z_2.a after a delete.
 */
package app.data.queries2;

import ad.l_2;
import b6.DbConnection;
import b6.DbStatement;
import com.selnenix.app.data.model.Reminder;
import com.selnenix.app.data.model.SubscriptionPlan;
import com.selnenix.app.data.model.University;
import com.selnenix.app.data.model.User;
import com.selnenix.app.data.model.UserDevice;
import com.selnenix.app.data.model.UserDocument;
import mc.z_2;
import w5.CursorUtil;

import java.util.ArrayList;

// Local database queries selected by caseIndex; finalKey is bound as the single query parameter.
public final class DbQueries implements l_2 {
    /**
     * Chooses the statement invoke runs. Cases 0 and 1 read reminders, and 2 to 4 look up a
     * scholarship id, a plan and a university. Case 5 deletes a user, 6 and 7 load a user, 8 to 11
     * count, delete or list devices, and 12 lists documents. Negative or larger numbers fall to
     * the default and so behave like 12.
     */
    public final int caseIndex;

    /**
     * The single bound parameter. It is a userId for the reminder, device and document cases, an
     * appwriteId for the scholarship, university and user cases, and a planId for case 3.
     */
    public final String finalKey;

    /**
     * Case 0: lists the key's reminders whose isScheduled column equals 0, in whatever order the
     * database returns them, mapping each row to a Reminder. An empty list, not null, comes back
     * when nothing matches.
     */
    private final Object loadUnscheduledReminders(DbConnection db) {
        String userId = (String) this.finalKey;
        DbStatement prepared = db.prepare("SELECT * FROM Reminder WHERE userId = ? AND isScheduled = 0");
        try {
            prepared.bindText(1, userId);
            // Column positions are looked up by name once, before stepping, so the loop below
            // reads each value by index and the mapping does not depend on the table's column
            // order under SELECT *.
            int __idIndex = CursorUtil.getColumnIndexOrThrow(prepared, "id");
            int __appwriteIdIndex = CursorUtil.getColumnIndexOrThrow(prepared, "appwriteId");
            int __userIdIndex = CursorUtil.getColumnIndexOrThrow(prepared, "userId");
            int __relatedIdIndex = CursorUtil.getColumnIndexOrThrow(prepared, "relatedId");
            int __typeIndex = CursorUtil.getColumnIndexOrThrow(prepared, "type");
            int __reminderDateIndex = CursorUtil.getColumnIndexOrThrow(prepared, "reminderDate");
            int __messageIndex = CursorUtil.getColumnIndexOrThrow(prepared, "message");
            int __relatedDateIndex = CursorUtil.getColumnIndexOrThrow(prepared, "relatedDate");
            int __isScheduledIndex = CursorUtil.getColumnIndexOrThrow(prepared, "isScheduled");
            ArrayList arrayList = new ArrayList();
            // Each true step is one matching row; the loop ends when step reports no further row.
            while (prepared.step()) {
                // Integer columns are read as long and narrowed with an int cast, which keeps only
                // the low 32 bits: a stored 4294967301 (2^32 + 5) would become 5.
                int __tempId = (int)prepared.getLong(__idIndex);
                String __tempAppwriteId;
                // appwriteId is the only Reminder column tested for NULL here; the other columns
                // are read directly.
                if (prepared.isNull(__appwriteIdIndex)) {
                    __tempAppwriteId = null;
                } else {
                    __tempAppwriteId = prepared.getText(__appwriteIdIndex);
                }
                String __tempUserId = prepared.getText(__userIdIndex);
                String __tempRelatedId = prepared.getText(__relatedIdIndex);
                String __tempType = prepared.getText(__typeIndex);
                String __tempReminderDate = prepared.getText(__reminderDateIndex);
                String __tempMessage = prepared.getText(__messageIndex);
                String __tempRelatedDate = prepared.getText(__relatedDateIndex);
                // isScheduled stays an int rather than a boolean, so callers see the raw stored
                // number, which is 0 for every row this query selects.
                int __tempIsScheduled = (int)prepared.getLong(__isScheduledIndex);
                Reminder _item = new Reminder(__tempId, __tempAppwriteId, __tempUserId, __tempRelatedId, __tempType, __tempReminderDate, __tempMessage, __tempRelatedDate, __tempIsScheduled);
                arrayList.add(_item);
            }
            return arrayList;
        } finally {
            prepared.close();
        }
    }

    /**
     * Arguments come as key first, then case number, the reverse of the field declarations. Both
     * fields are final, so one object always runs the same statement with the same key.
     */
    public DbQueries(String str, int i) {
        this.caseIndex = i;
        this.finalKey = str;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be a DbConnection; anything else fails this cast with a
        // ClassCastException before any statement is prepared.
        DbConnection connection = (DbConnection) o;
        switch (this.caseIndex) {
            case 0: {
                return loadUnscheduledReminders(connection);
            }
            case 1: {
                String userId = this.finalKey;
                // Case 1: the same Reminder mapping as case 0, but without the isScheduled filter
                // and sorted by reminderDate descending. The order comes from the database's
                // comparison of the stored reminderDate values, which are read back as text.
                DbStatement prepared = connection.prepare("SELECT * FROM Reminder WHERE userId = ? ORDER BY reminderDate DESC");
                try {
                    prepared.bindText(1, userId);
                    int __idIndex = CursorUtil.getColumnIndexOrThrow(prepared, "id");
                    int __appwriteIdIndex = CursorUtil.getColumnIndexOrThrow(prepared, "appwriteId");
                    int __userIdIndex = CursorUtil.getColumnIndexOrThrow(prepared, "userId");
                    int __relatedIdIndex = CursorUtil.getColumnIndexOrThrow(prepared, "relatedId");
                    int __typeIndex = CursorUtil.getColumnIndexOrThrow(prepared, "type");
                    int __reminderDateIndex = CursorUtil.getColumnIndexOrThrow(prepared, "reminderDate");
                    int __messageIndex = CursorUtil.getColumnIndexOrThrow(prepared, "message");
                    int __relatedDateIndex = CursorUtil.getColumnIndexOrThrow(prepared, "relatedDate");
                    int __isScheduledIndex = CursorUtil.getColumnIndexOrThrow(prepared, "isScheduled");
                    ArrayList arrayList = new ArrayList();
                    while (prepared.step()) {
                        int __tempId = (int)prepared.getLong(__idIndex);
                        String __tempAppwriteId;
                        if (prepared.isNull(__appwriteIdIndex)) {
                            __tempAppwriteId = null;
                        } else {
                            __tempAppwriteId = prepared.getText(__appwriteIdIndex);
                        }
                        String __tempUserId = prepared.getText(__userIdIndex);
                        String __tempRelatedId = prepared.getText(__relatedIdIndex);
                        String __tempType = prepared.getText(__typeIndex);
                        String __tempReminderDate = prepared.getText(__reminderDateIndex);
                        String __tempMessage = prepared.getText(__messageIndex);
                        String __tempRelatedDate = prepared.getText(__relatedDateIndex);
                        int __tempIsScheduled = (int)prepared.getLong(__isScheduledIndex);
                        Reminder _item = new Reminder(__tempId, __tempAppwriteId, __tempUserId, __tempRelatedId, __tempType, __tempReminderDate, __tempMessage, __tempRelatedDate, __tempIsScheduled);
                        arrayList.add(_item);
                    }
                    return arrayList;
                } finally {
                    prepared.close();
                }
            }
            case 2: {
                // Case 2: returns only the scholarship's local id for an appwriteId; LIMIT 1 keeps
                // at most one row even if the key repeats.
                DbStatement prepared = connection.prepare("SELECT id FROM Scholarship WHERE appwriteId = ? LIMIT 1");
                try {
                    prepared.bindText(1, this.finalKey);
                    // Null is returned both when no row matches and when the matched id is NULL.
                    // Otherwise column 0, the only selected column, is boxed, so id 42 gives
                    // Integer 42.
                    return prepared.step() && !prepared.isNull(0) ? Integer.valueOf((int)prepared.getLong(0)) : null;
                } finally {
                    prepared.close();
                }
            }
            case 3: {
                // Case 3: looks up a subscription plan by planId. The query has no LIMIT, but only
                // the first row is stepped, so with duplicate planIds the plan returned is
                // whichever the database yields first.
                DbStatement prepared = connection.prepare("SELECT * FROM subscription_plans WHERE planId = ?");
                try {
                    prepared.bindText(1, this.finalKey);
                    int __idIndex = CursorUtil.getColumnIndexOrThrow(prepared, "id");
                    int __planIdIndex = CursorUtil.getColumnIndexOrThrow(prepared, "planId");
                    int __nameIndex = CursorUtil.getColumnIndexOrThrow(prepared, "name");
                    int __descriptionIndex = CursorUtil.getColumnIndexOrThrow(prepared, "description");
                    int __priceTextIndex = CursorUtil.getColumnIndexOrThrow(prepared, "priceText");
                    int __iconResIndex = CursorUtil.getColumnIndexOrThrow(prepared, "iconRes");
                    int __isActiveIndex = CursorUtil.getColumnIndexOrThrow(prepared, "isActive");
                    int __sortOrderIndex = CursorUtil.getColumnIndexOrThrow(prepared, "sortOrder");
                    int __currencyIndex = CursorUtil.getColumnIndexOrThrow(prepared, "currency");
                    int __amountMinorIndex = CursorUtil.getColumnIndexOrThrow(prepared, "amountMinor");
                    SubscriptionPlan _result;
                    if (prepared.step()) {
                        int __tempId = (int)prepared.getLong(__idIndex);
                        String __tempPlanId = prepared.getText(__planIdIndex);
                        String __tempName = prepared.getText(__nameIndex);
                        String __tempDescription = prepared.getText(__descriptionIndex);
                        String __tempPriceText = prepared.getText(__priceTextIndex);
                        int __tempIconRes = (int)prepared.getLong(__iconResIndex);
                        // Any nonzero stored value counts as active: 1 or 2 give true, and only 0
                        // gives false.
                        boolean __tempIsActive = (int)prepared.getLong(__isActiveIndex) != 0;
                        int __tempSortOrder = (int)prepared.getLong(__sortOrderIndex);
                        String __tempCurrency = prepared.getText(__currencyIndex);
                        // amountMinor is kept as a full long, unlike the int-narrowed numeric
                        // columns, so large amounts are not cut to 32 bits.
                        long __tempAmountMinor = prepared.getLong(__amountMinorIndex);
                        _result = new SubscriptionPlan(__tempId, __tempPlanId, __tempName, __tempDescription, __tempPriceText, __tempIconRes, __tempIsActive, __tempSortOrder, __tempCurrency, __tempAmountMinor);
                    } else {
                        // A missing plan yields null rather than an exception.
                        _result = null;
                    }
                    return _result;
                } finally {
                    prepared.close();
                }
            }
            case 4: {
                // Case 4: fetches at most one University by appwriteId. _result starts as null, so
                // a missing row returns null.
                DbStatement prepared = connection.prepare("SELECT * FROM University WHERE appwriteId = ? LIMIT 1");
                try {
                    prepared.bindText(1, this.finalKey);
                    int __idIndex = CursorUtil.getColumnIndexOrThrow(prepared, "id");
                    int __appwriteIdIndex = CursorUtil.getColumnIndexOrThrow(prepared, "appwriteId");
                    int __cityIdIndex = CursorUtil.getColumnIndexOrThrow(prepared, "cityId");
                    int __countryIdIndex = CursorUtil.getColumnIndexOrThrow(prepared, "countryId");
                    int __nameIndex = CursorUtil.getColumnIndexOrThrow(prepared, "name");
                    int __rankIndex = CursorUtil.getColumnIndexOrThrow(prepared, "rank");
                    int __urlIndex = CursorUtil.getColumnIndexOrThrow(prepared, "url");
                    int __logoLinkIndex = CursorUtil.getColumnIndexOrThrow(prepared, "logoLink");
                    int __faNameIndex = CursorUtil.getColumnIndexOrThrow(prepared, "faName");
                    int __enNameIndex = CursorUtil.getColumnIndexOrThrow(prepared, "enName");
                    University _result = null;
                    if (prepared.step()) {
                        int __tempId = (int)prepared.getLong(__idIndex);
                        String __tempAppwriteId = prepared.getText(__appwriteIdIndex);
                        int __tempCityId = (int)prepared.getLong(__cityIdIndex);
                        int __tempCountryId = (int)prepared.getLong(__countryIdIndex);
                        String __tempName = prepared.getText(__nameIndex);
                        // rank and the four text columns after it are nullable: a NULL reaches the
                        // constructor as null, otherwise the value is read, so a rank of 12
                        // becomes Integer 12.
                        Integer __tempRank = prepared.isNull(__rankIndex) ? null : Integer.valueOf((int)prepared.getLong(__rankIndex));
                        String __tempUrl = prepared.isNull(__urlIndex) ? null : prepared.getText(__urlIndex);
                        String __tempLogoLink = prepared.isNull(__logoLinkIndex) ? null : prepared.getText(__logoLinkIndex);
                        String __tempFaName = prepared.isNull(__faNameIndex) ? null : prepared.getText(__faNameIndex);
                        String __tempEnName = prepared.isNull(__enNameIndex) ? null : prepared.getText(__enNameIndex);
                        _result = new University(__tempId, __tempAppwriteId, __tempCityId, __tempCountryId, __tempName, __tempRank, __tempUrl, __tempLogoLink, __tempFaName, __tempEnName);
                    }
                    return _result;
                } finally {
                    prepared.close();
                }
            }
            case 5: {
                // Case 5: removes every User row with this appwriteId. One step runs the DELETE
                // and no row count is read, so deleting nothing and deleting several rows return
                // the same value.
                DbStatement prepared = connection.prepare("DELETE FROM User WHERE appwriteId = ?");
                try {
                    prepared.bindText(1, this.finalKey);
                    prepared.step();
                    return z_2.a;
                } finally {
                    prepared.close();
                }
            }
            // Cases 6 and 7 run the identical user lookup.
            case 6: {
                return loadUserByAppwriteId(connection);
            }
            case 7: {
                return loadUserByAppwriteId(connection);
            }
            // Cases 8 to 11 all filter UserDevice by the key as userId. Cases 10 and 11 go to two
            // helpers that build the same list in the same way.
            case 8: {
                return countUserDevices(connection);
            }
            case 9: {
                return deleteUserDevices(connection);
            }
            case 10: {
                return loadUserDevices(connection);
            }
            case 11: {
                return fetchUserDevices(connection);
            }
            // Case 12 and every unlisted number list the user's documents.
            case 12: {
                return loadUserDocuments(connection);
            }
            default: {
                return loadUserDocuments(connection);
            }
        }
    }

    /**
     * Loads the first User whose appwriteId equals the key, or null when none matches, stepping at
     * most once after LIMIT 1.
     */
    private final Object loadUserByAppwriteId(DbConnection db) {
        DbStatement prepared = db.prepare("SELECT * FROM User WHERE appwriteId = ? LIMIT 1");
        try {
            prepared.bindText(1, this.finalKey);
            // All 28 column positions are resolved before the first step, in the same order as the
            // constructor arguments below.
            int __idIndex = CursorUtil.getColumnIndexOrThrow(prepared, "id");
            int __appwriteIdIndex = CursorUtil.getColumnIndexOrThrow(prepared, "appwriteId");
            int __emailIndex = CursorUtil.getColumnIndexOrThrow(prepared, "email");
            int __nameIndex = CursorUtil.getColumnIndexOrThrow(prepared, "name");
            int __ageIndex = CursorUtil.getColumnIndexOrThrow(prepared, "age");
            int __genderIndex = CursorUtil.getColumnIndexOrThrow(prepared, "gender");
            int __selectedStageIndex = CursorUtil.getColumnIndexOrThrow(prepared, "selectedStage");
            int __majorIndex = CursorUtil.getColumnIndexOrThrow(prepared, "major");
            int __degreeIndex = CursorUtil.getColumnIndexOrThrow(prepared, "degree");
            int __degreeCountryIndex = CursorUtil.getColumnIndexOrThrow(prepared, "degreeCountry");
            int __gpaIndex = CursorUtil.getColumnIndexOrThrow(prepared, "gpa");
            int __gpaScaleIndex = CursorUtil.getColumnIndexOrThrow(prepared, "gpaScale");
            int __normalizedGpaIndex = CursorUtil.getColumnIndexOrThrow(prepared, "normalizedGpa");
            int __languagesIndex = CursorUtil.getColumnIndexOrThrow(prepared, "languages");
            int __languageCertIndex = CursorUtil.getColumnIndexOrThrow(prepared, "languageCert");
            int __budgetIndex = CursorUtil.getColumnIndexOrThrow(prepared, "budget");
            int __preferredCountriesIndex = CursorUtil.getColumnIndexOrThrow(prepared, "preferredCountries");
            int __favoriteIndex = CursorUtil.getColumnIndexOrThrow(prepared, "favorite");
            int __profilePictureUrlIndex = CursorUtil.getColumnIndexOrThrow(prepared, "profilePictureUrl");
            int __currentCountryIndex = CursorUtil.getColumnIndexOrThrow(prepared, "currentCountry");
            int __visaCountryIndex = CursorUtil.getColumnIndexOrThrow(prepared, "visaCountry");
            int __subscriptionTierIndex = CursorUtil.getColumnIndexOrThrow(prepared, "subscriptionTier");
            int __accountStatusIndex = CursorUtil.getColumnIndexOrThrow(prepared, "accountStatus");
            int __createdAtIndex = CursorUtil.getColumnIndexOrThrow(prepared, "createdAt");
            int __updatedAtIndex = CursorUtil.getColumnIndexOrThrow(prepared, "updatedAt");
            int __lastPartnerActionDateIndex = CursorUtil.getColumnIndexOrThrow(prepared, "lastPartnerActionDate");
            int __partnerActionsThisMonthIndex = CursorUtil.getColumnIndexOrThrow(prepared, "partnerActionsThisMonth");
            int __checkedItemsIndex = CursorUtil.getColumnIndexOrThrow(prepared, "checkedItems");
            User _result = null;
            if (prepared.step()) {
                int __tempId = (int)prepared.getLong(__idIndex);
                String __tempAppwriteId = prepared.getText(__appwriteIdIndex);
                String __tempEmail = prepared.getText(__emailIndex);
                String __tempName = prepared.getText(__nameIndex);
                // Columns read through isNull become null when the stored value is NULL. For
                // example, a NULL age gives a null Integer rather than 0.
                Integer __tempAge = prepared.isNull(__ageIndex) ? null : Integer.valueOf((int)prepared.getLong(__ageIndex));
                String __tempGender = prepared.isNull(__genderIndex) ? null : prepared.getText(__genderIndex);
                String __tempSelectedStage = prepared.isNull(__selectedStageIndex) ? null : prepared.getText(__selectedStageIndex);
                String __tempMajor = prepared.isNull(__majorIndex) ? null : prepared.getText(__majorIndex);
                String __tempDegree = prepared.isNull(__degreeIndex) ? null : prepared.getText(__degreeIndex);
                String __tempDegreeCountry = prepared.isNull(__degreeCountryIndex) ? null : prepared.getText(__degreeCountryIndex);
                // gpa and normalizedGpa are read as doubles and boxed, so a stored 3.7 stays 3.7
                // and a NULL stays null.
                Double __tempGpa = prepared.isNull(__gpaIndex) ? null : Double.valueOf(prepared.getDouble(__gpaIndex));
                String __tempGpaScale = prepared.isNull(__gpaScaleIndex) ? null : prepared.getText(__gpaScaleIndex);
                Double __tempNormalizedGpa = prepared.isNull(__normalizedGpaIndex) ? null : Double.valueOf(prepared.getDouble(__normalizedGpaIndex));
                String __tempLanguages = prepared.isNull(__languagesIndex) ? null : prepared.getText(__languagesIndex);
                String __tempLanguageCert = prepared.isNull(__languageCertIndex) ? null : prepared.getText(__languageCertIndex);
                String __tempBudget = prepared.isNull(__budgetIndex) ? null : prepared.getText(__budgetIndex);
                String __tempPreferredCountries = prepared.isNull(__preferredCountriesIndex) ? null : prepared.getText(__preferredCountriesIndex);
                String __tempFavorite = prepared.isNull(__favoriteIndex) ? null : prepared.getText(__favoriteIndex);
                String __tempProfilePictureUrl = prepared.isNull(__profilePictureUrlIndex) ? null : prepared.getText(__profilePictureUrlIndex);
                String __tempCurrentCountry = prepared.isNull(__currentCountryIndex) ? null : prepared.getText(__currentCountryIndex);
                String __tempVisaCountry = prepared.isNull(__visaCountryIndex) ? null : prepared.getText(__visaCountryIndex);
                // id, appwriteId, email, name, subscriptionTier, accountStatus, createdAt,
                // updatedAt and partnerActionsThisMonth are read without a NULL test, so the
                // mapping expects those columns to hold values.
                String __tempSubscriptionTier = prepared.getText(__subscriptionTierIndex);
                String __tempAccountStatus = prepared.getText(__accountStatusIndex);
                // createdAt and updatedAt stay long values with no int narrowing.
                long __tempCreatedAt = prepared.getLong(__createdAtIndex);
                long __tempUpdatedAt = prepared.getLong(__updatedAtIndex);
                String __tempLastPartnerActionDate = prepared.isNull(__lastPartnerActionDateIndex) ? null : prepared.getText(__lastPartnerActionDateIndex);
                int __tempPartnerActionsThisMonth = (int)prepared.getLong(__partnerActionsThisMonthIndex);
                String __tempCheckedItems = prepared.isNull(__checkedItemsIndex) ? null : prepared.getText(__checkedItemsIndex);
                // The 28 arguments are positional, so adding or reordering a User column means
                // changing both the index lookups and this call together.
                _result = new User(__tempId, __tempAppwriteId, __tempEmail, __tempName, __tempAge, __tempGender, __tempSelectedStage, __tempMajor, __tempDegree, __tempDegreeCountry, __tempGpa, __tempGpaScale, __tempNormalizedGpa, __tempLanguages, __tempLanguageCert, __tempBudget, __tempPreferredCountries,
                        __tempFavorite, __tempProfilePictureUrl, __tempCurrentCountry, __tempVisaCountry, __tempSubscriptionTier, __tempAccountStatus, __tempCreatedAt, __tempUpdatedAt, __tempLastPartnerActionDate, __tempPartnerActionsThisMonth, __tempCheckedItems);
            }
            return _result;
        } finally {
            prepared.close();
        }
    }

    /**
     * Case 12 and default: lists every UserDocument for the key as userId and returns an empty
     * list when there are none. As with reminders, only appwriteId is checked for NULL.
     */
    private final Object loadUserDocuments(DbConnection db) {
        DbStatement prepared = db.prepare("SELECT * FROM UserDocument WHERE userId = ?");
        try {
            prepared.bindText(1, (String) this.finalKey);
            int idIndex = CursorUtil.getColumnIndexOrThrow(prepared, "id");
            int appwriteIdIndex = CursorUtil.getColumnIndexOrThrow(prepared, "appwriteId");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(prepared, "userId");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(prepared, "type");
            int filePathIndex = CursorUtil.getColumnIndexOrThrow(prepared, "filePath");
            int uploadDateIndex = CursorUtil.getColumnIndexOrThrow(prepared, "uploadDate");
            ArrayList arrayList = new ArrayList();
            
            while (prepared.step()) {
              // Declared per row, and both branches below assign it, so no value carries from one
              // document to the next.
              String appwriteId = null;

                int   id = (int)prepared.getLong(idIndex);
                if (prepared.isNull(appwriteIdIndex)) {
                    appwriteId = null;
                } else {
                    appwriteId = prepared.getText(appwriteIdIndex);
                }
                String userId = prepared.getText(userIdIndex);
                String type = prepared.getText(typeIndex);
                String filePath = prepared.getText(filePathIndex);
                String uploadDate = prepared.getText(uploadDateIndex);
                UserDocument _item = new UserDocument(id, appwriteId, userId, type, filePath, uploadDate);
                arrayList.add(_item);
            }
            return arrayList;
        } finally {
            prepared.close();
        }
    }

    /**
     * Case 11: lists all UserDevice rows for the key as userId, with every column but id read as
     * text. Its result matches loadUserDevices for the same key.
     */
    private final Object fetchUserDevices(DbConnection db) {
        DbStatement prepared = db.prepare("SELECT * FROM UserDevice WHERE userId = ?");
        try {
            prepared.bindText(1, (String) this.finalKey);
            int idIndex = CursorUtil.getColumnIndexOrThrow(prepared, "id");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(prepared, "userId");
            int deviceIdIndex = CursorUtil.getColumnIndexOrThrow(prepared, "deviceId");
            int deviceNameIndex = CursorUtil.getColumnIndexOrThrow(prepared, "deviceName");
            int lastLoginIndex = CursorUtil.getColumnIndexOrThrow(prepared, "lastLogin");
            int tokenIndex = CursorUtil.getColumnIndexOrThrow(prepared, "token");
            int osIndex = CursorUtil.getColumnIndexOrThrow(prepared, "os");
            ArrayList arrayList = new ArrayList();
            while (prepared.step()) {
                int id = (int)prepared.getLong(idIndex);
                String userId = prepared.getText(userIdIndex);
                String deviceId = prepared.getText(deviceIdIndex);
                String deviceName = prepared.getText(deviceNameIndex);
                String lastLogin = prepared.getText(lastLoginIndex);
                String token = prepared.getText(tokenIndex);
                String os = prepared.getText(osIndex);
                UserDevice _item = new UserDevice(id, userId, deviceId, deviceName, lastLogin, token, os);
                arrayList.add(_item);
            }
            return arrayList;
        } finally {
            prepared.close();
        }
    }

    /**
     * Case 10: builds the same UserDevice list as fetchUserDevices, with the same query and column
     * mapping.
     */
    private final Object loadUserDevices(DbConnection db) {
        DbStatement prepared = db.prepare("SELECT * FROM UserDevice WHERE userId = ?");
        try {
            prepared.bindText(1, (String) this.finalKey);
            int idIndex = CursorUtil.getColumnIndexOrThrow(prepared, "id");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(prepared, "userId");
            int deviceIdIndex = CursorUtil.getColumnIndexOrThrow(prepared, "deviceId");
            int deviceNameIndex = CursorUtil.getColumnIndexOrThrow(prepared, "deviceName");
            int lastLoginIndex = CursorUtil.getColumnIndexOrThrow(prepared, "lastLogin");
            int tokenIndex = CursorUtil.getColumnIndexOrThrow(prepared, "token");
            int osIndex = CursorUtil.getColumnIndexOrThrow(prepared, "os");
            ArrayList arrayList = new ArrayList();
            while (prepared.step()) {
                int __tempId = (int)prepared.getLong(idIndex);
                String __tempUserId = prepared.getText(userIdIndex);
                String __tempDeviceId = prepared.getText(deviceIdIndex);
                String __tempDeviceName = prepared.getText(deviceNameIndex);
                String __tempLastLogin = prepared.getText(lastLoginIndex);
                String __tempToken = prepared.getText(tokenIndex);
                String __tempOs = prepared.getText(osIndex);
                UserDevice _item = new UserDevice(__tempId, __tempUserId, __tempDeviceId, __tempDeviceName, __tempLastLogin, __tempToken, __tempOs);
                arrayList.add(_item);
            }
            return arrayList;
        } finally {
            prepared.close();
        }
    }

    /**
     * Case 9: deletes all of the user's device rows in one step. The number removed is not
     * reported, so zero matches is not an error.
     */
    private final Object deleteUserDevices(DbConnection db) {
        DbStatement prepared = db.prepare("DELETE FROM UserDevice WHERE userId = ?");
        try {
            prepared.bindText(1, (String) this.finalKey);
            prepared.step();
            return z_2.a;
        } finally {
            prepared.close();
        }
    }

    /**
     * Case 8: counts the user's devices and returns the count as an Integer.
     */
    private final Object countUserDevices(DbConnection db) {
        DbStatement prepared = db.prepare("SELECT COUNT(*) FROM UserDevice WHERE userId = ?");
        try {
            prepared.bindText(1, (String) this.finalKey);
            // COUNT(*) yields one row even with no matches, so a user with no devices gets 0 from
            // column 0. The fallback 0 applies only if step returns false.
            return Integer.valueOf(prepared.step() ? (int)prepared.getLong(0) : 0);
        } finally {
            prepared.close();
        }
    }


}
