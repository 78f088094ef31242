package app.academic.state;

import app.channels.EventChannel;
import app.coroutines.CoroutineLauncher;
import app.coroutines.state.EventFlow;
import app.coroutines.state.FlowUtils;
import app.coroutines.state.MutableStateFlow;
import app.coroutines.state.ReadOnlyStateFlow;
import app.mapper.SessionStore;
import app.repository.AuthRepository;
import app.repository.UserRepository;
import app.resources.StringResources;
import app.ui.MultiCaseSuspendLambda;

import androidx.lifecycle.e1_2;
import androidx.lifecycle.x0;

/**
 * Holds login page state plus a separate progress status flow.
 */
public final class StatusViewModel extends e1_2 {
    public final EventChannel _events;
    public final MutableStateFlow mutableState;
    public final AuthRepository repository;
    public final MutableStateFlow mutableStatus;
    public final SessionStore localSource;
    public final EventFlow events;
    public final ReadOnlyStateFlow state;
    public final ReadOnlyStateFlow status;

    public StatusViewModel(AuthRepository repository, UserRepository session, SessionStore localSource) {
        this.repository = repository;
        this.localSource = localSource;
        // The page starts at 1 with every text field empty.
        MutableStateFlow stateFlow = FlowUtils.mutableStateFlow(new LoginUiState(1, "", "", "", "", ""));
        this.mutableState = stateFlow;
        this.state = new ReadOnlyStateFlow(stateFlow);
        // Status starts IDLE and returns to IDLE on every page change.
        MutableStateFlow statusFlow = FlowUtils.mutableStateFlow(ProgressState.IDLE);
        this.mutableStatus = statusFlow;
        this.status = new ReadOnlyStateFlow(statusFlow);
        EventChannel channel = StringResources.createChannel(0, 7, null);
        this._events = channel;
        this.events = FlowUtils.receiveAsFlow(channel);
    }

    /**
     * Launches the refresh in the view model scope; it is cancelled when the view model is
     * cleared.
     */
    public static final void refreshAll(StatusViewModel statusViewModel) {
        CoroutineLauncher.launch(x0.g(statusViewModel), null, null, new MultiCaseSuspendLambda(25, statusViewModel, null), 3);
    }

    /**
     * Changes only the page, retrying the compare-and-set until it applies, then clears any
     * pending status.
     */
    public final void setPage(int page) {
        MutableStateFlow mutableStateFlow;
        Object value;
        do {
            mutableStateFlow = this.mutableState;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, LoginUiState.copy((LoginUiState) value, null, null, null, null, null, page, 31)));
        resetStatus();
    }

    public final void resetStatus() {
        this.mutableStatus.updateState(null, ProgressState.IDLE);
    }
}
