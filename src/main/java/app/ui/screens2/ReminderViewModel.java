/*
 * Holds a KeysetManager and a SessionStore, given at construction, as final fields, and adds no
 * methods to the ViewModel base.
 */
package app.ui.screens2;

import androidx.lifecycle.ViewModel;

import app.crypto.tink.KeysetManager;
import app.mapper.SessionStore;

public final class ReminderViewModel extends ViewModel {
    public final KeysetManager reminderStore;
    public final SessionStore preferences;

    public ReminderViewModel(KeysetManager keysetManager, SessionStore sessionStore) {
        super();
        this.reminderStore = keysetManager;
        this.preferences = sessionStore;
    }
}
