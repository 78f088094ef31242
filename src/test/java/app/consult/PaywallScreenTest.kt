/*
 * Renders showProfileScreen for the sop tool and checks that its plans are listed and that paying
 * starts a gateway payment. The gateway's lastAuthority changes and sop is stored as the pending
 * plan. The tier stays free because nothing was marked paid.
 */
package app.consult

import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.rememberNavController
import app.academic.state.ComposeHostRule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import payment.PaymentGateway

/** The paywall of a tool as the `payment` route shows it: its plans, and paying through the (unpaid) gateway. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PaywallScreenTest {
    @get:Rule(order = 0)
    val host = ComposeHostRule()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    private val fixture = PaymentFixture()

    @After
    fun close() = fixture.close()

    @Test
    fun showsTheToolsPlansAndStartsAnUnpaidPayment() {
        // Captured before composition, so the later assertion shows that this click requested a
        // new authority.
        val before = PaymentGateway.lastAuthority
        compose.setContent { screens.showProfileScreen(rememberNavController(), "sop", fixture.viewModel) }
        ConsultFixture.awaitUntil { compose.onAllNodesWithText("SOP").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("PRO").assertExists()

        // Several Pay buttons exist. The first belongs to sop, which PaywallTest shows is listed
        // first for this tool.
        compose.onAllNodesWithText("Pay").onFirst().performClick()
        // An error value marks that the payment attempt has finished, so the assertions below read
        // its results.
        ConsultFixture.awaitUntil { fixture.viewModel.error.value != null }

        assertNotEquals(before, PaymentGateway.lastAuthority)
        assertEquals("sop", fixture.backend.session.prefs.getString("pending_payment_plan", null))
        assertEquals("free", fixture.tier())
    }
}
