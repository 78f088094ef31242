package app.feedback;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.selnenix.app.data.local.AppDatabase;
import com.selnenix.app.data.local.StudentEventDao;

import app.ui.MultiCaseSuspendLambda;
import app.ui.ViewModelSuspendLambda;

import coroutines.CoroutineLauncher;

import state.EventStateHolder;

/**
 * Holds the event DAO and state for student events. All work runs in viewModelScope, so it ends
 * when the ViewModel is cleared.
 */
public final class StudentEventViewModel extends ViewModel {
    public final StudentEventDao eventDao;
    public final EventStateHolder eventState;

    public StudentEventViewModel(Context context) {
        // The DAO comes from the shared database instance obtained with the given context.
        this.eventDao = AppDatabase.Companion.getInstance(context).studentEventDao();
        this.eventState = new EventStateHolder();
        // Starts the initial work as soon as the model is built, after eventState exists.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new MultiCaseSuspendLambda(4, this, null), 3);
    }

    /**
     * Returns at once. The save runs later in viewModelScope.
     */
    public final void saveEvent(StudentEvent event) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new ViewModelSuspendLambda(this, event, null, 10), 3);
    }
}
