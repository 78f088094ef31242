/*
 * Resolves dependency-injection bindings by number: each ProviderFactory pairs the application
 * component with one index, and get() switches on that index to build or fetch exactly one object.
 * Cases read their inputs back through the component's provider fields and DAO helper methods, so
 * the object graph is assembled lazily, in whatever order get() calls arrive. The database, the
 * Appwrite Client and the OkHttpClient feed most of the repositories. Several indexes only forward
 * to another provider field, so a concrete instance built elsewhere answers for this binding too.
 * The component's provider fields and context module must be set before any get() call, since
 * every case reads them directly.
 */
package app.ui.screen2;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import app.calculator.CountryGpaTable;
import app.data.repo.DemoAuthRepository;
import app.data.repo.DemoPartnerRepository;
import app.data.repo.DemoUserRepository;
import app.data.repo.PreferencesStore;
import app.mapper.NotificationSettings;
import app.mapper.SessionStore;
import app.reminder.ReminderManager;
import app.support.ProgramSyncHelper;
import app.sync.ReminderRemoteSource;
import app.sync.AiGenerationService;
import app.sync.AppointmentRepositoryImpl;
import app.sync.AppwriteSyncRepository;
import app.sync.AuthRepositoryImpl;
import app.sync.ChecklistRepositoryImpl;
import app.sync.ConsultationRepository;
import app.sync.ContentRepositoryImpl;
import app.sync.ListRunner;
import app.sync.NotificationRepositoryImpl;
import app.sync.PartnerRepositoryImpl;
import app.sync.ProgramRepository;
import app.sync.ReminderRepository;
import app.sync.UserRepositoryImpl;

import dagger.internal.Preconditions;

import com.selnenix.app.data.local.AppDatabase;
import com.selnenix.app.data.local.AppointmentDao;
import com.selnenix.app.data.local.BlockedUserDao;
import com.selnenix.app.data.local.ChecklistDao;
import com.selnenix.app.data.local.CityDao;
import com.selnenix.app.data.local.ConsultantDao;
import com.selnenix.app.data.local.ConsultationAppointmentDao;
import com.selnenix.app.data.local.ContentDao;
import com.selnenix.app.data.local.CountryDao;
import com.selnenix.app.data.local.DeadlineDao;
import com.selnenix.app.data.local.EmbassyDao;
import com.selnenix.app.data.local.ExamDao;
import com.selnenix.app.data.local.GeneratedResumeDao;
import com.selnenix.app.data.local.ImportantLocationDao;
import com.selnenix.app.data.local.MarketAdDao;
import com.selnenix.app.data.local.NotificationDao;
import com.selnenix.app.data.local.PartnerConnectionDao;
import com.selnenix.app.data.local.PartnerRequestDao;
import com.selnenix.app.data.local.ProfessionalSessionDao;
import com.selnenix.app.data.local.ProgramDao;
import com.selnenix.app.data.local.QuoteDao;
import com.selnenix.app.data.local.ReminderDao;
import com.selnenix.app.data.local.ReportDao;
import com.selnenix.app.data.local.ScholarshipDao;
import com.selnenix.app.data.local.StudentEventDao;
import com.selnenix.app.data.local.SubscriptionPlanDao;
import com.selnenix.app.data.local.TranslationDao;
import com.selnenix.app.data.local.UniversityDao;
import com.selnenix.app.data.local.UserDao;
import com.selnenix.app.data.local.UserDeviceDao;
import com.selnenix.app.data.local.UserDocumentDao;
import com.selnenix.app.data.network.BackendApiService;
import com.selnenix.app.data.network.NetworkRepository;
import com.selnenix.app.data.network.WeatherApiService;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import dagger.internal.Provider;

import io.appwrite.Client;
import io.appwrite.services.Account;
import io.appwrite.services.Databases;
import io.appwrite.services.Functions;
import io.appwrite.services.Messaging;
import io.appwrite.services.Storage;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import kotlin.text.StringsKt;

/** Builds the binding selected by its index from the application component. */
public final class ProviderFactory implements Provider {
  /**
   * Source of every dependency a case needs; get() reads its provider fields and helper methods
   * instead of this class holding its own copies.
   */
  public final ApplicationComponentImpl component;

  /**
   * Selects the case in get(). The switch handles 0 through 51, and any other value ends in the
   * default AssertionError.
   */
  public final int providerIndex;

  /**
   * Nothing is checked here: an index with no case is only detected when get() runs.
   */
  public ProviderFactory(ApplicationComponentImpl component, int providerIndex) {
    this.component = component;
    this.providerIndex = providerIndex;
  }

  @Override
  public final Object get() {
    // Each call runs the chosen case again, so a case that calls new returns a fresh object on
    // every call unless the component keeps and reuses this provider's result. Cases that read
    // another provider field get whatever sharing that field gives.
    switch (providerIndex) {
      case 0:
      // Indexes 0 and 8 both yield ReminderAndSyncWorkerFactory, told apart only by the second
      // argument. Passing this hands the worker factory this provider, and through it the public
      // component field.
      return new ReminderAndSyncWorkerFactory(this, 0);

      case 1:
      // Forwards to reminderRepositoryProvider and constructs nothing itself, so this binding
      // returns whatever object that provider returns.
      return (ReminderRepository) component.reminderRepositoryProvider.get();

      case 2: {
        // The DAO has no binding of its own in this case; it is taken from the database on every
        // call.
        AppDatabase database = (AppDatabase) component.appDatabaseProvider.get();
        ReminderDao dao = database.reminderDao();
        // Dagger's check throws NullPointerException if the DAO getter returned null, so a null
        // never reaches the repository constructor. The same check follows every inline DAO lookup
        // below.
        Preconditions.checkNotNullFromProvides(dao);
        Databases databases = (Databases) component.databasesProvider.get();
        return new ReminderRepository(dao, databases);
      }

      case 3: {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
        // The database comes from a getInstance helper on AppDatabase's companion object, given
        // the application context rather than the Application.
        return AppDatabase.Companion.getInstance(context);
      }

      case 4: {
        Client client = (Client) component.clientProvider.get();
        // Databases, Account, Storage, Functions and Messaging all wrap the Client from
        // clientProvider, so the endpoint and project set when that Client is built apply to each
        // of them.
        return new Databases(client);
      }

      case 5: {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
        String endpoint = "https://appwrite.portal.example/v1";
        Client client;
        if (!StringsKt.isBlank(endpoint)) {
          // Force https on the configured endpoint
          String secureEndpoint = !StringsKt.startsWith(endpoint, "https://", false)
              ? StringsKt.replace(endpoint, "http://", "https://", false) : endpoint;
          // setSelfSigned(false) keeps the Appwrite client's normal certificate checking.
          client = new Client(context).setEndpoint(secureEndpoint).setProject("YOUR_PROJECT_ID")
              .setSelfSigned(false);
        } else {
          client = new Client(context);
        }
        // Both branches assign client, so this check only fails if a builder call returned null.
        Preconditions.checkNotNullFromProvides(client);
        return client;
      }

      case 6: {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
        // Built from the application context, with no other dependency.
        return new NotificationSettings(context);
      }

      case 7:
      // Takes no constructor arguments, unlike the reminder and sync worker factory, which needs
      // this provider.
      return new PartnerNotificationWorkerFactory();

      case 8:
      return new ReminderAndSyncWorkerFactory(this, 1);

      case 9: {
        AppwriteSyncRepository syncRepository = (AppwriteSyncRepository) component.appwriteSyncRepositoryProvider.get();
        // The preferences provider is still invoked and its result dropped, so whatever that
        // provider does on get() happens every time this binding is resolved. Only the sync
        // repository is returned.
        component.preferencesStoreProvider.get();
        return syncRepository;
      }

      case 10: {
        Databases databases = (Databases) component.databasesProvider.get();
        Account account = (Account) component.accountProvider.get();
        SessionStore sessionStore = (SessionStore) component.sessionStoreProvider.get();
        // Some DAOs come from helper methods on the component. The rest are read inline from
        // appDatabaseProvider, each followed by its own null check.
        UserDao dao = component.userDao();
        CountryDao dao1 = component.countryDao();
        CityDao dao2 = component.cityDao();
        UniversityDao dao3 = component.universityDao();
        ProgramDao dao4 = component.programDao();
        DeadlineDao dao5 = component.deadlineDao();
        ContentDao dao6 = (ContentDao) component.contentDaoProvider.get();
        // appDatabaseProvider.get() is called again for every inline DAO instead of being kept in
        // one local, so each lookup goes back through that provider.
        AppDatabase database = (AppDatabase) component.appDatabaseProvider.get();
        EmbassyDao dao7 = database.embassyDao();
        Preconditions.checkNotNullFromProvides(dao7);
        AppDatabase database1 = (AppDatabase) component.appDatabaseProvider.get();
        ImportantLocationDao dao8 = database1.importantLocationDao();
        Preconditions.checkNotNullFromProvides(dao8);
        UserDeviceDao dao9 = component.userDeviceDao();
        ScholarshipDao dao10 = component.scholarshipDao();
        MarketAdDao dao11 = component.marketAdDao();
        ExamDao dao12 = component.examDao();
        AppDatabase database2 = (AppDatabase) component.appDatabaseProvider.get();
        QuoteDao dao13 = database2.quoteDao();
        Preconditions.checkNotNullFromProvides(dao13);
        AppDatabase database3 = (AppDatabase) component.appDatabaseProvider.get();
        TranslationDao dao14 = database3.translationDao();
        Preconditions.checkNotNullFromProvides(dao14);
        AppDatabase database4 = (AppDatabase) component.appDatabaseProvider.get();
        ConsultantDao dao15 = database4.consultantDao();
        Preconditions.checkNotNullFromProvides(dao15);
        AppointmentDao dao16 = component.appointmentDao();
        BlockedUserDao dao17 = component.blockedUserDao();
        ChecklistDao dao18 = component.checklistDao();
        PartnerConnectionDao dao19 = component.partnerConnectionDao();
        PartnerRequestDao dao20 = component.partnerRequestDao();
        AppDatabase database5 = (AppDatabase) component.appDatabaseProvider.get();
        ReminderDao dao21 = database5.reminderDao();
        Preconditions.checkNotNullFromProvides(dao21);
        AppDatabase database6 = (AppDatabase) component.appDatabaseProvider.get();
        ReportDao dao22 = database6.reportDao();
        Preconditions.checkNotNullFromProvides(dao22);
        AppDatabase database7 = (AppDatabase) component.appDatabaseProvider.get();
        ConsultationAppointmentDao dao23 = database7.consultationAppointmentDao();
        Preconditions.checkNotNullFromProvides(dao23);
        AppDatabase database8 = (AppDatabase) component.appDatabaseProvider.get();
        UserDocumentDao dao24 = database8.userDocumentDao();
        Preconditions.checkNotNullFromProvides(dao24);
        AppDatabase database9 = (AppDatabase) component.appDatabaseProvider.get();
        SubscriptionPlanDao dao25 = database9.subscriptionPlanDao();
        Preconditions.checkNotNullFromProvides(dao25);
        AppDatabase database10 = (AppDatabase) component.appDatabaseProvider.get();
        StudentEventDao dao26 = database10.studentEventDao();
        Preconditions.checkNotNullFromProvides(dao26);
        // All 30 arguments are positional: three Appwrite and session objects, then dao through
        // dao26 in the order they were fetched above. Reordering the fetches without changing this
        // list keeps the constructor call intact.
        return new AppwriteSyncRepository(databases, account, sessionStore, dao, dao1, dao2, dao3, dao4, dao5, dao6,
            dao7, dao8, dao9, dao10, dao11, dao12, dao13, dao14, dao15, dao16, dao17, dao18, dao19, dao20, dao21,
            dao22, dao23, dao24, dao25, dao26);
      }

      case 11: {
        Client client = (Client) component.clientProvider.get();
        return new Account(client);
      }

      case 12: {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
        // One SessionStore from sessionStoreProvider is passed to the sync, user, auth, demo auth
        // and content repositories.
        return new SessionStore(context);
      }

      case 13: {
        AppDatabase database = (AppDatabase) component.appDatabaseProvider.get();
        // ContentDao is the only DAO here that has its own provider case. Cases 10, 36 and 46 read
        // it through contentDaoProvider rather than asking the database directly.
        ContentDao dao = database.contentDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
      }

      case 14: {
        Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule);
        // PreferencesStore is given the Application itself, not the plain Context that other cases
        // use.
        return new PreferencesStore(application);
      }

      case 15: {
        UserRepositoryImpl userRepository = (UserRepositoryImpl) component.userRepositoryImplProvider.get();
        // Same pattern as the sync binding: the demo user provider runs and its result is
        // discarded, and the Appwrite-backed UserRepositoryImpl is returned.
        component.demoUserRepositoryProvider.get();
        return userRepository;
      }

      case 16: {
        Databases databases = (Databases) component.databasesProvider.get();
        Storage storage = (Storage) component.storageProvider.get();
        Functions functions = (Functions) component.functionsProvider.get();
        UserDao dao = component.userDao();
        UserDeviceDao dao1 = component.userDeviceDao();
        BlockedUserDao dao2 = component.blockedUserDao();
        AppDatabase database = (AppDatabase) component.appDatabaseProvider.get();
        UserDocumentDao dao3 = database.userDocumentDao();
        Preconditions.checkNotNullFromProvides(dao3);
        Account account = (Account) component.accountProvider.get();
        SessionStore sessionStore = (SessionStore) component.sessionStoreProvider.get();
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
        // Besides Databases, this repository is the only one here that takes Storage, Functions,
        // Account, SessionStore and the context together. That gives it both remote services and
        // local user, device, blocked-user and document tables.
        return new UserRepositoryImpl(databases, storage, functions, dao, dao1, dao2, dao3, account, sessionStore,
            context);
      }

      case 17: {
        Client client = (Client) component.clientProvider.get();
        return new Storage(client);
      }

      case 18: {
        Client client = (Client) component.clientProvider.get();
        return new Functions(client);
      }

      case 19: {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
        UserDao dao = component.userDao();
        UserDeviceDao dao1 = component.userDeviceDao();
        BlockedUserDao dao2 = component.blockedUserDao();
        // Builds only from the context and three DAOs, with no Appwrite service or session store.
        return new DemoUserRepository(context, dao, dao1, dao2);
      }

      case 20:
      // Forwards to programRepositoryProvider, which builds the ProgramRepository.
      return (ProgramRepository) component.programRepositoryProvider.get();

      case 21: {
        DeadlineDao dao = component.deadlineDao();
        ScholarshipDao dao1 = component.scholarshipDao();
        ExamDao dao2 = component.examDao();
        CountryDao dao3 = component.countryDao();
        CityDao dao4 = component.cityDao();
        UniversityDao dao5 = component.universityDao();
        ProgramDao dao6 = component.programDao();
        // The helper has no dependencies (nor members the tree calls): built as an unscoped binding.
        ProgramSyncHelper syncHelper = new ProgramSyncHelper();
        // ProgramRepository takes seven DAOs and the helper, and no Appwrite service or session.
        return new ProgramRepository(dao, dao1, dao2, dao3, dao4, dao5, dao6, syncHelper);
      }

      case 22:
      return (ListRunner) component.listRunnerProvider.get();

      case 23: {
        // messagingProvider is resolved first and its result dropped. ListRunner itself is built
        // with no arguments.
        component.messagingProvider.get();
        return new ListRunner();
      }

      case 24: {
        Client client = (Client) component.clientProvider.get();
        return new Messaging(client);
      }

      case 25:
      // CountryGpaTable and Gson below have no dependencies and are constructed directly.
      return new CountryGpaTable();

      case 26:
      return new Gson();

      case 27:
      // Forwards to aiGenerationServiceProvider, which builds the service from Functions, Storage
      // and the generated-resume DAO.
      return (AiGenerationService) component.aiGenerationServiceProvider.get();

      case 28: {
        Functions functions = (Functions) component.functionsProvider.get();
        Storage storage = (Storage) component.storageProvider.get();
        AppDatabase database = (AppDatabase) component.appDatabaseProvider.get();
        GeneratedResumeDao dao = database.generatedResumeDao();
        Preconditions.checkNotNullFromProvides(dao);
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
        // The DAO is fetched from the database and null-checked before the context is read, and
        // all four are passed in that order.
        return new AiGenerationService(functions, storage, dao, context);
      }

      case 29: {
        AuthRepositoryImpl authRepository = (AuthRepositoryImpl) component.authRepositoryImplProvider.get();
        // Again the demo provider runs and its result is dropped; callers of this binding always
        // get AuthRepositoryImpl.
        component.demoAuthRepositoryProvider.get();
        return authRepository;
      }

      case 30: {
        Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule);
        Account account = (Account) component.accountProvider.get();
        Databases databases = (Databases) component.databasesProvider.get();
        Functions functions = (Functions) component.functionsProvider.get();
        UserDao dao = component.userDao();
        SessionStore sessionStore = (SessionStore) component.sessionStoreProvider.get();
        // Takes the Application, not the context, plus three Appwrite services, the user DAO and
        // the shared SessionStore.
        return new AuthRepositoryImpl(application, account, databases, functions, dao, sessionStore);
      }

      case 31: {
        Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule);
        UserDao dao = component.userDao();
        SessionStore sessionStore = (SessionStore) component.sessionStoreProvider.get();
        // The demo auth repository needs no Appwrite service: only the Application, the user DAO
        // and the session store.
        return new DemoAuthRepository(application, dao, sessionStore);
      }

      case 32:
      return (AppointmentRepositoryImpl) component.appointmentRepositoryImplProvider.get();

      case 33: {
        AppointmentDao dao = component.appointmentDao();
        CountryDao dao1 = component.countryDao();
        AppDatabase database = (AppDatabase) component.appDatabaseProvider.get();
        EmbassyDao dao2 = database.embassyDao();
        Preconditions.checkNotNullFromProvides(dao2);
        Databases databases = (Databases) component.databasesProvider.get();
        // Combines local appointment, country and embassy tables with remote Databases.
        return new AppointmentRepositoryImpl(dao, dao1, dao2, databases);
      }

      case 34: {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
        // The notifier comes from reminderRemoteSourceProvider. The ReminderManager built here is
        // what reminderManagerProvider supplies to the consultation repository in case 44.
        ReminderRemoteSource notifier = (ReminderRemoteSource) component.reminderRemoteSourceProvider.get();
        AppointmentDao dao = component.appointmentDao();
        ChecklistDao dao1 = component.checklistDao();
        return new ReminderManager(context, notifier, dao, dao1);
      }

      case 35:
      return (ChecklistRepositoryImpl) component.checklistRepositoryImplProvider.get();

      case 36: {
        UniversityDao dao = component.universityDao();
        ScholarshipDao dao1 = component.scholarshipDao();
        MarketAdDao dao2 = component.marketAdDao();
        AppDatabase database = (AppDatabase) component.appDatabaseProvider.get();
        QuoteDao dao3 = database.quoteDao();
        Preconditions.checkNotNullFromProvides(dao3);
        AppDatabase database1 = (AppDatabase) component.appDatabaseProvider.get();
        ImportantLocationDao dao4 = database1.importantLocationDao();
        Preconditions.checkNotNullFromProvides(dao4);
        DeadlineDao dao5 = component.deadlineDao();
        ExamDao dao6 = component.examDao();
        CountryDao dao7 = component.countryDao();
        ChecklistDao dao8 = component.checklistDao();
        AppDatabase database2 = (AppDatabase) component.appDatabaseProvider.get();
        ReportDao dao9 = database2.reportDao();
        Preconditions.checkNotNullFromProvides(dao9);
        UserDao dao10 = component.userDao();
        NetworkRepository repository = (NetworkRepository) component.networkRepositoryProvider.get();
        ContentDao dao11 = (ContentDao) component.contentDaoProvider.get();
        Databases databases = (Databases) component.databasesProvider.get();
        // Fourteen positional arguments: twelve DAOs, then the NetworkRepository and Databases.
        // ContentDao goes in second to last, after the network repository.
        return new ChecklistRepositoryImpl(dao, dao1, dao2, dao3, dao4, dao5, dao6, dao7, dao8, dao9, dao10,
            repository, dao11, databases);
      }

      case 37: {
        WeatherApiService service = (WeatherApiService) component.weatherApiServiceProvider.get();
        BackendApiService service1 = (BackendApiService) component.backendApiServiceProvider.get();
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
        // NetworkRepository is given the weather and backend Retrofit services, which are built
        // from separate Retrofit instances.
        return new NetworkRepository(service, service1, context);
      }

      case 38: {
        Retrofit retrofit = (Retrofit) component.weatherRetrofitProvider.get();
        // retrofit.create builds an implementation of the interface at runtime. Its requests
        // resolve against the base URL of weatherRetrofitProvider's Retrofit.
        return retrofit.create(WeatherApiService.class);
      }

      case 39: {
        // Uses the same okHttpClientProvider as the backend Retrofit below, so both share whatever
        // client that provider gives, including the timeouts set where it is built.
        OkHttpClient client = (OkHttpClient) component.okHttpClientProvider.get();
        // This base URL ends in a slash. Retrofit rejects a base URL that does not end in one when
        // it has a path.
        // The host is a setting (WeatherApiService.BASE_URL_PROPERTY), https://api.open-meteo.com/ by default.
        return new Retrofit.Builder().baseUrl(WeatherApiService.Companion.baseUrl()).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build();
      }

      case 40: {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        // The connect timeout is 30 seconds and the read and write timeouts are 60 seconds each.
        // Example: a server that connects in 10 seconds but then sends nothing for 60 seconds
        // fails the call on the read timeout.
        OkHttpClient client = builder.connectTimeout(30L, unit).readTimeout(60L, unit)
            .writeTimeout(60L, unit).build();
        Preconditions.checkNotNullFromProvides(client);
        return client;
      }

      case 41: {
        Retrofit retrofit = (Retrofit) component.backendRetrofitProvider.get();
        // Backend calls resolve against the base URL chosen in the backend Retrofit case.
        return retrofit.create(BackendApiService.class);
      }

      case 42: {
        OkHttpClient client = (OkHttpClient) component.okHttpClientProvider.get();
        // Retrofit needs a base URL ending in a slash
        String baseUrl = !StringsKt.endsWith("https://appwrite.portal.example/v1/", "/", false)
            ? "https://appwrite.portal.example/v1//" : "https://appwrite.portal.example/v1/";
        return new Retrofit.Builder().baseUrl(baseUrl).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build();
      }

      case 43:
      // Forwards to consultationRepositoryProvider, which builds the repository below.
      return (ConsultationRepository) component.consultationRepositoryProvider.get();

      case 44: {
        AppDatabase database = (AppDatabase) component.appDatabaseProvider.get();
        ConsultantDao dao = database.consultantDao();
        Preconditions.checkNotNullFromProvides(dao);
        CountryDao dao1 = component.countryDao();
        AppDatabase database1 = (AppDatabase) component.appDatabaseProvider.get();
        ConsultationAppointmentDao dao2 = database1.consultationAppointmentDao();
        Preconditions.checkNotNullFromProvides(dao2);
        Databases databases = (Databases) component.databasesProvider.get();
        ReminderManager reminderManager = (ReminderManager) component.reminderManagerProvider.get();
        // The only repository here that takes ReminderManager, which in turn needs the reminder
        // notifier and the appointment and checklist DAOs.
        return new ConsultationRepository(dao, dao1, dao2, databases, reminderManager);
      }

      case 45:
      return (ContentRepositoryImpl) component.contentRepositoryImplProvider.get();

      case 46: {
        ContentDao dao = (ContentDao) component.contentDaoProvider.get();
        AppDatabase database = (AppDatabase) component.appDatabaseProvider.get();
        TranslationDao dao1 = database.translationDao();
        Preconditions.checkNotNullFromProvides(dao1);
        Databases databases = (Databases) component.databasesProvider.get();
        SessionStore sessionStore = (SessionStore) component.sessionStoreProvider.get();
        AppDatabase database1 = (AppDatabase) component.appDatabaseProvider.get();
        // The repository receives the AppDatabase itself as its last argument, alongside DAOs
        // already taken from it.
        return new ContentRepositoryImpl(dao, dao1, databases, sessionStore, database1);
      }

      case 47:
      return (NotificationRepositoryImpl) component.notificationRepositoryImplProvider.get();

      case 48: {
        AppDatabase database = (AppDatabase) component.appDatabaseProvider.get();
        NotificationDao dao = database.notificationDao();
        Preconditions.checkNotNullFromProvides(dao);
        PartnerConnectionDao dao1 = component.partnerConnectionDao();
        Databases databases = (Databases) component.databasesProvider.get();
        // Pairs local notifications with partner connections and remote Databases.
        return new NotificationRepositoryImpl(dao, dao1, databases);
      }

      case 49: {
        PartnerRepositoryImpl partnerRepository = (PartnerRepositoryImpl) component.partnerRepositoryImplProvider.get();
        // The demo partner provider is invoked and discarded; PartnerRepositoryImpl is what this
        // binding returns.
        component.demoPartnerRepositoryProvider.get();
        return partnerRepository;
      }

      case 50: {
        PartnerRequestDao dao = component.partnerRequestDao();
        PartnerConnectionDao dao1 = component.partnerConnectionDao();
        AppDatabase database = (AppDatabase) component.appDatabaseProvider.get();
        ProfessionalSessionDao dao2 = database.professionalSessionDao();
        Preconditions.checkNotNullFromProvides(dao2);
        UserDao dao3 = component.userDao();
        Databases databases = (Databases) component.databasesProvider.get();
        // Besides the partner tables, it gets the professional-session and user DAOs for local
        // reads and Databases for the remote side.
        return new PartnerRepositoryImpl(dao, dao1, dao2, dao3, databases);
      }

      case 51: {
        PartnerRequestDao dao = component.partnerRequestDao();
        PartnerConnectionDao dao1 = component.partnerConnectionDao();
        UserDao dao2 = component.userDao();
        // The demo partner repository uses the same partner and user DAOs as the real one, but no
        // Appwrite service.
        return new DemoPartnerRepository(dao, dao1, dao2);
      }

      // Reached only when the component paired this factory with an index that has no case. The
      // index becomes the AssertionError's message.
      default: throw new AssertionError(providerIndex);
    }
  }
}
