/*
 * Field-less error action: any two SetError objects are equal, hash to 0, and print a null
 * message.
 */
package app.ui.screens;

public final class SetError extends EmbassyAction {
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof SetError);
    }

    public final int hashCode() {
        return 0;
    }

    public final String toString() {
        return "SetError(message=null)";
    }
}
