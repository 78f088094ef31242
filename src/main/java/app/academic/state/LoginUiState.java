/*
 * Immutable login form state: email, password, name, age, gender and the selected tab, with value
 * equality, hashing and a toString that lists every field.
 */
package app.academic.state;

public final class LoginUiState {
    public final String age;
    public final String email;
    public final String gender;
    public final String name;
    public final String password;
    public final int selectedTab;
    public LoginUiState(int selectedTab, String email, String password, String name, String age, String gender) {
        this.email = email;
        this.password = password;
        this.name = name;
        this.age = age;
        this.gender = gender;
        this.selectedTab = selectedTab;
    }
    /**
     * Each set mask bit keeps the previous value of one field: 1 email, 2 password, 4 name, 8 age,
     * 16 gender, 32 selectedTab. For example, mask 61 keeps everything except the password, so
     * only the passed password is new.
     */
    public static LoginUiState copy(LoginUiState previous, String email, String password, String name, String age, String gender, int selectedTab, int mask) {
        if ((mask & 1) != 0) {
            email = previous.email;
        }
        if ((mask & 2) != 0) {
            password = previous.password;
        }
        if ((mask & 4) != 0) {
            name = previous.name;
        }
        if ((mask & 8) != 0) {
            age = previous.age;
        }
        if ((mask & 16) != 0) {
            gender = previous.gender;
        }
        if ((mask & 32) != 0) {
            selectedTab = previous.selectedTab;
        }
        return new LoginUiState(selectedTab, email, password, name, age, gender);
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof LoginUiState) {
            LoginUiState loginUiState = (LoginUiState) other;
            // equals is called on this object's strings, so those fields must be non-null; the tab
            // is compared by value.
            if (this.email.equals(loginUiState.email) && this.password.equals(loginUiState.password) && this.name.equals(loginUiState.name) && this.age.equals(loginUiState.age) && this.gender.equals(loginUiState.gender) && this.selectedTab == loginUiState.selectedTab) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final int hashCode() {
        // The strings are folded left to right with factor 31, and the tab is added last without a
        // multiplier, so all empty strings and tab 0 give a hash of 0.
        return Integer.hashCode(this.selectedTab) + (((((this.email.hashCode() * 31 + this.password.hashCode()) * 31 + this.name.hashCode()) * 31 + this.age.hashCode()) * 31 + this.gender.hashCode()) * 31);
    }
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LoginUiState(email=").append(this.email).append(", password=").append(this.password).append(", name=");
        sb.append(this.name).append(", age=").append(this.age).append(", gender=");
        sb.append(this.gender);
        sb.append(", selectedTab=");
        sb.append(this.selectedTab);
        sb.append(")");
        return sb.toString();
    }
}
