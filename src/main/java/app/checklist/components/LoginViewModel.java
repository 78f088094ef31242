/*
 * Sets up a view model whose notification UI state starts as a NotificationsUiState built from
 * null, an empty map and true. It then either loads notifications or records a "User not logged
 * in." error, depending on whether the session store returns a current user id.
 */
package app.checklist.components;

import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.mapper.SessionStore;
import app.dashboard.NotificationUseCase;

import kotlin.collections.MapsKt;

public final class LoginViewModel extends ViewModel {

    public final NotificationUseCase notificationsUseCase;
    public final NotificationUseCase readStatusUseCase;
    public final MutableStateFlow uiState;
    public final StateFlow uiStateFlow;

    public final String currentUserId;

    public LoginViewModel(
            NotificationUseCase notificationsUseCase,
            NotificationUseCase readStatusUseCase,
            SessionStore sessionStore
    ) {
        super();
        this.notificationsUseCase = notificationsUseCase;
        this.readStatusUseCase = readStatusUseCase;
        this.uiState = StateFlowKt.MutableStateFlow(new NotificationsUiState(null, MapsKt.emptyMap(), true));
        // Same object as uiState exposed under its read-only type, so every update made through
        // uiState shows up here.
        this.uiStateFlow = uiState;

        this.currentUserId = sessionStore.getCurrentUserId();
        if (currentUserId == null) {
            // Retry until the error state is applied atomically
            Object value;
            do {
                value = uiState.getValue();
            } while (!uiState.compareAndSet(value, NotificationsUiState.copy((NotificationsUiState) value, false, null, "User not logged in.", 2)));
        } else {
            NotificationsTasksKt.loadNotifications(this);
        }
    }
}
