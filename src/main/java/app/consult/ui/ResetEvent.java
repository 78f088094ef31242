/*
 * Two separate DialogBody instances, CLEAR and RELOAD, created once when the class loads and
 * matched by ConsultationViewModel.handleEvent.
 */
package app.consult.ui;

public final class ResetEvent extends DialogBody {
    public static final ResetEvent CLEAR;
    public static final ResetEvent RELOAD;

    static {
        ResetEvent reset = new ResetEvent();
        CLEAR = reset;
        ResetEvent reload = new ResetEvent();
        RELOAD = reload;
    }

    public ResetEvent() {
    }
}
