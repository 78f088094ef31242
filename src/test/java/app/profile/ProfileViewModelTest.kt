/*
 * Drives ComposeDialogState, the profile view model, directly through its methods and events, for
 * a registered account and repositories built over one backend fixture. idleUntil waits on the
 * view model's state; nextEvent starts one event collector per view model and takes collected
 * events in arrival order, failing if none arrives in about five seconds. The tests cover a field
 * update and a password change tried with a wrong and then a right current password, sign-out, and
 * deleting the account after a dismissed and then a confirmed dialog.
 */
package app.profile

import android.os.Looper
import app.multi.MultiDelegate
import app.profile.info.UserUseCase
import app.sync.AuthRepositoryImpl
import app.sync.BackendFixture
import app.sync.UserRepositoryImpl
import app.template.DynamicString
import io.appwrite.Query
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** ComposeDialogState (the profile view model) over the repositories and the Appwrite stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProfileViewModelTest {
    private val f = BackendFixture()
    private val auth = AuthRepositoryImpl(f.app, f.account, f.databases, f.functions, f.db.userDao(), f.session)
    private val users = UserRepositoryImpl(
        f.databases, f.storage, f.functions, f.db.userDao(), f.db.userDeviceDao(), f.db.blockedUserDao(),
        f.db.userDocumentDao(), f.account, f.session, f.app
    )

    @After
    fun tearDown() = f.close()

    private fun viewModel() = ComposeDialogState(
        f.app, auth, UserUseCase(users, 3), UserUseCase(users, 6), UserUseCase(users, 5),
        MultiDelegate(auth, users), null, null, null, f.db.countryDao(), f.db.programDao()
    )

    /**
     * Returns the last state even if done never held, leaving the caller's assertions to fail with
     * the state as it stands.
     */
    private fun idleUntil(vm: ComposeDialogState, done: (ProfileUiState) -> Boolean): ProfileUiState {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done(vm.uiState.value)) return vm.uiState.value
            Thread.sleep(10)
        }
        return vm.uiState.value
    }

    /**
     * Events from every collected view model land here in arrival order; nextEvent removes them
     * from the front.
     */
    private val received = mutableListOf<ProfileEvent>()

    /** Waits (running the main looper, where the view model works) for the screen's next event. */
    private fun nextEvent(vm: ComposeDialogState): ProfileEvent {
        // add is true only for a view model not yet collected, so each gets a single collector,
        // launched in its viewModelScope.
        if (collecting.add(vm)) vm.viewModelScope.launch { vm.events.collect { received += it } }
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (received.isNotEmpty()) return received.removeAt(0)
            Thread.sleep(10)
        }
        throw AssertionError("no event")
    }

    /**
     * Declared after nextEvent but set up with the other properties when the test instance is
     * built, before any test calls nextEvent.
     */
    private val collecting = mutableSetOf<ComposeDialogState>()

    @Test
    fun changesFieldsAndPassword() {
        runBlocking { auth.register("Sara", "Master", "Physics", "sara@example.org", "secret-123").getOrThrow() }
        val vm = viewModel()
        val loaded = idleUntil(vm) { it.user != null }
        assertEquals("Sara", loaded.user!!.name)

        // The update goes in as an OnUpdateUser event carrying a copied user; the test waits for
        // the message event, then for the state to show the new name.
        vm.onEvent(OnUpdateUser(loaded.user!!.copy(name = "Sara K", age = 24)))
        assertEquals(ProfileEvent.ShowMessage(DynamicString("Profile updated")), nextEvent(vm))
        assertEquals("Sara K", idleUntil(vm) { it.user?.name == "Sara K" }.user!!.name)

        vm.showPasswordDialog()
        // A wrong current password gives a message event and leaves the dialog open.
        vm.updatePassword("wrong-old", "new-pass-1")
        assertTrue(nextEvent(vm) is ProfileEvent.ShowMessage)
        assertTrue(vm.uiState.value.showPasswordDialog)
        vm.updatePassword("secret-123", "new-pass-1")
        // The right password gives "Password changed" and closes the dialog.
        assertEquals(ProfileEvent.ShowMessage(DynamicString("Password changed")), nextEvent(vm))
        assertFalse(vm.uiState.value.showPasswordDialog)
        runBlocking {
            // Logging out and back in with the new password shows the change reached the account,
            // not only the view model.
            auth.logout()
            assertTrue(auth.login("sara@example.org", "new-pass-1").isSuccess)
        }
    }

    @Test
    fun signOutLeavesForLogin() {
        runBlocking { auth.register("Ali", "Bachelor", "Law", "ali@example.org", "ali-pass-1").getOrThrow() }
        val vm = viewModel()
        idleUntil(vm) { it.user != null }
        // Sign-out must send a Navigate to "login", clear the session's user id and clear the
        // state's user.
        vm.logout()
        assertEquals(ProfileEvent.Navigate("login"), nextEvent(vm))
        assertNull(f.session.getCurrentUserId())
        assertNull(vm.uiState.value.user)
    }

    @Test
    fun deleteAccountAfterConfirmation() {
        val user = runBlocking { auth.register("Mina", "PhD", "Art", "mina@example.org", "mina-pass").getOrThrow() }
        val vm = viewModel()
        idleUntil(vm) { it.user != null }
        vm.onEvent(ShowDialog)
        assertTrue(vm.uiState.value.showDeleteAccountDialog)
        // Dismissing only hides the dialog, so ShowDialog is sent again before the confirm.
        vm.onEvent(DismissDialog)
        assertFalse(vm.uiState.value.showDeleteAccountDialog)

        vm.onEvent(ShowDialog)
        vm.onEvent(ConfirmDialog)
        assertEquals(ProfileEvent.Navigate("login"), nextEvent(vm))
        assertNull(f.session.getCurrentUserId())
        // The deleted account is checked in two places: no remote document with its id is listed,
        // and no local row remains.
        assertEquals(0L, runBlocking { f.databases.listDocuments("apply-db", "users", listOf(Query.equal("\$id", user.appwriteId))).total })
        assertNull(runBlocking { f.db.userDao().getUserByAppwriteIdSync(user.appwriteId) })
    }
}
