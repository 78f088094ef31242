package app.consult.ui;

import com.selnenix.app.data.local.ConsultantDao;
import com.selnenix.app.data.local.ConsultationAppointmentDao;
import com.selnenix.app.data.model.ConsultationAppointment;

import ad.a_2;

import app.db.queries.DateConverter;

import app.db.e1_2;

import md.c0_2;
import md.z_2;

/**
 * Click handler for one appointment card; launches the save work on the given scope instead of
 * running it on the caller's thread.
 */
public final class AppointmentSaveAction implements a_2 {
    public final z_2 scope;
    public final ConsultationAppointmentDao appointmentDao;
    public final ConsultationAppointment appointment;
    public final String notes;
    public final e1_2 bookingState;
    public final e1_2 loadingState;
    public final e1_2 errorState;
    public final ConsultantDao consultantDao;
    public final e1_2 statusState;

    public AppointmentSaveAction(z_2 scope, ConsultationAppointmentDao appointmentDao,
            ConsultationAppointment appointment, String notes, e1_2 bookingState,
            e1_2 loadingState, e1_2 errorState,
            ConsultantDao consultantDao, e1_2 statusState) {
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
        // The trailing 3 marks the two null arguments as defaults, so the coroutine uses the
        // scope's context and default start.
        c0_2.x(scope, null, null,
                new DateConverter(appointmentDao, appointment, scope, notes, bookingState, loadingState,
                        errorState, consultantDao, statusState, null), 3);
        // Returns the unit value; the launched job is not kept, so it cannot be cancelled from
        // here.
        return mc.z_2.a;
    }
}
