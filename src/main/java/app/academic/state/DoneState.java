package app.academic.state;

/**
 * Terminal success marker with a single shared instance.
 */
public final class DoneState extends AuthState {

    public static final DoneState INSTANCE = new DoneState();

    /** Done is what a sent reset code leaves, so the reset dialog asks for the code next. */
    @Override
    public boolean getCodeSent() {
        return true;
    }
}
