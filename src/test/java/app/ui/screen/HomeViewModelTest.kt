/*
 * Tests HomeViewModel against HomeFixture's in-memory database. Each test signs a user in and
 * seeds scholarship rows first, then builds the view model. It sends effects through emitEffect
 * and polls uiState while draining the Robolectric main looper. The four tests cover loading the
 * signed-in user, toggling a bookmark on and off, a five-bookmark cap, the case with no user where
 * loading ends and toggles change nothing, and opening and dismissing the scholarship dialog.
 */
package app.ui.screen

import android.os.Looper
import com.selnenix.app.data.model.Scholarship as ScholarshipRow
import com.selnenix.app.data.model.User
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** HomeViewModel over the in-memory database: the user, bookmarks and the dialog. */
@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {
    /**
     * JUnit builds a new test-class instance per test method, so each test gets its own fixture
     * and database, and close() releases it afterwards.
     */
    private val home = HomeFixture()

    @After
    fun close() = home.close()

    /**
     * Polls done for up to five seconds, idling the main looper and sleeping 20 ms between checks
     * so work posted by the view model can run. On timeout it returns without failing, leaving the
     * next assertion to report the problem. The final idle runs anything posted after the last
     * check.
     */
    private fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * One row per id, named "Scholarship <id>", which is the name the first test reads back
     * through bookmarkedScholarships.
     */
    private fun seedScholarships(vararg ids: String) = runBlocking {
        home.db.scholarshipDao().upsertAll(ids.map { ScholarshipRow(appwriteId = it, name = "Scholarship $it") })
    }

    @Test
    fun loadsTheSignedInUserAndBookmarksAScholarship() {
        home.signIn(User(appwriteId = "u1", email = "sara@example.org", name = "Sara"))
        seedScholarships("s1")
        val vm = home.viewModel()
        awaitMain { vm.uiState.value.user != null }
        assertEquals("Sara", vm.uiState.value.user?.name)
        assertEquals(false, vm.uiState.value.isLoading)

        vm.emitEffect(ToggleScholarshipBookmark("s1"))
        awaitMain { vm.uiState.value.bookmarkedScholarships.isNotEmpty() }
        assertEquals(setOf("s1"), vm.uiState.value.bookmarkedScholarshipIds)
        assertEquals(listOf("Scholarship s1"), vm.uiState.value.bookmarkedScholarships.map { it.scholarship.name })

        // A second toggle removes it again.
        vm.emitEffect(ToggleScholarshipBookmark("s1"))
        awaitMain { vm.uiState.value.bookmarkedScholarshipIds.isEmpty() }
        assertTrue(vm.uiState.value.bookmarkedScholarships.isEmpty())
    }

    @Test
    fun atMostFiveScholarshipsAreBookmarked() {
        home.signIn(User(appwriteId = "u1", email = "sara@example.org", name = "Sara"))
        seedScholarships("a", "b", "c", "d", "e", "f")
        val vm = home.viewModel()
        // Each wait ends when the id shows up or when the set already holds five, because the
        // sixth toggle is expected to be refused and its id would never appear.
        for (id in listOf("a", "b", "c", "d", "e", "f")) {
            vm.emitEffect(ToggleScholarshipBookmark(id))
            awaitMain { id in vm.uiState.value.bookmarkedScholarshipIds || vm.uiState.value.bookmarkedScholarshipIds.size == 5 }
        }
        // Only the first five ids survive; toggling "f" at the cap leaves the set unchanged.
        assertEquals(setOf("a", "b", "c", "d", "e"), vm.uiState.value.bookmarkedScholarshipIds)
    }

    @Test
    fun withoutASignedInUserLoadingStopsAndEventsAreIgnored() {
        // No signIn here, so the view model starts with no current user.
        seedScholarships("s1")
        val vm = home.viewModel()
        awaitMain { !vm.uiState.value.isLoading }
        assertNull(vm.uiState.value.user)
        vm.emitEffect(ToggleScholarshipBookmark("s1"))
        // There is no state change to wait for, so this idles a fixed ten rounds of 20 ms (about
        // 200 ms) before checking that the toggle added nothing.
        repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertTrue(vm.uiState.value.bookmarkedScholarshipIds.isEmpty())
    }

    @Test
    fun aScholarshipClickOpensItsDialogAndDismissClosesIt() {
        home.signIn(User(appwriteId = "u1", email = "sara@example.org", name = "Sara"))
        seedScholarships("s1")
        val vm = home.viewModel()
        // Relies on the single seeded row having id 1 in the fresh database; single() fails if the
        // lookup returns anything but one row.
        val details = runBlocking { home.db.scholarshipDao().getScholarshipsWithDetailsByIds(listOf(1)) }.single()
        vm.emitEffect(ScholarshipClicked(details))
        awaitMain { vm.uiState.value.dialogContent != null }
        // Scholarship here is the dialog content type wrapping the details, not the ScholarshipRow
        // database model imported under an alias.
        assertEquals(Scholarship(details), vm.uiState.value.dialogContent)
        // Emitting the primary navigation target is the effect that clears dialogContent.
        vm.emitEffect(HomeNavTarget.primary)
        awaitMain { vm.uiState.value.dialogContent == null }
        assertNull(vm.uiState.value.dialogContent)
    }
}
