package app.academic.state;

import app.channels.EventChannel;
import app.connectivity.ConnectivityMonitor;
import app.coroutines.CoroutineLauncher;
import app.coroutines.state.EventFlow;
import app.coroutines.state.FlowUtils;
import app.coroutines.state.MutableStateFlow;
import app.coroutines.state.ReadOnlyStateFlow;
import app.mapper.SessionStore;
import app.profile.info.UserUseCase;
import app.repository.UserRepository;
import app.resources.StringResources;
import app.ui.MultiCaseSuspendLambda;

import androidx.lifecycle.e1_2;
import androidx.lifecycle.u0_2;
import androidx.lifecycle.x0;

/**
 * Holds the form state and one-shot events for the stage screen.
 */
public final class FormViewModel extends e1_2 {
    public final EventChannel _events;
    public final MutableStateFlow mutableState;
    public final UserUseCase repository;
    public final ConnectivityMonitor remoteSource;
    public final SessionStore localSource;
    public final UserRepository session;
    public final String userId;
    public final EventFlow events;
    public final boolean isUpdate;
    public final ReadOnlyStateFlow state;

    public FormViewModel(UserUseCase repository, UserRepository session, ConnectivityMonitor remoteSource, SessionStore localSource, u0_2 savedState) {
        this.repository = repository;
        this.session = session;
        this.remoteSource = remoteSource;
        this.localSource = localSource;
        // userId must be present in saved state; getClass() throws at construction if it is
        // missing.
        Object userIdValue = savedState.a("userId");
        userIdValue.getClass();
        this.userId = (String) userIdValue;
        Boolean bool = (Boolean) savedState.a("isUpdate");
        // A missing isUpdate flag is treated as false.
        this.isUpdate = bool != null ? bool.booleanValue() : false;
        MutableStateFlow stateFlow = FlowUtils.mutableStateFlow(new SearchQuery("", true));
        this.mutableState = stateFlow;
        this.state = new ReadOnlyStateFlow(stateFlow);
        // Events go through a channel received as a flow, so each event reaches a single collector
        // once.
        EventChannel channel = StringResources.createChannel(0, 7, null);
        this._events = channel;
        this.events = FlowUtils.receiveAsFlow(channel);
        // Startup work runs in the view model scope and is cancelled when the view model is
        // cleared.
        CoroutineLauncher.launch(x0.g(this), null, null, new MultiCaseSuspendLambda(26, this, null), 3);
    }

}
