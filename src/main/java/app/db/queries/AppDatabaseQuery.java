/*
 * Runs one of thirty fixed actions for a string argument, picked by a case number held in the
 * object: one case sets accessibility semantics on a UI target, and the rest run a single SQL
 * statement on the database connection passed to invoke. Each database case prepares its
 * statement, binds the string to every placeholder, then either steps once to apply an UPDATE or
 * DELETE or steps through rows, copying each into a model object, and closes the statement in a
 * finally block. Writes return Unit, multi-row reads return an ArrayList, single-row reads return
 * one model object or null, and id and count lookups return an Integer. The two final fields are
 * the only state, so an instance can be invoked repeatedly as long as each call passes the
 * receiver type its case expects.
 */
package app.db.queries;

import com.selnenix.app.data.model.BlockedUser;
import com.selnenix.app.data.model.ChecklistItem;
import com.selnenix.app.data.model.City;
import com.selnenix.app.data.model.ConsultationAppointment;
import com.selnenix.app.data.model.Content;
import com.selnenix.app.data.model.Country;
import com.selnenix.app.data.model.PartnerRequest;
import com.selnenix.app.data.model.PortfolioProject;
import com.selnenix.app.data.model.ProfessionalSession;
import com.selnenix.app.data.model.Program;
import com.selnenix.app.data.model.User;

import ad.Function1;
import b6.DbConnection;
import b6.DbStatement;
import mc.Unit;
import x2.SemanticsSetters;
import x2.SemanticsTarget;

import java.util.ArrayList;

import static w5.CursorUtil.getColumnIndexOrThrow;

// Single-argument callbacks chosen by case id: case 0 sets semantics on its receiver,
// every other case runs one statement on the connection with the string argument bound.
public final class AppDatabaseQuery implements Function1 {
    /**
     * Chooses which private action invoke runs; values 0 to 28 pick a named case, and every other
     * int, including negatives, falls through to the Program lookup in the default branch.
     */
    public final int caseId;
    /**
     * The single string handed to the chosen action: a content description for case 0, and for the
     * database cases the value bound to the SQL placeholder (an id, name, full-text query, or
     * similar, depending on the case).
     */
    public final String argument;

    /**
     * The argument comes first and the case id second, the reverse of the field order, so new
     * AppDatabaseQuery("abc", 17) builds a callback that counts unread Notification rows whose
     * receiverId is "abc". Both values are fixed for the life of the instance.
     */
    public AppDatabaseQuery(String argument, int caseId) {
        this.caseId = caseId;
        this.argument = argument;
    }

    /**
     * Casts the receiver to the type the case needs and delegates. Case 0 expects a
     * SemanticsTarget and all others a DbConnection; the cast happens inside the try, so a wrong
     * receiver (for example a DbConnection with caseId 0) raises ClassCastException, which goes
     * through the catch and out of invoke unchanged. The return value is whatever the private
     * method produced, so callers must know the case to know whether to expect Unit, a list, an
     * Integer, a model object or null.
     */
    @Override
    public final Object invoke(Object receiver) {
        // The private database methods declare throws Exception, but invoke, as an override,
        // cannot declare checked exceptions; catching Throwable here and handing it to rethrow
        // lets those checked exceptions leave invoke as they are, without being wrapped.
        try {
            switch (caseId) {
                // The only case that takes a UI target instead of a database connection; its
                // argument is used as display text, not as a query parameter.
                case 0:
                    return applySemantics(argument, (SemanticsTarget) receiver);
                // Cases 1, 4, 15, 16, 18, 21 and 23 are writes: they step their UPDATE or DELETE
                // once and return Unit, with no count of changed rows passed back.
                case 1:
                    return disableAppointmentNotifications(argument, (DbConnection) receiver);
                case 2:
                    return getBlockedUsers(argument, (DbConnection) receiver);
                case 3:
                    return getBlockedUserEntries(argument, (DbConnection) receiver);
                case 4:
                    return disableChecklistReminder(argument, (DbConnection) receiver);
                case 5:
                    return getChecklistItems(argument, (DbConnection) receiver);
                case 6:
                    return getChecklistItemsForUser(argument, (DbConnection) receiver);
                // Cases 7, 11, 12, 24, 25, 26 and the default read at most one row and return null
                // when nothing matches, so callers of these cases must handle null.
                case 7:
                    return getCityByAppwriteId(argument, (DbConnection) receiver);
                case 8:
                    return getCityIdByName(argument, (DbConnection) receiver);
                // Cases 8, 9 and 13 return a boxed Integer id or null; case 13 runs the same
                // lookup as case 9 with an added LIMIT 1.
                case 9:
                    return getCountryIdByName(argument, (DbConnection) receiver);
                case 10:
                    return getConsultationAppointments(argument, (DbConnection) receiver);
                case 11:
                    return getContentByAppwriteId(argument, (DbConnection) receiver);
                case 12:
                    return getCountryByAppwriteId(argument, (DbConnection) receiver);
                case 13:
                    return findCountryIdByName(argument, (DbConnection) receiver);
                case 14:
                    return searchCountries(argument, (DbConnection) receiver);
                case 15:
                    return deleteCourseOverrides(argument, (DbConnection) receiver);
                case 16:
                    return deleteGeneratedResume(argument, (DbConnection) receiver);
                case 17:
                    return countUnreadNotifications(argument, (DbConnection) receiver);
                case 18:
                    return markNotificationsRead(argument, (DbConnection) receiver);
                case 19:
                    return getPartnerRequestsByUser(argument, (DbConnection) receiver);
                case 20:
                    return getOtherPartnerRequests(argument, (DbConnection) receiver);
                case 21:
                    return incrementPartnerRequestViews(argument, (DbConnection) receiver);
                case 22:
                    return getPortfolioProjects(argument, (DbConnection) receiver);
                case 23:
                    return deletePortfolioProject(argument, (DbConnection) receiver);
                case 24:
                    return getLatestPortfolioProject(argument, (DbConnection) receiver);
                case 25:
                    return getPortfolioProjectById(argument, (DbConnection) receiver);
                case 26:
                    return getProfessionalSession(argument, (DbConnection) receiver);
                case 27:
                    return getSessionsForPartner(argument, (DbConnection) receiver);
                case 28:
                    return getSessionsForUser(argument, (DbConnection) receiver);
                // Catches every case id not listed above, so both 29 and an out-of-range value
                // such as 42 or -1 run the Program lookup rather than failing.
                default:
                    return getProgramByAppwriteId(argument, (DbConnection) receiver);
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally; writing throw in front of it only tells the compiler
            // this branch ends, so invoke needs no return after the catch.
            throw rethrow(thrown);
        }
    }

    /**
     * T appears only in the throws clause, so at the call site Java infers it as RuntimeException
     * and the compiler accepts the call without a checked throws declaration. Because generics are
     * erased, the cast below performs no runtime check, and the original Throwable (an
     * IOException, an SQL error, a ClassCastException) propagates as itself. The RuntimeException
     * return type exists only so callers can write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Sets the target's content description to the given text, then sets its role, and returns
     * Unit so the callback has a value like the write cases. The two setter calls are independent
     * of each other, so their order affects only the sequence of writes to the target.
     */
    private Unit applySemantics(final String $description, final SemanticsTarget target) {
        SemanticsSetters.setContentDescription($description, target);
        // The role is the fixed value 5 for every instance; the argument affects only the
        // description, so changing the role means changing this constant, not the caller's string.
        SemanticsSetters.setRole(target, 5);
        return Unit.INSTANCE;
    }

    /**
     * Turns off notifications on every Appointment row whose appwriteId equals the argument. A
     * missing id matches no rows and changes nothing without error, and the method gives the
     * caller no way to tell whether a row was updated.
     */
    private Unit disableAppointmentNotifications(final String $appwriteId, final DbConnection it) throws Exception {
        final DbStatement _stmt = it.prepare("UPDATE Appointment SET enableNotifications = 0 WHERE appwriteId = ?");
        try {
            // Placeholders are numbered from 1 in bindText, while result columns elsewhere in this
            // class are read from index 0 (see getLong(0) in the id lookups); mixing the two
            // numbering schemes is an easy mistake when editing these queries.
            _stmt.bindText(1, $appwriteId);
            // One step call runs the whole UPDATE; its boolean result is ignored because a write
            // produces no result rows to iterate.
            _stmt.step();
            return Unit.INSTANCE;
        } finally {
            // Closing in finally releases the prepared statement both on success and when bind or
            // step throws, so a failing call does not leave a statement open on the connection.
            _stmt.close();
        }
    }

    /**
     * Lists the full User rows for everyone the given user has blocked, by joining User to
     * BlockedUser on the blocked id and filtering on the blocker. Because it is an inner join, a
     * BlockedUser row whose blockedId matches no User.appwriteId contributes nothing, and if the
     * same blocked id appears in two BlockedUser rows for this blocker, that user appears twice in
     * the returned list.
     */
    private Object getBlockedUsers(final String $userId, final DbConnection it) throws Exception {
        // The query selects u.* only, so the columns read below are User's; the leading and
        // trailing newlines and spaces in the SQL text have no effect on the result.
        final DbStatement _stmt = it.prepare("\n        SELECT u.* FROM User u\n        INNER JOIN BlockedUser bu ON u.appwriteId = bu.blockedId\n        WHERE bu.blockerId = ?\n    ");
        try {
            _stmt.bindText(1, $userId);
            // Every column index is resolved by name once, before the row loop, and reused for
            // every row, so the loop reads by position; renaming a column in the table means
            // changing the matching name string here as well.
            final int _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id");
            final int _columnIndexOfAppwriteId = getColumnIndexOrThrow(_stmt, "appwriteId");
            final int _columnIndexOfEmail = getColumnIndexOrThrow(_stmt, "email");
            final int _columnIndexOfName = getColumnIndexOrThrow(_stmt, "name");
            final int _columnIndexOfAge = getColumnIndexOrThrow(_stmt, "age");
            final int _columnIndexOfGender = getColumnIndexOrThrow(_stmt, "gender");
            final int _columnIndexOfSelectedStage = getColumnIndexOrThrow(_stmt, "selectedStage");
            final int _columnIndexOfMajor = getColumnIndexOrThrow(_stmt, "major");
            final int _columnIndexOfDegree = getColumnIndexOrThrow(_stmt, "degree");
            final int _columnIndexOfDegreeCountry = getColumnIndexOrThrow(_stmt, "degreeCountry");
            final int _columnIndexOfGpa = getColumnIndexOrThrow(_stmt, "gpa");
            final int _columnIndexOfGpaScale = getColumnIndexOrThrow(_stmt, "gpaScale");
            final int _columnIndexOfNormalizedGpa = getColumnIndexOrThrow(_stmt, "normalizedGpa");
            final int _columnIndexOfLanguages = getColumnIndexOrThrow(_stmt, "languages");
            final int _columnIndexOfLanguageCert = getColumnIndexOrThrow(_stmt, "languageCert");
            final int _columnIndexOfBudget = getColumnIndexOrThrow(_stmt, "budget");
            final int _columnIndexOfPreferredCountries = getColumnIndexOrThrow(_stmt, "preferredCountries");
            final int _columnIndexOfFavorite = getColumnIndexOrThrow(_stmt, "favorite");
            final int _columnIndexOfProfilePictureUrl = getColumnIndexOrThrow(_stmt, "profilePictureUrl");
            final int _columnIndexOfCurrentCountry = getColumnIndexOrThrow(_stmt, "currentCountry");
            final int _columnIndexOfVisaCountry = getColumnIndexOrThrow(_stmt, "visaCountry");
            final int _columnIndexOfSubscriptionTier = getColumnIndexOrThrow(_stmt, "subscriptionTier");
            final int _columnIndexOfAccountStatus = getColumnIndexOrThrow(_stmt, "accountStatus");
            final int _columnIndexOfCreatedAt = getColumnIndexOrThrow(_stmt, "createdAt");
            final int _columnIndexOfUpdatedAt = getColumnIndexOrThrow(_stmt, "updatedAt");
            final int _columnIndexOfLastPartnerActionDate = getColumnIndexOrThrow(_stmt, "lastPartnerActionDate");
            final int _columnIndexOfPartnerActionsThisMonth = getColumnIndexOrThrow(_stmt, "partnerActionsThisMonth");
            final int _columnIndexOfCheckedItems = getColumnIndexOrThrow(_stmt, "checkedItems");
            // Created before stepping, so when no row matches the caller still gets an empty list
            // rather than null; this holds for every list-returning case in the class.
            final ArrayList<User> _result = new ArrayList<User>();
            while (_stmt.step()) {
                final User _item;
                final int _tmpId;
                // getLong yields a long, and the cast keeps only its low 32 bits, so a stored id
                // of 4294967301 would arrive as 5 and 2147483648 as -2147483648; ids are assumed
                // to fit in int range.
                _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
                final String _tmpAppwriteId;
                _tmpAppwriteId = _stmt.getText(_columnIndexOfAppwriteId);
                final String _tmpEmail;
                _tmpEmail = _stmt.getText(_columnIndexOfEmail);
                final String _tmpName;
                _tmpName = _stmt.getText(_columnIndexOfName);
                final Integer _tmpAge;
                // Optional columns follow this pattern: isNull is checked first and the boxed
                // field is set to null, otherwise the value is read and autoboxed; a stored 23
                // becomes Integer 23 and a SQL NULL becomes null, never 0.
                if (_stmt.isNull(_columnIndexOfAge)) {
                    _tmpAge = null;
                } else {
                    _tmpAge = (int) (_stmt.getLong(_columnIndexOfAge));
                }
                final String _tmpGender;
                if (_stmt.isNull(_columnIndexOfGender)) {
                    _tmpGender = null;
                } else {
                    _tmpGender = _stmt.getText(_columnIndexOfGender);
                }
                final String _tmpSelectedStage;
                if (_stmt.isNull(_columnIndexOfSelectedStage)) {
                    _tmpSelectedStage = null;
                } else {
                    _tmpSelectedStage = _stmt.getText(_columnIndexOfSelectedStage);
                }
                final String _tmpMajor;
                if (_stmt.isNull(_columnIndexOfMajor)) {
                    _tmpMajor = null;
                } else {
                    _tmpMajor = _stmt.getText(_columnIndexOfMajor);
                }
                final String _tmpDegree;
                if (_stmt.isNull(_columnIndexOfDegree)) {
                    _tmpDegree = null;
                } else {
                    _tmpDegree = _stmt.getText(_columnIndexOfDegree);
                }
                final String _tmpDegreeCountry;
                if (_stmt.isNull(_columnIndexOfDegreeCountry)) {
                    _tmpDegreeCountry = null;
                } else {
                    _tmpDegreeCountry = _stmt.getText(_columnIndexOfDegreeCountry);
                }
                final Double _tmpGpa;
                // gpa and normalizedGpa are read as doubles behind the same null guard, so a
                // missing value stays null and a stored 3.5 arrives as Double 3.5.
                if (_stmt.isNull(_columnIndexOfGpa)) {
                    _tmpGpa = null;
                } else {
                    _tmpGpa = _stmt.getDouble(_columnIndexOfGpa);
                }
                final String _tmpGpaScale;
                if (_stmt.isNull(_columnIndexOfGpaScale)) {
                    _tmpGpaScale = null;
                } else {
                    _tmpGpaScale = _stmt.getText(_columnIndexOfGpaScale);
                }
                final Double _tmpNormalizedGpa;
                if (_stmt.isNull(_columnIndexOfNormalizedGpa)) {
                    _tmpNormalizedGpa = null;
                } else {
                    _tmpNormalizedGpa = _stmt.getDouble(_columnIndexOfNormalizedGpa);
                }
                final String _tmpLanguages;
                if (_stmt.isNull(_columnIndexOfLanguages)) {
                    _tmpLanguages = null;
                } else {
                    _tmpLanguages = _stmt.getText(_columnIndexOfLanguages);
                }
                final String _tmpLanguageCert;
                if (_stmt.isNull(_columnIndexOfLanguageCert)) {
                    _tmpLanguageCert = null;
                } else {
                    _tmpLanguageCert = _stmt.getText(_columnIndexOfLanguageCert);
                }
                final String _tmpBudget;
                if (_stmt.isNull(_columnIndexOfBudget)) {
                    _tmpBudget = null;
                } else {
                    _tmpBudget = _stmt.getText(_columnIndexOfBudget);
                }
                final String _tmpPreferredCountries;
                if (_stmt.isNull(_columnIndexOfPreferredCountries)) {
                    _tmpPreferredCountries = null;
                } else {
                    _tmpPreferredCountries = _stmt.getText(_columnIndexOfPreferredCountries);
                }
                final String _tmpFavorite;
                if (_stmt.isNull(_columnIndexOfFavorite)) {
                    _tmpFavorite = null;
                } else {
                    _tmpFavorite = _stmt.getText(_columnIndexOfFavorite);
                }
                final String _tmpProfilePictureUrl;
                if (_stmt.isNull(_columnIndexOfProfilePictureUrl)) {
                    _tmpProfilePictureUrl = null;
                } else {
                    _tmpProfilePictureUrl = _stmt.getText(_columnIndexOfProfilePictureUrl);
                }
                final String _tmpCurrentCountry;
                if (_stmt.isNull(_columnIndexOfCurrentCountry)) {
                    _tmpCurrentCountry = null;
                } else {
                    _tmpCurrentCountry = _stmt.getText(_columnIndexOfCurrentCountry);
                }
                final String _tmpVisaCountry;
                if (_stmt.isNull(_columnIndexOfVisaCountry)) {
                    _tmpVisaCountry = null;
                } else {
                    _tmpVisaCountry = _stmt.getText(_columnIndexOfVisaCountry);
                }
                final String _tmpSubscriptionTier;
                // subscriptionTier and accountStatus, like id, appwriteId, email and name above,
                // are read without an isNull check, so this mapping treats them as required
                // columns; making one optional in the schema would need the same guard used for
                // the optional fields.
                _tmpSubscriptionTier = _stmt.getText(_columnIndexOfSubscriptionTier);
                final String _tmpAccountStatus;
                _tmpAccountStatus = _stmt.getText(_columnIndexOfAccountStatus);
                final long _tmpCreatedAt;
                // createdAt and updatedAt are kept as primitive long, not boxed, so these two
                // timestamps have no null state in the User object built here.
                _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
                final long _tmpUpdatedAt;
                _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt);
                final String _tmpLastPartnerActionDate;
                if (_stmt.isNull(_columnIndexOfLastPartnerActionDate)) {
                    _tmpLastPartnerActionDate = null;
                } else {
                    _tmpLastPartnerActionDate = _stmt.getText(_columnIndexOfLastPartnerActionDate);
                }
                final int _tmpPartnerActionsThisMonth;
                // partnerActionsThisMonth is read as a required int, while lastPartnerActionDate
                // just above is an optional string; the two are stored and read independently
                // here.
                _tmpPartnerActionsThisMonth = (int) (_stmt.getLong(_columnIndexOfPartnerActionsThisMonth));
                final String _tmpCheckedItems;
                if (_stmt.isNull(_columnIndexOfCheckedItems)) {
                    _tmpCheckedItems = null;
                } else {
                    _tmpCheckedItems = _stmt.getText(_columnIndexOfCheckedItems);
                }
                // The User constructor takes its values by position, so the argument order here
                // must match the constructor's parameter order exactly; several neighbours are all
                // String or all nullable String, and swapping two of them would compile yet put
                // values into the wrong fields.
                _item = new User(_tmpId,_tmpAppwriteId,_tmpEmail,_tmpName,_tmpAge,_tmpGender,_tmpSelectedStage,_tmpMajor,_tmpDegree,_tmpDegreeCountry,_tmpGpa,_tmpGpaScale,_tmpNormalizedGpa,_tmpLanguages,_tmpLanguageCert,_tmpBudget,_tmpPreferredCountries,_tmpFavorite,_tmpProfilePictureUrl,_tmpCurrentCountry,_tmpVisaCountry,_tmpSubscriptionTier,_tmpAccountStatus,_tmpCreatedAt,_tmpUpdatedAt,_tmpLastPartnerActionDate,_tmpPartnerActionsThisMonth,_tmpCheckedItems);
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Returns the raw BlockedUser rows for one blocker, one list element per row with no joining,
     * so unlike getBlockedUsers it also returns rows whose blocked id has no matching User. Rows
     * come in whatever order the database produces, since there is no ORDER BY.
     */
    private Object getBlockedUserEntries(final String $blockerId,
            final DbConnection it) throws Exception {
        final DbStatement _stmt = it.prepare("SELECT * FROM BlockedUser WHERE blockerId = ?");
        try {
            _stmt.bindText(1, $blockerId);
            final int _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id");
            final int _columnIndexOfAppwriteId = getColumnIndexOrThrow(_stmt, "appwriteId");
            final int _columnIndexOfBlockerId = getColumnIndexOrThrow(_stmt, "blockerId");
            final int _columnIndexOfBlockedId = getColumnIndexOrThrow(_stmt, "blockedId");
            final int _columnIndexOfCreatedAt = getColumnIndexOrThrow(_stmt, "createdAt");
            final ArrayList<BlockedUser> _result = new ArrayList<BlockedUser>();
            while (_stmt.step()) {
                final BlockedUser _item;
                final int _tmpId;
                _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
                final String _tmpAppwriteId;
                // In this table appwriteId may be NULL and is mapped to a null String, unlike the
                // User mapping above, where appwriteId is read without a null check.
                if (_stmt.isNull(_columnIndexOfAppwriteId)) {
                    _tmpAppwriteId = null;
                } else {
                    _tmpAppwriteId = _stmt.getText(_columnIndexOfAppwriteId);
                }
                final String _tmpBlockerId;
                _tmpBlockerId = _stmt.getText(_columnIndexOfBlockerId);
                final String _tmpBlockedId;
                _tmpBlockedId = _stmt.getText(_columnIndexOfBlockedId);
                // createdAt here is a boxed Long so a missing timestamp stays null; in User the
                // same-named column is a primitive long.
                final Long _tmpCreatedAt;
                if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                    _tmpCreatedAt = null;
                } else {
                    _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
                }
                _item = new BlockedUser(_tmpId,_tmpAppwriteId,_tmpBlockerId,_tmpBlockedId,_tmpCreatedAt);
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Clears reminderEnabled on every ChecklistItem row with the given appwriteId; after this,
     * getChecklistItems reports reminderEnabled as false for those rows, since a stored 0 maps to
     * false.
     */
    private Unit disableChecklistReminder(final String $appwriteId,
            final DbConnection it) throws Exception {
        final DbStatement _stmt = it.prepare("UPDATE ChecklistItem SET reminderEnabled = 0 WHERE appwriteId = ?");
        try {
            _stmt.bindText(1, $appwriteId);
            _stmt.step();
            return Unit.INSTANCE;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Returns every ChecklistItem belonging to the given user id, in no specified order, with
     * three integer flag columns turned into booleans and optional text and resource-id columns
     * turned into nulls.
     */
    private Object getChecklistItems(final String $userId,
            final DbConnection it) throws Exception {
        final DbStatement _stmt = it.prepare("SELECT * FROM ChecklistItem WHERE userId = ?");
        try {
            _stmt.bindText(1, $userId);
            final int _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id");
            final int _columnIndexOfAppwriteId = getColumnIndexOrThrow(_stmt, "appwriteId");
            final int _columnIndexOfUserId = getColumnIndexOrThrow(_stmt, "userId");
            final int _columnIndexOfTaskName = getColumnIndexOrThrow(_stmt, "taskName");
            final int _columnIndexOfTaskNameResId = getColumnIndexOrThrow(_stmt, "taskNameResId");
            final int _columnIndexOfDeadline = getColumnIndexOrThrow(_stmt, "deadline");
            final int _columnIndexOfStageCode = getColumnIndexOrThrow(_stmt, "stageCode");
            final int _columnIndexOfIsCompleted = getColumnIndexOrThrow(_stmt, "isCompleted");
            final int _columnIndexOfReminderEnabled = getColumnIndexOrThrow(_stmt, "reminderEnabled");
            final int _columnIndexOfIsDefault = getColumnIndexOrThrow(_stmt, "isDefault");
            final int _columnIndexOfSourceDegree = getColumnIndexOrThrow(_stmt, "sourceDegree");
            final int _columnIndexOfTargetDegree = getColumnIndexOrThrow(_stmt, "targetDegree");
            final ArrayList<ChecklistItem> _result = new ArrayList<ChecklistItem>();
            while (_stmt.step()) {
                final ChecklistItem _item;
                final int _tmpId;
                _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
                final String _tmpAppwriteId;
                if (_stmt.isNull(_columnIndexOfAppwriteId)) {
                    _tmpAppwriteId = null;
                } else {
                    _tmpAppwriteId = _stmt.getText(_columnIndexOfAppwriteId);
                }
                final String _tmpUserId;
                _tmpUserId = _stmt.getText(_columnIndexOfUserId);
                final String _tmpTaskName;
                _tmpTaskName = _stmt.getText(_columnIndexOfTaskName);
                // taskNameResId is an optional integer, so an item can carry a null here alongside
                // its required taskName text.
                final Integer _tmpTaskNameResId;
                if (_stmt.isNull(_columnIndexOfTaskNameResId)) {
                    _tmpTaskNameResId = null;
                } else {
                    _tmpTaskNameResId = (int) (_stmt.getLong(_columnIndexOfTaskNameResId));
                }
                final String _tmpDeadline;
                if (_stmt.isNull(_columnIndexOfDeadline)) {
                    _tmpDeadline = null;
                } else {
                    _tmpDeadline = _stmt.getText(_columnIndexOfDeadline);
                }
                final String _tmpStageCode;
                _tmpStageCode = _stmt.getText(_columnIndexOfStageCode);
                // The flag is read as a number and compared with zero: a stored 0 gives false, 1
                // gives true, and any other non-zero value such as 2 or -1 also gives true. The
                // same rule applies to reminderEnabled and isDefault below.
                final boolean _tmpIsCompleted;
                final int _tmp;
                _tmp = (int) (_stmt.getLong(_columnIndexOfIsCompleted));
                _tmpIsCompleted = _tmp != 0;
                final boolean _tmpReminderEnabled;
                final int _tmp_1;
                _tmp_1 = (int) (_stmt.getLong(_columnIndexOfReminderEnabled));
                _tmpReminderEnabled = _tmp_1 != 0;
                final boolean _tmpIsDefault;
                final int _tmp_2;
                _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsDefault));
                _tmpIsDefault = _tmp_2 != 0;
                final String _tmpSourceDegree;
                if (_stmt.isNull(_columnIndexOfSourceDegree)) {
                    _tmpSourceDegree = null;
                } else {
                    _tmpSourceDegree = _stmt.getText(_columnIndexOfSourceDegree);
                }
                final String _tmpTargetDegree;
                if (_stmt.isNull(_columnIndexOfTargetDegree)) {
                    _tmpTargetDegree = null;
                } else {
                    _tmpTargetDegree = _stmt.getText(_columnIndexOfTargetDegree);
                }
                _item = new ChecklistItem(_tmpId,_tmpAppwriteId,_tmpUserId,_tmpTaskName,_tmpTaskNameResId,_tmpDeadline,_tmpStageCode,_tmpIsCompleted,_tmpReminderEnabled,_tmpIsDefault,_tmpSourceDegree,_tmpTargetDegree);
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Runs the same SQL and the same column-to-field mapping as getChecklistItems, so cases 5 and
     * 6 return equal lists for the same user id; a change to one mapping needs the same change in
     * the other to keep them in step.
     */
    private Object getChecklistItemsForUser(final String $userId,
            final DbConnection it) throws Exception {
        final DbStatement _stmt = it.prepare("SELECT * FROM ChecklistItem WHERE userId = ?");
        try {
            _stmt.bindText(1, $userId);
            final int _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id");
            final int _columnIndexOfAppwriteId = getColumnIndexOrThrow(_stmt, "appwriteId");
            final int _columnIndexOfUserId = getColumnIndexOrThrow(_stmt, "userId");
            final int _columnIndexOfTaskName = getColumnIndexOrThrow(_stmt, "taskName");
            final int _columnIndexOfTaskNameResId = getColumnIndexOrThrow(_stmt, "taskNameResId");
            final int _columnIndexOfDeadline = getColumnIndexOrThrow(_stmt, "deadline");
            final int _columnIndexOfStageCode = getColumnIndexOrThrow(_stmt, "stageCode");
            final int _columnIndexOfIsCompleted = getColumnIndexOrThrow(_stmt, "isCompleted");
            final int _columnIndexOfReminderEnabled = getColumnIndexOrThrow(_stmt, "reminderEnabled");
            final int _columnIndexOfIsDefault = getColumnIndexOrThrow(_stmt, "isDefault");
            final int _columnIndexOfSourceDegree = getColumnIndexOrThrow(_stmt, "sourceDegree");
            final int _columnIndexOfTargetDegree = getColumnIndexOrThrow(_stmt, "targetDegree");
            final ArrayList<ChecklistItem> _result = new ArrayList<ChecklistItem>();
            while (_stmt.step()) {
                final ChecklistItem _item;
                final int _tmpId;
                _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
                final String _tmpAppwriteId;
                if (_stmt.isNull(_columnIndexOfAppwriteId)) {
                    _tmpAppwriteId = null;
                } else {
                    _tmpAppwriteId = _stmt.getText(_columnIndexOfAppwriteId);
                }
                final String _tmpUserId;
                _tmpUserId = _stmt.getText(_columnIndexOfUserId);
                final String _tmpTaskName;
                _tmpTaskName = _stmt.getText(_columnIndexOfTaskName);
                final Integer _tmpTaskNameResId;
                if (_stmt.isNull(_columnIndexOfTaskNameResId)) {
                    _tmpTaskNameResId = null;
                } else {
                    _tmpTaskNameResId = (int) (_stmt.getLong(_columnIndexOfTaskNameResId));
                }
                final String _tmpDeadline;
                if (_stmt.isNull(_columnIndexOfDeadline)) {
                    _tmpDeadline = null;
                } else {
                    _tmpDeadline = _stmt.getText(_columnIndexOfDeadline);
                }
                final String _tmpStageCode;
                _tmpStageCode = _stmt.getText(_columnIndexOfStageCode);
                final boolean _tmpIsCompleted;
                final int _tmp;
                _tmp = (int) (_stmt.getLong(_columnIndexOfIsCompleted));
                _tmpIsCompleted = _tmp != 0;
                final boolean _tmpReminderEnabled;
                final int _tmp_1;
                _tmp_1 = (int) (_stmt.getLong(_columnIndexOfReminderEnabled));
                _tmpReminderEnabled = _tmp_1 != 0;
                final boolean _tmpIsDefault;
                final int _tmp_2;
                _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsDefault));
                _tmpIsDefault = _tmp_2 != 0;
                final String _tmpSourceDegree;
                if (_stmt.isNull(_columnIndexOfSourceDegree)) {
                    _tmpSourceDegree = null;
                } else {
                    _tmpSourceDegree = _stmt.getText(_columnIndexOfSourceDegree);
                }
                final String _tmpTargetDegree;
                if (_stmt.isNull(_columnIndexOfTargetDegree)) {
                    _tmpTargetDegree = null;
                } else {
                    _tmpTargetDegree = _stmt.getText(_columnIndexOfTargetDegree);
                }
                _item = new ChecklistItem(_tmpId,_tmpAppwriteId,_tmpUserId,_tmpTaskName,_tmpTaskNameResId,_tmpDeadline,_tmpStageCode,_tmpIsCompleted,_tmpReminderEnabled,_tmpIsDefault,_tmpSourceDegree,_tmpTargetDegree);
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Looks up one City by its appwriteId. LIMIT 1 lets the engine stop at the first match, and a
     * single step decides between building a City and returning null.
     */
    private Object getCityByAppwriteId(final String $appwriteId,
            final DbConnection it) throws Exception {
        final DbStatement _stmt = it.prepare("SELECT * FROM City WHERE appwriteId = ? LIMIT 1");
        try {
            _stmt.bindText(1, $appwriteId);
            final int _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id");
            final int _columnIndexOfAppwriteId = getColumnIndexOrThrow(_stmt, "appwriteId");
            final int _columnIndexOfCountryId = getColumnIndexOrThrow(_stmt, "countryId");
            final int _columnIndexOfName = getColumnIndexOrThrow(_stmt, "name");
            final int _columnIndexOfWeather = getColumnIndexOrThrow(_stmt, "weather");
            final int _columnIndexOfSafety = getColumnIndexOrThrow(_stmt, "safety");
            final int _columnIndexOfCostOfLiving = getColumnIndexOrThrow(_stmt, "costOfLiving");
            final int _columnIndexOfLatitude = getColumnIndexOrThrow(_stmt, "latitude");
            final int _columnIndexOfLongitude = getColumnIndexOrThrow(_stmt, "longitude");
            final int _columnIndexOfLivingCostEur = getColumnIndexOrThrow(_stmt, "livingCostEur");
            final int _columnIndexOfRentEur = getColumnIndexOrThrow(_stmt, "rentEur");
            // Single-row reads assign the result in both branches of the if: step true builds the
            // object from the current row, step false means no row matched and the method returns
            // null instead of throwing.
            final City _result;
            if (_stmt.step()) {
                final int _tmpId;
                _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
                final String _tmpAppwriteId;
                _tmpAppwriteId = _stmt.getText(_columnIndexOfAppwriteId);
                final int _tmpCountryId;
                // countryId is a required int here, while Content stores its countryId as optional
                // text; the two tables use different representations for the same-named column.
                _tmpCountryId = (int) (_stmt.getLong(_columnIndexOfCountryId));
                final String _tmpName;
                _tmpName = _stmt.getText(_columnIndexOfName);
                final String _tmpWeather;
                if (_stmt.isNull(_columnIndexOfWeather)) {
                    _tmpWeather = null;
                } else {
                    _tmpWeather = _stmt.getText(_columnIndexOfWeather);
                }
                final String _tmpSafety;
                if (_stmt.isNull(_columnIndexOfSafety)) {
                    _tmpSafety = null;
                } else {
                    _tmpSafety = _stmt.getText(_columnIndexOfSafety);
                }
                final String _tmpCostOfLiving;
                if (_stmt.isNull(_columnIndexOfCostOfLiving)) {
                    _tmpCostOfLiving = null;
                } else {
                    _tmpCostOfLiving = _stmt.getText(_columnIndexOfCostOfLiving);
                }
                // Latitude and longitude are independent nullable Doubles, so a City can come back
                // with one coordinate set and the other null.
                final Double _tmpLatitude;
                if (_stmt.isNull(_columnIndexOfLatitude)) {
                    _tmpLatitude = null;
                } else {
                    _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude);
                }
                final Double _tmpLongitude;
                if (_stmt.isNull(_columnIndexOfLongitude)) {
                    _tmpLongitude = null;
                } else {
                    _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude);
                }
                // livingCostEur and rentEur are nullable Integers; a stored 1200 arrives as
                // Integer 1200, and the same 32-bit narrowing as the ids applies.
                final Integer _tmpLivingCostEur;
                if (_stmt.isNull(_columnIndexOfLivingCostEur)) {
                    _tmpLivingCostEur = null;
                } else {
                    _tmpLivingCostEur = (int) (_stmt.getLong(_columnIndexOfLivingCostEur));
                }
                final Integer _tmpRentEur;
                if (_stmt.isNull(_columnIndexOfRentEur)) {
                    _tmpRentEur = null;
                } else {
                    _tmpRentEur = (int) (_stmt.getLong(_columnIndexOfRentEur));
                }
                _result = new City(_tmpId,_tmpAppwriteId,_tmpCountryId,_tmpName,_tmpWeather,_tmpSafety,_tmpCostOfLiving,_tmpLatitude,_tmpLongitude,_tmpLivingCostEur,_tmpRentEur);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Returns the id of the first City whose name equals the argument, or null when none does.
     * Matching uses SQL equality, so it is exact rather than a partial match; whether letter case
     * matters depends on the column's collation.
     */
    private Object getCityIdByName(final String $name,
            final DbConnection it) throws Exception {
        final DbStatement _stmt = it.prepare("SELECT id FROM City WHERE name = ? LIMIT 1");
        try {
            _stmt.bindText(1, $name);
            final Integer _result;
            if (_stmt.step()) {
                final Integer _tmp;
                // The query selects a single column, so its value is at index 0. A row whose id is
                // NULL and the no-row case both give null, so callers cannot tell those two apart
                // from the result.
                if (_stmt.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = (int) (_stmt.getLong(0));
                }
                _result = _tmp;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Returns the id of a Country whose name equals the argument, or null. The query has no LIMIT,
     * but only one step is taken before the statement is closed, so with two countries of the same
     * name the caller gets whichever row the database yields first; without ORDER BY that order is
     * not defined.
     */
    private Object getCountryIdByName(final String $name,
            final DbConnection it) throws Exception {
        final DbStatement _stmt = it.prepare("SELECT id FROM Country WHERE name = ?");
        try {
            _stmt.bindText(1, $name);
            final Integer _result;
            // The remaining matching rows, if any, are never read; closing the statement in
            // finally discards them.
            if (_stmt.step()) {
                final Integer _tmp;
                if (_stmt.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = (int) (_stmt.getLong(0));
                }
                _result = _tmp;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Lists a user's consultation appointments, newest first by the date column, copying each row
     * into a ConsultationAppointment.
     */
    private Object getConsultationAppointments(final String $userId,
            final DbConnection it) throws Exception {
        // The sort is applied to the stored date values; since date is read back as text, if it is
        // stored as text the order follows character comparison, for example "9" sorts ahead of
        // "10" in descending order, so the stored format decides whether this order is
        // chronological.
        final DbStatement _stmt = it.prepare("SELECT * FROM consultation_appointments WHERE userId = ? ORDER BY date DESC");
        try {
            _stmt.bindText(1, $userId);
            final int _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id");
            final int _columnIndexOfAppwriteId = getColumnIndexOrThrow(_stmt, "appwriteId");
            final int _columnIndexOfUserId = getColumnIndexOrThrow(_stmt, "userId");
            final int _columnIndexOfConsultantId = getColumnIndexOrThrow(_stmt, "consultantId");
            final int _columnIndexOfDate = getColumnIndexOrThrow(_stmt, "date");
            final int _columnIndexOfType = getColumnIndexOrThrow(_stmt, "type");
            final int _columnIndexOfCost = getColumnIndexOrThrow(_stmt, "cost");
            final int _columnIndexOfNeedsReminder = getColumnIndexOrThrow(_stmt, "needsReminder");
            final int _columnIndexOfStatus = getColumnIndexOrThrow(_stmt, "status");
            final ArrayList<ConsultationAppointment> _result = new ArrayList<ConsultationAppointment>();
            while (_stmt.step()) {
                final ConsultationAppointment _item;
                final int _tmpId;
                _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
                final String _tmpAppwriteId;
                if (_stmt.isNull(_columnIndexOfAppwriteId)) {
                    _tmpAppwriteId = null;
                } else {
                    _tmpAppwriteId = _stmt.getText(_columnIndexOfAppwriteId);
                }
                final String _tmpUserId;
                _tmpUserId = _stmt.getText(_columnIndexOfUserId);
                final int _tmpConsultantId;
                _tmpConsultantId = (int) (_stmt.getLong(_columnIndexOfConsultantId));
                final String _tmpDate;
                _tmpDate = _stmt.getText(_columnIndexOfDate);
                final String _tmpType;
                _tmpType = _stmt.getText(_columnIndexOfType);
                final int _tmpCost;
                _tmpCost = (int) (_stmt.getLong(_columnIndexOfCost));
                final int _tmpNeedsReminder;
                // needsReminder is passed on as a plain int, not converted to a boolean as the
                // ChecklistItem flags are, so a stored 2 arrives as 2 and the model receives the
                // raw number.
                _tmpNeedsReminder = (int) (_stmt.getLong(_columnIndexOfNeedsReminder));
                final String _tmpStatus;
                _tmpStatus = _stmt.getText(_columnIndexOfStatus);
                _item = new ConsultationAppointment(_tmpId,_tmpAppwriteId,_tmpUserId,_tmpConsultantId,_tmpDate,_tmpType,_tmpCost,_tmpNeedsReminder,_tmpStatus);
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Fetches one Content row by appwriteId, or null when absent. Title, content, category,
     * relevantStage, authorName and status are read as required text, while appwriteId and
     * countryId are optional.
     */
    private Object getContentByAppwriteId(final String $appwriteId,
            final DbConnection it) throws Exception {
        final DbStatement _stmt = it.prepare("SELECT * FROM Content WHERE appwriteId = ? LIMIT 1");
        try {
            _stmt.bindText(1, $appwriteId);
            final int _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id");
            final int _columnIndexOfAppwriteId = getColumnIndexOrThrow(_stmt, "appwriteId");
            final int _columnIndexOfAuthorName = getColumnIndexOrThrow(_stmt, "authorName");
            final int _columnIndexOfTitle = getColumnIndexOrThrow(_stmt, "title");
            final int _columnIndexOfContent = getColumnIndexOrThrow(_stmt, "content");
            final int _columnIndexOfCategory = getColumnIndexOrThrow(_stmt, "category");
            final int _columnIndexOfRelevantStage = getColumnIndexOrThrow(_stmt, "relevantStage");
            final int _columnIndexOfCountryId = getColumnIndexOrThrow(_stmt, "countryId");
            final int _columnIndexOfStatus = getColumnIndexOrThrow(_stmt, "status");
            final int _columnIndexOfLastUpdatedAt = getColumnIndexOrThrow(_stmt, "lastUpdatedAt");
            final Content _result;
            if (_stmt.step()) {
                final int _tmpId;
                _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
                final String _tmpAppwriteId;
                if (_stmt.isNull(_columnIndexOfAppwriteId)) {
                    _tmpAppwriteId = null;
                } else {
                    _tmpAppwriteId = _stmt.getText(_columnIndexOfAppwriteId);
                }
                final String _tmpAuthorName;
                _tmpAuthorName = _stmt.getText(_columnIndexOfAuthorName);
                final String _tmpTitle;
                _tmpTitle = _stmt.getText(_columnIndexOfTitle);
                final String _tmpContent;
                _tmpContent = _stmt.getText(_columnIndexOfContent);
                final String _tmpCategory;
                _tmpCategory = _stmt.getText(_columnIndexOfCategory);
                final String _tmpRelevantStage;
                _tmpRelevantStage = _stmt.getText(_columnIndexOfRelevantStage);
                // countryId is read here as optional text, not as the int used in City, so it is
                // passed on as a string or null.
                final String _tmpCountryId;
                if (_stmt.isNull(_columnIndexOfCountryId)) {
                    _tmpCountryId = null;
                } else {
                    _tmpCountryId = _stmt.getText(_columnIndexOfCountryId);
                }
                final String _tmpStatus;
                _tmpStatus = _stmt.getText(_columnIndexOfStatus);
                final long _tmpLastUpdatedAt;
                // lastUpdatedAt is a primitive long, so a Content object built here always carries
                // a timestamp value.
                _tmpLastUpdatedAt = _stmt.getLong(_columnIndexOfLastUpdatedAt);
                _result = new Content(_tmpId,_tmpAppwriteId,_tmpAuthorName,_tmpTitle,_tmpContent,_tmpCategory,_tmpRelevantStage,_tmpCountryId,_tmpStatus,_tmpLastUpdatedAt);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Fetches one Country by appwriteId, or null. id, appwriteId, name and continent are required;
     * the other seventeen columns are optional and can be null individually.
     */
    private Object getCountryByAppwriteId(final String $appwriteId,
            final DbConnection it) throws Exception {
        final DbStatement _stmt = it.prepare("SELECT * FROM Country WHERE appwriteId = ? LIMIT 1");
        try {
            _stmt.bindText(1, $appwriteId);
            final int _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id");
            final int _columnIndexOfAppwriteId = getColumnIndexOrThrow(_stmt, "appwriteId");
            final int _columnIndexOfName = getColumnIndexOrThrow(_stmt, "name");
            final int _columnIndexOfContinent = getColumnIndexOrThrow(_stmt, "continent");
            final int _columnIndexOfJobs = getColumnIndexOrThrow(_stmt, "jobs");
            final int _columnIndexOfEmpRate = getColumnIndexOrThrow(_stmt, "empRate");
            final int _columnIndexOfUnempRate = getColumnIndexOrThrow(_stmt, "unempRate");
            final int _columnIndexOfGdp = getColumnIndexOrThrow(_stmt, "gdp");
            final int _columnIndexOfVisaCost = getColumnIndexOrThrow(_stmt, "visaCost");
            final int _columnIndexOfVisaProcessingTime = getColumnIndexOrThrow(_stmt, "visaProcessingTime");
            final int _columnIndexOfImageUrl = getColumnIndexOrThrow(_stmt, "imageUrl");
            final int _columnIndexOfLivingCostRange = getColumnIndexOrThrow(_stmt, "livingCostRange");
            final int _columnIndexOfFinancialProof = getColumnIndexOrThrow(_stmt, "financialProof");
            final int _columnIndexOfWorkPermission = getColumnIndexOrThrow(_stmt, "workPermission");
            final int _columnIndexOfImmigrationPath = getColumnIndexOrThrow(_stmt, "immigrationPath");
            final int _columnIndexOfScholarshipsSummary = getColumnIndexOrThrow(_stmt, "scholarshipsSummary");
            final int _columnIndexOfAdmissionDifficulty = getColumnIndexOrThrow(_stmt, "admissionDifficulty");
            final int _columnIndexOfProofOfFundsEur = getColumnIndexOrThrow(_stmt, "proofOfFundsEur");
            final int _columnIndexOfMigrationCosts = getColumnIndexOrThrow(_stmt, "migrationCosts");
            final int _columnIndexOfGpaScale = getColumnIndexOrThrow(_stmt, "gpaScale");
            final Country _result;
            if (_stmt.step()) {
                final int _tmpId;
                _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
                final String _tmpAppwriteId;
                _tmpAppwriteId = _stmt.getText(_columnIndexOfAppwriteId);
                final String _tmpName;
                _tmpName = _stmt.getText(_columnIndexOfName);
                final String _tmpContinent;
                _tmpContinent = _stmt.getText(_columnIndexOfContinent);
                final String _tmpJobs;
                if (_stmt.isNull(_columnIndexOfJobs)) {
                    _tmpJobs = null;
                } else {
                    _tmpJobs = _stmt.getText(_columnIndexOfJobs);
                }
                // Employment and unemployment rates are separate nullable Doubles; nothing here
                // checks that they relate to each other.
                final Double _tmpEmpRate;
                if (_stmt.isNull(_columnIndexOfEmpRate)) {
                    _tmpEmpRate = null;
                } else {
                    _tmpEmpRate = _stmt.getDouble(_columnIndexOfEmpRate);
                }
                final Double _tmpUnempRate;
                if (_stmt.isNull(_columnIndexOfUnempRate)) {
                    _tmpUnempRate = null;
                } else {
                    _tmpUnempRate = _stmt.getDouble(_columnIndexOfUnempRate);
                }
                // gdp is a nullable Long, the one wide integer among the Country fields, so it
                // does not pass through the int narrowing used for ids.
                final Long _tmpGdp;
                if (_stmt.isNull(_columnIndexOfGdp)) {
                    _tmpGdp = null;
                } else {
                    _tmpGdp = _stmt.getLong(_columnIndexOfGdp);
                }
                final String _tmpVisaCost;
                if (_stmt.isNull(_columnIndexOfVisaCost)) {
                    _tmpVisaCost = null;
                } else {
                    _tmpVisaCost = _stmt.getText(_columnIndexOfVisaCost);
                }
                final String _tmpVisaProcessingTime;
                if (_stmt.isNull(_columnIndexOfVisaProcessingTime)) {
                    _tmpVisaProcessingTime = null;
                } else {
                    _tmpVisaProcessingTime = _stmt.getText(_columnIndexOfVisaProcessingTime);
                }
                final String _tmpImageUrl;
                if (_stmt.isNull(_columnIndexOfImageUrl)) {
                    _tmpImageUrl = null;
                } else {
                    _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl);
                }
                final String _tmpLivingCostRange;
                if (_stmt.isNull(_columnIndexOfLivingCostRange)) {
                    _tmpLivingCostRange = null;
                } else {
                    _tmpLivingCostRange = _stmt.getText(_columnIndexOfLivingCostRange);
                }
                final String _tmpFinancialProof;
                if (_stmt.isNull(_columnIndexOfFinancialProof)) {
                    _tmpFinancialProof = null;
                } else {
                    _tmpFinancialProof = _stmt.getText(_columnIndexOfFinancialProof);
                }
                final String _tmpWorkPermission;
                if (_stmt.isNull(_columnIndexOfWorkPermission)) {
                    _tmpWorkPermission = null;
                } else {
                    _tmpWorkPermission = _stmt.getText(_columnIndexOfWorkPermission);
                }
                final String _tmpImmigrationPath;
                if (_stmt.isNull(_columnIndexOfImmigrationPath)) {
                    _tmpImmigrationPath = null;
                } else {
                    _tmpImmigrationPath = _stmt.getText(_columnIndexOfImmigrationPath);
                }
                final String _tmpScholarshipsSummary;
                if (_stmt.isNull(_columnIndexOfScholarshipsSummary)) {
                    _tmpScholarshipsSummary = null;
                } else {
                    _tmpScholarshipsSummary = _stmt.getText(_columnIndexOfScholarshipsSummary);
                }
                final String _tmpAdmissionDifficulty;
                if (_stmt.isNull(_columnIndexOfAdmissionDifficulty)) {
                    _tmpAdmissionDifficulty = null;
                } else {
                    _tmpAdmissionDifficulty = _stmt.getText(_columnIndexOfAdmissionDifficulty);
                }
                // proofOfFundsEur is read as text, not as a number, so the model receives the
                // stored string or null; the City cost columns, by contrast, are numeric.
                final String _tmpProofOfFundsEur;
                if (_stmt.isNull(_columnIndexOfProofOfFundsEur)) {
                    _tmpProofOfFundsEur = null;
                } else {
                    _tmpProofOfFundsEur = _stmt.getText(_columnIndexOfProofOfFundsEur);
                }
                final String _tmpMigrationCosts;
                if (_stmt.isNull(_columnIndexOfMigrationCosts)) {
                    _tmpMigrationCosts = null;
                } else {
                    _tmpMigrationCosts = _stmt.getText(_columnIndexOfMigrationCosts);
                }
                final String _tmpGpaScale;
                if (_stmt.isNull(_columnIndexOfGpaScale)) {
                    _tmpGpaScale = null;
                } else {
                    _tmpGpaScale = _stmt.getText(_columnIndexOfGpaScale);
                }
                _result = new Country(_tmpId,_tmpAppwriteId,_tmpName,_tmpContinent,_tmpJobs,_tmpEmpRate,_tmpUnempRate,_tmpGdp,_tmpVisaCost,_tmpVisaProcessingTime,_tmpImageUrl,_tmpLivingCostRange,_tmpFinancialProof,_tmpWorkPermission,_tmpImmigrationPath,_tmpScholarshipsSummary,_tmpAdmissionDifficulty,_tmpProofOfFundsEur,_tmpMigrationCosts,_tmpGpaScale);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Returns the id of the first Country whose name matches exactly, or null. Same lookup as
     * getCountryIdByName, but LIMIT 1 makes the engine stop after one row instead of leaving the
     * rest unread.
     */
    private Object findCountryIdByName(final String $name,
            final DbConnection it) throws Exception {
        final DbStatement _stmt = it.prepare("SELECT id FROM Country WHERE name = ? LIMIT 1");
        try {
            _stmt.bindText(1, $name);
            final Integer _result;
            if (_stmt.step()) {
                final Integer _tmp;
                if (_stmt.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = (int) (_stmt.getLong(0));
                }
                _result = _tmp;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Full-text search over country names: the argument is passed as the right-hand side of MATCH
     * on the CountryFts index, and each hit is joined back to Country to return complete rows. An
     * empty result yields an empty list.
     */
    private Object searchCountries(final String $query,
            final DbConnection it) throws Exception {
        // The join ties each full-text entry to its Country by rowid, so this works only while the
        // two tables' rowids stay aligned. The argument is parsed by the full-text engine's own
        // query syntax rather than compared as plain text, so a string that is not a valid
        // full-text query makes the step fail, and that error leaves invoke through rethrow.
        final DbStatement _stmt = it.prepare("\n        SELECT c.* FROM Country c\n        JOIN CountryFts fts ON c.rowid = fts.rowid\n        WHERE fts.name MATCH ?\n    ");
        try {
            _stmt.bindText(1, $query);
            final int _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id");
            final int _columnIndexOfAppwriteId = getColumnIndexOrThrow(_stmt, "appwriteId");
            final int _columnIndexOfName = getColumnIndexOrThrow(_stmt, "name");
            final int _columnIndexOfContinent = getColumnIndexOrThrow(_stmt, "continent");
            final int _columnIndexOfJobs = getColumnIndexOrThrow(_stmt, "jobs");
            final int _columnIndexOfEmpRate = getColumnIndexOrThrow(_stmt, "empRate");
            final int _columnIndexOfUnempRate = getColumnIndexOrThrow(_stmt, "unempRate");
            final int _columnIndexOfGdp = getColumnIndexOrThrow(_stmt, "gdp");
            final int _columnIndexOfVisaCost = getColumnIndexOrThrow(_stmt, "visaCost");
            final int _columnIndexOfVisaProcessingTime = getColumnIndexOrThrow(_stmt, "visaProcessingTime");
            final int _columnIndexOfImageUrl = getColumnIndexOrThrow(_stmt, "imageUrl");
            final int _columnIndexOfLivingCostRange = getColumnIndexOrThrow(_stmt, "livingCostRange");
            final int _columnIndexOfFinancialProof = getColumnIndexOrThrow(_stmt, "financialProof");
            final int _columnIndexOfWorkPermission = getColumnIndexOrThrow(_stmt, "workPermission");
            final int _columnIndexOfImmigrationPath = getColumnIndexOrThrow(_stmt, "immigrationPath");
            final int _columnIndexOfScholarshipsSummary = getColumnIndexOrThrow(_stmt, "scholarshipsSummary");
            final int _columnIndexOfAdmissionDifficulty = getColumnIndexOrThrow(_stmt, "admissionDifficulty");
            final int _columnIndexOfProofOfFundsEur = getColumnIndexOrThrow(_stmt, "proofOfFundsEur");
            final int _columnIndexOfMigrationCosts = getColumnIndexOrThrow(_stmt, "migrationCosts");
            final int _columnIndexOfGpaScale = getColumnIndexOrThrow(_stmt, "gpaScale");
            // Each matching Country row becomes one element, in the order the joined query returns
            // them; there is no ranking or ORDER BY.
            final ArrayList<Country> _result = new ArrayList<Country>();
            while (_stmt.step()) {
                final Country _item;
                final int _tmpId;
                _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
                final String _tmpAppwriteId;
                _tmpAppwriteId = _stmt.getText(_columnIndexOfAppwriteId);
                final String _tmpName;
                _tmpName = _stmt.getText(_columnIndexOfName);
                final String _tmpContinent;
                _tmpContinent = _stmt.getText(_columnIndexOfContinent);
                final String _tmpJobs;
                if (_stmt.isNull(_columnIndexOfJobs)) {
                    _tmpJobs = null;
                } else {
                    _tmpJobs = _stmt.getText(_columnIndexOfJobs);
                }
                final Double _tmpEmpRate;
                if (_stmt.isNull(_columnIndexOfEmpRate)) {
                    _tmpEmpRate = null;
                } else {
                    _tmpEmpRate = _stmt.getDouble(_columnIndexOfEmpRate);
                }
                final Double _tmpUnempRate;
                if (_stmt.isNull(_columnIndexOfUnempRate)) {
                    _tmpUnempRate = null;
                } else {
                    _tmpUnempRate = _stmt.getDouble(_columnIndexOfUnempRate);
                }
                final Long _tmpGdp;
                if (_stmt.isNull(_columnIndexOfGdp)) {
                    _tmpGdp = null;
                } else {
                    _tmpGdp = _stmt.getLong(_columnIndexOfGdp);
                }
                final String _tmpVisaCost;
                if (_stmt.isNull(_columnIndexOfVisaCost)) {
                    _tmpVisaCost = null;
                } else {
                    _tmpVisaCost = _stmt.getText(_columnIndexOfVisaCost);
                }
                final String _tmpVisaProcessingTime;
                if (_stmt.isNull(_columnIndexOfVisaProcessingTime)) {
                    _tmpVisaProcessingTime = null;
                } else {
                    _tmpVisaProcessingTime = _stmt.getText(_columnIndexOfVisaProcessingTime);
                }
                final String _tmpImageUrl;
                if (_stmt.isNull(_columnIndexOfImageUrl)) {
                    _tmpImageUrl = null;
                } else {
                    _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl);
                }
                final String _tmpLivingCostRange;
                if (_stmt.isNull(_columnIndexOfLivingCostRange)) {
                    _tmpLivingCostRange = null;
                } else {
                    _tmpLivingCostRange = _stmt.getText(_columnIndexOfLivingCostRange);
                }
                final String _tmpFinancialProof;
                if (_stmt.isNull(_columnIndexOfFinancialProof)) {
                    _tmpFinancialProof = null;
                } else {
                    _tmpFinancialProof = _stmt.getText(_columnIndexOfFinancialProof);
                }
                final String _tmpWorkPermission;
                if (_stmt.isNull(_columnIndexOfWorkPermission)) {
                    _tmpWorkPermission = null;
                } else {
                    _tmpWorkPermission = _stmt.getText(_columnIndexOfWorkPermission);
                }
                final String _tmpImmigrationPath;
                if (_stmt.isNull(_columnIndexOfImmigrationPath)) {
                    _tmpImmigrationPath = null;
                } else {
                    _tmpImmigrationPath = _stmt.getText(_columnIndexOfImmigrationPath);
                }
                final String _tmpScholarshipsSummary;
                if (_stmt.isNull(_columnIndexOfScholarshipsSummary)) {
                    _tmpScholarshipsSummary = null;
                } else {
                    _tmpScholarshipsSummary = _stmt.getText(_columnIndexOfScholarshipsSummary);
                }
                final String _tmpAdmissionDifficulty;
                if (_stmt.isNull(_columnIndexOfAdmissionDifficulty)) {
                    _tmpAdmissionDifficulty = null;
                } else {
                    _tmpAdmissionDifficulty = _stmt.getText(_columnIndexOfAdmissionDifficulty);
                }
                final String _tmpProofOfFundsEur;
                if (_stmt.isNull(_columnIndexOfProofOfFundsEur)) {
                    _tmpProofOfFundsEur = null;
                } else {
                    _tmpProofOfFundsEur = _stmt.getText(_columnIndexOfProofOfFundsEur);
                }
                final String _tmpMigrationCosts;
                if (_stmt.isNull(_columnIndexOfMigrationCosts)) {
                    _tmpMigrationCosts = null;
                } else {
                    _tmpMigrationCosts = _stmt.getText(_columnIndexOfMigrationCosts);
                }
                final String _tmpGpaScale;
                if (_stmt.isNull(_columnIndexOfGpaScale)) {
                    _tmpGpaScale = null;
                } else {
                    _tmpGpaScale = _stmt.getText(_columnIndexOfGpaScale);
                }
                _item = new Country(_tmpId,_tmpAppwriteId,_tmpName,_tmpContinent,_tmpJobs,_tmpEmpRate,_tmpUnempRate,_tmpGdp,_tmpVisaCost,_tmpVisaProcessingTime,_tmpImageUrl,_tmpLivingCostRange,_tmpFinancialProof,_tmpWorkPermission,_tmpImmigrationPath,_tmpScholarshipsSummary,_tmpAdmissionDifficulty,_tmpProofOfFundsEur,_tmpMigrationCosts,_tmpGpaScale);
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Lists every PartnerRequest created by the given user, whatever its type or hidden state,
     * since the query filters only on userId.
     */
    private Object getPartnerRequestsByUser(final String $userId,
            final DbConnection it) throws Exception {
        final DbStatement _stmt = it.prepare("SELECT * FROM PartnerRequest WHERE userId = ?");
        try {
            _stmt.bindText(1, $userId);
            final int _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id");
            final int _columnIndexOfAppwriteId = getColumnIndexOrThrow(_stmt, "appwriteId");
            final int _columnIndexOfUserId = getColumnIndexOrThrow(_stmt, "userId");
            final int _columnIndexOfType = getColumnIndexOrThrow(_stmt, "type");
            final int _columnIndexOfDescription = getColumnIndexOrThrow(_stmt, "description");
            final int _columnIndexOfTelegramUsername = getColumnIndexOrThrow(_stmt, "telegramUsername");
            final int _columnIndexOfCreatedAt = getColumnIndexOrThrow(_stmt, "createdAt");
            final int _columnIndexOfViewCount = getColumnIndexOrThrow(_stmt, "viewCount");
            final int _columnIndexOfTargetLanguage = getColumnIndexOrThrow(_stmt, "targetLanguage");
            final int _columnIndexOfLanguageLevel = getColumnIndexOrThrow(_stmt, "languageLevel");
            final int _columnIndexOfTalkTime = getColumnIndexOrThrow(_stmt, "talkTime");
            final int _columnIndexOfInterests = getColumnIndexOrThrow(_stmt, "interests");
            final int _columnIndexOfVisaType = getColumnIndexOrThrow(_stmt, "visaType");
            final int _columnIndexOfDestinationCountry = getColumnIndexOrThrow(_stmt, "destinationCountry");
            final int _columnIndexOfDestinationCity = getColumnIndexOrThrow(_stmt, "destinationCity");
            final int _columnIndexOfHousingCity = getColumnIndexOrThrow(_stmt, "housingCity");
            final int _columnIndexOfHousingCountry = getColumnIndexOrThrow(_stmt, "housingCountry");
            final int _columnIndexOfMaxRent = getColumnIndexOrThrow(_stmt, "maxRent");
            final int _columnIndexOfHasRoom = getColumnIndexOrThrow(_stmt, "hasRoom");
            final int _columnIndexOfIsSmoker = getColumnIndexOrThrow(_stmt, "isSmoker");
            final int _columnIndexOfOccupation = getColumnIndexOrThrow(_stmt, "occupation");
            final int _columnIndexOfPartnerGenderPreference = getColumnIndexOrThrow(_stmt, "partnerGenderPreference");
            final int _columnIndexOfLanguageCertificateGoal = getColumnIndexOrThrow(_stmt, "languageCertificateGoal");
            final int _columnIndexOfIsHidden = getColumnIndexOrThrow(_stmt, "isHidden");
            final int _columnIndexOfIsProfessional = getColumnIndexOrThrow(_stmt, "isProfessional");
            final int _columnIndexOfHourlyRate = getColumnIndexOrThrow(_stmt, "hourlyRate");
            final int _columnIndexOfCredentialsUrl = getColumnIndexOrThrow(_stmt, "credentialsUrl");
            final int _columnIndexOfVerifiedAt = getColumnIndexOrThrow(_stmt, "verifiedAt");
            final ArrayList<PartnerRequest> _result = new ArrayList<PartnerRequest>();
            while (_stmt.step()) {
                final PartnerRequest _item;
                final int _tmpId;
                _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
                final String _tmpAppwriteId;
                if (_stmt.isNull(_columnIndexOfAppwriteId)) {
                    _tmpAppwriteId = null;
                } else {
                    _tmpAppwriteId = _stmt.getText(_columnIndexOfAppwriteId);
                }
                final String _tmpUserId;
                _tmpUserId = _stmt.getText(_columnIndexOfUserId);
                final String _tmpType;
                _tmpType = _stmt.getText(_columnIndexOfType);
                final String _tmpDescription;
                if (_stmt.isNull(_columnIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _stmt.getText(_columnIndexOfDescription);
                }
                final String _tmpTelegramUsername;
                // telegramUsername is read without a null check, so this mapping treats it as
                // required, while description just above may be null.
                _tmpTelegramUsername = _stmt.getText(_columnIndexOfTelegramUsername);
                final long _tmpCreatedAt;
                _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
                final int _tmpViewCount;
                // viewCount is a required int; incrementPartnerRequestViews is the case in this
                // class that changes it.
                _tmpViewCount = (int) (_stmt.getLong(_columnIndexOfViewCount));
                final String _tmpTargetLanguage;
                if (_stmt.isNull(_columnIndexOfTargetLanguage)) {
                    _tmpTargetLanguage = null;
                } else {
                    _tmpTargetLanguage = _stmt.getText(_columnIndexOfTargetLanguage);
                }
                final String _tmpLanguageLevel;
                if (_stmt.isNull(_columnIndexOfLanguageLevel)) {
                    _tmpLanguageLevel = null;
                } else {
                    _tmpLanguageLevel = _stmt.getText(_columnIndexOfLanguageLevel);
                }
                final String _tmpTalkTime;
                if (_stmt.isNull(_columnIndexOfTalkTime)) {
                    _tmpTalkTime = null;
                } else {
                    _tmpTalkTime = _stmt.getText(_columnIndexOfTalkTime);
                }
                final String _tmpInterests;
                if (_stmt.isNull(_columnIndexOfInterests)) {
                    _tmpInterests = null;
                } else {
                    _tmpInterests = _stmt.getText(_columnIndexOfInterests);
                }
                final String _tmpVisaType;
                if (_stmt.isNull(_columnIndexOfVisaType)) {
                    _tmpVisaType = null;
                } else {
                    _tmpVisaType = _stmt.getText(_columnIndexOfVisaType);
                }
                final String _tmpDestinationCountry;
                if (_stmt.isNull(_columnIndexOfDestinationCountry)) {
                    _tmpDestinationCountry = null;
                } else {
                    _tmpDestinationCountry = _stmt.getText(_columnIndexOfDestinationCountry);
                }
                final String _tmpDestinationCity;
                if (_stmt.isNull(_columnIndexOfDestinationCity)) {
                    _tmpDestinationCity = null;
                } else {
                    _tmpDestinationCity = _stmt.getText(_columnIndexOfDestinationCity);
                }
                final String _tmpHousingCity;
                if (_stmt.isNull(_columnIndexOfHousingCity)) {
                    _tmpHousingCity = null;
                } else {
                    _tmpHousingCity = _stmt.getText(_columnIndexOfHousingCity);
                }
                final String _tmpHousingCountry;
                if (_stmt.isNull(_columnIndexOfHousingCountry)) {
                    _tmpHousingCountry = null;
                } else {
                    _tmpHousingCountry = _stmt.getText(_columnIndexOfHousingCountry);
                }
                final Integer _tmpMaxRent;
                if (_stmt.isNull(_columnIndexOfMaxRent)) {
                    _tmpMaxRent = null;
                } else {
                    _tmpMaxRent = (int) (_stmt.getLong(_columnIndexOfMaxRent));
                }
                // hasRoom and isSmoker stay as nullable Integers rather than booleans, keeping
                // three states: null for unknown, 0, and any other stored number passed on
                // unchanged.
                final Integer _tmpHasRoom;
                if (_stmt.isNull(_columnIndexOfHasRoom)) {
                    _tmpHasRoom = null;
                } else {
                    _tmpHasRoom = (int) (_stmt.getLong(_columnIndexOfHasRoom));
                }
                final Integer _tmpIsSmoker;
                if (_stmt.isNull(_columnIndexOfIsSmoker)) {
                    _tmpIsSmoker = null;
                } else {
                    _tmpIsSmoker = (int) (_stmt.getLong(_columnIndexOfIsSmoker));
                }
                final String _tmpOccupation;
                if (_stmt.isNull(_columnIndexOfOccupation)) {
                    _tmpOccupation = null;
                } else {
                    _tmpOccupation = _stmt.getText(_columnIndexOfOccupation);
                }
                final String _tmpPartnerGenderPreference;
                if (_stmt.isNull(_columnIndexOfPartnerGenderPreference)) {
                    _tmpPartnerGenderPreference = null;
                } else {
                    _tmpPartnerGenderPreference = _stmt.getText(_columnIndexOfPartnerGenderPreference);
                }
                final String _tmpLanguageCertificateGoal;
                if (_stmt.isNull(_columnIndexOfLanguageCertificateGoal)) {
                    _tmpLanguageCertificateGoal = null;
                } else {
                    _tmpLanguageCertificateGoal = _stmt.getText(_columnIndexOfLanguageCertificateGoal);
                }
                // isHidden and isProfessional are required flags converted with the non-zero rule,
                // so unlike hasRoom they cannot be null.
                final boolean _tmpIsHidden;
                final int _tmp;
                _tmp = (int) (_stmt.getLong(_columnIndexOfIsHidden));
                _tmpIsHidden = _tmp != 0;
                final boolean _tmpIsProfessional;
                final int _tmp_1;
                _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsProfessional));
                _tmpIsProfessional = _tmp_1 != 0;
                final Integer _tmpHourlyRate;
                if (_stmt.isNull(_columnIndexOfHourlyRate)) {
                    _tmpHourlyRate = null;
                } else {
                    _tmpHourlyRate = (int) (_stmt.getLong(_columnIndexOfHourlyRate));
                }
                final String _tmpCredentialsUrl;
                if (_stmt.isNull(_columnIndexOfCredentialsUrl)) {
                    _tmpCredentialsUrl = null;
                } else {
                    _tmpCredentialsUrl = _stmt.getText(_columnIndexOfCredentialsUrl);
                }
                final Long _tmpVerifiedAt;
                if (_stmt.isNull(_columnIndexOfVerifiedAt)) {
                    _tmpVerifiedAt = null;
                } else {
                    _tmpVerifiedAt = _stmt.getLong(_columnIndexOfVerifiedAt);
                }
                _item = new PartnerRequest(_tmpId,_tmpAppwriteId,_tmpUserId,_tmpType,_tmpDescription,_tmpTelegramUsername,_tmpCreatedAt,_tmpViewCount,_tmpTargetLanguage,_tmpLanguageLevel,_tmpTalkTime,_tmpInterests,_tmpVisaType,_tmpDestinationCountry,_tmpDestinationCity,_tmpHousingCity,_tmpHousingCountry,_tmpMaxRent,_tmpHasRoom,_tmpIsSmoker,_tmpOccupation,_tmpPartnerGenderPreference,_tmpLanguageCertificateGoal,_tmpIsHidden,_tmpIsProfessional,_tmpHourlyRate,_tmpCredentialsUrl,_tmpVerifiedAt);
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Lists PartnerRequest rows from everyone except the given user and except users that this
     * user has blocked. Hidden requests are not filtered here, since the query tests only userId.
     */
    private Object getOtherPartnerRequests(final String $userId,
            final DbConnection it) throws Exception {
        // Example: for user "a" whose BlockedUser rows have blockedId "b", requests from "a" fail
        // the first test, requests from "b" fail the NOT IN test, and a request from "c" is
        // returned. Blocks in the other direction (where "c" blocked "a") are not consulted.
        final DbStatement _stmt = it.prepare("SELECT * FROM PartnerRequest WHERE userId != ? AND userId NOT IN (SELECT blockedId FROM BlockedUser WHERE blockerId = ?)");
        try {
            _stmt.bindText(1, $userId);
            // The same user id fills both placeholders: first the inequality, then the blockerId
            // inside the subquery. Adding a placeholder to this SQL means renumbering these binds.
            _stmt.bindText(2, $userId);
            final int _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id");
            final int _columnIndexOfAppwriteId = getColumnIndexOrThrow(_stmt, "appwriteId");
            final int _columnIndexOfUserId = getColumnIndexOrThrow(_stmt, "userId");
            final int _columnIndexOfType = getColumnIndexOrThrow(_stmt, "type");
            final int _columnIndexOfDescription = getColumnIndexOrThrow(_stmt, "description");
            final int _columnIndexOfTelegramUsername = getColumnIndexOrThrow(_stmt, "telegramUsername");
            final int _columnIndexOfCreatedAt = getColumnIndexOrThrow(_stmt, "createdAt");
            final int _columnIndexOfViewCount = getColumnIndexOrThrow(_stmt, "viewCount");
            final int _columnIndexOfTargetLanguage = getColumnIndexOrThrow(_stmt, "targetLanguage");
            final int _columnIndexOfLanguageLevel = getColumnIndexOrThrow(_stmt, "languageLevel");
            final int _columnIndexOfTalkTime = getColumnIndexOrThrow(_stmt, "talkTime");
            final int _columnIndexOfInterests = getColumnIndexOrThrow(_stmt, "interests");
            final int _columnIndexOfVisaType = getColumnIndexOrThrow(_stmt, "visaType");
            final int _columnIndexOfDestinationCountry = getColumnIndexOrThrow(_stmt, "destinationCountry");
            final int _columnIndexOfDestinationCity = getColumnIndexOrThrow(_stmt, "destinationCity");
            final int _columnIndexOfHousingCity = getColumnIndexOrThrow(_stmt, "housingCity");
            final int _columnIndexOfHousingCountry = getColumnIndexOrThrow(_stmt, "housingCountry");
            final int _columnIndexOfMaxRent = getColumnIndexOrThrow(_stmt, "maxRent");
            final int _columnIndexOfHasRoom = getColumnIndexOrThrow(_stmt, "hasRoom");
            final int _columnIndexOfIsSmoker = getColumnIndexOrThrow(_stmt, "isSmoker");
            final int _columnIndexOfOccupation = getColumnIndexOrThrow(_stmt, "occupation");
            final int _columnIndexOfPartnerGenderPreference = getColumnIndexOrThrow(_stmt, "partnerGenderPreference");
            final int _columnIndexOfLanguageCertificateGoal = getColumnIndexOrThrow(_stmt, "languageCertificateGoal");
            final int _columnIndexOfIsHidden = getColumnIndexOrThrow(_stmt, "isHidden");
            final int _columnIndexOfIsProfessional = getColumnIndexOrThrow(_stmt, "isProfessional");
            final int _columnIndexOfHourlyRate = getColumnIndexOrThrow(_stmt, "hourlyRate");
            final int _columnIndexOfCredentialsUrl = getColumnIndexOrThrow(_stmt, "credentialsUrl");
            final int _columnIndexOfVerifiedAt = getColumnIndexOrThrow(_stmt, "verifiedAt");
            final ArrayList<PartnerRequest> _result = new ArrayList<PartnerRequest>();
            while (_stmt.step()) {
                final PartnerRequest _item;
                final int _tmpId;
                _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
                final String _tmpAppwriteId;
                if (_stmt.isNull(_columnIndexOfAppwriteId)) {
                    _tmpAppwriteId = null;
                } else {
                    _tmpAppwriteId = _stmt.getText(_columnIndexOfAppwriteId);
                }
                final String _tmpUserId;
                _tmpUserId = _stmt.getText(_columnIndexOfUserId);
                final String _tmpType;
                _tmpType = _stmt.getText(_columnIndexOfType);
                final String _tmpDescription;
                if (_stmt.isNull(_columnIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _stmt.getText(_columnIndexOfDescription);
                }
                final String _tmpTelegramUsername;
                _tmpTelegramUsername = _stmt.getText(_columnIndexOfTelegramUsername);
                final long _tmpCreatedAt;
                _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
                final int _tmpViewCount;
                _tmpViewCount = (int) (_stmt.getLong(_columnIndexOfViewCount));
                final String _tmpTargetLanguage;
                if (_stmt.isNull(_columnIndexOfTargetLanguage)) {
                    _tmpTargetLanguage = null;
                } else {
                    _tmpTargetLanguage = _stmt.getText(_columnIndexOfTargetLanguage);
                }
                final String _tmpLanguageLevel;
                if (_stmt.isNull(_columnIndexOfLanguageLevel)) {
                    _tmpLanguageLevel = null;
                } else {
                    _tmpLanguageLevel = _stmt.getText(_columnIndexOfLanguageLevel);
                }
                final String _tmpTalkTime;
                if (_stmt.isNull(_columnIndexOfTalkTime)) {
                    _tmpTalkTime = null;
                } else {
                    _tmpTalkTime = _stmt.getText(_columnIndexOfTalkTime);
                }
                final String _tmpInterests;
                if (_stmt.isNull(_columnIndexOfInterests)) {
                    _tmpInterests = null;
                } else {
                    _tmpInterests = _stmt.getText(_columnIndexOfInterests);
                }
                final String _tmpVisaType;
                if (_stmt.isNull(_columnIndexOfVisaType)) {
                    _tmpVisaType = null;
                } else {
                    _tmpVisaType = _stmt.getText(_columnIndexOfVisaType);
                }
                final String _tmpDestinationCountry;
                if (_stmt.isNull(_columnIndexOfDestinationCountry)) {
                    _tmpDestinationCountry = null;
                } else {
                    _tmpDestinationCountry = _stmt.getText(_columnIndexOfDestinationCountry);
                }
                final String _tmpDestinationCity;
                if (_stmt.isNull(_columnIndexOfDestinationCity)) {
                    _tmpDestinationCity = null;
                } else {
                    _tmpDestinationCity = _stmt.getText(_columnIndexOfDestinationCity);
                }
                final String _tmpHousingCity;
                if (_stmt.isNull(_columnIndexOfHousingCity)) {
                    _tmpHousingCity = null;
                } else {
                    _tmpHousingCity = _stmt.getText(_columnIndexOfHousingCity);
                }
                final String _tmpHousingCountry;
                if (_stmt.isNull(_columnIndexOfHousingCountry)) {
                    _tmpHousingCountry = null;
                } else {
                    _tmpHousingCountry = _stmt.getText(_columnIndexOfHousingCountry);
                }
                final Integer _tmpMaxRent;
                if (_stmt.isNull(_columnIndexOfMaxRent)) {
                    _tmpMaxRent = null;
                } else {
                    _tmpMaxRent = (int) (_stmt.getLong(_columnIndexOfMaxRent));
                }
                final Integer _tmpHasRoom;
                if (_stmt.isNull(_columnIndexOfHasRoom)) {
                    _tmpHasRoom = null;
                } else {
                    _tmpHasRoom = (int) (_stmt.getLong(_columnIndexOfHasRoom));
                }
                final Integer _tmpIsSmoker;
                if (_stmt.isNull(_columnIndexOfIsSmoker)) {
                    _tmpIsSmoker = null;
                } else {
                    _tmpIsSmoker = (int) (_stmt.getLong(_columnIndexOfIsSmoker));
                }
                final String _tmpOccupation;
                if (_stmt.isNull(_columnIndexOfOccupation)) {
                    _tmpOccupation = null;
                } else {
                    _tmpOccupation = _stmt.getText(_columnIndexOfOccupation);
                }
                final String _tmpPartnerGenderPreference;
                if (_stmt.isNull(_columnIndexOfPartnerGenderPreference)) {
                    _tmpPartnerGenderPreference = null;
                } else {
                    _tmpPartnerGenderPreference = _stmt.getText(_columnIndexOfPartnerGenderPreference);
                }
                final String _tmpLanguageCertificateGoal;
                if (_stmt.isNull(_columnIndexOfLanguageCertificateGoal)) {
                    _tmpLanguageCertificateGoal = null;
                } else {
                    _tmpLanguageCertificateGoal = _stmt.getText(_columnIndexOfLanguageCertificateGoal);
                }
                final boolean _tmpIsHidden;
                final int _tmp;
                _tmp = (int) (_stmt.getLong(_columnIndexOfIsHidden));
                _tmpIsHidden = _tmp != 0;
                final boolean _tmpIsProfessional;
                final int _tmp_1;
                _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsProfessional));
                _tmpIsProfessional = _tmp_1 != 0;
                final Integer _tmpHourlyRate;
                if (_stmt.isNull(_columnIndexOfHourlyRate)) {
                    _tmpHourlyRate = null;
                } else {
                    _tmpHourlyRate = (int) (_stmt.getLong(_columnIndexOfHourlyRate));
                }
                final String _tmpCredentialsUrl;
                if (_stmt.isNull(_columnIndexOfCredentialsUrl)) {
                    _tmpCredentialsUrl = null;
                } else {
                    _tmpCredentialsUrl = _stmt.getText(_columnIndexOfCredentialsUrl);
                }
                final Long _tmpVerifiedAt;
                if (_stmt.isNull(_columnIndexOfVerifiedAt)) {
                    _tmpVerifiedAt = null;
                } else {
                    _tmpVerifiedAt = _stmt.getLong(_columnIndexOfVerifiedAt);
                }
                _item = new PartnerRequest(_tmpId,_tmpAppwriteId,_tmpUserId,_tmpType,_tmpDescription,_tmpTelegramUsername,_tmpCreatedAt,_tmpViewCount,_tmpTargetLanguage,_tmpLanguageLevel,_tmpTalkTime,_tmpInterests,_tmpVisaType,_tmpDestinationCountry,_tmpDestinationCity,_tmpHousingCity,_tmpHousingCountry,_tmpMaxRent,_tmpHasRoom,_tmpIsSmoker,_tmpOccupation,_tmpPartnerGenderPreference,_tmpLanguageCertificateGoal,_tmpIsHidden,_tmpIsProfessional,_tmpHourlyRate,_tmpCredentialsUrl,_tmpVerifiedAt);
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Adds one to viewCount on every PartnerRequest with the given appwriteId, doing the
     * arithmetic inside the database so no read is needed first.
     */
    private Unit incrementPartnerRequestViews(final String $appwriteId,
            final DbConnection it) throws Exception {
        // A stored viewCount of 7 becomes 8. Because it is a single UPDATE, two calls made one
        // after the other raise it by 2 without either one reading the value first; if viewCount
        // is NULL, SQL arithmetic leaves it NULL.
        final DbStatement _stmt = it.prepare("UPDATE PartnerRequest SET viewCount = viewCount + 1 WHERE appwriteId = ?");
        try {
            _stmt.bindText(1, $appwriteId);
            _stmt.step();
            return Unit.INSTANCE;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Lists all portfolio projects for a user, most recently modified first, copying each row into
     * a PortfolioProject.
     */
    private Object getPortfolioProjects(final String $userId,
            final DbConnection it) throws Exception {
        // lastModified is read as a long, so descending order puts the highest value first: rows
        // with 100, 250 and 175 come back as 250, 175, 100.
        final DbStatement _stmt = it.prepare("SELECT * FROM portfolio_projects WHERE userId = ? ORDER BY lastModified DESC");
        try {
            _stmt.bindText(1, $userId);
            final int _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id");
            final int _columnIndexOfUserId = getColumnIndexOrThrow(_stmt, "userId");
            final int _columnIndexOfPaperSize = getColumnIndexOrThrow(_stmt, "paperSize");
            final int _columnIndexOfOrientation = getColumnIndexOrThrow(_stmt, "orientation");
            final int _columnIndexOfMargin = getColumnIndexOrThrow(_stmt, "margin");
            final int _columnIndexOfAccentColorHex = getColumnIndexOrThrow(_stmt, "accentColorHex");
            final int _columnIndexOfFontFamily = getColumnIndexOrThrow(_stmt, "fontFamily");
            final int _columnIndexOfCoverTitle = getColumnIndexOrThrow(_stmt, "coverTitle");
            final int _columnIndexOfCoverBackgroundPath = getColumnIndexOrThrow(_stmt, "coverBackgroundPath");
            final int _columnIndexOfCoverYear = getColumnIndexOrThrow(_stmt, "coverYear");
            final int _columnIndexOfStudentName = getColumnIndexOrThrow(_stmt, "studentName");
            final int _columnIndexOfEmail = getColumnIndexOrThrow(_stmt, "email");
            final int _columnIndexOfDegree = getColumnIndexOrThrow(_stmt, "degree");
            final int _columnIndexOfMajor = getColumnIndexOrThrow(_stmt, "major");
            final int _columnIndexOfUniversity = getColumnIndexOrThrow(_stmt, "university");
            final int _columnIndexOfCountry = getColumnIndexOrThrow(_stmt, "country");
            final int _columnIndexOfLanguages = getColumnIndexOrThrow(_stmt, "languages");
            final int _columnIndexOfSkills = getColumnIndexOrThrow(_stmt, "skills");
            final int _columnIndexOfSummary = getColumnIndexOrThrow(_stmt, "summary");
            final int _columnIndexOfExperience = getColumnIndexOrThrow(_stmt, "experience");
            final int _columnIndexOfProjectsJson = getColumnIndexOrThrow(_stmt, "projectsJson");
            final int _columnIndexOfSelectedTemplate = getColumnIndexOrThrow(_stmt, "selectedTemplate");
            final int _columnIndexOfSelectedField = getColumnIndexOrThrow(_stmt, "selectedField");
            final int _columnIndexOfCurrentPage = getColumnIndexOrThrow(_stmt, "currentPage");
            final int _columnIndexOfClosingMessage = getColumnIndexOrThrow(_stmt, "closingMessage");
            final int _columnIndexOfLastModified = getColumnIndexOrThrow(_stmt, "lastModified");
            final ArrayList<PortfolioProject> _result = new ArrayList<PortfolioProject>();
            while (_stmt.step()) {
                final PortfolioProject _item;
                final String _tmpId;
                // Unlike most tables here, this id is text, which is why deletePortfolioProject
                // and getPortfolioProjectById bind it as a string to match it.
                _tmpId = _stmt.getText(_columnIndexOfId);
                final String _tmpUserId;
                _tmpUserId = _stmt.getText(_columnIndexOfUserId);
                final String _tmpPaperSize;
                // Every PortfolioProject text column is read without an isNull check, so this
                // mapping treats all of them as required, including optional-looking ones such as
                // coverBackgroundPath and closingMessage.
                _tmpPaperSize = _stmt.getText(_columnIndexOfPaperSize);
                final String _tmpOrientation;
                _tmpOrientation = _stmt.getText(_columnIndexOfOrientation);
                final String _tmpMargin;
                _tmpMargin = _stmt.getText(_columnIndexOfMargin);
                final String _tmpAccentColorHex;
                _tmpAccentColorHex = _stmt.getText(_columnIndexOfAccentColorHex);
                final String _tmpFontFamily;
                _tmpFontFamily = _stmt.getText(_columnIndexOfFontFamily);
                final String _tmpCoverTitle;
                _tmpCoverTitle = _stmt.getText(_columnIndexOfCoverTitle);
                final String _tmpCoverBackgroundPath;
                _tmpCoverBackgroundPath = _stmt.getText(_columnIndexOfCoverBackgroundPath);
                final String _tmpCoverYear;
                _tmpCoverYear = _stmt.getText(_columnIndexOfCoverYear);
                final String _tmpStudentName;
                _tmpStudentName = _stmt.getText(_columnIndexOfStudentName);
                final String _tmpEmail;
                _tmpEmail = _stmt.getText(_columnIndexOfEmail);
                final String _tmpDegree;
                _tmpDegree = _stmt.getText(_columnIndexOfDegree);
                final String _tmpMajor;
                _tmpMajor = _stmt.getText(_columnIndexOfMajor);
                final String _tmpUniversity;
                _tmpUniversity = _stmt.getText(_columnIndexOfUniversity);
                final String _tmpCountry;
                _tmpCountry = _stmt.getText(_columnIndexOfCountry);
                final String _tmpLanguages;
                _tmpLanguages = _stmt.getText(_columnIndexOfLanguages);
                final String _tmpSkills;
                _tmpSkills = _stmt.getText(_columnIndexOfSkills);
                final String _tmpSummary;
                _tmpSummary = _stmt.getText(_columnIndexOfSummary);
                final String _tmpExperience;
                _tmpExperience = _stmt.getText(_columnIndexOfExperience);
                final String _tmpProjectsJson;
                _tmpProjectsJson = _stmt.getText(_columnIndexOfProjectsJson);
                final String _tmpSelectedTemplate;
                _tmpSelectedTemplate = _stmt.getText(_columnIndexOfSelectedTemplate);
                final String _tmpSelectedField;
                _tmpSelectedField = _stmt.getText(_columnIndexOfSelectedField);
                final int _tmpCurrentPage;
                // currentPage is the only int field in the project and goes through the same
                // 32-bit narrowing as the other integer columns.
                _tmpCurrentPage = (int) (_stmt.getLong(_columnIndexOfCurrentPage));
                final String _tmpClosingMessage;
                _tmpClosingMessage = _stmt.getText(_columnIndexOfClosingMessage);
                final long _tmpLastModified;
                _tmpLastModified = _stmt.getLong(_columnIndexOfLastModified);
                // As with User, the twenty-six values are passed by position and most are Strings,
                // so the order must match the PortfolioProject constructor exactly.
                _item = new PortfolioProject(_tmpId,_tmpUserId,_tmpPaperSize,_tmpOrientation,_tmpMargin,_tmpAccentColorHex,_tmpFontFamily,_tmpCoverTitle,_tmpCoverBackgroundPath,_tmpCoverYear,_tmpStudentName,_tmpEmail,_tmpDegree,_tmpMajor,_tmpUniversity,_tmpCountry,_tmpLanguages,_tmpSkills,_tmpSummary,_tmpExperience,_tmpProjectsJson,_tmpSelectedTemplate,_tmpSelectedField,_tmpCurrentPage,_tmpClosingMessage,_tmpLastModified);
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Deletes the portfolio project with the given text id; an id that matches nothing deletes
     * nothing and raises no error.
     */
    private Unit deletePortfolioProject(final String $id,
            final DbConnection it) throws Exception {
        final DbStatement _stmt = it.prepare("DELETE FROM portfolio_projects WHERE id = ?");
        try {
            _stmt.bindText(1, $id);
            _stmt.step();
            return Unit.INSTANCE;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Returns the user's project with the greatest lastModified, or null if the user has none. It
     * equals the first element of getPortfolioProjects for the same user, without building the
     * whole list.
     */
    private Object getLatestPortfolioProject(final String $userId,
            final DbConnection it) throws Exception {
        // With lastModified values 100, 250 and 175 the 250 row is returned; if two rows tie on
        // the greatest value, which one comes first is left to the database.
        final DbStatement _stmt = it.prepare("SELECT * FROM portfolio_projects WHERE userId = ? ORDER BY lastModified DESC LIMIT 1");
        try {
            _stmt.bindText(1, $userId);
            final int _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id");
            final int _columnIndexOfUserId = getColumnIndexOrThrow(_stmt, "userId");
            final int _columnIndexOfPaperSize = getColumnIndexOrThrow(_stmt, "paperSize");
            final int _columnIndexOfOrientation = getColumnIndexOrThrow(_stmt, "orientation");
            final int _columnIndexOfMargin = getColumnIndexOrThrow(_stmt, "margin");
            final int _columnIndexOfAccentColorHex = getColumnIndexOrThrow(_stmt, "accentColorHex");
            final int _columnIndexOfFontFamily = getColumnIndexOrThrow(_stmt, "fontFamily");
            final int _columnIndexOfCoverTitle = getColumnIndexOrThrow(_stmt, "coverTitle");
            final int _columnIndexOfCoverBackgroundPath = getColumnIndexOrThrow(_stmt, "coverBackgroundPath");
            final int _columnIndexOfCoverYear = getColumnIndexOrThrow(_stmt, "coverYear");
            final int _columnIndexOfStudentName = getColumnIndexOrThrow(_stmt, "studentName");
            final int _columnIndexOfEmail = getColumnIndexOrThrow(_stmt, "email");
            final int _columnIndexOfDegree = getColumnIndexOrThrow(_stmt, "degree");
            final int _columnIndexOfMajor = getColumnIndexOrThrow(_stmt, "major");
            final int _columnIndexOfUniversity = getColumnIndexOrThrow(_stmt, "university");
            final int _columnIndexOfCountry = getColumnIndexOrThrow(_stmt, "country");
            final int _columnIndexOfLanguages = getColumnIndexOrThrow(_stmt, "languages");
            final int _columnIndexOfSkills = getColumnIndexOrThrow(_stmt, "skills");
            final int _columnIndexOfSummary = getColumnIndexOrThrow(_stmt, "summary");
            final int _columnIndexOfExperience = getColumnIndexOrThrow(_stmt, "experience");
            final int _columnIndexOfProjectsJson = getColumnIndexOrThrow(_stmt, "projectsJson");
            final int _columnIndexOfSelectedTemplate = getColumnIndexOrThrow(_stmt, "selectedTemplate");
            final int _columnIndexOfSelectedField = getColumnIndexOrThrow(_stmt, "selectedField");
            final int _columnIndexOfCurrentPage = getColumnIndexOrThrow(_stmt, "currentPage");
            final int _columnIndexOfClosingMessage = getColumnIndexOrThrow(_stmt, "closingMessage");
            final int _columnIndexOfLastModified = getColumnIndexOrThrow(_stmt, "lastModified");
            final PortfolioProject _result;
            if (_stmt.step()) {
                final String _tmpId;
                _tmpId = _stmt.getText(_columnIndexOfId);
                final String _tmpUserId;
                _tmpUserId = _stmt.getText(_columnIndexOfUserId);
                final String _tmpPaperSize;
                _tmpPaperSize = _stmt.getText(_columnIndexOfPaperSize);
                final String _tmpOrientation;
                _tmpOrientation = _stmt.getText(_columnIndexOfOrientation);
                final String _tmpMargin;
                _tmpMargin = _stmt.getText(_columnIndexOfMargin);
                final String _tmpAccentColorHex;
                _tmpAccentColorHex = _stmt.getText(_columnIndexOfAccentColorHex);
                final String _tmpFontFamily;
                _tmpFontFamily = _stmt.getText(_columnIndexOfFontFamily);
                final String _tmpCoverTitle;
                _tmpCoverTitle = _stmt.getText(_columnIndexOfCoverTitle);
                final String _tmpCoverBackgroundPath;
                _tmpCoverBackgroundPath = _stmt.getText(_columnIndexOfCoverBackgroundPath);
                final String _tmpCoverYear;
                _tmpCoverYear = _stmt.getText(_columnIndexOfCoverYear);
                final String _tmpStudentName;
                _tmpStudentName = _stmt.getText(_columnIndexOfStudentName);
                final String _tmpEmail;
                _tmpEmail = _stmt.getText(_columnIndexOfEmail);
                final String _tmpDegree;
                _tmpDegree = _stmt.getText(_columnIndexOfDegree);
                final String _tmpMajor;
                _tmpMajor = _stmt.getText(_columnIndexOfMajor);
                final String _tmpUniversity;
                _tmpUniversity = _stmt.getText(_columnIndexOfUniversity);
                final String _tmpCountry;
                _tmpCountry = _stmt.getText(_columnIndexOfCountry);
                final String _tmpLanguages;
                _tmpLanguages = _stmt.getText(_columnIndexOfLanguages);
                final String _tmpSkills;
                _tmpSkills = _stmt.getText(_columnIndexOfSkills);
                final String _tmpSummary;
                _tmpSummary = _stmt.getText(_columnIndexOfSummary);
                final String _tmpExperience;
                _tmpExperience = _stmt.getText(_columnIndexOfExperience);
                final String _tmpProjectsJson;
                _tmpProjectsJson = _stmt.getText(_columnIndexOfProjectsJson);
                final String _tmpSelectedTemplate;
                _tmpSelectedTemplate = _stmt.getText(_columnIndexOfSelectedTemplate);
                final String _tmpSelectedField;
                _tmpSelectedField = _stmt.getText(_columnIndexOfSelectedField);
                final int _tmpCurrentPage;
                _tmpCurrentPage = (int) (_stmt.getLong(_columnIndexOfCurrentPage));
                final String _tmpClosingMessage;
                _tmpClosingMessage = _stmt.getText(_columnIndexOfClosingMessage);
                final long _tmpLastModified;
                _tmpLastModified = _stmt.getLong(_columnIndexOfLastModified);
                _result = new PortfolioProject(_tmpId,_tmpUserId,_tmpPaperSize,_tmpOrientation,_tmpMargin,_tmpAccentColorHex,_tmpFontFamily,_tmpCoverTitle,_tmpCoverBackgroundPath,_tmpCoverYear,_tmpStudentName,_tmpEmail,_tmpDegree,_tmpMajor,_tmpUniversity,_tmpCountry,_tmpLanguages,_tmpSkills,_tmpSummary,_tmpExperience,_tmpProjectsJson,_tmpSelectedTemplate,_tmpSelectedField,_tmpCurrentPage,_tmpClosingMessage,_tmpLastModified);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Fetches one project by its text id, or null. There is no LIMIT, but only one step is taken,
     * so only the first matching row is mapped.
     */
    private Object getPortfolioProjectById(final String $id,
            final DbConnection it) throws Exception {
        final DbStatement _stmt = it.prepare("SELECT * FROM portfolio_projects WHERE id = ?");
        try {
            _stmt.bindText(1, $id);
            final int _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id");
            final int _columnIndexOfUserId = getColumnIndexOrThrow(_stmt, "userId");
            final int _columnIndexOfPaperSize = getColumnIndexOrThrow(_stmt, "paperSize");
            final int _columnIndexOfOrientation = getColumnIndexOrThrow(_stmt, "orientation");
            final int _columnIndexOfMargin = getColumnIndexOrThrow(_stmt, "margin");
            final int _columnIndexOfAccentColorHex = getColumnIndexOrThrow(_stmt, "accentColorHex");
            final int _columnIndexOfFontFamily = getColumnIndexOrThrow(_stmt, "fontFamily");
            final int _columnIndexOfCoverTitle = getColumnIndexOrThrow(_stmt, "coverTitle");
            final int _columnIndexOfCoverBackgroundPath = getColumnIndexOrThrow(_stmt, "coverBackgroundPath");
            final int _columnIndexOfCoverYear = getColumnIndexOrThrow(_stmt, "coverYear");
            final int _columnIndexOfStudentName = getColumnIndexOrThrow(_stmt, "studentName");
            final int _columnIndexOfEmail = getColumnIndexOrThrow(_stmt, "email");
            final int _columnIndexOfDegree = getColumnIndexOrThrow(_stmt, "degree");
            final int _columnIndexOfMajor = getColumnIndexOrThrow(_stmt, "major");
            final int _columnIndexOfUniversity = getColumnIndexOrThrow(_stmt, "university");
            final int _columnIndexOfCountry = getColumnIndexOrThrow(_stmt, "country");
            final int _columnIndexOfLanguages = getColumnIndexOrThrow(_stmt, "languages");
            final int _columnIndexOfSkills = getColumnIndexOrThrow(_stmt, "skills");
            final int _columnIndexOfSummary = getColumnIndexOrThrow(_stmt, "summary");
            final int _columnIndexOfExperience = getColumnIndexOrThrow(_stmt, "experience");
            final int _columnIndexOfProjectsJson = getColumnIndexOrThrow(_stmt, "projectsJson");
            final int _columnIndexOfSelectedTemplate = getColumnIndexOrThrow(_stmt, "selectedTemplate");
            final int _columnIndexOfSelectedField = getColumnIndexOrThrow(_stmt, "selectedField");
            final int _columnIndexOfCurrentPage = getColumnIndexOrThrow(_stmt, "currentPage");
            final int _columnIndexOfClosingMessage = getColumnIndexOrThrow(_stmt, "closingMessage");
            final int _columnIndexOfLastModified = getColumnIndexOrThrow(_stmt, "lastModified");
            final PortfolioProject _result;
            // The statement is closed right after this single step in the finally block, so any
            // further matches are dropped unread.
            if (_stmt.step()) {
                final String _tmpId;
                _tmpId = _stmt.getText(_columnIndexOfId);
                final String _tmpUserId;
                _tmpUserId = _stmt.getText(_columnIndexOfUserId);
                final String _tmpPaperSize;
                _tmpPaperSize = _stmt.getText(_columnIndexOfPaperSize);
                final String _tmpOrientation;
                _tmpOrientation = _stmt.getText(_columnIndexOfOrientation);
                final String _tmpMargin;
                _tmpMargin = _stmt.getText(_columnIndexOfMargin);
                final String _tmpAccentColorHex;
                _tmpAccentColorHex = _stmt.getText(_columnIndexOfAccentColorHex);
                final String _tmpFontFamily;
                _tmpFontFamily = _stmt.getText(_columnIndexOfFontFamily);
                final String _tmpCoverTitle;
                _tmpCoverTitle = _stmt.getText(_columnIndexOfCoverTitle);
                final String _tmpCoverBackgroundPath;
                _tmpCoverBackgroundPath = _stmt.getText(_columnIndexOfCoverBackgroundPath);
                final String _tmpCoverYear;
                _tmpCoverYear = _stmt.getText(_columnIndexOfCoverYear);
                final String _tmpStudentName;
                _tmpStudentName = _stmt.getText(_columnIndexOfStudentName);
                final String _tmpEmail;
                _tmpEmail = _stmt.getText(_columnIndexOfEmail);
                final String _tmpDegree;
                _tmpDegree = _stmt.getText(_columnIndexOfDegree);
                final String _tmpMajor;
                _tmpMajor = _stmt.getText(_columnIndexOfMajor);
                final String _tmpUniversity;
                _tmpUniversity = _stmt.getText(_columnIndexOfUniversity);
                final String _tmpCountry;
                _tmpCountry = _stmt.getText(_columnIndexOfCountry);
                final String _tmpLanguages;
                _tmpLanguages = _stmt.getText(_columnIndexOfLanguages);
                final String _tmpSkills;
                _tmpSkills = _stmt.getText(_columnIndexOfSkills);
                final String _tmpSummary;
                _tmpSummary = _stmt.getText(_columnIndexOfSummary);
                final String _tmpExperience;
                _tmpExperience = _stmt.getText(_columnIndexOfExperience);
                final String _tmpProjectsJson;
                _tmpProjectsJson = _stmt.getText(_columnIndexOfProjectsJson);
                final String _tmpSelectedTemplate;
                _tmpSelectedTemplate = _stmt.getText(_columnIndexOfSelectedTemplate);
                final String _tmpSelectedField;
                _tmpSelectedField = _stmt.getText(_columnIndexOfSelectedField);
                final int _tmpCurrentPage;
                _tmpCurrentPage = (int) (_stmt.getLong(_columnIndexOfCurrentPage));
                final String _tmpClosingMessage;
                _tmpClosingMessage = _stmt.getText(_columnIndexOfClosingMessage);
                final long _tmpLastModified;
                _tmpLastModified = _stmt.getLong(_columnIndexOfLastModified);
                _result = new PortfolioProject(_tmpId,_tmpUserId,_tmpPaperSize,_tmpOrientation,_tmpMargin,_tmpAccentColorHex,_tmpFontFamily,_tmpCoverTitle,_tmpCoverBackgroundPath,_tmpCoverYear,_tmpStudentName,_tmpEmail,_tmpDegree,_tmpMajor,_tmpUniversity,_tmpCountry,_tmpLanguages,_tmpSkills,_tmpSummary,_tmpExperience,_tmpProjectsJson,_tmpSelectedTemplate,_tmpSelectedField,_tmpCurrentPage,_tmpClosingMessage,_tmpLastModified);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Looks up one ProfessionalSession whose appwriteId equals the argument and returns it or
     * null. The parameter name says session id, but the column matched is appwriteId, not the
     * integer id column.
     */
    private Object getProfessionalSession(final String $sessionId,
            final DbConnection it) throws Exception {
        final DbStatement _stmt = it.prepare("SELECT * FROM ProfessionalSession WHERE appwriteId = ?");
        try {
            _stmt.bindText(1, $sessionId);
            final int _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id");
            final int _columnIndexOfAppwriteId = getColumnIndexOrThrow(_stmt, "appwriteId");
            final int _columnIndexOfPartnerRequestId = getColumnIndexOrThrow(_stmt, "partnerRequestId");
            final int _columnIndexOfUserId = getColumnIndexOrThrow(_stmt, "userId");
            final int _columnIndexOfPartnerId = getColumnIndexOrThrow(_stmt, "partnerId");
            final int _columnIndexOfScheduledAt = getColumnIndexOrThrow(_stmt, "scheduledAt");
            final int _columnIndexOfDurationMinutes = getColumnIndexOrThrow(_stmt, "durationMinutes");
            final int _columnIndexOfStatus = getColumnIndexOrThrow(_stmt, "status");
            final int _columnIndexOfCommissionAmount = getColumnIndexOrThrow(_stmt, "commissionAmount");
            final int _columnIndexOfPartnerAmount = getColumnIndexOrThrow(_stmt, "partnerAmount");
            final int _columnIndexOfCreatedAt = getColumnIndexOrThrow(_stmt, "createdAt");
            final int _columnIndexOfCompletedAt = getColumnIndexOrThrow(_stmt, "completedAt");
            final ProfessionalSession _result;
            if (_stmt.step()) {
                final int _tmpId;
                _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
                final String _tmpAppwriteId;
                if (_stmt.isNull(_columnIndexOfAppwriteId)) {
                    _tmpAppwriteId = null;
                } else {
                    _tmpAppwriteId = _stmt.getText(_columnIndexOfAppwriteId);
                }
                final int _tmpPartnerRequestId;
                // partnerRequestId is a required int, linking the session to a PartnerRequest by
                // that table's integer id rather than by its appwriteId text.
                _tmpPartnerRequestId = (int) (_stmt.getLong(_columnIndexOfPartnerRequestId));
                final String _tmpUserId;
                _tmpUserId = _stmt.getText(_columnIndexOfUserId);
                final String _tmpPartnerId;
                _tmpPartnerId = _stmt.getText(_columnIndexOfPartnerId);
                final long _tmpScheduledAt;
                _tmpScheduledAt = _stmt.getLong(_columnIndexOfScheduledAt);
                final int _tmpDurationMinutes;
                _tmpDurationMinutes = (int) (_stmt.getLong(_columnIndexOfDurationMinutes));
                final String _tmpStatus;
                _tmpStatus = _stmt.getText(_columnIndexOfStatus);
                final long _tmpCommissionAmount;
                // commissionAmount and partnerAmount are read as primitive longs, so both are
                // present on every mapped session, and no sum or split is computed here; they pass
                // through exactly as stored.
                _tmpCommissionAmount = _stmt.getLong(_columnIndexOfCommissionAmount);
                final long _tmpPartnerAmount;
                _tmpPartnerAmount = _stmt.getLong(_columnIndexOfPartnerAmount);
                final long _tmpCreatedAt;
                _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
                // completedAt is the only optional timestamp here; scheduledAt and createdAt above
                // are required longs, so a session not yet completed carries null in this field.
                final Long _tmpCompletedAt;
                if (_stmt.isNull(_columnIndexOfCompletedAt)) {
                    _tmpCompletedAt = null;
                } else {
                    _tmpCompletedAt = _stmt.getLong(_columnIndexOfCompletedAt);
                }
                _result = new ProfessionalSession(_tmpId,_tmpAppwriteId,_tmpPartnerRequestId,_tmpUserId,_tmpPartnerId,_tmpScheduledAt,_tmpDurationMinutes,_tmpStatus,_tmpCommissionAmount,_tmpPartnerAmount,_tmpCreatedAt,_tmpCompletedAt);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Lists sessions where the given id is the partner, latest scheduledAt first, mapped exactly
     * as in getProfessionalSession.
     */
    private Object getSessionsForPartner(final String $partnerId,
            final DbConnection it) throws Exception {
        // scheduledAt is compared as stored; with values 300, 900 and 600 the list comes back 900,
        // 600, 300.
        final DbStatement _stmt = it.prepare("SELECT * FROM ProfessionalSession WHERE partnerId = ? ORDER BY scheduledAt DESC");
        try {
            _stmt.bindText(1, $partnerId);
            final int _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id");
            final int _columnIndexOfAppwriteId = getColumnIndexOrThrow(_stmt, "appwriteId");
            final int _columnIndexOfPartnerRequestId = getColumnIndexOrThrow(_stmt, "partnerRequestId");
            final int _columnIndexOfUserId = getColumnIndexOrThrow(_stmt, "userId");
            final int _columnIndexOfPartnerId = getColumnIndexOrThrow(_stmt, "partnerId");
            final int _columnIndexOfScheduledAt = getColumnIndexOrThrow(_stmt, "scheduledAt");
            final int _columnIndexOfDurationMinutes = getColumnIndexOrThrow(_stmt, "durationMinutes");
            final int _columnIndexOfStatus = getColumnIndexOrThrow(_stmt, "status");
            final int _columnIndexOfCommissionAmount = getColumnIndexOrThrow(_stmt, "commissionAmount");
            final int _columnIndexOfPartnerAmount = getColumnIndexOrThrow(_stmt, "partnerAmount");
            final int _columnIndexOfCreatedAt = getColumnIndexOrThrow(_stmt, "createdAt");
            final int _columnIndexOfCompletedAt = getColumnIndexOrThrow(_stmt, "completedAt");
            final ArrayList<ProfessionalSession> _result = new ArrayList<ProfessionalSession>();
            while (_stmt.step()) {
                final ProfessionalSession _item;
                final int _tmpId;
                _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
                final String _tmpAppwriteId;
                if (_stmt.isNull(_columnIndexOfAppwriteId)) {
                    _tmpAppwriteId = null;
                } else {
                    _tmpAppwriteId = _stmt.getText(_columnIndexOfAppwriteId);
                }
                final int _tmpPartnerRequestId;
                _tmpPartnerRequestId = (int) (_stmt.getLong(_columnIndexOfPartnerRequestId));
                final String _tmpUserId;
                _tmpUserId = _stmt.getText(_columnIndexOfUserId);
                final String _tmpPartnerId;
                _tmpPartnerId = _stmt.getText(_columnIndexOfPartnerId);
                final long _tmpScheduledAt;
                _tmpScheduledAt = _stmt.getLong(_columnIndexOfScheduledAt);
                final int _tmpDurationMinutes;
                _tmpDurationMinutes = (int) (_stmt.getLong(_columnIndexOfDurationMinutes));
                final String _tmpStatus;
                _tmpStatus = _stmt.getText(_columnIndexOfStatus);
                final long _tmpCommissionAmount;
                _tmpCommissionAmount = _stmt.getLong(_columnIndexOfCommissionAmount);
                final long _tmpPartnerAmount;
                _tmpPartnerAmount = _stmt.getLong(_columnIndexOfPartnerAmount);
                final long _tmpCreatedAt;
                _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
                final Long _tmpCompletedAt;
                if (_stmt.isNull(_columnIndexOfCompletedAt)) {
                    _tmpCompletedAt = null;
                } else {
                    _tmpCompletedAt = _stmt.getLong(_columnIndexOfCompletedAt);
                }
                _item = new ProfessionalSession(_tmpId,_tmpAppwriteId,_tmpPartnerRequestId,_tmpUserId,_tmpPartnerId,_tmpScheduledAt,_tmpDurationMinutes,_tmpStatus,_tmpCommissionAmount,_tmpPartnerAmount,_tmpCreatedAt,_tmpCompletedAt);
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Same mapping and ordering as getSessionsForPartner but filtered on userId, so one person can
     * appear in either list depending on which column holds their id.
     */
    private Object getSessionsForUser(final String $userId,
            final DbConnection it) throws Exception {
        final DbStatement _stmt = it.prepare("SELECT * FROM ProfessionalSession WHERE userId = ? ORDER BY scheduledAt DESC");
        try {
            _stmt.bindText(1, $userId);
            final int _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id");
            final int _columnIndexOfAppwriteId = getColumnIndexOrThrow(_stmt, "appwriteId");
            final int _columnIndexOfPartnerRequestId = getColumnIndexOrThrow(_stmt, "partnerRequestId");
            final int _columnIndexOfUserId = getColumnIndexOrThrow(_stmt, "userId");
            final int _columnIndexOfPartnerId = getColumnIndexOrThrow(_stmt, "partnerId");
            final int _columnIndexOfScheduledAt = getColumnIndexOrThrow(_stmt, "scheduledAt");
            final int _columnIndexOfDurationMinutes = getColumnIndexOrThrow(_stmt, "durationMinutes");
            final int _columnIndexOfStatus = getColumnIndexOrThrow(_stmt, "status");
            final int _columnIndexOfCommissionAmount = getColumnIndexOrThrow(_stmt, "commissionAmount");
            final int _columnIndexOfPartnerAmount = getColumnIndexOrThrow(_stmt, "partnerAmount");
            final int _columnIndexOfCreatedAt = getColumnIndexOrThrow(_stmt, "createdAt");
            final int _columnIndexOfCompletedAt = getColumnIndexOrThrow(_stmt, "completedAt");
            final ArrayList<ProfessionalSession> _result = new ArrayList<ProfessionalSession>();
            while (_stmt.step()) {
                final ProfessionalSession _item;
                final int _tmpId;
                _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
                final String _tmpAppwriteId;
                if (_stmt.isNull(_columnIndexOfAppwriteId)) {
                    _tmpAppwriteId = null;
                } else {
                    _tmpAppwriteId = _stmt.getText(_columnIndexOfAppwriteId);
                }
                final int _tmpPartnerRequestId;
                _tmpPartnerRequestId = (int) (_stmt.getLong(_columnIndexOfPartnerRequestId));
                final String _tmpUserId;
                _tmpUserId = _stmt.getText(_columnIndexOfUserId);
                final String _tmpPartnerId;
                _tmpPartnerId = _stmt.getText(_columnIndexOfPartnerId);
                final long _tmpScheduledAt;
                _tmpScheduledAt = _stmt.getLong(_columnIndexOfScheduledAt);
                final int _tmpDurationMinutes;
                _tmpDurationMinutes = (int) (_stmt.getLong(_columnIndexOfDurationMinutes));
                final String _tmpStatus;
                _tmpStatus = _stmt.getText(_columnIndexOfStatus);
                final long _tmpCommissionAmount;
                _tmpCommissionAmount = _stmt.getLong(_columnIndexOfCommissionAmount);
                final long _tmpPartnerAmount;
                _tmpPartnerAmount = _stmt.getLong(_columnIndexOfPartnerAmount);
                final long _tmpCreatedAt;
                _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
                final Long _tmpCompletedAt;
                if (_stmt.isNull(_columnIndexOfCompletedAt)) {
                    _tmpCompletedAt = null;
                } else {
                    _tmpCompletedAt = _stmt.getLong(_columnIndexOfCompletedAt);
                }
                _item = new ProfessionalSession(_tmpId,_tmpAppwriteId,_tmpPartnerRequestId,_tmpUserId,_tmpPartnerId,_tmpScheduledAt,_tmpDurationMinutes,_tmpStatus,_tmpCommissionAmount,_tmpPartnerAmount,_tmpCreatedAt,_tmpCompletedAt);
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Removes every course_overrides row for the given courseId in one statement; the method
     * returns Unit whether zero or many rows were deleted.
     */
    private Unit deleteCourseOverrides(final String $courseId,
            final DbConnection it) throws Exception {
        final DbStatement _stmt = it.prepare("DELETE FROM course_overrides WHERE courseId = ?");
        try {
            _stmt.bindText(1, $courseId);
            _stmt.step();
            return Unit.INSTANCE;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Deletes the GeneratedResumes row with the given id; the id is bound as text, so it has to
     * match however the column stores it.
     */
    private Unit deleteGeneratedResume(final String $id,
            final DbConnection it) throws Exception {
        final DbStatement _stmt = it.prepare("DELETE FROM GeneratedResumes WHERE id = ?");
        try {
            _stmt.bindText(1, $id);
            _stmt.step();
            return Unit.INSTANCE;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Counts notifications addressed to the user whose isRead is 0 and returns the number as an
     * Integer, never null.
     */
    private Integer countUnreadNotifications(final String $userId,
            final DbConnection it) throws Exception {
        // COUNT(id) skips rows whose id is NULL, and an aggregate with no GROUP BY yields exactly
        // one row even when nothing matches, so three unread rows give 3 and none give 0 from the
        // query itself.
        final DbStatement _stmt = it.prepare("SELECT COUNT(id) FROM Notification WHERE receiverId = ? AND isRead = 0");
        try {
            _stmt.bindText(1, $userId);
            final Integer _result;
            if (_stmt.step()) {
                final int _tmp;
                // The count is narrowed to int like the ids; counts above about 2.1 billion would
                // wrap.
                _tmp = (int) (_stmt.getLong(0));
                _result =_tmp;
            } else {
                // Fallback for a step that reports no row, keeping the result at 0 rather than
                // null.
                _result = 0;
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Marks every notification for the given receiver as read in one UPDATE, regardless of its
     * current state.
     */
    private Unit markNotificationsRead(final String $userId,
            final DbConnection it) throws Exception {
        // After this runs for a user, countUnreadNotifications for the same user returns 0, unless
        // rows are added in between.
        final DbStatement _stmt = it.prepare("UPDATE Notification SET isRead = 1 WHERE receiverId = ?");
        try {
            _stmt.bindText(1, $userId);
            _stmt.step();
            return Unit.INSTANCE;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Fetches one Program by appwriteId and returns it or null. This is the default case, so any
     * unrecognised case id ends up here.
     */
    private Object getProgramByAppwriteId(final String $appwriteId,
            final DbConnection it) throws Exception {
        final DbStatement _stmt = it.prepare("SELECT * FROM Program WHERE appwriteId = ? LIMIT 1");
        try {
            _stmt.bindText(1, $appwriteId);
            final int _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id");
            final int _columnIndexOfAppwriteId = getColumnIndexOrThrow(_stmt, "appwriteId");
            final int _columnIndexOfFaName = getColumnIndexOrThrow(_stmt, "faName");
            final int _columnIndexOfEnName = getColumnIndexOrThrow(_stmt, "enName");
            final Program _result;
            if (_stmt.step()) {
                final int _tmpId;
                _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
                final String _tmpAppwriteId;
                if (_stmt.isNull(_columnIndexOfAppwriteId)) {
                    _tmpAppwriteId = null;
                } else {
                    _tmpAppwriteId = _stmt.getText(_columnIndexOfAppwriteId);
                }
                final String _tmpFaName;
                // faName and enName are read without null checks, so the mapping treats both as
                // required, while appwriteId above may be null.
                _tmpFaName = _stmt.getText(_columnIndexOfFaName);
                final String _tmpEnName;
                _tmpEnName = _stmt.getText(_columnIndexOfEnName);
                // Program takes four positional values; faName and enName are both Strings, so
                // swapping them here would compile and silently exchange the two names.
                _result = new Program(_tmpId,_tmpAppwriteId,_tmpFaName,_tmpEnName);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }
}
