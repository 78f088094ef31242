/*
 * Holds the home screen state and starts its loading work. The constructor stores the injected
 * sources, seeds uiState and launches ProfileActionCoroutine. When the session has a user id, it
 * also launches HomeUserRestorer and a user observer whose errors go to HomeUserErrorHandler, and
 * it then writes the stored bookmarks into the state. Every state write builds a HomeUiState copy
 * and loops on compareAndSet, so writes from the launched coroutines and from the constructor can
 * interleave without loss. emitEffect hands each event to a new HomeActionHandler coroutine.
 */
package app.ui.screen;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.interop.bridge.DispatchHolder;
import app.calculator.ChecklistInteractor;
import app.calculator.CountryRepository;
import com.selnenix.app.data.local.ScholarshipDao;
import app.dashboard.DashboardSource;
import app.holder.ValueHolder;
import app.profile.info.UserUseCase;
import io.appwrite.services.Account;
import app.mapper.SessionStore;
import app.push.ConnectivityMonitor;
import app.repository.RemoteSyncSource;
import app.repository.UserRepository;

import java.util.Set;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.coroutines.EmptyCoroutineContext;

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
    public final UserUseCase stageUseCase;
    public final RemoteSyncSource remoteSyncSource;
    public final ConnectivityMonitor connectivityMonitor;
    public final DashboardSource setReminderUseCase;
    public final DashboardSource cancelReminderUseCase;
    public final ValueHolder reminderSource;
    public final UserUseCase applicationRepo;
    public final ScholarshipDao scholarshipDao;
    public final Account account;
    public final UserRepository userRepository;
    /**
     * The writable handle to the state. HomeStateUpdater and HomeErrorCoroutine also write through
     * it.
     */
    public final MutableStateFlow<HomeUiState> uiState;
    /**
     * asStateFlow wraps uiState so that code holding this field can read and observe the state but
     * not set it.
     */
    public final kotlinx.coroutines.flow.StateFlow uiStateView;
    /**
     * Capacity 0 with BufferOverflow.SUSPEND makes each send wait until a collector of effects
     * receives it. receiveAsFlow delivers each event to just one collector.
     */
    public final kotlinx.coroutines.channels.Channel<app.template.AppEvent> effectChannel;
    public final kotlinx.coroutines.flow.Flow effects;

    public HomeViewModel(UserUseCase userRepo, ChecklistInteractor bookmarksSource, ChecklistInteractor universitiesSource, ChecklistInteractor deadlinesSource, ChecklistInteractor eventsSource, ChecklistInteractor announcementsSource, CountryRepository countryRepository, ChecklistInteractor filterSource, CountryRepository locationRepository, DispatchHolder dispatchHolder, ChecklistInteractor featuredSource, ChecklistInteractor searchSource, SessionStore sessionStore, UserUseCase stageUseCase, RemoteSyncSource remoteSyncSource, ConnectivityMonitor connectivityMonitor, DashboardSource setReminderUseCase, DashboardSource cancelReminderUseCase, ValueHolder reminderSource, UserUseCase applicationRepo, ScholarshipDao scholarshipDao, Account account, UserRepository userRepository) {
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
        this.stageUseCase = stageUseCase;
        this.remoteSyncSource = remoteSyncSource;
        this.connectivityMonitor = connectivityMonitor;
        this.setReminderUseCase = setReminderUseCase;
        this.cancelReminderUseCase = cancelReminderUseCase;
        this.reminderSource = reminderSource;
        this.applicationRepo = applicationRepo;
        this.scholarshipDao = scholarshipDao;
        this.account = account;
        this.userRepository = userRepository;
        // Shared empty collections fill the list, map and set slots, so the initial state holds no
        // null collections besides the explicit null arguments.
        java.util.Map emptyMap = java.util.Collections.emptyMap();
        Set emptySet = java.util.Collections.emptySet();
        java.util.List emptyList = java.util.Collections.emptyList();
        // The initial state is built with true as its first argument; every later copy in this
        // class passes false there.
        this.uiState = StateFlowKt.MutableStateFlow(new HomeUiState(true, false, null, null, null, emptyList, emptyList, emptyList, emptyList, emptyList, emptyList, emptyList, emptyMap, null, null, emptySet, emptyList));
        this.uiStateView = FlowKt.asStateFlow(this.uiState);
        // Channel for the snackbar events HomeActionHandler sends, exposed as a flow below.
        this.effectChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.effects = FlowKt.receiveAsFlow(this.effectChannel);
        // Launched before the session check, so it starts whether or not a user is signed in.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProfileActionCoroutine(this, null));
        String currentUserId = sessionStore.getCurrentUserId();
        if (currentUserId == null) {
            // Without a signed-in user there is nothing to load.
            MutableStateFlow mutableStateFlow = this.uiState;
            while (true) {
                Object value = mutableStateFlow.getValue();
                // The loop repeats until compareAndSet succeeds, because the coroutine launched
                // above may already be writing the state.
                if (mutableStateFlow.compareAndSet(value, HomeUiState.copy((HomeUiState) value, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131070))) {
                    break;
                }
            }
        } else {
            // The user id read once above is the id the restorer and the observer work with.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HomeUserRestorer(this, currentUserId));
            // Observes the user, transforms each value, then routes any failure to
            // HomeUserErrorHandler. The error then ends up in uiState instead of cancelling
            // the scope.
            FlowKt.launchIn(HomeUserCollectorKt.catchFlow(FlowKt.onEach(FlowKt.filterNotNull(userRepository.observeUserByAppwriteId(currentUserId)), new HomeUserCollector(this)), new HomeUserErrorHandler(this)), ViewModelKt.getViewModelScope(this));
        }
        // Runs after both branches, so bookmarks load with or without a signed-in user. The
        // compareAndSet loop merges them into whatever the launched coroutines have already
        // written.
        Set bookmarkedScholarships = this.sessionStore.getBookmarkedScholarships();
        MutableStateFlow mutableStateFlow2 = this.uiState;
        while (true) {
            Object value2 = mutableStateFlow2.getValue();
            if (mutableStateFlow2.compareAndSet(value2, HomeUiState.copy((HomeUiState) value2, false, null, null, null, null, null, null, null, null, null, null, null, null, null, bookmarkedScholarships, null, 98303))) {
                // Returning from inside the loop ends the constructor, so any further setup has to
                // come before this loop.
                return;
            }
        }
    }

    /**
     * Does nothing without a signed-in user. Otherwise, each call launches its own
     * HomeActionHandler with the event, this view model and the id read at call time, so separate
     * calls do not wait on each other.
     */
    public final void emitEffect(HomeEvent homeContentKt) {
        String currentUserId = this.sessionStore.getCurrentUserId();
        if (currentUserId == null) {
            return;
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HomeActionHandler(homeContentKt, this, currentUserId, null));
    }

    // The names HomeActionHandler and the user-restoring coroutine use for the injected sources.
    public final UserUseCase getUserUseCase() {
        return this.userRepo;
    }

    /**
     * getPreferencesStore and getSessionManager both return the same sessionStore object.
     */
    public final SessionStore getPreferencesStore() {
        return this.sessionStore;
    }

    public final SessionStore getSessionManager() {
        return this.sessionStore;
    }

    /**
     * Exposes the injected RemoteSyncSource; the constructor itself never calls it.
     */
    public final RemoteSyncSource getSyncRunner() {
        return this.remoteSyncSource;
    }
}
