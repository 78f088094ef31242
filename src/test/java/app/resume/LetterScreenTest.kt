/*
 * Fills the recommendation-letter form on LetterScreen, asks the AI for a draft, and then exports
 * the letter as HTML. The draft counts as arrived once the relationship text is found in more than
 * one node. The exported file is then checked for the heading, for the signature table row built
 * from the recommender field, and for the drafted text. Finally the test checks that the intent
 * that opened the file is of type text/html.
 */
package app.resume

import androidx.compose.ui.test.hasText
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

/** The recommendation-letter builder: AI draft, then the letter page with the signature table, opened as HTML. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class LetterScreenTest {
    @get:Rule(order = 0)
    val host = AiToolsHost()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    @Test
    fun aiDraftsTheLetterWhichOpensWithItsSignatureTable() {
        val vm = host.viewModel()
        compose.setContent { LetterScreen(rememberNavController(), vm) }
        host.await(compose) { vm.uiState.value.user != null }
        compose.onNodeWithTag("Recommender").performScrollTo().performTextInput("Dr. Rossi")
        compose.onNodeWithTag("Position").performScrollTo().performTextInput("Professor")
        compose.onNodeWithTag("How the recommender knows the student").performScrollTo().performTextInput("Taught her studio course")
        compose.onNodeWithText("Generate with AI").performScrollTo().performClick()
        // The typed relationship text sits in its field; a second matching node appears only when
        // the draft containing it is shown.
        host.await(compose) { compose.onAllNodes(hasText("Taught her studio course", substring = true)).fetchSemanticsNodes().size > 1 }

        compose.onNodeWithText("Export HTML").performScrollTo().performClick()
        // HTML export uses the fixed name Document.html under the cache's exports folder.
        val file = File(host.f.app.cacheDir, "exports/Document.html")
        // awaitStarted hands back the started intent, kept to check its type after the file.
        val open = host.awaitStarted(compose)
        val html = file.readText()
        assertTrue(html.contains("Letter of Recommendation"))
        // The signature table has a Name header cell paired with the recommender typed into the
        // form.
        assertTrue(html.contains("<tr><th>Name</th><td>Dr. Rossi</td></tr>"))
        assertTrue(html.contains("Taught her studio course"))
        assertEquals("text/html", open.type)
    }
}
