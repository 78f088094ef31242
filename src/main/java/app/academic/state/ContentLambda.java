package app.academic.state;

import ad.Function0;
import ad.Function2;
import mc.Unit;

/**
 * Composable content lambda that draws a LottieStageCard with the captured state, flags and
 * dismiss callback.
 */
public final class ContentLambda implements Function2 {
    public final boolean enabled;
    public final boolean expanded;
    public final Function0 onDismiss;
    public final FilterOption state;
    /**
     * updatedIndex is accepted but not stored.
     */
    public ContentLambda(FilterOption state, boolean expanded, boolean enabled, Function0 onDismiss, int updatedIndex) {
        this.state = state;
        this.expanded = expanded;
        this.enabled = enabled;
        this.onDismiss = onDismiss;
    }
    @Override
    public final Object invoke(Object composer, Object changed) {
        e1.o_2 c = (e1.o_2) composer;
        // Forces changed bit 1, so the card composes without treating inputs as unchanged.
        int i2 = e1.b_2.C(1);
        StageScreens.LottieStageCard(this.state, this.expanded, this.enabled, this.onDismiss, c, i2);
        return Unit.INSTANCE;
    }
}
