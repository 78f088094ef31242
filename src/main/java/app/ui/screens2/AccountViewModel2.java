package app.ui.screens2;

import app.ui.v1_2;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.mapper.SessionStore;
import app.repository.UserRepository;

import nc.EmptyList;

/**
 * Starts with an empty state and loads at construction, so the screen gets data without an
 * explicit call.
 */
public final class AccountViewModel2 extends ViewModel {
    public final UserRepository repository;
    public final pd.f1_2 state;
    public final pd.r0_2 uiState;
    public final String currentUserId;

    public AccountViewModel2(Application application, UserRepository userRepository, SessionStore sessionStore) {
        super();
        this.repository = userRepository;
        EmptyList empty;
        this.state = pd.w0_2.c(new UserFilesUiState(null, empty = EmptyList.INSTANCE, empty, false));
        this.uiState = new pd.r0_2(this.state);
        // The user id is read once here, so a later account change is not seen by this instance.
        this.currentUserId = sessionStore.getCurrentUserId();
        this.load();
    }

    public final void load() {
        // The load runs in the view model scope and stops when the view model is cleared.
        md.c0_2.x(ViewModelKt.getViewModelScope(this), null, null, new v1_2(6, this, null), 3);
    }
}
