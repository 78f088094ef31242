package r;

/** Hash chaining helpers of generated equals/hashCode: (acc + hash of value) * multiplier. */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /**
     * A null value adds 0, and int overflow wraps. Example: acc 1, "a" (hash 97), multiplier 31
     * gives 98 * 31 = 3038.
     */
    public static int combineHash(int acc, String value, int multiplier) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /**
     * The argument order differs here: value comes before acc.
     */
    public static int combineHash(int value, int acc, int multiplier) {
        return (acc + value) * multiplier;
    }
}
