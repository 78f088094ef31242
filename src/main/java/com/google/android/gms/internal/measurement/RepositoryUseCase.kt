package com.google.android.gms.internal.measurement

import app.repository.PartnerRepository
import app.repository.UserRepository
import app.sync.ProgramRepository
import com.selnenix.app.data.model.Country
import com.selnenix.app.data.model.Program
import com.selnenix.app.data.model.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * The app's own profile use case (it stands in this package in the app): the stored user with the
 * country and program lists the academic forms choose from.
 */
class RepositoryUseCase private constructor(
    val userRepository: UserRepository,
    private val programs: ProgramRepository?,
    /** The public-profile shape's partner repository (SwitchingProvider builds that one for ComposeDialogAction). */
    val partnerRepository: PartnerRepository?
) {
    /**
     * Each constructor sets exactly one of programs and partnerRepository, leaving the other null.
     */
    constructor(userRepository: UserRepository, programRepository: ProgramRepository) : this(userRepository, programRepository, null)

    constructor(userRepository: UserRepository, partnerRepository: PartnerRepository) : this(userRepository, null, partnerRepository)

    /**
     * Throws IllegalStateException when built with a PartnerRepository, so observeProfileData
     * fails as soon as it is called on such an instance.
     */
    val programRepository: ProgramRepository get() = checkNotNull(programs) { "built without a ProgramRepository" }

    /** One user's profile with every country and program; a new value whenever one changes. */
    fun observeProfileData(userId: String): Flow<ProfileData> = combine(
        userRepository.observeUserByAppwriteId(userId),
        programRepository.countryDao.getAllCountries(),
        programRepository.programDao.getAllPrograms(),
    ) { user, countries, programs -> ProfileData(user, countries, programs) }

    /**
     * Emitted only after each of the three flows has emitted at least once. user may be null.
     */
    data class ProfileData(val user: User?, val countries: List<Country>, val programs: List<Program>)
}
