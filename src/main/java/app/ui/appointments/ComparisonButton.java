/*
 * Composable button-label lambda that shows one of two localized strings, chosen by the stored
 * inComparison flag. Mode 0 chooses between the update and book appointment labels; every other
 * mode chooses between the remove-from and add-to comparison labels. In each branch invoke reads
 * the composer from the second argument and a flag bitmask from the third. It then either emits
 * the Text or, when nothing changed, skips to the group end. The first argument is not read.
 */
package app.ui.appointments;

import com.selnenix.app.R;

import compose.ComposeHelpers;
import lambdas.ThreeArgFunction;
import lang.UnitValue;
import material.TextComposables;
import resources.StringResources;
import state.UiComposer;
import state.UiComposerImpl;

public final class ComparisonButton implements ThreeArgFunction {
    public final int mode;
    public final boolean inComparison;

    public ComparisonButton(boolean inComparison, int mode) {
        this.mode = mode;
        this.inComparison = inComparison;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean changed = false;
        int currentMode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        boolean active = this.inComparison;
        switch (currentMode) {
            case 0:
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Number) obj3).intValue();
                // The body must run unless bit 4 is set and bit 0 is clear. A flag value of 16
                // gives 16 and may skip, while 0, 1 or 17 force changed to true.
                if ((intValue & 17) != 16) {
                    changed = true;
                }
                UiComposerImpl impl = (UiComposerImpl) composer;
                // shouldExecute combines bit 0 of the flags with the changed result; when it
                // declines, no Text is emitted on this pass.
                if (impl.shouldExecute(intValue & 1, changed)) {
                    // Mode 0 reads the string directly through StringResources, without the
                    // grouped helper that the other modes use.
                    TextComposables.Text(StringResources.getString(impl, active ? R.string.update_appointment : R.string.book_appointment), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 131070);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            case 1:
                UiComposer composer2 = (UiComposer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                boolean changed2 = (intValue2 & 17) != 16;
                UiComposerImpl impl2 = (UiComposerImpl) composer2;
                if (impl2.shouldExecute(intValue2 & 1, changed2)) {
                    // Each groupedString call passes its own numeric key alongside the string
                    // resource, and the keys differ per branch and per mode.
                    TextComposables.Text(active ? ComposeHelpers.groupedString(impl2, -312916680, R.string.remove_from_comparison, impl2, false) : ComposeHelpers.groupedString(impl2, -312914829, R.string.add_to_comparison, impl2, false), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl2, 0, 0, 131070);
                } else {
                    impl2.skipToGroupEnd();
                }
                return unit;
            case 2:
                UiComposer composer3 = (UiComposer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                boolean changed3 = (intValue3 & 17) != 16;
                UiComposerImpl impl3 = (UiComposerImpl) composer3;
                if (impl3.shouldExecute(intValue3 & 1, changed3)) {
                    TextComposables.Text(active ? ComposeHelpers.groupedString(impl3, 883955763, R.string.remove_from_comparison, impl3, false) : ComposeHelpers.groupedString(impl3, 883957614, R.string.add_to_comparison, impl3, false), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl3, 0, 0, 131070);
                } else {
                    impl3.skipToGroupEnd();
                }
                return unit;
            default:
                UiComposer composer4 = (UiComposer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                boolean changed4 = (intValue4 & 17) != 16;
                UiComposerImpl impl4 = (UiComposerImpl) composer4;
                if (impl4.shouldExecute(intValue4 & 1, changed4)) {
                    TextComposables.Text(active ? ComposeHelpers.groupedString(impl4, 245301369, R.string.remove_from_comparison, impl4, false) : ComposeHelpers.groupedString(impl4, 245303220, R.string.add_to_comparison, impl4, false), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl4, 0, 0, 131070);
                } else {
                    impl4.skipToGroupEnd();
                }
                return unit;
        }
    }
}
