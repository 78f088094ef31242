package app.ui.screen2;

/**
 * Hilt's generated application injector. ApplyApplication reads its worker providers straight from
 * ApplicationComponentImpl, so nothing is declared here.
 */
public interface ApplicationInjector {
}
