/*
 * Runs a scholarship query and builds ScholarshipWithDetails results that carry their related
 * country, city, program and linked-item rows. The statement is stepped twice. The first pass only
 * gathers the related keys into maps with empty values. The loader then fills those maps through
 * the same connection, and after a reset the second pass builds each Scholarship and looks up its
 * relations in the filled maps.
 */
package app.data.queries2;

import com.selnenix.app.data.model.City;
import com.selnenix.app.data.model.Country;
import com.selnenix.app.data.model.Program;
import com.selnenix.app.data.model.Scholarship;
import com.selnenix.app.data.model.ScholarshipWithDetails;

import function.Function1;
import sqlite.DbConnection;
import sqlite.DbStatement;
import dbutil.StatementColumns;
import collection.LongKeyMap;
import collection.DatabaseWrapper;
import maps.MapLookup;

import java.util.ArrayList;
import java.util.List;

public final class ScholarshipWithDetailsQuery implements Function1 {
    // 0 and 1 bind the arguments as ints, any other value binds them as text
    public final int kind;
    /**
     * Bound in order to placeholders 1, 2, 3 and so on. With kind 0 or 1 each entry must be a
     * Number, otherwise a String, or the cast throws.
     */
    public final List args;
    public final ScholarshipRelationLoader loader;
    /**
     * Prepared again on every invoke and closed before invoke returns, so each call uses its own
     * statement.
     */
    public final String sql;

    public ScholarshipWithDetailsQuery(String sql, List<? extends Object> args, ScholarshipRelationLoader loader, int kind) {
        this.kind = kind;
        this.sql = sql;
        this.args = args;
        this.loader = loader;
    }

    @Override
    public final Object invoke(Object argument) {
        DbConnection connection = (DbConnection) argument;
        DbStatement stmt = connection.prepare(this.sql);
        try {
            List<Object> list = this.args;
            // SQLite parameter indexes start at 1, so the first argument binds to index 1.
            int i = 1;
            for (Object value : list) {
                switch (this.kind) {
                    case 0:
                    case 1:
                        // intValue keeps only the low 32 bits. Example: a Long of 4294967297 binds
                        // as 1.
                        stmt.bindInt(i, ((Number) value).intValue());
                        break;
                    default:
                        stmt.bindText(i, (String) value);
                        break;
                }
                i = i + 1;
            }
            // Column positions are looked up once by name, so the order of columns in the result
            // does not matter.
            int idIndex = StatementColumns.indexOf(stmt, "id");
            int appwriteIdIndex = StatementColumns.indexOf(stmt, "appwriteId");
            int countryIdIndex = StatementColumns.indexOf(stmt, "countryId");
            int cityIdIndex = StatementColumns.indexOf(stmt, "cityId");
            int programIdIndex = StatementColumns.indexOf(stmt, "programId");
            int nameIndex = StatementColumns.indexOf(stmt, "name");
            int degreeIndex = StatementColumns.indexOf(stmt, "degree");
            int scholarshipTypeIndex = StatementColumns.indexOf(stmt, "scholarshipType");
            int deadlineIndex = StatementColumns.indexOf(stmt, "deadline");
            int amountIndex = StatementColumns.indexOf(stmt, "amount");
            int websiteIndex = StatementColumns.indexOf(stmt, "website");
            int countryNameIndex = StatementColumns.indexOf(stmt, "countryName");
            int cityNameIndex = StatementColumns.indexOf(stmt, "cityName");
            // The keys put into these maps with null values are what the loader receives, and the
            // second pass reads whatever the loader stored under them.
            LongKeyMap countries = new LongKeyMap(null);
            LongKeyMap cities = new LongKeyMap(null);
            LongKeyMap programs = new LongKeyMap(null);
            DatabaseWrapper linkedItems = new DatabaseWrapper(0);
            // First pass collects the keys of all related rows
            while (stmt.step()) {
                Long countryId = stmt.isNull(countryIdIndex) ? null : Long.valueOf(stmt.getLong(countryIdIndex));
                if (countryId != null) {
                    countries.put(countryId, null);
                }
                Long cityId = stmt.isNull(cityIdIndex) ? null : Long.valueOf(stmt.getLong(cityIdIndex));
                if (cityId != null) {
                    cities.put(cityId, null);
                }
                Long programId = stmt.isNull(programIdIndex) ? null : Long.valueOf(stmt.getLong(programIdIndex));
                if (programId != null) {
                    programs.put(programId, null);
                }
                String appwriteId = stmt.isNull(appwriteIdIndex) ? null : stmt.getText(appwriteIdIndex);
                // The containsKey check creates one empty list per distinct appwriteId, so a row
                // with a repeated id does not replace the list made for an earlier row.
                if (appwriteId != null && !linkedItems.containsKey(appwriteId)) {
                    linkedItems.put(appwriteId, new ArrayList());
                }
            }
            // Rewinds the statement so that the second loop steps over the same rows again.
            stmt.reset();
            ScholarshipRelationLoader scholarshipRelationLoader = this.loader;
            // All four relations are loaded before any result is built, because the second pass
            // only reads the maps and runs no lookups of its own.
            scholarshipRelationLoader.loadCountries(connection, countries);
            scholarshipRelationLoader.loadCities(connection, cities);
            scholarshipRelationLoader.loadPrograms(connection, programs);
            scholarshipRelationLoader.loadLinkedItems(connection, linkedItems);
            ArrayList result = new ArrayList();
            while (stmt.step()) {
                // The long id is narrowed to int. Example: a stored id of 2147483648 becomes
                // -2147483648.
                int id = (int) stmt.getLong(idIndex);
                String appwriteId = stmt.isNull(appwriteIdIndex) ? null : stmt.getText(appwriteIdIndex);
                Integer countryId = stmt.isNull(countryIdIndex) ? null : Integer.valueOf((int) stmt.getLong(countryIdIndex));
                Integer cityId = stmt.isNull(cityIdIndex) ? null : Integer.valueOf((int) stmt.getLong(cityIdIndex));
                Integer programId = stmt.isNull(programIdIndex) ? null : Integer.valueOf((int) stmt.getLong(programIdIndex));
                String name = stmt.getText(nameIndex);
                String degree = stmt.isNull(degreeIndex) ? null : stmt.getText(degreeIndex);
                String scholarshipType = stmt.isNull(scholarshipTypeIndex) ? null : stmt.getText(scholarshipTypeIndex);
                String deadline = stmt.isNull(deadlineIndex) ? null : stmt.getText(deadlineIndex);
                Integer amount = stmt.isNull(amountIndex) ? null : Integer.valueOf((int) stmt.getLong(amountIndex));
                String website = stmt.isNull(websiteIndex) ? null : stmt.getText(websiteIndex);
                String countryName = stmt.isNull(countryNameIndex) ? null : stmt.getText(countryNameIndex);
                String cityName = stmt.isNull(cityNameIndex) ? null : stmt.getText(cityNameIndex);
                Scholarship scholarship = new Scholarship(id, appwriteId, countryId, cityId, programId, name, degree, scholarshipType, deadline, amount, website, countryName, cityName);
                // Relations are looked up with the full long key read again from the row, not with
                // the int-narrowed copies held in the Scholarship.
                Long countryKey = stmt.isNull(countryIdIndex) ? null : Long.valueOf(stmt.getLong(countryIdIndex));
                // A null foreign key gives a null relation without touching the map.
                Country country = countryKey != null ? (Country) countries.get(countryKey.longValue()) : null;
                Long cityKey = stmt.isNull(cityIdIndex) ? null : Long.valueOf(stmt.getLong(cityIdIndex));
                City city = cityKey != null ? (City) cities.get(cityKey.longValue()) : null;
                Long programKey = stmt.isNull(programIdIndex) ? null : Long.valueOf(stmt.getLong(programIdIndex));
                Program program = programKey != null ? (Program) programs.get(programKey.longValue()) : null;
                String detailsKey = stmt.isNull(appwriteIdIndex) ? null : stmt.getText(appwriteIdIndex);
                // A row without an appwriteId gets a new empty list rather than null.
                List details = detailsKey != null ? (List) MapLookup.valueFor(detailsKey, linkedItems) : new ArrayList();
                result.add(new ScholarshipWithDetails(scholarship, country, city, program, details));
            }
            // Results keep the order of the statement's rows, and a query that returns no rows
            // gives an empty list.
            return result;
        } finally {
            stmt.close();
        }
    }
}
