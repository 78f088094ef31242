/*
 * Keeps the signed-in session and per-user app data in one encrypted preferences file, which the
 * constructor opens and every method shares through prefs. Simple values sit under single keys.
 * University accounts, email reminders and study plans are each one string of entries joined by
 * "|||", with fields inside an entry joined by "::". The get methods split these strings back and
 * silently drop entries whose field count they do not recognise. Study plans are written back by a
 * read-modify-write that replaces a plan by id. clearSession removes the session keys, the token
 * kept under the current user id and all sync timestamps in one edit.
 */
package app.mapper;


import android.content.Context;
import android.content.SharedPreferences;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;


import app.ui.screens2.UniversityAccount;
import app.ui.screens2.EmailReminder;
import app.ui.screens2.StudyPlan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;


import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;







public final class SessionStore {
    /**
     * The encrypted store behind every read and write in this class; callers see plain keys and
     * values.
     */
    public final SharedPreferences prefs;

    public SessionStore(Context context) {
        try {
            // The androidx-security master key in the Android keystore (AES-256 GCM) wraps the two
            // Tink keysets kept in the same "secure_app_prefs" file: preference names are encrypted
            // deterministically with AES256_SIV, so lookups work, and values with AES256_GCM.
            String keystoreAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC);
            // create declares checked exceptions from the keystore and file I/O, which the catch
            // below rethrows unchanged.
            this.prefs = EncryptedSharedPreferences.create("secure_app_prefs", keystoreAlias,
                    context.getApplicationContext(), EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword tells the compiler the constructor ends
            // here, so the final prefs counts as assigned on every path that completes.
            throw sneakyThrow(thrown);
        }
    }

    public final void setOnboardingComplete() {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after sees the new value.
        this.prefs.edit().putBoolean("onboarding_complete", true).apply();
    }

    public final String getCurrentUserId() {
        // Returns null when no user id is stored, as after clearSession.
        return this.prefs.getString("current_user_id_appwrite", null);
    }

    public final void setCurrentUserId(String userIdAppwrite) {
        this.prefs.edit().putString("current_user_id_appwrite", userIdAppwrite).apply();
    }

    public final void setPasswordHash(String passwordHash) {
        this.prefs.edit().putString("password_hash", passwordHash).apply();
    }

    public final void saveToken(String currentUserId, String token) {
        // The token is stored under the user id string itself, not a fixed key; clearSession
        // relies on this to find it.
        this.prefs.edit().putString(currentUserId, token).apply();
    }

    public final Set getBookmarkedScholarships() {
        String stringSet = this.prefs.getString("bookmarked_scholarships", "");
        // Guards against a null result so the blank check below always gets a string.
        String str = stringSet != null ? stringSet : "";
        if (StringsKt.isBlank(str)) {
            return SetsKt.emptySet();
        }
        // Limit 0 means no limit, and empty pieces are kept: "a,,b" splits into "a", "", "b".
        Iterable ids = StringsKt.split(
                str,
                new String[]{","},
                false, 0);
        // Duplicates collapse here, so "a,b,a" yields {a, b}.
        return CollectionsKt.toSet(ids);
    }

    public final long getLastSync(String scholarshipId) {
        // String.concat throws NullPointerException on a null id; an id that was never synced
        // reads as 0.
        return this.prefs.getLong("last_sync_".concat(scholarshipId), 0L);
    }

    public final List getUniversityAccounts() {
        String string = this.prefs.getString("university_accounts", null);
        if (string == null) {
            return CollectionsKt.emptyList();
        }
        Iterable entries = StringsKt.split(
                string,
                new String[]{"|||"},
                false, 0);
        ArrayList arrayList = new ArrayList();
        Iterator iterator = entries.iterator();
        while (true) {
            boolean hasNext = iterator.hasNext();
            // Reset on every pass so a malformed entry is never added with the previous entry's
            // account.
            UniversityAccount universityAccount = null;
            if (!hasNext) {
                break;
            }
            List fields = StringsKt.split(
                    (String) iterator.next(),
                    new String[]{"::"},
                    false, 0);
            // Only exactly three fields make an account: "a::b::c|||x::y" gives one account and
            // drops "x::y".
            if (fields.size() == 3) {
                universityAccount = new UniversityAccount(
                        (String) fields.get(0),
                        (String) fields.get(1),
                        (String) fields.get(2));
            }
            if (universityAccount != null) {
                arrayList.add(universityAccount);
            }
        }
        return arrayList;
    }

    public final List getEmailReminders() {
        String string = this.prefs.getString("email_reminders", null);
        if (string == null) {
            return CollectionsKt.emptyList();
        }
        Iterable entries = StringsKt.split(
                string,
                new String[]{"|||"},
                false, 0);
        ArrayList arrayList = new ArrayList();
        Iterator iterator = entries.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                return arrayList;
            }
            List fields = StringsKt.split(
                    (String) iterator.next(),
                    new String[]{"::"},
                    false, 0);
            EmailReminder emailReminder = null;
            // Entries with 7 or 8 fields get the missing values as empty strings.
            switch (fields.size()) {
                case 7:
                    emailReminder = new EmailReminder(
                            (String) fields.get(0),
                            (String) fields.get(1),
                            "",
                            (String) fields.get(2),
                            (String) fields.get(3),
                            (String) fields.get(4),
                            "",
                            (String) fields.get(5),
                            (String) fields.get(6));
                    break;
                case 8:
                    emailReminder = new EmailReminder(
                            (String) fields.get(0),
                            (String) fields.get(1),
                            (String) fields.get(2),
                            (String) fields.get(3),
                            (String) fields.get(4),
                            (String) fields.get(5),
                            "",
                            (String) fields.get(6),
                            (String) fields.get(7));
                    break;
                case 9:
                    emailReminder = new EmailReminder(
                            (String) fields.get(0),
                            (String) fields.get(1),
                            (String) fields.get(2),
                            (String) fields.get(3),
                            (String) fields.get(4),
                            (String) fields.get(5),
                            (String) fields.get(6),
                            (String) fields.get(7),
                            (String) fields.get(8));
                    break;
            }
            if (emailReminder != null) {
                arrayList.add(emailReminder);
            }
        }
    }

    public final List getStudyPlans() {
        String string = this.prefs.getString("study_plans", null);
        if (string == null) {
            return CollectionsKt.emptyList();
        }
        Iterable entries = StringsKt.split(
                string,
                new String[]{"|||"},
                false, 0);
        ArrayList arrayList = new ArrayList();
        Iterator iterator = entries.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                return arrayList;
            }
            List fields = StringsKt.split(
                    (String) iterator.next(),
                    new String[]{"::"},
                    false, 0);
            StudyPlan studyPlan = null;
            // The 7-field form has no priority, so the constructor without it is used.
            if (fields.size() == 7) {
                boolean completed = false;
                // toBooleanStrictOrNull accepts only "true" or "false" exactly; "True" or "" gives
                // null, which leaves completed false.
                Boolean parsedCompleted = StringsKt.toBooleanStrictOrNull((String) fields.get(6));
                if (parsedCompleted != null) {
                    completed = parsedCompleted;
                }
                studyPlan = new StudyPlan(
                        (String) fields.get(0),
                        (String) fields.get(1),
                        (String) fields.get(2),
                        (String) fields.get(3),
                        (String) fields.get(4),
                        completed,
                        (String) fields.get(5));
            }
            // A plan saved with its priority carries it as an eighth field.
            if (fields.size() == 8) {
                Boolean parsedCompleted = StringsKt.toBooleanStrictOrNull((String) fields.get(6));
                studyPlan = new StudyPlan(
                        (String) fields.get(0),
                        (String) fields.get(1),
                        (String) fields.get(2),
                        (String) fields.get(3),
                        (String) fields.get(4),
                        parsedCompleted != null && parsedCompleted,
                        (String) fields.get(5),
                        (String) fields.get(7));
            }
            if (studyPlan != null) {
                arrayList.add(studyPlan);
            }
        }
    }

    public final void saveStudyPlan(StudyPlan plan) {
        // A copy of the stored plans is taken so the parsed list can be edited.
        List mutableList = new ArrayList(getStudyPlans());
        // Removing any plan with the same id first makes this a replace; the saved plan then moves
        // to the end of the order.
        CollectionsKt.removeAll(mutableList, stored -> ((StudyPlan) stored).getId().equals(plan.getId()));
        mutableList.add(plan);
        this.prefs.edit().putString("study_plans",
                CollectionsKt.joinToString(mutableList, "|||", "", "", -1, "...", SessionStore::encodeStudyPlan)).apply();
    }

    // The inverse of getStudyPlans: id, name, exam, date, time, note, the completed flag, then the priority.
    private static String encodeStudyPlan(Object stored) {
        StudyPlan plan = (StudyPlan) stored;
        // isCompleted() prints as "true" or "false", which toBooleanStrictOrNull parses back.
        // Field 5 is the note and field 6 the flag, matching the argument order the 8-field branch
        // passes.
        return plan.getId() + "::" + plan.getName() + "::" + plan.getExam() + "::" + plan.getDate()
                + "::" + plan.getTime() + "::" + plan.getNote() + "::" + plan.isCompleted() + "::" + plan.getPriority();
    }

    /** SyncWorker's name for getLastSync: the last_sync_<key> time, 0 when it never ran. */
    public final long getLastSyncTime(String key) {
        return getLastSync(key);
    }

    public final void putString(String key, String value) {
        // A generic write into the same encrypted store, applied asynchronously like the typed
        // setters.
        this.prefs.edit().putString(key, value).apply();
    }

    public final void removeKey(String key) {
        // Removing a key that is absent has no effect.
        this.prefs.edit().remove(key).apply();
    }

    // Removes the session keys and every "last_sync_" timestamp in one edit.
    public final void clearSession() {
        // Read before the edit is built, because the token entry is keyed by this id and cannot be
        // found once the id is removed.
        String currentUserId = getCurrentUserId();
        SharedPreferences.Editor editor = this.prefs.edit()
                .remove("current_user_id_appwrite")
                .remove("onboarding_complete")
                .remove("jwt_token")
                .remove("password_hash")
                .remove("bookmarked_scholarships")
                .remove("university_accounts")
                .remove("email_reminders")
                .remove("study_plans");
        // The token is stored under the user id itself, so that entry is removed too.
        if (currentUserId != null) {
            editor.remove(currentUserId);
        }
        // getAll returns the stored key names in readable form, so the prefix test can match them;
        // the match is case-sensitive.
        Set keySet = this.prefs.getAll().keySet();
        ArrayList syncKeys = new ArrayList();
        for (Object obj : keySet) {
            String key = (String) obj;
            if (StringsKt.startsWith(key, "last_sync_", false)) {
                syncKeys.add(obj);
            }
        }
        Iterator iterator = syncKeys.iterator();
        while (iterator.hasNext()) {
            editor.remove((String) iterator.next());
        }
        // All removals are committed together by a single apply.
        editor.apply();
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original exception is thrown as is; the
        // caller infers T as an unchecked type and need not declare it.
        throw (T) thrown;
    }
}
