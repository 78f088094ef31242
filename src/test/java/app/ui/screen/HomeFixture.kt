/*
 * Builds a HomeViewModel from real repositories, use cases and the sync over one BackendFixture,
 * so all of them share its in-memory database and server project. signIn writes the user row and
 * sets the session's current id, which the view model then reads. viewModel() records every view
 * model it builds, so close() can cancel their scopes, idle the main looper and only then close
 * the database.
 */
package app.ui.screen

import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.calculator.ChecklistInteractor
import app.calculator.CountryRepository
import app.dashboard.DashboardSource
import app.holder.ValueHolder
import app.interop.bridge.DispatchHolder
import app.profile.info.UserUseCase
import app.reminder.ReminderManager
import app.sync.AppwriteSyncRepository
import app.sync.BackendFixture
import app.sync.ChecklistRepositoryImpl
import app.sync.ReminderRepository
import app.sync.UserRepositoryImpl
import com.selnenix.app.data.model.User
import com.selnenix.app.data.network.BackendApiService
import com.selnenix.app.data.network.NetworkRepository
import com.selnenix.app.data.network.WeatherApiService
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** HomeViewModel as SwitchingProvider builds it, over the in-memory database and the local Appwrite stand-in. */
class HomeFixture {
    /**
     * The one backend that every repository below shares.
     */
    val backend = BackendFixture()
    val db = backend.db
    /**
     * Retrofit needs a base URL to build; both network services come from this instance and point
     * at the loopback address.
     */
    private val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1:9/").addConverterFactory(GsonConverterFactory.create()).build()
    private val network = NetworkRepository(
        retrofit.create(WeatherApiService::class.java), retrofit.create(BackendApiService::class.java), backend.app
    )
    /**
     * This one ChecklistRepositoryImpl backs every ChecklistInteractor, CountryRepository and
     * DispatchHolder passed to the view model.
     */
    val repository = ChecklistRepositoryImpl(
        db.universityDao(), db.scholarshipDao(), db.marketAdDao(), db.quoteDao(), db.importantLocationDao(),
        db.deadlineDao(), db.examDao(), db.countryDao(), db.checklistDao(), db.reportDao(), db.userDao(), network, db.contentDao(), backend.databases
    )
    /**
     * Shares the fixture's account and session store with the view model.
     */
    val users = UserRepositoryImpl(
        backend.databases, backend.storage, backend.functions, db.userDao(), db.userDeviceDao(), db.blockedUserDao(),
        db.userDocumentDao(), backend.account, backend.session, backend.app
    )
    private val reminders = ReminderRepository(db.reminderDao(), backend.databases)
    private val reminderManager = ReminderManager(backend.app, reminders, db.appointmentDao(), db.checklistDao())
    /**
     * with(db) lets each DAO accessor be called without the db prefix; the arguments match those
     * in UserDeviceSyncTest.
     */
    private val sync = with(db) {
        AppwriteSyncRepository(
            backend.databases, backend.account, backend.session, userDao(), countryDao(), cityDao(), universityDao(),
            programDao(), deadlineDao(), contentDao(), embassyDao(), importantLocationDao(), userDeviceDao(), scholarshipDao(),
            marketAdDao(), examDao(), quoteDao(), translationDao(), consultantDao(), appointmentDao(), blockedUserDao(),
            checklistDao(), partnerConnectionDao(), partnerRequestDao(), reminderDao(), reportDao(),
            consultationAppointmentDao(), userDocumentDao(), subscriptionPlanDao(), studentEventDao()
        )
    }

    /** Signs [user] in (session and local row), as the sign-in leaves them. */
    fun signIn(user: User) = runBlocking {
        // The local user row is written first, then the session id that points at it.
        db.userDao().upsert(user)
        backend.session.setCurrentUserId(user.appwriteId)
    }

    /**
     * Holds every view model built, so close() reaches all of them even when a test makes more
     * than one.
     */
    private val viewModels = mutableListOf<HomeViewModel>()

    /**
     * Each call builds a separate view model over the same repositories.
     */
    fun viewModel() = HomeViewModel(
        UserUseCase(users, 4), ChecklistInteractor(repository, 5), ChecklistInteractor(repository, 6),
        ChecklistInteractor(repository, 2), ChecklistInteractor(repository, 4), ChecklistInteractor(repository, 8),
        CountryRepository(repository, db.countryDao(), 0), ChecklistInteractor(repository, 3),
        CountryRepository(repository, db.countryDao(), 1), DispatchHolder(repository, db.countryDao()),
        ChecklistInteractor(repository, 7), ChecklistInteractor(repository, 1), backend.session, UserUseCase(users, 7), sync,
        null /* the connectivity monitor, which HomeViewModel only holds */, DashboardSource(reminderManager, 1),
        DashboardSource(reminderManager, 0), ValueHolder(reminders, 1), UserUseCase(users, 2), db.scholarshipDao(),
        backend.account, users
    ).also { viewModels += it }

    /** Stops the view models' work first: a query still running after the database closes fails a later test. */
    fun close() {
        // Cancels each view model's coroutines before the database they query goes away.
        viewModels.forEach { it.viewModelScope.cancel() }
        // Runs whatever is still queued on the main looper, so cancelled work finishes its
        // callbacks before the database closes.
        shadowOf(Looper.getMainLooper()).idle()
        // The Room database closes last.
        backend.close()
    }
}
