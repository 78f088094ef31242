/*
 * Checks that the partner hub's migration and housing cards each open a list holding only requests
 * of their own type. Before each test it points AppDatabase.INSTANCE at an in-memory Room
 * database, records user me as signed in with onboarding done, and seeds three users and two
 * partner requests with different owners. The single test goes from the start screen to the
 * Partners tab and opens the migration list. It then goes back with the system back action and
 * opens the housing list. After each test the activity is closed, INSTANCE is cleared and then the
 * database is closed.
 */
package com.selnenix.app

import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.room.Room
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

/** The partner hub's migration and housing cards open their lists (routes partnership/migration, partnership/housing). */
@RunWith(RobolectricTestRunner::class)
class MainActivityPartnerHubTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * allowMainThreadQueries lets the seeding and any synchronous DAO call on the test thread pass
     * Room's main-thread check.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    private var scenario: ActivityScenario<MainActivity>? = null

    @Before fun signIn() {
        AppDatabase.INSTANCE = db
        FakeAndroidKeyStore.install()
        SessionStore(context).apply { setCurrentUserId("me"); setOnboardingComplete() }
        runBlocking {
            // The names here are the texts the lists are expected to show; me is seeded too, so
            // the signed-in id has a matching user row.
            db.userDao().upsertAll(listOf(
                User(appwriteId = "me", email = "me@example.org", name = "Mina"),
                User(appwriteId = "ali", email = "a@example.org", name = "Ali Mover"),
                User(appwriteId = "nia", email = "n@example.org", name = "Nia Renter"),
            ))
            // There is one request per type, each owned by a different user, so each list should
            // show only its own owner's name.
            db.partnerRequestDao().upsertAll(listOf(
                PartnerRequest(userId = "ali", type = "migration", telegramUsername = "@ali", destinationCountry = "Germany"),
                PartnerRequest(userId = "nia", type = "housing", telegramUsername = "@nia", housingCity = "Berlin"),
            ))
        }
    }

    @After fun close() {
        scenario?.close()
        // INSTANCE is cleared before the close, so nothing set up later starts from a closed
        // database.
        AppDatabase.INSTANCE = null
        db.close()
    }

    /**
     * Waits up to 20 000 ms for an exact-text node and fails with the rule's timeout if it never
     * appears.
     */
    private fun waitForText(text: String) =
        compose.waitUntil(20_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun theMigrationAndHousingCardsOpenTheirLists() {
        // A plain launch with no route, so the Partners tab is reached through the app's own
        // navigation.
        scenario = ActivityScenario.launch(Intent(context, MainActivity::class.java))
        // Labels come from string resources, so the lookups follow the app's own texts.
        compose.onNodeWithText(context.getString(R.string.nav_partnership)).performClick()
        compose.onNodeWithText(context.getString(R.string.migration_partner)).performClick()
        waitForText("Ali Mover")
        // This is checked only after the migration owner has appeared, so the absence is read from
        // a loaded list rather than one still loading.
        compose.onNodeWithText("Nia Renter").assertDoesNotExist()

        // The back action runs on the main thread through the activity's dispatcher and returns to
        // the hub, whose housing card is tapped next.
        scenario!!.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.onNodeWithText(context.getString(R.string.housing_partner)).performClick()
        waitForText("Nia Renter")
        compose.onNodeWithText("Ali Mover").assertDoesNotExist()
    }
}
