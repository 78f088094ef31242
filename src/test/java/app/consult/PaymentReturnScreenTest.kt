/*
 * Renders showCredentialsScreen with a pending pro plan in the session and a gateway return whose
 * authority, A9, was never marked paid and whose status is OK. It then checks that the failure
 * text appears and the stored tier is still free. The wait drains compose and the main looper
 * until the view model has an error and is no longer loading.
 */
package app.consult

import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.navigation.compose.rememberNavController
import app.academic.state.ComposeHostRule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import screens.showCredentialsScreen

/** Coming back from the gateway with an unpaid payment: the screen says so and the tier stays. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PaymentReturnScreenTest {
    @get:Rule(order = 0)
    val host = ComposeHostRule()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    private val fixture = PaymentFixture()

    @After
    fun close() = fixture.close()

    @Test
    fun unpaidReturnShowsTheFailureAndKeepsTheTier() {
        // Stored before the screen is composed, so it is in place when verification starts.
        fixture.backend.session.putString("pending_payment_plan", "pro")
        compose.setContent { showCredentialsScreen(rememberNavController(), "A9", "OK", fixture.viewModel) }
        // Calling waitForIdle inside the condition lets compose effects run between polls.
        ConsultFixture.awaitUntil { compose.waitForIdle(); fixture.viewModel.error.value != null && !fixture.viewModel.isLoading.value }
        compose.onNodeWithText("خطا در تایید پرداخت: unpaid").assertExists()
        assertEquals("free", fixture.tier())
    }
}
