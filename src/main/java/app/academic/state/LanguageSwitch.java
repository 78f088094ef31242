package app.academic.state;

import android.util.Log;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Switches the app language to Persian (kind 0) or English (other kinds) and then closes the
 * language menu.
 */
public final class LanguageSwitch implements Function0 {
    public final int kind;
    public final SoftwareKeyboardController keyboard;
    public final MutableState menuExpanded;
    public final FocusManager focusManager;
    public final Function1 onLanguage;

    public LanguageSwitch(SoftwareKeyboardController keyboard, FocusManager focusManager, Function1 onLanguage, MutableState menuExpanded, int kind) {
        this.kind = kind;
        this.keyboard = keyboard;
        this.focusManager = focusManager;
        this.onLanguage = onLanguage;
        this.menuExpanded = menuExpanded;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                Log.w("TRACE_KB", "LANG_SWITCH → fa — updateConfiguration()");
                // The keyboard may be null, so it is only hidden when present.
                if (keyboard != null) {
                    keyboard.hide();
                }
                this.focusManager.clearFocus(true);
                // The language tag goes to the callback after focus is cleared, and the menu is
                // closed last so it stays expanded through the whole switch.
                this.onLanguage.invoke("fa");
                menuExpanded.setValue(Boolean.FALSE);
                break;
            default:
                Log.w("TRACE_KB", "LANG_SWITCH → en — updateConfiguration()");
                if (keyboard != null) {
                    keyboard.hide();
                }
                this.focusManager.clearFocus(true);
                this.onLanguage.invoke("en");
                menuExpanded.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
