/*
 * Wraps a LottieStageCard call as a two-argument lambda that forwards the stage item, the expanded
 * and enabled flags and the dismiss callback captured at construction.
 */
package app.academic.state;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ContentLambda implements Function2 {
    public final boolean enabled;
    public final boolean expanded;
    public final Function0 onDismiss;
    public final StageItem state;
    public ContentLambda(StageItem state, boolean expanded, boolean enabled, Function0 onDismiss, int updatedIndex) {
        this.state = state;
        this.expanded = expanded;
        this.enabled = enabled;
        this.onDismiss = onDismiss;
    }
    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
        // The flags passed to LottieStageCard come from applying updateChangedFlags to the
        // constant 1 on every call.
        int i2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        StageScreens.LottieStageCard(this.state, this.expanded, this.enabled, this.onDismiss, c, i2);
        return Unit.INSTANCE;
    }
}
