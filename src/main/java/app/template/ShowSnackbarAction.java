/*
 * An AppEvent asking for a snackbar with the given UiText. Equality and hashing defer to that
 * text, so two events built from DynamicString instances with the same value compare equal.
 */
package app.template;

public final class ShowSnackbarAction extends AppEvent {
    public final UiText uiText;

    public ShowSnackbarAction(UiText uiText) {
        this.uiText = uiText;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowSnackbarAction)) {
            return false;
        }
        return this.uiText.equals(((ShowSnackbarAction) obj).uiText);
    }

    @Override
    public final int hashCode() {
        return this.uiText.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowSnackbar(uiText=" + this.uiText + ")";
    }
}
