/*
 * Exercises registration, login errors and each onboarding screen, then checks what each step
 * stored in an in-memory Room database seeded with two countries. registered creates the account
 * through AuthRepositoryImpl, the way the registration tab does, and returns the new id that
 * onboarding routes take. open launches either the plain start or a route, and await polls idle()
 * and a condition until it holds or time runs out. Form fields are found by test tag, and the
 * submit button is clicked through its semantics action.
 */
package com.selnenix.app

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.room.Room
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.academic.state.FakeAndroidKeyStore
import app.mapper.SessionStore
import app.sync.AuthRepositoryImpl
import com.selnenix.app.data.local.AppDatabase
import com.selnenix.app.data.model.Country
import com.selnenix.app.data.model.User
import io.appwrite.Client
import io.appwrite.services.Account
import io.appwrite.services.Databases
import io.appwrite.services.Functions
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Sign-in and onboarding as the program opens them: the login root for a new user, the onboarding routes by deep link. */
@RunWith(RobolectricTestRunner::class)
class MainActivitySignInTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    private var scenario: ActivityScenario<MainActivity>? = null

    @Before fun setUp() {
        // The database is installed before any launch or registration, and close clears it again.
        AppDatabase.INSTANCE = db
        FakeAndroidKeyStore.install()
        runBlocking {
            // These two countries fill the visa country list; Italy is the one the visa test
            // picks.
            db.countryDao().upsertAll(listOf(Country(appwriteId = "de", name = "Germany", continent = "Europe"),
                Country(appwriteId = "it", name = "Italy", continent = "Europe")))
        }
    }

    @After fun close() {
        scenario?.close()
        AppDatabase.INSTANCE = null
        db.close()
    }

    /** Registers Sara on the app's own Appwrite project of the stand-in, as the registration tab does. */
    private fun registered(): String = runBlocking {
        val client = Client(context).setEndpoint("https://appwrite.portal.example/v1").setProject("YOUR_PROJECT_ID")
        // The context is cast to Application for the repository. getOrThrow fails the test here if
        // registration returns a failure, which also leaves the session set to the new user.
        AuthRepositoryImpl(context as android.app.Application, Account(client), Databases(client), Functions(client), db.userDao(), SessionStore(context))
            .register("Sara", "24", "female", "sara@example.com", "secret123").getOrThrow().appwriteId
    }

    /**
     * The !! fails fast if no row exists for the id.
     */
    private fun user(id: String): User = runBlocking { db.userDao().getUserByAppwriteIdSync(id)!! }

    private fun open(route: String? = null) {
        // With no route, the intent carries no data and the app opens at its root, which for a new
        // user is the login screen.
        val intent = if (route == null) Intent(context, MainActivity::class.java)
        else Intent(Intent.ACTION_VIEW, Uri.parse("selnenix://route/$route"), context, MainActivity::class.java)
        scenario = ActivityScenario.launch(intent)
        idle()
    }

    /**
     * The main looper is drained before Compose idles, so posted work and any recomposition it
     * causes both finish.
     */
    private fun idle() { shadowOf(Looper.getMainLooper()).idle(); compose.waitForIdle() }

    private fun await(cond: () -> Boolean) {
        // 1500 polls with 10 ms sleeps give roughly 15 s, plus the idle time, before it fails.
        repeat(1500) { idle(); if (cond()) return; Thread.sleep(10) }
        throw AssertionError("condition not met")
    }

    private fun shown(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    /**
     * Each field is scrolled into view before input, because the form can be taller than the
     * screen.
     */
    private fun fill(tag: String, text: String) = compose.onNodeWithTag(tag).performScrollTo().performTextInput(text)

    /**
     * The OnClick action is sent directly, so the button works even when it is not on screen.
     */
    private fun submit() = compose.onNodeWithTag("submit").performSemanticsAction(SemanticsActions.OnClick)

    @Test
    fun aNewUserRegistersAndTheProfileComesNext() {
        open()
        fill("name", "Sara")
        fill("age", "24")
        // Gender is a selectable option, not a tagged text field, so it is chosen by its label.
        compose.onNodeWithText("Female").performScrollTo().performClick()
        fill("email", "sara@example.com")
        fill("password", "secret123")
        submit()
        // "Current country" is the first field of the profile-completion screen, so its appearance
        // means registration moved on.
        await { shown("Current country") }
        // The session id is the one registration stored, so the name is read back from the local
        // user row.
        assertEquals("Sara", runBlocking { db.userDao().getUserByAppwriteIdSync(SessionStore(context).getCurrentUserId()!!)!!.name })
    }

    @Test
    fun signInWithAnEmptyPasswordShowsItsError() {
        open()
        compose.onNodeWithText("Login").performClick()
        fill("email", "ali@example.com")
        submit()
        // Only the email is typed, so the empty password triggers this message.
        await { shown("Please enter your email and password") }
    }

    @Test
    fun completeProfileSavesAnotherCountry() {
        val id = registered()
        open("complete_profile/$id")
        await { shown("Continue") }
        compose.onNodeWithText("Current country").performScrollTo().performClick()
        compose.onNodeWithText("Other").performClick()
        // Picking Other reveals a text field; it is matched by its label together with a set-text
        // action, so the label node itself is skipped.
        compose.onNode(hasText("Other country") and hasSetTextAction()).performScrollTo().performTextInput("Atlantis")
        compose.onNodeWithText("Continue").performScrollTo().performClick()
        // The free text is stored with an "other:" prefix, so typing Atlantis gives
        // "other:Atlantis".
        await { user(id).currentCountry == "other:Atlantis" }
    }

    @Test
    fun choosingAStageSavesIt() {
        val id = registered()
        open("stage_selection/$id")
        await { shown("Research") }
        // The stage list may be taller than the screen, so Applying is scrolled into view first.
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Applying"))
        compose.onNodeWithText("Applying").performClick()
        compose.onNodeWithText("Next").performClick()
        // The label Applying is stored as the code "apply".
        await { user(id).selectedStage == "apply" }
    }

    @Test
    fun academicInfoIsSaved() {
        val id = registered()
        open("academic_info/$id")
        await { shown("Bachelor") }
        compose.onNodeWithText("Bachelor").performClick()
        compose.onNodeWithTag("gpa").performTextInput("3.5")
        compose.onNodeWithTag("save").performScrollTo().performSemanticsAction(SemanticsActions.OnClick)
        // The degree is stored as a lowercase code.
        await { user(id).degree == "bachelor" }
        // A delta of 0.0 requires the parsed GPA to be exactly 3.5.
        assertEquals(3.5, user(id).gpa!!, 0.0)
    }

    @Test
    fun theVisaCountryIsSaved() {
        val id = registered()
        open("visa_info/$id")
        await { shown("Country") }
        compose.onNodeWithText("Country").performClick()
        compose.onNodeWithText("Italy").performClick()
        compose.onNodeWithText("Save").performClick()
        // The country is stored as a lowercase name, so Italy becomes "italy".
        await { user(id).visaCountry == "italy" }
    }
}
