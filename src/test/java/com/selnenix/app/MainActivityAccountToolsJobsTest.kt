package com.selnenix.app

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.room.Room
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.academic.state.FakeAndroidKeyStore
import app.mapper.SessionStore
import app.ui.screens2.EmailReminder
import app.ui.screens2.StudyPlan
import com.selnenix.app.data.local.AppDatabase
import com.selnenix.app.data.model.Reminder
import com.selnenix.app.data.model.User
import com.selnenix.app.widget.StudyPlannerWidgetProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.LocalDate

/** The account-tool jobs not covered by MainActivityAccountToolsTest, each from its route as the program opens it. */
@RunWith(RobolectricTestRunner::class)
class MainActivityAccountToolsJobsTest {
    /**
     * Empty rule: ActivityScenario launches the activity and the rule only finds its nodes.
     */
    @get:Rule val compose = createEmptyComposeRule()
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Main-thread queries are allowed because the test thread queries the database directly,
     * including raw SQL inside a wait condition.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    private var scenario: ActivityScenario<MainActivity>? = null
    /**
     * Set in signIn before every test, which also writes the seed preferences through it.
     */
    private lateinit var store: SessionStore

    /**
     * Runs before every test, so each screen opens for a signed-in user whose onboarding is done.
     */
    @Before fun signIn() {
        AppDatabase.INSTANCE = db
        FakeAndroidKeyStore.install()
        // FileProvider keeps each authority's roots in a static cache; every test has new app dirs.
        androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
            .let { (it.get(null) as MutableMap<*, *>).clear() }
        // The stored session alone is not enough for the screens; the matching user row is
        // upserted next.
        store = SessionStore(context).apply { setCurrentUserId("u1"); setOnboardingComplete() }
        runBlocking { db.userDao().upsert(User(appwriteId = "u1", email = "u1@example.org", name = "Sara", selectedStage = "apply")) }
    }

    /**
     * The activity closes before the singleton is cleared and the database closed.
     */
    @After fun close() {
        scenario?.close()
        AppDatabase.INSTANCE = null
        db.close()
    }

    /**
     * Returns only once the given text is on screen, which shows that the route has loaded its
     * data.
     */
    private fun open(route: String, text: String) {
        scenario = ActivityScenario.launch(Intent(Intent.ACTION_VIEW, Uri.parse("selnenix://route/$route"), context, MainActivity::class.java))
        waitForText(text)
    }

    /**
     * 500 rounds with a 10 ms sleep give at least about 5 seconds; on timeout the message lists
     * what was shown.
     */
    private fun waitFor(what: String, cond: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            compose.waitForIdle()
            if (cond()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out waiting for $what; shown: " + shown())
    }

    /**
     * Dialogs and popups form their own semantics roots, so every root is walked; each node gives
     * its Text and ContentDescription values joined into one string.
     */
    private fun shown(): List<String> = compose.onAllNodes(isRoot()).fetchSemanticsNodes().flatMap { root ->
        fun walk(n: SemanticsNode): List<String> = listOfNotNull(n.config.getOrNull(SemanticsProperties.Text)?.joinToString(),
            n.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString()) + n.children.flatMap { walk(it) }
        walk(root)
    }

    /**
     * Exact text match, with no substring, so trailing spaces and separators in the wanted text
     * must match too.
     */
    private fun waitForText(text: String) = waitFor(text) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /**
     * scenario.onActivity runs the block on the main thread before it returns, so result is set
     * when it is read; the cast only restores the block's own type.
     */
    private fun <T> onActivity(block: (MainActivity) -> T): T {
        var result: T? = null
        scenario!!.onActivity { result = block(it) }
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    /**
     * Written as the raw preference string in the store's university::username::password form,
     * bypassing the UI; commit writes synchronously before launch.
     */
    private fun saveAccount() =
        store.prefs.edit().putString("university_accounts", "TU Berlin::anna::s3cret").commit()

    /**
     * One reminder in the same "::" separated form: id, name, address, university, subject, date,
     * time, a pending status and an empty last field.
     */
    private fun saveEmailReminder() = store.prefs.edit()
        .putString("email_reminders", "r1::Dr. Weber::weber@uni.de::TU Berlin::PhD position::2027-01-10::10:00::pending::").commit()

    /**
     * A fresh SessionStore reads the persisted status, not the screen's copy.
     */
    private fun storedStatus() = (SessionStore(context).emailReminders.single() as EmailReminder).status

    @Test
    fun aSavedAccountOpensWithItsPasswordShownOnRequest() {
        saveAccount()
        open("university_accounts", "TU Berlin")
        compose.onNodeWithText("TU Berlin").performClick()
        // The exact match includes the label's trailing space; the password is not among the shown
        // texts until Show password is tapped.
        waitForText("Username: anna ")
        compose.onNodeWithContentDescription("Show password").performClick()
        waitForText("s3cret")
    }

    @Test
    fun copyingAnAccountPutsItsPasswordOnTheClipboard() {
        saveAccount()
        open("university_accounts", "TU Berlin")
        compose.onNodeWithText("TU Berlin").performClick()
        waitForText("Copy to clipboard")
        compose.onNodeWithText("Copy to clipboard").performClick()
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The first item of the primary clip must be the stored password.
        assertEquals("s3cret", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun anAccountIsDeletedOnlyAfterTheConfirmation() {
        saveAccount()
        open("university_accounts", "TU Berlin")
        compose.onAllNodesWithText("TU Berlin").onFirst().performTouchInput { longClick() }
        // The long press only opens the confirmation; the account stays stored until Delete is
        // tapped.
        waitForText("Delete the account for TU Berlin?")
        assertEquals(1, SessionStore(context).universityAccounts.size)
        compose.onNodeWithText("Delete").performClick()
        waitForText("No accounts saved yet")
        assertTrue(SessionStore(context).universityAccounts.isEmpty())
    }

    @Test
    fun sendingTheEmailStartsTheMailAppAndMarksTheReminderSent() {
        saveEmailReminder()
        open("email_reminders", "Dr. Weber")
        compose.onNodeWithText("Send email").performClick()
        // nextStartedActivity takes the intent the Send email button started.
        val sent = onActivity { shadowOf(it).nextStartedActivity }
        assertEquals(Intent.ACTION_SENDTO, sent.action)
        assertEquals("mailto:weber@uni.de", sent.dataString)
        assertEquals("PhD position", sent.getStringExtra(Intent.EXTRA_SUBJECT))
        // The row's status line changes to sent once the mail app has been started.
        waitForText("2027-01-10 10:00 · sent")
        assertEquals("sent", storedStatus())
    }

    @Test
    fun aReminderMarkedFollowedUpKeepsThatStatus() {
        saveEmailReminder()
        open("email_reminders", "Dr. Weber")
        compose.onNodeWithText("Followed up").performClick()
        // Statuses are stored and shown with an underscore, matching the status line.
        waitForText("2027-01-10 10:00 · followed_up")
        assertEquals("followed_up", storedStatus())
    }

    @Test
    fun aReminderMarkedRepliedKeepsThatStatus() {
        saveEmailReminder()
        open("email_reminders", "Dr. Weber")
        compose.onNodeWithText("Replied").performClick()
        waitForText("2027-01-10 10:00 · replied")
        assertEquals("replied", storedStatus())
    }

    @Test
    fun exportingThePlanWritesStudyPlanHtmlAndOpensIt() {
        // The name contains angle brackets so the export's HTML escaping can be seen in the file.
        SessionStore(context).saveStudyPlan(StudyPlan("p1", "Calculus <review>", "GRE", "2027-01-10", "09:00", false, ""))
        open("study_planner", "Calculus <review>")
        compose.onNodeWithContentDescription("Export").performClick()
        val html = File(context.filesDir, "study_plan.html").readText()
        // Each row is written as name, date, time, exam cells in that order, with the brackets
        // escaped.
        assertTrue(html.contains("<td>Calculus &lt;review&gt;</td><td>2027-01-10</td><td>09:00</td><td>GRE</td>"))
        val opened = onActivity { shadowOf(it).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The written file is opened with a VIEW intent of type text/html whose URI ends in the
        // file name.
        assertEquals("text/html", opened.type)
        assertTrue(opened.data.toString().endsWith("study_plan.html"))
    }

    @Test
    fun aPlanAddedForTodayReachesTheStudyPlannerWidget() {
        val manager = AppWidgetManager.getInstance(context)
        // Robolectric's AppWidgetManager shadow creates a widget of the study planner provider, so
        // the app's update has a view to write into.
        val widget = shadowOf(manager).createWidget(StudyPlannerWidgetProvider::class.java, R.layout.study_planner_widget)
        open("study_planner", "No study plans yet")
        compose.onNodeWithContentDescription("Add plan").performClick()
        compose.onNodeWithText("Plan name").performTextInput("IELTS reading")
        compose.onNodeWithText("Exam").performTextInput("IELTS")
        // The plan is dated today, so it appears among the widget's plans.
        compose.onNodeWithText("Date").performTextInput(LocalDate.now().toString())
        compose.onNodeWithText("Save").performClick()
        waitForText("IELTS reading")
        // The lambda reads the widget's first task row anew on each call, so waitFor sees later
        // updates.
        val name = { shadowOf(manager).getViewFor(widget).requireViewById<TextView>(R.id.widget_study_planner_task_1_name).text.toString() }
        waitFor("widget row") { name() == "IELTS reading" }
    }

    @Test
    fun aRescheduledReminderMovesToTheChosenDay() {
        runBlocking {
            // The reminder's relatedDate gives a later day; the date picker below offers that day
            // under its long label.
            db.reminderDao().insert(Reminder(userId = "u1", relatedId = "deadline_7", type = "DEADLINE", reminderDate = "2030-01-10",
                message = "Apply to TU Berlin", relatedDate = "2030-01-15"))
        }
        open("reminders", "Apply to TU Berlin")
        compose.onNodeWithText("Reschedule").performClick()
        waitForText("Tuesday, January 15, 2030")
        compose.onNodeWithText("Tuesday, January 15, 2030").performClick()
        compose.onNodeWithText("Save").performClick()
        // Raw SQL reads the stored reminder date directly; polling is needed because the update
        // lands asynchronously.
        waitFor("row moved") { db.query("SELECT reminderDate FROM Reminder", null).use { it.moveToFirst(); it.getString(0) } == "2030-01-15" }
        waitForText("2030-01-15")
    }

    @Test
    fun anUploadedDocumentIsListedAndOpens() {
        open("documents", "No documents yet")
        compose.onNodeWithContentDescription("Upload document").performClick()
        val picked = File(context.cacheDir, "transcript.pdf").apply { writeText("grades") }
        onActivity {
            // The upload button must have asked for content with ACTION_GET_CONTENT; answering
            // RESULT_OK with the file's URI completes the pick.
            val pick = shadowOf(it).nextStartedActivityForResult
            assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
            shadowOf(it).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        }
        // The repository stores the picked file under its own "upload_<time>" name.
        waitFor("uploaded row") { compose.onAllNodes(hasText("upload_", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText("upload_", substring = true)).performClick()
        val opened = onActivity { shadowOf(it).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // Opening the row starts a VIEW intent whose URI contains user-documents.
        assertTrue(opened.dataString!!.contains("user-documents"))
    }

    @Test
    fun eachSettingsEntryOpensItsScreen() {
        // Opens settings and waits until the Settings title text is shown.
        open("settings", "Settings")
        // Entry label -> a text its screen (or dialog) shows; dialogs are closed with Cancel, screens with back.
        val entries = listOf(
            "Notification settings" to "Deadline reminders", "Language" to "English", "Profile" to "u1@example.org",
            "Documents" to "No documents yet", "University accounts" to "No accounts saved yet",
            "Professor email reminders" to "No email reminders yet", "Purchases" to "My purchases",
            "Subscription" to "Choose a plan to unlock the tool.", "Support" to "Write an email",
            "Interview with a professional" to "Create new request", "Log out" to "Log out of your account?"
        )
        // For each pair the list is scrolled to the entry, the entry tapped and its target text
        // awaited; Language and Log out open dialogs closed with Cancel, every other entry is left
        // with back, and the entry must show again before the next one.
        for ((entry, shown) in entries) {
            compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(entry))
            compose.onNodeWithText(entry).performClick()
            waitForText(shown)
            if (entry == "Language" || entry == "Log out") compose.onNodeWithText("Cancel").performClick()
            else onActivity { it.onBackPressedDispatcher.onBackPressed() }
            waitForText(entry)
        }
    }
}
