package app.interop.bridge

import app.repository.ChecklistRemoteSource
import app.repository.UserRepository
import com.selnenix.app.data.local.CountryDao

/**
 * The app's two kinds of app/interop/bridge/DispatchHolder.java, moved here: Hilt-built holders of
 * the user and checklist repositories (kind 20, CountryViewModel's router) and of the checklist
 * source and country DAO (kind 24). No method of the merged class reads them. That file's other
 * kinds are Room, kotlinx.serialization, Play services Measurement, AppCompat and Compose
 * internals and stay out of the build.
 */
class DispatchHolder {
    /**
     * Tells which constructor filled the fields: 24 holds the checklist source and the country
     * DAO, 20 holds the user repository and the checklist source.
     */
    @JvmField
    val kind: Int

    @JvmField
    var first: Any?

    @JvmField
    var second: Any?

    constructor(checklistRemoteSource: ChecklistRemoteSource, countryDao: CountryDao) {
        this.kind = 24
        this.first = checklistRemoteSource
        this.second = countryDao
    }

    /**
     * Both constructors take a ChecklistRemoteSource, but in different positions.
     */
    constructor(userRepository: UserRepository, checklistRemoteSource: ChecklistRemoteSource) {
        this.kind = 20
        this.first = userRepository
        this.second = checklistRemoteSource
    }
}
