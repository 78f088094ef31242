/*
 * Starts the real ApplyApplication and MainActivity under Robolectric, with no test database
 * installed. Apart from the last test, each one sets session state through SessionStore if needed,
 * then launches and waits for Compose to idle. Screen text is looked up from string resources, so
 * the checks follow the app's own wording. The last test never launches the activity and only
 * checks the work that starting the application enqueued.
 */
package com.selnenix.app

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.academic.state.FakeAndroidKeyStore
import app.mapper.SessionStore
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The program's start as Android runs it: ApplyApplication, then MainActivity. */
@RunWith(RobolectricTestRunner::class)
class MainActivityStartTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val context: Context = ApplicationProvider.getApplicationContext()
    private var scenario: ActivityScenario<MainActivity>? = null

    /** SessionStore keeps its values in encrypted preferences, whose keystore the JVM lacks. */
    @Before fun keystore() = FakeAndroidKeyStore.install()

    /**
     * Only the activity is closed, since no database or other state is installed here.
     */
    @After fun close() { scenario?.close() }

    private fun launch(intent: Intent = Intent(context, MainActivity::class.java)) {
        scenario = ActivityScenario.launch(intent)
        compose.waitForIdle()
    }

    private fun signIn(onboarded: Boolean) {
        val session = SessionStore(context)
        session.setCurrentUserId("user-1")
        // Without this flag the user counts as signed in but not yet onboarded.
        if (onboarded) session.setOnboardingComplete()
    }

    private fun text(id: Int) = context.getString(id)

    @Test
    fun aNewUserStartsOnTheLoginScreen() {
        launch()
        // useUnmergedTree finds the login text even when it is merged into a parent node's
        // semantics.
        compose.onNodeWithText(text(R.string.login), useUnmergedTree = true).assertExists()
        // With no session the bottom bar is absent, so its Home label must not exist.
        compose.onNodeWithText(text(R.string.nav_home)).assertDoesNotExist()
    }

    @Test
    fun aSignedInOnboardedUserStartsOnHomeWithTheBottomBar() {
        signIn(onboarded = true)
        launch()
        compose.onNodeWithText(text(R.string.nav_home)).assertExists()
    }

    @Test
    fun eachBottomTabOpensItsScreen() {
        signIn(onboarded = true)
        launch()
        // Home comes last, so the loop also checks the return to the start tab after the others
        // were opened.
        for (tab in listOf(R.string.nav_deadlines, R.string.nav_consultation, R.string.nav_partnership, R.string.nav_embassy, R.string.nav_home)) {
            compose.onNodeWithText(text(tab)).performClick()
            compose.waitForIdle()
            compose.onNodeWithText(text(tab)).assertIsSelected()
        }
    }

    @Test
    fun backOnARootTabAsksToExitAndYesFinishes() {
        signIn(onboarded = true)
        launch()
        compose.onNodeWithText(text(R.string.nav_deadlines)).performClick()
        compose.waitForIdle()
        // Back is sent through the dispatcher, the same path a system back press takes.
        scenario!!.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.onNodeWithText(text(R.string.exit_dialog_message)).assertExists()
        compose.onNodeWithText(text(R.string.yes)).performClick()
        compose.waitForIdle()
        scenario!!.onActivity { assertTrue(it.isFinishing) }
    }

    @Test
    fun theDeadlineWidgetLinkOpensTheDeadlines() {
        signIn(onboarded = true)
        // The widget link opens the Deadlines tab instead of Home.
        launch(Intent(Intent.ACTION_VIEW, Uri.parse("selnenix://route/Deadline/main"), context, MainActivity::class.java))
        compose.onNodeWithText(text(R.string.nav_deadlines)).assertIsSelected()
        // A null deepLinkRoute shows the link was consumed after navigation.
        scenario!!.onActivity { assertEquals(null, it.deepLinkRoute) }
    }

    @Test
    fun theStartEnqueuesThePeriodicBackgroundSync() {
        // Only the application has started; exactly one entry under this unique name, still
        // waiting to run, shows the start enqueued the sync once.
        val infos = WorkManager.getInstance(context).getWorkInfosForUniqueWork("background_sync").get()
        assertEquals(1, infos.size)
        assertEquals(WorkInfo.State.ENQUEUED, infos[0].state)
    }
}
