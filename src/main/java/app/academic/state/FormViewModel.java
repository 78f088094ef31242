/*
 * Backs the stage choice screen. It reads userId and an optional isUpdate flag from navigation
 * arguments, exposes a read-only StageSelectionUiState and a rendezvous event stream, and then
 * starts loadStage on the fully built object.
 */
package app.academic.state;

import app.push.ConnectivityMonitor;
import app.mapper.SessionStore;
import app.profile.info.UserUseCase;
import app.repository.UserRepository;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class FormViewModel extends ViewModel {
    public final Channel _events;
    public final MutableStateFlow mutableState;
    public final UserUseCase repository;
    public final ConnectivityMonitor remoteSource;
    public final SessionStore localSource;
    public final UserRepository userRepository;
    public final String userId;
    public final Flow events;
    public final boolean isUpdate;
    public final StateFlow state;

    public FormViewModel(UserUseCase repository, UserRepository userRepository, ConnectivityMonitor remoteSource, SessionStore localSource, SavedStateHandle savedState) {
        this.repository = repository;
        this.userRepository = userRepository;
        this.remoteSource = remoteSource;
        this.localSource = localSource;
        Object userIdValue = savedState.get("userId");
        // A missing userId throws NullPointerException at this point.
        userIdValue.getClass();
        this.userId = (String) userIdValue;
        Boolean bool = (Boolean) savedState.get("isUpdate");
        // An absent isUpdate means false, so only an explicit true marks the screen as an update.
        this.isUpdate = bool != null ? bool.booleanValue() : false;
        // Starts with the boolean set to true and an empty string.
        MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(new StageSelectionUiState(true, ""));
        this.mutableState = stateFlow;
        this.state = FlowKt.asStateFlow(stateFlow);
        Channel channel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this._events = channel;
        this.events = FlowKt.receiveAsFlow(channel);
        // Runs last so that the loader finds mutableState and _events already assigned.
        StageActionsKt.loadStage(this);
    }

}
