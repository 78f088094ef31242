package app.academic.state;

/**
 * Terminal success marker with a single shared instance.
 */
public final class DoneState extends AuthState {

    public static final DoneState INSTANCE = new DoneState();
}
