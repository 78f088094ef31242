/*
 * Holds the student event DAO and a fresh EventStateHolder, starts loading events in
 * viewModelScope as soon as it is built, and writes events back through coroutines launched in
 * that same scope.
 */
package app.feedback;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.selnenix.app.data.local.AppDatabase;
import com.selnenix.app.data.local.StudentEventDao;

import kotlinx.coroutines.BuildersKt;

import state.EventStateHolder;

public final class StudentEventViewModel extends ViewModel {
    public final StudentEventDao eventDao;
    public final EventStateHolder eventState;

    public StudentEventViewModel(Context context) {
        this.eventDao = AppDatabase.Companion.getInstance(context).studentEventDao();
        this.eventState = new EventStateHolder();
        // Both fields are assigned before the launch because the coroutine passes this to
        // loadStudentEvents.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> StudentEventTasksKt.loadStudentEvents(this, continuation));
    }

    public final void saveEvent(StudentEvent event) {
        // Returns before storing finishes; each write runs in its own coroutine in viewModelScope
        // and is cancelled along with that scope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> StudentEventTasksKt.storeStudentEvent(this, event, continuation));
    }

    /**
     * Stores a changed vote count of an event already listed; returns at once like saveEvent.
     */
    public final void updateEvent(StudentEvent event) {
        saveEvent(event);
    }
}
