/*
 * Draws one settings row through q6_2.b, with classId choosing between the settings and
 * notifications labels, each read through context.getString on every call that is not skipped.
 */
package app.ui.screen;

import app.ui.q6_2;

import android.content.Context;

import com.selnenix.app.R;

public final class SettingsRowContent implements ad.p_2 {
    // Selects which of the merged composable bodies runs.
    public final int classId;
    public final Context context;

    public SettingsRowContent(Context context, int i) {
        this.classId = i;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        mc.z_2 unit = mc.z_2.a;
        Context context = this.context;
        // The casts run before the switch, so every classId needs an e1.t_2 composer and an
        // Integer second argument.
        e1.t_2 composer = (e1.t_2) obj;
        int changed = (Integer) obj2;
        switch (i) {
            case 0:
                // Runs the body unless the composer may skip this group.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    q6_2.b(y0.c_2.e(), context.getString(R.string.settings), null, 0L, composer, 0, 12);
                    return unit;
                }
                composer.V();
                return unit;
            default:
                // Any classId other than 0 takes this notifications body, pairing y0.i_2.c() with
                // R.string.notifications.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    q6_2.b(y0.i_2.c(), context.getString(R.string.notifications), null, 0L, composer, 0, 12);
                    return unit;
                }
                composer.V();
                return unit;
        }
    }
}
