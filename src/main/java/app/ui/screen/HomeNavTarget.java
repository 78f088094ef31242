/*
 * Two shared, stateless HomeEvent instances that differ only by identity.
 */
package app.ui.screen;

public final class HomeNavTarget extends HomeEvent {
    public static final HomeNavTarget primary = new HomeNavTarget();
    public static final HomeNavTarget secondary = new HomeNavTarget();
}
