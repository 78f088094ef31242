/*
 * Runs a parameterised query over deadline rows and turns each row into a DeadlineWithDetails that
 * also carries its program, university, city, country and a list of requests. invoke takes a
 * DbConnection and binds the integer arguments. It then walks the result twice. The first pass
 * only gathers the related keys into four LongKeyMaps and a DatabaseWrapper keyed by appwriteId;
 * the RelationLoader then fills those maps in bulk, and after a reset the second pass builds the
 * objects by looking each relation up in the filled maps. The statement is closed whether the walk
 * finishes or throws.
 */
package app.data.queries2;

import com.selnenix.app.data.model.City;
import com.selnenix.app.data.model.Country;
import com.selnenix.app.data.model.Deadline;
import com.selnenix.app.data.model.DeadlineWithDetails;
import com.selnenix.app.data.model.Program;
import com.selnenix.app.data.model.University;

import ad.Function1;
import b6.DbConnection;
import b6.DbStatement;
import nc.MapLookup;
import r.DatabaseWrapper;
import r.LongKeyMap;
import w5.CursorUtil;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Implements Function1 so the query can be handed over as a value and run later against whatever
 * DbConnection invoke receives; the four fields fix the query at construction.
 */
public final class DeadlineWithDetailsLoader implements Function1 {
    /**
     * Chooses the branch in invoke: 0 runs the case 0 block, and any other value runs the default
     * block, which repeats the same steps on the same fields.
     */
    public final int kind;
    public final String query;
    /**
     * Values bound in order to the query's parameters; each must be a Number, as invoke casts
     * every element and binds its intValue.
     */
    public final List bindArgs;
    /**
     * Supplies the bulk loads that fill the relation maps and the dateParser used for the two date
     * columns.
     */
    public final RelationLoader relationLoader;

    public DeadlineWithDetailsLoader(String str, List list, RelationLoader relationLoader, int i) {
        this.kind = i;
        this.query = str;
        this.bindArgs = list;
        this.relationLoader = relationLoader;
    }

    @Override // ad.Function1
    public final Object invoke(Object obj) {
        LocalDate localDate;
        LocalDate localDate2;
        switch (this.kind) {
            case 0:
                String str = this.query;
                List list = this.bindArgs;
                RelationLoader relationLoader = this.relationLoader;
                DbConnection dbConnection = (DbConnection) obj;
                // getClass here only forces a NullPointerException when no connection is passed,
                // before prepare is reached.
                dbConnection.getClass();
                DbStatement statement = dbConnection.prepare(str);
                // Everything from binding onward sits inside try, so the statement is closed on
                // any failure, including the IllegalStateException raised for a missing university
                // or country.
                try {
                    Iterator it = list.iterator();
                    // Parameter positions start at 1, so with bindArgs [5, 7] the query gets 5 at
                    // the first placeholder and 7 at the second; a Long beyond int range is
                    // narrowed by intValue, so 4294967297 binds as 1.
                    int i = 1;
                    while (it.hasNext()) {
                        statement.bindInt(i, ((Number) it.next()).intValue());
                        i++;
                    }
                    // Column positions are looked up once by name before any row is read, and the
                    // two loops below reuse them for every row.
                    int columnIndex = CursorUtil.getColumnIndex(statement, "id");
                    int columnIndex2 = CursorUtil.getColumnIndex(statement, "appwriteId");
                    int columnIndex3 = CursorUtil.getColumnIndex(statement, "programId");
                    int columnIndex4 = CursorUtil.getColumnIndex(statement, "universityId");
                    int columnIndex5 = CursorUtil.getColumnIndex(statement, "cityId");
                    int columnIndex6 = CursorUtil.getColumnIndex(statement, "countryId");
                    int columnIndex7 = CursorUtil.getColumnIndex(statement, "oDate");
                    int columnIndex8 = CursorUtil.getColumnIndex(statement, "cDate");
                    int columnIndex9 = CursorUtil.getColumnIndex(statement, "degree");
                    int columnIndex10 = CursorUtil.getColumnIndex(statement, "fee");
                    int columnIndex11 = CursorUtil.getColumnIndex(statement, "fund");
                    int columnIndex12 = CursorUtil.getColumnIndex(statement, "gpa");
                    int columnIndex13 = CursorUtil.getColumnIndex(statement, "gpaScale");
                    int columnIndex14 = CursorUtil.getColumnIndex(statement, "lang");
                    int columnIndex15 = CursorUtil.getColumnIndex(statement, "earning");
                    int columnIndex16 = CursorUtil.getColumnIndex(statement, "jobFuture");
                    int columnIndex17 = CursorUtil.getColumnIndex(statement, "contact");
                    int columnIndex18 = CursorUtil.getColumnIndex(statement, "docReq");
                    int columnIndex19 = CursorUtil.getColumnIndex(statement, "applyLink");
                    int columnIndex20 = CursorUtil.getColumnIndex(statement, "howToApply");
                    int columnIndex21 = CursorUtil.getColumnIndex(statement, "colorFrom");
                    int columnIndex22 = CursorUtil.getColumnIndex(statement, "colorTo");
                    int columnIndex23 = CursorUtil.getColumnIndex(statement, "tuitionFee");
                    int columnIndex24 = CursorUtil.getColumnIndex(statement, "fundingCoverage");
                    // One map per relation, keyed by the foreign key value: programs,
                    // universities, cities and countries in that order; every key starts with a
                    // null value, and the second pass later reads these same maps back for the
                    // loaded items.
                    LongKeyMap longKeyMap = new LongKeyMap(null);
                    LongKeyMap longKeyMap2 = new LongKeyMap(null);
                    LongKeyMap longKeyMap3 = new LongKeyMap(null);
                    LongKeyMap longKeyMap4 = new LongKeyMap(null);
                    // Maps each distinct appwriteId to a list that loadRequests receives, one list
                    // per id however many rows share it.
                    DatabaseWrapper databaseWrapper = new DatabaseWrapper(0);
                    // First pass: collect the keys of all related rows to load.
                    while (statement.step()) {
                        // programId and cityId may be NULL, so only present keys are gathered;
                        // universityId and countryId are read without a NULL check and always
                        // added.
                        Long valueOf = statement.isNull(columnIndex3) ? null : Long.valueOf(statement.getLong(columnIndex3));
                        if (valueOf != null) {
                            longKeyMap.put(valueOf.longValue(), null);
                        }
                        longKeyMap2.put(statement.getLong(columnIndex4), null);
                        Long valueOf2 = statement.isNull(columnIndex5) ? null : Long.valueOf(statement.getLong(columnIndex5));
                        if (valueOf2 != null) {
                            longKeyMap3.put(valueOf2.longValue(), null);
                        }
                        longKeyMap4.put(statement.getLong(columnIndex6), null);
                        String string = statement.isNull(columnIndex2) ? null : statement.getString(columnIndex2);
                        // containsKey keeps the first list for a repeated appwriteId, so two rows
                        // with the same id end up sharing one list.
                        if (string != null && !databaseWrapper.containsKey(string)) {
                            databaseWrapper.put(string, new ArrayList());
                        }
                    }
                    // Rewinds the statement so the second loop can read the same rows again from
                    // the start, now that the keys are known.
                    statement.reset();
                    // The loads run between the two passes so that every key is known first and
                    // each relation is loaded in one call for the whole result instead of once per
                    // row.
                    relationLoader.loadPrograms(dbConnection, longKeyMap);
                    DateParser dateParser = relationLoader.dateParser;
                    relationLoader.loadUniversities(dbConnection, longKeyMap2);
                    relationLoader.loadCities(dbConnection, longKeyMap3);
                    relationLoader.loadCountries(dbConnection, longKeyMap4);
                    relationLoader.loadRequests(dbConnection, databaseWrapper);
                    ArrayList arrayList = new ArrayList();
                    // Second pass: builds one DeadlineWithDetails per row, in the row order of the
                    // query.
                    while (statement.step()) {
                        // Ids are narrowed from long to int for the Deadline, while the relation
                        // lookups below use the full long value.
                        int i2 = (int) statement.getLong(columnIndex);
                        String string2 = statement.isNull(columnIndex2) ? null : statement.getString(columnIndex2);
                        Integer valueOf3 = statement.isNull(columnIndex3) ? null : Integer.valueOf((int) statement.getLong(columnIndex3));
                        int i3 = (int) statement.getLong(columnIndex4);
                        Integer valueOf4 = statement.isNull(columnIndex5) ? null : Integer.valueOf((int) statement.getLong(columnIndex5));
                        int i4 = (int) statement.getLong(columnIndex6);
                        // A NULL date column is still handed to dateParser, as null, so how a
                        // missing date appears is up to the parser.
                        if (statement.isNull(columnIndex7)) {
                            localDate = dateParser.parse(null);
                        } else {
                            localDate = dateParser.parse(statement.getString(columnIndex7));
                        }
                        if (statement.isNull(columnIndex8)) {
                            localDate2 = dateParser.parse(null);
                        } else {
                            localDate2 = dateParser.parse(statement.getString(columnIndex8));
                        }
                        // Optional columns turn SQL NULL into Java null; gpa is read as a double,
                        // fee, fund and tuitionFee as ints narrowed from long, and the remaining
                        // optional columns as strings.
                        Deadline deadline = new Deadline(i2, string2, valueOf3, i3, valueOf4, i4, localDate, localDate2, statement.isNull(columnIndex9) ? null : statement.getString(columnIndex9), statement.isNull(columnIndex10) ? null : Integer.valueOf((int) statement.getLong(columnIndex10)), statement.isNull(columnIndex11) ? null : Integer.valueOf((int) statement.getLong(columnIndex11)), statement.isNull(columnIndex12) ? null : Double.valueOf(statement.getDouble(columnIndex12)), statement.isNull(columnIndex13) ? null : statement.getString(columnIndex13), statement.isNull(columnIndex14) ? null : statement.getString(columnIndex14), statement.isNull(columnIndex15) ? null : statement.getString(columnIndex15), statement.isNull(columnIndex16) ? null : statement.getString(columnIndex16), statement.isNull(columnIndex17) ? null : statement.getString(columnIndex17), statement.isNull(columnIndex18) ? null : statement.getString(columnIndex18), statement.isNull(columnIndex19) ? null : statement.getString(columnIndex19), statement.isNull(columnIndex20) ? null : statement.getString(columnIndex20), statement.isNull(columnIndex21) ? null : statement.getString(columnIndex21), statement.isNull(columnIndex22) ? null : statement.getString(columnIndex22), statement.isNull(columnIndex23) ? null : Integer.valueOf((int) statement.getLong(columnIndex23)), statement.isNull(columnIndex24) ? null : statement.getString(columnIndex24));
                        // No check follows for program or city, so a NULL programId or cityId
                        // gives null without a lookup, and any other value passes through whatever
                        // the map returns.
                        Program program = statement.isNull(columnIndex3) ? null : (Program) longKeyMap.get(statement.getLong(columnIndex3));
                        University university = (University) longKeyMap2.get(statement.getLong(columnIndex4));
                        // University and country are required: a row whose key has no loaded item
                        // stops the whole query here, and the catch below closes the statement
                        // before rethrowing.
                        if (university == null) {
                            throw new IllegalStateException("Relationship item 'university' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'universityId' and entityColumn named 'id'.");
                        }
                        City city = statement.isNull(columnIndex5) ? null : (City) longKeyMap3.get(statement.getLong(columnIndex5));
                        Country country = (Country) longKeyMap4.get(statement.getLong(columnIndex6));
                        if (country == null) {
                            throw new IllegalStateException("Relationship item 'country' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'countryId' and entityColumn named 'id'.");
                        }
                        // A row with no appwriteId gets a fresh empty list; otherwise it receives
                        // the list created for its id in the first pass, shared with any other row
                        // of the same id.
                        List requests = statement.isNull(columnIndex2) ? new ArrayList() : (List) MapLookup.getValue(statement.getString(columnIndex2), databaseWrapper);
                        arrayList.add(new DeadlineWithDetails(deadline, program, university, city, country, requests));
                    }
                    // Closed on the success path before returning; the catch closes it on failure,
                    // so each path releases the statement.
                    statement.close();
                    return arrayList;
                } catch (Throwable th) {
                    statement.close();
                    throw th;
                }
            // Any kind other than 0 lands here and repeats the case 0 steps on the same query,
            // arguments and loader, so an edit to one branch needs the same edit in the other to
            // keep their results alike.
            default:
                String str2 = this.query;
                List list2 = this.bindArgs;
                RelationLoader relationLoader2 = this.relationLoader;
                DbConnection dbConnection2 = (DbConnection) obj;
                dbConnection2.getClass();
                DbStatement statement2 = dbConnection2.prepare(str2);
                try {
                    Iterator it2 = list2.iterator();
                    // Same 1-based binding as case 0: each argument's intValue goes to the next
                    // placeholder.
                    int i5 = 1;
                    while (it2.hasNext()) {
                        statement2.bindInt(i5, ((Number) it2.next()).intValue());
                        i5++;
                    }
                    int columnIndex25 = CursorUtil.getColumnIndex(statement2, "id");
                    int columnIndex26 = CursorUtil.getColumnIndex(statement2, "appwriteId");
                    int columnIndex27 = CursorUtil.getColumnIndex(statement2, "programId");
                    int columnIndex28 = CursorUtil.getColumnIndex(statement2, "universityId");
                    int columnIndex29 = CursorUtil.getColumnIndex(statement2, "cityId");
                    int columnIndex30 = CursorUtil.getColumnIndex(statement2, "countryId");
                    int columnIndex31 = CursorUtil.getColumnIndex(statement2, "oDate");
                    int columnIndex32 = CursorUtil.getColumnIndex(statement2, "cDate");
                    int columnIndex33 = CursorUtil.getColumnIndex(statement2, "degree");
                    int columnIndex34 = CursorUtil.getColumnIndex(statement2, "fee");
                    int columnIndex35 = CursorUtil.getColumnIndex(statement2, "fund");
                    int columnIndex36 = CursorUtil.getColumnIndex(statement2, "gpa");
                    int columnIndex37 = CursorUtil.getColumnIndex(statement2, "gpaScale");
                    int columnIndex38 = CursorUtil.getColumnIndex(statement2, "lang");
                    int columnIndex39 = CursorUtil.getColumnIndex(statement2, "earning");
                    int columnIndex40 = CursorUtil.getColumnIndex(statement2, "jobFuture");
                    int columnIndex41 = CursorUtil.getColumnIndex(statement2, "contact");
                    int columnIndex42 = CursorUtil.getColumnIndex(statement2, "docReq");
                    int columnIndex43 = CursorUtil.getColumnIndex(statement2, "applyLink");
                    int columnIndex44 = CursorUtil.getColumnIndex(statement2, "howToApply");
                    int columnIndex45 = CursorUtil.getColumnIndex(statement2, "colorFrom");
                    int columnIndex46 = CursorUtil.getColumnIndex(statement2, "colorTo");
                    int columnIndex47 = CursorUtil.getColumnIndex(statement2, "tuitionFee");
                    int columnIndex48 = CursorUtil.getColumnIndex(statement2, "fundingCoverage");
                    LongKeyMap longKeyMap5 = new LongKeyMap(null);
                    LongKeyMap longKeyMap6 = new LongKeyMap(null);
                    LongKeyMap longKeyMap7 = new LongKeyMap(null);
                    LongKeyMap longKeyMap8 = new LongKeyMap(null);
                    DatabaseWrapper databaseWrapper2 = new DatabaseWrapper(0);
                    // First pass: collect the keys of all related rows to load.
                    while (statement2.step()) {
                        Long valueOf5 = statement2.isNull(columnIndex27) ? null : Long.valueOf(statement2.getLong(columnIndex27));
                        if (valueOf5 != null) {
                            longKeyMap5.put(valueOf5.longValue(), null);
                        }
                        longKeyMap6.put(statement2.getLong(columnIndex28), null);
                        Long valueOf6 = statement2.isNull(columnIndex29) ? null : Long.valueOf(statement2.getLong(columnIndex29));
                        if (valueOf6 != null) {
                            longKeyMap7.put(valueOf6.longValue(), null);
                        }
                        longKeyMap8.put(statement2.getLong(columnIndex30), null);
                        String string3 = statement2.isNull(columnIndex26) ? null : statement2.getString(columnIndex26);
                        if (string3 != null && !databaseWrapper2.containsKey(string3)) {
                            databaseWrapper2.put(string3, new ArrayList());
                        }
                    }
                    // As in case 0, the rewind lets the building pass read the rows again after
                    // the keys are gathered and the relations loaded.
                    statement2.reset();
                    relationLoader2.loadPrograms(dbConnection2, longKeyMap5);
                    DateParser dateParser2 = relationLoader2.dateParser;
                    relationLoader2.loadUniversities(dbConnection2, longKeyMap6);
                    relationLoader2.loadCities(dbConnection2, longKeyMap7);
                    relationLoader2.loadCountries(dbConnection2, longKeyMap8);
                    relationLoader2.loadRequests(dbConnection2, databaseWrapper2);
                    ArrayList arrayList2 = new ArrayList();
                    while (statement2.step()) {
                        int i6 = (int) statement2.getLong(columnIndex25);
                        String string4 = statement2.isNull(columnIndex26) ? null : statement2.getString(columnIndex26);
                        Integer valueOf7 = statement2.isNull(columnIndex27) ? null : Integer.valueOf((int) statement2.getLong(columnIndex27));
                        int i7 = (int) statement2.getLong(columnIndex28);
                        Integer valueOf8 = statement2.isNull(columnIndex29) ? null : Integer.valueOf((int) statement2.getLong(columnIndex29));
                        int i8 = (int) statement2.getLong(columnIndex30);
                        if (statement2.isNull(columnIndex31)) {
                            localDate = dateParser2.parse(null);
                        } else {
                            localDate = dateParser2.parse(statement2.getString(columnIndex31));
                        }
                        if (statement2.isNull(columnIndex32)) {
                            localDate2 = dateParser2.parse(null);
                        } else {
                            localDate2 = dateParser2.parse(statement2.getString(columnIndex32));
                        }
                        Deadline deadline2 = new Deadline(i6, string4, valueOf7, i7, valueOf8, i8, localDate, localDate2, statement2.isNull(columnIndex33) ? null : statement2.getString(columnIndex33), statement2.isNull(columnIndex34) ? null : Integer.valueOf((int) statement2.getLong(columnIndex34)), statement2.isNull(columnIndex35) ? null : Integer.valueOf((int) statement2.getLong(columnIndex35)), statement2.isNull(columnIndex36) ? null : Double.valueOf(statement2.getDouble(columnIndex36)), statement2.isNull(columnIndex37) ? null : statement2.getString(columnIndex37), statement2.isNull(columnIndex38) ? null : statement2.getString(columnIndex38), statement2.isNull(columnIndex39) ? null : statement2.getString(columnIndex39), statement2.isNull(columnIndex40) ? null : statement2.getString(columnIndex40), statement2.isNull(columnIndex41) ? null : statement2.getString(columnIndex41), statement2.isNull(columnIndex42) ? null : statement2.getString(columnIndex42), statement2.isNull(columnIndex43) ? null : statement2.getString(columnIndex43), statement2.isNull(columnIndex44) ? null : statement2.getString(columnIndex44), statement2.isNull(columnIndex45) ? null : statement2.getString(columnIndex45), statement2.isNull(columnIndex46) ? null : statement2.getString(columnIndex46), statement2.isNull(columnIndex47) ? null : Integer.valueOf((int) statement2.getLong(columnIndex47)), statement2.isNull(columnIndex48) ? null : statement2.getString(columnIndex48));
                        Program program2 = statement2.isNull(columnIndex27) ? null : (Program) longKeyMap5.get(statement2.getLong(columnIndex27));
                        University university2 = (University) longKeyMap6.get(statement2.getLong(columnIndex28));
                        // A missing university or country raises IllegalStateException, which the
                        // catch below rethrows after closing statement2.
                        if (university2 == null) {
                            throw new IllegalStateException("Relationship item 'university' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'universityId' and entityColumn named 'id'.");
                        }
                        City city2 = statement2.isNull(columnIndex29) ? null : (City) longKeyMap7.get(statement2.getLong(columnIndex29));
                        Country country2 = (Country) longKeyMap8.get(statement2.getLong(columnIndex30));
                        if (country2 == null) {
                            throw new IllegalStateException("Relationship item 'country' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'countryId' and entityColumn named 'id'.");
                        }
                        // Rows sharing an appwriteId share one requests list; a row without one
                        // gets its own empty list.
                        List requests2 = statement2.isNull(columnIndex26) ? new ArrayList() : (List) MapLookup.getValue(statement2.getString(columnIndex26), databaseWrapper2);
                        arrayList2.add(new DeadlineWithDetails(deadline2, program2, university2, city2, country2, requests2));
                    }
                    statement2.close();
                    // When the query yields no rows, the building loop adds nothing and an empty
                    // list is returned.
                    return arrayList2;
                } catch (Throwable th2) {
                    statement2.close();
                    throw th2;
                }
        }
    }
}
