package app.filter;

import kotlin.Pair;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModel;

import app.mapper.SessionStore;

import com.selnenix.app.data.local.CityDao;
import com.selnenix.app.data.model.PartnerRequest;
import com.selnenix.app.data.model.User;

import app.repository.ChecklistRemoteSource;
import app.repository.PartnerRepository;
import app.repository.UserRepository;

import java.util.Map;

/**
 * ViewModel for the partner finder; it exposes one state flow of PartnerFinderUiState and a
 * separate flow for filter requests.
 */
public final class PartnerViewModel extends ViewModel {

    // Dependencies
    public final PartnerRepository partnerRepository;
    public final UserRepository userRepository;
    public final ChecklistRemoteSource checklistSource;
    public final CityDao cityDao;

    // Main UI state of the partner finder
    public final MutableStateFlow<PartnerFinderUiState> _uiState = StateFlowKt.MutableStateFlow(new PartnerFinderUiState());
    /**
     * Read-only view of _uiState, so collectors cannot write to it.
     */
    public final StateFlow<PartnerFinderUiState> uiState = FlowKt.asStateFlow(_uiState);

    // Last filter request: the dashboard type together with its filters
    public final MutableStateFlow<Pair<String, Map>> filterRequest = StateFlowKt.MutableStateFlow(null);

    public final String currentUserId;

    /** The running list load; a new load replaces it. */
    public Job loadJob;

    public PartnerViewModel(
            PartnerRepository partnerRepository,
            UserRepository userRepository,
            ChecklistRemoteSource checklistSource,
            CityDao cityDao,
            SessionStore sessionStore
    ) {
        this.partnerRepository = partnerRepository;
        this.userRepository = userRepository;
        this.checklistSource = checklistSource;
        this.cityDao = cityDao;
        // currentUserId is read from the session at construction time and does not
        // follow later session changes.
        this.currentUserId = sessionStore.getCurrentUserId();

        // Both startup jobs run in the view model scope and are cancelled when the view model is
        // cleared.
        PartnerJobsKt.launchStartupJobs(this);
    }

    /**
     * Lists the requests of one dashboard type ("housing", "language", "migration" or
     * "professional") that match the filters; a new load cancels the running one.
     */
    public final void load(String type, Map filters) {
        Job running = loadJob;
        if (running != null) {
            running.cancel(null);
        }
        loadJob = PartnerRequestsLoaderKt.launchLoad(this, type, filters);
    }

    /**
     * Removes my request.
     */
    public final void deleteRequest(PartnerRequest request) {
        PartnerRequestsLoaderKt.launchDelete(this, request);
    }

    /**
     * Replaces any earlier filter request with the type and its filters; the flow keeps only the latest
     * pair.
     */
    public final void applyFilters(String type, Map filters) {
        filterRequest.setValue(new Pair(type, filters));
    }

    /**
     * The work is launched in the view model scope, so it stops if the view model is cleared
     * before it finishes.
     */
    public final void saveRequest(PartnerRequest request, User me) {
        PartnerJobsKt.launchSave(this, request, me);
    }
}
