package domain

/** Kotlin callers' short names for the Hilt graph's repositories. */
typealias AiRepository = app.repository.AiRepository
/**
 * Each alias names the same type, not a wrapper, so values pass between both names unchanged.
 */
typealias AuthRepository = app.repository.AuthRepository
typealias UserRepository = app.repository.UserRepository
typealias ChecklistRemoteSource = app.repository.ChecklistRemoteSource
