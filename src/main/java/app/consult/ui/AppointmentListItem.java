/*
 * Implements the four-argument ad.r_2 callback for one entry of a list of appointments. From the
 * item scope, index, composer and change flags, it takes the appointment at that index and finds
 * its consultant's name in the map held by consultantNames. It then passes both, together with a
 * click action, to DialogBody.AppointmentCard. The action is an AppointmentSaveAction stored
 * through composer.l0, rebuilt only when one of the composer checks reports true or composer.P
 * returns e1.n_2.a.
 */
package app.consult.ui;

import com.selnenix.app.data.local.ConsultantDao;
import com.selnenix.app.data.local.ConsultationAppointmentDao;
import com.selnenix.app.data.model.ConsultationAppointment;

import app.db.e1_2;
import app.db.t_2;

import java.util.List;
import java.util.Map;

import md.z_2;

public final class AppointmentListItem implements ad.r_2 {
    public final List appointments;
    public final z_2 scope;
    public final ConsultationAppointmentDao appointmentDao;
    public final String notes;
    public final ConsultantDao consultantDao;
    public final e1_2 consultantNames;
    public final e1_2 bookingState;
    public final e1_2 loadingState;
    public final e1_2 errorState;

    public AppointmentListItem(List appointments, z_2 scope,
            ConsultationAppointmentDao appointmentDao, String notes,
            ConsultantDao consultantDao, e1_2 consultantNames,
            e1_2 bookingState, e1_2 loadingState,
            e1_2 errorState) {
        this.appointments = appointments;
        this.scope = scope;
        this.appointmentDao = appointmentDao;
        this.notes = notes;
        this.consultantDao = consultantDao;
        this.consultantNames = consultantNames;
        this.bookingState = bookingState;
        this.loadingState = loadingState;
        this.errorState = errorState;
    }

    @Override
    public Object b(Object arg1, Object arg2, Object arg3, Object arg4) {
        androidx.compose.foundation.lazy.a_2 scope = (androidx.compose.foundation.lazy.a_2) arg1;
        int index = ((Number) arg2).intValue();
        t_2 composer = (t_2) arg3;
        int changed = ((Number) arg4).intValue();
        // Compose change flags: only compare the item scope and index when the caller did not
        int modifier;
        if ((changed & 6) == 0) {
            modifier = (composer.g(scope) ? 4 : 2) | changed;
        } else {
            modifier = changed;
        }
        if ((changed & 0x30) == 0) {
            // Example: changed = 0 with both checks true gives modifier 4 | 32 = 36; 36 & 0x93 is
            // 0, not 146, so the item body runs.
            modifier |= composer.e(index) ? 32 : 16;
        }

        if (composer.S(modifier & 1, (modifier & 0x93) != 146)) {
            // An index outside the list throws IndexOutOfBoundsException.
            ConsultationAppointment appointment = (ConsultationAppointment) appointments.get(index);
            composer.b0(992423403);

            String name = (String) ((Map) consultantNames.getValue())
                    .get(appointment.getConsultantId());
            // A consultant missing from the map shows "..." instead of failing.
            if (name == null) {
                name = "...";
            }

            // Uses | rather than || so every check runs on each call, even after one of them
            // returns true.
            boolean dirty = composer.i(this.scope)
                        | composer.i(appointmentDao)
                        | composer.i(appointment)
                        | composer.g(notes)
                        | composer.i(consultantDao);
            Object rem = composer.P();
            if (dirty || rem == e1.n_2.a) {
                // consultantNames goes into the slot that AppointmentSaveAction calls statusState.
                rem = new AppointmentSaveAction(
                        this.scope, appointmentDao, appointment, notes,
                        bookingState, loadingState, errorState,
                        consultantDao, consultantNames);
                composer.l0(rem);
            }

            DialogBody.AppointmentCard(appointment, name, (ad.a_2) rem, composer, 0);
            // Paired with composer.b0 above; both run only in this branch.
            composer.q(false);
        } else {
            composer.V();
        }
        return mc.z_2.a;
    }
}
