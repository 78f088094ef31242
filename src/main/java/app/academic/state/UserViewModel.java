/*
 * A view model for academic info. It keeps the use cases, stores and lookup tables it receives,
 * and the user id from saved state. It holds one AcademicInfoUiState flow with a read-only view, a
 * program query flow, and an event channel exposed as a flow. The constructor calls
 * AcademicInfoFormKt.launchLoader twice, with 0 and then 2, only after every field has been
 * assigned.
 */
package app.academic.state;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.selnenix.app.data.local.CountryDao;
import com.google.android.gms.internal.measurement.RepositoryUseCase;

import app.mapper.SessionStore;
import app.holder.FlowHolder;
import com.google.gson.Gson;
import app.profile.info.UserUseCase;
import app.calculator.CountryGpaTable;
import app.push.ConnectivityMonitor;

import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class UserViewModel extends ViewModel {
    public final RepositoryUseCase profileUseCase;
    public final UserUseCase userUseCase;
    public final ConnectivityMonitor connectivityMonitor;
    public final FlowHolder flowHolder;
    public final CountryGpaTable gpaTable;
    public final SessionStore sessionStore;
    public final Gson gson;
    public final CountryDao countryDao;
    public final String userId;
    public final Flow events;
    public final Channel eventChannel;
    public Object countryNames;
    public final MutableStateFlow uiState;

    public Object countryIds;
    public final MutableStateFlow programQuery;
    public final StateFlow readOnlyUiState;

    public UserViewModel(RepositoryUseCase profileUseCase, UserUseCase userUseCase, ConnectivityMonitor connectivityMonitor, FlowHolder flowHolder, CountryGpaTable countryGpaTable, SessionStore sessionStore, Gson gson, CountryDao countryDao, SavedStateHandle savedStateHandle) {
        super();
        this.profileUseCase = profileUseCase;
        this.userUseCase = userUseCase;
        this.connectivityMonitor = connectivityMonitor;
        this.flowHolder = flowHolder;
        this.gpaTable = countryGpaTable;
        this.sessionStore = sessionStore;
        this.gson = gson;
        this.countryDao = countryDao;
        // A missing "userId" entry in saved state throws a NullPointerException, so the view model
        // cannot be built without it.
        this.userId = (String) Objects.requireNonNull(savedStateHandle.get("userId"));
        this.programQuery = StateFlowKt.MutableStateFlow("");
        // Capacity 0 with SUSPEND makes a rendezvous channel, so a send suspends until a collector
        // takes the event.
        Channel eventChannelCreate = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.eventChannel = eventChannelCreate;
        // receiveAsFlow hands each event to only one collector.
        this.events = FlowKt.receiveAsFlow(eventChannelCreate);
        // The initial state uses empty strings, lists and sets rather than null collections, so
        // readers can use them before any loader runs.
        AcademicInfoUiState academicInfoUiState = new AcademicInfoUiState(null, "", "", "", "", "4.0", CollectionsKt.emptyList(), "", SetsKt.emptySet(), SetsKt.emptySet(), CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList(), "", true, false, CollectionsKt.emptyList(), false, "English", "IELTS", "");
        this.uiState = StateFlowKt.MutableStateFlow(academicInfoUiState);
        // readOnlyUiState only views uiState, so every change has to be written to uiState.
        this.readOnlyUiState = FlowKt.asStateFlow(this.uiState);
        // countryNames and countryIds start out as the same empty map instance.
        Object loadingMarker = MapsKt.emptyMap();
        this.countryNames = loadingMarker;
        this.countryIds = loadingMarker;
        AcademicInfoFormKt.launchLoader(this, 0);
        AcademicInfoFormKt.launchLoader(this, 2);
    }

}
