/*
 * Implements Dagger's internal Provider by turning an integer id into a newly built view model or
 * helper, with its constructor arguments wired from the two component objects held in the fields.
 * Shared dependencies come from providers on singletonCImpl or from providers on
 * activityRetainedCImpl.componentImpl. Per-screen values such as savedStateHandle and
 * createViewModelHelper() come from activityRetainedCImpl itself. Smaller collaborators (use
 * cases, interactors, holders) are created inline with new on each call and are not kept anywhere
 * in this class. The three final fields are the only state, so get() may be called any number of
 * times and each call builds a new set of wrapper objects.
 */
package app.ui.screen2;

import android.app.Application;
import android.content.Context;

import app.sync.ProgramRepository;

import com.selnenix.app.data.local.AppDatabase;
import com.selnenix.app.data.local.ContentDao;
import com.google.android.gms.internal.measurement.RepositoryUseCase;

import app.ui.screen.HomeViewModel;

import app.ui.screens.AppointmentViewModel;

import app.ui.screens2.AccountViewModel;
import app.ui.screens2.AccountViewModel2;
import app.ui.screens2.ApplicationActions;
import app.ui.screens2.ConsultationViewModel;
import app.ui.screens2.SessionViewModel;
import app.ui.screens2.ReminderViewModel;
import app.ui.screens2.SettingsViewModel;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import app.filter.PartnerViewModel;

import app.multi.MultiDelegate;

import io.appwrite.services.Account;

import app.profile.ComposeDialogState;
import app.profile.ComposeDialogAction;

import app.calculator.ChecklistInteractor;
import app.calculator.CountryGpaTable;
import app.calculator.CountryRepository;

import app.calculator2.CalculatorViewModel;
import app.calculator2.ChecklistViewModel;
import app.calculator2.MarketAdViewModel;
import app.calculator2.MigrationViewModel;

import app.academic.state.AuthViewModel;
import app.academic.state.CountryViewModel;
import app.academic.state.FormViewModel;
import app.academic.state.StatusViewModel;
import app.academic.state.UserViewModel;

import app.resume.AiToolViewModel;
import app.resume.AiAgentViewModel;
import app.ui.state.UniversityListViewModel;

import app.checklist.components.LoginViewModel;
import app.checklist.components.OnboardingViewModel;

import app.consultation.BookAppointmentUseCase;
import app.booking.RestrictedDatesConfigDeserializer;
import app.sync.ConsultationRepository;

import app.data.query.DeadlineViewModel;

import app.feedback.StudentEventViewModel;

import app.holder.FlowHolder;
import app.holder.ValueHolder;

import app.interop.bridge.DispatchHolder;

import app.listing.ComposeNoteState;

import app.mapper.NotificationSettings;
import app.mapper.SessionStore;

import app.profile.info.UserUseCase;

import app.reminder.ReminderManager;

import app.screen.ContentViewModel;

import app.crypto.tink.KeysetManager;

import app.repository.AppointmentRepository;
import app.repository.AppointmentRepository2;
import app.repository.AuthRepository;
import app.repository.ChecklistRemoteSource;
import app.repository.ContentRepository;
import app.repository.NotificationRepository;
import app.repository.PartnerRepository;
import app.repository.ReminderRemoteSource;
import app.repository.RemoteSyncSource;
import app.repository.UserRepository;
import app.repository.AiRepository;

import app.dashboard.DashboardSource;
import app.dashboard.NotificationUseCase;

import app.store.ComponentStore;

import com.google.gson.Gson;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.calendar.CalendarStore;

import app.source.UserDataSource;

import app.common.ConstantHolder;


/**
 * Builds one object per call to get(), picked by the id fixed at construction. Each id from 0 to
 * 33 maps to exactly one constructor call, so adding a type means adding a new case and handing
 * out its id to a new SwitchingProvider. Reusing an existing id would silently return a different
 * type to whoever holds that provider.
 */
public final class SwitchingProvider implements Provider {
    /**
     * Source of the application-wide dependencies: the providers read as
     * singletonCImpl.xxxProvider, DAO accessors such as countryDao() and cityDao(), and the
     * contextModule that supplies the Application or Context.
     */
    public final ApplicationComponentImpl singletonCImpl;
    /**
     * Supplies savedStateHandle and createViewModelHelper() directly. Through its componentImpl
     * field it also supplies a second set of providers (userRepositoryProvider,
     * checklistRemoteSourceProvider and others), which feed the objects built inline with new.
     */
    public final ViewModelComponent2 activityRetainedCImpl;
    /**
     * Selects the branch taken in get(). Because it is final, one provider object yields the same
     * type on every call.
     */
    public final int id;

    /**
     * Stores the references as given, with no null checks. A null component only shows up when
     * get() dereferences it. An id outside 0 to 33 is accepted here and rejected only by get().
     */
    public SwitchingProvider(ApplicationComponentImpl singletonCImpl, ViewModelComponent2 activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
    }

    @Override
    public final Object get() {
        // Both fields are final, so these locals hold the same references as the fields for the
        // whole call.
        ViewModelComponent2 activityRetainedCImpl = this.activityRetainedCImpl;
        ApplicationComponentImpl singletonCImpl = this.singletonCImpl;
        // Provider.get() returns Object, so each dependency taken from a provider is cast to the
        // parameter type it feeds. If a provider held an object of another type, the cast would
        // throw ClassCastException at that argument. Java evaluates constructor arguments left to
        // right, so within a case the providers are queried in the order they appear.
        switch (id) {
            case 0:
                // The UserRepository and ProgramRepository providers are each queried twice here:
                // once for RepositoryUseCase and again for UserUseCase or FlowHolder. Whether both
                // calls return one shared instance depends on how those providers are scoped. The
                // Gson argument comes from resultCacheProvider, so that provider must hold a Gson
                // or the cast fails.
                return new UserViewModel(new RepositoryUseCase((UserRepository) activityRetainedCImpl.componentImpl.userRepositoryProvider.get(), (ProgramRepository) activityRetainedCImpl.componentImpl.programRepositoryProvider.get()), new UserUseCase((UserRepository) activityRetainedCImpl.componentImpl.userRepositoryProvider.get(), 0), activityRetainedCImpl.createViewModelHelper(), new FlowHolder((ProgramRepository) activityRetainedCImpl.componentImpl.programRepositoryProvider.get(), 0), (CountryGpaTable) singletonCImpl.countryGpaTableProvider.get(), (SessionStore) singletonCImpl.sessionStoreProvider.get(), (Gson) singletonCImpl.resultCacheProvider.get(), singletonCImpl.countryDao(), activityRetainedCImpl.savedStateHandle);
            case 1:
                // MigrationViewModel and MarketAdViewModel in case 16 are both built over the same
                // marketAdDao() accessor.
                return new MigrationViewModel(singletonCImpl.marketAdDao());
            case 2: {
                Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.contextModule);
                UserRepository userRepository = (UserRepository) singletonCImpl.userRepositoryProvider.get();
                AiRepository aiRepository = (AiRepository) singletonCImpl.aiRepositoryProvider.get();
                // userRepository and aiRepository above come from singletonCImpl, while this
                // MultiDelegate wraps the AiRepository from activityRetainedCImpl.componentImpl.
                // The locals fix the order of these provider calls before the constructor runs.
                MultiDelegate multiDelegate = new MultiDelegate((AiRepository) activityRetainedCImpl.componentImpl.aiRepositoryProvider.get());
                // The repository is still requested here although the constant holder does not take it.
                activityRetainedCImpl.componentImpl.aiRepositoryProvider.get();
                // checkNotNullFromProvides throws NullPointerException if interviewQuestionDao()
                // or portfolioDao() returns null, so a null DAO fails here rather than inside the
                // view model. The 28 passed to ConstantHolder is a literal argument and not this
                // provider's id.
                return new AiToolViewModel(application, userRepository, aiRepository, multiDelegate, new ConstantHolder(28), (AuthRepository) singletonCImpl.authRepositoryProvider.get(), (SessionStore) singletonCImpl.sessionStoreProvider.get(), Preconditions.checkNotNullFromProvides(((AppDatabase) singletonCImpl.appDatabaseProvider.get()).interviewQuestionDao()), singletonCImpl.countryDao(), singletonCImpl.programDao(), Preconditions.checkNotNullFromProvides(((AppDatabase) singletonCImpl.appDatabaseProvider.get()).portfolioDao()));
            }
            case 3:
                // Cases 3, 26 and 27 use ProvideContextFactory and receive a Context. Cases 2, 6,
                // 8, 21 and 30 use ProvideApplicationFactory and receive the Application.
                return new AppointmentViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.contextModule), (AppointmentRepository) singletonCImpl.appointmentRepositoryProvider.get(), (UserRepository) singletonCImpl.userRepositoryProvider.get(), (SessionStore) singletonCImpl.sessionStoreProvider.get(), (ReminderManager) singletonCImpl.reminderManagerProvider.get());
            case 4:
                return new StatusViewModel((AuthRepository) singletonCImpl.authRepositoryProvider.get(), (UserRepository) singletonCImpl.userRepositoryProvider.get(), (SessionStore) singletonCImpl.sessionStoreProvider.get());
            case 5:
                // Every argument comes from singletonCImpl. The country and city DAOs come from
                // accessor methods rather than providers, so they need no cast.
                return new CalculatorViewModel((CountryGpaTable) singletonCImpl.countryGpaTableProvider.get(), singletonCImpl.countryDao(), singletonCImpl.cityDao(), (ContentDao) singletonCImpl.contentDaoProvider.get());
            case 6:
                // Four ChecklistInteractor objects wrap the checklist source and differ only in
                // their second argument (2, 0, 9, 10). The constructor takes them positionally, so
                // swapping two of those numbers changes which interactor each parameter slot
                // receives.
                return new ChecklistViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.contextModule), new ChecklistInteractor((ChecklistRemoteSource) activityRetainedCImpl.componentImpl.checklistRemoteSourceProvider.get(), 2), new ChecklistInteractor((ChecklistRemoteSource) activityRetainedCImpl.componentImpl.checklistRemoteSourceProvider.get(), 0), new ChecklistInteractor((ChecklistRemoteSource) activityRetainedCImpl.componentImpl.checklistRemoteSourceProvider.get(), 9), new ChecklistInteractor((ChecklistRemoteSource) activityRetainedCImpl.componentImpl.checklistRemoteSourceProvider.get(), 10), (UserRepository) singletonCImpl.userRepositoryProvider.get(), (SessionStore) singletonCImpl.sessionStoreProvider.get(), (ReminderManager) singletonCImpl.reminderManagerProvider.get());
            case 7:
                // ComposeNoteState takes its ChecklistRemoteSource from singletonCImpl, not from
                // activityRetainedCImpl.componentImpl as cases 6 and 14 do.
                return new ComposeNoteState((ChecklistRemoteSource) singletonCImpl.checklistRemoteSourceProvider.get(), (UserRepository) singletonCImpl.userRepositoryProvider.get(), (SessionStore) singletonCImpl.sessionStoreProvider.get(), (CountryGpaTable) singletonCImpl.countryGpaTableProvider.get(), activityRetainedCImpl.savedStateHandle);
            case 8:
                // RepositoryUseCase is built the same way as in case 0, pairing the user and
                // program repositories from activityRetainedCImpl.componentImpl. The
                // UserRepository passed directly comes from singletonCImpl.
                return new AuthViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.contextModule), (UserRepository) singletonCImpl.userRepositoryProvider.get(), singletonCImpl.countryDao(), new RepositoryUseCase((UserRepository) activityRetainedCImpl.componentImpl.userRepositoryProvider.get(), (ProgramRepository) activityRetainedCImpl.componentImpl.programRepositoryProvider.get()), activityRetainedCImpl.createViewModelHelper(), activityRetainedCImpl.savedStateHandle);
            // The fully qualified name is required because the simple name ConsultationViewModel
            // is imported from app.ui.screens2 and used by case 28.
            case 9:
                // Two objects wrap the appointment repository: the booking-dates reader
                // (RestrictedDatesConfigDeserializer) and the BookAppointmentUseCase; case 10 builds
                // another BookAppointmentUseCase over the same repository.
                return new app.consult.ui.ConsultationViewModel(new RestrictedDatesConfigDeserializer((AppointmentRepository2) activityRetainedCImpl.componentImpl.appointmentRepository2Provider.get()), new BookAppointmentUseCase((ConsultationRepository) activityRetainedCImpl.componentImpl.appointmentRepository2Provider.get()), (SessionStore) singletonCImpl.sessionStoreProvider.get(), activityRetainedCImpl.savedStateHandle);
            case 10:
                // Each get() for this id creates a new BookAppointmentUseCase, so it shares no
                // use-case instance with a ConsultationViewModel built by case 9.
                return new app.consult.ui.ConsultationFormViewModel(new BookAppointmentUseCase((ConsultationRepository) activityRetainedCImpl.componentImpl.appointmentRepository2Provider.get()));
            case 11:
                // This is the only place in the class that reads contentRepositoryProvider.
                return new ContentViewModel((ContentRepository) singletonCImpl.contentRepositoryProvider.get(), activityRetainedCImpl.savedStateHandle);
            case 12:
                // Arguments are positional. The FlowHolder objects are built with 4, 3, 2, 1 and
                // the UserUseCase objects with 4, 2, so, for example, the first parameter receives
                // the FlowHolder built with 4.
                return new DeadlineViewModel(new FlowHolder((ProgramRepository) activityRetainedCImpl.componentImpl.programRepositoryProvider.get(), 4), new FlowHolder((ProgramRepository) activityRetainedCImpl.componentImpl.programRepositoryProvider.get(), 3), new FlowHolder((ProgramRepository) activityRetainedCImpl.componentImpl.programRepositoryProvider.get(), 2), new FlowHolder((ProgramRepository) activityRetainedCImpl.componentImpl.programRepositoryProvider.get(), 1), new UserUseCase((UserRepository) activityRetainedCImpl.componentImpl.userRepositoryProvider.get(), 4), new UserUseCase((UserRepository) activityRetainedCImpl.componentImpl.userRepositoryProvider.get(), 2), (SessionStore) singletonCImpl.sessionStoreProvider.get(), activityRetainedCImpl.savedStateHandle);
            case 13:
                // ApplicationActions needs no component-scoped objects: both arguments come from
                // singletonCImpl.
                return new ApplicationActions((SessionStore) singletonCImpl.sessionStoreProvider.get(), (ReminderManager) singletonCImpl.reminderManagerProvider.get());
            case 14:
                // One get() here builds eight ChecklistInteractor (5, 6, 2, 4, 8, 3, 7, 1), two
                // CountryRepository (0, 1), one DispatchHolder, three UserUseCase (4, 7, 2), two
                // DashboardSource (1, 0) and one ValueHolder. It reads
                // checklistRemoteSourceProvider eleven times and componentImpl.countryDao() three
                // times. The two CountryRepository objects sit apart, separated by
                // ChecklistInteractor 3, so a parameter added or removed in the constructor shifts
                // every later slot.
                return new HomeViewModel(new UserUseCase((UserRepository) activityRetainedCImpl.componentImpl.userRepositoryProvider.get(), 4), new ChecklistInteractor((ChecklistRemoteSource) activityRetainedCImpl.componentImpl.checklistRemoteSourceProvider.get(), 5), new ChecklistInteractor((ChecklistRemoteSource) activityRetainedCImpl.componentImpl.checklistRemoteSourceProvider.get(), 6), new ChecklistInteractor((ChecklistRemoteSource) activityRetainedCImpl.componentImpl.checklistRemoteSourceProvider.get(), 2), new ChecklistInteractor((ChecklistRemoteSource) activityRetainedCImpl.componentImpl.checklistRemoteSourceProvider.get(), 4), new ChecklistInteractor((ChecklistRemoteSource) activityRetainedCImpl.componentImpl.checklistRemoteSourceProvider.get(), 8), new CountryRepository((ChecklistRemoteSource) activityRetainedCImpl.componentImpl.checklistRemoteSourceProvider.get(), activityRetainedCImpl.componentImpl.countryDao(), 0), new ChecklistInteractor((ChecklistRemoteSource) activityRetainedCImpl.componentImpl.checklistRemoteSourceProvider.get(), 3), new CountryRepository((ChecklistRemoteSource) activityRetainedCImpl.componentImpl.checklistRemoteSourceProvider.get(), activityRetainedCImpl.componentImpl.countryDao(), 1), new DispatchHolder((ChecklistRemoteSource) activityRetainedCImpl.componentImpl.checklistRemoteSourceProvider.get(), activityRetainedCImpl.componentImpl.countryDao()), new ChecklistInteractor((ChecklistRemoteSource) activityRetainedCImpl.componentImpl.checklistRemoteSourceProvider.get(), 7), new ChecklistInteractor((ChecklistRemoteSource) activityRetainedCImpl.componentImpl.checklistRemoteSourceProvider.get(), 1), (SessionStore) singletonCImpl.sessionStoreProvider.get(), new UserUseCase((UserRepository) activityRetainedCImpl.componentImpl.userRepositoryProvider.get(), 7), (RemoteSyncSource) singletonCImpl.remoteSyncSourceProvider.get(), activityRetainedCImpl.createViewModelHelper(), new DashboardSource((ReminderManager) activityRetainedCImpl.componentImpl.reminderManagerProvider.get(), 1), new DashboardSource((ReminderManager) activityRetainedCImpl.componentImpl.reminderManagerProvider.get(), 0), new ValueHolder((ReminderRemoteSource) activityRetainedCImpl.componentImpl.reminderRemoteSourceProvider.get(), 1), new UserUseCase((UserRepository) activityRetainedCImpl.componentImpl.userRepositoryProvider.get(), 2), singletonCImpl.scholarshipDao(), (Account) singletonCImpl.accountProvider.get(), (UserRepository) singletonCImpl.userRepositoryProvider.get());
            case 15:
                // OnboardingViewModel gets the ChecklistRemoteSource itself, not an interactor
                // wrapped around it.
                return new OnboardingViewModel((ChecklistRemoteSource) singletonCImpl.checklistRemoteSourceProvider.get());
            case 16:
                return new MarketAdViewModel(singletonCImpl.marketAdDao());
            case 17:
                // The fully qualified name is required because SettingsViewModel's simple name is
                // imported from app.ui.screens2 and used by case 27.
                return new app.checklist.components.SettingsViewModel((NotificationSettings) singletonCImpl.notificationSettingsProvider.get());
            case 18:
                // Two NotificationUseCase objects wrap the notification repository, built with 0
                // and then 1 in parameter order.
                return new LoginViewModel(new NotificationUseCase((NotificationRepository) activityRetainedCImpl.componentImpl.notificationRepositoryProvider.get(), 0), new NotificationUseCase((NotificationRepository) activityRetainedCImpl.componentImpl.notificationRepositoryProvider.get(), 1), (SessionStore) singletonCImpl.sessionStoreProvider.get());
            case 19:
                return new PartnerViewModel((PartnerRepository) singletonCImpl.partnerRepositoryProvider.get(), (UserRepository) singletonCImpl.userRepositoryProvider.get(), (ChecklistRemoteSource) singletonCImpl.checklistRemoteSourceProvider.get(), singletonCImpl.cityDao(), (SessionStore) singletonCImpl.sessionStoreProvider.get());
            case 20:
                // A null from subscriptionPlanDao() throws NullPointerException here through
                // checkNotNullFromProvides.
                return new AccountViewModel((UserRepository) singletonCImpl.userRepositoryProvider.get(), Preconditions.checkNotNullFromProvides(((AppDatabase) singletonCImpl.appDatabaseProvider.get()).subscriptionPlanDao()));
            case 21:
                // The UserRepository provider on activityRetainedCImpl.componentImpl is read six
                // times for this one object: three UserUseCase (3, 6, 5), the MultiDelegate, the
                // ComponentStore and the UserDataSource. MultiDelegate uses a different
                // constructor shape here (auth and user repositories) than in case 2 (an
                // AiRepository).
                return new ComposeDialogState(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.contextModule), (AuthRepository) singletonCImpl.authRepositoryProvider.get(), new UserUseCase((UserRepository) activityRetainedCImpl.componentImpl.userRepositoryProvider.get(), 3), new UserUseCase((UserRepository) activityRetainedCImpl.componentImpl.userRepositoryProvider.get(), 6), new UserUseCase((UserRepository) activityRetainedCImpl.componentImpl.userRepositoryProvider.get(), 5), new MultiDelegate((AuthRepository) activityRetainedCImpl.componentImpl.authRepositoryProvider.get(), (UserRepository) activityRetainedCImpl.componentImpl.userRepositoryProvider.get()), new ComponentStore((UserRepository) activityRetainedCImpl.componentImpl.userRepositoryProvider.get()), activityRetainedCImpl.createViewModelHelper(), new UserDataSource((UserRepository) activityRetainedCImpl.componentImpl.userRepositoryProvider.get()), singletonCImpl.countryDao(), singletonCImpl.programDao());
            // RepositoryUseCase here pairs UserRepository with PartnerRepository, whereas cases 0
            // and 8 pass ProgramRepository as the second argument.
            case 22:
                // This KeysetManager is built from partner, user and notification repositories.
                // Case 24 uses the other constructor shape for the same class.
                return new ComposeDialogAction(new RepositoryUseCase((UserRepository) activityRetainedCImpl.componentImpl.userRepositoryProvider.get(), (PartnerRepository) activityRetainedCImpl.componentImpl.partnerRepositoryProvider.get()), new KeysetManager((PartnerRepository) activityRetainedCImpl.componentImpl.partnerRepositoryProvider.get(), (UserRepository) activityRetainedCImpl.componentImpl.userRepositoryProvider.get(), (NotificationRepository) activityRetainedCImpl.componentImpl.notificationRepositoryProvider.get()), (SessionStore) singletonCImpl.sessionStoreProvider.get(), singletonCImpl.programDao(), singletonCImpl.countryDao(), singletonCImpl.cityDao(), activityRetainedCImpl.savedStateHandle);
            case 23:
                // This ValueHolder is built with 0. HomeViewModel in case 14 builds its own with 1
                // over the same reminder source provider.
                return new SessionViewModel(new ValueHolder((ReminderRemoteSource) activityRetainedCImpl.componentImpl.reminderRemoteSourceProvider.get(), 0), (ReminderManager) singletonCImpl.reminderManagerProvider.get(), (SessionStore) singletonCImpl.sessionStoreProvider.get());
            case 24:
                // The KeysetManager takes its SessionStore from
                // activityRetainedCImpl.componentImpl, while the second argument to
                // ReminderViewModel comes from singletonCImpl.
                return new ReminderViewModel(new KeysetManager((AuthRepository) activityRetainedCImpl.componentImpl.authRepositoryProvider.get(), (AppDatabase) activityRetainedCImpl.componentImpl.appDatabaseProvider.get(), (SessionStore) activityRetainedCImpl.componentImpl.sessionStoreProvider.get()), (SessionStore) singletonCImpl.sessionStoreProvider.get());
            case 25:
                // UserUseCase is built with 7, the same number used for one of the UserUseCase
                // objects in case 14.
                return new FormViewModel(new UserUseCase((UserRepository) activityRetainedCImpl.componentImpl.userRepositoryProvider.get(), 7), (UserRepository) singletonCImpl.userRepositoryProvider.get(), activityRetainedCImpl.createViewModelHelper(), (SessionStore) singletonCImpl.sessionStoreProvider.get(), activityRetainedCImpl.savedStateHandle);
            case 26:
                // Only a Context is passed; nothing from activityRetainedCImpl is used.
                return new StudentEventViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.contextModule));
            case 27:
                return new SettingsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.contextModule), (SessionStore) singletonCImpl.sessionStoreProvider.get());
            case 28:
                // This is the app.ui.screens2 ConsultationViewModel named in the imports, a
                // different class from the one built in case 9.
                return new ConsultationViewModel((SessionStore) singletonCImpl.sessionStoreProvider.get());
            case 29:
                // get() returns Object, so whoever holds a provider with id 29 receives a
                // CalendarStore and must cast the result to that type.
                return new CalendarStore((ChecklistRemoteSource) singletonCImpl.checklistRemoteSourceProvider.get());
            case 30:
                return new AccountViewModel2(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.contextModule), (UserRepository) singletonCImpl.userRepositoryProvider.get(), (SessionStore) singletonCImpl.sessionStoreProvider.get());
            case 31:
                // This DispatchHolder takes UserRepository and ChecklistRemoteSource, unlike case
                // 14, which passes ChecklistRemoteSource and a country DAO.
                return new CountryViewModel(new DispatchHolder((UserRepository) activityRetainedCImpl.componentImpl.userRepositoryProvider.get(), (ChecklistRemoteSource) activityRetainedCImpl.componentImpl.checklistRemoteSourceProvider.get()), new UserUseCase((UserRepository) activityRetainedCImpl.componentImpl.userRepositoryProvider.get(), 1), (SessionStore) singletonCImpl.sessionStoreProvider.get(), activityRetainedCImpl.savedStateHandle);
            case 32:
                // Both DAOs come from accessor methods on singletonCImpl rather than from
                // providers, so neither needs a cast.
                return new UniversityListViewModel(singletonCImpl.universityDao(), singletonCImpl.countryDao());
            case 33:
                // Uses the same interviewQuestionDao() as case 2, with the same null check, which
                // throws NullPointerException if the DAO is null.
                return new AiAgentViewModel(Preconditions.checkNotNullFromProvides(((AppDatabase) singletonCImpl.appDatabaseProvider.get()).interviewQuestionDao()));
            default:
                // Any id outside 0 to 33 ends here. It throws an AssertionError carrying the id
                // instead of returning null, so a wrongly numbered provider fails on its first
                // get() rather than later at a cast.
                throw new AssertionError(this.id);
        }
    }
}
