/*
 * Exercises the AI tool hub screen and the tool output view through the AiToolsHost rule. The
 * first test asks a question, waits until it appears in more than one node, checks that the tool
 * result holds it, then follows the "SOP builder" entry to its route in a NavHost. The second sets
 * an HTML output directly, presses Share and reads the chooser intent that was started, along with
 * the type and content URI of the send intent inside it.
 */
package app.resume

import android.content.Intent
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The AI tool hub: a question answered by the AI function, a writing tool picked, an output shared. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AiToolHubScreenTest {
    @get:Rule(order = 0)
    val host = AiToolsHost()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    @Test
    fun questionIsAnsweredAndAToolIsOpened() {
        val vm = host.viewModel()
        // lateinit because the controller is only made inside setContent, and the last wait reads
        // its current route.
        lateinit var nav: NavHostController
        compose.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = "ai_tools") {
                composable("ai_tools") { AiToolScreen.AiToolScreen(nav, vm) }
                composable("sop_builder") { Text("sop builder screen") }
            }
        }
        host.await(compose) { vm.uiState.value.user != null }
        compose.onNodeWithTag("Question").performTextInput("Which documents does the visa need?")
        compose.onNodeWithText("Ask").performClick()
        // The typed question accounts for one matching node; a second means the answer, which
        // contains the question, is on screen.
        host.await(compose) { compose.onAllNodes(hasText("Which documents does the visa need?", substring = true)).fetchSemanticsNodes().size > 1 }
        assertTrue(vm.uiState.value.toolResult!!.contains("Which documents does the visa need?"))

        compose.onNodeWithText("SOP builder").performScrollTo().performClick()
        host.await(compose) { nav.currentDestination?.route == "sop_builder" }
    }

    @Test
    fun outputIsSharedAsAnHtmlFile() {
        val vm = host.viewModel()
        // Setting the output directly skips generation and gives the output view something to
        // share.
        vm.setGeneratedOutput("<p>My portfolio text</p>")
        compose.setContent { Column { AiToolScreen.ToolOutputContent(rememberNavController(), vm) } }
        compose.onNodeWithText("Share").performClick()

        // awaitStarted polls the application's next started activity, so this is the first
        // activity the Share click starts.
        val chooser = host.awaitStarted(compose)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("text/html", send.type)
        // The shared file is served through the app's FileProvider authority, so the stream URI
        // carries its content prefix.
        assertTrue(send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM).toString().startsWith("content://com.selnenix.app.fileprovider/"))
    }
}
