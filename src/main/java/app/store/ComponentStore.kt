package app.store

import app.repository.UserRepository

/**
 * The profile dialog's holder of the user repository, as SwitchingProvider builds it for
 * ComposeDialogState (which keeps it without calling it).
 */
class ComponentStore(val userRepository: UserRepository)
