package app.academic.state;

import android.app.Application;

import androidx.lifecycle.e1_2;
import androidx.lifecycle.u0_2;
import androidx.lifecycle.x0;

import com.selnenix.app.data.local.CountryDao;
import com.google.android.gms.internal.measurement.x4_2;

import app.channels.EventChannel;
import app.connectivity.ConnectivityMonitor;
import app.coroutines.CoroutineLauncher;
import app.coroutines.state.EventFlow;
import app.coroutines.state.FlowUtils;
import app.coroutines.state.MutableStateFlow;
import app.coroutines.state.ReadOnlyStateFlow;
import app.lists.EmptyList;
import app.lists.LoadingMarker;
import app.repository.UserRepository;
import app.resources.StringResources;

/**
 * Holds profile-completion state, the sign-in provider, and cached list data.
 */
public final class AuthViewModel extends e1_2 {
    public final EventChannel _events;
    public final MutableStateFlow mutableState;
    public final x4_2 analytics;
    public final UserRepository session;
    public Object cachedFilter;
    public Object cachedList;
    public final Application application;
    public final CountryDao countryDao;
    public final EventFlow events;
    public final ConnectivityMonitor api;
    public final String userId;
    public final ReadOnlyStateFlow state;
    public final String provider;

    public AuthViewModel(Application application, UserRepository session, CountryDao countryDao, x4_2 analytics, ConnectivityMonitor api, u0_2 savedState) {
        this.application = application;
        this.session = session;
        this.countryDao = countryDao;
        this.analytics = analytics;
        this.api = api;
        // userId is required; a missing value throws at construction.
        Object userIdValue = savedState.a("userId");
        userIdValue.getClass();
        this.userId = (String) userIdValue;
        String str = (String) savedState.a("provider");
        // Older navigation passes "isGoogle" instead of "provider"; default to email
        if (str == null) {
            String isGoogle = (String) savedState.a("isGoogle");
            // Only the exact string "true" maps to google; any other value maps to email.
            str = isGoogle != null ? isGoogle.equals("true") ? "google" : "email" : null;
            if (str == null) {
                str = "email";
            }
        }
        this.provider = str;
        MutableStateFlow stateFlow = FlowUtils.mutableStateFlow(new CompleteProfileUiState("", "", "", true, false, null, "", EmptyList.INSTANCE, true, true, "", false));
        this.mutableState = stateFlow;
        this.state = new ReadOnlyStateFlow(stateFlow);
        EventChannel channel = StringResources.createChannel(0, 7, null);
        this._events = channel;
        this.events = FlowUtils.receiveAsFlow(channel);
        // Both caches start with the loading marker until the startup tasks fill them.
        Object notification = LoadingMarker.INSTANCE;
        this.cachedList = notification;
        this.cachedFilter = notification;
        // Two separate startup tasks run concurrently in the view model scope.
        CoroutineLauncher.launch(x0.g(this), null, null, new AuthViewModelTask(this, null, 0), 3);
        CoroutineLauncher.launch(x0.g(this), null, null, new AuthViewModelTask(this, null, 1), 3);
    }

}
