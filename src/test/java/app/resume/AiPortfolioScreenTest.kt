/*
 * Fills the portfolio form of AiToolScreen.Screen by test tag, picks the landscape page size and
 * generates, then checks the view model's output and page size and that the statement is shown.
 * The AiToolsHost rule supplies the view model and the await loop, which idles the main looper and
 * advances the compose clock.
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

/** The AI portfolio generator: the form's field and statement go to the AI function, whose portfolio is shown. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AiPortfolioScreenTest {
    /**
     * Order 0 sets up the host before the compose rule at order 1.
     */
    @get:Rule(order = 0)
    val host = AiToolsHost()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    @Test
    fun aiFunctionWritesThePortfolioFromTheForm() {
        val vm = host.viewModel()
        compose.setContent { AiToolScreen.Screen(rememberNavController(), vm) }
        host.await(compose) { vm.uiState.value.user != null }
        compose.onNodeWithTag("Field").performTextInput("Fine Arts")
        compose.onNodeWithTag("Statement").performScrollTo().performTextInput("Light and memory in painting")
        // The "Landscape" choice is stored in lower case as the page size, as the assertion below
        // reads.
        compose.onNodeWithText("Landscape").performScrollTo().performClick()
        compose.onNodeWithText("Generate with AI").performScrollTo().performClick()

        host.await(compose) { vm.uiState.value.generatedOutput.isNotBlank() }
        assertTrue(vm.uiState.value.generatedOutput.contains("Light and memory in painting"))
        assertEquals("landscape", vm.uiState.value.portfolioPageSize)
        // More than one node containing the statement means it is shown beyond the form field, in
        // the generated portfolio.
        host.await(compose) { compose.onAllNodes(hasText("Light and memory in painting", substring = true)).fetchSemanticsNodes().size > 1 }
    }
}
