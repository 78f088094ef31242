/*
 * Immutable action holding a notification flag, a reminder offset in minutes and an appointment
 * status. Two instances are equal only when all three fields match, and hashCode is built from the
 * same three fields so equal actions hash alike.
 */
package app.ui.screens;

import com.selnenix.app.data.model.AppointmentStatus;
import r.ComposeHelpers;

public final class AddAppointment extends EmbassyAction {
    public final boolean enableNotifications;
    public final int reminderOffsetMinutes;
    public final AppointmentStatus status;

    public AddAppointment(boolean enableNotifications, int reminderOffsetMinutes, AppointmentStatus appointmentStatus) {
        // Rejects a null status at construction, so equals, hashCode and toString can read it
        // without null checks.
        appointmentStatus.getClass();
        this.enableNotifications = enableNotifications;
        this.reminderOffsetMinutes = reminderOffsetMinutes;
        this.status = appointmentStatus;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddAppointment)) {
            return false;
        }
        AddAppointment addAppointment = (AddAppointment) obj;
        if (this.enableNotifications != addAppointment.enableNotifications) {
            return false;
        }
        if (this.reminderOffsetMinutes != addAppointment.reminderOffsetMinutes) {
            return false;
        }
        // Status is compared by reference, not with equals.
        return this.status == addAppointment.status;
    }

    public final int hashCode() {
        // Seeds the hash with the boolean's hash times 31, passes it with the minute offset and 31
        // to ComposeHelpers.combineHash, then adds the status hash.
        return this.status.hashCode() + ComposeHelpers.combineHash(this.reminderOffsetMinutes, Boolean.hashCode(this.enableNotifications) * 31, 31);
    }

    public final String toString() {
        return "AddAppointment(enableNotifications=" + this.enableNotifications + ", reminderOffsetMinutes=" + this.reminderOffsetMinutes + ", status=" + this.status + ")";
    }
}
