/*
 * Builds the checklist view model over an in-memory Room database, a real checklist repository and
 * reminder manager, and proxies for the user repository and network services. With that in place,
 * the tests cover filtering by stage, completing a stage, editing and reminders. ChecklistFixture
 * seeds three items for one user and waits until the view model's checklist is non-empty. It also
 * offers settle and stored, which tests use to poll state and read rows. Each test builds a new
 * fixture in setUp and closes it in tearDown, which also clears AppDatabase.INSTANCE.
 */
package app.calculator2

import android.app.Application
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.academic.state.FakeAndroidKeyStore
import app.calculator.ChecklistInteractor
import app.mapper.SessionStore
import app.reminder.ReminderManager
import app.repository.UserRepository
import app.sync.ChecklistRepositoryImpl
import com.selnenix.app.data.local.AppDatabase
import com.selnenix.app.data.model.ChecklistItem
import com.selnenix.app.data.model.User
import com.selnenix.app.data.network.NetworkRepository
import io.appwrite.Client
import io.appwrite.services.Databases
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/** A proxy of [T] whose calls answer null, or what [answer] gives for the method's name. */
inline fun <reified T> proxyOf(crossinline answer: (String) -> Any? = { null }): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

/** The checklist as the app joins it: Room in memory as the app database, the repository, the session, reminders. */
class ChecklistFixture {
    val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * allowMainThreadQueries lets the runBlocking DAO calls made on the test thread succeed.
     */
    val db: AppDatabase = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
    /**
     * selectedStage post_admission decides which seeded items appear in the view model's
     * checklist.
     */
    val user = User(appwriteId = "u1", email = "u1@example.org", name = "Sara", selectedStage = "post_admission")
    val vm: ChecklistViewModel

    /**
     * Every item belongs to u1; stage defaults to the user's stage, and done defaults to false.
     */
    private fun item(id: Int, name: String, stage: String = "post_admission", done: Boolean = false, deadline: String? = null) =
        ChecklistItem(id = id, userId = "u1", taskName = name, deadline = deadline, stageCode = stage, isCompleted = done)

    init {
        // Set before anything else is built, so code reading AppDatabase.INSTANCE sees this
        // in-memory database; close() resets it.
        AppDatabase.INSTANCE = db
        FakeAndroidKeyStore.install()
        val session = SessionStore(app).apply { setCurrentUserId("u1") }
        runBlocking {
            // Item 1 is done, item 2 is open with a deadline, and item 3 belongs to the apply
            // stage. The screen test relies on this stored order, done item first, to show that
            // the open item is listed first.
            db.checklistDao().upsertAll(
                listOf(item(1, "Open a bank account", done = true), item(2, "Book a flight", deadline = "2030-05-01"), item(3, "Apply", stage = "apply"))
            )
        }
        val repository = ChecklistRepositoryImpl(
            db.universityDao(), db.scholarshipDao(), db.marketAdDao(), db.quoteDao(), db.importantLocationDao(), db.deadlineDao(),
            db.examDao(), db.countryDao(), db.checklistDao(), db.reportDao(), db.userDao(),
            NetworkRepository(proxyOf(), proxyOf(), app), db.contentDao(), Databases(Client(app))
        )
        // Only observeUserByAppwriteId answers, with the fixture user; any other UserRepository
        // call returns null.
        val users = proxyOf<UserRepository> { if (it == "observeUserByAppwriteId") flowOf(user) else null }
        val reminders = ReminderManager(app, proxyOf(), db.appointmentDao(), db.checklistDao())
        vm = ChecklistViewModel(
            app, ChecklistInteractor(repository, 2), ChecklistInteractor(repository, 0), ChecklistInteractor(repository, 9),
            ChecklistInteractor(repository, 10), users, session, reminders
        )
        // Holds construction until the first load has reached the state. If it never does, settle
        // returns silently and the tests' assertions fail instead.
        settle { vm.uiState.value.checklist.isNotEmpty() }
    }

    /**
     * Runs up to 100 rounds of idling the main looper, checking until and sleeping 20 ms, about 2
     * s of sleep in all. It returns early once until holds and never throws.
     */
    fun settle(until: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(20)
        }
    }

    /**
     * Reads the row for id from the first emission of the DAO's flow; the inner first throws
     * NoSuchElementException if no row has that id.
     */
    fun stored(id: Int) = runBlocking { db.checklistDao().getChecklistForUser("u1").first().first { it.id == id } }

    fun close() {
        // Cleared before closing, so nothing reaches the closed database through INSTANCE.
        AppDatabase.INSTANCE = null
        db.close()
    }
}

@RunWith(RobolectricTestRunner::class)
class ChecklistViewModelTest {
    private lateinit var f: ChecklistFixture
    private val vm get() = f.vm

    @Before
    fun setUp() {
        f = ChecklistFixture()
    }

    @After
    fun tearDown() = f.close()

    @Test
    fun showsTheItemsOfTheUsersStage() {
        // Only the two post_admission items are in checklist, in stored order, while allChecklist
        // holds all three, including the apply item.
        assertEquals(listOf("Open a bank account", "Book a flight"), vm.uiState.value.checklist.map { it.taskName })
        assertEquals(3, vm.uiState.value.allChecklist.size)
    }

    @Test
    fun tickingTheLastItemCompletesTheStage() {
        // Item 2 is the only open item of the stage, so ticking it leaves every post_admission
        // item done.
        ChecklistItemClickAction(vm, vm.uiState.value.checklist.first { it.id == 2 }, 1).invoke()
        f.settle { vm.uiState.value.showStageCompleteDialog }
        assertTrue(f.stored(2).isCompleted)
        // The stage offered after post_admission is expected to be post_visa.
        assertEquals("post_visa", vm.uiState.value.nextStageInfo?.first)
        vm.resetState()
        assertEquals(false, vm.uiState.value.showStageCompleteDialog)
    }

    @Test
    fun editsTitleAndDateAndSetsAReminder() {
        // The fields are changed on a copy, so the stored row stays as it was until saveItems
        // writes it.
        val edited = f.stored(2).copy().also { it.taskName = "Book the flight"; it.deadline = "2030-06-01" }
        vm.saveItems(listOf(edited))
        f.settle { f.stored(2).deadline == "2030-06-01" }
        assertEquals("Book the flight", f.stored(2).taskName)
        vm.setReminder(f.stored(2), 1440)
        f.settle { f.stored(2).reminderEnabled }
        assertTrue(f.stored(2).reminderEnabled)
        // A click action with 0 on the item whose reminder is on is expected to turn that reminder
        // off again.
        ChecklistItemClickAction(vm, f.stored(2), 0).invoke()
        f.settle { !f.stored(2).reminderEnabled }
        assertEquals(false, f.stored(2).reminderEnabled)
    }
}
