/*
 * Checks the notifications view model against a backend fixture's Room database: notifications for
 * the signed-in user are listed, those for other receivers are left out, and marking all read
 * updates them. The repository is built once per test instance on the fixture's DAOs, and
 * viewModel() wires two NotificationUseCase instances over it with the fixture session. The view
 * model loads asynchronously, so the state helper polls until a condition holds. With no user set,
 * the first state is already the not-logged-in error.
 */
package app.checklist.components

import android.os.Looper
import app.dashboard.NotificationUseCase
import app.sync.BackendFixture
import app.sync.NotificationRepositoryImpl
import com.selnenix.app.data.model.Notification
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** LoginViewModel is the notifications screen's view model (SwitchingProvider builds it so). */
@RunWith(RobolectricTestRunner::class)
class NotificationsViewModelTest {
    private val f = BackendFixture()
    private val repo = NotificationRepositoryImpl(f.db.notificationDao(), f.db.partnerConnectionDao(), f.databases)

    @After
    fun tearDown() = f.close()

    private fun viewModel() = LoginViewModel(NotificationUseCase(repo, 0), NotificationUseCase(repo, 1), f.session)

    /**
     * Polls up to 200 times, about 10 ms apart, draining the main looper each round so posted work
     * runs. It returns the first state that satisfies until, or the last state seen if none did,
     * so callers must still assert.
     */
    private fun state(vm: LoginViewModel, until: (NotificationsUiState) -> Boolean): NotificationsUiState {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            // The flow's value is cast, so a state of another type fails with ClassCastException
            // instead of timing out.
            val s = vm.uiState.value as NotificationsUiState
            if (until(s)) return s
            Thread.sleep(10)
        }
        return vm.uiState.value as NotificationsUiState
    }

    @Test
    fun listsTheUsersNotificationsAndMarksThemAllRead() {
        f.session.setCurrentUserId("u2")
        runBlocking {
            // The u3 notification belongs to another receiver and must not be listed.
            f.db.notificationDao().upsert(Notification(receiverId = "u2", senderId = "u1", title = "Request", message = "Partner request"))
            f.db.notificationDao().upsert(Notification(receiverId = "u3", title = "Other", message = "Not mine"))
        }
        val vm = viewModel()
        // Waiting for isLoading to be false ensures the first load has finished before items are
        // read.
        val loaded = state(vm) { !it.isLoading }
        // Notifications come grouped in a map; flattening its values ignores the grouping keys, so
        // the checks cover content only.
        val items = loaded.groupedNotifications.values.flatten()
        assertEquals(listOf("Request"), items.map { it.notification.title })
        assertEquals("u1", items.single().notification.senderId)

        markAllAsRead(vm)
        // state() returns the last state even on timeout, so the assertion below repeats the
        // predicate to make the test fail rather than pass silently.
        val read = state(vm) { s -> s.groupedNotifications.values.flatten().all { it.notification.isRead == 1 } }
        assertTrue(read.groupedNotifications.values.flatten().all { it.notification.isRead == 1 })
    }

    @Test
    fun withoutASessionTheScreenShowsNotLoggedIn() {
        // Reads the state right after construction without waiting; with no current user, the view
        // model has already settled on the error.
        val s = viewModel().uiState.value as NotificationsUiState
        assertFalse(s.isLoading)
        assertEquals("User not logged in.", s.error)
    }
}
