package app.domain

/** AuthRepositoryImpl's and NotificationRepositoryImpl's names for the Hilt graph's repositories. */
typealias AuthRepository = app.repository.AuthRepository
/**
 * Both names refer to the app.repository interfaces, so either import gives the same type.
 */
typealias NotificationRepository = app.repository.NotificationRepository
