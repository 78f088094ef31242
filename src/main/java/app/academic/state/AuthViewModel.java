/*
 * Backs a screen whose state is a CompleteProfileUiState. It reads the user id and the sign-in
 * provider from saved navigation arguments, publishes a read-only view of one mutable UI state,
 * and exposes a one-shot event stream. The constructor fills every field before it hands itself to
 * two startup tasks. The two cached maps stay mutable so they can be replaced later.
 */
package app.academic.state;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.selnenix.app.data.local.CountryDao;
import com.google.android.gms.internal.measurement.RepositoryUseCase;

import app.push.ConnectivityMonitor;
import app.repository.UserRepository;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class AuthViewModel extends ViewModel {
    public final Channel _events;
    public final MutableStateFlow mutableState;
    public final RepositoryUseCase profileUseCase;
    public final UserRepository userRepository;
    public Object cachedFilter;
    public Object cachedList;
    public final Application application;
    public final CountryDao countryDao;
    public final Flow events;
    public final ConnectivityMonitor connectivityMonitor;
    public final String userId;
    public final StateFlow state;
    public final String provider;

    public AuthViewModel(Application application, UserRepository userRepository, CountryDao countryDao, RepositoryUseCase profileUseCase, ConnectivityMonitor connectivityMonitor, SavedStateHandle savedState) {
        this.application = application;
        this.userRepository = userRepository;
        this.countryDao = countryDao;
        this.profileUseCase = profileUseCase;
        this.connectivityMonitor = connectivityMonitor;
        Object userIdValue = savedState.get("userId");
        // getClass() dereferences the value, so a missing userId argument throws
        // NullPointerException here instead of leaving userId null.
        userIdValue.getClass();
        this.userId = (String) userIdValue;
        String provider = (String) savedState.get("provider");
        // Older navigation passes "isGoogle" instead of "provider"; default to email
        if (provider == null) {
            String isGoogle = (String) savedState.get("isGoogle");
            // Matching is exact and case-sensitive: "true" gives google, "TRUE" or "false" gives
            // email, and an absent isGoogle gives null, which the next check turns into email.
            provider = isGoogle != null ? isGoogle.equals("true") ? "google" : "email" : null;
            if (provider == null) {
                provider = "email";
            }
        }
        this.provider = provider;
        MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(new CompleteProfileUiState("", "", "", true, false, null, "", CollectionsKt.emptyList(), true, true, "", false));
        this.mutableState = stateFlow;
        this.state = FlowKt.asStateFlow(stateFlow);
        // Capacity 0 makes a rendezvous channel: a send suspends until a collector takes the
        // event, and receiveAsFlow hands each event to exactly one collector.
        Channel channel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this._events = channel;
        this.events = FlowKt.receiveAsFlow(channel);
        // cachedList and cachedFilter start out as the same empty map instance.
        Object emptyMap = MapsKt.emptyMap();
        this.cachedList = emptyMap;
        this.cachedFilter = emptyMap;
        // The startup tasks, chosen by index 0 and 1, run last, so whatever they read from this
        // has already been assigned.
        CompleteProfileActionsKt.launchStartupTask(this, 0);
        CompleteProfileActionsKt.launchStartupTask(this, 1);
    }

}
