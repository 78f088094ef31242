/*
 * Action with no fields and a shared static INSTANCE.
 */
package app.ui.screens;

public final class Refresh extends EmbassyAction {
    public static final Refresh INSTANCE = new Refresh();
}
