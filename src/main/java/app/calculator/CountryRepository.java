/*
 * Holds a checklist remote source and a country DAO as public final fields. The constructor sets
 * them once, and callers read them directly.
 */
package app.calculator;

import app.repository.ChecklistRemoteSource;
import com.selnenix.app.data.local.CountryDao;

public final class CountryRepository {
    public final ChecklistRemoteSource session;
    public final CountryDao countryDao;

    public CountryRepository(ChecklistRemoteSource session, CountryDao countryDao, int i) {
        this.session = session;
        this.countryDao = countryDao;
    }
}
