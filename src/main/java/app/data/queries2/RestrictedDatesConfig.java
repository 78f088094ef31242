/*
 * Value object with two lists, both set to Kotlin's shared empty list, with specificDates holding
 * the same reference as daysOfWeek. equals compares the two lists, and toString also prints
 * evenDays and oddDays as constant false.
 */
package app.data.queries2;

import java.util.List;
import kotlin.collections.EmptyList;

public final class RestrictedDatesConfig {
    public final List daysOfWeek = EmptyList.INSTANCE;
    public final List specificDates = daysOfWeek;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RestrictedDatesConfig)) {
            return false;
        }
        RestrictedDatesConfig restrictedDatesConfig = (RestrictedDatesConfig) obj;
        if (!this.daysOfWeek.equals(restrictedDatesConfig.daysOfWeek) || !this.specificDates.equals(restrictedDatesConfig.specificDates)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both lists are empty, so each hashes to 1, and Boolean.hashCode(false) is 1237. That
        // gives ((1*31+1)*31+1237)*31 = 69099, and adding 1237 on return yields 70336.
        int hash = ((this.daysOfWeek.hashCode() * 31 + this.specificDates.hashCode()) * 31 + Boolean.hashCode(false)) * 31;
        return Boolean.hashCode(false) + hash;
    }

    @Override
    public final String toString() {
        return "RestrictedDatesConfig(daysOfWeek=" + this.daysOfWeek + ", specificDates=" + this.specificDates + ", evenDays=false, oddDays=false)";
    }
}
