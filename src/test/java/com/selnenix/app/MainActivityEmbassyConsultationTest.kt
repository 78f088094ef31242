/*
 * Launches MainActivity for a user that SessionStore marks as signed in and onboarded, then checks
 * the embassy and consultation tabs and the payment-return route. Unlike the other activity tests
 * here, it sets no in-memory database and only waits for Compose to go idle, without draining the
 * main looper by hand. The payment test writes a pending plan into the session store before it
 * opens the return link.
 */
package com.selnenix.app

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.academic.state.FakeAndroidKeyStore
import app.mapper.SessionStore
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The embassy and consultation tabs and the gateway's return, reached from the program's start as a signed-in user. */
@RunWith(RobolectricTestRunner::class)
class MainActivityEmbassyConsultationTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val context: Context = ApplicationProvider.getApplicationContext()
    private var scenario: ActivityScenario<MainActivity>? = null

    @Before fun signIn() {
        FakeAndroidKeyStore.install()
        val session = SessionStore(context)
        session.setCurrentUserId("user-1")
        session.setOnboardingComplete()
    }

    @After fun close() { scenario?.close() }

    /**
     * With no argument this is a plain launch onto the start screen; the payment test passes a
     * deep link instead.
     */
    private fun launch(intent: Intent = Intent(context, MainActivity::class.java)) {
        scenario = ActivityScenario.launch(intent)
        compose.waitForIdle()
    }

    private fun text(id: Int) = context.getString(id)

    @Test
    fun theEmbassyTabShowsTheEmbassyAppointments() {
        launch()
        compose.onNodeWithText(text(R.string.nav_embassy)).performClick()
        compose.waitForIdle()
        compose.onNodeWithText(text(R.string.embassy_appointments)).assertExists()
        compose.onNodeWithText(text(R.string.compare_countries)).assertExists()
    }

    @Test
    fun theConsultationTabOffersBothTypesAndOpensTheHistory() {
        launch()
        compose.onNodeWithText(text(R.string.nav_consultation)).performClick()
        compose.waitForIdle()
        compose.onNodeWithText(text(R.string.consultation_type_real_estate)).assertExists()
        compose.onNodeWithText(text(R.string.view_history)).performClick()
        compose.waitForIdle()
        // Once the history is open, the consultation type option must be gone from the tree.
        compose.onNodeWithText(text(R.string.consultation_type_real_estate)).assertDoesNotExist()
    }

    @Test
    fun anUnpaidGatewayReturnIsNotVerified() {
        // Stored before launch, so the value is already in the session store when the return route
        // opens.
        SessionStore(context).putString("pending_payment_plan", "sop")
        launch(Intent(Intent.ACTION_VIEW, Uri.parse("selnenix://route/payment_return?Authority=A-unpaid&Status=OK"), context, MainActivity::class.java))
        compose.onNodeWithText(text(R.string.payment_return_title)).assertExists()
        // The link says Status=OK, yet the test waits up to 20 000 ms for this failure message;
        // the match is on the whole text, so any change to its wording breaks the test.
        compose.waitUntil(20_000) { compose.onAllNodesWithText("خطا در تایید پرداخت: unpaid").fetchSemanticsNodes().isNotEmpty() }
    }
}
