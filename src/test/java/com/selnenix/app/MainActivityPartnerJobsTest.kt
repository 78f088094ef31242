package com.selnenix.app

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.room.Room
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.academic.state.FakeAndroidKeyStore
import app.mapper.SessionStore
import app.consult.ui.faqCache
import com.selnenix.app.data.local.AppDatabase
import com.selnenix.app.data.model.PartnerConnection
import com.selnenix.app.data.model.PartnerRequest
import com.selnenix.app.data.model.User
import com.selnenix.app.data.model.toMap
import io.appwrite.Client
import io.appwrite.services.Databases
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The partner finder's jobs from the program's start as a signed-in user (Mina): filter a list, create,
 * edit and delete my request, the connection actions on a public profile, over the app's own project
 * of the Appwrite stand-in; and the assistant's FAQ chat (route assistant_chat).
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityPartnerJobsTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * allowMainThreadQueries is needed because myRequest and the other read-backs query Room from
     * the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    /**
     * Used only in setup, to create me's document in the users collection of apply-db.
     */
    private val databases = Databases(Client(context).setEndpoint("https://appwrite.portal.example/v1").setProject("YOUR_PROJECT_ID"))
    private var scenario: ActivityScenario<MainActivity>? = null

    @Before fun signIn() {
        AppDatabase.INSTANCE = db
        FakeAndroidKeyStore.install()
        SessionStore(context).apply { setCurrentUserId("me"); setOnboardingComplete() }
        // Kept in a val because the same User goes both to the remote document, through toMap, and
        // to the local table.
        val me = User(appwriteId = "me", email = "me@example.org", name = "Mina", age = 25, gender = "female")
        runBlocking {
            // The document id is me, the same id the session marks as current.
            databases.createDocument("apply-db", "users", "me", me.toMap())
            db.userDao().upsertAll(listOf(
                me,
                User(appwriteId = "ali", email = "a@example.org", name = "Ali Mover", age = 30),
                User(appwriteId = "omid", email = "o@example.org", name = "Omid Student", age = 22),
                User(appwriteId = "dan", email = "d@example.org", name = "Dan Tutor", age = 40),
            ))
            // The two migration requests share a destination and differ only in visa type, so only
            // the visa filter can tell them apart.
            db.partnerRequestDao().upsertAll(listOf(
                PartnerRequest(userId = "ali", type = "migration", telegramUsername = "@ali_a", destinationCountry = "Germany", visaType = "work"),
                PartnerRequest(userId = "omid", type = "migration", telegramUsername = "@omid_o", destinationCountry = "Germany", visaType = "student"),
                PartnerRequest(userId = "dan", type = "language", telegramUsername = "@dan_d", languageLevel = "b2"),
            ))
        }
    }

    @After fun close() {
        scenario?.close()
        AppDatabase.INSTANCE = null
        db.close()
        // faqCache is a shared top-level var, so it is reset here to keep one test's value from
        // carrying into the next.
        faqCache = null
    }

    /**
     * Each call replaces scenario, so a test that opens twice must close the first activity
     * itself.
     */
    private fun open(route: String) {
        scenario = ActivityScenario.launch(Intent(Intent.ACTION_VIEW, Uri.parse("selnenix://route/$route"), context, MainActivity::class.java))
    }

    /** Runs the main looper (where the view models work) and the composition until [check] holds. */
    private fun waitFor(check: () -> Boolean) {
        // Up to 1000 rounds with a 10 ms sleep each, about ten seconds, before failing with a
        // generic message.
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            compose.waitForIdle()
            if (check()) return
            Thread.sleep(10)
        }
        throw AssertionError("condition not reached")
    }

    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    private fun waitForText(text: String) = waitFor { shown(text) }
    /**
     * Requiring the SetText action singles out the editable field that carries the label, not
     * other nodes showing the same words.
     */
    private fun field(label: String) = compose.onNode(hasSetTextAction() and hasText(label))
    /**
     * Reads my request of one type straight from Room; null means none is stored.
     */
    private fun myRequest(type: String) = runBlocking { db.partnerRequestDao().getRequestByUserAndType("me", type) }

    @Test
    fun theMigrationListIsFilteredByVisaType() {
        open("partnership/migration")
        waitForText("Ali Mover")
        compose.onNodeWithText("Omid Student").assertExists()
        compose.onNodeWithContentDescription("Filter requests").performClick()
        // Current country, country, city, then the visa type.
        compose.onAllNodesWithText("All")[3].performScrollTo().performClick()
        // work is one option of the opened visa-type menu; choosing it should keep the work-visa
        // request and drop the student one.
        compose.onNodeWithText("work").performClick()
        compose.onNodeWithText("Apply filters").performClick()
        // Both halves are checked in one condition, since the student row can remain until the
        // filter has been applied.
        waitFor { shown("Ali Mover") && !shown("Omid Student") }
    }

    @Test
    fun myLanguageRequestIsCreatedOnceTheTelegramIdIsValid() {
        open("partnership/language")
        waitForText("Dan Tutor")
        compose.onNodeWithText("Create new request").performClick()
        waitForText("Personal information")
        // Submitting the untouched form must fail on the empty Telegram id.
        compose.onNodeWithText("Submit").performClick()
        waitForText("Enter a valid Telegram id (with @, at least 5 characters)")
        // Nothing may be stored while validation fails.
        assertNull(myRequest("language"))

        field("Telegram ID").performScrollTo().performTextClearance()
        // @mina_m has 7 characters including the leading @, so it meets the rule just shown.
        field("Telegram ID").performTextInput("@mina_m")
        compose.onNodeWithText("Submit").performClick()
        // Once my request exists, the list shows Edit my request instead of the create button.
        waitForText("Edit my request")
        val saved = myRequest("language")!!
        assertEquals("@mina_m", saved.telegramUsername)
        // The level was never picked, so the asserted a1 is the value the form had preselected.
        assertEquals("a1", saved.languageLevel)
    }

    /** Accepting the edited form runs the save (WorkerContinuation 16): my profile, then my request. */
    @Test
    fun acceptingMyEditedRequestSavesItWithMyProfile() {
        // My language request is stored before launch, so the list opens with it ready to edit.
        runBlocking { db.partnerRequestDao().insertOrUpdatePartnerRequest(PartnerRequest(userId = "me", type = "language", telegramUsername = "@mina_m", languageLevel = "a1")) }
        open("partnership/language")
        waitForText("Edit my request")
        compose.onNodeWithText("Edit my request").performClick()
        waitForText("Personal information")
        // Each field is cleared first, so the typed value replaces the prefilled one instead of
        // joining it.
        field("Name").performTextClearance()
        field("Name").performTextInput("Mina K")
        field("Age").performTextClearance()
        field("Age").performTextInput("31")
        field("Telegram ID").performScrollTo().performTextClearance()
        field("Telegram ID").performTextInput("@mina_k")
        compose.onNodeWithText("Submit").performClick()
        // Both checks below read Room after the success message: one reads the request and the
        // other reads the user row.
        waitForText("Request saved successfully.")
        assertEquals("@mina_k", myRequest("language")!!.telegramUsername)
        val me = runBlocking { db.userDao().getUserByAppwriteIdSync("me") }!!
        assertEquals("Mina K", me.name)
        // The age was typed as the text 31 and must be stored as the number 31.
        assertEquals(31, me.age)
    }

    @Test
    fun myRequestIsDeletedAfterTheConfirmation() {
        // A migration request of mine is stored before launch, so the list shows it under My
        // request with its Delete action.
        runBlocking { db.partnerRequestDao().insertOrUpdatePartnerRequest(PartnerRequest(userId = "me", type = "migration", telegramUsername = "@mina_m", destinationCountry = "Germany")) }
        open("partnership/migration")
        waitForText("My request")
        compose.onNodeWithContentDescription("Delete").performClick()
        waitForText("Do you want to delete your request?")
        compose.onNodeWithText("OK").performClick()
        // Both the row on screen and the stored row, looked up by user me and type migration, must
        // be gone.
        waitFor { !shown("My request") && myRequest("migration") == null }
    }

    @Test
    fun onAPublicProfileISendCancelAndBlock() {
        open("public_profile/dan")
        waitForText("Send connection request")
        compose.onNodeWithText("Send connection request").performClick()
        waitForText("Request sent")
        compose.onNodeWithText("Cancel request").performClick()
        waitForText("Send connection request")
        // first() takes the flow's current value, so null means cancelling removed the pending
        // connection instead of leaving it.
        assertNull(runBlocking { db.partnerConnectionDao().getConnectionBetweenUsers("me", "dan").first() })

        compose.onNodeWithText("Block user").performClick()
        // The block is read back from the blocked-users table, matched by blocker me and blocked
        // dan.
        waitFor { runBlocking { db.blockedUserDao().getAllBlockedUsersList() }.any { it.blockerId == "me" && it.blockedId == "dan" } }
    }

    @Test
    fun aRequestToMeIsAcceptedOrRejected() {
        runBlocking {
            // Two pending requests are aimed at me, one from each profile the test visits.
            db.partnerConnectionDao().insertAll(listOf(
                PartnerConnection(requesterId = "dan", receiverId = "me", status = "pending"),
                PartnerConnection(requesterId = "ali", receiverId = "me", status = "pending"),
            ))
        }
        open("public_profile/dan")
        waitForText("Accept request")
        compose.onNodeWithText("Accept request").performClick()
        waitForText("Connection established")
        // Closed by hand because open reassigns scenario, and close() only ends the latest one.
        scenario!!.close()

        open("public_profile/ali")
        waitForText("Block and reject")
        compose.onNodeWithText("Block and reject").performClick()
        // The rejected row keeps ali as requester and me as receiver, so the lookup order matches
        // the seed.
        waitFor { runBlocking { db.partnerConnectionDao().getConnectionBetweenUsers("ali", "me").first() }?.status == "rejected" }
    }

    @Test
    fun theFaqChatAnswersFromItsFaqsOrFallsBack() {
        // Cleared at the start as well, so the chat begins without any value set before the test.
        faqCache = null
        open("assistant_chat")
        waitForText("Type your question")
        field("Type your question").performTextInput("How do I find a room to rent?")
        compose.onNodeWithContentDescription("Send").performClick()
        // The first question is expected to be answered with an FAQ's text.
        waitForText("Open Partners, then Housing partner, to find people who share a flat in your city.")

        field("Type your question").performTextInput("What is the weather on Mars today?")
        // A question that no FAQ answers must get the fallback reply.
        compose.onNodeWithContentDescription("Send").performClick()
        // The chat's not-found reply (its text is the code's own).
        waitForText("سوال شما در پایگاه دانش موجود نیست. لطفاً از بخش پشتیبانی استفاده کنید.")
    }
}
