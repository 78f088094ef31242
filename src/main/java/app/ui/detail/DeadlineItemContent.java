/*
 * Two-argument function object that carries everything one deadline card needs: the
 * DeadlineWithDetails, six display strings, callbacks, flags, tags and a modifier. On invoke it
 * casts its arguments to a composer and an int of flags. It then takes one of two paths. In the
 * first, it builds a DeadlineCardContent from all seventeen stored fields, wraps it through
 * m1.d_2.e under a fixed key, and passes it to aa_2.d with a shape made from
 * AppDimensions.cornerRadius. In the second, it calls only V. Either way it returns Unit.
 */
package app.ui.detail;

import app.ui.aa_2;

import app.theme.AppDimensions;

import com.selnenix.app.data.model.DeadlineWithDetails;

import app.db.e1_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DeadlineItemContent implements Function2 {

    public final DeadlineWithDetails deadline;
    public final String title;
    public final String subtitle;
    public final String openDate;
    public final String closeDate;
    public final String statusText;
    public final String locationName;
    public final q2.t0_2 navigation;
    public final Function0 onOpen;
    public final Function1 leading;
    public final boolean selected;
    public final Function1 trailing;
    public final e1_2 composer;
    public final List tags;
    public final Function2 body;
    public final boolean enabled;
    public final f5.c0_2 modifier;

    /**
     * Each argument is stored unchanged and none is checked for null, so a null reaches
     * DeadlineCardContent as is.
     */
    public DeadlineItemContent(DeadlineWithDetails deadline, String title, String subtitle, String openDate, String closeDate, String statusText, String locationName, q2.t0_2 navigation, Function0 onOpen, Function1 leading, boolean selected, Function1 trailing, e1_2 composer, List tags, Function2 body, boolean enabled, f5.c0_2 modifier) {
        this.deadline = deadline;
        this.title = title;
        this.subtitle = subtitle;
        this.openDate = openDate;
        this.closeDate = closeDate;
        this.statusText = statusText;
        this.locationName = locationName;
        this.navigation = navigation;
        this.onOpen = onOpen;
        this.leading = leading;
        this.selected = selected;
        this.trailing = trailing;
        this.composer = composer;
        this.tags = tags;
        this.body = body;
        this.enabled = enabled;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        e1.o_2 composer = (e1.o_2) obj;
        int iIntValue = (Integer) obj2;
        e1.t_2 composerImpl = (e1.t_2) composer;
        // S gets bit 0 of the flags and whether the two low bits differ from 2. For example, flags
        // 2 gives (0, false), 3 gives (1, true) and 0 gives (0, true).
        if (composerImpl.S(iIntValue & 1, (iIntValue & 3) != 2)) {
            // this.composer must be written out because the local composer declared above shadows
            // the e1_2 field. The card receives the stored field, while composerImpl goes to
            // m1.d_2.e and aa_2.d.
            aa_2.d(null, k0.e_2.a(AppDimensions.cornerRadius), null, null, null, m1.d_2.e(231957457, new DeadlineCardContent(deadline, title, subtitle, openDate, closeDate, statusText, locationName, navigation, onOpen, leading, selected, trailing, this.composer, tags, body, enabled, modifier), composerImpl), composerImpl, 196608, 29);
        } else {
            composerImpl.V();
        }
        return Unit.INSTANCE;
    }
}
