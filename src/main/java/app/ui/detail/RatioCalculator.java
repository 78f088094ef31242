package app.ui.detail;

import kotlin.jvm.functions.Function0;

/**
 * Computes a float ratio of the two ints chosen by kind.
 */
public final class RatioCalculator implements Function0 {
    public final int kind;
    public final int first;
    public final int second;

    public RatioCalculator(int i, int i2, int i3) {
        this.kind = i3;
        this.first = i;
        this.second = i2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Returns second divided by first, or 0 when first is zero or negative, so there is no
            // division by zero.
            case 0: {
                int first = this.first;
                return first > 0 ? (float) this.second / first : 0.0F;
            }
            // No guard here: when second is 0 this gives Infinity or NaN rather than an exception.
            default:
                return (float) this.first / this.second;
        }
    }
}
