/*
 * Runs one of two single-parameter reads on the SQLiteConnection passed as invoke's argument. Each
 * branch prepares a statement, binds entityId as parameter 1, resolves every column index by name
 * before stepping, turns rows into model objects, and closes the statement on both the normal and
 * the exception path. Nullable columns are tested with isNull first, so SQL NULL becomes Java null
 * rather than 0 or an empty value.
 */
package app.data.queries2;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import com.selnenix.app.data.model.University;
import com.selnenix.app.data.model.User;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

/**
 * Query body run on a database connection. Case 0 lists the universities of a city,
 * every other case loads the user with the given id, or null.
 */
public final class EntityQuery implements Function1 {
    /**
     * 0 picks the University query; any other value, such as 1, reaches the default branch and the
     * User query.
     */
    public final int caseIndex;
    /**
     * Bound to the single ? of either query: a city id for case 0, a user id otherwise.
     */
    public final int entityId;

    public EntityQuery(int entityId, int caseIndex) {
        this.caseIndex = caseIndex;
        this.entityId = entityId;
    }

    @Override
    public final Object invoke(Object obj) {
        User user;
        switch (this.caseIndex) {
            case 0: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                // prepare runs before the try, so if it throws there is no statement to close.
                SQLiteStatement statement = connection.prepare("SELECT * FROM University WHERE cityId = ?");
                try {
                    // Parameter indices are 1-based; the int widens to long, so cityId 7 binds as
                    // 7L.
                    statement.bindLong(1, this.entityId);
                    // Indices are looked up by name once, before the loop, because SELECT * gives
                    // columns in table order; a missing column throws here before any row is read.
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int appwriteIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "appwriteId");
                    int cityIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cityId");
                    int countryIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "countryId");
                    int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                    int rankIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rank");
                    int urlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "url");
                    int logoLinkIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "logoLink");
                    int faNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "faName");
                    int enNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "enName");
                    // No matching rows leave this list empty; case 0 never returns null.
                    ArrayList universities = new ArrayList();
                    while (statement.step()) {
                        // The long is narrowed to int, so values outside the int range wrap.
                        int id = (int) statement.getLong(idIndex);
                        // appwriteId and name are read without an isNull check, unlike rank, url,
                        // logoLink, faName and enName.
                        String appwriteId = statement.getText(appwriteIdIndex);
                        int cityId = (int) statement.getLong(cityIdIndex);
                        int countryId = (int) statement.getLong(countryIdIndex);
                        String name = statement.getText(nameIndex);
                        // Example: a NULL rank gives null, while a stored 12 gives Integer 12;
                        // calling getLong on NULL would have given 0.
                        Integer rank = statement.isNull(rankIndex) ? null : Integer.valueOf((int) statement.getLong(rankIndex));
                        String url = statement.isNull(urlIndex) ? null : statement.getText(urlIndex);
                        String logoLink = statement.isNull(logoLinkIndex) ? null : statement.getText(logoLinkIndex);
                        // The last two arguments are faName and enName, each null when its column
                        // is NULL; argument order must follow the University constructor.
                        universities.add(new University(id, appwriteId, cityId, countryId, name, rank, url, logoLink, statement.isNull(faNameIndex) ? null : statement.getText(faNameIndex), statement.isNull(enNameIndex) ? null : statement.getText(enNameIndex)));
                    }
                    // Closing before returning, and again in the catch, releases the statement on
                    // every exit; the catch rethrows the original error.
                    statement.close();
                    return universities;
                } catch (Throwable error) {
                    statement.close();
                    throw error;
                }
            }
            default: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                // Same pattern as case 0, but reads at most one row.
                SQLiteStatement statement = connection.prepare("SELECT * FROM User WHERE id = ?");
                try {
                    statement.bindLong(1, this.entityId);
                    // All 28 column indices are resolved up front; any column the User table lacks
                    // makes getColumnIndexOrThrow fail.
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int appwriteIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "appwriteId");
                    int emailIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "email");
                    int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                    int ageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "age");
                    int genderIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "gender");
                    int selectedStageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "selectedStage");
                    int majorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "major");
                    int degreeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "degree");
                    int degreeCountryIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "degreeCountry");
                    int gpaIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "gpa");
                    int gpaScaleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "gpaScale");
                    int normalizedGpaIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "normalizedGpa");
                    int languagesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "languages");
                    int languageCertIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "languageCert");
                    int budgetIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "budget");
                    int preferredCountriesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "preferredCountries");
                    int favoriteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "favorite");
                    int profilePictureUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "profilePictureUrl");
                    int currentCountryIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "currentCountry");
                    int visaCountryIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "visaCountry");
                    int subscriptionTierIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subscriptionTier");
                    int accountStatusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "accountStatus");
                    int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAt");
                    int updatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updatedAt");
                    int lastPartnerActionDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastPartnerActionDate");
                    int partnerActionsThisMonthIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "partnerActionsThisMonth");
                    int checkedItemsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "checkedItems");
                    // if rather than while: only the first row is turned into a User, and an id
                    // with no row gives null.
                    if (statement.step()) {
                        int id = (int) statement.getLong(idIndex);
                        String appwriteId = statement.getText(appwriteIdIndex);
                        String email = statement.getText(emailIndex);
                        String name = statement.getText(nameIndex);
                        // age follows the rank rule: NULL gives null, otherwise the long is
                        // narrowed to an Integer.
                        Integer age = statement.isNull(ageIndex) ? null : Integer.valueOf((int) statement.getLong(ageIndex));
                        String gender = statement.isNull(genderIndex) ? null : statement.getText(genderIndex);
                        String selectedStage = statement.isNull(selectedStageIndex) ? null : statement.getText(selectedStageIndex);
                        String major = statement.isNull(majorIndex) ? null : statement.getText(majorIndex);
                        String degree = statement.isNull(degreeIndex) ? null : statement.getText(degreeIndex);
                        String degreeCountry = statement.isNull(degreeCountryIndex) ? null : statement.getText(degreeCountryIndex);
                        // gpa and normalizedGpa use getDouble, boxed to Double only when the
                        // column is not NULL.
                        Double gpa = statement.isNull(gpaIndex) ? null : Double.valueOf(statement.getDouble(gpaIndex));
                        // Arguments follow the User constructor order column for column.
                        // subscriptionTier, accountStatus, createdAt, updatedAt and
                        // partnerActionsThisMonth are read with no isNull check.
                        // partnerActionsThisMonth is narrowed from long to int, while createdAt
                        // and updatedAt stay long.
                        user = new User(id, appwriteId, email, name, age, gender, selectedStage, major, degree, degreeCountry, gpa, statement.isNull(gpaScaleIndex) ? null : statement.getText(gpaScaleIndex), statement.isNull(normalizedGpaIndex) ? null : Double.valueOf(statement.getDouble(normalizedGpaIndex)), statement.isNull(languagesIndex) ? null : statement.getText(languagesIndex), statement.isNull(languageCertIndex) ? null : statement.getText(languageCertIndex), statement.isNull(budgetIndex) ? null : statement.getText(budgetIndex), statement.isNull(preferredCountriesIndex) ? null : statement.getText(preferredCountriesIndex), statement.isNull(favoriteIndex) ? null : statement.getText(favoriteIndex), statement.isNull(profilePictureUrlIndex) ? null : statement.getText(profilePictureUrlIndex), statement.isNull(currentCountryIndex) ? null : statement.getText(currentCountryIndex), statement.isNull(visaCountryIndex) ? null : statement.getText(visaCountryIndex), statement.getText(subscriptionTierIndex), statement.getText(accountStatusIndex), statement.getLong(createdAtIndex), statement.getLong(updatedAtIndex), statement.isNull(lastPartnerActionDateIndex) ? null : statement.getText(lastPartnerActionDateIndex), (int) statement.getLong(partnerActionsThisMonthIndex), statement.isNull(checkedItemsIndex) ? null : statement.getText(checkedItemsIndex));
                    } else {
                        user = null;
                    }
                    // Closed before the nullable result is returned; the catch below does the same
                    // when reading fails.
                    statement.close();
                    return user;
                } catch (Throwable error) {
                    statement.close();
                    // Rethrowing after close passes the caller's error on unchanged, for instance
                    // a missing-column exception from getColumnIndexOrThrow.
                    throw error;
                }
            }
        }
    }
}
