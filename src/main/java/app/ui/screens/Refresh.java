package app.ui.screens;

/**
 * Stateless action, so one shared instance is enough.
 */
public final class Refresh extends AppointmentAction {
    public static final Refresh INSTANCE = new Refresh();
}
