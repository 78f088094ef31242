/*
 * Runs one of four data steps, picked by variant and fed by the fields fixed at construction.
 * Variant 0 schedules prefetch of consecutive indices starting at countryId. Variant 1 inserts the
 * arg collection into a list at position countryId. Variant 2 reads every appointment of a country
 * and pairs each with its embassy. Any other variant reads at most one embassy of a country
 * together with its translations. Each database path reads its rows twice: a first pass gathers
 * the keys the relation loader needs, and a second pass builds the results. Any throwable is
 * rethrown unchanged.
 */
package app.lazy;

import com.selnenix.app.data.model.Appointment;
import com.selnenix.app.data.model.AppointmentStatus;
import com.selnenix.app.data.model.AppointmentWithEmbassy;
import com.selnenix.app.data.model.Embassy;
import com.selnenix.app.data.model.EmbassyWithTranslations;

import app.batch.PrefetchScope;
import app.collections.MapHelpers;
import app.core.VoidResult;
import app.data.queries2.AppointmentRelationLoader;
import app.data.queries2.EmbassyRelationLoader;
import app.db.driver.DbConnection;
import app.db.driver.DbStatement;
import app.db.util.StatementColumns;
import app.function.UnaryFunction;
import app.snapshot.StateSnapshot;
import app.snapshot.access.SnapshotAccess;
import app.util.DatabaseWrapper;
import app.util.LongKeyMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * countryId doubles as a start index for variant 0 and as an insert position for variant 1; arg
 * must match the cast its variant applies.
 */
public final class DaoQueryFunction implements UnaryFunction {
    public final int variant;
    public final int countryId;
    public final Object arg;

    public DaoQueryFunction(int countryId, int i, Object obj) {
        this.variant = i;
        this.countryId = countryId;
        this.arg = obj;
    }

    /**
     * Always selects variant 0, so arg holds the scroll state, which the prefetch branch never
     * reads.
     */
    public DaoQueryFunction(ScrollState scrollState, int i) {
        this.variant = 0;
        this.arg = scrollState;
        this.countryId = i;
    }

    @Override
    public final Object invoke(Object object) {
        try {
            switch (this.variant) {
                case 0:
                    {
                        PrefetchScope scope = (PrefetchScope) object;
                        StateSnapshot snapshot = SnapshotAccess.current();
                        // The read observer is null when no snapshot is current.
                        UnaryFunction readObserver = snapshot != null ? snapshot.readObserver() : null;
                        SnapshotAccess.restore(snapshot, SnapshotAccess.makeCurrentNonObservable(snapshot), readObserver);
                        int count = scope.count;
                        // A count of -1 falls back to two items; for example, countryId 10 with
                        // count -1 schedules 10 and 11, while count 0 schedules nothing.
                        if (count == -1) {
                            count = 2;
                        }
                        for (int i = 0; i < count; i++) {
                            scope.schedule(this.countryId + i);
                        }
                        return VoidResult.INSTANCE;
                    }
                case 1:
                    {
                        Collection items = (Collection) this.arg;
                        // countryId is the insert position, so it must lie between 0 and the list
                        // size or addAll throws; the returned Boolean is whatever addAll reports.
                        return ((List) object).addAll(this.countryId, items);
                    }
                case 2:
                    {
                        int countryId = this.countryId;
                        AppointmentRelationLoader loader = (AppointmentRelationLoader) this.arg;
                        DbConnection connection = (DbConnection) object;
                        // The statement is closed in the finally block below even when a step or
                        // the relation check throws.
                        DbStatement statement = connection.prepare("SELECT * FROM Appointment WHERE countryId = ?");
                        long countryIdArg = countryId;
                        ArrayList result;
                        try {
                            statement.bindLong(1, countryIdArg);
                            int cursorIndexOfId = StatementColumns.getColumnIndex(statement, "id");
                            int cursorIndexOfLocalUserId = StatementColumns.getColumnIndex(statement, "localUserId");
                            int cursorIndexOfAppwriteId = StatementColumns.getColumnIndex(statement, "appwriteId");
                            int cursorIndexOfAppwriteUserId = StatementColumns.getColumnIndex(statement, "appwriteUserId");
                            int cursorIndexOfEmbassyId = StatementColumns.getColumnIndex(statement, "embassyId");
                            int cursorIndexOfCountryId = StatementColumns.getColumnIndex(statement, "countryId");
                            int cursorIndexOfStudentName = StatementColumns.getColumnIndex(statement, "studentName");
                            int cursorIndexOfDate = StatementColumns.getColumnIndex(statement, "date");
                            int cursorIndexOfEnableNotifications = StatementColumns.getColumnIndex(statement, "enableNotifications");
                            int cursorIndexOfStatus = StatementColumns.getColumnIndex(statement, "status");
                            // Keys are the distinct embassy ids of all matching rows with null
                            // values, so a repeated id is stored once and loaded once.
                            LongKeyMap embassies = new LongKeyMap(null);
                            while (statement.step()) {
                                embassies.put(statement.getLong(cursorIndexOfEmbassyId), null);
                            }
                            // Resetting rewinds the statement so the second pass sees the same
                            // rows again from the first one.
                            statement.reset();
                            // The loader is expected to replace each null value with the embassy
                            // row for that id.
                            loader.loadEmbassies(connection, embassies);
                            result = new ArrayList<>();
                            while (statement.step()) {
                                int id = (int) statement.getLong(cursorIndexOfId);
                                String localUserId = statement.getString(cursorIndexOfLocalUserId);
                                // Nullable columns are checked with isNull first; the other
                                // columns are read directly.
                                String appwriteId = statement.isNull(cursorIndexOfAppwriteId) ? null : statement.getString(cursorIndexOfAppwriteId);
                                String appwriteUserId = statement.getString(cursorIndexOfAppwriteUserId);
                                int embassyId = (int) statement.getLong(cursorIndexOfEmbassyId);
                                int appointmentCountryId = (int) statement.getLong(cursorIndexOfCountryId);
                                String studentName = statement.getString(cursorIndexOfStudentName);
                                String date = statement.getString(cursorIndexOfDate);
                                // Any stored integer other than 0 counts as enabled, so 1 and 2
                                // both give true.
                                boolean enableNotifications = (int) statement.getLong(cursorIndexOfEnableNotifications) != 0;
                                String statusText = statement.isNull(cursorIndexOfStatus) ? null : statement.getString(cursorIndexOfStatus);
                                // The raw text, possibly null, is turned into a status value by
                                // the companion's fromString.
                                AppointmentStatus status = AppointmentStatus.Companion.fromString(statusText);
                                Appointment appointment = new Appointment(id, localUserId, appwriteId, appwriteUserId, embassyId, appointmentCountryId, studentName, date, enableNotifications, status);
                                Embassy embassy = (Embassy) embassies.get(statement.getLong(cursorIndexOfEmbassyId));
                                // If the loader left an id without an embassy, the whole read
                                // fails with this exception instead of returning a partial list.
                                if (embassy == null) {
                                    throw new IllegalStateException("Relationship item 'embassy' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'embassyId' and entityColumn named 'id'.");
                                }
                                result.add(new AppointmentWithEmbassy(appointment, embassy));
                            }
                        } finally {
                            statement.close();
                        }
                        // With no matching rows both passes run zero times and an empty list is
                        // returned.
                        return result;
                    }
                default:
                    {
                        int countryId = this.countryId;
                        EmbassyRelationLoader loader = (EmbassyRelationLoader) this.arg;
                        DbConnection connection = (DbConnection) object;
                        // LIMIT 1 means at most one embassy row is read, so the result is a single
                        // object or null.
                        DbStatement statement = connection.prepare("SELECT * FROM Embassy WHERE countryId = ? LIMIT 1");
                        long countryIdArg = countryId;
                        try {
                            statement.bindLong(1, countryIdArg);
                            int cursorIndexOfId = StatementColumns.getColumnIndex(statement, "id");
                            int cursorIndexOfAppwriteId = StatementColumns.getColumnIndex(statement, "appwriteId");
                            int cursorIndexOfCountryId = StatementColumns.getColumnIndex(statement, "countryId");
                            int cursorIndexOfAddress = StatementColumns.getColumnIndex(statement, "address");
                            int cursorIndexOfContact = StatementColumns.getColumnIndex(statement, "contact");
                            int cursorIndexOfVisaGuideUrl = StatementColumns.getColumnIndex(statement, "visaGuideUrl");
                            int cursorIndexOfRequiredDocuments = StatementColumns.getColumnIndex(statement, "requiredDocuments");
                            int cursorIndexOfODate = StatementColumns.getColumnIndex(statement, "oDate");
                            int cursorIndexOfCDate = StatementColumns.getColumnIndex(statement, "cDate");
                            int cursorIndexOfMapCoordinates = StatementColumns.getColumnIndex(statement, "mapCoordinates");
                            // Keys are the non-null ids of the rows read, each mapped to an
                            // initially empty list for the loader to fill.
                            DatabaseWrapper translations = new DatabaseWrapper(0);
                            // holds the parent key while reading, then the resulting row
                            Object result;
                            while (true) {
                                boolean hasRow = statement.step();
                                // result is cleared on every step, so once the loop ends it is
                                // null; this matters when the second pass finds no row.
                                result = null;
                                if (!hasRow) {
                                    break;
                                }
                                if (!statement.isNull(cursorIndexOfAppwriteId)) {
                                    result = statement.getString(cursorIndexOfAppwriteId);
                                }
                                // The containsKey check keeps an existing list when the same key
                                // shows up again.
                                if (result != null && !translations.containsKey(result)) {
                                    translations.put(result, new ArrayList<>());
                                }
                            }
                            // Rewinds the statement so the row can be read a second time after the
                            // translations are loaded.
                            statement.reset();
                            loader.loadTranslations(connection, translations);
                            // With no row, result stays null and null is returned.
                            if (statement.step()) {
                                int id = (int) statement.getLong(cursorIndexOfId);
                                String appwriteId = statement.isNull(cursorIndexOfAppwriteId) ? null : statement.getString(cursorIndexOfAppwriteId);
                                int embassyCountryId = (int) statement.getLong(cursorIndexOfCountryId);
                                String address = statement.getString(cursorIndexOfAddress);
                                String contact = statement.isNull(cursorIndexOfContact) ? null : statement.getString(cursorIndexOfContact);
                                String visaGuideUrl = statement.isNull(cursorIndexOfVisaGuideUrl) ? null : statement.getString(cursorIndexOfVisaGuideUrl);
                                String requiredDocuments = statement.isNull(cursorIndexOfRequiredDocuments) ? null : statement.getString(cursorIndexOfRequiredDocuments);
                                String oDate = statement.isNull(cursorIndexOfODate) ? null : statement.getString(cursorIndexOfODate);
                                String cDate = statement.isNull(cursorIndexOfCDate) ? null : statement.getString(cursorIndexOfCDate);
                                String mapCoordinates = statement.isNull(cursorIndexOfMapCoordinates) ? null : statement.getString(cursorIndexOfMapCoordinates);
                                Embassy embassy = new Embassy(id, appwriteId, embassyCountryId, address, contact, visaGuideUrl, requiredDocuments, oDate, cDate, mapCoordinates);
                                // result is reused here to hold the row's key, which picks its
                                // translation list.
                                if (!statement.isNull(cursorIndexOfAppwriteId)) {
                                    result = statement.getString(cursorIndexOfAppwriteId);
                                }
                                List list;
                                // A null key gives an empty list instead of a lookup, so the
                                // embassy always comes with a list.
                                if (result != null) {
                                    Object value = MapHelpers.valueFor(result, translations);
                                    list = (List) value;
                                } else {
                                    list = new ArrayList<>();
                                }
                                // The variable now switches from the key to the finished embassy
                                // with its translations.
                                result = new EmbassyWithTranslations(embassy, list);
                            }
                            return result;
                        } finally {
                            statement.close();
                        }
                    }
            }
        } catch (Throwable thrown) {
            // The catch sends every throwable, checked or not, through rethrow, so invoke needs no
            // throws clause.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so the cast is erased and the
        // original throwable leaves unchanged; the RuntimeException return type only lets callers
        // write throw rethrow(...).
        throw (T) thrown;
    }
}
