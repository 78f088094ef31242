/*
 * Callable whose call() does one of three jobs chosen by the kind code. It returns
 * CrashlyticsCore.b's result or FirebaseInstallations.a's result, or, for any other kind, hands
 * out the next alarm-manager id kept in the WorkDatabase preference table.
 */
package app.multi;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.Preference;

import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.installations.FirebaseInstallationsException;

import ids.AlarmIdGenerator;

import java.util.concurrent.Callable;

public final class i_2 implements Callable {
    public final int a;
    public final Object b;

    public i_2(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws FirebaseInstallationsException {
        switch (this.a) {
            case 0:
                return CrashlyticsCore.b((CrashlyticsCore) this.b);
            case 1:
                return FirebaseInstallations.a((FirebaseInstallations) this.b);
            default:
                // Hands out the stored alarm id and stores the next one, wrapping to 0 after Integer.MAX_VALUE.
                AlarmIdGenerator idGenerator = (AlarmIdGenerator) this.b;
                WorkDatabase workDatabase = idGenerator.workDatabase;
                Long longValue = workDatabase.preferenceDao().getLongValue("next_alarm_manager_id");
                int next = 0;
                // A missing preference counts as 0, so the first call returns 0 and stores 1. A
                // stored 41 returns 41 and stores 42.
                int intValue = longValue != null ? (int) longValue.longValue() : 0;
                if (intValue != Integer.MAX_VALUE) {
                    next = intValue + 1;
                }
                // The incremented id is written back before the current one is returned, so the
                // next call reads the new value.
                workDatabase.preferenceDao().insertPreference(new Preference("next_alarm_manager_id", Long.valueOf(next)));
                return Integer.valueOf(intValue);
        }
    }
}
