package com.selnenix.app

import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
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

/** The calculators as a signed-in user reaches them: home, the Calculator tool tile, then a section. */
@RunWith(RobolectricTestRunner::class)
class MainActivityCalculatorTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val context: Context = ApplicationProvider.getApplicationContext()
    private var scenario: ActivityScenario<MainActivity>? = null

    @Before fun signIn() {
        FakeAndroidKeyStore.install()
        SessionStore(context).apply { setCurrentUserId("user-1"); setOnboardingComplete() }
        scenario = ActivityScenario.launch(Intent(context, MainActivity::class.java))
        compose.waitForIdle()
        compose.onNodeWithText(context.getString(R.string.calculator)).performScrollTo().performClick()
        compose.waitForIdle()
    }

    @After fun close() { scenario?.close() }

    @Test
    fun convertsAGpaBetweenTwoScalesAndSwapsThem() {
        compose.onNodeWithText("GPA").performTextInput("15")
        compose.onNodeWithText("Convert").performClick()
        compose.onNodeWithText("In United States: 2.50").assertIsDisplayed()
        compose.onNodeWithContentDescription("Swap countries").performClick()
        compose.onNodeWithText("United States (4.0)").assertIsDisplayed()
    }

    @Test
    fun aNonNumericGpaShowsItsMessage() {
        compose.onNodeWithText("GPA").performTextInput("abc")
        compose.onNodeWithText("Convert").performClick()
        compose.onNodeWithText("Invalid input").assertIsDisplayed()
    }
}
