/*
 * Keeps the login screen's LoginUiState and a separate progress status that starts at IDLE, both
 * exposed read-only, plus a rendezvous event stream. Changing the page rewrites the state with a
 * compare-and-set loop and then resets the status. A static helper runs the refresh after sign-in.
 */
package app.academic.state;

import app.mapper.SessionStore;
import app.repository.AuthRepository;
import app.repository.UserRepository;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StatusViewModel extends ViewModel {
    public final Channel _events;
    public final MutableStateFlow mutableState;
    public final AuthRepository repository;
    public final MutableStateFlow mutableStatus;
    public final SessionStore localSource;
    public final Flow events;
    public final StateFlow state;
    public final StateFlow status;

    public StatusViewModel(AuthRepository repository, UserRepository session, SessionStore localSource) {
        this.repository = repository;
        this.localSource = localSource;
        MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(new LoginUiState(1, "", "", "", "", ""));
        this.mutableState = stateFlow;
        this.state = FlowKt.asStateFlow(stateFlow);
        MutableStateFlow statusFlow = StateFlowKt.MutableStateFlow(ProgressState.IDLE);
        this.mutableStatus = statusFlow;
        this.status = FlowKt.asStateFlow(statusFlow);
        Channel channel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this._events = channel;
        this.events = FlowKt.receiveAsFlow(channel);
    }

    /**
     * A static entry point that forwards the given view model to the refresh after sign-in.
     */
    public static final void refreshAll(StatusViewModel statusViewModel) {
        LoginActionsKt.refreshAfterSignIn(statusViewModel);
    }

    public final void setPage(int page) {
        MutableStateFlow mutableStateFlow;
        Object value;
        do {
            mutableStateFlow = this.mutableState;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, LoginUiState.copy((LoginUiState) value, null, null, null, null, null, page, 31)));
        // Status returns to IDLE after every page change, so a status left by the previous page is
        // not carried over.
        resetStatus();
    }

    /** The startup redirect clears the stored session after an error or a password reset. */
    public final void clearSession() {
        this.localSource.clearSession();
    }

    public final void resetStatus() {
        // A plain set is enough here, because the new value does not depend on the old one.
        this.mutableStatus.setValue(ProgressState.IDLE);
    }
}
