/*
 * Launches MainActivity under Robolectric against an in-memory Room database that holds one market
 * ad, and checks the ad screens. Before each test, signIn points AppDatabase.INSTANCE at that
 * database, records user u1 as signed in with onboarding done, and inserts ad 3. Two tests
 * deep-link straight to ad_landing with a known id and an unknown id. One test goes from
 * market_page to the ad, and the last taps the home Market tool and reads the URL its WebView last
 * loaded. close undoes the setup in reverse order after each test.
 */
package com.selnenix.app

import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.room.Room
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.academic.state.FakeAndroidKeyStore
import app.mapper.SessionStore
import com.selnenix.app.data.local.AppDatabase
import com.selnenix.app.data.model.MarketAd
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The market page (home's Market tool), the ad list (market_page) and an ad's detail and landing text (ad_landing/{adId}). */
@RunWith(RobolectricTestRunner::class)
class MainActivityMarketAdTest {
    /**
     * An empty rule starts no activity itself, so each test launches MainActivity through
     * ActivityScenario and the rule only finds nodes in the Compose content that activity sets.
     */
    @get:Rule val compose = createEmptyComposeRule()
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * allowMainThreadQueries lets DAO calls made from the test thread, which under Robolectric is
     * the main looper's thread, pass Room's main-thread check.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    /**
     * Null until a test launches; close() uses a safe call, so teardown also works when no
     * activity was started.
     */
    private var scenario: ActivityScenario<MainActivity>? = null

    @Before fun signIn() {
        // Assigned before any launch, so code reading AppDatabase.INSTANCE sees the rows seeded
        // below.
        AppDatabase.INSTANCE = db
        FakeAndroidKeyStore.install()
        SessionStore(context).apply { setCurrentUserId("u1"); setOnboardingComplete() }
        runBlocking {
            // Only ad 3 exists, so ad_landing/3 finds a row and ad_landing/99 finds none.
            db.marketAdDao().insertAll(listOf(MarketAd(
                id = 3, title = "Translation office", description = "", imageUrl = "", adUrl = "https://ads.test/3",
                startDate = 0, endDate = 0, maxTitleLength = 20, createdAt = 0
            )))
        }
    }

    @After fun close() {
        // The activity is closed first, then INSTANCE is cleared before the database closes, so
        // the next test's setup never inherits this closed database.
        scenario?.close()
        AppDatabase.INSTANCE = null
        db.close()
    }

    private fun open(adId: Int, text: String) {
        scenario = ActivityScenario.launch(Intent(Intent.ACTION_VIEW, Uri.parse("selnenix://route/ad_landing/$adId"), context, MainActivity::class.java))
        // Polls for up to 10 000 ms until a node with exactly this text exists; the two one-line
        // tests pass on this wait alone and fail on its timeout.
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun anAdOpensItsLandingPage() = open(3, "Certified translation of your documents.")

    @Test
    fun anUnknownAdShowsItsMessage() = open(99, "Ad not found")

    @Test
    fun theAdListOpensAnAd() {
        scenario = ActivityScenario.launch(Intent(Intent.ACTION_VIEW, Uri.parse("selnenix://route/market_page"), context, MainActivity::class.java))
        // The ad's title is the one seeded for id 3.
        await("Translation office")
        // Tapping the title should navigate to that ad's landing page, whose text the next wait
        // looks for.
        compose.onNodeWithText("Translation office").performClick()
        await("Certified translation of your documents.")
    }

    /** Waits for a text, idling the main looper (Room and view-model results are posted there). */
    private fun await(text: String) {
        // At most 1000 rounds with a 10 ms sleep each, so about ten seconds of sleeping before it
        // gives up.
        repeat(1000) {
            // Idling the looper first lets posted results reach state before Compose settles and
            // the tree is read.
            shadowOf(Looper.getMainLooper()).idle(); compose.waitForIdle()
            if (compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()) return
            Thread.sleep(10)
        }
        // Reached only when every round passes without the text; the message names the text that
        // was missing.
        throw AssertionError("$text not shown")
    }

    @Test
    fun theMarketToolOpensTheMarketPageInAWebView() {
        // Launched with no data URI, so it opens on the screen where the Market tool is tapped.
        scenario = ActivityScenario.launch(Intent(context, MainActivity::class.java))
        compose.waitForIdle()
        // The click is sent as the node's OnClick semantics action rather than an injected touch
        // gesture.
        compose.onNodeWithText(context.getString(R.string.market)).performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
        var url: String? = null
        // onActivity runs the block on the main thread with the live activity. Its local find
        // walks the view tree depth-first from the decor view and returns the first WebView it
        // meets, or null. url is captured by the closure and read after the block returns.
        scenario!!.onActivity { activity ->
            fun find(view: View): WebView? = view as? WebView ?: (view as? ViewGroup)?.let { group ->
                (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) }
            }
            // Robolectric's WebView shadow keeps the last URL passed to loadUrl. If no WebView is
            // found, url stays null and the assert below fails.
            url = find(activity.window.decorView)?.let { shadowOf(it).lastLoadedUrl }
        }
        assertEquals("https://store.example/market", url)
    }
}

