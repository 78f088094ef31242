package app.ui.screen2;

import com.selnenix.app.data.local.AppDatabase;
import com.selnenix.app.data.local.AppointmentDao;
import com.selnenix.app.data.local.BlockedUserDao;
import com.selnenix.app.data.local.ChecklistDao;
import com.selnenix.app.data.local.CityDao;
import com.selnenix.app.data.local.CountryDao;
import com.selnenix.app.data.local.DeadlineDao;
import com.selnenix.app.data.local.ExamDao;
import com.selnenix.app.data.local.MarketAdDao;
import com.selnenix.app.data.local.PartnerConnectionDao;
import com.selnenix.app.data.local.PartnerRequestDao;
import com.selnenix.app.data.local.ProgramDao;
import com.selnenix.app.data.local.ScholarshipDao;
import com.selnenix.app.data.local.UniversityDao;
import com.selnenix.app.data.local.UserDao;
import com.selnenix.app.data.local.UserDeviceDao;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import service.ServiceComponentBuilderImpl;

import java.util.Set;

import r.d0_2;
import retained.ActivityRetainedComponentBuilderImpl;

/**
 * Application-scoped Hilt component. Each binding is held by a provider keyed by an integer id;
 * the id picks the binding inside the factory, so a field's name and its id must stay paired.
 */
public final class ApplicationComponentImpl extends AppSingletonComponent {
    /**
     * Kept as a field so child component builders receive this exact instance as their parent.
     */
    public final ApplicationComponentImpl self = this;
    public final ApplicationContextModule contextModule;
    /**
     * Built through d0_2.v with id 3; every DAO accessor below reads the database from this
     * provider, so all of them share the instance it returns.
     */
    public final nb.c_2 appDatabaseProvider = d0_2.v(this, 3);
    public final nb.c_2 userDaoProvider = d0_2.v(this, 5);
    public final nb.c_2 binding4Provider = d0_2.v(this, 4);
    public final nb.c_2 universityDaoProvider = d0_2.v(this, 2);
    public final nb.c_2 programDaoProvider = d0_2.v(this, 1);
    public final nb.c_2 scholarshipDaoProvider = d0_2.v(this, 6);
    /**
     * Built from nb.d_2.a over a ProviderFactory rather than through d0_2.v, so its caching may
     * differ from the other providers; keep the wrapper as it is when moving the id.
     */
    public final nb.c_2 binding0Provider = nb.d_2.a(new ProviderFactory(this, 0));
    public final nb.c_2 csvParserProvider = nb.d_2.a(new ProviderFactory(this, 7));
    public final nb.c_2 executorProvider = d0_2.v(this, 11);
    public final nb.c_2 binding12Provider = d0_2.v(this, 12);
    public final nb.c_2 aboutDataSourceProvider = d0_2.v(this, 13);
    /**
     * The id order here does not follow field order; fields are initialized top to bottom, so a
     * provider that reads another field on construction must be declared after it.
     */
    public final nb.c_2 strictModeEnforcerProvider = d0_2.v(this, 10);
    public final nb.c_2 binding14Provider = d0_2.v(this, 14);
    public final nb.c_2 cityDaoProvider = d0_2.v(this, 9);
    public final nb.c_2 okHttpClientProvider = nb.d_2.a(new ProviderFactory(this, 8));
    public final nb.c_2 binding17Provider = d0_2.v(this, 17);
    public final nb.c_2 comparisonRequestDaoProvider = d0_2.v(this, 18);
    public final nb.c_2 cloudinaryUploaderProvider = d0_2.v(this, 16);
    public final nb.c_2 connectivityObserverProvider = d0_2.v(this, 19);
    public final nb.c_2 countryDaoProvider = d0_2.v(this, 15);
    public final nb.c_2 binding21Provider = d0_2.v(this, 21);
    public final nb.c_2 binding20Provider = d0_2.v(this, 20);
    public final nb.c_2 binding24Provider = d0_2.v(this, 24);
    public final nb.c_2 binding23Provider = d0_2.v(this, 23);
    public final nb.c_2 binding22Provider = d0_2.v(this, 22);
    public final nb.c_2 checklistDaoProvider = d0_2.v(this, 25);
    public final nb.c_2 binding26Provider = d0_2.v(this, 26);
    public final nb.c_2 binding28Provider = d0_2.v(this, 28);
    public final nb.c_2 binding27Provider = d0_2.v(this, 27);
    public final nb.c_2 binding30Provider = d0_2.v(this, 30);
    public final nb.c_2 binding31Provider = d0_2.v(this, 31);
    public final nb.c_2 shouldUpdateCheckProvider = d0_2.v(this, 29);
    public final nb.c_2 prefsManagerProvider = d0_2.v(this, 33);
    public final nb.c_2 deadlineDaoProvider = d0_2.v(this, 32);
    public final nb.c_2 binding34Provider = d0_2.v(this, 34);
    public final nb.c_2 binding40Provider = d0_2.v(this, 40);
    public final nb.c_2 binding39Provider = d0_2.v(this, 39);
    public final nb.c_2 binding38Provider = d0_2.v(this, 38);
    public final nb.c_2 realtimePresenceObserverProvider = d0_2.v(this, 42);
    public final nb.c_2 binding41Provider = d0_2.v(this, 41);
    public final nb.c_2 binding37Provider = d0_2.v(this, 37);
    public final nb.c_2 examDaoProvider = d0_2.v(this, 36);
    public final nb.c_2 userDeviceDaoProvider = d0_2.v(this, 35);
    public final nb.c_2 binding44Provider = d0_2.v(this, 44);
    public final nb.c_2 binding43Provider = d0_2.v(this, 43);
    public final nb.c_2 blockedUserDaoProvider = d0_2.v(this, 46);
    public final nb.c_2 binding45Provider = d0_2.v(this, 45);
    public final nb.c_2 binding48Provider = d0_2.v(this, 48);
    public final nb.c_2 binding47Provider = d0_2.v(this, 47);
    public final nb.c_2 partnerConnectionDaoProvider = d0_2.v(this, 50);
    public final nb.c_2 marketAdDaoProvider = d0_2.v(this, 51);
    public final nb.c_2 binding49Provider = d0_2.v(this, 49);

    /**
     * The context module is the only external input; every other binding is built lazily through
     * the providers above.
     */
    public ApplicationComponentImpl(ApplicationContextModule contextModule) {
        this.contextModule = contextModule;
    }

    /**
     * Each DAO accessor returns a fresh lookup on the shared database rather than a cached DAO,
     * and fails through ue.a_2.m if the database hands back null for that DAO.
     */
    public final AppointmentDao appointmentDao() {
        AppDatabase database = (AppDatabase) this.appDatabaseProvider.get();
        AppointmentDao dao = database.appointmentDao();
        // Rejects a null DAO here, so callers never receive one.
        ue.a_2.m(dao);
        return dao;
    }

    public final BlockedUserDao blockedUserDao() {
        AppDatabase database = (AppDatabase) this.appDatabaseProvider.get();
        BlockedUserDao dao = database.blockedUserDao();
        ue.a_2.m(dao);
        return dao;
    }

    public final ChecklistDao checklistDao() {
        AppDatabase database = (AppDatabase) this.appDatabaseProvider.get();
        ChecklistDao dao = database.checklistDao();
        ue.a_2.m(dao);
        return dao;
    }

    public final CityDao cityDao() {
        AppDatabase database = (AppDatabase) this.appDatabaseProvider.get();
        CityDao dao = database.cityDao();
        ue.a_2.m(dao);
        return dao;
    }

    public final CountryDao countryDao() {
        AppDatabase database = (AppDatabase) this.appDatabaseProvider.get();
        CountryDao dao = database.countryDao();
        ue.a_2.m(dao);
        return dao;
    }

    public final DeadlineDao deadlineDao() {
        AppDatabase database = (AppDatabase) this.appDatabaseProvider.get();
        DeadlineDao dao = database.deadlineDao();
        ue.a_2.m(dao);
        return dao;
    }

    public final ExamDao examDao() {
        AppDatabase database = (AppDatabase) this.appDatabaseProvider.get();
        ExamDao dao = database.examDao();
        ue.a_2.m(dao);
        return dao;
    }

    public final MarketAdDao marketAdDao() {
        AppDatabase database = (AppDatabase) this.appDatabaseProvider.get();
        MarketAdDao dao = database.marketAdDao();
        ue.a_2.m(dao);
        return dao;
    }

    public final PartnerConnectionDao partnerConnectionDao() {
        AppDatabase database = (AppDatabase) this.appDatabaseProvider.get();
        PartnerConnectionDao dao = database.partnerConnectionDao();
        ue.a_2.m(dao);
        return dao;
    }

    public final PartnerRequestDao partnerRequestDao() {
        AppDatabase database = (AppDatabase) this.appDatabaseProvider.get();
        PartnerRequestDao dao = database.partnerRequestDao();
        ue.a_2.m(dao);
        return dao;
    }

    public final ProgramDao programDao() {
        AppDatabase database = (AppDatabase) this.appDatabaseProvider.get();
        ProgramDao dao = database.programDao();
        ue.a_2.m(dao);
        return dao;
    }

    public final ScholarshipDao scholarshipDao() {
        AppDatabase database = (AppDatabase) this.appDatabaseProvider.get();
        ScholarshipDao dao = database.scholarshipDao();
        ue.a_2.m(dao);
        return dao;
    }

    public final UniversityDao universityDao() {
        AppDatabase database = (AppDatabase) this.appDatabaseProvider.get();
        UniversityDao dao = database.universityDao();
        ue.a_2.m(dao);
        return dao;
    }

    public final UserDao userDao() {
        AppDatabase database = (AppDatabase) this.appDatabaseProvider.get();
        UserDao dao = database.userDao();
        ue.a_2.m(dao);
        return dao;
    }

    public final UserDeviceDao userDeviceDao() {
        AppDatabase database = (AppDatabase) this.appDatabaseProvider.get();
        UserDeviceDao dao = database.userDeviceDao();
        ue.a_2.m(dao);
        return dao;
    }

    @Override
    public Set getDisableFragmentGetContextFix() {
        // Reading the field makes sure its class is initialized before the empty set is returned.
        int classInitTrigger = na.f_2.n;
        // Returns the shared set held in na.n_2.u; the set does not depend on this component.
        return na.n_2.u;
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Passes the root component so each activity-retained component resolves application
        // bindings from this same graph.
        return new ActivityRetainedComponentBuilderImpl(this.self);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        // The service builder takes no parent reference.
        return new ServiceComponentBuilderImpl();
    }
}
