/*
 * A DialogBody event carrying the message that ConsultationViewModel.handleEvent copies into its
 * state; equality and hash use only message.
 */
package app.consult.ui;

import app.ui.screen2.ViewUtils;

public final class ShowError extends DialogBody {
    public final String message;

    public ShowError(String message) {
        this.message = message;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShowError)) return false;
        ShowError showError = (ShowError) other;
        // equals and hashCode both dereference message, so it must not be null.
        return message.equals(showError.message);
    }

    public int hashCode() {
        return this.message.hashCode();
    }

    public String toString() {
        return ViewUtils.concat3("ShowError(message=", this.message, ")");
    }
}
