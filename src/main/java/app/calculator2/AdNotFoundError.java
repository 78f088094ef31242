/*
 * An AdState with no fields. Every instance equals every other, and the hash and text both come
 * from the ad_not_found string resource id.
 */
package app.calculator2;

import com.selnenix.app.R;


public final class AdNotFoundError
        implements AdState {
    public final boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof AdNotFoundError)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(R.string.ad_not_found);
    }

    public final String toString() {
        return "Error(messageResId=" + R.string.ad_not_found + ")";
    }
}
