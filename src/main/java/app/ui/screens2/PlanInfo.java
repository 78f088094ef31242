/*
 * A value type that pairs a SubscriptionPlan with three flags for display. Equality and hashing
 * cover all four fields. Two flags are derived from bits of a defaults mask at construction.
 */
package app.ui.screens2;

import com.selnenix.app.data.model.SubscriptionPlan;

public final class PlanInfo {
    public final SubscriptionPlan plan;
    public final boolean isCurrent;
    public final boolean isHighlighted;
    public final boolean isBestValue;

    public PlanInfo(SubscriptionPlan plan, boolean isCurrent, int defaults) {
        // A clear bit gives true. For example, defaults = 4 gives isHighlighted false and
        // isBestValue true, and defaults = 0 gives true for both.
        boolean highlighted = (defaults & 4) == 0;
        boolean bestValue = (defaults & 8) == 0;
        this.plan = plan;
        this.isCurrent = isCurrent;
        this.isHighlighted = highlighted;
        this.isBestValue = bestValue;
    }

    /**
     * Compares the plan with equals and the three flags by value. A null or non-PlanInfo argument
     * returns false.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PlanInfo) {
                PlanInfo that = (PlanInfo) other;
                if (plan.equals(that.plan) && isCurrent == that.isCurrent && isHighlighted == that.isHighlighted
                        && isBestValue == that.isBestValue) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the same four fields as equals, with multiplier 31. Instances that are equal
        // always hash alike.
        int hash = ((plan.hashCode() * 31 + Boolean.hashCode(isCurrent)) * 31 + Boolean.hashCode(isHighlighted)) * 31;
        return Boolean.hashCode(isBestValue) + hash;
    }

    @Override
    public final String toString() {
        return "PlanInfo(plan=" + plan + ", isCurrent=" + isCurrent + ", isHighlighted=" + isHighlighted
                + ", isBestValue=" + isBestValue + ")";
    }
}
