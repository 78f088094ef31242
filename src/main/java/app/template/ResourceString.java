/*
 * A UiText naming a string resource id plus format arguments, which UiText.resolve turns into text
 * through Context.getString.
 */
package app.template;

public final class ResourceString extends UiText {
    public final Object[] formatArgs;
    public final int resId;

    public ResourceString(int resId, Object... formatArgs) {
        this.resId = resId;
        this.formatArgs = formatArgs;
    }

    /** A string resource without arguments. */
    public static ResourceString Resource(int resId) {
        return new ResourceString(resId);
    }

    @Override
    public final boolean equals(Object obj) {
        // Arguments are compared element by element, so instances with equal ids and equal
        // argument values match even when the arrays differ.
        return obj instanceof ResourceString && ((ResourceString) obj).resId == this.resId
                && java.util.Arrays.equals(((ResourceString) obj).formatArgs, this.formatArgs);
    }

    @Override
    public final int hashCode() {
        // Example: id 5 with no arguments gives 5 * 31 + 1 = 156, since Arrays.hashCode of an
        // empty array is 1.
        return this.resId * 31 + java.util.Arrays.hashCode(this.formatArgs);
    }
}
