package app.consult.ui;

import app.ui.SuspendTaskLambda;
import app.ui.ErrorHandler;

import androidx.lifecycle.e1_2;
import androidx.lifecycle.u0_2;
import androidx.lifecycle.x0;

import app.consultation.BookAppointmentUseCase;

import app.db.queries.ConsultationSuspendLambda;

import app.mapper.SessionStore;

import java.time.LocalDate;

import md.c0_2;

import nc.t_2;

import app.coroutines.state.f1_2;
import app.coroutines.state.r0_2;
import app.coroutines.state.w0_2;

/**
 * Holds booking state for one consultant, read from the saved-state handle key consultantId.
 */
public final class ConsultationViewModel extends e1_2 {
    public final a9.d_2 repository;
    public final BookAppointmentUseCase consultantRepository;
    public final SessionStore navigator;
    public final int consultantId;
    public final f1_2 uiState;
    public final r0_2 uiStateFlow;

    public ConsultationViewModel(a9.d_2 repository,
                                 BookAppointmentUseCase consultantRepository,
                                 SessionStore navigator,
                                 u0_2 stateHandle) {
        super();
        this.repository = repository;
        this.consultantRepository = consultantRepository;
        this.navigator = navigator;
        Object raw = stateHandle.a("consultantId");
        // Throws if consultantId is missing or not a Number.
        this.consultantId = ((Number) raw).intValue();
        LocalDate today = LocalDate.now();
        t_2 emptyList = t_2.l;
        this.uiState = w0_2.c(
                new ConsultantBookingUiState(true, null, emptyList, emptyList, today, null, false));
        this.uiStateFlow = new r0_2(uiState);
        // Initial load begins as soon as the view model is created.
        c0_2.x(x0.g(this), null, null,
                new ConsultationSuspendLambda(2, this, null), 3);
    }

    // Each state update retries until the compare-and-set succeeds; the copy mask marks the replaced arguments.
    public final void handleEvent(DialogBody event) {
        if (event instanceof ChangeMonth) {
            f1_2 flow = uiState;
            Object old;
            ConsultantBookingUiState newState;
            do {
                old = flow.getValue();
                ConsultantBookingUiState currentState = (ConsultantBookingUiState) old;
                // plusMonths clamps the day, so a 31st moved to a 30-day month becomes the 30th.
                LocalDate month = currentState.currentDisplayMonth.plusMonths(
                        ((ChangeMonth) event).offset);
                month.getClass();
                newState = ConsultantBookingUiState.copy(
                        currentState, null, null, null, month, null, false, 111);
            } while (!flow.l(old, newState));
        } else {
            if (event instanceof ConfirmBooking) {
                c0_2.x(x0.g(this), null, null,
                        new SuspendTaskLambda(this,
                                ((ConfirmBooking) event).date,
                                ((ConfirmBooking) event).type,
                                ((ConfirmBooking) event).needsReminder,
                                null), 3);
                return;
            }
            if (event instanceof ShowError) {
                f1_2 flow = uiState;
                Object old;
                ConsultantBookingUiState newState;
                do {
                    old = flow.getValue();
                    ConsultantBookingUiState currentState = (ConsultantBookingUiState) old;
                    String message = ((ShowError) event).message;
                    newState = ConsultantBookingUiState.copy(
                            currentState, null, null, null, null, message, false, 95);
                } while (!flow.l(old, newState));
                return;
            }
            // RELOAD and CLEAR are compared by identity, so a freshly built ResetEvent matches
            // neither.
            if (event.equals(ResetEvent.RELOAD)) {
                f1_2 flow = uiState;
                Object old;
                ConsultantBookingUiState newState;
                do {
                    old = flow.getValue();
                    ConsultantBookingUiState currentState = (ConsultantBookingUiState) old;
                    newState = ConsultantBookingUiState.copy(
                            currentState, null, null, null, null, null, false, 95);
                } while (!flow.l(old, newState));
                return;
            }
            if (!event.equals(ResetEvent.CLEAR)) {
                // Any other event goes to the generic handler and leaves the state unchanged.
                ErrorHandler.handleUnknown();
                return;
            }
            f1_2 flow = uiState;
            Object old;
            ConsultantBookingUiState newState;
            do {
                old = flow.getValue();
                ConsultantBookingUiState currentState = (ConsultantBookingUiState) old;
                newState = ConsultantBookingUiState.copy(
                        currentState, null, null, null, null, null, false, 63);
            } while (!flow.l(old, newState));
        }
    }
}
