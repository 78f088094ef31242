/*
 * Static helpers for hashing and string building. Each combine step adds the value's hash to the
 * accumulator and then multiplies; a null string counts as 0.
 */
package util;

/** Hash and toString helpers of generated data-class members. */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static int combineWithString(int acc, String value, int multiplier) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combineWithBoolean(int acc, boolean value, int multiplier) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    public static String buildWithInt(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}
