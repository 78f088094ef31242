/*
 * Pairs a User with the isNewUser flag in final fields, with value-based equals, hashCode and
 * toString.
 */
package app.sync;

import com.selnenix.app.data.model.User;

public final class OAuthLoginResult {

    public final User user;
    public final boolean isNewUser;

    public OAuthLoginResult(User user, boolean isNewUser) {
        this.user = user;
        this.isNewUser = isNewUser;
    }

    /**
     * Equal only when the users are equal and the flags match.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OAuthLoginResult)) return false;
        OAuthLoginResult o = (OAuthLoginResult) other;
        return user.equals(o.user) && this.isNewUser == o.isNewUser;
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false, so a user hash of 2 with true gives
     * 62 + 1231 = 1293.
     */
    @Override
    public final int hashCode() {
        return Boolean.hashCode(isNewUser) + user.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "OAuthLoginResult(user=" + user + ", isNewUser=" + isNewUser + ")";
    }
}
