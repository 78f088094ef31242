/*
 * Two shared status values, IDLE and LOADING, each held as a single static instance.
 */
package app.academic.state;

public final class ProgressState extends AuthState {

    public static final ProgressState IDLE = new ProgressState();

    public static final ProgressState LOADING = new ProgressState();
}
