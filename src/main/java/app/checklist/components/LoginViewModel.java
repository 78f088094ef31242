package app.checklist.components;

import app.ui.v1_2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.x0;

import app.mapper.SessionStore;
import app.repository.AuthRepository;

import md.c0_2;

import nc.u_2;

import app.coroutines.state.f1_2;
import app.coroutines.state.r0_2;
import app.coroutines.state.w0_2;

/**
 * Loads notifications for the signed-in user, or shows an error state when no user id is stored.
 */
public final class LoginViewModel extends ViewModel {

    public final AuthRepository authRepository;
    public final AuthRepository userRepository;
    public final f1_2 uiState;
    public final r0_2 uiStateFlow;

    public final String token;

    public LoginViewModel(
            AuthRepository authRequestDao,
            AuthRepository notificationDao,
            SessionStore sessionStore
    ) {
        super();
        this.authRepository = authRequestDao;
        this.userRepository = notificationDao;
        this.uiState = w0_2.c(new NotificationsUiState(null, u_2.l, true));
        this.uiStateFlow = new r0_2(uiState);

        // A null id means no session; no loading coroutine is started in that case.
        this.token = sessionStore.getCurrentUserId();
        if (token == null) {
            // Retry until the error state is applied atomically
            Object value;
            // Compare-and-set loop: if another writer changes the state between read and set, the
            // copy is rebuilt from the newer value.
            do {
                value = uiState.getValue();
            } while (!uiState.l(value, NotificationsUiState.copy((NotificationsUiState) value, false, null, "User not logged in.", 2)));
        } else {
            c0_2.x(x0.g(this), null, null, new v1_2(9, this, null), 3);
        }
    }
}
