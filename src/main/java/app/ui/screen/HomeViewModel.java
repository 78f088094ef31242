package app.ui.screen;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.interop.bridge.DispatchHolder;
import app.calculator.ChecklistInteractor;
import app.calculator.CountryRepository;
import com.selnenix.app.data.local.ScholarshipDao;
import connectivity.ConnectivityMonitor;
import dashboard.DashboardSource;
import app.holder.ValueHolder;
import app.profile.info.UserUseCase;
import io.appwrite.services.Account;
import app.mapper.SessionStore;
import repository.RemoteSyncSource;
import repository.UserRepository;
import app.ui.ViewModelSuspendLambda;
import app.ui.WorkerContinuation;

import java.util.Set;

import app.coroutines.state.f1_2;

public final class HomeViewModel extends ViewModel {
    public final UserUseCase userRepo;
    public final ChecklistInteractor bookmarksSource;
    public final ChecklistInteractor universitiesSource;
    public final ChecklistInteractor deadlinesSource;
    public final ChecklistInteractor eventsSource;
    public final ChecklistInteractor announcementsSource;
    public final CountryRepository countryRepository;
    public final ChecklistInteractor filterSource;
    public final CountryRepository locationRepository;
    public final DispatchHolder dispatchHolder;
    public final ChecklistInteractor featuredSource;
    public final ChecklistInteractor searchSource;
    public final SessionStore sessionStore;
    public final UserUseCase scholarshipRepo;
    public final RemoteSyncSource remoteSyncSource;
    public final ConnectivityMonitor connectivityMonitor;
    public final DashboardSource calendarSource;
    public final DashboardSource dashboardSource;
    public final ValueHolder cacheSource;
    public final UserUseCase applicationRepo;
    public final ScholarshipDao scholarshipDao;
    public final Account account;
    public final UserRepository userRepository;
    public final f1_2 uiState;
    public final pd.r0_2 uiStateView;
    public final od.h_2 queryChannel;
    public final pd.d_2 queryFlow;

    public HomeViewModel(UserUseCase userRepo, ChecklistInteractor bookmarksSource, ChecklistInteractor universitiesSource, ChecklistInteractor deadlinesSource, ChecklistInteractor eventsSource, ChecklistInteractor announcementsSource, CountryRepository countryRepository, ChecklistInteractor filterSource, CountryRepository locationRepository, DispatchHolder dispatchHolder, ChecklistInteractor featuredSource, ChecklistInteractor searchSource, SessionStore sessionStore, UserUseCase scholarshipRepo, RemoteSyncSource remoteSyncSource, ConnectivityMonitor connectivityMonitor, DashboardSource calendarSource, DashboardSource dashboardSource, ValueHolder cacheSource, UserUseCase applicationRepo, ScholarshipDao scholarshipDao, Account account, UserRepository userRepository) {
        this.userRepo = userRepo;
        this.bookmarksSource = bookmarksSource;
        this.universitiesSource = universitiesSource;
        this.deadlinesSource = deadlinesSource;
        this.eventsSource = eventsSource;
        this.announcementsSource = announcementsSource;
        this.countryRepository = countryRepository;
        this.filterSource = filterSource;
        this.locationRepository = locationRepository;
        this.dispatchHolder = dispatchHolder;
        this.featuredSource = featuredSource;
        this.searchSource = searchSource;
        this.sessionStore = sessionStore;
        this.scholarshipRepo = scholarshipRepo;
        this.remoteSyncSource = remoteSyncSource;
        this.connectivityMonitor = connectivityMonitor;
        this.calendarSource = calendarSource;
        this.dashboardSource = dashboardSource;
        this.cacheSource = cacheSource;
        this.applicationRepo = applicationRepo;
        this.scholarshipDao = scholarshipDao;
        this.account = account;
        this.userRepository = userRepository;
        nc.u_2 emptyMap = nc.u_2.l;
        nc.v_2 emptySet = nc.v_2.l;
        nc.t_2 emptyList = nc.t_2.l;
        // Starts in loading state with empty collections, so the screen never reads null lists
        // before the first load.
        this.uiState = pd.w0_2.c(new HomeUiState(true, false, null, null, null, emptyList, emptyList, emptyList, emptyList, emptyList, emptyList, emptyList, emptyMap, null, null, emptySet, emptyList));
        this.uiStateView = new pd.r0_2(this.uiState);
        // Query channel for search input, exposed as a flow below.
        this.queryChannel = cd.a_2.a(0, 7, null);
        this.queryFlow = pd.w0_2.r(this.queryChannel);
        // Started before the user check, so it runs whether or not anyone is signed in.
        md.c0_2.x(ViewModelKt.getViewModelScope(this), null, null, new ProfileActionCoroutine(this, null), 3);
        String currentUserId = sessionStore.getCurrentUserId();
        if (currentUserId == null) {
            // Without a signed-in user there is nothing to load.
            f1_2 mutableStateFlow = this.uiState;
            while (true) {
                Object value = mutableStateFlow.getValue();
                // Mask 131070 clears only bit 0, so loading stops and every other field stays at
                // its initial value.
                if (mutableStateFlow.l(value, HomeUiState.copy((HomeUiState) value, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131070))) {
                    break;
                }
            }
        } else {
            md.c0_2.x(ViewModelKt.getViewModelScope(this), null, null, new WorkerContinuation(this, currentUserId, null, 8), 3);
            // Observes the user, transforms each value, then routes any failure to
            // HomeErrorCoroutine kind 0. The error then ends up in uiState instead of cancelling
            // the scope.
            pd.w0_2.q(new pd.s_2(new pd.s_2(new pd.j0_2(userRepo.source.observeUser(currentUserId), 0), new ViewModelSuspendLambda(11, this, null)), new HomeErrorCoroutine(this, null, 0)), ViewModelKt.getViewModelScope(this));
        }
        // Bookmarks are applied after the user branch in both cases. Mask 98303 (131071 - 32768)
        // replaces only that set.
        Set bookmarkedScholarships = this.sessionStore.getBookmarkedScholarships();
        f1_2 mutableStateFlow2 = this.uiState;
        while (true) {
            Object value2 = mutableStateFlow2.getValue();
            if (mutableStateFlow2.l(value2, HomeUiState.copy((HomeUiState) value2, false, null, null, null, null, null, null, null, null, null, null, null, null, null, bookmarkedScholarships, null, 98303))) {
                return;
            }
        }
    }

    /**
     * Does nothing when no user is signed in. The action needs a user id.
     */
    public final void emitEffect(HomeContentKt homeContentKt) {
        String currentUserId = this.sessionStore.getCurrentUserId();
        if (currentUserId == null) {
            return;
        }
        md.c0_2.x(ViewModelKt.getViewModelScope(this), null, null, new HomeActionHandler(homeContentKt, this, currentUserId, null), 3);
    }
}
