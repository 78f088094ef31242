/*
 * Adapts a LottieAnimationState into a no-argument function that returns the state's current
 * value, boxed as a Float, and reads it afresh on every call.
 */
package app.academic.state;

import kotlin.jvm.functions.Function0;
import com.airbnb.lottie.compose.LottieAnimationState;

public final class AnimationProgress implements Function0 {
    public final int kind;
    public final LottieAnimationState state;

    public AnimationProgress(LottieAnimationState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        float floatValue;
        // Both branches cast getValue() to Number and take its float value, so kind does not
        // change the result.
        switch (kind) {
            case 0:
                floatValue = ((Number) state.getValue()).floatValue();
                break;
            default:
                floatValue = ((Number) state.getValue()).floatValue();
                break;
        }
        return Float.valueOf(floatValue);
    }
}
