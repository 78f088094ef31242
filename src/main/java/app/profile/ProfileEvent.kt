package app.profile

import app.template.UiText

/**
 * Events of the profile screen: requests sent to ComposeDialogState.onEvent, and the one-off
 * ShowMessage / Navigate the view model sends back to the screen.
 */
sealed class ProfileEvent {
    /**
     * The view model sends DynamicString texts here.
     */
    data class ShowMessage(val message: UiText) : ProfileEvent()

    /**
     * A route name, such as "login" after sign-out or account deletion.
     */
    data class Navigate(val route: String) : ProfileEvent()
}

/** Opens the delete-account confirmation. */
object ShowDialog : ProfileEvent()

/** Closes the change-password dialog. */
object HideDialog : ProfileEvent()

/** Opens the change-password dialog. */
object ResetDialog : ProfileEvent()

/** Loads the profile again. */
object RefreshDialog : ProfileEvent()

/** Confirms the delete-account dialog: deletes the account. */
object ConfirmDialog : ProfileEvent()

/** Closes the delete-account confirmation. */
object DismissDialog : ProfileEvent()
