/*
 * Runs Google sign-in from MainActivity's login screen, with an Appwrite client set up to offer
 * one Google account and an in-memory Room database in AppDatabase.INSTANCE. The first test checks
 * that a new user's sign-in stores the local user, the session id and a remote user document, then
 * stops at profile completion. The second test writes a complete remote profile beforehand and
 * checks that sign-in then goes straight home and marks onboarding complete.
 */
package com.selnenix.app

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.room.Room
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.academic.state.FakeAndroidKeyStore
import app.mapper.SessionStore
import com.selnenix.app.data.local.AppDatabase
import com.selnenix.app.data.model.User
import com.selnenix.app.data.model.toMap
import io.appwrite.Client
import io.appwrite.enums.OAuthProvider
import io.appwrite.services.Account
import io.appwrite.services.Databases
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Google sign-in from the login screen, with the Google account the stand-in offers on this machine. */
@RunWith(RobolectricTestRunner::class)
class MainActivityGoogleSignInTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    /**
     * The tests' own Account and Databases calls go through this client; the name and email it
     * offers are what the new-user test expects on the stored user.
     */
    private val client = Client(context).setEndpoint("https://appwrite.portal.example/v1").setProject("YOUR_PROJECT_ID")
        .offerOAuthAccount(OAuthProvider.GOOGLE, "sara@gmail.example", "Sara")
    private var scenario: ActivityScenario<MainActivity>? = null

    /**
     * No session id is stored, so each launch starts on the login screen.
     */
    @Before fun setUp() {
        AppDatabase.INSTANCE = db
        FakeAndroidKeyStore.install()
    }

    @After fun close() {
        scenario?.close()
        AppDatabase.INSTANCE = null
        db.close()
    }

    private fun idle() { shadowOf(Looper.getMainLooper()).idle(); compose.waitForIdle() }

    /**
     * Up to 1500 polls with a 10 ms sleep, at least 15 seconds, before the test fails.
     */
    private fun await(cond: () -> Boolean) {
        repeat(1500) { idle(); if (cond()) return; Thread.sleep(10) }
        throw AssertionError("condition not met")
    }

    private fun shown(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    private fun signInWithGoogle() {
        scenario = ActivityScenario.launch(Intent(context, MainActivity::class.java))
        idle()
        // Scrolled into view first, since the button can sit below the visible part of the login
        // screen.
        compose.onNodeWithText("Sign in with Google").performScrollTo().performClick()
    }

    @Test
    fun aNewGoogleUserGoesOnToCompleteTheProfile() {
        signInWithGoogle()
        await { shown("Current country") }
        // The !! fails the test if sign-in stored no current user id.
        val id = SessionStore(context).getCurrentUserId()!!
        val user = runBlocking { db.userDao().getUserByAppwriteIdSync(id) }!!
        assertEquals("Sara" to "sara@gmail.example", user.name to user.email)
        // The user document was written for the new account.
        assertEquals(id, runBlocking { Databases(client).getDocument("apply-db", "users", id) }.id)
    }

    @Test
    fun aReturningGoogleUserWithACompleteProfileGoesHome() {
        // Sara signed in with Google before and completed her profile.
        val id = runBlocking {
            val account = Account(client)
            // createOAuth2Session needs an activity, so a bare ComponentActivity is built just for
            // this call; the offered account's id is read next.
            account.createOAuth2Session(Robolectric.buildActivity(ComponentActivity::class.java).get(), OAuthProvider.GOOGLE)
            val id = account.get().id
            val profile = User(appwriteId = id, email = "sara@gmail.example", name = "Sara", selectedStage = "apply",
                currentCountry = "ir", age = 25, gender = "female")
            // Stage, country, age and gender are set, the fields this test treats as a complete
            // profile.
            Databases(client).createDocument("apply-db", "users", id, profile.toMap())
            // With the sessions deleted, the app starts signed out and must sign in again and find
            // this stored document.
            account.deleteSessions()
            id
        }
        signInWithGoogle()
        await { shown("Home") }
        assertEquals(id, SessionStore(context).getCurrentUserId())
        // The app itself must set this flag, since this test never calls setOnboardingComplete.
        assertTrue(SessionStore(context).prefs.getBoolean("onboarding_complete", false))
    }
}
