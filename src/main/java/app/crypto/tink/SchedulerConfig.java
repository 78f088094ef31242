/*
 * Holds a clock and a map of per-key settings and computes a bounded delay from them. equals,
 * hashCode and toString cover both fields, so two instances with equal parts behave as equal
 * values.
 */
package app.crypto.tink;

import java.util.HashMap;

public final class SchedulerConfig {
    public final ac.c_2 clock;
    public final HashMap values;

    public SchedulerConfig(ac.c_2 clock, HashMap values) {
        this.clock = clock;
        this.values = values;
    }

    /**
     * The key must be in values, since a missing key gives null and config.a then throws. The base
     * config.a is multiplied by three for each attempt past the first and scaled by
     * log(10000)/log(base*(arg-1)) when that ratio exceeds 1. The result is then kept at least
     * event minus clock.g() and at most config.b. For example, a=10000 and arg=3 give scale 1 and
     * 10000*9=90000 before clamping.
     */
    public final long nextDelay(r8.d_2 key, long event, int arg) {
        long delta = event - this.clock.g();
        a9.c_2 config = (a9.c_2) this.values.get(key);

        long initial = config.a;
        long logBase = initial > 1 ? initial : 2L;
        int exponent = arg - 1;
        double scale = Math.max(1.0, Math.log(10000.0) / Math.log(logBase * exponent));
        long attempts = (long) (initial * Math.pow(3.0, exponent) * scale);
        return Math.min(Math.max(attempts, delta), config.b);
    }

    @Override
    public final boolean equals(Object other) {
        if (other != this) {
            if (!(other instanceof SchedulerConfig)) {
                return false;
            }

            SchedulerConfig config = (SchedulerConfig) other;
            if (!this.clock.equals(config.clock) || !this.values.equals(config.values)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the two field hashes using the multiplier 1000003; because equals compares the
        // same two fields, equal instances hash alike.
        return (this.clock.hashCode() ^ 1000003) * 1000003 ^ this.values.hashCode();
    }

    @Override
    public final String toString() {
        return "SchedulerConfig{clock=" + this.clock + ", values=" + this.values + "}";
    }
}
