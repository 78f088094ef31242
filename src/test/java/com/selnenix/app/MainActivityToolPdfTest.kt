/*
 * Each writing tool is driven through MainActivity under Robolectric. A deep link opens the tool
 * and text is typed into a field. The export button then loads HTML into a WebView, and finishing
 * that page queues one print job whose title is checked. Share must then start a chooser for the
 * cached HTML. The PrintableWebView and PrintJobs shadows record created views and job titles in
 * static lists. signIn must run before launch, because it installs the in-memory database, the
 * session and the user that the screens read.
 */
package com.selnenix.app

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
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
import com.selnenix.app.MainActivityAiToolJobsTest.PrintJobs
import com.selnenix.app.MainActivityAiToolJobsTest.PrintableWebView
import com.selnenix.app.data.local.AppDatabase
import com.selnenix.app.data.model.User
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
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWebView
import java.io.File

/** The resume, SOP and recommendation letter made a PDF (the print service) and shared, from MainActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PrintableWebView::class, PrintJobs::class])
class MainActivityToolPdfTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Main-thread queries are allowed because the DAO calls in this test run on the test thread.
     * The same instance becomes AppDatabase.INSTANCE in signIn, so the activity reads the rows
     * seeded here.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    private var scenario: ActivityScenario<MainActivity>? = null

    @Before fun signIn() {
        // Installing the instance before launch makes the app use this in-memory database. close
        // resets it to null so a later test never reaches a closed database.
        AppDatabase.INSTANCE = db
        FakeAndroidKeyStore.install()
        // FileProvider keeps a static cache of path strategies keyed by authority. Clearing it by
        // reflection stops a strategy built for an earlier test's application from being reused
        // when Share builds a content URI.
        androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
            .let { (it.get(null) as MutableMap<*, *>).clear() }
        // Both recorders are static, so they are emptied for each test. Otherwise the checks for
        // size == 1 and listOf(title) would also see views and jobs from earlier runs.
        PrintableWebView.views.clear(); PrintJobs.jobs.clear()
        // A current user and completed onboarding are set before launch. The expected print titles
        // depend on the name of the user seeded on the next line.
        SessionStore(context).apply { setCurrentUserId("u1"); setOnboardingComplete() }
        runBlocking { db.userDao().upsert(User(appwriteId = "u1", email = "sara@example.org", name = "Sara Ahmadi", subscriptionTier = "free")) }
    }

    @After fun close() {
        scenario?.close()
        AppDatabase.INSTANCE = null
        db.close()
    }

    /**
     * This polls at most 1500 times, which is at least 30 seconds of sleeps. Each round drains the
     * main looper, then lets Compose settle, then tests the condition, so work that coroutines
     * post to Main runs before each check.
     */
    private fun await(condition: () -> Boolean) {
        repeat(1500) {
            shadowOf(Looper.getMainLooper()).idle()
            compose.waitForIdle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("condition not met")
    }

    /** Types [text] into the tool's [field], makes the PDF under [title] and shares the document. */
    private fun pdfMadeAndShared(route: String, field: String, text: String, button: String, title: String, student: String? = null) {
        scenario = ActivityScenario.launch(Intent(Intent.ACTION_VIEW, Uri.parse("selnenix://route/$route"), context, MainActivity::class.java))
        await { compose.onAllNodes(hasText(button)).fetchSemanticsNodes().isNotEmpty() }
        // When a student is given, the Name field is first emptied and the button must be
        // disabled. The name is typed only after that check.
        student?.let { // the button waits for the student's name
            compose.onNodeWithTag("Name").performTextClearance()
            compose.onNodeWithText(button).assertIsNotEnabled()
            compose.onNodeWithTag("Name").performTextInput(it)
        }
        compose.onNodeWithTag(field).performScrollTo().performTextInput(text)
        compose.onNodeWithText(button).performScrollTo().performClick()
        // Exactly one WebView is expected per export, and single() on the next line fails if there
        // are none or several.
        await { PrintableWebView.views.size == 1 }
        val page = PrintableWebView.views.single()
        val shadow = Shadow.extract<ShadowWebView>(page)
        // The typed text must appear in the HTML passed to loadDataWithBaseURL, which shows that
        // the field feeds the document.
        assertTrue(shadow.lastLoadDataWithBaseURL.data.contains(text))
        // Robolectric does not finish the page load by itself, so onPageFinished is called by
        // hand. The job list is checked right after, so the print job must start from this
        // callback.
        shadow.webViewClient.onPageFinished(page, "about:blank")
        // The list must equal exactly one title. For the letter, the expected title is the prefix
        // LOR - alone.
        assertEquals(listOf(title), PrintJobs.jobs)

        compose.onNodeWithText("Share").performScrollTo().performClick()
        var share: Intent? = null
        // The chooser is started on the application, so its shadow is polled. Each
        // nextStartedActivity call removes the intent it returns.
        await { share = shadowOf(context as Application).nextStartedActivity; share != null }
        assertEquals(Intent.ACTION_CHOOSER, share!!.action)
        // The chooser wraps the real send intent in EXTRA_INTENT. Its type shows that the shared
        // file is HTML.
        assertEquals("text/html", share!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.type)
        // Sharing must write the document to exports/Document.html under cacheDir, and that file
        // must hold the typed text.
        assertTrue(File(context.cacheDir, "exports/Document.html").readText().contains(text))
    }

    @Test
    fun resumePdfIsMadeAndShared() =
        pdfMadeAndShared("resume_builder", "Summary", "Architect who loves light", "Export PDF", "Sara Ahmadi Resume")

    @Test
    fun statementPdfIsMadeAndShared() =
        pdfMadeAndShared("sop_builder", "Statement text", "I want to design calm public spaces.", "Export PDF", "SOP - Sara Ahmadi")

    /**
     * Only this case passes a student, so only here does the disabled-button check run. It also
     * uses Generate PDF rather than Export PDF.
     */
    @Test
    fun letterPdfIsMadeAndSharedOnceTheStudentIsNamed() =
        pdfMadeAndShared("recommendation_builder", "Letter text", "She led our studio with care.", "Generate PDF", "LOR - ", "Reza Karimi")
}
