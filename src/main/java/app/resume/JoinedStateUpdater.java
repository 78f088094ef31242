package app.resume;

import app.ui.ra_2;

/**
 * Stores the typed part, joins it with the other captured part by ", " (the
 * typed part alone when the other is blank) and passes the result to
 * {@link AiToolViewModel#updateJoinedValue}. Mode 0 puts the typed part last,
 * any other mode puts it first.
 */
public final class JoinedStateUpdater implements ad.l_2 {
    public final int mode;
    public final AiToolViewModel sink;
    public final e1.e1_2 targetState;
    public final e1.e1_2 sourceState;

    public JoinedStateUpdater(AiToolViewModel sink, e1.e1_2 targetState, e1.e1_2 sourceState, int mode) {
        this.mode = mode;
        this.sink = sink;
        this.targetState = targetState;
        this.sourceState = sourceState;
    }

    @Override
    public Object invoke(Object obj) {
        // The typed text is stored before it is joined, so the field shows it even when the other
        // part is blank. A null argument throws.
        String str = (String) obj;
        int currentMode = this.mode;
        if (currentMode == 0) {
            str.getClass();
            this.targetState.setValue(str);
            // For example, with a source of "Canada" and typed text "Toronto", mode 0 sends
            // "Canada, Toronto" and other modes send "Toronto, Canada".
            String joined = !jd.k_2.g0((String) this.sourceState.getValue()) ? ra_2.c((String) this.sourceState.getValue(), ", ", str) : str;
            AiToolViewModel viewModel2 = this.sink;
            viewModel2.updateJoinedValue(joined);
            return mc.z_2.a;
        } else {
            str.getClass();
            this.targetState.setValue(str);
            String joined = !jd.k_2.g0((String) this.sourceState.getValue()) ? ra_2.c(str, ", ", (String) this.sourceState.getValue()) : str;
            AiToolViewModel viewModel2 = this.sink;
            viewModel2.updateJoinedValue(joined);
            return mc.z_2.a;
        }
    }
}
