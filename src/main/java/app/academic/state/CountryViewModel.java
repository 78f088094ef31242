package app.academic.state;

import app.channels.EventChannel;
import app.coroutines.CoroutineLauncher;
import app.coroutines.state.EventFlow;
import app.coroutines.state.FlowUtils;
import app.coroutines.state.MutableStateFlow;
import app.coroutines.state.ReadOnlyStateFlow;
import app.interop.bridge.DispatchHolder;
import app.lists.EmptyList;
import app.mapper.SessionStore;
import app.profile.info.UserUseCase;
import app.resources.StringResources;
import app.ui.MultiCaseSuspendLambda;

import androidx.lifecycle.e1_2;
import androidx.lifecycle.u0_2;
import androidx.lifecycle.x0;

import com.selnenix.app.data.model.Country;

/**
 * Holds the country selection state and one-shot events.
 */
public final class CountryViewModel extends e1_2 {
    public final EventChannel _events;
    public final MutableStateFlow mutableState;
    public final SessionStore localSource;
    public final UserUseCase repository;
    public final DispatchHolder router;
    public final String userId;
    public final EventFlow eventFlow;
    public final ReadOnlyStateFlow state;

    public CountryViewModel(DispatchHolder router, UserUseCase repository, SessionStore localSource, u0_2 savedState) {
        this.router = router;
        this.repository = repository;
        this.localSource = localSource;
        // userId is required; a missing value fails at construction.
        Object userIdValue = savedState.a("userId");
        userIdValue.getClass();
        this.userId = (String) userIdValue;
        MutableStateFlow stateFlow = FlowUtils.mutableStateFlow(new CountryUiState("", "", false, null, EmptyList.INSTANCE, true, false));
        this.mutableState = stateFlow;
        this.state = new ReadOnlyStateFlow(stateFlow);
        EventChannel channel = StringResources.createChannel(0, 7, null);
        this._events = channel;
        this.eventFlow = FlowUtils.receiveAsFlow(channel);
        CoroutineLauncher.launch(x0.g(this), null, null, new MultiCaseSuspendLambda(27, this, null), 3);
    }

    /**
     * With a country, takes its name and image and clears the free-text flag; with null, stores
     * flag as the name and marks the entry as custom.
     */
    public final void selectCountry(Country country, String flag) {
        // Retry until the state update is applied atomically
        while (true) {
            MutableStateFlow mutableStateFlow = this.mutableState;
            Object value = mutableStateFlow.getValue();
            CountryUiState current = (CountryUiState) value;
            CountryUiState updated;
            if (country != null) {
                updated = CountryUiState.copy(current, country.getName(), "", false, country.getImageUrl(), null, false, 112);
            } else {
                updated = CountryUiState.copy(current, flag, null, true, null, null, false, 114);
            }
            // Retries when another writer changed the state between read and write, so no
            // concurrent update is lost.
            if (mutableStateFlow.compareAndSet(value, updated)) {
                return;
            }
        }
    }
}
