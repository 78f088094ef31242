/*
 * Draws a numbered label as a composable callback, with the branch fixed by classId and the number
 * fixed by i, both set at construction. Branch 0 passes a fixed literal, i and a closing
 * parenthesis to ComposeHelpers.concat and shows the result. Any other classId shows i plus one in
 * bold bodySmall text in the secondary color. Both branches apply the same skip check on the
 * changed bits before emitting.
 */
package app.ui.detail;

import app.db.Composer;
import app.db.ComposerImpl;
import app.font.FontWeight;
import app.ui.LocalColors;
import app.ui.LocalTypography;
import app.ui.TextKt;
import app.ui.ThemeColors;
import app.ui.Typography;
import functions.Function2;
import text.TextStyle2;
import modifier.ModifierCompanion;
import core.Unit;
import helpers.ComposeHelpers;

public final class IndexedLabelLambda implements Function2 {
    public final int classId;
    public final int i;

    /**
     * The constructor takes the index first and classId second, the reverse of the field order.
     * Swapping the two at a call site silently changes the branch.
     */
    public IndexedLabelLambda(int i, int classId) {
        this.classId = classId;
        this.i = i;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) first;
                int changed = ((Number) second).intValue();
                boolean parametersChanged = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags, parametersChanged)) {
                    // The index reaches concat as it is, zero-based, unlike in the default branch.
                    TextKt.Text(ComposeHelpers.concat("\u06a9\u0634\u0648\u0631 (", this.i, ")"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) first;
                int changed = ((Number) second).intValue();
                boolean parametersChanged = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags, parametersChanged)) {
                    // The number is shown one-based: i 0 renders "1" and i 9 renders "10".
                    String label = String.valueOf(this.i + 1);
                    TextStyle2 textStyle = ((Typography) composerImpl.consume(LocalTypography.instance)).bodySmall;
                    FontWeight fontWeight = FontWeight.W700;
                    long secondary = ((ThemeColors) composerImpl.consume(LocalColors.instance)).secondary;
                    TextKt.Text(label, androidx.compose.foundation.layout.a_2.l(ModifierCompanion.Companion, 6, 2), secondary, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 196656, 0, 65496);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
