package compose;

import java.util.Objects;

/** Checks shared by the navigation destinations' content lambdas (ScreenRouter2 and the others). */
public final class ComposeHelpers {
    /**
     * Private: the class only holds static checks.
     */
    private ComposeHelpers() {
    }

    /** The changed flags are unboxed and the scope and entry must be present. */
    public static void checkEntry(Integer changed, Object scope, Object backStackEntry) {
        // Unboxing throws NullPointerException when changed is null.
        changed.intValue();
        Objects.requireNonNull(scope, "$this$composable");
        Objects.requireNonNull(backStackEntry, "it");
    }
}
