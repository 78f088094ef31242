package app.academic.state;

import android.util.Log;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Switches the app language to Persian (kind 0) or English (other kinds) and then clears the
 * switching flag.
 */
public final class LanguageSwitch implements Function0 {
    public final int kind;
    public final SoftwareKeyboardController listener;
    public final MutableState isSwitching;
    public final FocusManager prefs;
    public final Function1 onLanguage;

    public LanguageSwitch(SoftwareKeyboardController listener, FocusManager prefs, Function1 onLanguage, MutableState isSwitching, int kind) {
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
                SoftwareKeyboardController listener = this.listener;
                // The listener may be null, so it is only notified when present.
                if (listener != null) {
                    listener.hide();
                }
                this.prefs.clearFocus(true);
                // The language tag goes to the callback after prefs are updated, and isSwitching
                // is reset last so the flag stays true through the whole switch.
                this.onLanguage.invoke("fa");
                isSwitching.setValue(Boolean.FALSE);
                break;
            default:
                Log.w("TRACE_KB", "LANG_SWITCH → en — updateConfiguration()");
                SoftwareKeyboardController listener2 = this.listener;
                if (listener2 != null) {
                    listener2.hide();
                }
                this.prefs.clearFocus(true);
                this.onLanguage.invoke("en");
                isSwitching.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
