/*
 * Carries the inputs of one of two reads and runs it on the SQLiteConnection handed to invoke. The
 * two constructors fix caseIndex and fill arg0, arg1 and arg2 with different types, so invoke
 * casts them back per branch. The search branch binds its filters and reads University rows in one
 * pass. The exam branch steps through its rows twice: first it gathers country and city ids, then,
 * after TemplateOption loads those, it builds ExamWithDetails. Both branches close the statement
 * on success and on error.
 */
package app.data.queries2;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import com.selnenix.app.data.model.City;
import com.selnenix.app.data.model.Country;
import com.selnenix.app.data.model.Exam;
import com.selnenix.app.data.model.ExamWithDetails;
import com.selnenix.app.data.model.University;
import kotlin.jvm.functions.Function1;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * Query body run on a database connection. Case 0 runs the full-text university search,
 * optionally filtered by city and country; case 1 loads exams for the bound ids together
 * with their country and city.
 */
public final class UniversitySearchQuery implements Function1 {
    /**
     * Set only by the constructors: 0 for the search and 1 for the exam load, which the switch
     * handles as its default.
     */
    public final int caseIndex;
    /**
     * Holds cityId (Integer) for case 0 or the id List for case 1.
     */
    public final Object arg0;
    /**
     * Holds countryId (Integer) for case 0 or the TemplateOption for case 1.
     */
    public final Object arg1;
    /**
     * The FTS query text for case 0, or the SQL to prepare for case 1.
     */
    public final String arg2;

    public UniversitySearchQuery(Integer cityId, Integer countryId, String query) {
        this.caseIndex = 0;
        this.arg0 = cityId;
        this.arg1 = countryId;
        this.arg2 = query;
    }

    /**
     * The sql must have one placeholder per element of ids, and its columns must include the names
     * read in case 1.
     */
    public UniversitySearchQuery(String sql, List ids, TemplateOption templateOption) {
        this.caseIndex = 1;
        this.arg2 = sql;
        this.arg0 = ids;
        this.arg1 = templateOption;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0: {
                Integer cityId = (Integer) this.arg0;
                Integer countryId = (Integer) this.arg1;
                String query = this.arg2;
                SQLiteConnection connection = (SQLiteConnection) obj;
                // Each filter appears twice, once for the IS NULL test and once for the
                // comparison, so there are five placeholders in all; the JOIN on rowid ties each
                // UniversityFts match to its University row.
                SQLiteStatement statement = connection.prepare("\n        SELECT u.* FROM University u\n        JOIN UniversityFts fts ON u.rowid = fts.rowid\n        WHERE (? IS NULL OR u.cityId = ?)\n          AND (? IS NULL OR u.countryId = ?)\n          AND (fts.name MATCH ?)\n    ");
                try {
                    // Both slots get the same value. A null cityId binds NULL twice and the first
                    // test is true, which drops the filter; cityId 5 makes it false, so only
                    // u.cityId = 5 decides.
                    if (cityId == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindLong(1, cityId.intValue());
                    }
                    if (cityId == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindLong(2, cityId.intValue());
                    }
                    // countryId follows the same rule with slots 3 and 4.
                    if (countryId == null) {
                        statement.bindNull(3);
                    } else {
                        statement.bindLong(3, countryId.intValue());
                    }
                    if (countryId == null) {
                        statement.bindNull(4);
                    } else {
                        statement.bindLong(4, countryId.intValue());
                    }
                    // Slot 5 is the MATCH pattern for fts.name; it is always bound, so the text
                    // search is never skipped.
                    statement.bindText(5, query);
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
                    // Empty list, not null, when nothing matches.
                    ArrayList universities = new ArrayList();
                    while (statement.step()) {
                        int id = (int) statement.getLong(idIndex);
                        String appwriteId = statement.getText(appwriteIdIndex);
                        int universityCityId = (int) statement.getLong(cityIdIndex);
                        int universityCountryId = (int) statement.getLong(countryIdIndex);
                        String name = statement.getText(nameIndex);
                        Integer rank;
                        if (statement.isNull(rankIndex)) {
                            rank = null;
                        } else {
                            rank = Integer.valueOf((int) statement.getLong(rankIndex));
                        }
                        // Starts as null and is replaced only when the enName column is not NULL.
                        String enName = null;
                        String url = statement.isNull(urlIndex) ? null : statement.getText(urlIndex);
                        String logoLink = statement.isNull(logoLinkIndex) ? null : statement.getText(logoLinkIndex);
                        String faName = statement.isNull(faNameIndex) ? null : statement.getText(faNameIndex);
                        if (!statement.isNull(enNameIndex)) {
                            enName = statement.getText(enNameIndex);
                        }
                        // Arguments are in University constructor order, faName before enName.
                        universities.add(new University(id, appwriteId, universityCityId, universityCountryId, name, rank, url, logoLink, faName, enName));
                    }
                    statement.close();
                    return universities;
                } catch (Throwable error) {
                    statement.close();
                    throw error;
                }
            }
            default: {
                List ids = (List) this.arg0;
                TemplateOption templateOption = (TemplateOption) this.arg1;
                SQLiteConnection connection = (SQLiteConnection) obj;
                // The SQL comes from the constructor rather than a fixed string.
                SQLiteStatement statement = connection.prepare(this.arg2);
                try {
                    // Placeholders are numbered from 1 in list order: ids [4, 9, 2] bind 4 to 1, 9
                    // to 2 and 2 to 3.
                    int bindIndex = 1;
                    for (Object id : ids) {
                        // Each element must be a Number; its intValue is taken, so a Long beyond
                        // the int range wraps before binding.
                        statement.bindLong(bindIndex, ((Number) id).intValue());
                        bindIndex++;
                    }
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int appwriteIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "appwriteId");
                    int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                    int countryIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "countryId");
                    int cityIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cityId");
                    int examDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "examDate");
                    int registrationDeadlineIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "registrationDeadline");
                    int feeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "fee");
                    int websiteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "website");
                    // First pass collects the related keys, the second builds the rows.
                    r.q_2 countries = new r.q_2(null);
                    r.q_2 cities = new r.q_2(null);
                    while (statement.step()) {
                        // The keys added here are the same long column values used for the c
                        // lookups in the second loop.
                        countries.f(statement.getLong(countryIdIndex), null);
                        cities.f(statement.getLong(cityIdIndex), null);
                    }
                    // reset rewinds the statement so the second loop reads the rows from the first
                    // pass again.
                    statement.reset();
                    // Called once each, between the passes, with the connection and the gathered
                    // ids.
                    templateOption.fetchCountries(connection, countries);
                    DateParser dateParser = templateOption.dateParser;
                    templateOption.fetchCities(connection, cities);
                    ArrayList exams = new ArrayList();
                    while (statement.step()) {
                        int id = (int) statement.getLong(idIndex);
                        String appwriteId = statement.isNull(appwriteIdIndex) ? null : statement.getText(appwriteIdIndex);
                        String name = statement.getText(nameIndex);
                        int countryId = (int) statement.getLong(countryIdIndex);
                        int cityId = (int) statement.getLong(cityIdIndex);
                        // dateParser.parse turns NULL or unparsable text into null instead of
                        // failing the whole read.
                        LocalDate examDate = dateParser.parse(statement.isNull(examDateIndex) ? null : statement.getText(examDateIndex));
                        LocalDate registrationDeadline = dateParser.parse(statement.isNull(registrationDeadlineIndex) ? null : statement.getText(registrationDeadlineIndex));
                        Integer fee;
                        if (statement.isNull(feeIndex)) {
                            fee = null;
                        } else {
                            fee = Integer.valueOf((int) statement.getLong(feeIndex));
                        }
                        String website = statement.isNull(websiteIndex) ? null : statement.getText(websiteIndex);
                        Exam exam = new Exam(id, appwriteId, name, countryId, cityId, examDate, registrationDeadline, fee, website);
                        // The lookup key is the raw long from the column, as in the first loop,
                        // not the int copied into the Exam.
                        Country country = (Country) countries.c(statement.getLong(countryIdIndex));
                        // A missing country aborts the whole read: the exception reaches the
                        // catch, which closes the statement and rethrows, so no partial list is
                        // returned.
                        if (country == null) {
                            throw new IllegalStateException("Relationship item 'country' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'countryId' and entityColumn named 'id'.");
                        }
                        City city = (City) cities.c(statement.getLong(cityIdIndex));
                        // City follows the same rule; an exam is added only when both its country
                        // and its city were found.
                        if (city != null) {
                            exams.add(new ExamWithDetails(exam, country, city));
                        } else {
                            throw new IllegalStateException("Relationship item 'city' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'cityId' and entityColumn named 'id'.");
                        }
                    }
                    statement.close();
                    return exams;
                } catch (Throwable error) {
                    statement.close();
                    throw error;
                }
            }
        }
    }
}
