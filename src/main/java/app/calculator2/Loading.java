/*
 * A field-free AdState with one shared INSTANCE, used as MigrationViewModel's starting state.
 */
package app.calculator2;

public final class Loading
        implements AdState {
    public static final Loading INSTANCE = new Loading();
}
