/*
 * DeadlineFixture seeds the in-memory database from BackendFixture with two countries, cities and
 * universities, one program, two deadlines, a scholarship, an exam and user u1, then signs u1 in.
 * It publishes that database as AppDatabase.INSTANCE and assembles DeadlineViewModel from
 * repositories and use cases over it. A view model's state and events are read only while
 * collected, so viewModel launches collectors and appends every event to the shared events list.
 * DeadlineViewModelTest polls with settle, which idles the Robolectric main looper and sleeps
 * between checks, because Room work runs on other threads. The tests cover each calendar type's
 * items and dates, cascading filters, timeline add and remove with a limit of five, and comparison
 * selection.
 */
package app.data.query

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.holder.FlowHolder
import app.profile.info.UserUseCase
import app.support.ProgramSyncHelper
import app.sync.BackendFixture
import app.sync.ProgramRepository
import app.sync.UserRepositoryImpl
import app.template.ResourceString
import app.template.ShowSnackbarAction
import com.selnenix.app.R
import com.selnenix.app.data.local.AppDatabase
import com.selnenix.app.data.model.City
import com.selnenix.app.data.model.Country
import com.selnenix.app.data.model.Deadline
import com.selnenix.app.data.model.DeadlineWithDetails
import com.selnenix.app.data.model.Exam
import com.selnenix.app.data.model.Program
import com.selnenix.app.data.model.Scholarship
import com.selnenix.app.data.model.University
import com.selnenix.app.data.model.User
import java.time.LocalDate
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The deadline data over Room in memory and the view model as the Hilt graph builds it. */
class DeadlineFixture {
    /**
     * Supplies the database, session and backend services that both the seeding and the
     * repositories use.
     */
    val fx = BackendFixture()
    /**
     * Shared by every view model this fixture builds, in arrival order; tests wait on its size and
     * then index it.
     */
    val events = mutableListOf<Any?>()

    init {
        val db = fx.db
        // Code that reads AppDatabase.INSTANCE sees this seeded database; close sets it back to
        // null.
        AppDatabase.INSTANCE = db
        // runBlocking finishes every write before any view model is built.
        runBlocking {
            db.countryDao().upsertAll(listOf(Country(1, "c1", "Germany", "Europe"), Country(2, "c2", "Italy", "Europe")))
            db.cityDao().upsertAll(listOf(City(1, "ci1", 1, "Berlin", null, null, null, null, null), City(2, "ci2", 2, "Rome", null, null, null, null, null)))
            db.universityDao().upsertAll(listOf(University(1, "u1", 1, 1, "TU Berlin"), University(2, "u2", 2, 2, "Sapienza")))
            db.programDao().upsertAll(listOf(Program(1, "p1", "Computer Science", "Computer Science")))
            // The first deadline is listed on 2030-01-10 under TU Berlin and its detail shows
            // 2030-03-01; the second belongs to Sapienza in Italy.
            db.deadlineDao().upsertAll(
                listOf(
                    Deadline(1, "d1", 1, 1, 1, 1, LocalDate.of(2030, 1, 10), LocalDate.of(2030, 3, 1), "master"),
                    Deadline(2, "d2", 1, 2, 2, 2, LocalDate.of(2030, 2, 1), LocalDate.of(2030, 4, 1), "master")
                )
            )
            // The scholarship's date string "2030-05-01" becomes its only calendar key.
            db.scholarshipDao().upsertAll(listOf(Scholarship(1, "s1", 1, 1, 1, "DAAD", "master", "full", "2030-05-01")))
            // The exam appears on both of its dates, 2030-05-01 and 2030-06-01.
            db.examDao().upsertAll(listOf(Exam(1, "e1", "TestDaF", 1, 1, LocalDate.of(2030, 6, 1), LocalDate.of(2030, 5, 1), 200, null)))
            db.userDao().upsert(User(appwriteId = "u1", email = "u1@example.org", name = "Sara"))
        }
        // u1 is the signed-in user, whose favorite field the timeline test reads and changes.
        fx.session.setCurrentUserId("u1")
    }

    fun close() {
        // INSTANCE is reset first so nothing after this test reaches the closed database.
        AppDatabase.INSTANCE = null
        fx.close()
    }

    /**
     * A null type gives an empty SavedStateHandle; the view model then shows the university
     * calendar (asserted in eachTabShowsItsOwnItemsOnTheirDates).
     */
    fun viewModel(type: String?): DeadlineViewModel {
        val db = fx.db
        val programs = ProgramRepository(
            db.deadlineDao(), db.scholarshipDao(), db.examDao(), db.countryDao(), db.cityDao(), db.universityDao(),
            db.programDao(), ProgramSyncHelper()
        )
        val users = UserRepositoryImpl(
            fx.databases, fx.storage, fx.functions, db.userDao(), db.userDeviceDao(), db.blockedUserDao(),
            db.userDocumentDao(), fx.account, fx.session, fx.app
        )
        val vm = DeadlineViewModel(
            FlowHolder(programs, 4), FlowHolder(programs, 3), FlowHolder(programs, 2), FlowHolder(programs, 1),
            UserUseCase(users, 4), UserUseCase(users, 2), fx.session,
            SavedStateHandle(if (type == null) emptyMap() else mapOf("type" to type))
        )
        // Keeps uiState collected, so its value follows the database while tests read it.
        vm.viewModelScope.launch { vm.uiState.collect {} }
        // Every emitted event is recorded, so snackbar messages can be checked in order.
        vm.viewModelScope.launch { vm.eventFlow.collect { events += it } }
        return vm
    }
}

/** The deadline screen's view model as the Hilt graph builds it, over Room in memory. */
@RunWith(RobolectricTestRunner::class)
class DeadlineViewModelTest {
    private lateinit var f: DeadlineFixture
    private val events get() = f.events

    @Before
    fun setUp() {
        f = DeadlineFixture()
    }

    @After
    fun tearDown() = f.close()

    private fun viewModel(type: String?) = f.viewModel(type)

    /**
     * Runs up to 100 rounds of idle-then-sleep (about 3 seconds of sleeping). It returns quietly
     * when the condition is never met, leaving the assertion that follows to report the failure.
     */
    private fun settle(until: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(30)
        }
    }

    private fun DeadlineViewModel.state() = uiState.value as DeadlineUiState

    /**
     * Waits for loading to end, then gathers the titles from every date into a set, because one
     * item can sit under several dates.
     */
    private fun DeadlineViewModel.titles(): Set<String> {
        settle { !state().isLoading }
        return state().calendarDateMap.values.flatten().map { it.title }.toSet()
    }

    @Test
    fun eachTabShowsItsOwnItemsOnTheirDates() {
        val universities = viewModel(null)
        assertEquals(setOf("TU Berlin", "Sapienza"), universities.titles())
        assertEquals(DeadlineType.UNIVERSITY, universities.state().calendarType)
        // Calendar keys are ISO dates such as "2030-01-10".
        assertEquals(listOf("TU Berlin"), universities.state().calendarDateMap["2030-01-10"]!!.map { it.title })

        val scholarships = viewModel("scholarship")
        assertEquals(setOf("DAAD"), scholarships.titles())
        assertEquals(listOf("2030-05-01"), scholarships.state().calendarDateMap.keys.toList())

        val exams = viewModel("exam")
        assertEquals(setOf("TestDaF"), exams.titles())
        assertEquals(setOf("2030-05-01", "2030-06-01"), exams.state().calendarDateMap.keys)
    }

    @Test
    fun filtersNarrowItemsAndOptionsAndAParentClearsItsChildren() {
        val vm = viewModel("university")
        vm.titles()
        vm.setFilter(2, "countryId")
        // Waits until the filtered map holds two entries, all of them under country 2.
        settle { vm.state().calendarDateMap.values.flatten().size == 2 }
        assertEquals(setOf("Sapienza"), vm.titles())
        // The city options narrow to the chosen country as well: Italy leaves only Rome.
        settle { vm.state().filterOptions.cities.size == 1 }
        assertEquals(listOf("Rome"), vm.state().filterOptions.cities.map { it.name })

        // A university is picked and then the country is changed; the country is the university's
        // parent, so the university filter is dropped and only countryId 1 remains.
        vm.setFilter(2, "universityId")
        vm.setFilter(1, "countryId")
        settle { vm.state().filters == mapOf<String, Any>("countryId" to 1) }
        assertEquals(mapOf<String, Any>("countryId" to 1), vm.state().filters)
        settle { vm.titles() == setOf("TU Berlin") }
        assertEquals(setOf("TU Berlin"), vm.titles())

        // A null value removes the country filter, and items from both countries return.
        vm.setFilter(null, "countryId")
        settle { vm.titles().size == 2 }
        assertEquals(setOf("TU Berlin", "Sapienza"), vm.titles())
    }

    @Test
    fun addingAndRemovingADeadlineOnTheTimelineWithTheLimitOfFive() {
        val vm = viewModel(null)
        vm.titles()
        settle { vm.state().user != null }
        // The cast is needed because calendar items are typed more generally than
        // DeadlineWithDetails.
        val berlin = vm.state().calendarDateMap.values.flatten().first { it.title == "TU Berlin" } as DeadlineWithDetails

        // With 0 the action toggles the deadline on the timeline: the first call adds it and the
        // next removes it.
        DeadlineAction(vm, berlin, 0).invoke()
        settle { events.size == 1 }
        assertEquals(ShowSnackbarAction(ResourceString(R.string.added_to_timeline)), events[0])
        // The added entry is stored in the user's favorite field as "1:1:master".
        settle { vm.state().user?.favorite == "1:1:master" }
        assertEquals("1:1:master", vm.state().user?.favorite)

        DeadlineAction(vm, berlin, 0).invoke()
        settle { events.size == 2 }
        assertEquals(ShowSnackbarAction(ResourceString(R.string.removed_from_timeline)), events[1])
        // Removing the only entry leaves an empty string.
        settle { vm.state().user?.favorite == "" }

        // Writing five entries straight through the DAO fills the timeline; the view model sees
        // the change through its user flow.
        runBlocking { f.fx.db.userDao().updateFavorite("9:1:a,9:2:a,9:3:a,9:4:a,9:5:a", "u1") }
        settle { vm.state().user?.favorite?.startsWith("9:1") == true }
        DeadlineAction(vm, berlin, 0).invoke()
        settle { events.size == 3 }
        // A sixth entry is refused with the limit message, which carries 5, and the favorite field
        // keeps no "1:1" entry.
        assertEquals(ShowSnackbarAction(ResourceString(R.string.favorite_limit_description, 5)), events[2])
        assertTrue(vm.state().user?.favorite?.contains("1:1") == false)
    }

    @Test
    fun selectionKeepsOneItemTypeAtATime() {
        val vm = viewModel(null)
        vm.titles()
        // distinct() drops an item that appears under more than one date.
        val items = vm.state().calendarDateMap.values.flatten().distinct()
        // With 1 the action selects an item for comparison; two deadlines make the comparison type
        // "deadline".
        DeadlineAction(vm, items[0], 1).invoke()
        DeadlineAction(vm, items[1], 1).invoke()
        settle { vm.state().selectedForComparison.size == 2 }
        assertEquals("deadline", vm.state().comparisonType)
        // With 2 the action deselects; once the selection is empty, the comparison type returns to
        // null.
        DeadlineAction(vm, items[0], 2).invoke()
        DeadlineAction(vm, items[1], 2).invoke()
        settle { vm.state().selectedForComparison.isEmpty() }
        assertNull(vm.state().comparisonType)
    }
}
