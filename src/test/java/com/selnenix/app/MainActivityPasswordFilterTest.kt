/*
 * Covers two flows from MainActivity over an in-memory Room database: changing a password in the
 * profile, and filtering the housing partner list by city. The password test registers an account
 * through AuthRepositoryImpl with the test's Appwrite Client and tries a too-short and then a
 * valid new password in the change dialog. It proves the change by opening a session with the new
 * password. The filter test seeds one country, two of its cities and one housing request per city,
 * then picks the country and the city in the filter sheet. Waits go through await, which idles
 * Robolectric's main looper and Compose up to 1500 times.
 */
package com.selnenix.app

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.room.Room
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.academic.state.FakeAndroidKeyStore
import app.mapper.SessionStore
import app.sync.AuthRepositoryImpl
import com.selnenix.app.data.local.AppDatabase
import com.selnenix.app.data.model.City
import com.selnenix.app.data.model.Country
import com.selnenix.app.data.model.PartnerRequest
import com.selnenix.app.data.model.User
import io.appwrite.Client
import io.appwrite.services.Account
import io.appwrite.services.Databases
import io.appwrite.services.Functions
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The profile's password change (its length rule) and the housing partners filtered by city, from MainActivity. */
@RunWith(RobolectricTestRunner::class)
class MainActivityPasswordFilterTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * allowMainThreadQueries lets the seeding and the screens' synchronous queries run on the
     * test's main thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    /**
     * Shared by the registration and the final sign-in, so both calls reach the same endpoint and
     * project.
     */
    private val client = Client(context).setEndpoint("https://appwrite.portal.example/v1").setProject("YOUR_PROJECT_ID")
    private var scenario: ActivityScenario<MainActivity>? = null

    @Before fun setUp() {
        // Setup only installs the database and the keystore; each test records its own session.
        AppDatabase.INSTANCE = db
        FakeAndroidKeyStore.install()
    }

    @After fun close() {
        scenario?.close()
        AppDatabase.INSTANCE = null
        db.close()
    }

    private fun open(route: String) {
        scenario = ActivityScenario.launch(Intent(Intent.ACTION_VIEW, Uri.parse("selnenix://route/$route"), context, MainActivity::class.java))
    }

    private fun await(cond: () -> Boolean) {
        // 1500 rounds with a 10 ms sleep each, about fifteen seconds of sleeping in the worst
        // case.
        repeat(1500) { shadowOf(Looper.getMainLooper()).idle(); compose.waitForIdle(); if (cond()) return; Thread.sleep(10) }
        throw AssertionError("condition not met")
    }

    /**
     * substring = true, so a text shown inside a longer string still counts.
     */
    private fun shown(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun aShortPasswordShowsTheRuleAndALongOneIsChanged() {
        runBlocking {
            // Registers with password rightpass1, which is what the dialog below types as the
            // current password; getOrThrow fails the test if registration fails.
            AuthRepositoryImpl(context as Application, Account(client), Databases(client), Functions(client), db.userDao(), SessionStore(context))
                .register("Ali", "24", "male", "ali@example.com", "rightpass1").getOrThrow()
        }
        // Onboarding is marked done by hand before the profile route opens.
        SessionStore(context).setOnboardingComplete()
        open("profile")
        await { shown("ali@example.com") }
        compose.onNodeWithText("Change password").performScrollTo().performClick()
        // short12 has 7 characters and must be refused; newpass8 has 8 and should be accepted.
        for (password in listOf("short12", "newpass8")) {
            // All three fields are refilled on each round, and the current password stays
            // rightpass1 because the refused attempt changes nothing.
            mapOf("Current password" to "rightpass1", "New password" to password, "Confirm new password" to password).forEach { (label, value) ->
                compose.onNode(hasText(label) and hasSetTextAction()).apply { performTextClearance(); performTextInput(value) }
            }
            compose.onNodeWithText("Change").performClick()
            // Only the short round waits here, on the rule message; the long round's outcome is
            // checked after the loop.
            if (password.length < 8) await { shown("Password must be at least 8 characters long.") }
        }
        // The dialog closes once the password is changed; the new one then signs in.
        await { !shown("Current password") }
        // deleteSessions ends the registered session. createEmailPasswordSession then throws and
        // fails the test unless the new password was really set.
        runBlocking { Account(client).run { deleteSessions(); createEmailPasswordSession("ali@example.com", "newpass8") } }
    }

    @Test
    fun theHousingListFilteredToOneCityShowsThatCitysRequestsOnly() {
        // me is only marked as the current user here; no account is registered.
        SessionStore(context).apply { setCurrentUserId("me"); setOnboardingComplete() }
        runBlocking {
            // One country, Germany, whose leading number 1 is also the third value of each city
            // below.
            db.countryDao().upsertAll(listOf(Country(1, "de", "Germany", "Europe")))
            // mapIndexed numbers the cities from 1: ber gets 1 and muc gets 2.
            db.cityDao().upsertAll(listOf("ber" to "Berlin", "muc" to "Munich").mapIndexed { i, (id, name) ->
                City(i + 1, id, 1, name, null, null, null, null, null)
            })
            db.userDao().upsertAll(listOf(User(appwriteId = "me", email = "me@example.org", name = "Mina"),
                User(appwriteId = "nia", email = "n@example.org", name = "Nia Renter"), User(appwriteId = "max", email = "m@example.org", name = "Max Mover")))
            // The two requests differ only in city, so only the city filter can separate them.
            db.partnerRequestDao().upsertAll(listOf(
                PartnerRequest(userId = "nia", type = "housing", telegramUsername = "@nia", housingCountry = "Germany", housingCity = "Berlin"),
                PartnerRequest(userId = "max", type = "housing", telegramUsername = "@max", housingCountry = "Germany", housingCity = "Munich"),
            ))
        }
        open("partnership/housing")
        await { shown("Nia Renter") && shown("Max Mover") }
        compose.onNodeWithContentDescription("Filter requests").performClick()
        // The pickers read "All" until chosen: current country, country, city; the country first, then its city.
        for (choice in listOf("Germany", "Berlin")) {
            // Index 1 is the second picker that reads All. On the first pass that is the country
            // picker. Once Germany is picked, that picker no longer reads All, so on the second
            // pass index 1 falls on the city picker.
            compose.onAllNodesWithText("All")[1].performSemanticsAction(SemanticsActions.OnClick)
            // The choice is clicked through its OnClick semantics action rather than a touch
            // gesture.
            compose.onNodeWithText(choice).performSemanticsAction(SemanticsActions.OnClick)
        }
        compose.onNodeWithText("Apply filters").performClick()
        // Checks in one condition that the Berlin owner stays and the Munich owner is gone.
        await { shown("Nia Renter") && !shown("Max Mover") }
    }
}
