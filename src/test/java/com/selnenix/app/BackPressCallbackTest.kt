/*
 * Checks the activity's back handling by launching MainActivity and dispatching back through its
 * OnBackPressedDispatcher. What SessionStore holds at launch decides the starting route. With no
 * user the app starts on login. With a user id but no finished onboarding it starts on stage
 * selection. In both cases back must show the exit dialog. With onboarding done and a deep link to
 * an inner route, back must pop to the home tab instead.
 */
package com.selnenix.app

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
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

/** Back in the running app: sign-in routes ask to exit, other routes pop. */
@RunWith(RobolectricTestRunner::class)
class BackPressCallbackTest {
    /**
     * The empty compose rule starts no activity of its own; it finds nodes in the activity that
     * ActivityScenario launches.
     */
    @get:Rule val compose = createEmptyComposeRule()
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Nullable so that close() does nothing when a test fails before launching.
     */
    private var scenario: ActivityScenario<MainActivity>? = null

    /** SessionStore keeps its values in encrypted preferences, whose keystore the JVM lacks. */
    @Before fun keystore() = FakeAndroidKeyStore.install()

    /**
     * Closing the scenario keeps one test's activity from surviving into the next.
     */
    @After fun close() { scenario?.close() }

    /**
     * Idling before the back press lets the first route be composed; idling after it lets the
     * dialog or the pop settle before the assertions.
     */
    private fun launchAndPressBack(intent: Intent = Intent(context, MainActivity::class.java)) {
        scenario = ActivityScenario.launch(intent)
        compose.waitForIdle()
        scenario!!.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.waitForIdle()
    }

    @Test
    fun backOnLoginAsksToExit() {
        launchAndPressBack()
        compose.onNodeWithText(context.getString(R.string.exit_dialog_message)).assertExists()
    }

    @Test
    fun backOnStageSelectionWithItsUserIdAsksToExit() {
        // A user id with onboarding not complete starts the app on stage selection, which still
        // counts as a sign-in route.
        SessionStore(context).setCurrentUserId("user-1")
        launchAndPressBack()
        compose.onNodeWithText(context.getString(R.string.exit_dialog_message)).assertExists()
    }

    @Test
    fun backOnAnInnerRoutePopsToTheTab() {
        // Once onboarding is complete as well, the deep link below opens an inner route rather
        // than a sign-in route.
        SessionStore(context).run { setCurrentUserId("user-1"); setOnboardingComplete() }
        launchAndPressBack(Intent(Intent.ACTION_VIEW, Uri.parse("selnenix://route/checklist"), context, MainActivity::class.java))
        compose.onNodeWithText(context.getString(R.string.exit_dialog_message)).assertDoesNotExist()
        // After the pop, the home tab is the selected bottom item and no exit dialog is shown.
        compose.onNodeWithText(context.getString(R.string.nav_home)).assertIsSelected()
    }
}
