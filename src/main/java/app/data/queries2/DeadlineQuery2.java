/*
 * Reads rows of the Deadline table through a prepared statement on the connection passed to
 * invoke, and turns each row into a Deadline, either alone or together with its program,
 * university, city and country and a list looked up by the row's string key. The kind field picks
 * the query and the shape of the result: 0 takes the first row matching universityId, 1 the row
 * matching id, 2 a bare Deadline by id, and any other value a list of all rows for a universityId.
 * The bundled kinds walk the result twice: a first pass gathers related keys into maps, the
 * RelationLoader is called to load those maps, and after a reset a second pass builds objects from
 * the same rows. Each statement is closed in a finally block, and any throwable leaves invoke
 * unwrapped through sneakyThrow.
 */
package app.data.queries2;

import ad.Function1;
import b6.DbConnection;
import b6.DbStatement;
import com.selnenix.app.data.model.City;
import com.selnenix.app.data.model.Country;
import com.selnenix.app.data.model.Deadline;
import com.selnenix.app.data.model.DeadlineWithDetails;
import com.selnenix.app.data.model.Program;
import com.selnenix.app.data.model.University;
import nc.MapExtensions;
import r.DatabaseWrapper;
import r.LongKeyMap;
import w5.CursorUtil;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

// Runs one of the Deadline table queries on a connection; "kind" selects which one.
public final class DeadlineQuery2 implements Function1 {
    /**
     * Selects the branch of invoke. Only 0, 1 and 2 have their own cases; every other value,
     * negative ones included, falls through to the default list query.
     */
    public final int kind;
    /**
     * The one query parameter. Kind 0 and the default compare it with the universityId column, and
     * kinds 1 and 2 compare it with id. It is widened to long before binding, so every int value
     * reaches the query unchanged.
     */
    public final int deadlineId;
    /**
     * Supplies the dateParser for the two date columns in every kind and, in every kind except 2,
     * the load calls that fill the related-entity maps. Each branch dereferences it, so a null
     * here makes invoke fail with a NullPointerException, rethrown through sneakyThrow.
     */
    public final RelationLoader relationLoader;
    /**
     * Takes the id first and the kind last, which is not the order of the field declarations, so
     * callers must pass the kind selector as the third argument.
     */
    public DeadlineQuery2(int deadlineId, RelationLoader relationLoader, int kind) { this.kind=kind; this.deadlineId = deadlineId; this.relationLoader = relationLoader; }

    /**
     * Expects repo to be a DbConnection. Anything else fails the cast inside the try, and the
     * ClassCastException is rethrown as it is. Kinds 0 and 1 return a DeadlineWithDetails or null,
     * kind 2 returns a Deadline or null, and the rest return an ArrayList of DeadlineWithDetails,
     * which is empty when nothing matches.
     */
    @Override
    public final Object invoke(Object repo) {
        // Each branch returns from inside its own try-finally, so its statement is closed before
        // the value leaves. Any failure, including the IllegalStateException raised for a missing
        // university or country, goes to the catch at the end.
        try {
            // Each case copies the fields it needs into locals and prepares a new statement, so no
            // statement or map is shared between calls or between kinds.
            switch (kind) {
                // Kind 0 returns the first Deadline row whose universityId equals deadlineId, with
                // its related entities, or null when no row matches.
                case 0: {
                    // The field named deadlineId is used here as a university id. The query text
                    // decides which column it is compared with, not the name.
                    int deadlineId = this.deadlineId;
                    RelationLoader relationLoader = this.relationLoader;
                    // The connection is used twice: here to prepare the Deadline query, and again
                    // further down, where it is handed to every load call.
                    DbConnection connection = (DbConnection)(repo);
                    // LIMIT 1 caps the result at one row, so the key-collecting loop below runs at
                    // most once and each map ends up with at most one key.
                    String query2 = "SELECT * FROM Deadline WHERE universityId = ? LIMIT 1";
                    // Prepare runs before the try. If it throws, there is no statement yet, the
                    // finally block is never entered, and the outer catch rethrows the error.
                    DbStatement statement = connection.prepare(query2);
                    // The int field is widened because bindLong takes a long. For example, a
                    // negative value such as -5 binds as -5L.
                    long universityId = (long)deadlineId;
                    DeadlineWithDetails details;
                    try {
                        // Parameter positions start at 1, matching the single placeholder in the
                        // query text.
                        statement.bindLong(1, universityId);
                        // Each column index is looked up by name once, before any row is read, and
                        // then reused in both passes. Indexes 1 through 24 follow the argument
                        // order of the Deadline constructor call further down.
                        int _cursorDeadline = CursorUtil.getColumnIndex(statement, ("id"));
                        int _cursorDeadline2 = CursorUtil.getColumnIndex(statement, ("appwriteId"));
                        int _cursorDeadline3 = CursorUtil.getColumnIndex(statement, ("programId"));
                        int _cursorDeadline4 = CursorUtil.getColumnIndex(statement, ("universityId"));
                        int _cursorDeadline5 = CursorUtil.getColumnIndex(statement, ("cityId"));
                        int _cursorDeadline6 = CursorUtil.getColumnIndex(statement, ("countryId"));
                        int _cursorDeadline7 = CursorUtil.getColumnIndex(statement, ("oDate"));
                        int _cursorDeadline8 = CursorUtil.getColumnIndex(statement, ("cDate"));
                        int _cursorDeadline9 = CursorUtil.getColumnIndex(statement, ("degree"));
                        int _cursorDeadline10 = CursorUtil.getColumnIndex(statement, ("fee"));
                        int _cursorDeadline11 = CursorUtil.getColumnIndex(statement, ("fund"));
                        int _cursorDeadline12 = CursorUtil.getColumnIndex(statement, ("gpa"));
                        int _cursorDeadline13 = CursorUtil.getColumnIndex(statement, ("gpaScale"));
                        int _cursorDeadline14 = CursorUtil.getColumnIndex(statement, ("lang"));
                        int _cursorDeadline15 = CursorUtil.getColumnIndex(statement, ("earning"));
                        int _cursorDeadline16 = CursorUtil.getColumnIndex(statement, ("jobFuture"));
                        int _cursorDeadline17 = CursorUtil.getColumnIndex(statement, ("contact"));
                        int _cursorDeadline18 = CursorUtil.getColumnIndex(statement, ("docReq"));
                        int _cursorDeadline19 = CursorUtil.getColumnIndex(statement, ("applyLink"));
                        int _cursorDeadline20 = CursorUtil.getColumnIndex(statement, ("howToApply"));
                        int _cursorDeadline21 = CursorUtil.getColumnIndex(statement, ("colorFrom"));
                        int _cursorDeadline22 = CursorUtil.getColumnIndex(statement, ("colorTo"));
                        int _cursorDeadline23 = CursorUtil.getColumnIndex(statement, ("tuitionFee"));
                        int _cursorDeadline24 = CursorUtil.getColumnIndex(statement, ("fundingCoverage"));
                        // One map per related table, keyed by long id. They start empty and gain
                        // keys only in the first pass. The second pass only reads them, so
                        // whatever the load calls leave under a key is what the result receives.
                        LongKeyMap programMap = new LongKeyMap(null);
                        LongKeyMap universityMap = new LongKeyMap(null);
                        LongKeyMap cityMap = new LongKeyMap(null);
                        LongKeyMap countryMap = new LongKeyMap(null);
                        // A string-keyed map from the value of the string key column
                        // (_cursorDeadline2) to a list. It receives an empty ArrayList per
                        // distinct key in the first pass and is later passed to loadDetailLists.
                        DatabaseWrapper detailMap = new DatabaseWrapper(0);
                        // First pass: collect the keys of all related rows.
                        while (statement.step()) {
                            // programId may be NULL, so it is read into a boxed Long and recorded
                            // only when present. A row with a NULL programId adds nothing to
                            // programMap.
                            Long programKey;
                            if (statement.isNull(_cursorDeadline3)) {
                                programKey = null;
                            } else {
                                programKey = Long.valueOf(statement.getLong(_cursorDeadline3));
                            }
                            if (programKey != null) {
                                // Storing null records just the key. Repeated ids collapse into
                                // one entry, so each program id appears once however many rows
                                // share it.
                                programMap.put((long)programKey, null);
                            }
                            // universityId and countryId are read with no isNull check and always
                            // add a key, unlike the optional program and city ids. These two keys
                            // must resolve in the second pass, or the call throws.
                            long _tmpKey_2 = statement.getLong(_cursorDeadline4);
                            universityMap.put((long)_tmpKey_2, null);
                            Long cityKey;
                            if (statement.isNull(_cursorDeadline5)) {
                                cityKey = null;
                            } else {
                                cityKey = Long.valueOf(statement.getLong(_cursorDeadline5));
                            }
                            if (cityKey != null) {
                                cityMap.put((long)cityKey, null);
                            }
                            // countryId is recorded unconditionally, just like universityId above.
                            long _tmpKey_3 = statement.getLong(_cursorDeadline6);
                            countryMap.put((long)_tmpKey_3, null);
                            // The string key decides whether the row gets a list entry. It is read
                            // again in the second pass to find that entry.
                            String _tmpKey_4;
                            if (statement.isNull(_cursorDeadline2)) {
                                _tmpKey_4 = null;
                            } else {
                                _tmpKey_4 = statement.getString(_cursorDeadline2);
                            }
                            // A row without the string key adds no list entry. The second pass
                            // gives such a row a fresh empty list instead.
                            if (_tmpKey_4 == null) {
                                continue;
                            }
                            // For a repeated string key, the containsKey check leaves the list
                            // that is already stored in place rather than replacing it with a new
                            // empty one.
                            if (detailMap.containsKey((String)_tmpKey_4)) {
                                continue;
                            }
                            detailMap.put((String)_tmpKey_4, new ArrayList());
                        }
                        // The loop has consumed every row. reset rewinds the statement so that the
                        // single step() below starts again at the first row the query yields.
                        statement.reset();
                        // All five load calls run between the two passes and are handed the same
                        // connection the statement was prepared on. They must finish before any
                        // map is read below.
                        relationLoader.loadPrograms(connection, programMap);
                        // dateParser is taken from the loader here because the second pass needs
                        // it for both date columns.
                        DateParser dateParser = relationLoader.dateParser;
                        relationLoader.loadUniversities(connection, universityMap);
                        relationLoader.loadCities(connection, cityMap);
                        relationLoader.loadCountries(connection, countryMap);
                        // The list map is loaded last, after the four id maps, with the keys
                        // gathered in the first pass.
                        relationLoader.loadDetailLists(connection, detailMap);
                        // Only the first row is turned into an object, and with LIMIT 1 there is
                        // at most one anyway. When no row matches, the load calls still ran with
                        // empty maps, and null is returned.
                        if (statement.step()) {
                            Country country;
                            City city;
                            University university;
                            Program program;
                            Long relationKey;
                            int _tmpId;
                            // id, universityId and countryId are read straight into int, so a
                            // stored value outside the int range is truncated. For example,
                            // 4294967297 becomes 1.
                            _tmpId = (int)statement.getLong(_cursorDeadline);
                            String _tmpAppwriteId;
                            if (statement.isNull(_cursorDeadline2)) {
                                _tmpAppwriteId = null;
                            } else {
                                _tmpAppwriteId = statement.getString(_cursorDeadline2);
                            }
                            // The nullable integer columns keep NULL as null, rather than whatever
                            // number getLong would produce for a NULL column.
                            Integer _tmpProgramId;
                            if (statement.isNull(_cursorDeadline3)) {
                                _tmpProgramId = null;
                            } else {
                                _tmpProgramId = Integer.valueOf((int)statement.getLong(_cursorDeadline3));
                            }
                            // universityId is required by the Deadline constructor as a plain int,
                            // with no null branch.
                            int _tmpUniversityId;
                            _tmpUniversityId = (int)statement.getLong(_cursorDeadline4);
                            Integer _tmpCityId;
                            if (statement.isNull(_cursorDeadline5)) {
                                _tmpCityId = null;
                            } else {
                                _tmpCityId = Integer.valueOf((int)statement.getLong(_cursorDeadline5));
                            }
                            int _tmpCountryId;
                            _tmpCountryId = (int)statement.getLong(_cursorDeadline6);
                            String _tmp;
                            // A NULL oDate reaches the parser as a null String. The LocalDate it
                            // gets back comes from DateParser, not from this code.
                            if (statement.isNull(_cursorDeadline7)) {
                                _tmp = null;
                            } else {
                                _tmp = statement.getString(_cursorDeadline7);
                            }
                            LocalDate _tmpODate;
                            // oDate and cDate are stored as text and converted one value at a time
                            // by the same parser instance.
                            _tmpODate = dateParser.parse(((String) _tmp));
                            String _tmp_1;
                            if (statement.isNull(_cursorDeadline8)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = statement.getString(_cursorDeadline8);
                            }
                            LocalDate _tmpCDate;
                            _tmpCDate = dateParser.parse(((String) _tmp_1));
                            String _tmpDegree;
                            if (statement.isNull(_cursorDeadline9)) {
                                _tmpDegree = null;
                            } else {
                                _tmpDegree = statement.getString(_cursorDeadline9);
                            }
                            // fee, fund and tuitionFee are narrowed from long to int in the same
                            // way as the ids.
                            Integer _tmpFee;
                            if (statement.isNull(_cursorDeadline10)) {
                                _tmpFee = null;
                            } else {
                                _tmpFee = Integer.valueOf((int)statement.getLong(_cursorDeadline10));
                            }
                            Integer _tmpFund;
                            if (statement.isNull(_cursorDeadline11)) {
                                _tmpFund = null;
                            } else {
                                _tmpFund = Integer.valueOf((int)statement.getLong(_cursorDeadline11));
                            }
                            // gpa is the only column read as a double. The isNull check keeps a
                            // missing value null instead of a number.
                            Double _tmpGpa;
                            if (statement.isNull(_cursorDeadline12)) {
                                _tmpGpa = null;
                            } else {
                                _tmpGpa = Double.valueOf(statement.getDouble(_cursorDeadline12));
                            }
                            String _tmpGpaScale;
                            if (statement.isNull(_cursorDeadline13)) {
                                _tmpGpaScale = null;
                            } else {
                                _tmpGpaScale = statement.getString(_cursorDeadline13);
                            }
                            String _tmpLang;
                            if (statement.isNull(_cursorDeadline14)) {
                                _tmpLang = null;
                            } else {
                                _tmpLang = statement.getString(_cursorDeadline14);
                            }
                            String _tmpEarning;
                            if (statement.isNull(_cursorDeadline15)) {
                                _tmpEarning = null;
                            } else {
                                _tmpEarning = statement.getString(_cursorDeadline15);
                            }
                            String _tmpJobFuture;
                            if (statement.isNull(_cursorDeadline16)) {
                                _tmpJobFuture = null;
                            } else {
                                _tmpJobFuture = statement.getString(_cursorDeadline16);
                            }
                            String _tmpContact;
                            if (statement.isNull(_cursorDeadline17)) {
                                _tmpContact = null;
                            } else {
                                _tmpContact = statement.getString(_cursorDeadline17);
                            }
                            String _tmpDocReq;
                            if (statement.isNull(_cursorDeadline18)) {
                                _tmpDocReq = null;
                            } else {
                                _tmpDocReq = statement.getString(_cursorDeadline18);
                            }
                            String _tmpApplyLink;
                            if (statement.isNull(_cursorDeadline19)) {
                                _tmpApplyLink = null;
                            } else {
                                _tmpApplyLink = statement.getString(_cursorDeadline19);
                            }
                            String _tmpHowToApply;
                            if (statement.isNull(_cursorDeadline20)) {
                                _tmpHowToApply = null;
                            } else {
                                _tmpHowToApply = statement.getString(_cursorDeadline20);
                            }
                            String _tmpColorFrom;
                            if (statement.isNull(_cursorDeadline21)) {
                                _tmpColorFrom = null;
                            } else {
                                _tmpColorFrom = statement.getString(_cursorDeadline21);
                            }
                            String _tmpColorTo;
                            if (statement.isNull(_cursorDeadline22)) {
                                _tmpColorTo = null;
                            } else {
                                _tmpColorTo = statement.getString(_cursorDeadline22);
                            }
                            Integer _tmpTuitionFee;
                            if (statement.isNull(_cursorDeadline23)) {
                                _tmpTuitionFee = null;
                            } else {
                                _tmpTuitionFee = Integer.valueOf((int)statement.getLong(_cursorDeadline23));
                            }
                            String _tmpFundingCoverage;
                            if (statement.isNull(_cursorDeadline24)) {
                                _tmpFundingCoverage = null;
                            } else {
                                _tmpFundingCoverage = statement.getString(_cursorDeadline24);
                            }
                            // The arguments follow column indexes 1 through 24 in order. Adding a
                            // column means an index lookup above, a read in this block and a
                            // matching constructor slot, kept in the same order in all four
                            // branches.
                            Deadline _tmp_2 = new Deadline(_tmpId, _tmpAppwriteId, _tmpProgramId, _tmpUniversityId, _tmpCityId, _tmpCountryId, _tmpODate, _tmpCDate, _tmpDegree, _tmpFee, _tmpFund, _tmpGpa, _tmpGpaScale, _tmpLang, _tmpEarning, _tmpJobFuture, _tmpContact, _tmpDocReq, _tmpApplyLink, _tmpHowToApply, _tmpColorFrom, _tmpColorTo, _tmpTuitionFee, _tmpFundingCoverage);
                            // programId is read again, this time as a Long map key, instead of
                            // reusing the Integer above. A NULL id gives a null program without
                            // touching the map.
                            if (statement.isNull(_cursorDeadline3)) {
                                relationKey = null;
                            } else {
                                relationKey = Long.valueOf(statement.getLong(_cursorDeadline3));
                            }
                            // Program is optional. Both a NULL programId and an id with no entity
                            // left in the map give a null program, and neither throws.
                            if (relationKey != null) {
                                long deadline = (long)relationKey;
                                program = (Program)programMap.get(deadline);
                            } else {
                                program = null;
                            }
                            // universityId is read again as a long so it matches the keys stored
                            // in the first pass.
                            long _result_universityIdCol = statement.getLong(_cursorDeadline4);
                            university = (University)universityMap.get((long)_result_universityIdCol);
                            // University is mandatory. If the map holds nothing under this row's
                            // universityId, the whole call fails with this IllegalStateException
                            // instead of returning a partial object.
                            if (university == null) {
                                throw new IllegalStateException("Relationship item 'university' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'universityId' and entityColumn named 'id'.");
                            }
                            // City follows the same optional pattern as program: a NULL cityId or
                            // a missing entity gives null.
                            if (statement.isNull(_cursorDeadline5)) {
                                relationKey = null;
                            } else {
                                relationKey = Long.valueOf(statement.getLong(_cursorDeadline5));
                            }
                            if (relationKey != null) {
                                long _tmpDeadline = (long)relationKey;
                                city = (City)cityMap.get(_tmpDeadline);
                            } else {
                                city = null;
                            }
                            // countryId is looked up exactly like universityId.
                            long _result_countryIdCol = statement.getLong(_cursorDeadline6);
                            country = (Country)countryMap.get((long)_result_countryIdCol);
                            if (country == null) {
                                throw new IllegalStateException("Relationship item 'country' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'countryId' and entityColumn named 'id'.");
                            }
                            // The string key is read a third time, to choose between the loaded
                            // list and a new empty one.
                            String _tmpKey;
                            if (statement.isNull(_cursorDeadline2)) {
                                _tmpKey = null;
                            } else {
                                _tmpKey = statement.getString(_cursorDeadline2);
                            }
                            List detailList;
                            // With a string key, the list is fetched from the map that was filled
                            // in the first pass and then passed to loadDetailLists. Without a key,
                            // the row gets a new empty list, so the list argument is never null
                            // from this branch.
                            if (_tmpKey != null) {
                                detailList = (List)MapExtensions.valueFor(_tmpKey, detailMap);
                            } else {
                                detailList = new ArrayList();
                            }
                            // The parts are combined in this fixed order: deadline, program,
                            // university, city, country, list. The other list-building kinds use
                            // the same order.
                            details = new DeadlineWithDetails(_tmp_2, program, university, city, country, detailList);
                        } else {
                            details = null;
                        }
                        // The value is null when the step above found no row.
                        return (DeadlineWithDetails)details;
                    } finally {
                        // Closing in finally releases the statement on every path, including the
                        // IllegalStateExceptions above, before the catch rethrows.
                        statement.close();
                    }
                }
                // Kind 1 uses the same two-pass build as kind 0, but matches on the id column and
                // has no LIMIT.
                case 1: {
                    int deadlineId = this.deadlineId;
                    RelationLoader relationLoader = this.relationLoader;
                    // As in kind 0, repo must be a DbConnection. The cast fails otherwise, inside
                    // the try.
                    DbConnection connection = (DbConnection)(repo);
                    // Without LIMIT, every row matching id goes through the first pass and adds
                    // its keys, but only the first row is built below. When id is unique, that is
                    // a single row.
                    String query2 = "SELECT * FROM Deadline WHERE id = ?";
                    DbStatement statement = connection.prepare(query2);
                    // The bound value is the deadlineId field itself, here compared with the id
                    // column.
                    long id = (long)deadlineId;
                    DeadlineWithDetails details;
                    try {
                        // Binding happens inside the try, so a failure while binding still closes
                        // the statement.
                        statement.bindLong(1, id);
                        // These lookups are the same column names as in kind 0, in the same order,
                        // feeding the same constructor layout.
                        int _cursorDeadline = CursorUtil.getColumnIndex(statement, ("id"));
                        int _cursorDeadline2 = CursorUtil.getColumnIndex(statement, ("appwriteId"));
                        int _cursorDeadline3 = CursorUtil.getColumnIndex(statement, ("programId"));
                        int _cursorDeadline4 = CursorUtil.getColumnIndex(statement, ("universityId"));
                        int _cursorDeadline5 = CursorUtil.getColumnIndex(statement, ("cityId"));
                        int _cursorDeadline6 = CursorUtil.getColumnIndex(statement, ("countryId"));
                        int _cursorDeadline7 = CursorUtil.getColumnIndex(statement, ("oDate"));
                        int _cursorDeadline8 = CursorUtil.getColumnIndex(statement, ("cDate"));
                        int _cursorDeadline9 = CursorUtil.getColumnIndex(statement, ("degree"));
                        int _cursorDeadline10 = CursorUtil.getColumnIndex(statement, ("fee"));
                        int _cursorDeadline11 = CursorUtil.getColumnIndex(statement, ("fund"));
                        int _cursorDeadline12 = CursorUtil.getColumnIndex(statement, ("gpa"));
                        int _cursorDeadline13 = CursorUtil.getColumnIndex(statement, ("gpaScale"));
                        int _cursorDeadline14 = CursorUtil.getColumnIndex(statement, ("lang"));
                        int _cursorDeadline15 = CursorUtil.getColumnIndex(statement, ("earning"));
                        int _cursorDeadline16 = CursorUtil.getColumnIndex(statement, ("jobFuture"));
                        int _cursorDeadline17 = CursorUtil.getColumnIndex(statement, ("contact"));
                        int _cursorDeadline18 = CursorUtil.getColumnIndex(statement, ("docReq"));
                        int _cursorDeadline19 = CursorUtil.getColumnIndex(statement, ("applyLink"));
                        int _cursorDeadline20 = CursorUtil.getColumnIndex(statement, ("howToApply"));
                        int _cursorDeadline21 = CursorUtil.getColumnIndex(statement, ("colorFrom"));
                        int _cursorDeadline22 = CursorUtil.getColumnIndex(statement, ("colorTo"));
                        int _cursorDeadline23 = CursorUtil.getColumnIndex(statement, ("tuitionFee"));
                        int _cursorDeadline24 = CursorUtil.getColumnIndex(statement, ("fundingCoverage"));
                        // New maps are made on each call. Nothing is cached between invocations,
                        // so each call loads its related entities again.
                        LongKeyMap programMap = new LongKeyMap(null);
                        LongKeyMap universityMap = new LongKeyMap(null);
                        LongKeyMap cityMap = new LongKeyMap(null);
                        LongKeyMap countryMap = new LongKeyMap(null);
                        // The same string-keyed list map as in kind 0. Its keys get empty lists in
                        // the loop below.
                        DatabaseWrapper detailMap = new DatabaseWrapper(0);
                        // First pass: collect the keys of all related rows.
                        while (statement.step()) {
                            Long programKey;
                            if (statement.isNull(_cursorDeadline3)) {
                                programKey = null;
                            } else {
                                programKey = Long.valueOf(statement.getLong(_cursorDeadline3));
                            }
                            if (programKey != null) {
                                programMap.put((long)programKey, null);
                            }
                            // Each row adds its universityId and countryId unconditionally. Every
                            // key added here must resolve in the second pass.
                            long _tmpKey_2 = statement.getLong(_cursorDeadline4);
                            universityMap.put((long)_tmpKey_2, null);
                            Long cityKey;
                            if (statement.isNull(_cursorDeadline5)) {
                                cityKey = null;
                            } else {
                                cityKey = Long.valueOf(statement.getLong(_cursorDeadline5));
                            }
                            if (cityKey != null) {
                                cityMap.put((long)cityKey, null);
                            }
                            // Several rows with the same countryId leave a single key in
                            // countryMap.
                            long _tmpKey_3 = statement.getLong(_cursorDeadline6);
                            countryMap.put((long)_tmpKey_3, null);
                            String _tmpKey_4;
                            if (statement.isNull(_cursorDeadline2)) {
                                _tmpKey_4 = null;
                            } else {
                                _tmpKey_4 = statement.getString(_cursorDeadline2);
                            }
                            // A NULL string key skips the list map. The id maps have already been
                            // updated for this row, since the continue comes after them.
                            if (_tmpKey_4 == null) {
                                continue;
                            }
                            // A repeated string key keeps its first list. For example, keys a, a,
                            // b leave two entries.
                            if (detailMap.containsKey((String)_tmpKey_4)) {
                                continue;
                            }
                            detailMap.put((String)_tmpKey_4, new ArrayList());
                        }
                        // The first loop has exhausted the rows. reset lets the step below begin
                        // again at the first row.
                        statement.reset();
                        // Loading happens after collection and before building, so the maps passed
                        // to the loaders hold every key that the rows reference.
                        relationLoader.loadPrograms(connection, programMap);
                        DateParser dateParser = relationLoader.dateParser;
                        relationLoader.loadUniversities(connection, universityMap);
                        relationLoader.loadCities(connection, cityMap);
                        relationLoader.loadCountries(connection, countryMap);
                        // The list map is handed over with one empty list per distinct string key.
                        relationLoader.loadDetailLists(connection, detailMap);
                        // If the first pass found no row, this step also finds none, and null is
                        // returned.
                        if (statement.step()) {
                            Country country;
                            City city;
                            University university;
                            Program program;
                            Long relationKey;
                            int _tmpId;
                            // The same int narrowing as in kind 0 applies. For example, -1 stored
                            // as a long stays -1 after the cast.
                            _tmpId = (int)statement.getLong(_cursorDeadline);
                            String _tmpAppwriteId;
                            if (statement.isNull(_cursorDeadline2)) {
                                _tmpAppwriteId = null;
                            } else {
                                _tmpAppwriteId = statement.getString(_cursorDeadline2);
                            }
                            Integer _tmpProgramId;
                            // The Integer form of programId goes into the Deadline. The Long form
                            // read later is only used as a map key.
                            if (statement.isNull(_cursorDeadline3)) {
                                _tmpProgramId = null;
                            } else {
                                _tmpProgramId = Integer.valueOf((int)statement.getLong(_cursorDeadline3));
                            }
                            int _tmpUniversityId;
                            _tmpUniversityId = (int)statement.getLong(_cursorDeadline4);
                            Integer _tmpCityId;
                            if (statement.isNull(_cursorDeadline5)) {
                                _tmpCityId = null;
                            } else {
                                _tmpCityId = Integer.valueOf((int)statement.getLong(_cursorDeadline5));
                            }
                            int _tmpCountryId;
                            _tmpCountryId = (int)statement.getLong(_cursorDeadline6);
                            String _tmp;
                            if (statement.isNull(_cursorDeadline7)) {
                                _tmp = null;
                            } else {
                                _tmp = statement.getString(_cursorDeadline7);
                            }
                            LocalDate _tmpODate;
                            // Both date columns go through the parser that was fetched from
                            // relationLoader after the load calls.
                            _tmpODate = dateParser.parse(((String) _tmp));
                            String _tmp_1;
                            if (statement.isNull(_cursorDeadline8)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = statement.getString(_cursorDeadline8);
                            }
                            LocalDate _tmpCDate;
                            // cDate is converted in the same way as oDate, with a NULL column
                            // passed as a null String.
                            _tmpCDate = dateParser.parse(((String) _tmp_1));
                            String _tmpDegree;
                            if (statement.isNull(_cursorDeadline9)) {
                                _tmpDegree = null;
                            } else {
                                _tmpDegree = statement.getString(_cursorDeadline9);
                            }
                            // A NULL fee stays null. A stored 250 becomes Integer 250.
                            Integer _tmpFee;
                            if (statement.isNull(_cursorDeadline10)) {
                                _tmpFee = null;
                            } else {
                                _tmpFee = Integer.valueOf((int)statement.getLong(_cursorDeadline10));
                            }
                            Integer _tmpFund;
                            if (statement.isNull(_cursorDeadline11)) {
                                _tmpFund = null;
                            } else {
                                _tmpFund = Integer.valueOf((int)statement.getLong(_cursorDeadline11));
                            }
                            // A NULL gpa stays null rather than becoming a number.
                            Double _tmpGpa;
                            if (statement.isNull(_cursorDeadline12)) {
                                _tmpGpa = null;
                            } else {
                                _tmpGpa = Double.valueOf(statement.getDouble(_cursorDeadline12));
                            }
                            String _tmpGpaScale;
                            if (statement.isNull(_cursorDeadline13)) {
                                _tmpGpaScale = null;
                            } else {
                                _tmpGpaScale = statement.getString(_cursorDeadline13);
                            }
                            String _tmpLang;
                            if (statement.isNull(_cursorDeadline14)) {
                                _tmpLang = null;
                            } else {
                                _tmpLang = statement.getString(_cursorDeadline14);
                            }
                            String _tmpEarning;
                            if (statement.isNull(_cursorDeadline15)) {
                                _tmpEarning = null;
                            } else {
                                _tmpEarning = statement.getString(_cursorDeadline15);
                            }
                            String _tmpJobFuture;
                            if (statement.isNull(_cursorDeadline16)) {
                                _tmpJobFuture = null;
                            } else {
                                _tmpJobFuture = statement.getString(_cursorDeadline16);
                            }
                            String _tmpContact;
                            if (statement.isNull(_cursorDeadline17)) {
                                _tmpContact = null;
                            } else {
                                _tmpContact = statement.getString(_cursorDeadline17);
                            }
                            String _tmpDocReq;
                            if (statement.isNull(_cursorDeadline18)) {
                                _tmpDocReq = null;
                            } else {
                                _tmpDocReq = statement.getString(_cursorDeadline18);
                            }
                            String _tmpApplyLink;
                            if (statement.isNull(_cursorDeadline19)) {
                                _tmpApplyLink = null;
                            } else {
                                _tmpApplyLink = statement.getString(_cursorDeadline19);
                            }
                            String _tmpHowToApply;
                            if (statement.isNull(_cursorDeadline20)) {
                                _tmpHowToApply = null;
                            } else {
                                _tmpHowToApply = statement.getString(_cursorDeadline20);
                            }
                            String _tmpColorFrom;
                            if (statement.isNull(_cursorDeadline21)) {
                                _tmpColorFrom = null;
                            } else {
                                _tmpColorFrom = statement.getString(_cursorDeadline21);
                            }
                            String _tmpColorTo;
                            if (statement.isNull(_cursorDeadline22)) {
                                _tmpColorTo = null;
                            } else {
                                _tmpColorTo = statement.getString(_cursorDeadline22);
                            }
                            Integer _tmpTuitionFee;
                            if (statement.isNull(_cursorDeadline23)) {
                                _tmpTuitionFee = null;
                            } else {
                                _tmpTuitionFee = Integer.valueOf((int)statement.getLong(_cursorDeadline23));
                            }
                            String _tmpFundingCoverage;
                            if (statement.isNull(_cursorDeadline24)) {
                                _tmpFundingCoverage = null;
                            } else {
                                _tmpFundingCoverage = statement.getString(_cursorDeadline24);
                            }
                            // The same 24-argument layout as the other branches.
                            Deadline _tmp_2 = new Deadline(_tmpId, _tmpAppwriteId, _tmpProgramId, _tmpUniversityId, _tmpCityId, _tmpCountryId, _tmpODate, _tmpCDate, _tmpDegree, _tmpFee, _tmpFund, _tmpGpa, _tmpGpaScale, _tmpLang, _tmpEarning, _tmpJobFuture, _tmpContact, _tmpDocReq, _tmpApplyLink, _tmpHowToApply, _tmpColorFrom, _tmpColorTo, _tmpTuitionFee, _tmpFundingCoverage);
                            // The second read of programId as a Long decides the map lookup. It
                            // matches the key added in the first pass for this same row.
                            if (statement.isNull(_cursorDeadline3)) {
                                relationKey = null;
                            } else {
                                relationKey = Long.valueOf(statement.getLong(_cursorDeadline3));
                            }
                            if (relationKey != null) {
                                long deadline = (long)relationKey;
                                // A present id whose program is missing from the map gives null
                                // here, and no exception is thrown.
                                program = (Program)programMap.get(deadline);
                            } else {
                                program = null;
                            }
                            // The university lookup uses the long key, just as the first pass
                            // stored it.
                            long _result_universityIdCol = statement.getLong(_cursorDeadline4);
                            university = (University)universityMap.get((long)_result_universityIdCol);
                            // A missing university stops the call here. The finally block below
                            // still closes the statement.
                            if (university == null) {
                                throw new IllegalStateException("Relationship item 'university' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'universityId' and entityColumn named 'id'.");
                            }
                            // A NULL cityId gives a null city without touching cityMap.
                            if (statement.isNull(_cursorDeadline5)) {
                                relationKey = null;
                            } else {
                                relationKey = Long.valueOf(statement.getLong(_cursorDeadline5));
                            }
                            if (relationKey != null) {
                                long _tmpDeadline = (long)relationKey;
                                city = (City)cityMap.get(_tmpDeadline);
                            } else {
                                city = null;
                            }
                            // A missing country is checked exactly like a missing university.
                            long _result_countryIdCol = statement.getLong(_cursorDeadline6);
                            country = (Country)countryMap.get((long)_result_countryIdCol);
                            // This throw passes through the finally block and then to the outer
                            // catch, which rethrows it unchanged.
                            if (country == null) {
                                throw new IllegalStateException("Relationship item 'country' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'countryId' and entityColumn named 'id'.");
                            }
                            String _tmpKey;
                            if (statement.isNull(_cursorDeadline2)) {
                                _tmpKey = null;
                            } else {
                                _tmpKey = statement.getString(_cursorDeadline2);
                            }
                            // A row without a string key still gets a new empty list.
                            List detailList;
                            if (_tmpKey != null) {
                                detailList = (List)MapExtensions.valueFor(_tmpKey, detailMap);
                            } else {
                                detailList = new ArrayList();
                            }
                            // The object is built only from the first row returned by step.
                            details = new DeadlineWithDetails(_tmp_2, program, university, city, country, detailList);
                        } else {
                            details = null;
                        }
                        // Callers get null when no Deadline has this id.
                        return (DeadlineWithDetails)details;
                    } finally {
                        // The statement is released whether the call returns or throws.
                        statement.close();
                    }
                }
                // Kind 2 returns a single Deadline by id with no related entities. There is no
                // first pass, no reset and no load call, so relationLoader is used only for its
                // dateParser.
                case 2: {
                    int deadlineId = this.deadlineId;
                    // The parser is read before the statement is prepared. A null relationLoader
                    // therefore fails here, before any statement exists.
                    DateParser dateParser = this.relationLoader.dateParser;
                    DbConnection connection = (DbConnection)(repo);
                    // The query text is the same as kind 1, but the result is a bare Deadline.
                    String query2 = "SELECT * FROM Deadline WHERE id = ?";
                    DbStatement statement = connection.prepare(query2);
                    // The field value binds to the id placeholder.
                    long id = (long)deadlineId;
                    try {
                        // A single bind, then a single step below. The statement is never reset in
                        // this kind.
                        statement.bindLong(1, id);
                        // The column lookups are the same as in the other kinds, since this branch
                        // fills the same 24-argument constructor.
                        int _cursorDeadline = CursorUtil.getColumnIndex(statement, ("id"));
                        int _cursorDeadline2 = CursorUtil.getColumnIndex(statement, ("appwriteId"));
                        int _cursorDeadline3 = CursorUtil.getColumnIndex(statement, ("programId"));
                        int _cursorDeadline4 = CursorUtil.getColumnIndex(statement, ("universityId"));
                        int _cursorDeadline5 = CursorUtil.getColumnIndex(statement, ("cityId"));
                        int _cursorDeadline6 = CursorUtil.getColumnIndex(statement, ("countryId"));
                        int _cursorDeadline7 = CursorUtil.getColumnIndex(statement, ("oDate"));
                        int _cursorDeadline8 = CursorUtil.getColumnIndex(statement, ("cDate"));
                        int _cursorDeadline9 = CursorUtil.getColumnIndex(statement, ("degree"));
                        int _cursorDeadline10 = CursorUtil.getColumnIndex(statement, ("fee"));
                        int _cursorDeadline11 = CursorUtil.getColumnIndex(statement, ("fund"));
                        int _cursorDeadline12 = CursorUtil.getColumnIndex(statement, ("gpa"));
                        int _cursorDeadline13 = CursorUtil.getColumnIndex(statement, ("gpaScale"));
                        int _cursorDeadline14 = CursorUtil.getColumnIndex(statement, ("lang"));
                        int _cursorDeadline15 = CursorUtil.getColumnIndex(statement, ("earning"));
                        int _cursorDeadline16 = CursorUtil.getColumnIndex(statement, ("jobFuture"));
                        int _cursorDeadline17 = CursorUtil.getColumnIndex(statement, ("contact"));
                        int _cursorDeadline18 = CursorUtil.getColumnIndex(statement, ("docReq"));
                        int _cursorDeadline19 = CursorUtil.getColumnIndex(statement, ("applyLink"));
                        int _cursorDeadline20 = CursorUtil.getColumnIndex(statement, ("howToApply"));
                        int _cursorDeadline21 = CursorUtil.getColumnIndex(statement, ("colorFrom"));
                        int _cursorDeadline22 = CursorUtil.getColumnIndex(statement, ("colorTo"));
                        int _cursorDeadline23 = CursorUtil.getColumnIndex(statement, ("tuitionFee"));
                        int _cursorDeadline24 = CursorUtil.getColumnIndex(statement, ("fundingCoverage"));
                        // Stays null when no row matches. That null is what this branch returns.
                        Deadline deadline;
                        // Only the first row is read. Any further rows with the same id are never
                        // stepped to.
                        if (statement.step()) {
                            // id is narrowed to int just as in the other kinds.
                            int _tmpId;
                            _tmpId = (int)statement.getLong(_cursorDeadline);
                            String _tmpAppwriteId;
                            if (statement.isNull(_cursorDeadline2)) {
                                _tmpAppwriteId = null;
                            } else {
                                _tmpAppwriteId = statement.getString(_cursorDeadline2);
                            }
                            Integer _tmpProgramId;
                            if (statement.isNull(_cursorDeadline3)) {
                                // The null branches here cast null to the target type, and the
                                // non-null branches rely on autoboxing where the other kinds call
                                // valueOf. Both give the same boxed values.
                                _tmpProgramId = ((Integer)null);
                            } else {
                                // The long is narrowed to int, then autoboxed. For example, a
                                // programId of 7 becomes Integer 7, and values outside the int
                                // range wrap as in the other kinds.
                                _tmpProgramId = (int)statement.getLong(_cursorDeadline3);
                            }
                            int _tmpUniversityId;
                            _tmpUniversityId = (int)statement.getLong(_cursorDeadline4);
                            Integer _tmpCityId;
                            if (statement.isNull(_cursorDeadline5)) {
                                _tmpCityId = ((Integer)null);
                            } else {
                                _tmpCityId = (int)statement.getLong(_cursorDeadline5);
                            }
                            int _tmpCountryId;
                            _tmpCountryId = (int)statement.getLong(_cursorDeadline6);
                            String _tmp;
                            if (statement.isNull(_cursorDeadline7)) {
                                _tmp = ((String)null);
                            } else {
                                _tmp = statement.getString(_cursorDeadline7);
                            }
                            // The parser is called even when the column is NULL, with a null
                            // String.
                            LocalDate _tmpODate = dateParser.parse(((String) _tmp));
                            String _tmp_1;
                            if (statement.isNull(_cursorDeadline8)) {
                                _tmp_1 = ((String)null);
                            } else {
                                _tmp_1 = statement.getString(_cursorDeadline8);
                            }
                            LocalDate _tmpCDate = dateParser.parse(((String) _tmp_1));
                            String _tmpDegree;
                            if (statement.isNull(_cursorDeadline9)) {
                                _tmpDegree = ((String)null);
                            } else {
                                _tmpDegree = statement.getString(_cursorDeadline9);
                            }
                            Integer _tmpFee;
                            if (statement.isNull(_cursorDeadline10)) {
                                _tmpFee = ((Integer)null);
                            } else {
                                _tmpFee = (int)statement.getLong(_cursorDeadline10);
                            }
                            Integer _tmpFund;
                            if (statement.isNull(_cursorDeadline11)) {
                                _tmpFund = ((Integer)null);
                            } else {
                                _tmpFund = (int)statement.getLong(_cursorDeadline11);
                            }
                            // gpa is the only double column. A NULL stays null.
                            Double _tmpGpa;
                            if (statement.isNull(_cursorDeadline12)) {
                                _tmpGpa = ((Double)null);
                            } else {
                                // getDouble's primitive result is autoboxed to Double.
                                _tmpGpa = statement.getDouble(_cursorDeadline12);
                            }
                            String _tmpGpaScale;
                            if (statement.isNull(_cursorDeadline13)) {
                                _tmpGpaScale = ((String)null);
                            } else {
                                _tmpGpaScale = statement.getString(_cursorDeadline13);
                            }
                            String _tmpLang;
                            if (statement.isNull(_cursorDeadline14)) {
                                _tmpLang = ((String)null);
                            } else {
                                _tmpLang = statement.getString(_cursorDeadline14);
                            }
                            String _tmpEarning;
                            if (statement.isNull(_cursorDeadline15)) {
                                _tmpEarning = ((String)null);
                            } else {
                                _tmpEarning = statement.getString(_cursorDeadline15);
                            }
                            String _tmpJobFuture;
                            if (statement.isNull(_cursorDeadline16)) {
                                _tmpJobFuture = ((String)null);
                            } else {
                                _tmpJobFuture = statement.getString(_cursorDeadline16);
                            }
                            String _tmpContact;
                            if (statement.isNull(_cursorDeadline17)) {
                                _tmpContact = ((String)null);
                            } else {
                                _tmpContact = statement.getString(_cursorDeadline17);
                            }
                            String _tmpDocReq;
                            if (statement.isNull(_cursorDeadline18)) {
                                _tmpDocReq = ((String)null);
                            } else {
                                _tmpDocReq = statement.getString(_cursorDeadline18);
                            }
                            String _tmpApplyLink;
                            if (statement.isNull(_cursorDeadline19)) {
                                _tmpApplyLink = ((String)null);
                            } else {
                                _tmpApplyLink = statement.getString(_cursorDeadline19);
                            }
                            String _tmpHowToApply;
                            if (statement.isNull(_cursorDeadline20)) {
                                _tmpHowToApply = ((String)null);
                            } else {
                                _tmpHowToApply = statement.getString(_cursorDeadline20);
                            }
                            String _tmpColorFrom;
                            if (statement.isNull(_cursorDeadline21)) {
                                _tmpColorFrom = ((String)null);
                            } else {
                                _tmpColorFrom = statement.getString(_cursorDeadline21);
                            }
                            String _tmpColorTo;
                            if (statement.isNull(_cursorDeadline22)) {
                                _tmpColorTo = ((String)null);
                            } else {
                                _tmpColorTo = statement.getString(_cursorDeadline22);
                            }
                            // tuitionFee is narrowed and boxed like fee and fund.
                            Integer _tmpTuitionFee;
                            if (statement.isNull(_cursorDeadline23)) {
                                _tmpTuitionFee = ((Integer)null);
                            } else {
                                _tmpTuitionFee = (int)statement.getLong(_cursorDeadline23);
                            }
                            String _tmpFundingCoverage;
                            if (statement.isNull(_cursorDeadline24)) {
                                _tmpFundingCoverage = ((String)null);
                            } else {
                                _tmpFundingCoverage = statement.getString(_cursorDeadline24);
                            }
                            // The same 24-argument order as the constructor calls in the other
                            // kinds.
                            deadline = new Deadline(_tmpId, _tmpAppwriteId, _tmpProgramId, _tmpUniversityId, _tmpCityId, _tmpCountryId, _tmpODate, _tmpCDate, _tmpDegree, _tmpFee, _tmpFund, _tmpGpa, _tmpGpaScale, _tmpLang, _tmpEarning, _tmpJobFuture, _tmpContact, _tmpDocReq, _tmpApplyLink, _tmpHowToApply, _tmpColorFrom, _tmpColorTo, _tmpTuitionFee, _tmpFundingCoverage);
                        } else {
                            // With no row, the branch returns null rather than throwing.
                            deadline = ((Deadline)null);
                        }
                        // The declared result is a plain Deadline, unlike the other kinds.
                        return (Deadline)deadline;
                    } finally {
                        // The statement is closed on every path out of this branch.
                        statement.close();
                    }
                }
                // Any kind other than 0, 1 or 2 returns every Deadline row whose universityId
                // equals deadlineId, each with its related entities, in an ArrayList ordered as
                // the statement steps through them.
                default: {
                    int deadlineId = this.deadlineId;
                    // The loader is needed both for the five load calls and for its dateParser.
                    RelationLoader relationLoader = this.relationLoader;
                    DbConnection connection = (DbConnection)(repo);
                    // There is no LIMIT here, so the first pass gathers keys from all matching
                    // rows and the second pass builds one result per row.
                    String query2 = "SELECT * FROM Deadline WHERE universityId = ?";
                    DbStatement statement = connection.prepare(query2);
                    // The field value is bound as a university id, as in kind 0.
                    long universityId = (long)deadlineId;
                    try {
                        // The bind sits inside the try, so the statement is closed even if binding
                        // fails.
                        statement.bindLong(1, universityId);
                        // The indexes are found once and used for every row in both passes.
                        int _cursorDeadline = CursorUtil.getColumnIndex(statement, ("id"));
                        int _cursorDeadline2 = CursorUtil.getColumnIndex(statement, ("appwriteId"));
                        int _cursorDeadline3 = CursorUtil.getColumnIndex(statement, ("programId"));
                        int _cursorDeadline4 = CursorUtil.getColumnIndex(statement, ("universityId"));
                        int _cursorDeadline5 = CursorUtil.getColumnIndex(statement, ("cityId"));
                        int _cursorDeadline6 = CursorUtil.getColumnIndex(statement, ("countryId"));
                        int _cursorDeadline7 = CursorUtil.getColumnIndex(statement, ("oDate"));
                        int _cursorDeadline8 = CursorUtil.getColumnIndex(statement, ("cDate"));
                        int _cursorDeadline9 = CursorUtil.getColumnIndex(statement, ("degree"));
                        int _cursorDeadline10 = CursorUtil.getColumnIndex(statement, ("fee"));
                        int _cursorDeadline11 = CursorUtil.getColumnIndex(statement, ("fund"));
                        int _cursorDeadline12 = CursorUtil.getColumnIndex(statement, ("gpa"));
                        int _cursorDeadline13 = CursorUtil.getColumnIndex(statement, ("gpaScale"));
                        int _cursorDeadline14 = CursorUtil.getColumnIndex(statement, ("lang"));
                        int _cursorDeadline15 = CursorUtil.getColumnIndex(statement, ("earning"));
                        int _cursorDeadline16 = CursorUtil.getColumnIndex(statement, ("jobFuture"));
                        int _cursorDeadline17 = CursorUtil.getColumnIndex(statement, ("contact"));
                        int _cursorDeadline18 = CursorUtil.getColumnIndex(statement, ("docReq"));
                        int _cursorDeadline19 = CursorUtil.getColumnIndex(statement, ("applyLink"));
                        int _cursorDeadline20 = CursorUtil.getColumnIndex(statement, ("howToApply"));
                        int _cursorDeadline21 = CursorUtil.getColumnIndex(statement, ("colorFrom"));
                        int _cursorDeadline22 = CursorUtil.getColumnIndex(statement, ("colorTo"));
                        int _cursorDeadline23 = CursorUtil.getColumnIndex(statement, ("tuitionFee"));
                        int _cursorDeadline24 = CursorUtil.getColumnIndex(statement, ("fundingCoverage"));
                        // The maps start empty, and their keys are the union of the ids from all
                        // rows in the result.
                        LongKeyMap programMap = new LongKeyMap(null);
                        LongKeyMap universityMap = new LongKeyMap(null);
                        LongKeyMap cityMap = new LongKeyMap(null);
                        LongKeyMap countryMap = new LongKeyMap(null);
                        // Despite its name, this is the string-keyed list map, the counterpart of
                        // detailMap in kinds 0 and 1. It is passed to loadDetailLists, not to
                        // loadPrograms.
                        DatabaseWrapper programs = new DatabaseWrapper(0);
                        // First pass: collect the keys of all related rows.
                        while (statement.step()) {
                            // A NULL programId leaves programMap unchanged for this row.
                            Long programKey;
                            if (statement.isNull(_cursorDeadline3)) {
                                programKey = null;
                            } else {
                                programKey = Long.valueOf(statement.getLong(_cursorDeadline3));
                            }
                            if (programKey != null) {
                                // Rows sharing a program id leave one key, so loadPrograms sees
                                // each id once. For example, rows with programId 3, 3 and 5 leave
                                // keys 3 and 5.
                                programMap.put((long)programKey, null);
                            }
                            // Every row adds a university key. With this query, they all share the
                            // bound value, so the map ends with at most one key.
                            long universityIdCol = statement.getLong(_cursorDeadline4);
                            universityMap.put((long)universityIdCol, null);
                            Long cityKey;
                            if (statement.isNull(_cursorDeadline5)) {
                                cityKey = null;
                            } else {
                                cityKey = Long.valueOf(statement.getLong(_cursorDeadline5));
                            }
                            if (cityKey != null) {
                                cityMap.put((long)cityKey, null);
                            }
                            // Country keys gather across rows in the same way, one entry per
                            // distinct id.
                            long countryIdCol = statement.getLong(_cursorDeadline6);
                            countryMap.put((long)countryIdCol, null);
                            String _tmpKey;
                            if (statement.isNull(_cursorDeadline2)) {
                                _tmpKey = null;
                            } else {
                                _tmpKey = statement.getString(_cursorDeadline2);
                            }
                            // Rows without a string key get no entry. They receive a new empty
                            // list in the second pass.
                            if (_tmpKey == null) {
                                continue;
                            }
                            // Two rows with the same string key share one map entry: the first row
                            // creates it and the second is skipped here. Both rows later look up
                            // that same key.
                            if (programs.containsKey((String)_tmpKey)) {
                                continue;
                            }
                            // Each new key starts with an empty ArrayList, which the map passes on
                            // to loadDetailLists.
                            programs.put((String)_tmpKey, new ArrayList());
                        }
                        // All rows were read above. reset rewinds the statement so the loop below
                        // visits them again from the first.
                        statement.reset();
                        // Loading is done in bulk, with one call per map rather than one per row,
                        // using the keys collected across all rows.
                        relationLoader.loadPrograms(connection, programMap);
                        DateParser dateParser = relationLoader.dateParser;
                        relationLoader.loadUniversities(connection, universityMap);
                        relationLoader.loadCities(connection, cityMap);
                        relationLoader.loadCountries(connection, countryMap);
                        // The list map goes last, holding one entry per distinct string key.
                        relationLoader.loadDetailLists(connection, programs);
                        // This branch returns a raw ArrayList whose elements are
                        // DeadlineWithDetails.
                        ArrayList result;
                        // The list is created before the loop, so an empty result set still
                        // returns an empty list, never null.
                        result = new ArrayList();
                        // In the second pass, each row produces one DeadlineWithDetails, and the
                        // maps are only read from now on.
                        while (statement.step()) {
                            // These locals are declared inside the loop, so each row gets fresh
                            // values and nothing carries over from the previous row.
                            Deadline deadline;
                            Country country;
                            City city;
                            University university;
                            Program program;
                            Long relationKey;
                            int _tmpId;
                            // id is narrowed to int as in the other kinds. For example, 4294967297
                            // would become 1.
                            _tmpId = (int)statement.getLong(_cursorDeadline);
                            String _tmpAppwriteId;
                            if (statement.isNull(_cursorDeadline2)) {
                                _tmpAppwriteId = null;
                            } else {
                                _tmpAppwriteId = statement.getString(_cursorDeadline2);
                            }
                            Integer _tmpProgramId;
                            if (statement.isNull(_cursorDeadline3)) {
                                _tmpProgramId = null;
                            } else {
                                _tmpProgramId = Integer.valueOf((int)statement.getLong(_cursorDeadline3));
                            }
                            int _tmpUniversityId;
                            _tmpUniversityId = (int)statement.getLong(_cursorDeadline4);
                            Integer _tmpCityId;
                            if (statement.isNull(_cursorDeadline5)) {
                                _tmpCityId = null;
                            } else {
                                _tmpCityId = Integer.valueOf((int)statement.getLong(_cursorDeadline5));
                            }
                            int _tmpCountryId;
                            _tmpCountryId = (int)statement.getLong(_cursorDeadline6);
                            String _tmp;
                            if (statement.isNull(_cursorDeadline7)) {
                                _tmp = null;
                            } else {
                                _tmp = statement.getString(_cursorDeadline7);
                            }
                            // Both date columns go through the single parser that was fetched
                            // after the loads.
                            LocalDate _tmpODate;
                            _tmpODate = dateParser.parse(((String) _tmp));
                            String _tmp_1;
                            if (statement.isNull(_cursorDeadline8)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = statement.getString(_cursorDeadline8);
                            }
                            LocalDate _tmpCDate;
                            _tmpCDate = dateParser.parse(((String) _tmp_1));
                            String _tmpDegree;
                            if (statement.isNull(_cursorDeadline9)) {
                                _tmpDegree = null;
                            } else {
                                _tmpDegree = statement.getString(_cursorDeadline9);
                            }
                            Integer _tmpFee;
                            if (statement.isNull(_cursorDeadline10)) {
                                _tmpFee = null;
                            } else {
                                _tmpFee = Integer.valueOf((int)statement.getLong(_cursorDeadline10));
                            }
                            Integer _tmpFund;
                            if (statement.isNull(_cursorDeadline11)) {
                                _tmpFund = null;
                            } else {
                                _tmpFund = Integer.valueOf((int)statement.getLong(_cursorDeadline11));
                            }
                            Double _tmpGpa;
                            if (statement.isNull(_cursorDeadline12)) {
                                _tmpGpa = null;
                            } else {
                                _tmpGpa = Double.valueOf(statement.getDouble(_cursorDeadline12));
                            }
                            String _tmpGpaScale;
                            if (statement.isNull(_cursorDeadline13)) {
                                _tmpGpaScale = null;
                            } else {
                                _tmpGpaScale = statement.getString(_cursorDeadline13);
                            }
                            String _tmpLang;
                            if (statement.isNull(_cursorDeadline14)) {
                                _tmpLang = null;
                            } else {
                                _tmpLang = statement.getString(_cursorDeadline14);
                            }
                            String _tmpEarning;
                            if (statement.isNull(_cursorDeadline15)) {
                                _tmpEarning = null;
                            } else {
                                _tmpEarning = statement.getString(_cursorDeadline15);
                            }
                            String _tmpJobFuture;
                            if (statement.isNull(_cursorDeadline16)) {
                                _tmpJobFuture = null;
                            } else {
                                _tmpJobFuture = statement.getString(_cursorDeadline16);
                            }
                            String _tmpContact;
                            if (statement.isNull(_cursorDeadline17)) {
                                _tmpContact = null;
                            } else {
                                _tmpContact = statement.getString(_cursorDeadline17);
                            }
                            String _tmpDocReq;
                            if (statement.isNull(_cursorDeadline18)) {
                                _tmpDocReq = null;
                            } else {
                                _tmpDocReq = statement.getString(_cursorDeadline18);
                            }
                            String _tmpApplyLink;
                            if (statement.isNull(_cursorDeadline19)) {
                                _tmpApplyLink = null;
                            } else {
                                _tmpApplyLink = statement.getString(_cursorDeadline19);
                            }
                            String _tmpHowToApply;
                            if (statement.isNull(_cursorDeadline20)) {
                                _tmpHowToApply = null;
                            } else {
                                _tmpHowToApply = statement.getString(_cursorDeadline20);
                            }
                            String _tmpColorFrom;
                            if (statement.isNull(_cursorDeadline21)) {
                                _tmpColorFrom = null;
                            } else {
                                _tmpColorFrom = statement.getString(_cursorDeadline21);
                            }
                            String _tmpColorTo;
                            if (statement.isNull(_cursorDeadline22)) {
                                _tmpColorTo = null;
                            } else {
                                _tmpColorTo = statement.getString(_cursorDeadline22);
                            }
                            Integer _tmpTuitionFee;
                            if (statement.isNull(_cursorDeadline23)) {
                                _tmpTuitionFee = null;
                            } else {
                                _tmpTuitionFee = Integer.valueOf((int)statement.getLong(_cursorDeadline23));
                            }
                            String _tmpFundingCoverage;
                            if (statement.isNull(_cursorDeadline24)) {
                                _tmpFundingCoverage = null;
                            } else {
                                _tmpFundingCoverage = statement.getString(_cursorDeadline24);
                            }
                            // The same 24-argument layout as every other branch.
                            deadline = new Deadline(_tmpId, _tmpAppwriteId, _tmpProgramId, _tmpUniversityId, _tmpCityId, _tmpCountryId, _tmpODate, _tmpCDate, _tmpDegree, _tmpFee, _tmpFund, _tmpGpa, _tmpGpaScale, _tmpLang, _tmpEarning, _tmpJobFuture, _tmpContact, _tmpDocReq, _tmpApplyLink, _tmpHowToApply, _tmpColorFrom, _tmpColorTo, _tmpTuitionFee, _tmpFundingCoverage);
                            // programId is read again as a Long key for the map lookup.
                            if (statement.isNull(_cursorDeadline3)) {
                                relationKey = null;
                            } else {
                                relationKey = Long.valueOf(statement.getLong(_cursorDeadline3));
                            }
                            // A NULL programId or a program missing from the map leaves program
                            // null for this row only.
                            if (relationKey != null) {
                                long _tmpKey = (long)relationKey;
                                program = (Program)programMap.get(_tmpKey);
                            } else {
                                program = null;
                            }
                            // The university key is read as a long, matching how the first pass
                            // stored it.
                            long universityIdCol = statement.getLong(_cursorDeadline4);
                            university = (University)universityMap.get((long)universityIdCol);
                            // One row with an unresolved university aborts the whole call. The
                            // rows already built are dropped, because result is never returned.
                            if (university == null) {
                                throw new IllegalStateException("Relationship item 'university' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'universityId' and entityColumn named 'id'.");
                            }
                            // The optional city follows the same pattern as program.
                            if (statement.isNull(_cursorDeadline5)) {
                                relationKey = null;
                            } else {
                                relationKey = Long.valueOf(statement.getLong(_cursorDeadline5));
                            }
                            if (relationKey != null) {
                                long cityIdCol = (long)relationKey;
                                city = (City)cityMap.get(cityIdCol);
                            } else {
                                city = null;
                            }
                            // The country key is read as a long, like the university key.
                            long _result_countryIdCol = statement.getLong(_cursorDeadline6);
                            country = (Country)countryMap.get((long)_result_countryIdCol);
                            // A missing country also aborts the whole list, not just this row.
                            if (country == null) {
                                throw new IllegalStateException("Relationship item 'country' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'countryId' and entityColumn named 'id'.");
                            }
                            // The string key is read again to pick the stored list or a new empty
                            // one.
                            String _tmpDeadline;
                            if (statement.isNull(_cursorDeadline2)) {
                                _tmpDeadline = null;
                            } else {
                                _tmpDeadline = statement.getString(_cursorDeadline2);
                            }
                            List deadline_1;
                            // With a key, the list comes from the map after loadDetailLists.
                            // Without one, each keyless row gets its own new empty list.
                            if (_tmpDeadline != null) {
                                deadline_1 = (List)MapExtensions.valueFor(_tmpDeadline, programs);
                            } else {
                                deadline_1 = new ArrayList();
                            }
                            // Rows are appended in step order, so the list follows the order in
                            // which the statement returns them.
                            result.add(new DeadlineWithDetails(deadline, program, university, city, country, deadline_1));
                        }
                        // Returned only after every row has been built. An exception part way
                        // through discards the partial list.
                        return result;
                    } finally {
                        // The statement is closed once, after both passes, whether the call
                        // returns or throws.
                        statement.close();
                    }
                }
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns normally, and writing throw in front of it lets the
            // compiler treat this path as ending. The original throwable, checked or not, reaches
            // the caller unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable unchecked, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so invoke needs no throws clause.
        // The cast is unchecked and erased, so a checked exception such as IOException passes
        // through without a ClassCastException.
        throw (T) thrown;
    }
}
