package app.template;

/**
 * One-off event sent from a view model to its screen: navigate somewhere or show a snackbar.
 */
public abstract class AppEvent {
}
