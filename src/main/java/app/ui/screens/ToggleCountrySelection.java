/*
 * Action value carrying one country id; it is compared, hashed and printed by that id alone.
 */
package app.ui.screens;

import util.ComposeHelpers;

public final class ToggleCountrySelection extends EmbassyAction {
    public final int countryId;

    public ToggleCountrySelection(int countryId) {
        this.countryId = countryId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToggleCountrySelection)) {
            return false;
        }
        ToggleCountrySelection toggleCountrySelection = (ToggleCountrySelection) other;
        return this.countryId == toggleCountrySelection.countryId;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the id unchanged, so 42 hashes to 42, which keeps hashing
        // consistent with equals.
        return Integer.hashCode(this.countryId);
    }

    @Override
    public final String toString() {
        return ComposeHelpers.buildWithInt("ToggleCountrySelection(countryId=", this.countryId, ")");
    }
}
