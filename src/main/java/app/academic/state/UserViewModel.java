package app.academic.state;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.x0;

import com.selnenix.app.data.local.CountryDao;
import com.google.android.gms.internal.measurement.x4_2;

import app.mapper.SessionStore;
import app.holder.FlowHolder;
import gb.ResultCache;
import app.profile.info.UserUseCase;
import app.calculator.CountryGpaTable;
import n7.ConnectivityMonitor;

import java.util.Objects;

import app.coroutines.state.f1_2;
import app.coroutines.state.w0_2;

/**
 * Holds academic info UI state as a flow updated by compare-and-set, plus a one-shot event stream
 * built from a channel.
 */
public final class UserViewModel extends ViewModel {
    public final x4_2 authRepository;
    public final UserUseCase profileRepository;
    public final ConnectivityMonitor courseRepository;
    public final FlowHolder progressRepository;
    public final CountryGpaTable settingsRepository;
    public final SessionStore testRepository;
    public final ResultCache sessionStore;
    public final CountryDao countryDao;
    public final String userId;
    public final pd.d_2 events;
    public final od.h_2 eventChannel;
    public Object currentUser;
    public final f1_2 uiState;

    public Object lastEmitted;
    public final f1_2 messageFlow;
    public final pd.r0_2 readOnlyUiState;

    public UserViewModel(x4_2 authRepository, UserUseCase userUseCase, ConnectivityMonitor connectivityMonitor, FlowHolder flowHolder, CountryGpaTable countryGpaTable, SessionStore sessionStore, ResultCache resultCache, CountryDao countryDao, SavedStateHandle savedStateHandle) {
        super();
        this.authRepository = authRepository;
        this.profileRepository = userUseCase;
        this.courseRepository = connectivityMonitor;
        this.progressRepository = flowHolder;
        this.settingsRepository = countryGpaTable;
        this.testRepository = sessionStore;
        this.sessionStore = resultCache;
        this.countryDao = countryDao;
        // The userId navigation argument is required; construction fails at once if it is absent.
        this.userId = (String) Objects.requireNonNull(savedStateHandle.get("userId"));
        this.messageFlow = w0_2.c("");
        od.h_2 eventChannelCreate = cd.a_2.a(0, 7, null);
        this.eventChannel = eventChannelCreate;
        this.events = w0_2.r(eventChannelCreate);
        // Starting state: empty text fields, default GPA "4.0", empty lists, "English" and "IELTS"
        // as defaults.
        AcademicInfoUiState academicInfoUiState = new AcademicInfoUiState(null, "", "", "", "", "4.0", nc.t_2.l, "", nc.v_2.l, nc.v_2.l, nc.t_2.l, nc.t_2.l, nc.t_2.l, "", true, false, nc.t_2.l, false, "English", "IELTS", "");
        this.uiState = w0_2.c(academicInfoUiState);
        // A read-only view is exposed so outside code cannot write the mutable flow directly.
        this.readOnlyUiState = new pd.r0_2(this.uiState);
        // Both fields share one marker object so it can be checked by identity before any real
        // value arrives.
        Object loadingMarker = nc.u_2.l;
        this.currentUser = loadingMarker;
        this.lastEmitted = loadingMarker;
        // Two background jobs (kinds 0 and 2) start in the view model scope and are cancelled with
        // it.
        md.c0_2.x(x0.g(this), null, null, new AiToolViewModel(this, null, 0), 3);
        md.c0_2.x(x0.g(this), null, null, new AiToolViewModel(this, null, 2), 3);
    }

    public final void setLoading(boolean z10) {
        Object value;
        AcademicInfoUiState academicInfoUiStateCopy;
        f1_2 mutableStateFlow = this.uiState;
        // Retries until the compare-and-set succeeds so concurrent updates are not overwritten;
        // mask 1966079 clears only bit 17, so only the loading flag changes.
        do {
            value = mutableStateFlow.getValue();
            AcademicInfoUiState academicInfoUiState = (AcademicInfoUiState) value;
            academicInfoUiStateCopy = AcademicInfoUiState.copy(academicInfoUiState, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, z10, 1966079);
        } while (!mutableStateFlow.l(value, academicInfoUiStateCopy));
    }

}
