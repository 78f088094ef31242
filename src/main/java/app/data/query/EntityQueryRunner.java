/*
 * Reads rows from local database tables and turns them into lists of model objects, plus a few
 * single-purpose queries, behind one Function1 object whose integer kind chooses the query. A
 * caller builds an EntityQueryRunner with a kind and passes a DbConnection to invoke. invoke
 * prepares one SQL statement, looks up column positions by name, walks the rows with moveToNext,
 * builds one model per row and closes the statement in a finally block. Kind 0 is the exception:
 * it returns its String input unchanged. Any exception from any branch, checked or not, leaves
 * invoke unwrapped through sneakyThrow. The only state is the final kind field, so one instance
 * can be invoked again with another connection.
 */
package app.data.query;

import com.selnenix.app.data.local.CourseOverrideEntity;
import com.selnenix.app.data.model.BlockedUser;
import com.selnenix.app.data.model.ChecklistItem;
import com.selnenix.app.data.model.City;
import com.selnenix.app.data.model.Consultant;
import com.selnenix.app.data.model.ConsultationAppointment;
import com.selnenix.app.data.model.Content;
import com.selnenix.app.data.model.Country;
import com.selnenix.app.data.model.Embassy;
import com.selnenix.app.data.model.ImportantLocation;
import com.selnenix.app.data.model.MarketAd;
import com.selnenix.app.data.model.PartnerConnection;
import com.selnenix.app.data.model.PartnerRequest;
import com.selnenix.app.data.model.ProfessionalSession;
import com.selnenix.app.data.model.Program;

import db.DbConnection;
import db.DbStatement;
import util.CursorUtil;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Implements the raw Function1 so that one class can serve every query. The parameter and the
 * result are both Object, so the caller must pass the type each kind expects: a String for kind 0
 * and a DbConnection for all other kinds. The caller must also cast the result back, for example
 * to a list of Country for kind 9 or to an Integer for kind 20.
 */
public final class EntityQueryRunner implements Function1 {
    /**
     * Chooses the branch taken in invoke and is fixed at construction. Values 0 to 28 each have
     * their own case. Every other value, negative ones included, falls into the default branch,
     * which returns Program appwriteIds.
     */
    public final int kind;

    /**
     * Accepts any int without a range check. An unexpected value does not fail; it simply reaches
     * the default branch of invoke.
     */
    public EntityQueryRunner(int kind) {
        this.kind = kind;
    }

    /**
     * Backs kind 10 and builds the same list that case 9 of invoke builds inline. It loads every
     * Country row sorted by name, one Country per row, and passes twenty column values to the
     * constructor in the order they are read below.
     */
    private final Object loadCountries(Object input) throws Exception {
        // The cast throws ClassCastException when invoke was given something other than a
        // DbConnection. The catch in invoke rethrows that exception unchanged, so the caller sees
        // the original exception type.
        DbConnection connection = (DbConnection) input;
        // getClass is called only for its side effect. On a null connection it throws
        // NullPointerException at this point, before any statement is prepared, so a missing
        // connection fails early with a plain null error. The same two-step guard opens every
        // branch that takes a connection.
        connection.getClass();
        // ORDER BY name ASC leaves the sorting to the database. The list keeps rows in the order
        // moveToNext delivers them, so callers get alphabetical countries without sorting again.
        DbStatement statement = connection.prepareStatement("SELECT * FROM Country ORDER BY name ASC");
        // Declared outside the try so that it is still in scope for the return after the finally
        // block. It is assigned only inside the try, once every column lookup has returned.
        ArrayList list;
        try {
            // Column positions are looked up by name once, before the loop. The mapping therefore
            // does not depend on the column order SELECT * produces, and each row costs no name
            // lookups. Adding a column to the table does not disturb these positions, but renaming
            // one requires changing the name passed here.
            int idCol = CursorUtil.getColumnIndex(statement, "id");
            int appwriteIdCol = CursorUtil.getColumnIndex(statement, "appwriteId");
            int nameCol = CursorUtil.getColumnIndex(statement, "name");
            int continentCol = CursorUtil.getColumnIndex(statement, "continent");
            int jobsCol = CursorUtil.getColumnIndex(statement, "jobs");
            int empRateCol = CursorUtil.getColumnIndex(statement, "empRate");
            int unempRateCol = CursorUtil.getColumnIndex(statement, "unempRate");
            int gdpCol = CursorUtil.getColumnIndex(statement, "gdp");
            int visaCostCol = CursorUtil.getColumnIndex(statement, "visaCost");
            int visaProcessingTimeCol = CursorUtil.getColumnIndex(statement, "visaProcessingTime");
            int imageUrlCol = CursorUtil.getColumnIndex(statement, "imageUrl");
            int livingCostRangeCol = CursorUtil.getColumnIndex(statement, "livingCostRange");
            int financialProofCol = CursorUtil.getColumnIndex(statement, "financialProof");
            int workPermissionCol = CursorUtil.getColumnIndex(statement, "workPermission");
            int immigrationPathCol = CursorUtil.getColumnIndex(statement, "immigrationPath");
            int scholarshipsSummaryCol = CursorUtil.getColumnIndex(statement, "scholarshipsSummary");
            int admissionDifficultyCol = CursorUtil.getColumnIndex(statement, "admissionDifficulty");
            int proofOfFundsEurCol = CursorUtil.getColumnIndex(statement, "proofOfFundsEur");
            int migrationCostsCol = CursorUtil.getColumnIndex(statement, "migrationCosts");
            int gpaScaleCol = CursorUtil.getColumnIndex(statement, "gpaScale");
            // Created only after all twenty lookups have returned. If a lookup throws, the method
            // leaves through finally without building a list.
            list = new ArrayList<>();
            // Each call advances the cursor to the next row, and the loop ends when no row is
            // left. An empty table therefore yields an empty list, never null.
            while (statement.moveToNext()) {
                // The id is read as a 64-bit value and narrowed to int. A stored value above
                // 2147483647 wraps around; for example, 2147483648 becomes -2147483648.
                int id = (int) statement.getLong(idCol);
                // appwriteId, name and continent are read without an isNull check, so Country
                // receives them exactly as getString reports them. Every column from jobs onward
                // is checked before it is read.
                String appwriteId = statement.getString(appwriteIdCol);
                String name = statement.getString(nameCol);
                String continent = statement.getString(continentCol);
                boolean jobsIsNull = statement.isNull(jobsCol);
                // Starts as null and is overwritten further down only when the gpaScale column
                // holds a value. This gives the same outcome as the ternaries used for the other
                // nullable columns.
                String gpaScale = null;
                String jobs = jobsIsNull ? null : statement.getString(jobsCol);
                // Numeric columns are boxed only when present. A SQL NULL therefore becomes a null
                // Double or Long, rather than a number taken from the primitive getter that could
                // not be told apart from a real stored value.
                Double empRate = statement.isNull(empRateCol) ? null : Double.valueOf(statement.getDouble(empRateCol));
                Double unempRate = statement.isNull(unempRateCol) ? null : Double.valueOf(statement.getDouble(unempRateCol));
                // gdp is read at its full 64-bit width and boxed as a Long. It is not narrowed the
                // way id is, so large totals keep their exact value.
                Long gdp = statement.isNull(gdpCol) ? null : Long.valueOf(statement.getLong(gdpCol));
                String visaCost = statement.isNull(visaCostCol) ? null : statement.getString(visaCostCol);
                String visaProcessingTime = statement.isNull(visaProcessingTimeCol) ? null : statement.getString(visaProcessingTimeCol);
                String imageUrl = statement.isNull(imageUrlCol) ? null : statement.getString(imageUrlCol);
                String livingCostRange = statement.isNull(livingCostRangeCol) ? null : statement.getString(livingCostRangeCol);
                String financialProof = statement.isNull(financialProofCol) ? null : statement.getString(financialProofCol);
                String workPermission;
                // The if/else blocks from here to migrationCosts do the same thing as the one-line
                // ternaries above. Each one turns NULL into null and otherwise reads the text.
                if (statement.isNull(workPermissionCol)) {
                    workPermission = null;
                } else {
                    workPermission = statement.getString(workPermissionCol);
                }
                String immigrationPath;
                if (statement.isNull(immigrationPathCol)) {
                    immigrationPath = null;
                } else {
                    immigrationPath = statement.getString(immigrationPathCol);
                }
                String scholarshipsSummary;
                if (statement.isNull(scholarshipsSummaryCol)) {
                    scholarshipsSummary = null;
                } else {
                    scholarshipsSummary = statement.getString(scholarshipsSummaryCol);
                }
                String admissionDifficulty;
                if (statement.isNull(admissionDifficultyCol)) {
                    admissionDifficulty = null;
                } else {
                    admissionDifficulty = statement.getString(admissionDifficultyCol);
                }
                String proofOfFundsEur;
                if (statement.isNull(proofOfFundsEurCol)) {
                    proofOfFundsEur = null;
                } else {
                    proofOfFundsEur = statement.getString(proofOfFundsEurCol);
                }
                String migrationCosts;
                if (statement.isNull(migrationCostsCol)) {
                    migrationCosts = null;
                } else {
                    migrationCosts = statement.getString(migrationCostsCol);
                }
                if (!statement.isNull(gpaScaleCol)) {
                    gpaScale = statement.getString(gpaScaleCol);
                }
                // The argument order must match the Country constructor exactly. Most of these
                // arguments are neighbouring String fields, so swapping two of them would still
                // compile but would silently put data under the wrong field.
                list.add(new Country(id, appwriteId, name, continent, jobs, empRate, unempRate, gdp, visaCost, visaProcessingTime, imageUrl, livingCostRange, financialProof, workPermission, immigrationPath, scholarshipsSummary, admissionDifficulty, proofOfFundsEur, migrationCosts, gpaScale));
            }
        } finally {
            // Runs whether the loop finishes or throws, so the statement is closed on both paths.
            // If close itself throws, its exception replaces any exception already thrown by the
            // loop.
            statement.close();
        }
        return list;
    }

    /**
     * Backs kind 11. It returns one string per Country row, in whatever order the database
     * delivers, because the query has no ORDER BY. Repeated values in the column are kept, not
     * merged.
     */
    private final Object loadCountryAppwriteIds(Object input) throws Exception {
        DbConnection connection = (DbConnection) input;
        connection.getClass();
        DbStatement statement = connection.prepareStatement("SELECT appwriteId FROM Country");
        ArrayList list;
        try {
            list = new ArrayList<>();
            while (statement.moveToNext()) {
                // Index 0 is the only column the query selects, so no name lookup is needed. The
                // value is not null-checked, so a NULL appwriteId is added as getString reports
                // it.
                list.add(statement.getString(0));
            }
        } finally {
            statement.close();
        }
        return list;
    }

    /**
     * Backs kind 12. The row mapping is the same as in loadCountries, but the WHERE clause drops
     * any country whose name equals one of the eighteen listed strings before the rows are sorted
     * by name.
     */
    private final Object loadNonMiddleEastCountries(Object input) throws Exception {
        DbConnection connection = (DbConnection) input;
        connection.getClass();
        // The filter compares whole names. Both 'United Arab Emirates' and 'UAE' are listed, so
        // either stored spelling is excluded. A stored name that matches none of the listed
        // strings, for example one with extra words, still appears in the result.
        DbStatement statement = connection.prepareStatement("SELECT * FROM Country WHERE name NOT IN ('Iran', 'United Arab Emirates', 'UAE', 'Turkey', 'Qatar', 'Oman', 'Iraq', 'Saudi Arabia', 'Kuwait', 'Bahrain', 'Lebanon', 'Jordan', 'Syria', 'Yemen', 'Palestine', 'Israel', 'Egypt', 'Afghanistan') ORDER BY name ASC");
        ArrayList list;
        try {
            int idCol = CursorUtil.getColumnIndex(statement, "id");
            int appwriteIdCol = CursorUtil.getColumnIndex(statement, "appwriteId");
            int nameCol = CursorUtil.getColumnIndex(statement, "name");
            int continentCol = CursorUtil.getColumnIndex(statement, "continent");
            int jobsCol = CursorUtil.getColumnIndex(statement, "jobs");
            int empRateCol = CursorUtil.getColumnIndex(statement, "empRate");
            int unempRateCol = CursorUtil.getColumnIndex(statement, "unempRate");
            int gdpCol = CursorUtil.getColumnIndex(statement, "gdp");
            int visaCostCol = CursorUtil.getColumnIndex(statement, "visaCost");
            int visaProcessingTimeCol = CursorUtil.getColumnIndex(statement, "visaProcessingTime");
            int imageUrlCol = CursorUtil.getColumnIndex(statement, "imageUrl");
            int livingCostRangeCol = CursorUtil.getColumnIndex(statement, "livingCostRange");
            int financialProofCol = CursorUtil.getColumnIndex(statement, "financialProof");
            int workPermissionCol = CursorUtil.getColumnIndex(statement, "workPermission");
            int immigrationPathCol = CursorUtil.getColumnIndex(statement, "immigrationPath");
            int scholarshipsSummaryCol = CursorUtil.getColumnIndex(statement, "scholarshipsSummary");
            int admissionDifficultyCol = CursorUtil.getColumnIndex(statement, "admissionDifficulty");
            int proofOfFundsEurCol = CursorUtil.getColumnIndex(statement, "proofOfFundsEur");
            int migrationCostsCol = CursorUtil.getColumnIndex(statement, "migrationCosts");
            int gpaScaleCol = CursorUtil.getColumnIndex(statement, "gpaScale");
            // From this point the loop and every per-column read are the same as in loadCountries;
            // only the set of rows differs. A change to the Country mapping has to be made in each
            // copy to keep the kinds in agreement.
            list = new ArrayList<>();
            while (statement.moveToNext()) {
                // As in loadCountries, id is narrowed to int, and only the columns from jobs
                // onward can come back null.
                int id = (int) statement.getLong(idCol);
                String appwriteId = statement.getString(appwriteIdCol);
                String name = statement.getString(nameCol);
                String continent = statement.getString(continentCol);
                boolean jobsIsNull = statement.isNull(jobsCol);
                String gpaScale = null;
                String jobs = jobsIsNull ? null : statement.getString(jobsCol);
                Double empRate = statement.isNull(empRateCol) ? null : Double.valueOf(statement.getDouble(empRateCol));
                Double unempRate = statement.isNull(unempRateCol) ? null : Double.valueOf(statement.getDouble(unempRateCol));
                Long gdp = statement.isNull(gdpCol) ? null : Long.valueOf(statement.getLong(gdpCol));
                String visaCost = statement.isNull(visaCostCol) ? null : statement.getString(visaCostCol);
                String visaProcessingTime = statement.isNull(visaProcessingTimeCol) ? null : statement.getString(visaProcessingTimeCol);
                String imageUrl = statement.isNull(imageUrlCol) ? null : statement.getString(imageUrlCol);
                String livingCostRange = statement.isNull(livingCostRangeCol) ? null : statement.getString(livingCostRangeCol);
                String financialProof = statement.isNull(financialProofCol) ? null : statement.getString(financialProofCol);
                String workPermission;
                if (statement.isNull(workPermissionCol)) {
                    workPermission = null;
                } else {
                    workPermission = statement.getString(workPermissionCol);
                }
                String immigrationPath;
                if (statement.isNull(immigrationPathCol)) {
                    immigrationPath = null;
                } else {
                    immigrationPath = statement.getString(immigrationPathCol);
                }
                String scholarshipsSummary;
                if (statement.isNull(scholarshipsSummaryCol)) {
                    scholarshipsSummary = null;
                } else {
                    scholarshipsSummary = statement.getString(scholarshipsSummaryCol);
                }
                String admissionDifficulty;
                if (statement.isNull(admissionDifficultyCol)) {
                    admissionDifficulty = null;
                } else {
                    admissionDifficulty = statement.getString(admissionDifficultyCol);
                }
                String proofOfFundsEur;
                if (statement.isNull(proofOfFundsEurCol)) {
                    proofOfFundsEur = null;
                } else {
                    proofOfFundsEur = statement.getString(proofOfFundsEurCol);
                }
                String migrationCosts;
                if (statement.isNull(migrationCostsCol)) {
                    migrationCosts = null;
                } else {
                    migrationCosts = statement.getString(migrationCostsCol);
                }
                if (!statement.isNull(gpaScaleCol)) {
                    gpaScale = statement.getString(gpaScaleCol);
                }
                list.add(new Country(id, appwriteId, name, continent, jobs, empRate, unempRate, gdp, visaCost, visaProcessingTime, imageUrl, livingCostRange, financialProof, workPermission, immigrationPath, scholarshipsSummary, admissionDifficulty, proofOfFundsEur, migrationCosts, gpaScale));
            }
        } finally {
            statement.close();
        }
        return list;
    }

    /**
     * Backs kind 13 and returns the same filtered, name-sorted list as kind 12, because the SQL
     * text and the row mapping are the same. The exclusion list exists as two separate literals,
     * so editing one of them makes kinds 12 and 13 return different countries.
     */
    private final Object loadNonMiddleEastCountriesCopy(Object input) throws Exception {
        DbConnection connection = (DbConnection) input;
        connection.getClass();
        // Each name in this list must be spelled exactly as stored in the name column for the row
        // to be excluded. For example, a row stored as 'Türkiye' would not match 'Turkey' and
        // would remain in the list.
        DbStatement statement = connection.prepareStatement("SELECT * FROM Country WHERE name NOT IN ('Iran', 'United Arab Emirates', 'UAE', 'Turkey', 'Qatar', 'Oman', 'Iraq', 'Saudi Arabia', 'Kuwait', 'Bahrain', 'Lebanon', 'Jordan', 'Syria', 'Yemen', 'Palestine', 'Israel', 'Egypt', 'Afghanistan') ORDER BY name ASC");
        ArrayList list;
        try {
            int idCol = CursorUtil.getColumnIndex(statement, "id");
            int appwriteIdCol = CursorUtil.getColumnIndex(statement, "appwriteId");
            int nameCol = CursorUtil.getColumnIndex(statement, "name");
            int continentCol = CursorUtil.getColumnIndex(statement, "continent");
            int jobsCol = CursorUtil.getColumnIndex(statement, "jobs");
            int empRateCol = CursorUtil.getColumnIndex(statement, "empRate");
            int unempRateCol = CursorUtil.getColumnIndex(statement, "unempRate");
            int gdpCol = CursorUtil.getColumnIndex(statement, "gdp");
            int visaCostCol = CursorUtil.getColumnIndex(statement, "visaCost");
            int visaProcessingTimeCol = CursorUtil.getColumnIndex(statement, "visaProcessingTime");
            int imageUrlCol = CursorUtil.getColumnIndex(statement, "imageUrl");
            int livingCostRangeCol = CursorUtil.getColumnIndex(statement, "livingCostRange");
            int financialProofCol = CursorUtil.getColumnIndex(statement, "financialProof");
            int workPermissionCol = CursorUtil.getColumnIndex(statement, "workPermission");
            int immigrationPathCol = CursorUtil.getColumnIndex(statement, "immigrationPath");
            int scholarshipsSummaryCol = CursorUtil.getColumnIndex(statement, "scholarshipsSummary");
            int admissionDifficultyCol = CursorUtil.getColumnIndex(statement, "admissionDifficulty");
            int proofOfFundsEurCol = CursorUtil.getColumnIndex(statement, "proofOfFundsEur");
            int migrationCostsCol = CursorUtil.getColumnIndex(statement, "migrationCosts");
            int gpaScaleCol = CursorUtil.getColumnIndex(statement, "gpaScale");
            // Built only after all column positions are known, in the same way as the other
            // Country loaders.
            list = new ArrayList<>();
            while (statement.moveToNext()) {
                int id = (int) statement.getLong(idCol);
                String appwriteId = statement.getString(appwriteIdCol);
                String name = statement.getString(nameCol);
                String continent = statement.getString(continentCol);
                // The jobsIsNull flag is taken before gpaScale is initialised. This only fixes the
                // order of the reads and does not change the result compared with the other
                // loaders.
                boolean jobsIsNull = statement.isNull(jobsCol);
                String gpaScale = null;
                String jobs = jobsIsNull ? null : statement.getString(jobsCol);
                Double empRate = statement.isNull(empRateCol) ? null : Double.valueOf(statement.getDouble(empRateCol));
                Double unempRate = statement.isNull(unempRateCol) ? null : Double.valueOf(statement.getDouble(unempRateCol));
                Long gdp = statement.isNull(gdpCol) ? null : Long.valueOf(statement.getLong(gdpCol));
                String visaCost = statement.isNull(visaCostCol) ? null : statement.getString(visaCostCol);
                String visaProcessingTime = statement.isNull(visaProcessingTimeCol) ? null : statement.getString(visaProcessingTimeCol);
                String imageUrl = statement.isNull(imageUrlCol) ? null : statement.getString(imageUrlCol);
                String livingCostRange = statement.isNull(livingCostRangeCol) ? null : statement.getString(livingCostRangeCol);
                String financialProof = statement.isNull(financialProofCol) ? null : statement.getString(financialProofCol);
                String workPermission;
                if (statement.isNull(workPermissionCol)) {
                    workPermission = null;
                } else {
                    workPermission = statement.getString(workPermissionCol);
                }
                String immigrationPath;
                if (statement.isNull(immigrationPathCol)) {
                    immigrationPath = null;
                } else {
                    immigrationPath = statement.getString(immigrationPathCol);
                }
                String scholarshipsSummary;
                if (statement.isNull(scholarshipsSummaryCol)) {
                    scholarshipsSummary = null;
                } else {
                    scholarshipsSummary = statement.getString(scholarshipsSummaryCol);
                }
                String admissionDifficulty;
                if (statement.isNull(admissionDifficultyCol)) {
                    admissionDifficulty = null;
                } else {
                    admissionDifficulty = statement.getString(admissionDifficultyCol);
                }
                String proofOfFundsEur;
                if (statement.isNull(proofOfFundsEurCol)) {
                    proofOfFundsEur = null;
                } else {
                    proofOfFundsEur = statement.getString(proofOfFundsEurCol);
                }
                String migrationCosts;
                if (statement.isNull(migrationCostsCol)) {
                    migrationCosts = null;
                } else {
                    migrationCosts = statement.getString(migrationCostsCol);
                }
                // gpaScale stays null unless the column holds text. Callers therefore cannot tell
                // a missing scale from one that was never loaded, since both arrive as null.
                if (!statement.isNull(gpaScaleCol)) {
                    gpaScale = statement.getString(gpaScaleCol);
                }
                list.add(new Country(id, appwriteId, name, continent, jobs, empRate, unempRate, gdp, visaCost, visaProcessingTime, imageUrl, livingCostRange, financialProof, workPermission, immigrationPath, scholarshipsSummary, admissionDifficulty, proofOfFundsEur, migrationCosts, gpaScale));
            }
        } finally {
            statement.close();
        }
        return list;
    }

    /**
     * Backs kind 14. It reads every course_overrides row into a CourseOverrideEntity. courseId is
     * the only column treated as always present; every other field is nullable and arrives as null
     * when the stored cell is NULL.
     */
    private final Object loadCourseOverrides(Object input) throws Exception {
        DbConnection connection = (DbConnection) input;
        connection.getClass();
        DbStatement statement = connection.prepareStatement("SELECT * FROM course_overrides");
        ArrayList list;
        try {
            int courseIdCol = CursorUtil.getColumnIndex(statement, "courseId");
            int nameEnCol = CursorUtil.getColumnIndex(statement, "nameEn");
            int nameFaCol = CursorUtil.getColumnIndex(statement, "nameFa");
            int codeCol = CursorUtil.getColumnIndex(statement, "code");
            int creditsCol = CursorUtil.getColumnIndex(statement, "credits");
            int ectsCol = CursorUtil.getColumnIndex(statement, "ects");
            int theoryHoursCol = CursorUtil.getColumnIndex(statement, "theoryHours");
            int practicalHoursCol = CursorUtil.getColumnIndex(statement, "practicalHours");
            list = new ArrayList<>();
            while (statement.moveToNext()) {
                // courseId is read as text, not as a number, and without a null check. It is the
                // only non-nullable value in this mapping.
                String courseId = statement.getString(courseIdCol);
                String nameEn = statement.isNull(nameEnCol) ? null : statement.getString(nameEnCol);
                String nameFa = statement.isNull(nameFaCol) ? null : statement.getString(nameFaCol);
                String code = statement.isNull(codeCol) ? null : statement.getString(codeCol);
                Integer credits;
                if (statement.isNull(creditsCol)) {
                    credits = null;
                } else {
                    // The narrowed int is autoboxed into the Integer. A NULL column keeps credits
                    // null instead of turning it into 0, so no credit value and zero credits stay
                    // distinct.
                    credits = (int) statement.getLong(creditsCol);
                }
                // ects is read as a double and narrowed to float, which can round. A value of 7.5
                // is kept exactly, while 0.1 becomes the nearest float, about 0.100000001.
                Float ects = statement.isNull(ectsCol) ? null : Float.valueOf((float) statement.getDouble(ectsCol));
                // Hour counts follow the same rule as credits: NULL stays null, and any other
                // stored value is narrowed to int.
                Integer theoryHours = statement.isNull(theoryHoursCol) ? null : Integer.valueOf((int) statement.getLong(theoryHoursCol));
                Integer practicalHours = statement.isNull(practicalHoursCol) ? null : Integer.valueOf((int) statement.getLong(practicalHoursCol));
                list.add(new CourseOverrideEntity(courseId, nameEn, nameFa, code, credits, ects, theoryHours, practicalHours));
            }
        } finally {
            statement.close();
        }
        return list;
    }

    /**
     * Backs kind 15. It returns a plain list of Deadline appwriteId strings in database order.
     * Deadline rows themselves are not mapped anywhere in this class.
     */
    private final Object loadDeadlineAppwriteIds(Object input) throws Exception {
        DbConnection connection = (DbConnection) input;
        connection.getClass();
        DbStatement statement = connection.prepareStatement("SELECT appwriteId FROM Deadline");
        ArrayList list;
        try {
            list = new ArrayList<>();
            while (statement.moveToNext()) {
                // Reads the single selected column by index without a null check, as the other
                // id-only queries do.
                list.add(statement.getString(0));
            }
        } finally {
            statement.close();
        }
        return list;
    }

    /**
     * Backs kind 16 and builds one Embassy per row, with no ordering. Unlike the Country loaders,
     * appwriteId is null-checked here. Only id, countryId and address are read as always present.
     */
    private final Object loadEmbassies(Object input) throws Exception {
        DbConnection connection = (DbConnection) input;
        connection.getClass();
        DbStatement statement = connection.prepareStatement("SELECT * FROM Embassy");
        ArrayList list;
        try {
            int idCol = CursorUtil.getColumnIndex(statement, "id");
            int appwriteIdCol = CursorUtil.getColumnIndex(statement, "appwriteId");
            int countryIdCol = CursorUtil.getColumnIndex(statement, "countryId");
            int addressCol = CursorUtil.getColumnIndex(statement, "address");
            int contactCol = CursorUtil.getColumnIndex(statement, "contact");
            int visaGuideUrlCol = CursorUtil.getColumnIndex(statement, "visaGuideUrl");
            int requiredDocumentsCol = CursorUtil.getColumnIndex(statement, "requiredDocuments");
            int oDateCol = CursorUtil.getColumnIndex(statement, "oDate");
            int cDateCol = CursorUtil.getColumnIndex(statement, "cDate");
            int mapCoordinatesCol = CursorUtil.getColumnIndex(statement, "mapCoordinates");
            list = new ArrayList<>();
            while (statement.moveToNext()) {
                int id = (int) statement.getLong(idCol);
                String appwriteId = statement.isNull(appwriteIdCol) ? null : statement.getString(appwriteIdCol);
                // countryId is a numeric reference to a Country id. It is narrowed to int like id
                // and read without a null check.
                int countryId = (int) statement.getLong(countryIdCol);
                String address = statement.getString(addressCol);
                String contact = statement.isNull(contactCol) ? null : statement.getString(contactCol);
                String visaGuideUrl = statement.isNull(visaGuideUrlCol) ? null : statement.getString(visaGuideUrlCol);
                String requiredDocuments = statement.isNull(requiredDocumentsCol) ? null : statement.getString(requiredDocumentsCol);
                // oDate and cDate are kept as raw strings. No date parsing happens here, so
                // whatever text format the table stores reaches Embassy as is.
                String oDate = statement.isNull(oDateCol) ? null : statement.getString(oDateCol);
                String cDate = statement.isNull(cDateCol) ? null : statement.getString(cDateCol);
                // mapCoordinates stays a single nullable string. It is not split into latitude and
                // longitude here, which is unlike City, where the two are separate columns.
                String mapCoordinates = statement.isNull(mapCoordinatesCol) ? null : statement.getString(mapCoordinatesCol);
                list.add(new Embassy(id, appwriteId, countryId, address, contact, visaGuideUrl, requiredDocuments, oDate, cDate, mapCoordinates));
            }
        } finally {
            statement.close();
        }
        return list;
    }

    /**
     * Backs kind 17 and returns Embassy appwriteId strings in database order. loadEmbassies
     * null-checks this same column, but this list reads it without a check.
     */
    private final Object loadEmbassyAppwriteIds(Object input) throws Exception {
        DbConnection connection = (DbConnection) input;
        connection.getClass();
        DbStatement statement = connection.prepareStatement("SELECT appwriteId FROM Embassy");
        ArrayList list;
        try {
            list = new ArrayList<>();
            while (statement.moveToNext()) {
                list.add(statement.getString(0));
            }
        } finally {
            statement.close();
        }
        return list;
    }

    /**
     * Backs kind 18. It returns every important_locations row as an ImportantLocation. appwriteId
     * is the only nullable field; name, address, coordinates and relevantStage are read as text
     * without checks.
     */
    private final Object loadImportantLocations(Object input) throws Exception {
        DbConnection connection = (DbConnection) input;
        connection.getClass();
        DbStatement statement = connection.prepareStatement("SELECT * FROM important_locations");
        ArrayList list;
        try {
            int idCol = CursorUtil.getColumnIndex(statement, "id");
            int appwriteIdCol = CursorUtil.getColumnIndex(statement, "appwriteId");
            int nameCol = CursorUtil.getColumnIndex(statement, "name");
            int addressCol = CursorUtil.getColumnIndex(statement, "address");
            int coordinatesCol = CursorUtil.getColumnIndex(statement, "coordinates");
            int countryIdCol = CursorUtil.getColumnIndex(statement, "countryId");
            int relevantStageCol = CursorUtil.getColumnIndex(statement, "relevantStage");
            list = new ArrayList<>();
            while (statement.moveToNext()) {
                int id = (int) statement.getLong(idCol);
                String appwriteId = statement.isNull(appwriteIdCol) ? null : statement.getString(appwriteIdCol);
                String name = statement.getString(nameCol);
                String address = statement.getString(addressCol);
                // coordinates is one text value, not a pair of numbers as in City. Its format is
                // not checked here.
                String coordinates = statement.getString(coordinatesCol);
                // countryId is narrowed to int. The code only reads this number and does not
                // confirm that a matching Country row exists.
                int countryId = (int) statement.getLong(countryIdCol);
                // relevantStage is kept as plain text. It is not compared against a set of allowed
                // stage values.
                String relevantStage = statement.getString(relevantStageCol);
                list.add(new ImportantLocation(id, appwriteId, name, address, coordinates, countryId, relevantStage));
            }
        } finally {
            statement.close();
        }
        return list;
    }

    /**
     * Backs kind 19. It runs the same query and mapping as loadImportantLocations, so kinds 18 and
     * 19 build their lists the same way from the same rows.
     */
    private final Object loadImportantLocationsCopy(Object input) throws Exception {
        DbConnection connection = (DbConnection) input;
        connection.getClass();
        DbStatement statement = connection.prepareStatement("SELECT * FROM important_locations");
        ArrayList list;
        try {
            int idCol = CursorUtil.getColumnIndex(statement, "id");
            int appwriteIdCol = CursorUtil.getColumnIndex(statement, "appwriteId");
            int nameCol = CursorUtil.getColumnIndex(statement, "name");
            int addressCol = CursorUtil.getColumnIndex(statement, "address");
            int coordinatesCol = CursorUtil.getColumnIndex(statement, "coordinates");
            int countryIdCol = CursorUtil.getColumnIndex(statement, "countryId");
            int relevantStageCol = CursorUtil.getColumnIndex(statement, "relevantStage");
            list = new ArrayList<>();
            while (statement.moveToNext()) {
                int id = (int) statement.getLong(idCol);
                String appwriteId = statement.isNull(appwriteIdCol) ? null : statement.getString(appwriteIdCol);
                String name = statement.getString(nameCol);
                String address = statement.getString(addressCol);
                String coordinates = statement.getString(coordinatesCol);
                int countryId = (int) statement.getLong(countryIdCol);
                String relevantStage = statement.getString(relevantStageCol);
                list.add(new ImportantLocation(id, appwriteId, name, address, coordinates, countryId, relevantStage));
            }
        } finally {
            statement.close();
        }
        return list;
    }

    /**
     * Backs kind 20. It returns the number of interview_questions rows, boxed as an Integer
     * because the method returns Object. The questions themselves are never loaded.
     */
    private final Object countInterviewQuestions(Object input) throws Exception {
        DbConnection connection = (DbConnection) input;
        connection.getClass();
        DbStatement statement = connection.prepareStatement("SELECT COUNT(*) FROM interview_questions");
        int count;
        try {
            // COUNT(*) produces a single row, so moveToNext is expected to succeed. The fallback
            // of 0 applies only when no row comes back. The count is narrowed to int, which would
            // matter only beyond 2147483647 rows.
            count = statement.moveToNext() ? (int) statement.getLong(0) : 0;
        } finally {
            statement.close();
        }
        return count;
    }

    /**
     * Backs kind 21 and builds one MarketAd per market_ads row. Rows are not ordered, and they are
     * not filtered by is_active or by the start and end dates, so inactive ads and ads outside
     * their dates are included.
     */
    private final Object loadMarketAds(Object input) throws Exception {
        DbConnection connection = (DbConnection) input;
        connection.getClass();
        DbStatement statement = connection.prepareStatement("SELECT * FROM market_ads");
        ArrayList list;
        try {
            int idCol = CursorUtil.getColumnIndex(statement, "id");
            int titleCol = CursorUtil.getColumnIndex(statement, "title");
            int descriptionCol = CursorUtil.getColumnIndex(statement, "description");
            // This table uses snake_case column names, unlike the camelCase names of the other
            // tables. Each name passed to getColumnIndex must match the table exactly, even though
            // the Java variables use camelCase.
            int imageUrlCol = CursorUtil.getColumnIndex(statement, "image_url");
            int adUrlCol = CursorUtil.getColumnIndex(statement, "ad_url");
            int landingPageUrlCol = CursorUtil.getColumnIndex(statement, "landing_page_url");
            int landingPageTypeCol = CursorUtil.getColumnIndex(statement, "landing_page_type");
            int isPinnedCol = CursorUtil.getColumnIndex(statement, "is_pinned");
            int startDateCol = CursorUtil.getColumnIndex(statement, "start_date");
            int endDateCol = CursorUtil.getColumnIndex(statement, "end_date");
            int isActiveCol = CursorUtil.getColumnIndex(statement, "is_active");
            int maxTitleLengthCol = CursorUtil.getColumnIndex(statement, "max_title_length");
            int createdAtCol = CursorUtil.getColumnIndex(statement, "created_at");
            list = new ArrayList<>();
            while (statement.moveToNext()) {
                int id = (int) statement.getLong(idCol);
                String title = statement.getString(titleCol);
                String description = statement.getString(descriptionCol);
                String imageUrl = statement.getString(imageUrlCol);
                String adUrl = statement.getString(adUrlCol);
                // Only landing_page_url and landing_page_type may be NULL. title, description,
                // image_url and ad_url are read as always present.
                boolean landingPageUrlIsNull = statement.isNull(landingPageUrlCol);
                String landingPageType = null;
                String landingPageUrl = landingPageUrlIsNull ? null : statement.getString(landingPageUrlCol);
                if (!statement.isNull(landingPageTypeCol)) {
                    landingPageType = statement.getString(landingPageTypeCol);
                }
                // Flags are stored as integers and narrowed to int before the comparison. A stored
                // 0 gives false, and any other value, such as 1 or -1, gives true.
                boolean isPinned = (int) statement.getLong(isPinnedCol) != 0;
                // start_date, end_date and created_at stay as raw long values. Their unit is not
                // interpreted or converted here.
                long startDate = statement.getLong(startDateCol);
                long endDate = statement.getLong(endDateCol);
                boolean isActive = (int) statement.getLong(isActiveCol) != 0;
                // max_title_length is read per ad and passed to MarketAd. Nothing here shortens
                // the title to that length.
                int maxTitleLength = (int) statement.getLong(maxTitleLengthCol);
                long createdAt = statement.getLong(createdAtCol);
                list.add(new MarketAd(id, title, description, imageUrl, adUrl, landingPageUrl, landingPageType, isPinned, startDate, endDate, isActive, maxTitleLength, createdAt));
            }
        } finally {
            statement.close();
        }
        return list;
    }

    /**
     * Backs kind 22 with the same query and field mapping as loadMarketAds. A change to the
     * MarketAd columns has to be made in both loaders.
     */
    private final Object loadMarketAdsCopy(Object input) throws Exception {
        DbConnection connection = (DbConnection) input;
        connection.getClass();
        DbStatement statement = connection.prepareStatement("SELECT * FROM market_ads");
        ArrayList list;
        try {
            int idCol = CursorUtil.getColumnIndex(statement, "id");
            int titleCol = CursorUtil.getColumnIndex(statement, "title");
            int descriptionCol = CursorUtil.getColumnIndex(statement, "description");
            int imageUrlCol = CursorUtil.getColumnIndex(statement, "image_url");
            int adUrlCol = CursorUtil.getColumnIndex(statement, "ad_url");
            int landingPageUrlCol = CursorUtil.getColumnIndex(statement, "landing_page_url");
            int landingPageTypeCol = CursorUtil.getColumnIndex(statement, "landing_page_type");
            int isPinnedCol = CursorUtil.getColumnIndex(statement, "is_pinned");
            int startDateCol = CursorUtil.getColumnIndex(statement, "start_date");
            int endDateCol = CursorUtil.getColumnIndex(statement, "end_date");
            int isActiveCol = CursorUtil.getColumnIndex(statement, "is_active");
            int maxTitleLengthCol = CursorUtil.getColumnIndex(statement, "max_title_length");
            int createdAtCol = CursorUtil.getColumnIndex(statement, "created_at");
            list = new ArrayList<>();
            while (statement.moveToNext()) {
                int id = (int) statement.getLong(idCol);
                String title = statement.getString(titleCol);
                String description = statement.getString(descriptionCol);
                String imageUrl = statement.getString(imageUrlCol);
                String adUrl = statement.getString(adUrlCol);
                boolean landingPageUrlIsNull = statement.isNull(landingPageUrlCol);
                String landingPageType = null;
                String landingPageUrl = landingPageUrlIsNull ? null : statement.getString(landingPageUrlCol);
                if (!statement.isNull(landingPageTypeCol)) {
                    landingPageType = statement.getString(landingPageTypeCol);
                }
                // The same 0-is-false rule applies here as in loadMarketAds, so a stored 1 for
                // is_pinned gives a pinned ad in both kinds.
                boolean isPinned = (int) statement.getLong(isPinnedCol) != 0;
                long startDate = statement.getLong(startDateCol);
                long endDate = statement.getLong(endDateCol);
                boolean isActive = (int) statement.getLong(isActiveCol) != 0;
                int maxTitleLength = (int) statement.getLong(maxTitleLengthCol);
                long createdAt = statement.getLong(createdAtCol);
                list.add(new MarketAd(id, title, description, imageUrl, adUrl, landingPageUrl, landingPageType, isPinned, startDate, endDate, isActive, maxTitleLength, createdAt));
            }
        } finally {
            statement.close();
        }
        return list;
    }

    /**
     * Backs kind 23. Each PartnerConnection carries only appwriteId, the two user ids and a status
     * string; no numeric id column is read from this table.
     */
    private final Object loadPartnerConnections(Object input) throws Exception {
        DbConnection connection = (DbConnection) input;
        connection.getClass();
        DbStatement statement = connection.prepareStatement("SELECT * FROM PartnerConnection");
        ArrayList list;
        try {
            int appwriteIdCol = CursorUtil.getColumnIndex(statement, "appwriteId");
            int requesterIdCol = CursorUtil.getColumnIndex(statement, "requesterId");
            int receiverIdCol = CursorUtil.getColumnIndex(statement, "receiverId");
            int statusCol = CursorUtil.getColumnIndex(statement, "status");
            list = new ArrayList<>();
            while (statement.moveToNext()) {
                // appwriteId is the only nullable field. requesterId, receiverId and status are
                // read as always present.
                String appwriteId = statement.isNull(appwriteIdCol) ? null : statement.getString(appwriteIdCol);
                String requesterId = statement.getString(requesterIdCol);
                String receiverId = statement.getString(receiverIdCol);
                // status is kept as free text and is not checked against any fixed set of values.
                String status = statement.getString(statusCol);
                list.add(new PartnerConnection(appwriteId, requesterId, receiverId, status));
            }
        } finally {
            statement.close();
        }
        return list;
    }

    /**
     * Backs kind 24, the widest mapping in the class, which turns twenty-eight columns into one
     * PartnerRequest per row. The columns read as always present are id, userId, type,
     * telegramUsername, createdAt, viewCount, isHidden and isProfessional. Every other field comes
     * back null when its cell is NULL.
     */
    private final Object loadPartnerRequests(Object input) throws Exception {
        DbConnection connection = (DbConnection) input;
        connection.getClass();
        DbStatement statement = connection.prepareStatement("SELECT * FROM PartnerRequest");
        ArrayList list;
        try {
            int idCol = CursorUtil.getColumnIndex(statement, "id");
            int appwriteIdCol = CursorUtil.getColumnIndex(statement, "appwriteId");
            int userIdCol = CursorUtil.getColumnIndex(statement, "userId");
            int typeCol = CursorUtil.getColumnIndex(statement, "type");
            int descriptionCol = CursorUtil.getColumnIndex(statement, "description");
            int telegramUsernameCol = CursorUtil.getColumnIndex(statement, "telegramUsername");
            int createdAtCol = CursorUtil.getColumnIndex(statement, "createdAt");
            int viewCountCol = CursorUtil.getColumnIndex(statement, "viewCount");
            int targetLanguageCol = CursorUtil.getColumnIndex(statement, "targetLanguage");
            int languageLevelCol = CursorUtil.getColumnIndex(statement, "languageLevel");
            int talkTimeCol = CursorUtil.getColumnIndex(statement, "talkTime");
            int interestsCol = CursorUtil.getColumnIndex(statement, "interests");
            int visaTypeCol = CursorUtil.getColumnIndex(statement, "visaType");
            int destinationCountryCol = CursorUtil.getColumnIndex(statement, "destinationCountry");
            int destinationCityCol = CursorUtil.getColumnIndex(statement, "destinationCity");
            int housingCityCol = CursorUtil.getColumnIndex(statement, "housingCity");
            int housingCountryCol = CursorUtil.getColumnIndex(statement, "housingCountry");
            int maxRentCol = CursorUtil.getColumnIndex(statement, "maxRent");
            int hasRoomCol = CursorUtil.getColumnIndex(statement, "hasRoom");
            int isSmokerCol = CursorUtil.getColumnIndex(statement, "isSmoker");
            int occupationCol = CursorUtil.getColumnIndex(statement, "occupation");
            int partnerGenderPreferenceCol = CursorUtil.getColumnIndex(statement, "partnerGenderPreference");
            int languageCertificateGoalCol = CursorUtil.getColumnIndex(statement, "languageCertificateGoal");
            int isHiddenCol = CursorUtil.getColumnIndex(statement, "isHidden");
            int isProfessionalCol = CursorUtil.getColumnIndex(statement, "isProfessional");
            int hourlyRateCol = CursorUtil.getColumnIndex(statement, "hourlyRate");
            int credentialsUrlCol = CursorUtil.getColumnIndex(statement, "credentialsUrl");
            int verifiedAtCol = CursorUtil.getColumnIndex(statement, "verifiedAt");
            list = new ArrayList<>();
            while (statement.moveToNext()) {
                int id = (int) statement.getLong(idCol);
                boolean appwriteIdIsNull = statement.isNull(appwriteIdCol);
                // verifiedAt starts null and takes the stored long only when the column is not
                // NULL. A NULL therefore stays distinct from a stored 0.
                Long verifiedAt = null;
                String appwriteId = appwriteIdIsNull ? null : statement.getString(appwriteIdCol);
                String userId = statement.getString(userIdCol);
                String type = statement.getString(typeCol);
                String description = statement.isNull(descriptionCol) ? null : statement.getString(descriptionCol);
                String telegramUsername = statement.getString(telegramUsernameCol);
                long createdAt = statement.getLong(createdAtCol);
                // viewCount is read without a null check and narrowed to int.
                int viewCount = (int) statement.getLong(viewCountCol);
                String targetLanguage = statement.isNull(targetLanguageCol) ? null : statement.getString(targetLanguageCol);
                String languageLevel = statement.isNull(languageLevelCol) ? null : statement.getString(languageLevelCol);
                String talkTime = statement.isNull(talkTimeCol) ? null : statement.getString(talkTimeCol);
                String interests = statement.isNull(interestsCol) ? null : statement.getString(interestsCol);
                String visaType = statement.isNull(visaTypeCol) ? null : statement.getString(visaTypeCol);
                String destinationCountry;
                // The destination and housing columns are four separate nullable strings. A
                // request can carry a city without a country, or the reverse, because each column
                // is checked on its own.
                if (statement.isNull(destinationCountryCol)) {
                    destinationCountry = null;
                } else {
                    destinationCountry = statement.getString(destinationCountryCol);
                }
                String destinationCity;
                if (statement.isNull(destinationCityCol)) {
                    destinationCity = null;
                } else {
                    destinationCity = statement.getString(destinationCityCol);
                }
                String housingCity;
                if (statement.isNull(housingCityCol)) {
                    housingCity = null;
                } else {
                    housingCity = statement.getString(housingCityCol);
                }
                String housingCountry;
                if (statement.isNull(housingCountryCol)) {
                    housingCountry = null;
                } else {
                    housingCountry = statement.getString(housingCountryCol);
                }
                Integer maxRent;
                if (statement.isNull(maxRentCol)) {
                    maxRent = null;
                } else {
                    // maxRent, like hourlyRate below, is narrowed to int. Amounts beyond
                    // 2147483647 would wrap around.
                    maxRent = (int) statement.getLong(maxRentCol);
                }
                // hasRoom and isSmoker stay nullable Integers rather than booleans, so three
                // states survive: null, 0, and any other stored number. isHidden below, by
                // contrast, is collapsed to a plain boolean.
                Integer hasRoom;
                if (statement.isNull(hasRoomCol)) {
                    hasRoom = null;
                } else {
                    hasRoom = (int) statement.getLong(hasRoomCol);
                }
                Integer isSmoker;
                if (statement.isNull(isSmokerCol)) {
                    isSmoker = null;
                } else {
                    isSmoker = (int) statement.getLong(isSmokerCol);
                }
                String occupation = statement.isNull(occupationCol) ? null : statement.getString(occupationCol);
                String partnerGenderPreference = statement.isNull(partnerGenderPreferenceCol) ? null : statement.getString(partnerGenderPreferenceCol);
                String languageCertificateGoal;
                if (statement.isNull(languageCertificateGoalCol)) {
                    languageCertificateGoal = null;
                } else {
                    languageCertificateGoal = statement.getString(languageCertificateGoalCol);
                }
                // isHidden and isProfessional use the 0-is-false rule and are never null in the
                // built object. A stored 1 gives true.
                boolean isHidden = (int) statement.getLong(isHiddenCol) != 0;
                boolean isProfessional = (int) statement.getLong(isProfessionalCol) != 0;
                Integer hourlyRate;
                if (statement.isNull(hourlyRateCol)) {
                    hourlyRate = null;
                } else {
                    hourlyRate = (int) statement.getLong(hourlyRateCol);
                }
                String credentialsUrl = statement.isNull(credentialsUrlCol) ? null : statement.getString(credentialsUrlCol);
                if (!statement.isNull(verifiedAtCol)) {
                    verifiedAt = statement.getLong(verifiedAtCol);
                }
                // Twenty-eight arguments are passed by position and must follow the constructor's
                // order. Neighbouring String fields such as housingCity and housingCountry would
                // still compile if swapped.
                list.add(new PartnerRequest(id, appwriteId, userId, type, description, telegramUsername, createdAt, viewCount, targetLanguage, languageLevel, talkTime, interests, visaType, destinationCountry, destinationCity, housingCity, housingCountry,
                        maxRent, hasRoom, isSmoker, occupation, partnerGenderPreference, languageCertificateGoal, isHidden, isProfessional, hourlyRate, credentialsUrl, verifiedAt));
            }
        } finally {
            statement.close();
        }
        return list;
    }

    /**
     * Backs kind 25 and removes every ProfessionalSession row, because the statement has no WHERE
     * clause. It returns Unit.INSTANCE, so callers receive Kotlin's no-value result instead of a
     * list.
     */
    private final Object deleteProfessionalSessions(Object input) throws Exception {
        DbConnection connection = (DbConnection) input;
        connection.getClass();
        DbStatement statement = connection.prepareStatement("DELETE FROM ProfessionalSession");
        try {
            // This single moveToNext call is what runs the DELETE. Its boolean result is ignored
            // because the statement produces no rows to read.
            statement.moveToNext();
        } finally {
            // Closing in finally releases the statement whether or not the delete step throws.
            statement.close();
        }
        return Unit.INSTANCE;
    }

    /**
     * Backs kind 26 and builds one ProfessionalSession per row. Apart from appwriteId, completedAt
     * is the only nullable field.
     */
    private final Object loadProfessionalSessions(Object input) throws Exception {
        DbConnection connection = (DbConnection) input;
        connection.getClass();
        DbStatement statement = connection.prepareStatement("SELECT * FROM ProfessionalSession");
        ArrayList list;
        try {
            int idCol = CursorUtil.getColumnIndex(statement, "id");
            int appwriteIdCol = CursorUtil.getColumnIndex(statement, "appwriteId");
            int partnerRequestIdCol = CursorUtil.getColumnIndex(statement, "partnerRequestId");
            int userIdCol = CursorUtil.getColumnIndex(statement, "userId");
            int partnerIdCol = CursorUtil.getColumnIndex(statement, "partnerId");
            int scheduledAtCol = CursorUtil.getColumnIndex(statement, "scheduledAt");
            int durationMinutesCol = CursorUtil.getColumnIndex(statement, "durationMinutes");
            int statusCol = CursorUtil.getColumnIndex(statement, "status");
            int commissionAmountCol = CursorUtil.getColumnIndex(statement, "commissionAmount");
            int partnerAmountCol = CursorUtil.getColumnIndex(statement, "partnerAmount");
            int createdAtCol = CursorUtil.getColumnIndex(statement, "createdAt");
            int completedAtCol = CursorUtil.getColumnIndex(statement, "completedAt");
            list = new ArrayList<>();
            while (statement.moveToNext()) {
                int id = (int) statement.getLong(idCol);
                boolean appwriteIdIsNull = statement.isNull(appwriteIdCol);
                Long completedAt = null;
                String appwriteId = appwriteIdIsNull ? null : statement.getString(appwriteIdCol);
                // partnerRequestId is narrowed to int and read without a null check. userId and
                // partnerId below are text identifiers.
                int partnerRequestId = (int) statement.getLong(partnerRequestIdCol);
                String userId = statement.getString(userIdCol);
                String partnerId = statement.getString(partnerIdCol);
                long scheduledAt = statement.getLong(scheduledAtCol);
                int durationMinutes = (int) statement.getLong(durationMinutesCol);
                String status = statement.getString(statusCol);
                // commissionAmount and partnerAmount are kept as full 64-bit longs, so large
                // amounts do not wrap. durationMinutes above, by contrast, is narrowed to int.
                long commissionAmount = statement.getLong(commissionAmountCol);
                long partnerAmount = statement.getLong(partnerAmountCol);
                long createdAt = statement.getLong(createdAtCol);
                // completedAt stays null unless the column holds a value, so a stored 0 and a NULL
                // remain distinct.
                if (!statement.isNull(completedAtCol)) {
                    completedAt = statement.getLong(completedAtCol);
                }
                list.add(new ProfessionalSession(id, appwriteId, partnerRequestId, userId, partnerId, scheduledAt, durationMinutes, status, commissionAmount, partnerAmount, createdAt, completedAt));
            }
        } finally {
            statement.close();
        }
        return list;
    }

    /**
     * Backs kind 27. It returns every Program row as an id, a nullable appwriteId, and the two
     * names faName and enName, both of which are read as always present.
     */
    private final Object loadPrograms(Object input) throws Exception {
        DbConnection connection = (DbConnection) input;
        connection.getClass();
        DbStatement statement = connection.prepareStatement("SELECT * FROM Program");
        ArrayList list;
        try {
            int idCol = CursorUtil.getColumnIndex(statement, "id");
            int appwriteIdCol = CursorUtil.getColumnIndex(statement, "appwriteId");
            int faNameCol = CursorUtil.getColumnIndex(statement, "faName");
            int enNameCol = CursorUtil.getColumnIndex(statement, "enName");
            list = new ArrayList<>();
            while (statement.moveToNext()) {
                int id = (int) statement.getLong(idCol);
                String appwriteId = statement.isNull(appwriteIdCol) ? null : statement.getString(appwriteIdCol);
                String faName = statement.getString(faNameCol);
                String enName = statement.getString(enNameCol);
                list.add(new Program(id, appwriteId, faName, enName));
            }
        } finally {
            statement.close();
        }
        return list;
    }

    /**
     * Backs kind 28 with the same query and mapping as loadPrograms.
     */
    private final Object loadProgramsCopy(Object input) throws Exception {
        DbConnection connection = (DbConnection) input;
        connection.getClass();
        DbStatement statement = connection.prepareStatement("SELECT * FROM Program");
        ArrayList list;
        try {
            int idCol = CursorUtil.getColumnIndex(statement, "id");
            int appwriteIdCol = CursorUtil.getColumnIndex(statement, "appwriteId");
            int faNameCol = CursorUtil.getColumnIndex(statement, "faName");
            int enNameCol = CursorUtil.getColumnIndex(statement, "enName");
            list = new ArrayList<>();
            while (statement.moveToNext()) {
                int id = (int) statement.getLong(idCol);
                String appwriteId = statement.isNull(appwriteIdCol) ? null : statement.getString(appwriteIdCol);
                String faName = statement.getString(faNameCol);
                String enName = statement.getString(enNameCol);
                list.add(new Program(id, appwriteId, faName, enName));
            }
        } finally {
            statement.close();
        }
        return list;
    }

    /**
     * The single entry point for every kind. Everything inside the try, including casts, null
     * guards and database calls, is covered by the catch at the end. A failure in any branch
     * therefore reaches the caller as the original throwable.
     */
    @Override
    public final Object invoke(Object input) {
        // The try covers the whole switch. This is what lets helpers that declare throws Exception
        // be called from invoke, which overrides Function1.invoke without a throws clause.
        try {
            // Kinds 1 to 9 and the default build their results inline, while kinds 10 to 28
            // delegate to the private helpers above. Every branch that queries opens and closes
            // its own statement, so no statement is shared between calls.
            switch (this.kind) {
                case 0:
                    {
                        // Kind 0 is an identity on strings. The cast rejects a non-String input
                        // with ClassCastException, getClass rejects null with
                        // NullPointerException, and any other input is returned as the same String
                        // object: "abc" in gives "abc" out.
                        String value = (String) input;
                        value.getClass();
                        return value;
                    }
                case 1:
                    {
                        DbConnection connection = (DbConnection) input;
                        connection.getClass();
                        // Kind 1 loads every BlockedUser row, unordered. blockerId and blockedId
                        // are read as always present, while appwriteId and createdAt may be null.
                        DbStatement statement = connection.prepareStatement("SELECT * FROM BlockedUser");
                        ArrayList list;
                        try {
                            int idCol = CursorUtil.getColumnIndex(statement, "id");
                            int appwriteIdCol = CursorUtil.getColumnIndex(statement, "appwriteId");
                            int blockerIdCol = CursorUtil.getColumnIndex(statement, "blockerId");
                            int blockedIdCol = CursorUtil.getColumnIndex(statement, "blockedId");
                            int createdAtCol = CursorUtil.getColumnIndex(statement, "createdAt");
                            list = new ArrayList<>();
                            while (statement.moveToNext()) {
                                int id = (int) statement.getLong(idCol);
                                boolean appwriteIdIsNull = statement.isNull(appwriteIdCol);
                                // createdAt starts null and is set only when the column is not
                                // NULL, so a row without a timestamp keeps null rather than a
                                // number.
                                Long createdAt = null;
                                String appwriteId = appwriteIdIsNull ? null : statement.getString(appwriteIdCol);
                                String blockerId = statement.getString(blockerIdCol);
                                String blockedId = statement.getString(blockedIdCol);
                                if (!statement.isNull(createdAtCol)) {
                                    createdAt = statement.getLong(createdAtCol);
                                }
                                list.add(new BlockedUser(id, appwriteId, blockerId, blockedId, createdAt));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 2:
                    {
                        DbConnection connection = (DbConnection) input;
                        connection.getClass();
                        // Kind 2 loads every ChecklistItem row. The query has no userId filter, so
                        // items for every user come back together in one list.
                        DbStatement statement = connection.prepareStatement("SELECT * FROM ChecklistItem");
                        ArrayList list;
                        try {
                            int idCol = CursorUtil.getColumnIndex(statement, "id");
                            int appwriteIdCol = CursorUtil.getColumnIndex(statement, "appwriteId");
                            int userIdCol = CursorUtil.getColumnIndex(statement, "userId");
                            int taskNameCol = CursorUtil.getColumnIndex(statement, "taskName");
                            int taskNameResIdCol = CursorUtil.getColumnIndex(statement, "taskNameResId");
                            int deadlineCol = CursorUtil.getColumnIndex(statement, "deadline");
                            int stageCodeCol = CursorUtil.getColumnIndex(statement, "stageCode");
                            int isCompletedCol = CursorUtil.getColumnIndex(statement, "isCompleted");
                            int reminderEnabledCol = CursorUtil.getColumnIndex(statement, "reminderEnabled");
                            int isDefaultCol = CursorUtil.getColumnIndex(statement, "isDefault");
                            int sourceDegreeCol = CursorUtil.getColumnIndex(statement, "sourceDegree");
                            int targetDegreeCol = CursorUtil.getColumnIndex(statement, "targetDegree");
                            list = new ArrayList<>();
                            while (statement.moveToNext()) {
                                int id = (int) statement.getLong(idCol);
                                boolean appwriteIdIsNull = statement.isNull(appwriteIdCol);
                                String targetDegree = null;
                                String appwriteId = appwriteIdIsNull ? null : statement.getString(appwriteIdCol);
                                String userId = statement.getString(userIdCol);
                                String taskName = statement.getString(taskNameCol);
                                // taskNameResId is a nullable Integer: NULL gives null, and any
                                // other value is narrowed to int.
                                Integer taskNameResId;
                                if (statement.isNull(taskNameResIdCol)) {
                                    taskNameResId = null;
                                } else {
                                    taskNameResId = (int) statement.getLong(taskNameResIdCol);
                                }
                                String deadline = statement.isNull(deadlineCol) ? null : statement.getString(deadlineCol);
                                // stageCode is read as always present. deadline above is nullable
                                // text, not a parsed date.
                                String stageCode = statement.getString(stageCodeCol);
                                // The three flags follow the 0-is-false rule. For example, a
                                // stored isCompleted of 1 gives true and 0 gives false.
                                boolean isCompleted = (int) statement.getLong(isCompletedCol) != 0;
                                boolean reminderEnabled = (int) statement.getLong(reminderEnabledCol) != 0;
                                boolean isDefault = (int) statement.getLong(isDefaultCol) != 0;
                                String sourceDegree = statement.isNull(sourceDegreeCol) ? null : statement.getString(sourceDegreeCol);
                                if (!statement.isNull(targetDegreeCol)) {
                                    targetDegree = statement.getString(targetDegreeCol);
                                }
                                list.add(new ChecklistItem(id, appwriteId, userId, taskName, taskNameResId, deadline, stageCode, isCompleted, reminderEnabled, isDefault, sourceDegree, targetDegree));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 3:
                    {
                        DbConnection connection = (DbConnection) input;
                        connection.getClass();
                        // Kind 3 loads every City row, unordered. id, appwriteId, countryId and
                        // name are read without null checks; the descriptive and numeric columns
                        // after them are nullable.
                        DbStatement statement = connection.prepareStatement("SELECT * FROM City");
                        ArrayList list;
                        try {
                            int idCol = CursorUtil.getColumnIndex(statement, "id");
                            int appwriteIdCol = CursorUtil.getColumnIndex(statement, "appwriteId");
                            int countryIdCol = CursorUtil.getColumnIndex(statement, "countryId");
                            int nameCol = CursorUtil.getColumnIndex(statement, "name");
                            int weatherCol = CursorUtil.getColumnIndex(statement, "weather");
                            int safetyCol = CursorUtil.getColumnIndex(statement, "safety");
                            int costOfLivingCol = CursorUtil.getColumnIndex(statement, "costOfLiving");
                            int latitudeCol = CursorUtil.getColumnIndex(statement, "latitude");
                            int longitudeCol = CursorUtil.getColumnIndex(statement, "longitude");
                            int livingCostEurCol = CursorUtil.getColumnIndex(statement, "livingCostEur");
                            int rentEurCol = CursorUtil.getColumnIndex(statement, "rentEur");
                            list = new ArrayList<>();
                            while (statement.moveToNext()) {
                                int id = (int) statement.getLong(idCol);
                                String appwriteId = statement.getString(appwriteIdCol);
                                int countryId = (int) statement.getLong(countryIdCol);
                                String name = statement.getString(nameCol);
                                boolean weatherIsNull = statement.isNull(weatherCol);
                                Integer rentEur = null;
                                String weather = weatherIsNull ? null : statement.getString(weatherCol);
                                String safety = statement.isNull(safetyCol) ? null : statement.getString(safetyCol);
                                String costOfLiving = statement.isNull(costOfLivingCol) ? null : statement.getString(costOfLivingCol);
                                // latitude and longitude are separate nullable Doubles. A row can
                                // carry one without the other, because each is checked on its own.
                                Double latitude = statement.isNull(latitudeCol) ? null : Double.valueOf(statement.getDouble(latitudeCol));
                                Double longitude = statement.isNull(longitudeCol) ? null : Double.valueOf(statement.getDouble(longitudeCol));
                                Integer livingCostEur;
                                if (statement.isNull(livingCostEurCol)) {
                                    livingCostEur = null;
                                } else {
                                    // livingCostEur and rentEur are nullable Integers narrowed
                                    // from the stored long. rentEur uses the start-null form,
                                    // which has the same outcome as this if/else.
                                    livingCostEur = (int) statement.getLong(livingCostEurCol);
                                }
                                if (!statement.isNull(rentEurCol)) {
                                    rentEur = (int) statement.getLong(rentEurCol);
                                }
                                list.add(new City(id, appwriteId, countryId, name, weather, safety, costOfLiving, latitude, longitude, livingCostEur, rentEur));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 4:
                    {
                        DbConnection connection = (DbConnection) input;
                        connection.getClass();
                        // Kind 4 runs the same City query and mapping as kind 3, so both kinds
                        // build their lists the same way.
                        DbStatement statement = connection.prepareStatement("SELECT * FROM City");
                        ArrayList list;
                        try {
                            int idCol = CursorUtil.getColumnIndex(statement, "id");
                            int appwriteIdCol = CursorUtil.getColumnIndex(statement, "appwriteId");
                            int countryIdCol = CursorUtil.getColumnIndex(statement, "countryId");
                            int nameCol = CursorUtil.getColumnIndex(statement, "name");
                            int weatherCol = CursorUtil.getColumnIndex(statement, "weather");
                            int safetyCol = CursorUtil.getColumnIndex(statement, "safety");
                            int costOfLivingCol = CursorUtil.getColumnIndex(statement, "costOfLiving");
                            int latitudeCol = CursorUtil.getColumnIndex(statement, "latitude");
                            int longitudeCol = CursorUtil.getColumnIndex(statement, "longitude");
                            int livingCostEurCol = CursorUtil.getColumnIndex(statement, "livingCostEur");
                            int rentEurCol = CursorUtil.getColumnIndex(statement, "rentEur");
                            list = new ArrayList<>();
                            while (statement.moveToNext()) {
                                int id = (int) statement.getLong(idCol);
                                String appwriteId = statement.getString(appwriteIdCol);
                                // As in kind 3, countryId is narrowed to int without a null check.
                                int countryId = (int) statement.getLong(countryIdCol);
                                String name = statement.getString(nameCol);
                                boolean weatherIsNull = statement.isNull(weatherCol);
                                Integer rentEur = null;
                                String weather = weatherIsNull ? null : statement.getString(weatherCol);
                                String safety = statement.isNull(safetyCol) ? null : statement.getString(safetyCol);
                                String costOfLiving = statement.isNull(costOfLivingCol) ? null : statement.getString(costOfLivingCol);
                                Double latitude = statement.isNull(latitudeCol) ? null : Double.valueOf(statement.getDouble(latitudeCol));
                                Double longitude = statement.isNull(longitudeCol) ? null : Double.valueOf(statement.getDouble(longitudeCol));
                                Integer livingCostEur;
                                if (statement.isNull(livingCostEurCol)) {
                                    livingCostEur = null;
                                } else {
                                    livingCostEur = (int) statement.getLong(livingCostEurCol);
                                }
                                if (!statement.isNull(rentEurCol)) {
                                    rentEur = (int) statement.getLong(rentEurCol);
                                }
                                list.add(new City(id, appwriteId, countryId, name, weather, safety, costOfLiving, latitude, longitude, livingCostEur, rentEur));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 5:
                    {
                        DbConnection connection = (DbConnection) input;
                        connection.getClass();
                        // Kind 5 reads only the City appwriteId column, at index 0 and without a
                        // null check. No City objects are built.
                        DbStatement statement = connection.prepareStatement("SELECT appwriteId FROM City");
                        ArrayList list;
                        try {
                            list = new ArrayList<>();
                            while (statement.moveToNext()) {
                                list.add(statement.getString(0));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 6:
                    {
                        DbConnection connection = (DbConnection) input;
                        connection.getClass();
                        // Kind 6 loads every Consultant row. agency, cityId, countryId and rating
                        // are narrowed to int and read as always present, while imageUrl,
                        // restrictedDates, bio and experience may be null.
                        DbStatement statement = connection.prepareStatement("SELECT * FROM Consultant");
                        ArrayList list;
                        try {
                            int idCol = CursorUtil.getColumnIndex(statement, "id");
                            int appwriteIdCol = CursorUtil.getColumnIndex(statement, "appwriteId");
                            int faNameCol = CursorUtil.getColumnIndex(statement, "faName");
                            int enNameCol = CursorUtil.getColumnIndex(statement, "enName");
                            int phoneCol = CursorUtil.getColumnIndex(statement, "phone");
                            int agencyCol = CursorUtil.getColumnIndex(statement, "agency");
                            int typeCol = CursorUtil.getColumnIndex(statement, "type");
                            int cityIdCol = CursorUtil.getColumnIndex(statement, "cityId");
                            int countryIdCol = CursorUtil.getColumnIndex(statement, "countryId");
                            int imageUrlCol = CursorUtil.getColumnIndex(statement, "imageUrl");
                            int ratingCol = CursorUtil.getColumnIndex(statement, "rating");
                            int restrictedDatesCol = CursorUtil.getColumnIndex(statement, "restrictedDates");
                            int bioCol = CursorUtil.getColumnIndex(statement, "bio");
                            int experienceCol = CursorUtil.getColumnIndex(statement, "experience");
                            list = new ArrayList<>();
                            while (statement.moveToNext()) {
                                int id = (int) statement.getLong(idCol);
                                boolean appwriteIdIsNull = statement.isNull(appwriteIdCol);
                                String experience = null;
                                String appwriteId = appwriteIdIsNull ? null : statement.getString(appwriteIdCol);
                                String faName = statement.getString(faNameCol);
                                String enName = statement.getString(enNameCol);
                                String phone = statement.getString(phoneCol);
                                // agency is read as a number, not as text, so each Consultant
                                // receives whatever integer the column stores.
                                int agency = (int) statement.getLong(agencyCol);
                                String type = statement.getString(typeCol);
                                int cityId = (int) statement.getLong(cityIdCol);
                                int countryId = (int) statement.getLong(countryIdCol);
                                String imageUrl = statement.isNull(imageUrlCol) ? null : statement.getString(imageUrlCol);
                                // rating is narrowed to int with no range check, so a stored value
                                // such as 4 passes through as 4.
                                int rating = (int) statement.getLong(ratingCol);
                                // restrictedDates is kept as one nullable string and is not split
                                // into separate dates here.
                                String restrictedDates = statement.isNull(restrictedDatesCol) ? null : statement.getString(restrictedDatesCol);
                                String bio = statement.isNull(bioCol) ? null : statement.getString(bioCol);
                                if (!statement.isNull(experienceCol)) {
                                    experience = statement.getString(experienceCol);
                                }
                                list.add(new Consultant(id, appwriteId, faName, enName, phone, agency, type, cityId, countryId, imageUrl, rating, restrictedDates, bio, experience));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 7:
                    {
                        DbConnection connection = (DbConnection) input;
                        connection.getClass();
                        // Kind 7 loads every consultation_appointments row. date, type and status
                        // are text read as always present, and date is not parsed.
                        DbStatement statement = connection.prepareStatement("SELECT * FROM consultation_appointments");
                        ArrayList list;
                        try {
                            int idCol = CursorUtil.getColumnIndex(statement, "id");
                            int appwriteIdCol = CursorUtil.getColumnIndex(statement, "appwriteId");
                            int userIdCol = CursorUtil.getColumnIndex(statement, "userId");
                            int consultantIdCol = CursorUtil.getColumnIndex(statement, "consultantId");
                            int dateCol = CursorUtil.getColumnIndex(statement, "date");
                            int typeCol = CursorUtil.getColumnIndex(statement, "type");
                            int costCol = CursorUtil.getColumnIndex(statement, "cost");
                            int needsReminderCol = CursorUtil.getColumnIndex(statement, "needsReminder");
                            int statusCol = CursorUtil.getColumnIndex(statement, "status");
                            list = new ArrayList<>();
                            while (statement.moveToNext()) {
                                int id = (int) statement.getLong(idCol);
                                String appwriteId = statement.isNull(appwriteIdCol) ? null : statement.getString(appwriteIdCol);
                                String userId = statement.getString(userIdCol);
                                int consultantId = (int) statement.getLong(consultantIdCol);
                                String date = statement.getString(dateCol);
                                String type = statement.getString(typeCol);
                                // cost is narrowed to int. needsReminder is kept as the raw int
                                // instead of being turned into a boolean like the flags in other
                                // kinds, so 0, 1 or any other stored number reaches
                                // ConsultationAppointment unchanged.
                                int cost = (int) statement.getLong(costCol);
                                int needsReminder = (int) statement.getLong(needsReminderCol);
                                String status = statement.getString(statusCol);
                                list.add(new ConsultationAppointment(id, appwriteId, userId, consultantId, date, type, cost, needsReminder, status));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 8:
                    {
                        DbConnection connection = (DbConnection) input;
                        connection.getClass();
                        // Kind 8 loads every Content row whatever its status. status is read as
                        // text, and the query does not filter on it.
                        DbStatement statement = connection.prepareStatement("SELECT * FROM Content");
                        ArrayList list;
                        try {
                            int idCol = CursorUtil.getColumnIndex(statement, "id");
                            int appwriteIdCol = CursorUtil.getColumnIndex(statement, "appwriteId");
                            int authorNameCol = CursorUtil.getColumnIndex(statement, "authorName");
                            int titleCol = CursorUtil.getColumnIndex(statement, "title");
                            int contentCol = CursorUtil.getColumnIndex(statement, "content");
                            int categoryCol = CursorUtil.getColumnIndex(statement, "category");
                            int relevantStageCol = CursorUtil.getColumnIndex(statement, "relevantStage");
                            int countryIdCol = CursorUtil.getColumnIndex(statement, "countryId");
                            int statusCol = CursorUtil.getColumnIndex(statement, "status");
                            int lastUpdatedAtCol = CursorUtil.getColumnIndex(statement, "lastUpdatedAt");
                            list = new ArrayList<>();
                            while (statement.moveToNext()) {
                                int id = (int) statement.getLong(idCol);
                                boolean appwriteIdIsNull = statement.isNull(appwriteIdCol);
                                String countryId = null;
                                String appwriteId = appwriteIdIsNull ? null : statement.getString(appwriteIdCol);
                                String authorName = statement.getString(authorNameCol);
                                String title = statement.getString(titleCol);
                                String content = statement.getString(contentCol);
                                String category = statement.getString(categoryCol);
                                String relevantStage = statement.getString(relevantStageCol);
                                // countryId is read here as a nullable String, unlike the integer
                                // countryId columns of City, Embassy and ImportantLocation.
                                if (!statement.isNull(countryIdCol)) {
                                    countryId = statement.getString(countryIdCol);
                                }
                                String status = statement.getString(statusCol);
                                // lastUpdatedAt is a raw long with no null check and no unit
                                // conversion.
                                long lastUpdatedAt = statement.getLong(lastUpdatedAtCol);
                                list.add(new Content(id, appwriteId, authorName, title, content, category, relevantStage, countryId, status, lastUpdatedAt));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 9:
                    {
                        DbConnection connection = (DbConnection) input;
                        connection.getClass();
                        // Kind 9 builds the same list as loadCountries, which backs kind 10. The
                        // query and field mapping are the same; this version is written with
                        // ternaries instead of the if/else blocks.
                        DbStatement statement = connection.prepareStatement("SELECT * FROM Country ORDER BY name ASC");
                        ArrayList list;
                        try {
                            int idCol = CursorUtil.getColumnIndex(statement, "id");
                            int appwriteIdCol = CursorUtil.getColumnIndex(statement, "appwriteId");
                            int nameCol = CursorUtil.getColumnIndex(statement, "name");
                            int continentCol = CursorUtil.getColumnIndex(statement, "continent");
                            int jobsCol = CursorUtil.getColumnIndex(statement, "jobs");
                            int empRateCol = CursorUtil.getColumnIndex(statement, "empRate");
                            int unempRateCol = CursorUtil.getColumnIndex(statement, "unempRate");
                            int gdpCol = CursorUtil.getColumnIndex(statement, "gdp");
                            int visaCostCol = CursorUtil.getColumnIndex(statement, "visaCost");
                            int visaProcessingTimeCol = CursorUtil.getColumnIndex(statement, "visaProcessingTime");
                            int imageUrlCol = CursorUtil.getColumnIndex(statement, "imageUrl");
                            int livingCostRangeCol = CursorUtil.getColumnIndex(statement, "livingCostRange");
                            int financialProofCol = CursorUtil.getColumnIndex(statement, "financialProof");
                            int workPermissionCol = CursorUtil.getColumnIndex(statement, "workPermission");
                            int immigrationPathCol = CursorUtil.getColumnIndex(statement, "immigrationPath");
                            int scholarshipsSummaryCol = CursorUtil.getColumnIndex(statement, "scholarshipsSummary");
                            int admissionDifficultyCol = CursorUtil.getColumnIndex(statement, "admissionDifficulty");
                            int proofOfFundsEurCol = CursorUtil.getColumnIndex(statement, "proofOfFundsEur");
                            int migrationCostsCol = CursorUtil.getColumnIndex(statement, "migrationCosts");
                            int gpaScaleCol = CursorUtil.getColumnIndex(statement, "gpaScale");
                            list = new ArrayList<>();
                            while (statement.moveToNext()) {
                                int id = (int) statement.getLong(idCol);
                                // As in loadCountries, appwriteId, name and continent are read
                                // without null checks.
                                String appwriteId = statement.getString(appwriteIdCol);
                                String name = statement.getString(nameCol);
                                String continent = statement.getString(continentCol);
                                boolean jobsIsNull = statement.isNull(jobsCol);
                                String gpaScale = null;
                                String jobs = jobsIsNull ? null : statement.getString(jobsCol);
                                Double empRate = statement.isNull(empRateCol) ? null : Double.valueOf(statement.getDouble(empRateCol));
                                Double unempRate = statement.isNull(unempRateCol) ? null : Double.valueOf(statement.getDouble(unempRateCol));
                                Long gdp = statement.isNull(gdpCol) ? null : Long.valueOf(statement.getLong(gdpCol));
                                String visaCost = statement.isNull(visaCostCol) ? null : statement.getString(visaCostCol);
                                String visaProcessingTime = statement.isNull(visaProcessingTimeCol) ? null : statement.getString(visaProcessingTimeCol);
                                String imageUrl = statement.isNull(imageUrlCol) ? null : statement.getString(imageUrlCol);
                                String livingCostRange = statement.isNull(livingCostRangeCol) ? null : statement.getString(livingCostRangeCol);
                                String financialProof = statement.isNull(financialProofCol) ? null : statement.getString(financialProofCol);
                                String workPermission = statement.isNull(workPermissionCol) ? null : statement.getString(workPermissionCol);
                                String immigrationPath = statement.isNull(immigrationPathCol) ? null : statement.getString(immigrationPathCol);
                                String scholarshipsSummary = statement.isNull(scholarshipsSummaryCol) ? null : statement.getString(scholarshipsSummaryCol);
                                String admissionDifficulty = statement.isNull(admissionDifficultyCol) ? null : statement.getString(admissionDifficultyCol);
                                String proofOfFundsEur = statement.isNull(proofOfFundsEurCol) ? null : statement.getString(proofOfFundsEurCol);
                                String migrationCosts = statement.isNull(migrationCostsCol) ? null : statement.getString(migrationCostsCol);
                                if (!statement.isNull(gpaScaleCol)) {
                                    gpaScale = statement.getString(gpaScaleCol);
                                }
                                list.add(new Country(id, appwriteId, name, continent, jobs, empRate, unempRate, gdp, visaCost, visaProcessingTime, imageUrl, livingCostRange, financialProof, workPermission, immigrationPath, scholarshipsSummary, admissionDifficulty, proofOfFundsEur, migrationCosts, gpaScale));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 10:
                    // Kinds 10 to 28 each pass the input unchanged to one helper. Each helper
                    // repeats the cast and the null guard, so the input rules are the same as for
                    // the inline kinds.
                    return loadCountries(input);
                case 11:
                    return loadCountryAppwriteIds(input);
                case 12:
                    return loadNonMiddleEastCountries(input);
                case 13:
                    return loadNonMiddleEastCountriesCopy(input);
                case 14:
                    return loadCourseOverrides(input);
                case 15:
                    return loadDeadlineAppwriteIds(input);
                case 16:
                    return loadEmbassies(input);
                case 17:
                    return loadEmbassyAppwriteIds(input);
                case 18:
                    return loadImportantLocations(input);
                case 19:
                    return loadImportantLocationsCopy(input);
                case 20:
                    // Kind 20 returns an Integer rather than a list, and kind 25 returns Unit.
                    // Callers must cast each kind's result to the type that kind produces.
                    return countInterviewQuestions(input);
                case 21:
                    return loadMarketAds(input);
                case 22:
                    return loadMarketAdsCopy(input);
                case 23:
                    return loadPartnerConnections(input);
                case 24:
                    return loadPartnerRequests(input);
                case 25:
                    return deleteProfessionalSessions(input);
                case 26:
                    return loadProfessionalSessions(input);
                case 27:
                    return loadPrograms(input);
                case 28:
                    return loadProgramsCopy(input);
                // Reached for any kind not matched above, such as 29, 100 or -1. It returns the
                // Program appwriteId strings, unordered and without null checks.
                default:
                    {
                        DbConnection connection = (DbConnection) input;
                        connection.getClass();
                        DbStatement statement = connection.prepareStatement("SELECT appwriteId FROM Program");
                        ArrayList list;
                        try {
                            list = new ArrayList<>();
                            while (statement.moveToNext()) {
                                // Index 0 is the only column selected, as in the other id-only
                                // queries.
                                list.add(statement.getString(0));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw keyword here only tells the compiler that this
            // path ends. The caught throwable itself, not a wrapper, is what propagates to the
            // caller.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Generic erasure turns the cast to T into a cast to Throwable, which always succeeds. This
     * lets a checked exception, such as one thrown by a helper's database calls, leave a method
     * that does not declare it. T is inferred at the call site, so invoke needs no throws clause,
     * and the RuntimeException return type is never actually produced.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
