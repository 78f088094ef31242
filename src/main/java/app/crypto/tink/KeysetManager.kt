package app.crypto.tink

import app.mapper.SessionStore
import app.repository.AuthRepository
import app.repository.NotificationRepository
import app.repository.PartnerRepository
import app.repository.UserRepository
import com.selnenix.app.data.local.AppDatabase

/**
 * Holder of the repositories a view model works through (the name is the one SwitchingProvider
 * builds it under). Two shapes: the account-cleanup one of the settings screen's ReminderViewModel
 * (auth, database, session) and the public-profile one of ComposeDialogAction (partner, user,
 * notification repositories).
 */
class KeysetManager private constructor(
    @JvmField val authRepository: AuthRepository?,
    @JvmField val database: AppDatabase?,
    @JvmField val sessionStore: SessionStore?,
    @JvmField val partnerRepository: PartnerRepository?,
    @JvmField val userRepository: UserRepository?,
    @JvmField val notificationRepository: NotificationRepository?
) {
    /**
     * Account-cleanup shape. The partner, user and notification repositories stay null.
     */
    constructor(authRepository: AuthRepository, database: AppDatabase, sessionStore: SessionStore) :
        this(authRepository, database, sessionStore, null, null, null)

    /**
     * Public-profile shape. The auth repository, database and session store stay null, so readers
     * must use only the fields their shape sets.
     */
    constructor(partnerRepository: PartnerRepository, userRepository: UserRepository, notificationRepository: NotificationRepository) :
        this(null, null, null, partnerRepository, userRepository, notificationRepository)
}
