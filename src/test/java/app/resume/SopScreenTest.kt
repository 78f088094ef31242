package app.resume

import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.navigation.compose.rememberNavController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** The SOP builder: the AI function drafts the statement from the form; it is exported as a Word file. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SopScreenTest {
    @get:Rule(order = 0)
    val host = AiToolsHost()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    @Test
    fun aiDraftsTheStatementWhichIsExportedForWord() {
        val vm = host.viewModel()
        compose.setContent { SopScreen(rememberNavController(), vm) }
        // The form is filled only after the signed-in user has loaded.
        host.await(compose) { vm.uiState.value.user != null }
        compose.onNodeWithTag("Program").performScrollTo().performTextInput("Urban Design")
        compose.onNodeWithTag("University").performScrollTo().performTextInput("Politecnico di Milano")
        // The key points start from the suggestion for the major (the file's default entry here).
        host.await(compose) { vm.uiState.value.keyPointsInput.isNotBlank() }
        // The typed text goes after the suggested key points already in the field.
        compose.onNodeWithTag("Key points").performScrollTo().performTextInput("Design resilient cities. ")
        compose.onNodeWithText("Generate with AI").performScrollTo().performClick()
        // First the tool result arrives, then the draft is rendered next to the form.
        host.await(compose) { vm.uiState.value.toolResult != null }
        // The stand-in answers from the request: the form's values come back in the draft.
        host.await(compose) { compose.onAllNodes(androidx.compose.ui.test.hasText("Design resilient cities", substring = true)).fetchSemanticsNodes().size > 1 }

        compose.onNodeWithText("Export Word").performScrollTo().performClick()
        // The .doc file holds HTML, so reading it as text finds the heading and the university.
        val file = File(host.f.app.cacheDir, "exports/SOP_-_Sara_Ahmadi.doc")
        val share = host.awaitStarted(compose)
        val html = file.readText()
        assertTrue(html.contains("Statement of Purpose"))
        assertTrue(html.contains("Politecnico di Milano"))
        // The Word export is shared through a chooser, unlike the HTML export, which is opened for
        // viewing.
        assertEquals("android.intent.action.CHOOSER", share.action)
    }
}
