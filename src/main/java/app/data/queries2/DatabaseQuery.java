/*
 * Executes one fixed SQL statement, chosen by kind, on the connection passed to invoke, and binds
 * the two stored strings as its parameters. Reads map each row into a model object by column name
 * and return a list, a single object or null, or a count; writes return the Unit instance. Each
 * branch prepares, binds, steps and closes its own statement within the same call, so an instance
 * holds no database state between calls. Any exception from the switch leaves through rethrow
 * unchanged.
 */
package app.data.queries2;

import com.selnenix.app.data.model.ChecklistItem;
import com.selnenix.app.data.model.ConsultationAppointment;
import com.selnenix.app.data.model.InterviewQuestion;
import com.selnenix.app.data.model.PartnerConnection;
import com.selnenix.app.data.model.PartnerRequest;

import functions.Function1;
import database.DbConnection;
import database.DbStatement;
import core.Unit;
import java.util.ArrayList;
import dbutil.CursorUtil;

/** Runs one of several two-argument queries on a connection, selected by {@code kind}. */
public final class DatabaseQuery implements Function1 {
    /**
     * Selects the statement in invoke: 0 to 12 each pick one statement, and every other value runs
     * the default device delete.
     */
    public final int kind;
    /**
     * First bound value, a user id for most kinds; for kind 5 it is the country code and for kind
     * 12 the favorites value being written.
     */
    public final String primary;
    /**
     * Second bound value, whose meaning depends on kind: blocked id, stage code, status, language,
     * other user id, type, related id, the User row key for kind 12, or the device id by default.
     */
    public final String secondary;

    /**
     * Argument order is primary, secondary, kind; both strings have the same type, so swapping
     * them still compiles but binds each to the other's placeholder.
     */
    public DatabaseQuery(String primary, String secondary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Returns Unit.INSTANCE for writes, an ArrayList for list queries, a single model or null for
     * single-row queries, and an autoboxed Integer for kind 11, so the caller must know kind to
     * cast the result.
     */
    @Override
    public final Object invoke(Object _connectionObj) {
        // One try covers every branch, so any Throwable, checked or not, reaches rethrow.
        try {
            switch (kind) {
                // Kind 0 removes only the entry where primary is the blocker and secondary the
                // blocked user; unlike the partner connection delete, the direction matters.
                case 0: {
                    String $userId = primary;
                    String $blockedId = secondary;
                    // If invoke receives anything but a DbConnection this cast throws
                    // ClassCastException, which also passes through rethrow.
                    DbConnection _connection = (DbConnection) _connectionObj;
                    final String _sql = "DELETE FROM BlockedUser WHERE blockerId = ? AND blockedId = ?";
                    // Each branch prepares its own statement and closes it in finally, so it is
                    // released on normal return and also when binding, stepping or row mapping
                    // throws.
                    DbStatement _stmt = _connection.prepareStatement(_sql);
                    try {
                        _stmt.bindString(1, $userId);
                        _stmt.bindString(2, $blockedId);
                        // A single step executes the delete; its boolean result is not read, so
                        // removing zero rows looks the same to the caller as removing several.
                        _stmt.step();
                        return Unit.INSTANCE;
                    } finally {
                        _stmt.close();
                    }
                }
                case 1: {
                    String $userId = primary;
                    String $stageCode = secondary;
                    DbConnection _connection = (DbConnection) _connectionObj;
                    final String _sql = "SELECT * FROM ChecklistItem WHERE userId = ? AND stageCode = ?";
                    DbStatement _stmt = _connection.prepareStatement(_sql);
                    try {
                        _stmt.bindString(1, $userId);
                        _stmt.bindString(2, $stageCode);
                        // Column indexes are looked up by name once, before stepping, so the
                        // column order produced by SELECT * does not matter and every row read
                        // reuses them.
                        final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_stmt, "id");
                        final int _columnIndexOfAppwriteId = CursorUtil.getColumnIndexOrThrow(_stmt, "appwriteId");
                        final int _columnIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_stmt, "userId");
                        final int _columnIndexOfTaskName = CursorUtil.getColumnIndexOrThrow(_stmt, "taskName");
                        final int _columnIndexOfTaskNameResId = CursorUtil.getColumnIndexOrThrow(_stmt, "taskNameResId");
                        final int _columnIndexOfDeadline = CursorUtil.getColumnIndexOrThrow(_stmt, "deadline");
                        final int _columnIndexOfStageCode = CursorUtil.getColumnIndexOrThrow(_stmt, "stageCode");
                        final int _columnIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_stmt, "isCompleted");
                        final int _columnIndexOfReminderEnabled = CursorUtil.getColumnIndexOrThrow(_stmt, "reminderEnabled");
                        final int _columnIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_stmt, "isDefault");
                        final int _columnIndexOfSourceDegree = CursorUtil.getColumnIndexOrThrow(_stmt, "sourceDegree");
                        final int _columnIndexOfTargetDegree = CursorUtil.getColumnIndexOrThrow(_stmt, "targetDegree");
                        final ArrayList<ChecklistItem> _result = new ArrayList<>();
                        // Each successful step exposes one row; the loop ends when step returns
                        // false, giving an empty list when nothing matches.
                        while (_stmt.step()) {
                            final ChecklistItem _item;
                            final int id = (int) (_stmt.getLong(_columnIndexOfId));
                            final String appwriteId;
                            // Nullable columns are tested with isNull first, so a SQL NULL reaches
                            // the model as Java null instead of a default value.
                            if (_stmt.isNull(_columnIndexOfAppwriteId)) {
                                appwriteId = null;
                            } else {
                                appwriteId = _stmt.getString(_columnIndexOfAppwriteId);
                            }
                            // userId, taskName and stageCode are read without a null test, so they
                            // are treated as required columns.
                            final String userId = _stmt.getString(_columnIndexOfUserId);
                            final String taskName = _stmt.getString(_columnIndexOfTaskName);
                            final Integer taskNameResId;
                            if (_stmt.isNull(_columnIndexOfTaskNameResId)) {
                                taskNameResId = null;
                            } else {
                                // The value is narrowed to int and autoboxed into the Integer, so
                                // a NULL resource id stays null rather than becoming 0.
                                taskNameResId = (int) (_stmt.getLong(_columnIndexOfTaskNameResId));
                            }
                            final String deadline;
                            // deadline, sourceDegree and targetDegree follow the same pattern and
                            // may reach the ChecklistItem as null.
                            if (_stmt.isNull(_columnIndexOfDeadline)) {
                                deadline = null;
                            } else {
                                deadline = _stmt.getString(_columnIndexOfDeadline);
                            }
                            final String stageCode = _stmt.getString(_columnIndexOfStageCode);
                            final boolean isCompleted;
                            // Booleans are stored as integers: any nonzero value, such as 1 or 2,
                            // reads as true, and only 0 reads as false.
                            final int _tmp = (int) (_stmt.getLong(_columnIndexOfIsCompleted));
                            isCompleted = _tmp != 0;
                            final boolean reminderEnabled;
                            final int _tmp_1 = (int) (_stmt.getLong(_columnIndexOfReminderEnabled));
                            reminderEnabled = _tmp_1 != 0;
                            final boolean isDefault;
                            final int _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsDefault));
                            isDefault = _tmp_2 != 0;
                            final String sourceDegree;
                            if (_stmt.isNull(_columnIndexOfSourceDegree)) {
                                sourceDegree = null;
                            } else {
                                sourceDegree = _stmt.getString(_columnIndexOfSourceDegree);
                            }
                            final String targetDegree;
                            if (_stmt.isNull(_columnIndexOfTargetDegree)) {
                                targetDegree = null;
                            } else {
                                targetDegree = _stmt.getString(_columnIndexOfTargetDegree);
                            }
                            // Values are passed by position and must follow the ChecklistItem
                            // constructor's parameter order; the columns themselves were found by
                            // name.
                            _item = new ChecklistItem(id,appwriteId,userId,taskName,taskNameResId,deadline,stageCode,isCompleted,reminderEnabled,isDefault,sourceDegree,targetDegree);
                            _result.add(_item);
                        }
                        // The list keeps whatever row order the database returns, since the SQL
                        // has no ORDER BY.
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 2: {
                    String $userId = primary;
                    String $stageCode = secondary;
                    DbConnection _connection = (DbConnection) _connectionObj;
                    // Removes every checklist item of the user for that stage, matching the same
                    // pair that the selects in kinds 1 and 3 read.
                    final String _sql = "DELETE FROM ChecklistItem WHERE userId = ? AND stageCode = ?";
                    DbStatement _stmt = _connection.prepareStatement(_sql);
                    try {
                        _stmt.bindString(1, $userId);
                        _stmt.bindString(2, $stageCode);
                        // As in the other deletes, the step result is ignored, so the number of
                        // rows removed is not reported.
                        _stmt.step();
                        return Unit.INSTANCE;
                    } finally {
                        _stmt.close();
                    }
                }
                // Runs the same query and row mapping as kind 1, so both kinds yield equal lists
                // for the same arguments.
                case 3: {
                    String $userId = primary;
                    String $stageCode = secondary;
                    DbConnection _connection = (DbConnection) _connectionObj;
                    final String _sql = "SELECT * FROM ChecklistItem WHERE userId = ? AND stageCode = ?";
                    DbStatement _stmt = _connection.prepareStatement(_sql);
                    try {
                        _stmt.bindString(1, $userId);
                        _stmt.bindString(2, $stageCode);
                        final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_stmt, "id");
                        final int _columnIndexOfAppwriteId = CursorUtil.getColumnIndexOrThrow(_stmt, "appwriteId");
                        final int _columnIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_stmt, "userId");
                        final int _columnIndexOfTaskName = CursorUtil.getColumnIndexOrThrow(_stmt, "taskName");
                        final int _columnIndexOfTaskNameResId = CursorUtil.getColumnIndexOrThrow(_stmt, "taskNameResId");
                        final int _columnIndexOfDeadline = CursorUtil.getColumnIndexOrThrow(_stmt, "deadline");
                        final int _columnIndexOfStageCode = CursorUtil.getColumnIndexOrThrow(_stmt, "stageCode");
                        final int _columnIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_stmt, "isCompleted");
                        final int _columnIndexOfReminderEnabled = CursorUtil.getColumnIndexOrThrow(_stmt, "reminderEnabled");
                        final int _columnIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_stmt, "isDefault");
                        final int _columnIndexOfSourceDegree = CursorUtil.getColumnIndexOrThrow(_stmt, "sourceDegree");
                        final int _columnIndexOfTargetDegree = CursorUtil.getColumnIndexOrThrow(_stmt, "targetDegree");
                        final ArrayList<ChecklistItem> _result = new ArrayList<>();
                        while (_stmt.step()) {
                            final ChecklistItem _item;
                            final int id = (int) (_stmt.getLong(_columnIndexOfId));
                            final String appwriteId;
                            if (_stmt.isNull(_columnIndexOfAppwriteId)) {
                                appwriteId = null;
                            } else {
                                appwriteId = _stmt.getString(_columnIndexOfAppwriteId);
                            }
                            final String userId = _stmt.getString(_columnIndexOfUserId);
                            final String taskName = _stmt.getString(_columnIndexOfTaskName);
                            final Integer taskNameResId;
                            if (_stmt.isNull(_columnIndexOfTaskNameResId)) {
                                taskNameResId = null;
                            } else {
                                taskNameResId = (int) (_stmt.getLong(_columnIndexOfTaskNameResId));
                            }
                            final String deadline;
                            if (_stmt.isNull(_columnIndexOfDeadline)) {
                                deadline = null;
                            } else {
                                deadline = _stmt.getString(_columnIndexOfDeadline);
                            }
                            final String stageCode = _stmt.getString(_columnIndexOfStageCode);
                            final boolean isCompleted;
                            final int _tmp = (int) (_stmt.getLong(_columnIndexOfIsCompleted));
                            isCompleted = _tmp != 0;
                            final boolean reminderEnabled;
                            final int _tmp_1 = (int) (_stmt.getLong(_columnIndexOfReminderEnabled));
                            reminderEnabled = _tmp_1 != 0;
                            final boolean isDefault;
                            final int _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsDefault));
                            isDefault = _tmp_2 != 0;
                            final String sourceDegree;
                            if (_stmt.isNull(_columnIndexOfSourceDegree)) {
                                sourceDegree = null;
                            } else {
                                sourceDegree = _stmt.getString(_columnIndexOfSourceDegree);
                            }
                            final String targetDegree;
                            if (_stmt.isNull(_columnIndexOfTargetDegree)) {
                                targetDegree = null;
                            } else {
                                targetDegree = _stmt.getString(_columnIndexOfTargetDegree);
                            }
                            _item = new ChecklistItem(id,appwriteId,userId,taskName,taskNameResId,deadline,stageCode,isCompleted,reminderEnabled,isDefault,sourceDegree,targetDegree);
                            _result.add(_item);
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 4: {
                    String $userId = primary;
                    String $status = secondary;
                    DbConnection _connection = (DbConnection) _connectionObj;
                    // Status is matched by exact string equality, and rows are ordered descending
                    // by the stored date value, so the first element has the greatest date as SQL
                    // compares it.
                    final String _sql = "SELECT * FROM consultation_appointments WHERE userId = ? AND status = ? ORDER BY date DESC";
                    DbStatement _stmt = _connection.prepareStatement(_sql);
                    try {
                        _stmt.bindString(1, $userId);
                        _stmt.bindString(2, $status);
                        final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_stmt, "id");
                        final int _columnIndexOfAppwriteId = CursorUtil.getColumnIndexOrThrow(_stmt, "appwriteId");
                        final int _columnIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_stmt, "userId");
                        final int _columnIndexOfConsultantId = CursorUtil.getColumnIndexOrThrow(_stmt, "consultantId");
                        final int _columnIndexOfDate = CursorUtil.getColumnIndexOrThrow(_stmt, "date");
                        final int _columnIndexOfType = CursorUtil.getColumnIndexOrThrow(_stmt, "type");
                        final int _columnIndexOfCost = CursorUtil.getColumnIndexOrThrow(_stmt, "cost");
                        final int _columnIndexOfNeedsReminder = CursorUtil.getColumnIndexOrThrow(_stmt, "needsReminder");
                        final int _columnIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_stmt, "status");
                        final ArrayList<ConsultationAppointment> _result = new ArrayList<>();
                        while (_stmt.step()) {
                            final ConsultationAppointment _item;
                            final int id = (int) (_stmt.getLong(_columnIndexOfId));
                            final String appwriteId;
                            if (_stmt.isNull(_columnIndexOfAppwriteId)) {
                                appwriteId = null;
                            } else {
                                appwriteId = _stmt.getString(_columnIndexOfAppwriteId);
                            }
                            final String userId = _stmt.getString(_columnIndexOfUserId);
                            final int consultantId = (int) (_stmt.getLong(_columnIndexOfConsultantId));
                            final String date = _stmt.getString(_columnIndexOfDate);
                            final String type = _stmt.getString(_columnIndexOfType);
                            final int cost = (int) (_stmt.getLong(_columnIndexOfCost));
                            // needsReminder stays the raw stored int, unlike the checklist flags,
                            // so the model receives the stored integer and not a converted
                            // boolean.
                            final int needsReminder = (int) (_stmt.getLong(_columnIndexOfNeedsReminder));
                            final String status = _stmt.getString(_columnIndexOfStatus);
                            _item = new ConsultationAppointment(id,appwriteId,userId,consultantId,date,type,cost,needsReminder,status);
                            _result.add(_item);
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 5: {
                    // Here primary and secondary are a country code and a language, not user ids.
                    String $countryCode = primary;
                    String $language = secondary;
                    DbConnection _connection = (DbConnection) _connectionObj;
                    // Questions come back in ascending sortOrder, the SQL default direction.
                    final String _sql = "SELECT * FROM interview_questions WHERE countryCode = ? AND language = ? ORDER BY sortOrder";
                    DbStatement _stmt = _connection.prepareStatement(_sql);
                    try {
                        _stmt.bindString(1, $countryCode);
                        _stmt.bindString(2, $language);
                        final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_stmt, "id");
                        final int _columnIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_stmt, "countryCode");
                        final int _columnIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_stmt, "language");
                        final int _columnIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_stmt, "question");
                        final int _columnIndexOfAnswerHint = CursorUtil.getColumnIndexOrThrow(_stmt, "answerHint");
                        final int _columnIndexOfSampleAnswer = CursorUtil.getColumnIndexOrThrow(_stmt, "sampleAnswer");
                        final int _columnIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_stmt, "category");
                        final int _columnIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_stmt, "sortOrder");
                        final ArrayList<InterviewQuestion> _result = new ArrayList<>();
                        while (_stmt.step()) {
                            final InterviewQuestion _item;
                            // Unlike the other entities, this id keeps the full long value without
                            // narrowing to int.
                            final long id = _stmt.getLong(_columnIndexOfId);
                            final String countryCode = _stmt.getString(_columnIndexOfCountryCode);
                            final String language = _stmt.getString(_columnIndexOfLanguage);
                            final String question = _stmt.getString(_columnIndexOfQuestion);
                            // answerHint, sampleAnswer and category are read without a null test,
                            // so they are treated as always set.
                            final String answerHint = _stmt.getString(_columnIndexOfAnswerHint);
                            final String sampleAnswer = _stmt.getString(_columnIndexOfSampleAnswer);
                            final String category = _stmt.getString(_columnIndexOfCategory);
                            final int sortOrder = (int) (_stmt.getLong(_columnIndexOfSortOrder));
                            _item = new InterviewQuestion(id,countryCode,language,question,answerHint,sampleAnswer,category,sortOrder);
                            _result.add(_item);
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 6: {
                    String $userId = primary;
                    String $otherId = secondary;
                    DbConnection _connection = (DbConnection) _connectionObj;
                    // The two OR groups make the match independent of direction: with primary A
                    // and secondary B, it finds a row whose requester is A and receiver B, or
                    // whose requester is B and receiver A.
                    final String _sql = "SELECT * FROM PartnerConnection WHERE (requesterId = ? AND receiverId = ?) OR (requesterId = ? AND receiverId = ?)";
                    DbStatement _stmt = _connection.prepareStatement(_sql);
                    try {
                        _stmt.bindString(1, $userId);
                        _stmt.bindString(2, $otherId);
                        // Parameters 3 and 4 bind the same two ids in swapped order for the
                        // reverse direction.
                        _stmt.bindString(3, $otherId);
                        _stmt.bindString(4, $userId);
                        // The connection mapping reads only four columns, with no id column.
                        final int _columnIndexOfAppwriteId = CursorUtil.getColumnIndexOrThrow(_stmt, "appwriteId");
                        final int _columnIndexOfRequesterId = CursorUtil.getColumnIndexOrThrow(_stmt, "requesterId");
                        final int _columnIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(_stmt, "receiverId");
                        final int _columnIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_stmt, "status");
                        final PartnerConnection _result;
                        // Only the first row is read; if no row matches, null is returned, and any
                        // further matches are ignored because the query has no LIMIT.
                        if (_stmt.step()) {
                            final String appwriteId;
                            if (_stmt.isNull(_columnIndexOfAppwriteId)) {
                                appwriteId = null;
                            } else {
                                appwriteId = _stmt.getString(_columnIndexOfAppwriteId);
                            }
                            // requesterId and receiverId keep the stored direction, so the caller
                            // must check which side equals primary.
                            final String requesterId = _stmt.getString(_columnIndexOfRequesterId);
                            final String receiverId = _stmt.getString(_columnIndexOfReceiverId);
                            final String status = _stmt.getString(_columnIndexOfStatus);
                            _result = new PartnerConnection(appwriteId,requesterId,receiverId,status);
                        } else {
                            _result = null;
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 7: {
                    String $userId = primary;
                    String $otherId = secondary;
                    DbConnection _connection = (DbConnection) _connectionObj;
                    // Deletes the connection between the two users in either direction, using the
                    // same swapped binding as kind 6, so argument order does not matter.
                    final String _sql = "DELETE FROM PartnerConnection WHERE (requesterId = ? AND receiverId = ?) OR (requesterId = ? AND receiverId = ?)";
                    DbStatement _stmt = _connection.prepareStatement(_sql);
                    try {
                        _stmt.bindString(1, $userId);
                        _stmt.bindString(2, $otherId);
                        _stmt.bindString(3, $otherId);
                        _stmt.bindString(4, $userId);
                        _stmt.step();
                        return Unit.INSTANCE;
                    } finally {
                        _stmt.close();
                    }
                }
                case 8: {
                    String $userId = primary;
                    String $type = secondary;
                    DbConnection _connection = (DbConnection) _connectionObj;
                    final String _sql = "DELETE FROM PartnerRequest WHERE userId = ? AND type = ?";
                    DbStatement _stmt = _connection.prepareStatement(_sql);
                    try {
                        // Removes every request of that type for the user at once, while kind 9
                        // reads only one.
                        _stmt.bindString(1, $userId);
                        _stmt.bindString(2, $type);
                        _stmt.step();
                        return Unit.INSTANCE;
                    } finally {
                        _stmt.close();
                    }
                }
                case 9: {
                    String $userId = primary;
                    String $type = secondary;
                    DbConnection _connection = (DbConnection) _connectionObj;
                    // LIMIT 1 returns at most one request; without an ORDER BY, the SQL does not
                    // fix which row is returned when several match.
                    final String _sql = "SELECT * FROM PartnerRequest WHERE userId = ? AND type = ? LIMIT 1";
                    DbStatement _stmt = _connection.prepareStatement(_sql);
                    try {
                        _stmt.bindString(1, $userId);
                        _stmt.bindString(2, $type);
                        // All 28 columns are resolved before stepping, even when no row comes
                        // back.
                        final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_stmt, "id");
                        final int _columnIndexOfAppwriteId = CursorUtil.getColumnIndexOrThrow(_stmt, "appwriteId");
                        final int _columnIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_stmt, "userId");
                        final int _columnIndexOfType = CursorUtil.getColumnIndexOrThrow(_stmt, "type");
                        final int _columnIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_stmt, "description");
                        final int _columnIndexOfTelegramUsername = CursorUtil.getColumnIndexOrThrow(_stmt, "telegramUsername");
                        final int _columnIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_stmt, "createdAt");
                        final int _columnIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_stmt, "viewCount");
                        final int _columnIndexOfTargetLanguage = CursorUtil.getColumnIndexOrThrow(_stmt, "targetLanguage");
                        final int _columnIndexOfLanguageLevel = CursorUtil.getColumnIndexOrThrow(_stmt, "languageLevel");
                        final int _columnIndexOfTalkTime = CursorUtil.getColumnIndexOrThrow(_stmt, "talkTime");
                        final int _columnIndexOfInterests = CursorUtil.getColumnIndexOrThrow(_stmt, "interests");
                        final int _columnIndexOfVisaType = CursorUtil.getColumnIndexOrThrow(_stmt, "visaType");
                        final int _columnIndexOfDestinationCountry = CursorUtil.getColumnIndexOrThrow(_stmt, "destinationCountry");
                        final int _columnIndexOfDestinationCity = CursorUtil.getColumnIndexOrThrow(_stmt, "destinationCity");
                        final int _columnIndexOfHousingCity = CursorUtil.getColumnIndexOrThrow(_stmt, "housingCity");
                        final int _columnIndexOfHousingCountry = CursorUtil.getColumnIndexOrThrow(_stmt, "housingCountry");
                        final int _columnIndexOfMaxRent = CursorUtil.getColumnIndexOrThrow(_stmt, "maxRent");
                        final int _columnIndexOfHasRoom = CursorUtil.getColumnIndexOrThrow(_stmt, "hasRoom");
                        final int _columnIndexOfIsSmoker = CursorUtil.getColumnIndexOrThrow(_stmt, "isSmoker");
                        final int _columnIndexOfOccupation = CursorUtil.getColumnIndexOrThrow(_stmt, "occupation");
                        final int _columnIndexOfPartnerGenderPreference = CursorUtil.getColumnIndexOrThrow(_stmt, "partnerGenderPreference");
                        final int _columnIndexOfLanguageCertificateGoal = CursorUtil.getColumnIndexOrThrow(_stmt, "languageCertificateGoal");
                        final int _columnIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_stmt, "isHidden");
                        final int _columnIndexOfIsProfessional = CursorUtil.getColumnIndexOrThrow(_stmt, "isProfessional");
                        final int _columnIndexOfHourlyRate = CursorUtil.getColumnIndexOrThrow(_stmt, "hourlyRate");
                        final int _columnIndexOfCredentialsUrl = CursorUtil.getColumnIndexOrThrow(_stmt, "credentialsUrl");
                        final int _columnIndexOfVerifiedAt = CursorUtil.getColumnIndexOrThrow(_stmt, "verifiedAt");
                        final PartnerRequest _result;
                        if (_stmt.step()) {
                            final int id = (int) (_stmt.getLong(_columnIndexOfId));
                            final String appwriteId;
                            if (_stmt.isNull(_columnIndexOfAppwriteId)) {
                                appwriteId = null;
                            } else {
                                appwriteId = _stmt.getString(_columnIndexOfAppwriteId);
                            }
                            final String userId = _stmt.getString(_columnIndexOfUserId);
                            final String type = _stmt.getString(_columnIndexOfType);
                            final String description;
                            if (_stmt.isNull(_columnIndexOfDescription)) {
                                description = null;
                            } else {
                                description = _stmt.getString(_columnIndexOfDescription);
                            }
                            // The username, createdAt and viewCount columns are read without a
                            // null test, so they are treated as always set.
                            final String telegramUsername = _stmt.getString(_columnIndexOfTelegramUsername);
                            // createdAt keeps the full long value, with no narrowing to int.
                            final long createdAt = _stmt.getLong(_columnIndexOfCreatedAt);
                            final int viewCount = (int) (_stmt.getLong(_columnIndexOfViewCount));
                            final String targetLanguage;
                            // Each text column from targetLanguage through languageCertificateGoal
                            // may be NULL and is then passed on as null.
                            if (_stmt.isNull(_columnIndexOfTargetLanguage)) {
                                targetLanguage = null;
                            } else {
                                targetLanguage = _stmt.getString(_columnIndexOfTargetLanguage);
                            }
                            final String languageLevel;
                            if (_stmt.isNull(_columnIndexOfLanguageLevel)) {
                                languageLevel = null;
                            } else {
                                languageLevel = _stmt.getString(_columnIndexOfLanguageLevel);
                            }
                            final String talkTime;
                            if (_stmt.isNull(_columnIndexOfTalkTime)) {
                                talkTime = null;
                            } else {
                                talkTime = _stmt.getString(_columnIndexOfTalkTime);
                            }
                            final String interests;
                            if (_stmt.isNull(_columnIndexOfInterests)) {
                                interests = null;
                            } else {
                                interests = _stmt.getString(_columnIndexOfInterests);
                            }
                            final String visaType;
                            if (_stmt.isNull(_columnIndexOfVisaType)) {
                                visaType = null;
                            } else {
                                visaType = _stmt.getString(_columnIndexOfVisaType);
                            }
                            final String destinationCountry;
                            if (_stmt.isNull(_columnIndexOfDestinationCountry)) {
                                destinationCountry = null;
                            } else {
                                destinationCountry = _stmt.getString(_columnIndexOfDestinationCountry);
                            }
                            final String destinationCity;
                            if (_stmt.isNull(_columnIndexOfDestinationCity)) {
                                destinationCity = null;
                            } else {
                                destinationCity = _stmt.getString(_columnIndexOfDestinationCity);
                            }
                            final String housingCity;
                            if (_stmt.isNull(_columnIndexOfHousingCity)) {
                                housingCity = null;
                            } else {
                                housingCity = _stmt.getString(_columnIndexOfHousingCity);
                            }
                            final String housingCountry;
                            if (_stmt.isNull(_columnIndexOfHousingCountry)) {
                                housingCountry = null;
                            } else {
                                housingCountry = _stmt.getString(_columnIndexOfHousingCountry);
                            }
                            // maxRent, like hourlyRate further down, becomes a null Integer for
                            // SQL NULL and not 0.
                            final Integer maxRent;
                            if (_stmt.isNull(_columnIndexOfMaxRent)) {
                                maxRent = null;
                            } else {
                                maxRent = (int) (_stmt.getLong(_columnIndexOfMaxRent));
                            }
                            // hasRoom and isSmoker stay nullable Integers, unlike isHidden and
                            // isProfessional below, so a NULL stays null instead of being read as
                            // false.
                            final Integer hasRoom;
                            if (_stmt.isNull(_columnIndexOfHasRoom)) {
                                hasRoom = null;
                            } else {
                                hasRoom = (int) (_stmt.getLong(_columnIndexOfHasRoom));
                            }
                            final Integer isSmoker;
                            if (_stmt.isNull(_columnIndexOfIsSmoker)) {
                                isSmoker = null;
                            } else {
                                isSmoker = (int) (_stmt.getLong(_columnIndexOfIsSmoker));
                            }
                            final String occupation;
                            if (_stmt.isNull(_columnIndexOfOccupation)) {
                                occupation = null;
                            } else {
                                occupation = _stmt.getString(_columnIndexOfOccupation);
                            }
                            final String partnerGenderPreference;
                            if (_stmt.isNull(_columnIndexOfPartnerGenderPreference)) {
                                partnerGenderPreference = null;
                            } else {
                                partnerGenderPreference = _stmt.getString(_columnIndexOfPartnerGenderPreference);
                            }
                            final String languageCertificateGoal;
                            if (_stmt.isNull(_columnIndexOfLanguageCertificateGoal)) {
                                languageCertificateGoal = null;
                            } else {
                                languageCertificateGoal = _stmt.getString(_columnIndexOfLanguageCertificateGoal);
                            }
                            // isHidden and isProfessional are read without a null test: nonzero
                            // reads as true and 0 as false.
                            final boolean isHidden;
                            final int _tmp = (int) (_stmt.getLong(_columnIndexOfIsHidden));
                            isHidden = _tmp != 0;
                            final boolean isProfessional;
                            final int _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsProfessional));
                            isProfessional = _tmp_1 != 0;
                            final Integer hourlyRate;
                            if (_stmt.isNull(_columnIndexOfHourlyRate)) {
                                hourlyRate = null;
                            } else {
                                hourlyRate = (int) (_stmt.getLong(_columnIndexOfHourlyRate));
                            }
                            final String credentialsUrl;
                            if (_stmt.isNull(_columnIndexOfCredentialsUrl)) {
                                credentialsUrl = null;
                            } else {
                                credentialsUrl = _stmt.getString(_columnIndexOfCredentialsUrl);
                            }
                            // verifiedAt is boxed into a Long, so a NULL stays null; an unboxed
                            // read would give 0.
                            final Long verifiedAt;
                            if (_stmt.isNull(_columnIndexOfVerifiedAt)) {
                                verifiedAt = null;
                            } else {
                                verifiedAt = _stmt.getLong(_columnIndexOfVerifiedAt);
                            }
                            // The 28 values are passed by position and must follow the
                            // PartnerRequest constructor's parameter order.
                            _result = new PartnerRequest(id,appwriteId,userId,type,description,telegramUsername,createdAt,viewCount,targetLanguage,languageLevel,talkTime,interests,visaType,destinationCountry,destinationCity,housingCity,housingCountry,maxRent,hasRoom,isSmoker,occupation,partnerGenderPreference,languageCertificateGoal,isHidden,isProfessional,hourlyRate,credentialsUrl,verifiedAt);
                        } else {
                            // When no request matches, the result is null, not an empty object.
                            _result = null;
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 10: {
                    String $userId = primary;
                    String $relatedId = secondary;
                    DbConnection _connection = (DbConnection) _connectionObj;
                    // Removes every reminder of the user tied to relatedId, which is the same set
                    // that kind 11 counts.
                    final String _sql = "DELETE FROM Reminder WHERE userId = ? AND relatedId = ?";
                    DbStatement _stmt = _connection.prepareStatement(_sql);
                    try {
                        _stmt.bindString(1, $userId);
                        _stmt.bindString(2, $relatedId);
                        _stmt.step();
                        return Unit.INSTANCE;
                    } finally {
                        _stmt.close();
                    }
                }
                case 11: {
                    String $userId = primary;
                    String $relatedId = secondary;
                    DbConnection _connection = (DbConnection) _connectionObj;
                    // COUNT yields exactly one row even when nothing matches, with value 0; the
                    // else branch covers only a step that returns false.
                    final String _sql = "SELECT COUNT(id) FROM Reminder WHERE userId = ? AND relatedId = ?";
                    DbStatement _stmt = _connection.prepareStatement(_sql);
                    try {
                        _stmt.bindString(1, $userId);
                        _stmt.bindString(2, $relatedId);
                        final int _result;
                        if (_stmt.step()) {
                            // The aggregate column has no plain name to look up, so it is read by
                            // position 0.
                            final int _tmp = (int) (_stmt.getLong(0));
                            _result = _tmp;
                        } else {
                            _result = 0;
                        }
                        // The int is autoboxed to Integer because invoke returns Object.
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 12: {
                    // Here primary is the value written and secondary the row key, the reverse of
                    // the user-id-first order used in the other kinds.
                    String $favoritesJson = primary;
                    String $appwriteId = secondary;
                    DbConnection _connection = (DbConnection) _connectionObj;
                    // Every User row with that key is updated; a key that matches nothing changes
                    // no row, and the call still returns Unit.
                    final String _sql = "UPDATE User SET favorite = ? WHERE appwriteId = ?";
                    DbStatement _stmt = _connection.prepareStatement(_sql);
                    try {
                        // A null favorites value binds SQL NULL and so clears the column; this is
                        // the only parameter in the class with a null branch.
                        if ($favoritesJson == null) {
                            _stmt.bindNull(1);
                        } else {
                            _stmt.bindString(1, $favoritesJson);
                        }
                        _stmt.bindString(2, $appwriteId);
                        _stmt.step();
                        return Unit.INSTANCE;
                    } finally {
                        _stmt.close();
                    }
                }
                // Reached by every kind outside 0 to 12, including 13 and negative values.
                default: {
                    String $userId = primary;
                    String $deviceId = secondary;
                    DbConnection _connection = (DbConnection) _connectionObj;
                    // Deletes the device entry that matches both the user id and the device id.
                    final String _sql = "DELETE FROM UserDevice WHERE userId = ? AND deviceId = ?";
                    DbStatement _stmt = _connection.prepareStatement(_sql);
                    try {
                        _stmt.bindString(1, $userId);
                        _stmt.bindString(2, $deviceId);
                        _stmt.step();
                        return Unit.INSTANCE;
                    } finally {
                        _stmt.close();
                    }
                }
            }
        } catch (Throwable throwable) {
            // rethrow never returns normally; the throw keyword only tells the compiler that this
            // path ends.
            throw rethrow(throwable);
        }
    }

    /**
     * The cast to the type parameter is unchecked and erased, so the original Throwable is thrown
     * unchanged, and checked exceptions leave invoke without being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T)thrown;
    }
}
