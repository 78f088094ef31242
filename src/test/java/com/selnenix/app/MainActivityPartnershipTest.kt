/*
 * Walks the partner finder as the signed-in user me. One test goes from the start screen to the
 * Partners tab and the language list, then from a request to its owner's public profile to send a
 * connection request. The other test opens a deep link that asks for professional tutors only.
 * Setup records the session and seeds three users and two language requests through
 * AppDatabase.getInstance(context); only one request is marked isProfessional. Waits use
 * compose.waitUntil with a 20 000 ms limit on node counts, and the activity is closed after each
 * test.
 */
package com.selnenix.app

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.academic.state.FakeAndroidKeyStore
import app.mapper.SessionStore
import com.selnenix.app.data.local.AppDatabase
import com.selnenix.app.data.model.PartnerRequest
import com.selnenix.app.data.model.User
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The partner finder from the program's start as a signed-in user: the Partners tab, its hub and a list. */
@RunWith(RobolectricTestRunner::class)
class MainActivityPartnershipTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val context: Context = ApplicationProvider.getApplicationContext()
    private var scenario: ActivityScenario<MainActivity>? = null

    @Before fun signIn() {
        FakeAndroidKeyStore.install()
        val session = SessionStore(context)
        session.setCurrentUserId("me")
        session.setOnboardingComplete()
        // No in-memory database is set here: the rows go through getInstance(context), and close()
        // neither clears nor closes it.
        val db = AppDatabase.getInstance(context)
        runBlocking {
            db.userDao().upsertAll(
                listOf(
                    User(appwriteId = "me", email = "me@example.org", name = "Mina"),
                    User(appwriteId = "dan", email = "d@example.org", name = "Dan Tutor", age = 40),
                    User(appwriteId = "eve", email = "e@example.org", name = "Eve Learner", age = 20),
                )
            )
            // dan's request is the only one that sets isProfessional to true.
            db.partnerRequestDao().upsertAll(
                listOf(
                    PartnerRequest(userId = "dan", type = "language", telegramUsername = "@dan_d", languageLevel = "b2", isProfessional = true),
                    PartnerRequest(userId = "eve", type = "language", telegramUsername = "@eve_e", languageLevel = "a2"),
                )
            )
        }
    }

    @After fun close() { scenario?.close() }

    @Test
    fun thePartnersTabOpensTheLanguageList() {
        scenario = ActivityScenario.launch(Intent(context, MainActivity::class.java))
        compose.waitForIdle()
        compose.onNodeWithText(context.getString(R.string.nav_partnership)).performClick()
        compose.waitForIdle()
        // The housing card shows that the tab opened the hub and not a list.
        compose.onNodeWithText(context.getString(R.string.housing_partner)).assertExists()
        compose.onNodeWithText(context.getString(R.string.language)).performClick()
        // onAllNodes with fetchSemanticsNodes only counts matches, so the wait does not fail when
        // a name appears more than once.
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Dan Tutor")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Eve Learner").assertExists()
        // me has no language request seeded, and the list offers to create one.
        compose.onNodeWithText(context.getString(R.string.create_new_request)).assertExists()

        // A request opens its owner's public profile, where a connection is asked for.
        compose.onNodeWithText("Dan Tutor").performClick()
        // The button label is read from resources; the wait below is for it to show on dan's
        // profile.
        val send = context.getString(R.string.send_connect_request)
        compose.waitUntil(20_000) { compose.onAllNodes(hasText(send)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(send).performClick()
        // After sending, the profile is expected to show the request-sent text.
        val sent = context.getString(R.string.request_sent)
        compose.waitUntil(20_000) { compose.onAllNodes(hasText(sent)).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun theProfessionalLinkListsProfessionalTutorsOnly() {
        // The query parameter professional=true narrows the language list, so eve's request, which
        // is not marked professional, must be absent.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("selnenix://route/partnership/language?professional=true"), context, MainActivity::class.java)
        scenario = ActivityScenario.launch(link)
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Dan Tutor")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Eve Learner").assertDoesNotExist()
    }
}
