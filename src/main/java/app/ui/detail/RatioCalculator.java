/*
 * Zero-argument callback that returns a float ratio of its two ints. Kind 0 returns second /
 * first, or 0 when first is not positive; any other kind returns first / second. For example,
 * first 4 and second 3 give 0.75 in kind 0.
 */
package app.ui.detail;

import kotlin.jvm.functions.Function0;

public final class RatioCalculator implements Function0 {
    public final int kind;
    public final int first;
    public final int second;

    public RatioCalculator(int first, int second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                int first = this.first;
                return first > 0 ? (float) this.second / first : 0.0F;
            }
            default:
                return (float) this.first / this.second;
        }
    }
}
