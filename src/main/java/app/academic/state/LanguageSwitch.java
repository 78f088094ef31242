package app.academic.state;

import ad.Function0;
import ad.Function1;
import android.util.Log;
import app.db.e1_2;
import q2.f2_2;
import q2.k1_2;
import mc.Unit;

/**
 * Switches the app language to Persian (kind 0) or English (other kinds) and then clears the
 * switching flag.
 */
public final class LanguageSwitch implements Function0 {
    public final int kind;
    public final f2_2 listener;
    public final e1_2 isSwitching;
    public final v1.i_2 prefs;
    public final Function1 onLanguage;

    public LanguageSwitch(f2_2 listener, v1.i_2 prefs, Function1 onLanguage, e1_2 isSwitching, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.prefs = prefs;
        this.onLanguage = onLanguage;
        this.isSwitching = isSwitching;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                Log.w("TRACE_KB", "LANG_SWITCH → fa — updateConfiguration()");
                f2_2 listener = this.listener;
                // The listener may be null, so it is only notified when present.
                if (listener != null) {
                    ((k1_2) listener).a();
                }
                ((v1.j) this.prefs).a(true);
                // The language tag goes to the callback after prefs are updated, and isSwitching
                // is reset last so the flag stays true through the whole switch.
                this.onLanguage.invoke("fa");
                isSwitching.setValue(Boolean.FALSE);
                break;
            default:
                Log.w("TRACE_KB", "LANG_SWITCH → en — updateConfiguration()");
                f2_2 listener2 = this.listener;
                if (listener2 != null) {
                    ((k1_2) listener2).a();
                }
                ((v1.j) this.prefs).a(true);
                this.onLanguage.invoke("en");
                isSwitching.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
