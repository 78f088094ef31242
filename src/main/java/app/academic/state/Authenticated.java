/*
 * Holds the signed-in user and whether the account is new, as an AuthState that compares equal
 * only when both fields match.
 */
package app.academic.state;

import com.selnenix.app.data.model.User;

public final class Authenticated extends AuthState {
    public final boolean isNewUser;
    public final User user;
    public Authenticated(User user, boolean isNewUser) {
        this.isNewUser = isNewUser;
        this.user = user;
    }
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Authenticated)) {
            return false;
        }
        Authenticated authenticated = (Authenticated) obj;
        return this.isNewUser == authenticated.isNewUser && this.user.equals(authenticated.user);
    }
    @Override
    public final int hashCode() {
        // For example, a true isNewUser adds 31 × 1231 = 38161 to the user's hash, and false adds
        // 31 × 1237 = 38347.
        return this.user.hashCode() + (Boolean.hashCode(this.isNewUser) * 31);
    }
    @Override
    public final String toString() {
        return "Authenticated(isNewUser=" + this.isNewUser + ", user=" + this.user + ")";
    }
}
