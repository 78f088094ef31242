package app.mapper;

import app.crypto.tink.d_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;

import bb.f0_2;

import app.ui.screens2.UniversityAccount;
import app.ui.screens2.EmailReminder;
import app.ui.screens2.StudyPlan;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.ProviderException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.crypto.KeyGenerator;

import jd.k_2;
import jd.r_2;

import m.e3_2;

import nc.m_2;
import nc.t_2;
import nc.v_2;

import pa.o_2;

import qa.f_2;
import qa.h_2;
import qa.u_2;

import r.d0_2;

import app.ui.appointments.CacheKeyMapper;

public final class SessionStore {
    public final a6.b_2 prefs;

    public SessionStore(Context context) {
        try {
            context.getApplicationContext();
            // Purpose 3 is PURPOSE_ENCRYPT | PURPOSE_DECRYPT, as the purposes check below
            // requires; the alias must stay the same or a new master key is generated and existing
            // keysets can no longer be unwrapped.
            KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder("_androidx_security_master_key_", 3)
                    .setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).build();
            if (spec == null) {
                u_2.i("KeyGenParameterSpec was null after build() check");
                throw null;
            }
            Object lock = a6.c_2.a;
            // The master key spec must describe an AES-256 GCM key for encryption and decryption.
            if (spec.getKeySize() != 256) {
                String message = "invalid key size, want 256 bits got " + spec.getKeySize() + " bits";
                throw new IllegalArgumentException(message);
            }
            if (!Arrays.equals(spec.getBlockModes(), new String[]{"GCM"})) {
                okio.a_2.n(Arrays.toString(spec.getBlockModes()), "invalid block mode, want GCM got ");
                throw null;
            }
            if (spec.getPurposes() != 3) {
                u_2.f(spec.getPurposes(), "invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got ");
                throw null;
            }
            if (!Arrays.equals(spec.getEncryptionPaddings(), new String[]{"NoPadding"})) {
                okio.a_2.n(Arrays.toString(spec.getEncryptionPaddings()), "invalid padding mode, want NoPadding got ");
                throw null;
            }
            if (spec.isUserAuthenticationRequired() && spec.getUserAuthenticationValidityDurationSeconds() < 1) {
                okio.a_2.h("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)");
                throw null;
            }
            // Create the master key in the Android keystore if it does not exist yet.
            synchronized (a6.c_2.a) {
                String keystoreAlias = spec.getKeystoreAlias();
                KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                // The AndroidKeyStore keystore must be loaded with a null parameter before it can
                // be queried.
                keyStore.load(null);
                if (!keyStore.containsAlias(keystoreAlias)) {
                    try {
                        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                        keyGenerator.init(spec);
                        keyGenerator.generateKey();
                    } catch (ProviderException e) {
                        String message = e.getMessage();
                        throw new GeneralSecurityException(message, e);
                    }
                }
            }
            String keystoreAlias = spec.getKeystoreAlias();
            int configVersion = ua.a_2.a;
            o_2.g(ua.c_2.b);
            if (!ta.a_2.a()) {
                f_2[] factories = {new f_2(pa.c_2.class, 9)};
                o_2.e(new h_2(f0_2.class, factories, 8), true);
            }
            qa.a_2.a();
            Context appContext = context.getApplicationContext();
            e3_2 keyKeysetBuilder = new e3_2();
            // Preference names are encrypted deterministically with AES256_SIV, so the same name
            // always maps to the same stored key and lookups work; values use AES256_GCM instead.
            keyKeysetBuilder.f = pa.b_2.a("AES256_SIV");
            if (appContext == null) {
                okio.a_2.h("need an Android context");
                throw null;
            }
            keyKeysetBuilder.a = appContext;
            keyKeysetBuilder.b = "__androidx_security_crypto_encrypted_prefs_key_keyset__";
            // Both keysets are stored in the same "secure_app_prefs" file that holds the encrypted
            // entries, under separate names.
            keyKeysetBuilder.c = "secure_app_prefs";
            String keyKeysetUri = d0_2.D("android-keystore://", keystoreAlias);
            if (!keyKeysetUri.startsWith("android-keystore://")) {
                okio.a_2.h("key URI must start with android-keystore://");
                throw null;
            }
            keyKeysetBuilder.d = keyKeysetUri;
            va.a_2 keyKeysetManager = keyKeysetBuilder.a();
            d_2 keyKeysetHandle;
            synchronized (keyKeysetManager) {
                keyKeysetHandle = keyKeysetManager.a.c();
            }
            e3_2 valueKeysetBuilder = new e3_2();
            valueKeysetBuilder.f = pa.b_2.a("AES256_GCM");
            valueKeysetBuilder.a = appContext;
            valueKeysetBuilder.b = "__androidx_security_crypto_encrypted_prefs_value_keyset__";
            valueKeysetBuilder.c = "secure_app_prefs";
            String valueKeysetUri = d0_2.D("android-keystore://", keystoreAlias);
            if (!valueKeysetUri.startsWith("android-keystore://")) {
                okio.a_2.h("key URI must start with android-keystore://");
                throw null;
            }
            valueKeysetBuilder.d = valueKeysetUri;
            va.a_2 valueKeysetManager = valueKeysetBuilder.a();
            d_2 valueKeysetHandle;
            synchronized (valueKeysetManager) {
                valueKeysetHandle = valueKeysetManager.a.c();
            }
            pa.c_2 keyCipher = (pa.c_2) keyKeysetHandle.v(pa.c_2.class);
            pa.a_2 valueCipher = (pa.a_2) valueKeysetHandle.v(pa.a_2.class);
            // This file name must match the keyset file above; mode 0 is MODE_PRIVATE.
            SharedPreferences sharedPreferences = appContext.getSharedPreferences("secure_app_prefs", 0);
            this.prefs = new a6.b_2(sharedPreferences, valueCipher, keyCipher);
        } catch (Throwable thrown) {
            // Checked exceptions such as GeneralSecurityException or IOException from keystore and
            // keyset setup leave the constructor undeclared, so any failure here aborts
            // construction.
            throw sneakyThrow(thrown);
        }
    }

    public final void setOnboardingComplete() {
        this.prefs.edit().putBoolean("onboarding_complete", true).apply();
    }

    public final String getCurrentUserId() {
        return this.prefs.getString("current_user_id_appwrite", null);
    }

    public final void setCurrentUserId(String userIdAppwrite) {
        this.prefs.edit().putString("current_user_id_appwrite", userIdAppwrite).apply();
    }

    public final void setPasswordHash(String passwordHash) {
        this.prefs.edit().putString("password_hash", passwordHash).apply();
    }

    /**
     * The user id itself is the preference name, so each user's token gets its own entry.
     */
    public final void saveToken(String currentUserId, String token) {
        this.prefs.edit().putString(currentUserId, token).apply();
    }

    public final Set getBookmarkedScholarships() {
        // Ids are stored as one comma-joined string; an empty or missing value yields the empty
        // set.
        String stringSet = this.prefs.getString("bookmarked_scholarships", "");
        String str = stringSet != null ? stringSet : "";
        if (k_2.g0(str)) {
            return v_2.l;
        }
        Iterable ids = k_2.r0(
                str,
                new String[]{","},
                6);
        // Duplicate ids collapse in the returned set.
        return m_2.Z0(ids);
    }

    public final long getLastSync(String scholarshipId) {
        return this.prefs.getLong("last_sync_".concat(scholarshipId), 0L);
    }

    public final List getUniversityAccounts() {
        String string = this.prefs.getString("university_accounts", null);
        if (string == null) {
            return t_2.l;
        }
        // Entries are separated by "|||" and fields within an entry by "::"; a field holding
        // either separator breaks parsing of that entry.
        Iterable entries = k_2.r0(
                string,
                new String[]{"|||"},
                6);
        ArrayList arrayList = new ArrayList();
        Iterator iterator = entries.iterator();
        while (true) {
            boolean hasNext = iterator.hasNext();
            UniversityAccount universityAccount = null;
            if (!hasNext) {
                break;
            }
            List fields = k_2.r0(
                    (String) iterator.next(),
                    new String[]{"::"},
                    6);
            // Entries without exactly 3 fields are skipped rather than failing the whole list.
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

    /**
     * A missing value returns the empty list; malformed entries are dropped one by one.
     */
    public final List getEmailReminders() {
        String string = this.prefs.getString("email_reminders", null);
        if (string == null) {
            return t_2.l;
        }
        Iterable entries = k_2.r0(
                string,
                new String[]{"|||"},
                6);
        ArrayList arrayList = new ArrayList();
        Iterator iterator = entries.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                return arrayList;
            }
            List fields = k_2.r0(
                    (String) iterator.next(),
                    new String[]{"::"},
                    6);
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
            return t_2.l;
        }
        Iterable entries = k_2.r0(
                string,
                new String[]{"|||"},
                6);
        ArrayList arrayList = new ArrayList();
        Iterator iterator = entries.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                return arrayList;
            }
            List fields = k_2.r0(
                    (String) iterator.next(),
                    new String[]{"::"},
                    6);
            StudyPlan studyPlan = null;
            // The seventh field is the completed flag but is passed sixth, before fields.get(5).
            if (fields.size() == 7) {
                boolean completed = false;
                // An unparseable flag counts as not completed instead of dropping the plan.
                Boolean parsedCompleted = k_2.A0((String) fields.get(6));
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
            if (studyPlan != null) {
                arrayList.add(studyPlan);
            }
        }
    }

    /**
     * Any stored plan matched by the filter built from this plan is removed first, then the plan
     * is appended, so a re-saved plan moves to the end of the list.
     */
    public final void saveStudyPlan(StudyPlan plan) {
        List mutableList = new ArrayList(getStudyPlans());
        nc.r_2.o0(mutableList, new androidx.room.a_2(8, plan));
        mutableList.add(plan);
        // The list is written back joined with "|||", the same separator getStudyPlans splits on.
        this.prefs.edit().putString("study_plans",
                m_2.G0(mutableList, "|||", null, null, new CacheKeyMapper(10), 30)).apply();
    }

    public final void removeKey(String key) {
        this.prefs.edit().remove(key).apply();
    }

    // Removes the session keys and every "last_sync_" timestamp in one edit.
    public final void clearSession() {
        SharedPreferences.Editor editor = this.prefs.edit()
                .remove("current_user_id_appwrite")
                .remove("onboarding_complete")
                .remove("jwt_token")
                .remove("password_hash")
                .remove("bookmarked_scholarships")
                .remove("university_accounts")
                .remove("email_reminders")
                .remove("study_plans");
        // Timestamp keys carry a per-scholarship suffix, so they are found by prefix over all
        // current names and removed in the same edit.
        Set keySet = this.prefs.getAll().keySet();
        ArrayList syncKeys = new ArrayList();
        for (Object obj : keySet) {
            String key = (String) obj;
            if (r_2.T(key, "last_sync_", false)) {
                syncKeys.add(obj);
            }
        }
        // Removals are collected first and applied afterwards, so the key set is not changed while
        // it is iterated.
        Iterator iterator = syncKeys.iterator();
        while (iterator.hasNext()) {
            editor.remove((String) iterator.next());
        }
        // apply() writes asynchronously; reads right after see the in-memory state.
        editor.apply();
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
