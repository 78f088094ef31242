/*
 * Exercises ResumeTemplateScreen.ResumePreviewScreen inside a small NavHost. In that host, the
 * ProResume and PaymentScreen destinations are plain text stubs, so a test can tell where
 * navigation ended by route or by text. show builds a view model for a given tier, composes the
 * host and waits for the user. The tests cover the HTML export, and the Professional button for a
 * free user and for a subscriber. They also open the paid ProResume route directly to check the
 * tier and the payment flag.
 */
package app.resume

import android.content.Intent
import androidx.compose.material3.Text
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.selnenix.app.ui.navigation.PaymentScreen
import com.selnenix.app.ui.navigation.ProResume
import com.selnenix.app.data.model.AiServiceTier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** The resume builder route: the profile and the form make the resume, exported and opened as HTML. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ResumeBuilderScreenTest {
    @get:Rule(order = 0)
    val host = AiToolsHost()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    /**
     * Set inside setContent on each composition and read afterwards to inspect the current
     * destination.
     */
    private lateinit var nav: NavHostController

    /**
     * The tier string is handed to host.viewModel to make a free or a professional user.
     */
    private fun show(tier: String): AiToolViewModel {
        val vm = host.viewModel(tier)
        compose.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = "resume_builder") {
                composable("resume_builder") { ResumeTemplateScreen.ResumePreviewScreen(nav, vm) }
                // Stub destinations: reaching them proves navigation happened without composing
                // the real screens.
                composable<ProResume> { Text("professional resume") }
                composable<PaymentScreen> { Text("payment screen") }
            }
        }
        // Waiting for the user makes sure the form starts from the loaded profile.
        host.await(compose) { vm.uiState.value.user != null }
        return vm
    }

    @Test
    fun formAndProfileMakeTheResumeThatOpensAsHtml() {
        show("free")
        compose.onNodeWithTag("Summary").performScrollTo().performTextInput("Architect who loves light")
        compose.onNodeWithTag("Skills").performScrollTo().performTextInput("Revit, Rhino")
        // Selecting Classic sets the template whose layout the export then uses.
        compose.onNodeWithText("Classic").performScrollTo().performClick()
        compose.onNodeWithText("Export HTML").performScrollTo().performClick()
        val open = host.awaitStarted(compose)
        val html = File(host.f.app.cacheDir, "exports/Document.html").readText()
        assertTrue(html.contains("Sara Ahmadi"))
        assertTrue(html.contains("Architect who loves light"))
        // The classic template's own layout (AppSuspendTask's task 8), with its sidebar.
        assertTrue(html.contains("<div class='sidebar-value'>Sara Ahmadi</div>"))
        assertEquals("classic", host.vm.uiState.value.templateId)
        // The HTML export opens the file with a VIEW intent of type text/html.
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals("text/html", open.type)
    }

    @Test
    fun professionalTierSendsAnUnpaidUserToPayment() {
        show("free")
        // A free-tier user tapping Professional is expected to land on the payment stub.
        compose.onNodeWithText("Professional").performClick()
        // hasRoute matches the typed route class, not a string route.
        host.await(compose) { nav.currentDestination?.hasRoute(PaymentScreen::class) == true }
        compose.onNodeWithText("payment screen").assertExists()
    }

    @Test
    fun professionalTierOpensTheProToolForASubscriber() {
        show("professional")
        compose.onNodeWithText("Professional").performClick()
        // For a professional user the same tap leads to ProResume instead.
        host.await(compose) { nav.currentDestination?.hasRoute(ProResume::class) == true }
    }

    @Test
    fun paidRouteKeepsTheProfessionalTierForASubscriberOnly() {
        val vm = host.viewModel("professional")
        compose.setContent {
            nav = rememberNavController()
            // Starting on ProResume() skips the builder, so the screen sees the paid route from
            // the start.
            NavHost(nav, startDestination = ProResume()) {
                composable<ProResume> { ResumeTemplateScreen.ResumePreviewScreen(nav, vm) }
            }
        }
        // Opening the paid route for a subscriber moves the tier to PROFESSIONAL with no payment
        // required.
        host.await(compose) { vm.uiState.value.selectedTier == AiServiceTier.PROFESSIONAL }
        assertFalse(vm.uiState.value.isPaymentRequired)
    }

    @Test
    fun paidRouteAsksAnUnpaidUserToPay() {
        val vm = host.viewModel("free")
        compose.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = ProResume()) {
                composable<ProResume> { ResumeTemplateScreen.ResumePreviewScreen(nav, vm) }
            }
        }
        // For a free user the same route raises isPaymentRequired.
        host.await(compose) { vm.uiState.value.isPaymentRequired }
        // The tier stays BASIC for an unpaid user, and the screen shows the subscription notice.
        assertEquals(AiServiceTier.BASIC, vm.uiState.value.selectedTier)
        host.await(compose) { compose.onAllNodes(androidx.compose.ui.test.hasText("Professional subscription required.")).fetchSemanticsNodes().isNotEmpty() }
    }
}
