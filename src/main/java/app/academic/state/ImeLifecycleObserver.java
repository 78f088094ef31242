/*
 * Logs activity lifecycle events as warnings under the TRACE_KB tag. Each line carries the
 * activity's identity hash, so entries from the same activity instance can be matched. onCreate
 * records the language of the first configured locale and whether the input method manager reports
 * itself active. onPause and onResume record the manager's active and accepting-text states, and
 * onDestroy records only the hash.
 */
package app.academic.state;

import android.content.res.Configuration;
import android.os.LocaleList;

import java.util.Locale;

public final class ImeLifecycleObserver implements androidx.lifecycle.DefaultLifecycleObserver {
    public final androidx.activity.ComponentActivity activity;
    public final Configuration configuration;

    public ImeLifecycleObserver(androidx.activity.ComponentActivity activity, Configuration configuration) {
        this.activity = activity;
        this.configuration = configuration;
    }

    @Override
    public final void onCreate(androidx.lifecycle.LifecycleOwner owner) {
        androidx.activity.ComponentActivity activity = this.activity;
        int identityHashCode = System.identityHashCode(activity);
        LocaleList locales = this.configuration.getLocales();
        String language;
        boolean imeActive;
        // Only the first locale in the list is used; when there is no language for it, "?" is
        // logged instead.
        Locale locale = locales.get(0);

        language = locale != null ? locale.getLanguage() : null;
        if (language == null) {
            language = "?";
        }


        // Any exception from the service lookup, the cast or isActive is caught and logged as
        // false, so the onCreate log line is still written.
        try {
            Object systemService = activity.getSystemService("input_method");
            imeActive = ((android.view.inputmethod.InputMethodManager) systemService).isActive();
        } catch (Exception e) {
            imeActive = false;
        }
        android.util.Log.w("TRACE_KB", ((((new StringBuilder("onCreate hc=")).append(identityHashCode).append(" lang=").append(language).append(" imeResumed=")).append(imeActive)

                       .toString())));

    }

    @Override
    public final void onDestroy(androidx.lifecycle.LifecycleOwner owner) {
        androidx.activity.ComponentActivity activity = this.activity;
        android.util.Log.w("TRACE_KB", "onDestroy hc=" + System.identityHashCode(activity));
    }

    @Override
    public final void onPause(androidx.lifecycle.LifecycleOwner owner) {

        androidx.activity.ComponentActivity activity = this.activity;
        Object systemService = activity.getSystemService("input_method");
        android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager) systemService;
        // isActive and isAcceptingText are read at pause time, so this line can be compared with
        // the one onResume writes.
        android.util.Log.w("TRACE_KB", "onPause  hc=" + System.identityHashCode(activity) + " imeActive=" + imm.isActive() + " imeAccepting=" + imm.isAcceptingText());
    }

    @Override
    public final void onResume(androidx.lifecycle.LifecycleOwner owner) {
        androidx.activity.ComponentActivity activity = this.activity;
        Object systemService = activity.getSystemService("input_method");
        android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager) systemService;
        android.util.Log.w("TRACE_KB", "onResume hc=" + System.identityHashCode(activity) + " imeActive=" + imm.isActive() + " imeAccepting=" + imm.isAcceptingText());
    }
}
