/*
 * Builds the account files screen state: the constructor seeds a MutableStateFlow with an empty
 * UserFilesUiState, exposes it read-only as uiState, records the current user id from the
 * SessionStore and then starts loading through AccountFilesTasksKt.loadFiles.
 */
package app.ui.screens2;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import app.mapper.SessionStore;
import app.repository.UserRepository;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class AccountViewModel2 extends ViewModel {
    public final UserRepository repository;
    public final MutableStateFlow<UserFilesUiState> state;
    public final StateFlow<UserFilesUiState> uiState;
    public final String currentUserId;

    public AccountViewModel2(Application application, UserRepository userRepository, SessionStore sessionStore) {
        super();
        this.repository = userRepository;
        List empty;
        // Both list fields start out holding the same empty list instance, with null and false in
        // the other two fields.
        this.state = StateFlowKt.MutableStateFlow(new UserFilesUiState(null, empty = CollectionsKt.emptyList(), empty, false));
        this.uiState = FlowKt.asStateFlow(this.state);
        this.currentUserId = sessionStore.getCurrentUserId();
        // Runs last, after every field is assigned, so loadFiles sees the repository, the state
        // flow and the user id already set.
        this.load();
    }

    public final void load() {
        AccountFilesTasksKt.loadFiles(this);
    }
}
