/*
 * Dispatches one database body chosen by caseIndex. Nineteen of the twenty-three branches pass the
 * connection received as input, together with the entity or list held in argument, to an adapter
 * on the object held in owner, and return Unit. Cases 2, 7 and 10 prepare a SELECT, bind filters,
 * map each row to a model and return the rows as an ArrayList. Cases 4 and 8 hand a connection and
 * an r.e_2 value to fetchRelationship. The shown caller, InterviewQuestionDaoImpl.insertAll,
 * builds a runner for case 11 and passes it to w5.h_2.q.
 */
package app.data.queries2;

import com.selnenix.app.data.local.CourseOverrideEntity;
import com.selnenix.app.data.model.BlockedUser;
import com.selnenix.app.data.model.ChecklistItem;
import com.selnenix.app.data.model.City;
import com.selnenix.app.data.model.ConsultationAppointment;
import com.selnenix.app.data.model.Deadline;
import com.selnenix.app.data.model.DeadlineWithUniversity;
import com.selnenix.app.data.model.GeneratedResume;
import com.selnenix.app.data.model.MarketAd;
import com.selnenix.app.data.model.Notification;
import com.selnenix.app.data.model.PartnerConnection;
import com.selnenix.app.data.model.ProfessionalSession;
import com.selnenix.app.data.model.Scholarship;
import com.selnenix.app.data.model.StudentEventEntity;
import com.selnenix.app.data.model.UserDocument;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

// Runs one of the DAO insert or query bodies, selected by caseIndex.
public final class DaoCaseRunner implements Function1 {
    /**
     * Selects the switch branch in invoke. Values 0 to 21 each have their own branch, and every
     * other value, negative ones included, falls to the default branch, which casts owner to
     * ReplaceWriter.
     */
    public final int caseIndex;
    /**
     * Its type depends on the case. It is a DAO, loader or writer in most cases, the nullable
     * Integer country filter in case 2, and a String filter in cases 7 and 10. A mismatched type
     * surfaces as a ClassCastException thrown from invoke.
     */
    public final Object owner;
    /**
     * Also depends on the case: the entity or list to write, the FTS match text in case 2, the
     * loader or DAO in cases 7 and 10, and the SQLiteConnection itself in cases 4 and 8.
     */
    public final Object argument;

    /**
     * Stores the three values without checking that owner and argument fit caseIndex, so a wrong
     * pairing only fails once invoke runs.
     */
    public DaoCaseRunner(Object owner, int caseIndex, Object argument) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.argument = argument;
    }

    /**
     * In every case except 4 and 8, input is the SQLiteConnection. Writing branches return
     * Unit.INSTANCE, and query branches return a new ArrayList, which is empty when no row
     * matches.
     */
    @Override
    public final Object invoke(Object input) {
        // Any throwable from a branch, including a ClassCastException from a wrong owner, argument
        // or input type, goes through rethrow and leaves unwrapped.
        try {
            int index = caseIndex;
            Unit unit = Unit.INSTANCE;
            Object argument = this.argument;
            Object owner = this.owner;
            switch (index) {
                case 0: {
                    BlockedUserDaoImpl dao = (BlockedUserDaoImpl) owner;
                    BlockedUser user = (BlockedUser) argument;
                    SQLiteConnection connection = (SQLiteConnection) input;
                    // getClass() throws NullPointerException on a null connection, so a null input
                    // fails here before the adapter sees it. The other branches guard their input
                    // the same way.
                    connection.getClass();
                    // Hands the connection and the single BlockedUser to the adapter's K.
                    // Single-entity cases call K, except case 19, which calls B. The list cases
                    // 11, 14, 17, 20 and 21 call J.
                    dao.insertionAdapter.K(connection, user);
                    return unit;
                }
                case 1: {
                    ChecklistItemDaoImpl dao = (ChecklistItemDaoImpl) owner;
                    ChecklistItem item = (ChecklistItem) argument;
                    SQLiteConnection connection = (SQLiteConnection) input;
                    connection.getClass();
                    dao.insertionAdapter.K(connection, item);
                    return unit;
                }
                case 2: {
                    // Here owner is the optional country id and argument the FTS match text, the
                    // reverse of the DAO-and-entity layout used by the writing cases.
                    Integer countryFilter = (Integer) owner;
                    String nameQuery = (String) argument;
                    SQLiteConnection connection = (SQLiteConnection) input;
                    connection.getClass();
                    // The country id fills both parameter 1 and parameter 2. When it is null, "?
                    // IS NULL" is true and cities of every country pass. With 7, only rows whose
                    // countryId is 7 pass. The name text goes to MATCH on CityFts, which is joined
                    // back to City by rowid.
                    SQLiteStatement statement = connection.prepare("\n        SELECT c.* FROM City c\n        JOIN CityFts fts ON c.rowid = fts.rowid\n        WHERE (? IS NULL OR c.countryId = ?)\n        AND (fts.name MATCH ?)\n    ");
                    Throwable error;
                    // A binding failure closes the statement before rethrowing, so the prepared
                    // statement is not left open on that path.
                    if (countryFilter == null) {
                        try {
                            statement.bindNull(1);
                        } catch (Throwable t) {
                            error = t;
                            statement.close();
                            throw error;
                        }
                    } else {
                        try {
                            statement.bindLong(1, countryFilter.intValue());
                        } catch (Throwable t) {
                            error = t;
                            statement.close();
                            throw error;
                        }
                    }
                    ArrayList cities;
                    try {
                        // Parameter 2 mirrors parameter 1 so both placeholders of the country
                        // condition see the same value, null or not.
                        if (countryFilter == null) {
                            statement.bindNull(2);
                        } else {
                            statement.bindLong(2, countryFilter.intValue());
                        }
                        // nameQuery is bound as text to MATCH, so the FTS engine interprets its
                        // syntax. The column lookups below run once, before stepping, and their
                        // indexes are reused for every row.
                        statement.bindText(3, nameQuery);
                        // Column indexes are looked up by name because SELECT c.* fixes no column
                        // order in the query text.
                        int idIndex = w5.h_2.j(statement, "id");
                        int appwriteIdIndex = w5.h_2.j(statement, "appwriteId");
                        int countryIdIndex = w5.h_2.j(statement, "countryId");
                        int nameIndex = w5.h_2.j(statement, "name");
                        int weatherIndex = w5.h_2.j(statement, "weather");
                        int safetyIndex = w5.h_2.j(statement, "safety");
                        int costOfLivingIndex = w5.h_2.j(statement, "costOfLiving");
                        int latitudeIndex = w5.h_2.j(statement, "latitude");
                        int longitudeIndex = w5.h_2.j(statement, "longitude");
                        int livingCostEurIndex = w5.h_2.j(statement, "livingCostEur");
                        int rentEurIndex = w5.h_2.j(statement, "rentEur");
                        cities = new ArrayList();
                        // Each step adds one City. id, appwriteId, countryId and name are read
                        // without null checks, while the remaining seven columns become null when
                        // the stored value is SQL NULL.
                        while (statement.step()) {
                            // Integer columns are read as long and narrowed by an int cast, which
                            // keeps only the low 32 bits.
                            int id = (int) statement.getLong(idIndex);
                            String appwriteId = statement.getText(appwriteIdIndex);
                            int countryIdValue = (int) statement.getLong(countryIdIndex);
                            String name = statement.getText(nameIndex);
                            String weather = statement.isNull(weatherIndex) ? null : statement.getText(weatherIndex);
                            String safety = statement.isNull(safetyIndex) ? null : statement.getText(safetyIndex);
                            String costOfLiving = statement.isNull(costOfLivingIndex) ? null : statement.getText(costOfLivingIndex);
                            // Latitude and longitude are boxed into Double only when present, so a
                            // missing coordinate stays null rather than 0.0.
                            Double latitude = statement.isNull(latitudeIndex) ? null : Double.valueOf(statement.getDouble(latitudeIndex));
                            Double longitude = statement.isNull(longitudeIndex) ? null : Double.valueOf(statement.getDouble(longitudeIndex));
                            Integer livingCostEur;
                            if (statement.isNull(livingCostEurIndex)) {
                                livingCostEur = null;
                            } else {
                                livingCostEur = (int) statement.getLong(livingCostEurIndex);
                            }
                            Integer rentEur = statement.isNull(rentEurIndex) ? null : Integer.valueOf((int) statement.getLong(rentEurIndex));
                            cities.add(new City(id, appwriteId, countryIdValue, name, weather, safety, costOfLiving, latitude, longitude, livingCostEur, rentEur));
                        }
                    } catch (Throwable t) {
                        error = t;
                        statement.close();
                        throw error;
                    }
                    // On success the statement is closed here, after the loop. The catch above
                    // closes it only on failure, so it is closed once on either path.
                    statement.close();
                    return cities;
                }
                case 3: {
                    ConsultationAppointmentDaoImpl dao = (ConsultationAppointmentDaoImpl) owner;
                    ConsultationAppointment appointment = (ConsultationAppointment) argument;
                    SQLiteConnection connection = (SQLiteConnection) input;
                    connection.getClass();
                    dao.insertionAdapter.K(connection, appointment);
                    return unit;
                }
                case 4: {
                    RelationFetcher dao = (RelationFetcher) owner;
                    // Case 4 swaps the usual roles: argument carries the SQLiteConnection, and
                    // input is the r.e_2 value. That value is null-checked with getClass() before
                    // both are passed to fetchRelationship.
                    SQLiteConnection connection = (SQLiteConnection) argument;
                    r.e_2 databaseWrapper = (r.e_2) input;
                    databaseWrapper.getClass();
                    dao.fetchRelationship(connection, databaseWrapper);
                    return unit;
                }
                case 5: {
                    CourseOverrideDaoImpl dao = (CourseOverrideDaoImpl) owner;
                    CourseOverrideEntity entity = (CourseOverrideEntity) argument;
                    SQLiteConnection connection = (SQLiteConnection) input;
                    connection.getClass();
                    dao.insertionAdapter.K(connection, entity);
                    return unit;
                }
                case 6: {
                    RelationLoader loader = (RelationLoader) owner;
                    Deadline deadline = (Deadline) argument;
                    SQLiteConnection connection = (SQLiteConnection) input;
                    connection.getClass();
                    // Case 6 writes one Deadline through the RelationLoader's adapter. Case 7
                    // reads through the same loader type but uses its converters.
                    loader.insertionAdapter.K(connection, deadline);
                    return unit;
                }
                case 7: {
                    // owner carries the lower bound for cDate as text, and argument carries the
                    // loader.
                    String fromDate = (String) owner;
                    RelationLoader loader = (RelationLoader) argument;
                    SQLiteConnection connection = (SQLiteConnection) input;
                    connection.getClass();
                    // The bound is compared with cDate as text, and rows come back in ascending
                    // cDate order. Rows with NULL cDate, or with no University row matching
                    // universityId because of the INNER JOIN, are not returned.
                    SQLiteStatement statement = connection.prepare("\n        SELECT d.id, d.degree, d.cDate, u.name AS universityName\n        FROM Deadline d\n        INNER JOIN University u ON d.universityId = u.id\n        WHERE d.cDate IS NOT NULL AND d.cDate >= ?\n        ORDER BY d.cDate ASC\n    ");
                    ArrayList deadlines;
                    // The finally block closes the statement whether binding, stepping or date
                    // conversion fails.
                    try {
                        statement.bindText(1, fromDate);
                        deadlines = new ArrayList();
                        while (statement.step()) {
                            // With an explicit column list, values are read by position in SELECT
                            // order: 0 id, 1 degree, 2 cDate, 3 universityName.
                            int id = (int) statement.getLong(0);
                            String degree = statement.isNull(1) ? null : statement.getText(1);
                            String cDateText = statement.isNull(2) ? null : statement.getText(2);
                            // The cDate text becomes a LocalDate through the loader's converters.
                            // The isNull check above still guards it, even though the WHERE clause
                            // already excludes NULL cDate.
                            LocalDate date = loader.converters.toLocalDate(cDateText);
                            String universityName = statement.getText(3);
                            deadlines.add(new DeadlineWithUniversity(id, degree, date, universityName));
                        }
                    } finally {
                        statement.close();
                    }
                    return deadlines;
                }
                case 8: {
                    GeneratedResumeWriter writer = (GeneratedResumeWriter) owner;
                    // Case 8 mirrors case 4: argument is the connection and input is the r.e_2
                    // value, both handed to the writer's fetchRelationship.
                    SQLiteConnection connection = (SQLiteConnection) argument;
                    r.e_2 databaseWrapper = (r.e_2) input;
                    databaseWrapper.getClass();
                    writer.fetchRelationship(connection, databaseWrapper);
                    return unit;
                }
                case 9: {
                    GeneratedResumeDaoImpl dao = (GeneratedResumeDaoImpl) owner;
                    GeneratedResume resume = (GeneratedResume) argument;
                    SQLiteConnection connection = (SQLiteConnection) input;
                    connection.getClass();
                    // This DAO's adapter field is insertAdapter rather than insertionAdapter, as
                    // is UserDeviceDaoImpl's in case 21.
                    dao.insertAdapter.K(connection, resume);
                    return unit;
                }
                case 10: {
                    // owner is the user id to filter on, and argument is the DAO, whose converters
                    // the row mapping touches.
                    String userIdFilter = (String) owner;
                    GeneratedResumeDaoImpl dao = (GeneratedResumeDaoImpl) argument;
                    SQLiteConnection connection = (SQLiteConnection) input;
                    connection.getClass();
                    // Rows for that user come newest first, by createdAt descending. An unknown
                    // user id yields an empty list.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM GeneratedResumes WHERE userId = ? ORDER BY createdAt DESC");
                    ArrayList resumes;
                    try {
                        statement.bindText(1, userIdFilter);
                        int idIndex = w5.h_2.j(statement, "id");
                        int userIdIndex = w5.h_2.j(statement, "userId");
                        int toolTypeIndex = w5.h_2.j(statement, "toolType");
                        int tierIndex = w5.h_2.j(statement, "tier");
                        int templateIdIndex = w5.h_2.j(statement, "templateId");
                        int focusIndex = w5.h_2.j(statement, "focus");
                        int pdfFileIdIndex = w5.h_2.j(statement, "pdfFileId");
                        int generatedTextIndex = w5.h_2.j(statement, "generatedText");
                        int analysisScoreIndex = w5.h_2.j(statement, "analysisScore");
                        int analysisTextIndex = w5.h_2.j(statement, "analysisText");
                        int analysisSuggestionsIndex = w5.h_2.j(statement, "analysisSuggestions");
                        int createdAtIndex = w5.h_2.j(statement, "createdAt");
                        resumes = new ArrayList();
                        while (statement.step()) {
                            // id, userId, toolType, tier and createdAt are read without null
                            // checks. The other seven columns map SQL NULL to null.
                            String id = statement.getText(idIndex);
                            String userId = statement.getText(userIdIndex);
                            String toolType = statement.getText(toolTypeIndex);
                            String tier = statement.getText(tierIndex);
                            String templateId = statement.isNull(templateIdIndex) ? null : statement.getText(templateIdIndex);
                            String focus = statement.isNull(focusIndex) ? null : statement.getText(focusIndex);
                            String pdfFileId = statement.isNull(pdfFileIdIndex) ? null : statement.getText(pdfFileIdIndex);
                            String generatedText = statement.isNull(generatedTextIndex) ? null : statement.getText(generatedTextIndex);
                            Integer analysisScore;
                            if (statement.isNull(analysisScoreIndex)) {
                                analysisScore = null;
                            } else {
                                analysisScore = (int) statement.getLong(analysisScoreIndex);
                            }
                            String analysisText = statement.isNull(analysisTextIndex) ? null : statement.getText(analysisTextIndex);
                            String analysisSuggestionsText;
                            if (statement.isNull(analysisSuggestionsIndex)) {
                                analysisSuggestionsText = null;
                            } else {
                                analysisSuggestionsText = statement.getText(analysisSuggestionsIndex);
                            }
                            // getClass() on converters throws NullPointerException if the DAO
                            // holds none, even though the split below does not use that object.
                            dao.converters.getClass();
                            List suggestions;
                            // Suggestions are stored as one comma-separated string. Null or empty
                            // text gives EmptyList.INSTANCE. Any other text is passed to jd.k_2.s0
                            // with ',' as the delimiter.
                            if (analysisSuggestionsText != null && analysisSuggestionsText.length() != 0) {
                                suggestions = jd.k_2.s0(analysisSuggestionsText, new char[]{','});
                            } else {
                                suggestions = EmptyList.INSTANCE;
                            }
                            // createdAt is read as a raw long with no conversion. It is the same
                            // column the query sorts by.
                            long createdAt = statement.getLong(createdAtIndex);
                            resumes.add(new GeneratedResume(id, userId, toolType, tier, templateId, focus, pdfFileId, generatedText, analysisScore, analysisText, suggestions, createdAt));
                        }
                    } finally {
                        statement.close();
                    }
                    return resumes;
                }
                case 11: {
                    InterviewQuestionDaoImpl dao = (InterviewQuestionDaoImpl) owner;
                    List questions = (List) argument;
                    SQLiteConnection connection = (SQLiteConnection) input;
                    connection.getClass();
                    // The whole questions list goes to the adapter's J in one call. This is the
                    // case that InterviewQuestionDaoImpl.insertAll builds.
                    dao.questionInsertionAdapter.J(connection, (Iterable) questions);
                    return unit;
                }
                case 12: {
                    MarketAdDaoImpl dao = (MarketAdDaoImpl) owner;
                    MarketAd marketAd = (MarketAd) argument;
                    SQLiteConnection connection = (SQLiteConnection) input;
                    connection.getClass();
                    dao.insertionAdapter.K(connection, marketAd);
                    return unit;
                }
                case 13: {
                    NotificationDaoImpl dao = (NotificationDaoImpl) owner;
                    Notification notification = (Notification) argument;
                    SQLiteConnection connection = (SQLiteConnection) input;
                    connection.getClass();
                    dao.insertionAdapter.K(connection, notification);
                    return unit;
                }
                case 14: {
                    // Case 13 writes one Notification with K, and case 14 writes a list with J,
                    // both on the same adapter.
                    NotificationDaoImpl dao = (NotificationDaoImpl) owner;
                    List notifications = (List) argument;
                    SQLiteConnection connection = (SQLiteConnection) input;
                    connection.getClass();
                    dao.insertionAdapter.J(connection, (Iterable) notifications);
                    return unit;
                }
                case 15: {
                    PartnerConnectionDaoImpl dao = (PartnerConnectionDaoImpl) owner;
                    PartnerConnection partnerConnection = (PartnerConnection) argument;
                    SQLiteConnection connection = (SQLiteConnection) input;
                    connection.getClass();
                    dao.insertionAdapter.K(connection, partnerConnection);
                    return unit;
                }
                case 16: {
                    ProfessionalSessionDaoImpl dao = (ProfessionalSessionDaoImpl) owner;
                    ProfessionalSession session = (ProfessionalSession) argument;
                    SQLiteConnection connection = (SQLiteConnection) input;
                    connection.getClass();
                    dao.insertionAdapter.K(connection, session);
                    return unit;
                }
                case 17: {
                    ProfessionalSessionDaoImpl dao = (ProfessionalSessionDaoImpl) owner;
                    // As with notifications, case 16 writes one session with K and case 17 a list
                    // with J on the same adapter.
                    List sessions = (List) argument;
                    SQLiteConnection connection = (SQLiteConnection) input;
                    connection.getClass();
                    dao.insertionAdapter.J(connection, (Iterable) sessions);
                    return unit;
                }
                case 18: {
                    ScholarshipRelationLoader loader = (ScholarshipRelationLoader) owner;
                    Scholarship scholarship = (Scholarship) argument;
                    SQLiteConnection connection = (SQLiteConnection) input;
                    connection.getClass();
                    loader.insertionAdapter.K(connection, scholarship);
                    return unit;
                }
                case 19: {
                    StudentEventDaoImpl dao = (StudentEventDaoImpl) owner;
                    StudentEventEntity entity = (StudentEventEntity) argument;
                    SQLiteConnection connection = (SQLiteConnection) input;
                    connection.getClass();
                    // The eventAdapter is called through B rather than K. Case 20 writes lists of
                    // events through a StudentEventWriter instead of this DAO.
                    dao.eventAdapter.B(connection, entity);
                    return unit;
                }
                case 20: {
                    StudentEventWriter writer = (StudentEventWriter) owner;
                    List events = (List) argument;
                    SQLiteConnection connection = (SQLiteConnection) input;
                    connection.getClass();
                    writer.insertionAdapter.J(connection, (Iterable) events);
                    return unit;
                }
                case 21: {
                    UserDeviceDaoImpl dao = (UserDeviceDaoImpl) owner;
                    List devices = (List) argument;
                    SQLiteConnection connection = (SQLiteConnection) input;
                    connection.getClass();
                    // Case 21 writes a list of devices through the DAO's insertAdapter with J.
                    // There is no single-device branch here.
                    dao.insertAdapter.J(connection, (Iterable) devices);
                    return unit;
                }
                default: {
                    // Every index outside 0 to 21 lands here. An index matching no case is
                    // therefore treated as a UserDocument write, and it fails on the casts if
                    // owner or argument do not match.
                    ReplaceWriter writer = (ReplaceWriter) owner;
                    UserDocument document = (UserDocument) argument;
                    SQLiteConnection connection = (SQLiteConnection) input;
                    connection.getClass();
                    writer.insertionAdapter.K(connection, document);
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns. The throw statement lets this catch block end without a
            // return value.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is cast at runtime. Checked exceptions
        // therefore escape invoke even though it declares none.
        throw (T) thrown;
    }
}
