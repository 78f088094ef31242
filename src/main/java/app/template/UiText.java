/*
 * Base for display text that is either a literal DynamicString or a ResourceString looked up in a
 * Context. resolve and asString produce the final string, and WithArgs builds the resource
 * variant.
 */
package app.template;

import android.content.Context;

import java.util.Arrays;

public abstract class UiText {
    public final String resolve(Context context) {
        context.getClass();
        if (this instanceof DynamicString) {
            return ((DynamicString) this).value;
        }
        if (this instanceof ResourceString) {
            ResourceString resourceString = (ResourceString) this;
            // The arguments are copied into a new array and passed as varargs to getString.
            String string = context.getString(resourceString.resId, Arrays.copyOf(resourceString.formatArgs, resourceString.formatArgs.length));
            string.getClass();
            return string;
        }
        // Any subclass other than the two handled above ends here with
        // NoWhenBranchMatchedException.
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** Same text as resolve, under the name the Kotlin callers use. */
    public final String asString(Context context) {
        return resolve(context);
    }

    /** A string resource with format arguments. */
    public static ResourceString WithArgs(int resId, Object... formatArgs) {
        return new ResourceString(resId, formatArgs);
    }
}
