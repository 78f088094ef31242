/*
 * Turns the stored appointment, DAOs, states and scope into a no-argument Function0. Each invoke
 * launches a new coroutine in the stored scope that runs a DateConverter built from all nine
 * stored values, then returns Unit at once without waiting. Calling invoke twice starts two
 * independent coroutines.
 */
package app.consult.ui;

import com.selnenix.app.data.local.ConsultantDao;
import com.selnenix.app.data.local.ConsultationAppointmentDao;
import com.selnenix.app.data.model.ConsultationAppointment;

import kotlin.jvm.functions.Function0;

import app.db.queries.DateConverter;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class AppointmentSaveAction implements Function0 {
    public final CoroutineScope scope;
    public final ConsultationAppointmentDao appointmentDao;
    public final ConsultationAppointment appointment;
    // The history's user id (AppointmentLoader reloads that user's bookings), not a note.
    public final String notes;
    public final MutableState bookingState;
    public final MutableState loadingState;
    public final MutableState errorState;
    public final ConsultantDao consultantDao;
    /**
     * Holds whatever the caller passes last; AppointmentListItem supplies its consultant-name
     * state here.
     */
    public final MutableState statusState;

    public AppointmentSaveAction(CoroutineScope scope, ConsultationAppointmentDao appointmentDao,
            ConsultationAppointment appointment, String notes, MutableState bookingState,
            MutableState loadingState, MutableState errorState,
            ConsultantDao consultantDao, MutableState statusState) {
        this.scope = scope;
        this.appointmentDao = appointmentDao;
        this.appointment = appointment;
        this.notes = notes;
        this.bookingState = bookingState;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.consultantDao = consultantDao;
        this.statusState = statusState;
    }

    @Override
    public Object invoke() {
        // The coroutine uses the scope's context and the default start.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new DateConverter(appointmentDao, appointment, scope, notes, bookingState, loadingState,
                        errorState, consultantDao, statusState, null));
        return kotlin.Unit.INSTANCE;
    }
}
