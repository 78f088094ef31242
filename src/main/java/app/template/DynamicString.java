/*
 * A UiText holding a literal string, which UiText.resolve returns without using resources.
 * Equality, hashing and toString all use only the value, so two instances with the same text
 * compare equal.
 */
package app.template;


public final class DynamicString extends UiText {
    public final String value;

    public DynamicString(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DynamicString)) {
            return false;
        }
        return this.value.equals(((DynamicString) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "DynamicString(value=" + this.value + ")";
    }
}
