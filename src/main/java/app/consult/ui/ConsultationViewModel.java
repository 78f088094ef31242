/*
 * ViewModel for booking with one consultant, whose id comes from the SavedStateHandle. uiState
 * starts with true first, empty date lists, today's date and false last, and is exposed read-only
 * as uiStateFlow. A ConsultationSuspendLambda with argument 2 is launched in viewModelScope.
 * handleEvent routes DialogBody events. ChangeMonth moves currentDisplayMonth, ShowError sets a
 * message, and RELOAD puts null in that same slot. CLEAR rewrites another field, and
 * ConfirmBooking starts a SuspendTaskLambda with its date, type, reminder flag and reminder time.
 * Each state change is a copy of the current state swapped in by compareAndSet.
 */
package app.consult.ui;

import app.ui.SuspendTaskLambda;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.booking.RestrictedDatesConfigDeserializer;

import app.consultation.BookAppointmentUseCase;

import app.db.queries.ConsultationSuspendLambda;

import app.mapper.SessionStore;

import java.time.LocalDate;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ConsultationViewModel extends ViewModel {
    public final RestrictedDatesConfigDeserializer repository;
    public final BookAppointmentUseCase consultantRepository;
    public final SessionStore sessionStore;
    public final int consultantId;
    public final MutableStateFlow<ConsultantBookingUiState> uiState;
    public final StateFlow<ConsultantBookingUiState> uiStateFlow;

    public ConsultationViewModel(RestrictedDatesConfigDeserializer repository,
                                 BookAppointmentUseCase consultantRepository,
                                 SessionStore sessionStore,
                                 SavedStateHandle stateHandle) {
        super();
        this.repository = repository;
        this.consultantRepository = consultantRepository;
        this.sessionStore = sessionStore;
        Object raw = stateHandle.get("consultantId");
        // A missing consultantId makes intValue throw NullPointerException; a value that is not a
        // Number throws ClassCastException.
        this.consultantId = ((Number) raw).intValue();
        LocalDate today = LocalDate.now();
        List<LocalDate> emptyList = CollectionsKt.emptyList();
        this.uiState = StateFlowKt.MutableStateFlow(
                new ConsultantBookingUiState(true, null, emptyList, emptyList, today, null, false));
        this.uiStateFlow = FlowKt.asStateFlow(uiState);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ConsultationSuspendLambda(2, this, null));
    }

    // Each state update retries until the compare-and-set succeeds; a set bit of the copy mask keeps the old value.
    public final void handleEvent(DialogBody event) {
        if (event instanceof ChangeMonth) {
            MutableStateFlow<ConsultantBookingUiState> flow = uiState;
            ConsultantBookingUiState old;
            ConsultantBookingUiState newState;
            // If another update lands between getValue and compareAndSet, the loop recomputes from
            // the newer value instead of overwriting it.
            do {
                old = flow.getValue();
                // plusMonths clamps the day to the target month's length, e.g. 31 January plus 1
                // gives 28 or 29 February; an offset of -1 from March gives February.
                LocalDate month = old.currentDisplayMonth.plusMonths(
                        ((ChangeMonth) event).offset);
                month.getClass();
                // Mask 111 is binary 1101111, so only bit 4 is clear; 95 below clears only bit 5,
                // and 63 clears only bit 6.
                newState = ConsultantBookingUiState.copy(
                        old, null, null, null, month, null, false, 111);
            } while (!flow.compareAndSet(old, newState));
        } else {
            if (event instanceof ConfirmBooking) {
                // Launches the booking in viewModelScope and returns at once; uiState is not
                // changed here.
                BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (kotlin.jvm.functions.Function2) new SuspendTaskLambda(this,
                                ((ConfirmBooking) event).date,
                                ((ConfirmBooking) event).type,
                                ((ConfirmBooking) event).needsReminder,
                                ((ConfirmBooking) event).reminderTime,
                                null));
                return;
            }
            if (event instanceof ShowError) {
                MutableStateFlow<ConsultantBookingUiState> flow = uiState;
                ConsultantBookingUiState old;
                ConsultantBookingUiState newState;
                do {
                    old = flow.getValue();
                    String message = ((ShowError) event).message;
                    newState = ConsultantBookingUiState.copy(
                            old, null, null, null, null, message, false, 95);
                } while (!flow.compareAndSet(old, newState));
                return;
            }
            // RELOAD is checked before CLEAR, and any event matching neither ends at the return
            // below.
            if (event.equals(ResetEvent.RELOAD)) {
                MutableStateFlow<ConsultantBookingUiState> flow = uiState;
                ConsultantBookingUiState old;
                ConsultantBookingUiState newState;
                do {
                    old = flow.getValue();
                    newState = ConsultantBookingUiState.copy(
                            old, null, null, null, null, null, false, 95);
                } while (!flow.compareAndSet(old, newState));
                return;
            }
            if (!event.equals(ResetEvent.CLEAR)) {
                // Any other event leaves the state unchanged.
                return;
            }
            MutableStateFlow<ConsultantBookingUiState> flow = uiState;
            ConsultantBookingUiState old;
            ConsultantBookingUiState newState;
            do {
                old = flow.getValue();
                // With only bit 6 clear, one field takes a value passed here; every value passed
                // is null or false.
                newState = ConsultantBookingUiState.copy(
                        old, null, null, null, null, null, false, 63);
            } while (!flow.compareAndSet(old, newState));
        }
    }
}
