package app.filter;

import app.ui.MultiCaseSuspendLambda;
import app.ui.PartnerTaskLambda;
import app.ui.WorkerContinuation;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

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
 * separate flow for messages.
 */
public final class PartnerViewModel extends ViewModel {

    // Dependencies
    public final PartnerRepository partnerRepository;
    public final UserRepository userRepository;
    public final ChecklistRemoteSource sessionRepository;
    public final CityDao cityDao;

    // Main UI state of the partner finder
    public final pd.f1_2 _uiState = pd.w0_2.c(new PartnerFinderUiState(null, null, null, null, 4095));
    /**
     * Read-only view of _uiState, so collectors cannot write to it.
     */
    public final pd.r0_2 uiState = new pd.r0_2(_uiState);

    // Last message together with its values
    public final pd.f1_2 messageState = pd.w0_2.c(null);

    public final String cityId;

    public PartnerViewModel(
            PartnerRepository partnerRepository,
            UserRepository userRepository,
            ChecklistRemoteSource sessionRepository,
            CityDao dbHelper,
            SessionStore sessionStore
    ) {
        this.partnerRepository = partnerRepository;
        this.userRepository = userRepository;
        this.sessionRepository = sessionRepository;
        this.cityDao = dbHelper;
        // cityId holds the current user id read from the session at construction time and does not
        // follow later session changes.
        this.cityId = sessionStore.getCurrentUserId();

        // Both startup jobs run in the view model scope and are cancelled when the view model is
        // cleared.
        md.c0_2.x(ViewModelKt.getViewModelScope(this), null, null, new MultiCaseSuspendLambda(10, this, null), 3);

        md.c0_2.x(ViewModelKt.getViewModelScope(this), null, null, new PartnerTaskLambda(this, null, 10), 3);
    }

    /**
     * Replaces any earlier message with the message and its values; the flow keeps only the latest
     * pair.
     */
    public final void showMessage(String message, Map values) {
        messageState.n(null, new mc.k_2(message, values));
    }

    /**
     * The work is launched in the view model scope, so it stops if the view model is cleared
     * before it finishes.
     */
    public final void acceptRequest(PartnerRequest request, User me) {
        md.c0_2.x(ViewModelKt.getViewModelScope(this),
                null, null, new WorkerContinuation(this, me, request, null, 16), 3);
    }
}
