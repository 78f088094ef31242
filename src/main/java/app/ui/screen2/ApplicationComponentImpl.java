/*
 * Holds the application-wide object graph. Each dependency is a Provider built from a
 * ProviderFactory that pairs this component with a numeric id. Most are wrapped in DoubleCheck, so
 * the first value obtained is reused for as long as this component lives. The DAO accessors all
 * fetch one database from appDatabaseProvider and ask it for a specific DAO. Builders for
 * retained-activity and service components are created from here, and only the retained one is
 * given this component.
 */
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

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import retained.ActivityRetainedComponentBuilderImpl;

public final class ApplicationComponentImpl extends AppSingletonComponent {
    /**
     * Assigned before every other field, and always equal to this; it is the reference handed to
     * each ActivityRetainedComponentBuilderImpl.
     */
    public final ApplicationComponentImpl self = this;
    /**
     * Java runs the provider initializers below before the constructor body assigns this field, so
     * it is still null while they are created. DoubleCheck and SingleCheck invoke their factory
     * only on get(), so any get() call has to wait until construction has finished.
     */
    public final ApplicationContextModule contextModule;
    /**
     * Built through DoubleCheck.provider with id 3; every DAO accessor below reads the database from this
     * provider, so all of them share the instance it returns.
     */
    public final Provider appDatabaseProvider = DoubleCheck.provider(new ProviderFactory(this, 3));
    /**
     * Each provider field passes a distinct id to ProviderFactory, and together the ids cover 0
     * through 51 with no gaps. Declaration order does not follow the ids (this one uses 5 right
     * after 3), so a new binding needs an id not used by any field here.
     */
    public final Provider clientProvider = DoubleCheck.provider(new ProviderFactory(this, 5));
    public final Provider databasesProvider = DoubleCheck.provider(new ProviderFactory(this, 4));
    public final Provider reminderRepositoryProvider = DoubleCheck.provider(new ProviderFactory(this, 2));
    public final Provider reminderRemoteSourceProvider = DoubleCheck.provider(new ProviderFactory(this, 1));
    public final Provider notificationSettingsProvider = DoubleCheck.provider(new ProviderFactory(this, 6));
    /**
     * Built through SingleCheck.provider rather than DoubleCheck.provider, so its caching may
     * differ from the other providers; keep the wrapper as it is when moving the id.
     */
    public final Provider appReminderWorkerProvider = SingleCheck.provider(new ProviderFactory(this, 0));
    /**
     * Together with appReminderWorkerProvider and syncWorkerProvider, this is one of the only
     * three fields wrapped in SingleCheck instead of DoubleCheck.
     */
    public final Provider partnerNotificationWorkerProvider = SingleCheck.provider(new ProviderFactory(this, 7));
    public final Provider accountProvider = DoubleCheck.provider(new ProviderFactory(this, 11));
    public final Provider sessionStoreProvider = DoubleCheck.provider(new ProviderFactory(this, 12));
    public final Provider contentDaoProvider = DoubleCheck.provider(new ProviderFactory(this, 13));
    public final Provider appwriteSyncRepositoryProvider = DoubleCheck.provider(new ProviderFactory(this, 10));
    public final Provider preferencesStoreProvider = DoubleCheck.provider(new ProviderFactory(this, 14));
    public final Provider remoteSyncSourceProvider = DoubleCheck.provider(new ProviderFactory(this, 9));
    public final Provider syncWorkerProvider = SingleCheck.provider(new ProviderFactory(this, 8));
    public final Provider storageProvider = DoubleCheck.provider(new ProviderFactory(this, 17));
    public final Provider functionsProvider = DoubleCheck.provider(new ProviderFactory(this, 18));
    public final Provider userRepositoryImplProvider = DoubleCheck.provider(new ProviderFactory(this, 16));
    public final Provider demoUserRepositoryProvider = DoubleCheck.provider(new ProviderFactory(this, 19));
    public final Provider userRepositoryProvider = DoubleCheck.provider(new ProviderFactory(this, 15));
    public final Provider programRepositoryProvider = DoubleCheck.provider(new ProviderFactory(this, 21));
    public final Provider programRepositoryBindingProvider = DoubleCheck.provider(new ProviderFactory(this, 20));
    public final Provider messagingProvider = DoubleCheck.provider(new ProviderFactory(this, 24));
    public final Provider listRunnerProvider = DoubleCheck.provider(new ProviderFactory(this, 23));
    public final Provider listRunnerBindingProvider = DoubleCheck.provider(new ProviderFactory(this, 22));
    public final Provider countryGpaTableProvider = DoubleCheck.provider(new ProviderFactory(this, 25));
    public final Provider resultCacheProvider = DoubleCheck.provider(new ProviderFactory(this, 26));
    public final Provider aiGenerationServiceProvider = DoubleCheck.provider(new ProviderFactory(this, 28));
    public final Provider aiRepositoryProvider = DoubleCheck.provider(new ProviderFactory(this, 27));
    public final Provider authRepositoryImplProvider = DoubleCheck.provider(new ProviderFactory(this, 30));
    public final Provider demoAuthRepositoryProvider = DoubleCheck.provider(new ProviderFactory(this, 31));
    public final Provider authRepositoryProvider = DoubleCheck.provider(new ProviderFactory(this, 29));
    public final Provider appointmentRepositoryImplProvider = DoubleCheck.provider(new ProviderFactory(this, 33));
    public final Provider appointmentRepositoryProvider = DoubleCheck.provider(new ProviderFactory(this, 32));
    public final Provider reminderManagerProvider = DoubleCheck.provider(new ProviderFactory(this, 34));
    public final Provider okHttpClientProvider = DoubleCheck.provider(new ProviderFactory(this, 40));
    public final Provider weatherRetrofitProvider = DoubleCheck.provider(new ProviderFactory(this, 39));
    public final Provider weatherApiServiceProvider = DoubleCheck.provider(new ProviderFactory(this, 38));
    public final Provider backendRetrofitProvider = DoubleCheck.provider(new ProviderFactory(this, 42));
    public final Provider backendApiServiceProvider = DoubleCheck.provider(new ProviderFactory(this, 41));
    public final Provider networkRepositoryProvider = DoubleCheck.provider(new ProviderFactory(this, 37));
    public final Provider checklistRepositoryImplProvider = DoubleCheck.provider(new ProviderFactory(this, 36));
    public final Provider checklistRemoteSourceProvider = DoubleCheck.provider(new ProviderFactory(this, 35));
    public final Provider consultationRepositoryProvider = DoubleCheck.provider(new ProviderFactory(this, 44));
    public final Provider appointmentRepository2Provider = DoubleCheck.provider(new ProviderFactory(this, 43));
    public final Provider contentRepositoryImplProvider = DoubleCheck.provider(new ProviderFactory(this, 46));
    public final Provider contentRepositoryProvider = DoubleCheck.provider(new ProviderFactory(this, 45));
    public final Provider notificationRepositoryImplProvider = DoubleCheck.provider(new ProviderFactory(this, 48));
    public final Provider notificationRepositoryProvider = DoubleCheck.provider(new ProviderFactory(this, 47));
    public final Provider partnerRepositoryImplProvider = DoubleCheck.provider(new ProviderFactory(this, 50));
    public final Provider demoPartnerRepositoryProvider = DoubleCheck.provider(new ProviderFactory(this, 51));
    public final Provider partnerRepositoryProvider = DoubleCheck.provider(new ProviderFactory(this, 49));

    /**
     * The context module is the only input taken at construction, and the field initializers have
     * already created every provider. Construction therefore resolves no dependency itself.
     */
    public ApplicationComponentImpl(ApplicationContextModule contextModule) {
        this.contextModule = contextModule;
    }

    /**
     * Each DAO accessor returns a fresh lookup on the shared database rather than a cached DAO,
     * and fails through Preconditions.checkNotNullFromProvides if the database hands back null for that DAO.
     */
    public final AppointmentDao appointmentDao() {
        // The provider is raw, so get() returns Object and this cast throws ClassCastException if
        // anything other than an AppDatabase comes back. Under DoubleCheck the first call from any
        // accessor builds the database and later calls get that same object.
        AppDatabase database = (AppDatabase) this.appDatabaseProvider.get();
        AppointmentDao dao = database.appointmentDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    public final BlockedUserDao blockedUserDao() {
        AppDatabase database = (AppDatabase) this.appDatabaseProvider.get();
        BlockedUserDao dao = database.blockedUserDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    public final ChecklistDao checklistDao() {
        AppDatabase database = (AppDatabase) this.appDatabaseProvider.get();
        ChecklistDao dao = database.checklistDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    public final CityDao cityDao() {
        AppDatabase database = (AppDatabase) this.appDatabaseProvider.get();
        CityDao dao = database.cityDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    public final CountryDao countryDao() {
        AppDatabase database = (AppDatabase) this.appDatabaseProvider.get();
        CountryDao dao = database.countryDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    public final DeadlineDao deadlineDao() {
        AppDatabase database = (AppDatabase) this.appDatabaseProvider.get();
        DeadlineDao dao = database.deadlineDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    public final ExamDao examDao() {
        AppDatabase database = (AppDatabase) this.appDatabaseProvider.get();
        ExamDao dao = database.examDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    public final MarketAdDao marketAdDao() {
        AppDatabase database = (AppDatabase) this.appDatabaseProvider.get();
        MarketAdDao dao = database.marketAdDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    public final PartnerConnectionDao partnerConnectionDao() {
        AppDatabase database = (AppDatabase) this.appDatabaseProvider.get();
        PartnerConnectionDao dao = database.partnerConnectionDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    public final PartnerRequestDao partnerRequestDao() {
        AppDatabase database = (AppDatabase) this.appDatabaseProvider.get();
        PartnerRequestDao dao = database.partnerRequestDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    public final ProgramDao programDao() {
        AppDatabase database = (AppDatabase) this.appDatabaseProvider.get();
        ProgramDao dao = database.programDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    public final ScholarshipDao scholarshipDao() {
        AppDatabase database = (AppDatabase) this.appDatabaseProvider.get();
        ScholarshipDao dao = database.scholarshipDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    public final UniversityDao universityDao() {
        AppDatabase database = (AppDatabase) this.appDatabaseProvider.get();
        UniversityDao dao = database.universityDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    public final UserDao userDao() {
        AppDatabase database = (AppDatabase) this.appDatabaseProvider.get();
        UserDao dao = database.userDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    /**
     * Same lookup-and-check sequence as the accessors above. A new DAO needs its method on
     * AppDatabase and a copy of these four steps.
     */
    public final UserDeviceDao userDeviceDao() {
        AppDatabase database = (AppDatabase) this.appDatabaseProvider.get();
        UserDeviceDao dao = database.userDeviceDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    /**
     * Collections.emptySet returns one shared immutable set, so any attempt to add a flag to the
     * result throws UnsupportedOperationException.
     */
    @Override
    public Set getDisableFragmentGetContextFix() {
        // The flag set is empty: the fragment getContext fix keeps its default.
        return java.util.Collections.emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call creates a new builder that holds this component through self, so every
        // retained component built from it is tied to this same application component.
        return new ActivityRetainedComponentBuilderImpl(this.self);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        // Unlike the retained builder, this one is constructed with no arguments, so nothing from
        // this component is handed to it here.
        return new ServiceComponentBuilderImpl();
    }
}
