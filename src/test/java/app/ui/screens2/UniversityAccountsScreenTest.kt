/*
 * End-to-end Compose test of the university accounts screen, using the same host and compose rule
 * pair as the study planner test. It drives four steps in order on one ConsultationViewModel: add
 * an account through the dialog, open its detail and copy the password, then long-press the row
 * and confirm the delete. After the copy, it reads the password back from the Robolectric
 * clipboard service. After the delete, it checks that a fresh SessionStore holds no accounts.
 */
package app.ui.screens2

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.academic.state.ComposeHostRule
import app.mapper.SessionStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The university_accounts screen as the router shows it: save, view, copy and delete with confirmation. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class UniversityAccountsScreenTest {
    /**
     * Outer rule (order 0), so it wraps the compose rule below it.
     */
    @get:Rule(order = 0)
    val host = ComposeHostRule()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    private val context: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun saveViewCopyAndDeleteAnAccount() {
        // The view model is given a SessionStore on the application context; the check at the end
        // builds another one on the same context to see what was persisted.
        val viewModel = ConsultationViewModel(SessionStore(context))
        compose.setContent { universityAccountsScreen(rememberNavController(), viewModel) }

        compose.onNodeWithContentDescription("Add account").performClick()
        compose.onNodeWithText("University name").performTextInput("TU Berlin")
        compose.onNodeWithText("Username").performTextInput("anna")
        compose.onNodeWithText("Password").performTextInput("secret")
        compose.onNodeWithText("Save").performClick()
        // The new row shows the university name, which is also the handle used to open and delete
        // it below.
        compose.onNodeWithText("TU Berlin").assertIsDisplayed()

        compose.onNodeWithText("TU Berlin").performClick()
        // The copy button sits in the detail view that opens when the row is tapped.
        compose.onNodeWithText("Copy to clipboard").performClick()
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clipboard must hold the password itself, taken from the first item of the primary
        // clip; primaryClip is null if nothing was copied, which makes the !! fail the test.
        assertEquals("secret", clipboard.primaryClip!!.getItemAt(0).text.toString())
        // Cancel closes the detail before the delete step.
        compose.onNodeWithText("Cancel").performClick()

        // onNodeWithText fails when more than one node matches, so onFirst picks the first node
        // with the name and long-presses it to request deletion.
        compose.onAllNodesWithText("TU Berlin").onFirst().performTouchInput { longClick() }
        compose.onNodeWithText("Delete").performClick()
        // The empty-list message shows only once the confirmed delete has removed the last
        // account.
        compose.onNodeWithText("No accounts saved yet").assertIsDisplayed()
        // A fresh SessionStore shows the deletion reached storage, not only the screen.
        assertTrue(SessionStore(context).universityAccounts.isEmpty())
    }
}
