/*
 * Runs one parameterised SQL statement on the DbConnection passed to invoke, and mode chooses both
 * how params are bound and what happens to the result. Each branch prepares sql and binds params
 * in order from placeholder 1. It then either steps once and returns Kotlin's Unit, or steps
 * through every row and returns a new ArrayList. That list holds plain strings or City, Country,
 * University or User objects built from columns found by name. Once prepared, the statement is
 * closed in a finally block whether the branch returns or throws, and any exception, checked or
 * not, leaves invoke as the same object.
 */
package app.data.queries2;

import com.selnenix.app.data.model.City;
import com.selnenix.app.data.model.Country;
import com.selnenix.app.data.model.University;
import com.selnenix.app.data.model.User;
import db.DbConnection;
import db.DbStatement;
import dbutil.ColumnLookup;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DbQuery implements Function1 {
    // Selects which statement shape is bound and how its rows are read.
    public final int mode;
    /**
     * Prepared afresh on every invoke call. Each element of params goes to the next placeholder in
     * this text, so their order must follow the placeholders.
     */
    public final String sql;
    /**
     * Raw list of bind values. Modes 0, 1, 3 and 10 cast each element to Number, and every other
     * mode casts each element to String, so an element of the wrong type fails with
     * ClassCastException during binding.
     */
    public final List params;

    /**
     * Only stores the arguments; nothing touches the database until invoke. One instance can be
     * invoked repeatedly, and each call prepares and closes its own statement.
     */
    public DbQuery(String sql, int mode, List params) {
        this.mode = mode;
        this.sql = sql;
        this.params = params;
    }

    /**
     * Returns Object because the result depends on mode. Modes 0, 1, 3, 4, 10 and every unlisted
     * mode give a List, while modes 2 and 5 to 9 give Kotlin's Unit.
     */
    @Override
    public final Object invoke(Object obj) {
        // The try covers the whole switch, so a failure in any branch reaches the catch below.
        // This includes a ClassCastException from a wrong argument or param type.
        try {
            // Branches that read rows return from inside the switch. Branches that only step break
            // out to the shared Unit return after it.
            switch (this.mode) {
                case 0: {
                    // The argument must be a DbConnection; otherwise the cast throws before
                    // anything is prepared.
                    DbConnection connection = (DbConnection) obj;
                    DbStatement statement = connection.prepare(this.sql);
                    try {
                        Iterator it = this.params.iterator();
                        // Placeholders are numbered from 1, so the first element of params binds
                        // to index 1 and the n-th element to index n.
                        int index = 1;
                        while (it.hasNext()) {
                            // Each number is narrowed with intValue before bindLong receives it,
                            // so a value outside int range changes: 4294967297L (2^32 + 1) binds
                            // as 1.
                            statement.bindLong(index, ((Number) it.next()).intValue());
                            index++;
                        }
                        // Column positions are resolved by name once, before the first step, and
                        // reused for every row. The query's select list can therefore give these
                        // columns in any order.
                        int idColumn = ColumnLookup.indexOf(statement, "id");
                        int appwriteIdColumn = ColumnLookup.indexOf(statement, "appwriteId");
                        int countryIdColumn = ColumnLookup.indexOf(statement, "countryId");
                        int nameColumn = ColumnLookup.indexOf(statement, "name");
                        int weatherColumn = ColumnLookup.indexOf(statement, "weather");
                        int safetyColumn = ColumnLookup.indexOf(statement, "safety");
                        int costOfLivingColumn = ColumnLookup.indexOf(statement, "costOfLiving");
                        int latitudeColumn = ColumnLookup.indexOf(statement, "latitude");
                        int longitudeColumn = ColumnLookup.indexOf(statement, "longitude");
                        int livingCostEurColumn = ColumnLookup.indexOf(statement, "livingCostEur");
                        int rentEurColumn = ColumnLookup.indexOf(statement, "rentEur");
                        ArrayList cities = new ArrayList();
                        // Each step moves to the next row until it returns false. A query matching
                        // nothing yields an empty list, not null.
                        while (statement.step()) {
                            // id, appwriteId, countryId and name are read with no isNull check.
                            // The (int) casts keep only the low 32 bits of the stored long.
                            int id = (int) statement.getLong(idColumn);
                            String appwriteId = statement.getText(appwriteIdColumn);
                            int countryId = (int) statement.getLong(countryIdColumn);
                            String name = statement.getText(nameColumn);
                            String weather = statement.isNull(weatherColumn) ? null : statement.getText(weatherColumn);
                            String safety = statement.isNull(safetyColumn) ? null : statement.getText(safetyColumn);
                            String costOfLiving = statement.isNull(costOfLivingColumn) ? null : statement.getText(costOfLivingColumn);
                            // Coordinates are boxed Doubles, so a missing value stays null and is
                            // not confused with a real 0.0.
                            Double latitude = statement.isNull(latitudeColumn) ? null : Double.valueOf(statement.getDouble(latitudeColumn));
                            Double longitude = statement.isNull(longitudeColumn) ? null : Double.valueOf(statement.getDouble(longitudeColumn));
                            // livingCostEur and rentEur are boxed only when present, and the same
                            // (int) narrowing applies to them.
                            Integer livingCostEur = statement.isNull(livingCostEurColumn) ? null : Integer.valueOf((int) statement.getLong(livingCostEurColumn));
                            Integer rentEur = statement.isNull(rentEurColumn) ? null : Integer.valueOf((int) statement.getLong(rentEurColumn));
                            // Constructor arguments are positional. A column added to City needs a
                            // matching lookup, read and argument here and again in mode 1.
                            cities.add(new City(id, appwriteId, countryId, name, weather, safety, costOfLiving, latitude, longitude, livingCostEur, rentEur));
                        }
                        // The list is evaluated as the return value first. The finally block then
                        // closes the statement before control leaves invoke.
                        return cities;
                    } finally {
                        statement.close();
                    }
                }
                // Mode 1 repeats mode 0 step for step: integer parameters, the same eleven City
                // columns and the same nullability. The two modes differ only in the sql and
                // params supplied.
                case 1: {
                    DbConnection connection = (DbConnection) obj;
                    DbStatement statement = connection.prepare(this.sql);
                    try {
                        Iterator it = this.params.iterator();
                        int index = 1;
                        while (it.hasNext()) {
                            statement.bindLong(index, ((Number) it.next()).intValue());
                            index++;
                        }
                        int idColumn = ColumnLookup.indexOf(statement, "id");
                        int appwriteIdColumn = ColumnLookup.indexOf(statement, "appwriteId");
                        int countryIdColumn = ColumnLookup.indexOf(statement, "countryId");
                        int nameColumn = ColumnLookup.indexOf(statement, "name");
                        int weatherColumn = ColumnLookup.indexOf(statement, "weather");
                        int safetyColumn = ColumnLookup.indexOf(statement, "safety");
                        int costOfLivingColumn = ColumnLookup.indexOf(statement, "costOfLiving");
                        int latitudeColumn = ColumnLookup.indexOf(statement, "latitude");
                        int longitudeColumn = ColumnLookup.indexOf(statement, "longitude");
                        int livingCostEurColumn = ColumnLookup.indexOf(statement, "livingCostEur");
                        int rentEurColumn = ColumnLookup.indexOf(statement, "rentEur");
                        ArrayList cities = new ArrayList();
                        while (statement.step()) {
                            int id = (int) statement.getLong(idColumn);
                            String appwriteId = statement.getText(appwriteIdColumn);
                            int countryId = (int) statement.getLong(countryIdColumn);
                            String name = statement.getText(nameColumn);
                            String weather = statement.isNull(weatherColumn) ? null : statement.getText(weatherColumn);
                            String safety = statement.isNull(safetyColumn) ? null : statement.getText(safetyColumn);
                            String costOfLiving = statement.isNull(costOfLivingColumn) ? null : statement.getText(costOfLivingColumn);
                            Double latitude = statement.isNull(latitudeColumn) ? null : Double.valueOf(statement.getDouble(latitudeColumn));
                            Double longitude = statement.isNull(longitudeColumn) ? null : Double.valueOf(statement.getDouble(longitudeColumn));
                            Integer livingCostEur = statement.isNull(livingCostEurColumn) ? null : Integer.valueOf((int) statement.getLong(livingCostEurColumn));
                            Integer rentEur = statement.isNull(rentEurColumn) ? null : Integer.valueOf((int) statement.getLong(rentEurColumn));
                            cities.add(new City(id, appwriteId, countryId, name, weather, safety, costOfLiving, latitude, longitude, livingCostEur, rentEur));
                        }
                        return cities;
                    } finally {
                        statement.close();
                    }
                }
                // Modes 2, 5, 6, 7, 8 and 9 share this shape. Each binds text parameters, steps
                // once to execute the statement, reads no rows, then breaks to the Unit return
                // after the switch.
                case 2: {
                    DbConnection connection = (DbConnection) obj;
                    DbStatement statement = connection.prepare(this.sql);
                    try {
                        Iterator it = this.params.iterator();
                        int index = 1;
                        while (it.hasNext()) {
                            // Each element is cast to String, so a number in params fails here
                            // rather than being converted to text.
                            statement.bindText(index, (String) it.next());
                            index++;
                        }
                        // One step runs the statement. Its boolean result is ignored, so the
                        // caller learns nothing about whether a row came back or any row changed.
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    // Breaking instead of returning sends control, once the finally block has
                    // closed the statement, to the Unit return after the switch.
                    break;
                }
                // Mode 3 maps rows to Country objects and binds integer parameters with the same
                // intValue narrowing as mode 0.
                case 3: {
                    DbConnection connection = (DbConnection) obj;
                    DbStatement statement = connection.prepare(this.sql);
                    try {
                        Iterator it = this.params.iterator();
                        int index = 1;
                        while (it.hasNext()) {
                            statement.bindLong(index, ((Number) it.next()).intValue());
                            index++;
                        }
                        // Twenty columns are looked up. id, appwriteId, name and continent are
                        // read as required values, and the other sixteen may come back as null.
                        int idColumn = ColumnLookup.indexOf(statement, "id");
                        int appwriteIdColumn = ColumnLookup.indexOf(statement, "appwriteId");
                        int nameColumn = ColumnLookup.indexOf(statement, "name");
                        int continentColumn = ColumnLookup.indexOf(statement, "continent");
                        int jobsColumn = ColumnLookup.indexOf(statement, "jobs");
                        int empRateColumn = ColumnLookup.indexOf(statement, "empRate");
                        int unempRateColumn = ColumnLookup.indexOf(statement, "unempRate");
                        int gdpColumn = ColumnLookup.indexOf(statement, "gdp");
                        int visaCostColumn = ColumnLookup.indexOf(statement, "visaCost");
                        int visaProcessingTimeColumn = ColumnLookup.indexOf(statement, "visaProcessingTime");
                        int imageUrlColumn = ColumnLookup.indexOf(statement, "imageUrl");
                        int livingCostRangeColumn = ColumnLookup.indexOf(statement, "livingCostRange");
                        int financialProofColumn = ColumnLookup.indexOf(statement, "financialProof");
                        int workPermissionColumn = ColumnLookup.indexOf(statement, "workPermission");
                        int immigrationPathColumn = ColumnLookup.indexOf(statement, "immigrationPath");
                        int scholarshipsSummaryColumn = ColumnLookup.indexOf(statement, "scholarshipsSummary");
                        int admissionDifficultyColumn = ColumnLookup.indexOf(statement, "admissionDifficulty");
                        int proofOfFundsEurColumn = ColumnLookup.indexOf(statement, "proofOfFundsEur");
                        int migrationCostsColumn = ColumnLookup.indexOf(statement, "migrationCosts");
                        int gpaScaleColumn = ColumnLookup.indexOf(statement, "gpaScale");
                        ArrayList countries = new ArrayList();
                        while (statement.step()) {
                            int id = (int) statement.getLong(idColumn);
                            String appwriteId = statement.getText(appwriteIdColumn);
                            String name = statement.getText(nameColumn);
                            String continent = statement.getText(continentColumn);
                            String jobs = statement.isNull(jobsColumn) ? null : statement.getText(jobsColumn);
                            // empRate and unempRate are boxed Doubles, created only when the
                            // column is not NULL.
                            Double empRate = statement.isNull(empRateColumn) ? null : Double.valueOf(statement.getDouble(empRateColumn));
                            Double unempRate = statement.isNull(unempRateColumn) ? null : Double.valueOf(statement.getDouble(unempRateColumn));
                            // gdp keeps the full long returned by getLong, with no narrowing to
                            // int as applied to the id columns.
                            Long gdp = statement.isNull(gdpColumn) ? null : Long.valueOf(statement.getLong(gdpColumn));
                            String visaCost = statement.isNull(visaCostColumn) ? null : statement.getText(visaCostColumn);
                            String visaProcessingTime = statement.isNull(visaProcessingTimeColumn) ? null : statement.getText(visaProcessingTimeColumn);
                            String imageUrl = statement.isNull(imageUrlColumn) ? null : statement.getText(imageUrlColumn);
                            String livingCostRange = statement.isNull(livingCostRangeColumn) ? null : statement.getText(livingCostRangeColumn);
                            String financialProof = statement.isNull(financialProofColumn) ? null : statement.getText(financialProofColumn);
                            String workPermission = statement.isNull(workPermissionColumn) ? null : statement.getText(workPermissionColumn);
                            String immigrationPath = statement.isNull(immigrationPathColumn) ? null : statement.getText(immigrationPathColumn);
                            String scholarshipsSummary = statement.isNull(scholarshipsSummaryColumn) ? null : statement.getText(scholarshipsSummaryColumn);
                            String admissionDifficulty = statement.isNull(admissionDifficultyColumn) ? null : statement.getText(admissionDifficultyColumn);
                            String proofOfFundsEur = statement.isNull(proofOfFundsEurColumn) ? null : statement.getText(proofOfFundsEurColumn);
                            // migrationCosts and gpaScale are read inline inside the constructor
                            // call, under the same NULL-to-null rule. Most arguments here are
                            // Strings, so a swapped position would still compile; the order must
                            // follow Country's constructor.
                            countries.add(new Country(id, appwriteId, name, continent, jobs, empRate, unempRate, gdp, visaCost, visaProcessingTime, imageUrl, livingCostRange, financialProof, workPermission, immigrationPath, scholarshipsSummary, admissionDifficulty, proofOfFundsEur, statement.isNull(migrationCostsColumn) ? null : statement.getText(migrationCostsColumn), statement.isNull(gpaScaleColumn) ? null : statement.getText(gpaScaleColumn)));
                        }
                        return countries;
                    } finally {
                        statement.close();
                    }
                }
                // Mode 4 binds text parameters and returns, in row order, one string per row,
                // keeping any duplicates.
                case 4: {
                    DbConnection connection = (DbConnection) obj;
                    DbStatement statement = connection.prepare(this.sql);
                    try {
                        Iterator it = this.params.iterator();
                        int index = 1;
                        while (it.hasNext()) {
                            statement.bindText(index, (String) it.next());
                            index++;
                        }
                        ArrayList values = new ArrayList();
                        while (statement.step()) {
                            // The value is taken from column index 0 rather than looked up by
                            // name, so whatever the query selects first supplies it. No isNull
                            // check is made.
                            values.add(statement.getText(0));
                        }
                        // A query with no rows returns an empty list.
                        return values;
                    } finally {
                        statement.close();
                    }
                }
                // Same body as mode 2; which statement runs depends only on the sql supplied.
                case 5: {
                    DbConnection connection = (DbConnection) obj;
                    DbStatement statement = connection.prepare(this.sql);
                    try {
                        Iterator it = this.params.iterator();
                        int index = 1;
                        while (it.hasNext()) {
                            statement.bindText(index, (String) it.next());
                            index++;
                        }
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    break;
                }
                case 6: {
                    DbConnection connection = (DbConnection) obj;
                    DbStatement statement = connection.prepare(this.sql);
                    try {
                        Iterator it = this.params.iterator();
                        int index = 1;
                        while (it.hasNext()) {
                            statement.bindText(index, (String) it.next());
                            index++;
                        }
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    break;
                }
                case 7: {
                    DbConnection connection = (DbConnection) obj;
                    DbStatement statement = connection.prepare(this.sql);
                    try {
                        Iterator it = this.params.iterator();
                        int index = 1;
                        while (it.hasNext()) {
                            statement.bindText(index, (String) it.next());
                            index++;
                        }
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    break;
                }
                case 8: {
                    DbConnection connection = (DbConnection) obj;
                    DbStatement statement = connection.prepare(this.sql);
                    try {
                        Iterator it = this.params.iterator();
                        int index = 1;
                        while (it.hasNext()) {
                            statement.bindText(index, (String) it.next());
                            index++;
                        }
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    break;
                }
                case 9: {
                    DbConnection connection = (DbConnection) obj;
                    DbStatement statement = connection.prepare(this.sql);
                    try {
                        Iterator it = this.params.iterator();
                        int index = 1;
                        while (it.hasNext()) {
                            statement.bindText(index, (String) it.next());
                            index++;
                        }
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    break;
                }
                // Mode 10 delegates to queryUniversities. Any exception it throws still reaches
                // this method's catch, because the call sits inside the try.
                case 10:
                    return queryUniversities(obj);
                // Every mode not listed above lands here, including negative values and anything
                // above 10. This branch binds text parameters and maps User rows.
                default: {
                    DbConnection connection = (DbConnection) obj;
                    DbStatement statement = connection.prepare(this.sql);
                    try {
                        Iterator it = this.params.iterator();
                        int index = 1;
                        while (it.hasNext()) {
                            statement.bindText(index, (String) it.next());
                            index++;
                        }
                        // Twenty-eight columns are resolved by name before the first step and
                        // reused for every row.
                        int idColumn = ColumnLookup.indexOf(statement, "id");
                        int appwriteIdColumn = ColumnLookup.indexOf(statement, "appwriteId");
                        int emailColumn = ColumnLookup.indexOf(statement, "email");
                        int nameColumn = ColumnLookup.indexOf(statement, "name");
                        int ageColumn = ColumnLookup.indexOf(statement, "age");
                        int genderColumn = ColumnLookup.indexOf(statement, "gender");
                        int selectedStageColumn = ColumnLookup.indexOf(statement, "selectedStage");
                        int majorColumn = ColumnLookup.indexOf(statement, "major");
                        int degreeColumn = ColumnLookup.indexOf(statement, "degree");
                        int degreeCountryColumn = ColumnLookup.indexOf(statement, "degreeCountry");
                        int gpaColumn = ColumnLookup.indexOf(statement, "gpa");
                        int gpaScaleColumn = ColumnLookup.indexOf(statement, "gpaScale");
                        int normalizedGpaColumn = ColumnLookup.indexOf(statement, "normalizedGpa");
                        int languagesColumn = ColumnLookup.indexOf(statement, "languages");
                        int languageCertColumn = ColumnLookup.indexOf(statement, "languageCert");
                        int budgetColumn = ColumnLookup.indexOf(statement, "budget");
                        int preferredCountriesColumn = ColumnLookup.indexOf(statement, "preferredCountries");
                        int favoriteColumn = ColumnLookup.indexOf(statement, "favorite");
                        int profilePictureUrlColumn = ColumnLookup.indexOf(statement, "profilePictureUrl");
                        int currentCountryColumn = ColumnLookup.indexOf(statement, "currentCountry");
                        int visaCountryColumn = ColumnLookup.indexOf(statement, "visaCountry");
                        int subscriptionTierColumn = ColumnLookup.indexOf(statement, "subscriptionTier");
                        int accountStatusColumn = ColumnLookup.indexOf(statement, "accountStatus");
                        int createdAtColumn = ColumnLookup.indexOf(statement, "createdAt");
                        int updatedAtColumn = ColumnLookup.indexOf(statement, "updatedAt");
                        int lastPartnerActionDateColumn = ColumnLookup.indexOf(statement, "lastPartnerActionDate");
                        int partnerActionsThisMonthColumn = ColumnLookup.indexOf(statement, "partnerActionsThisMonth");
                        int checkedItemsColumn = ColumnLookup.indexOf(statement, "checkedItems");
                        ArrayList users = new ArrayList();
                        while (statement.step()) {
                            // id, appwriteId, email, name, subscriptionTier, accountStatus,
                            // createdAt, updatedAt and partnerActionsThisMonth are read with no
                            // isNull check. createdAt and updatedAt stay full longs, while id and
                            // partnerActionsThisMonth are cast to int. The other nineteen columns
                            // become null when SQL NULL. Arguments are positional, so adding a
                            // User field means editing this call in constructor order.
                            users.add(new User((int) statement.getLong(idColumn), statement.getText(appwriteIdColumn), statement.getText(emailColumn), statement.getText(nameColumn), statement.isNull(ageColumn) ? null : Integer.valueOf((int) statement.getLong(ageColumn)), statement.isNull(genderColumn) ? null : statement.getText(genderColumn), statement.isNull(selectedStageColumn) ? null : statement.getText(selectedStageColumn), statement.isNull(majorColumn) ? null : statement.getText(majorColumn), statement.isNull(degreeColumn) ? null : statement.getText(degreeColumn), statement.isNull(degreeCountryColumn) ? null : statement.getText(degreeCountryColumn), statement.isNull(gpaColumn) ? null : Double.valueOf(statement.getDouble(gpaColumn)), statement.isNull(gpaScaleColumn) ? null : statement.getText(gpaScaleColumn), statement.isNull(normalizedGpaColumn) ? null : Double.valueOf(statement.getDouble(normalizedGpaColumn)), statement.isNull(languagesColumn) ? null : statement.getText(languagesColumn), statement.isNull(languageCertColumn) ? null : statement.getText(languageCertColumn), statement.isNull(budgetColumn) ? null : statement.getText(budgetColumn), statement.isNull(preferredCountriesColumn) ? null : statement.getText(preferredCountriesColumn), statement.isNull(favoriteColumn) ? null : statement.getText(favoriteColumn), statement.isNull(profilePictureUrlColumn) ? null : statement.getText(profilePictureUrlColumn), statement.isNull(currentCountryColumn) ? null : statement.getText(currentCountryColumn), statement.isNull(visaCountryColumn) ? null : statement.getText(visaCountryColumn), statement.getText(subscriptionTierColumn), statement.getText(accountStatusColumn), statement.getLong(createdAtColumn), statement.getLong(updatedAtColumn), statement.isNull(lastPartnerActionDateColumn) ? null : statement.getText(lastPartnerActionDateColumn), (int) statement.getLong(partnerActionsThisMonthColumn), statement.isNull(checkedItemsColumn) ? null : statement.getText(checkedItemsColumn)));
                        }
                        return users;
                    } finally {
                        statement.close();
                    }
                }
            }
            // Reached only by the single-step modes after their break; every row-reading mode has
            // already returned inside the switch.
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // rethrowUnchecked never returns normally. Writing throw in front of it tells the
            // compiler this path ends, and the original throwable propagates with its type and
            // stack trace intact.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Builds the University list for mode 10, with integer parameters bound as in mode 0. Of the
     * ten columns found by name, id, appwriteId, cityId, countryId and name are required, while
     * rank, url, logoLink, faName and enName may be null. The method declares Exception so checked
     * failures pass up to invoke's catch.
     */
    private final Object queryUniversities(Object obj) throws Exception {
        List list = this.params;
        DbConnection connection = (DbConnection) obj;
        DbStatement statement = connection.prepare(this.sql);
        try {
            Iterator it = list.iterator();
            int index = 1;
            while (it.hasNext()) {
                // intValue narrows each number before it is bound, exactly as in mode 0.
                statement.bindLong(index, ((Number) it.next()).intValue());
                index++;
            }
            int idColumn = ColumnLookup.indexOf(statement, "id");
            int appwriteIdColumn = ColumnLookup.indexOf(statement, "appwriteId");
            int cityIdColumn = ColumnLookup.indexOf(statement, "cityId");
            int countryIdColumn = ColumnLookup.indexOf(statement, "countryId");
            int nameColumn = ColumnLookup.indexOf(statement, "name");
            int rankColumn = ColumnLookup.indexOf(statement, "rank");
            int urlColumn = ColumnLookup.indexOf(statement, "url");
            int logoLinkColumn = ColumnLookup.indexOf(statement, "logoLink");
            int faNameColumn = ColumnLookup.indexOf(statement, "faName");
            int enNameColumn = ColumnLookup.indexOf(statement, "enName");
            ArrayList arrayList = new ArrayList();
            // Rows are read until step returns false, so an empty result gives an empty list.
            while (statement.step()) {
                int id = (int) statement.getLong(idColumn);
                String appwriteId = statement.getText(appwriteIdColumn);
                int cityId = (int) statement.getLong(cityIdColumn);
                int countryId = (int) statement.getLong(countryIdColumn);
                String name = statement.getText(nameColumn);
                // rank is boxed only when present, so an unranked row keeps null instead of a
                // number.
                Integer rank;
                if (statement.isNull(rankColumn)) {
                    rank = null;
                } else {
                    rank = Integer.valueOf((int) statement.getLong(rankColumn));
                }
                String url = statement.isNull(urlColumn) ? null : statement.getText(urlColumn);
                String logoLink = statement.isNull(logoLinkColumn) ? null : statement.getText(logoLinkColumn);
                // faName and enName are read inline under the same NULL-to-null rule. The
                // arguments follow University's constructor order.
                arrayList.add(new University(id, appwriteId, cityId, countryId, name, rank, url, logoLink, statement.isNull(faNameColumn) ? null : statement.getText(faNameColumn), statement.isNull(enNameColumn) ? null : statement.getText(enNameColumn)));
            }
            return arrayList;
        } finally {
            // Runs on both the return path and the throwing path; in the throwing case the
            // exception then reaches invoke's catch.
            statement.close();
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased and never fails. T is inferred as RuntimeException at the call
        // site, which lets a checked exception escape a method that declares none.
        throw (T) thrown;
    }
}
