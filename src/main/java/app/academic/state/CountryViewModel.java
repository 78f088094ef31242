/*
 * Keeps a VisaInfoUiState for a country-picking screen. The constructor reads userId from
 * navigation arguments and starts with an empty country list and loading set. It then opens a
 * rendezvous event channel and starts loading. selectCountry is the only writer of the state shown
 * here, and it swaps in a copied state with a compare-and-set.
 */
package app.academic.state;

import app.interop.bridge.DispatchHolder;
import app.mapper.SessionStore;
import app.profile.info.UserUseCase;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import com.selnenix.app.data.model.Country;

public final class CountryViewModel extends ViewModel {
    public final Channel _events;
    public final MutableStateFlow mutableState;
    public final SessionStore localSource;
    public final UserUseCase repository;
    public final DispatchHolder router;
    public final String userId;
    public final Flow eventFlow;
    public final StateFlow state;

    public CountryViewModel(DispatchHolder router, UserUseCase repository, SessionStore localSource, SavedStateHandle savedState) {
        this.router = router;
        this.repository = repository;
        this.localSource = localSource;
        Object userIdValue = savedState.get("userId");
        // Throws NullPointerException when no userId was passed.
        userIdValue.getClass();
        this.userId = (String) userIdValue;
        MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(new VisaInfoUiState("", "", false, null, CollectionsKt.emptyList(), true, false));
        this.mutableState = stateFlow;
        this.state = FlowKt.asStateFlow(stateFlow);
        Channel channel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this._events = channel;
        this.eventFlow = FlowKt.receiveAsFlow(channel);
        // Called after the state and event fields exist, because the loader is given this.
        VisaActionsKt.loadVisaInfo(this);
    }

    public final void selectCountry(Country country, String flag) {
        // Retry until the state update is applied atomically
        while (true) {
            MutableStateFlow mutableStateFlow = this.mutableState;
            Object value = mutableStateFlow.getValue();
            VisaInfoUiState current = (VisaInfoUiState) value;
            VisaInfoUiState updated;
            if (country != null) {
                // A picked country sets the name and the image URL, clears the other-country text
                // and sets the boolean to false; the list and the loading and saving flags carry
                // over from current.
                updated = current.copy(country.getName(), "", false, country.getImageUrl(), current.getAllCountries(), current.isLoading(), current.isSaving());
            } else {
                // With no country, flag becomes the first field, the typed other-country name is
                // kept, the boolean turns true and the image becomes null.
                updated = current.copy(flag, current.getOtherCountryName(), true, null, current.getAllCountries(), current.isLoading(), current.isSaving());
            }
            // If another writer changed the value after getValue, this fails and the loop rebuilds
            // from the new value, so fields copied from current are never stale.
            if (mutableStateFlow.compareAndSet(value, updated)) {
                return;
            }
        }
    }
}
