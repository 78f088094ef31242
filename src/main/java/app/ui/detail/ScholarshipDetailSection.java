/*
 * Draws a scholarship's detail card unless the composer allows skipping. It builds a
 * ScholarshipDetailContent from all seven stored values, wraps it in a keyed composable lambda and
 * passes that to ActionBottomBar.card with corners of detailCornerRadius. The modifier, colour and
 * other optional card parameters are passed as null.
 */
package app.ui.detail;

import app.ui.ActionBottomBar;
import app.db.Composer;
import app.db.ComposerImpl;
import app.theme.AppDimensions;
import com.selnenix.app.data.model.ScholarshipWithDetails;
import functions.Function0;
import functions.Function1;
import functions.SuspendFunction2;
import shape.ShapeDefaults;
import composable.ComposableLambdaKt;
import lang.Unit;
import resource.Resources2;

public final class ScholarshipDetailSection implements SuspendFunction2 {
    public final ScholarshipWithDetails scholarship;
    public final String title;
    public final String subtitle;
    public final Resources2 colors;
    public final Function0 onDismiss;
    public final Function1 onOpen;
    public final boolean expanded;

    public ScholarshipDetailSection(
        ScholarshipWithDetails scholarship,
        String title,
        String subtitle,
        Resources2 colors,
        Function0 onDismiss,
        Function1 onOpen,
        boolean expanded
    ) {
        this.scholarship = scholarship;
        this.title = title;
        this.subtitle = subtitle;
        this.colors = colors;
        this.onDismiss = onDismiss;
        this.onOpen = onOpen;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer)p1;
        // Bits 0 and 1 of the changed value decide skipping. When p2 & 3 equals 2 (for example p2
        // = 2), shouldCompose gets false, while 0, 1 and 3 give true.
        boolean skip = (((Integer)p2).intValue() & 3) != 2;
        // Bit 0 is passed separately as the first argument of shouldCompose.
        int flags = ((Integer)p2).intValue() & 1;
        ComposerImpl composerImpl = (ComposerImpl)composer;
        if (composerImpl.shouldCompose(flags, skip)) {
            // A new ScholarshipDetailContent is created on each pass that composes. It goes to
            // composableLambda together with a fixed key and the composer.
            ActionBottomBar.card(null, ShapeDefaults.rounded(AppDimensions.detailCornerRadius), null, null, null,
                    ComposableLambdaKt.composableLambda(469384308, new ScholarshipDetailContent(scholarship, title, subtitle, colors, onDismiss, onOpen, expanded), composerImpl), composerImpl, 196608, 29);
        } else {
            // On passes that do not compose, skipGroup takes the place of the whole card, so no
            // ScholarshipDetailContent is created.
            composerImpl.skipGroup();
        }

        return Unit.INSTANCE;
    }
}
