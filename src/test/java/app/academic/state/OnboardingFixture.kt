/*
 * Builds the onboarding view models over the in-memory database and backend of BackendFixture,
 * after registering one user, so each screen test starts from a newly registered account. All view
 * models the fixture hands out share the same repositories and session. A choice saved through one
 * of them can then be read back through user() or onboarded(). userId is computed during
 * construction, which seeds two countries and runs registration before any factory method can be
 * called. Tests call close() when done, to release the backend.
 */
package app.academic.state

import androidx.lifecycle.SavedStateHandle
import app.interop.bridge.DispatchHolder
import app.profile.info.UserUseCase
import app.push.ConnectivityMonitor
import app.support.ProgramSyncHelper
import app.sync.AuthRepositoryImpl
import app.sync.BackendFixture
import app.sync.ChecklistRepositoryImpl
import app.sync.ListRunner
import app.sync.ProgramRepository
import app.sync.UserRepositoryImpl
import com.google.android.gms.internal.measurement.RepositoryUseCase
import com.selnenix.app.data.model.Country
import com.selnenix.app.data.model.User
import com.selnenix.app.data.network.BackendApiService
import com.selnenix.app.data.network.NetworkRepository
import com.selnenix.app.data.network.WeatherApiService
import kotlinx.coroutines.runBlocking
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The onboarding view models as SwitchingProvider builds them, over the in-memory database and
 * the local Appwrite stand-in, for a user who has just registered.
 */
class OnboardingFixture {
    val backend = BackendFixture()
    val db = backend.db
    val session = backend.session
    /**
     * The Retrofit services built from this instance only feed the NetworkRepository inside the
     * checklist repository; no other member here uses them.
     */
    private val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1:9/").addConverterFactory(GsonConverterFactory.create()).build()
    private val checklist = ChecklistRepositoryImpl(
        db.universityDao(), db.scholarshipDao(), db.marketAdDao(), db.quoteDao(), db.importantLocationDao(),
        db.deadlineDao(), db.examDao(), db.countryDao(), db.checklistDao(), db.reportDao(), db.userDao(),
        NetworkRepository(retrofit.create(WeatherApiService::class.java), retrofit.create(BackendApiService::class.java), backend.app),
        db.contentDao(), backend.databases
    )
    val users = UserRepositoryImpl(
        backend.databases, backend.storage, backend.functions, db.userDao(), db.userDeviceDao(), db.blockedUserDao(),
        db.userDocumentDao(), backend.account, session, backend.app
    )
    private val programs = ProgramRepository(
        db.deadlineDao(), db.scholarshipDao(), db.examDao(), db.countryDao(), db.cityDao(), db.universityDao(),
        db.programDao(), ProgramSyncHelper()
    )
    /**
     * One monitor is shared by the completeProfile, stage and academicInfo view models.
     */
    private val monitor = ConnectivityMonitor(users, ListRunner(), session)

    /** Registers Sara through the sign-in repository, as the registration tab does. */
    val userId: String = runBlocking {
        // The countries are upserted before registering; the visa test later picks Italy from this
        // list.
        db.countryDao().upsertAll(listOf(Country(appwriteId = "de", name = "Germany", continent = "Europe"), Country(appwriteId = "it", name = "Italy", continent = "Europe")))
        // getOrThrow makes construction fail with the registration error instead of yielding a
        // fixture with no user.
        AuthRepositoryImpl(backend.app, backend.account, backend.databases, backend.functions, db.userDao(), session)
            .register("Sara", "24", "female", "sara@example.com", "secret123").getOrThrow().appwriteId
    }

    /**
     * Reads the stored row for the registered user synchronously; the !! throws if registration
     * left no local row.
     */
    fun user(): User = runBlocking { db.userDao().getUserByAppwriteIdSync(userId)!! }

    /**
     * Every handle carries userId, with the extra pairs spread after it, so a key repeated in
     * extra replaces the earlier entry in the map.
     */
    private fun handle(vararg extra: Pair<String, Any?>) = SavedStateHandle(mapOf("userId" to userId, *extra))

    fun completeProfile(provider: String) = AuthViewModel(
        backend.app, users, db.countryDao(), RepositoryUseCase(users, programs), monitor, handle("provider" to provider)
    )

    fun stage(isUpdate: Boolean = false) = FormViewModel(UserUseCase(users, 7), users, monitor, session, handle("isUpdate" to isUpdate))

    fun academicInfo() = UserViewModel(
        RepositoryUseCase(users, programs), UserUseCase(users, 0), monitor, app.holder.FlowHolder(programs, 0),
        app.calculator.CountryGpaTable(), session, com.google.gson.Gson(), db.countryDao(), handle()
    )

    fun visaInfo() = CountryViewModel(DispatchHolder(users, checklist), UserUseCase(users, 1), session, handle())

    /**
     * Defaults to false when the onboarding_complete key was never written, so it is true only
     * after some flow has set it.
     */
    fun onboarded() = session.prefs.getBoolean("onboarding_complete", false)

    fun close() = backend.close()
}
