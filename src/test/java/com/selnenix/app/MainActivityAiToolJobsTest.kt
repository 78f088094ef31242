package com.selnenix.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.room.Room
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.academic.state.FakeAndroidKeyStore
import app.mapper.SessionStore
import com.selnenix.app.data.local.AppDatabase
import com.selnenix.app.data.model.InterviewQuestion
import com.selnenix.app.data.model.PortfolioProject
import com.selnenix.app.data.model.User
import kotlinx.coroutines.flow.first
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWebView
import java.io.File

/**
 * The AI tool jobs as the program opens them (selnenix://route/...) for a signed-in, unpaid user,
 * on a phone-sized screen (the default 470dp leaves the bottom bar no room for the screens' buttons).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class MainActivityAiToolJobsTest {
    /**
     * An empty rule, because ActivityScenario launches the activity; the rule only reads the
     * Compose tree that activity sets.
     */
    @get:Rule val compose = createEmptyComposeRule()
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * allowMainThreadQueries lets the test seed rows and read back imported projects
     * synchronously.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    private var scenario: ActivityScenario<MainActivity>? = null

    @Before fun signIn() {
        // Must be set before launch so the activity's database lookups get this in-memory
        // instance; close resets it to null.
        AppDatabase.INSTANCE = db
        FakeAndroidKeyStore.install()
        // FileProvider keeps each authority's roots in a static cache; every test has new app dirs.
        androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
            .let { (it.get(null) as MutableMap<*, *>).clear() }
        SessionStore(context).apply { setCurrentUserId("u1"); setOnboardingComplete() }
        runBlocking {
            // The free tier is what makes the paid template and the paid route show their payment
            // prompts. The name, with its space turned into an underscore, appears in the export
            // file names checked below.
            db.userDao().upsert(User(appwriteId = "u1", email = "sara@example.org", name = "Sara Ahmadi", major = "Architecture", subscriptionTier = "free"))
        }
    }

    @After fun close() {
        scenario?.close()
        AppDatabase.INSTANCE = null
        db.close()
    }

    private fun open(route: String) {
        scenario = ActivityScenario.launch(Intent(Intent.ACTION_VIEW, Uri.parse("selnenix://route/$route"), context, MainActivity::class.java))
    }

    /** Idles the main looper (where Room and the view model's results land) until the condition holds. */
    private fun await(condition: () -> Boolean) {
        // Up to 1500 rounds with a 20 ms sleep each, which allows for the slower export, pick and
        // import work in these tests.
        repeat(1500) {
            shadowOf(Looper.getMainLooper()).idle()
            compose.waitForIdle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("condition not met")
    }

    /**
     * Counts the nodes whose text contains the given text, so 0 means absent and substring matches
     * also hit longer labels.
     */
    private fun shown(text: String) = compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().size

    /**
     * Scrolls the node into view before clicking, because action buttons can sit below the visible
     * part of the screen.
     */
    private fun click(text: String) = compose.onNodeWithText(text).performScrollTo().performClick()

    /** The activity the screen started (an open or a share of an output). */
    private fun started(): Intent {
        var intent: Intent? = null
        // nextStartedActivity removes the intent it returns, so consecutive calls see consecutive
        // launches, e.g. the view and then the chooser in the statement test.
        await { intent = shadowOf(context as android.app.Application).nextStartedActivity; intent != null }
        return intent!!
    }

    /** Answers the picker the screen launched (an image, a file) with the uri. */
    private fun pick(uri: Uri) {
        // peekNextStartedActivityForResult leaves the request in place, so this check can repeat
        // until the screen has launched its picker.
        await { var asked = false; scenario!!.onActivity { asked = shadowOf(it).peekNextStartedActivityForResult() != null }; asked }
        scenario!!.onActivity { activity ->
            val request = shadowOf(activity).nextStartedActivityForResult
            // Hands the launched request back with RESULT_OK and the uri as data, which is how a
            // picker reports its choice to the activity.
            shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        }
    }

    @Test
    fun toolHubOpensAToolWhoseProfessionalTierAsksAnUnpaidUserToPay() {
        open("ai_tools")
        await { shown("Writing tools") > 0 && shown("Resume builder") > 0 }
        click("Resume builder")
        await { shown("Export HTML") > 0 }
        // Choosing the Professional tier as a free user leads to the plan prompt awaited next.
        compose.onNodeWithText("Professional").performClick()
        await { shown("Choose a plan to unlock the tool.") > 0 }
    }

    @Test
    fun resumePreviewedInAPickedTemplateIsExportedAsWord() {
        open("resume_builder")
        await { shown("Export Word") > 0 }
        // The picked template decides the export's heading, which the Word file check below looks
        // for.
        click("Europass")
        click("Preview")
        await { shown("Sara Ahmadi Resume") > 0 }
        // The preview has to be closed before the export buttons behind it can be clicked.
        compose.onNodeWithText("Close").performClick()
        click("Export Word")
        val share = started()
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        // The chooser carries the real ACTION_SEND intent in EXTRA_INTENT, and that inner intent
        // holds the Word MIME type.
        assertEquals("application/msword", share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.type)
        assertTrue(File(context.cacheDir, "exports/Sara_Ahmadi_Resume.doc").readText().contains("EUROPASS CURRICULUM VITAE"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real text measurement
    fun resumeActionButtonsEachShowTheirLabelOnOneLine() {
        open("resume_builder")
        await { shown("Export Word") > 0 }
        // useUnmergedTree reaches each button's own text node rather than the merged button, so
        // the heights are the label heights.
        val heights = listOf("Preview", "Export HTML", "Export Word", "Export PDF", "Share")
            .map { compose.onNodeWithText(it, useUnmergedTree = true).fetchSemanticsNode().size.height }
        // Expects every height to equal the first, e.g. four labels at one line and one wrapped to
        // two would give a taller fifth entry.
        assertEquals(List(5) { heights[0] }, heights)
    }

    @Test
    fun portfolioGoesThroughTheSixStepsWithAnImageAndIsSavedAndImported() {
        // Seeded before open so the portfolio list shows the project on its first load.
        runBlocking { db.portfolioDao().upsert(PortfolioProject(id = "p1", userId = "u1", coverTitle = "Studio works", studentName = "Sara Ahmadi")) }
        // A short byte file in cacheDir serves as the image returned by the picker.
        val image = File(context.cacheDir, "plan.png").apply { writeBytes(byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47)) }
        // The import file only sets a cover title and a major, and the import is later recognised
        // by that cover title.
        val json = File(context.cacheDir, "project.json").apply { writeText("""{"coverTitle":"Imported works","major":"Fine Arts"}""") }
        open("portfolio")
        await { shown("Studio works") > 0 }
        compose.onNodeWithText("Studio works").performClick()
        // Each step's title is awaited before Next, so the click never lands on the step before
        // it.
        listOf("Layout", "Cover", "Resume").forEach { step ->
            await { shown(step) > 0 }
            compose.onNodeWithText("Next").performClick()
        }
        // On the projects step, Add project opens the image picker that pick answers.
        click("Add project")
        pick(Uri.fromFile(image))
        await { shown("Add images") > 0 }
        compose.onNodeWithText("Next").performClick()
        await { shown("Full screen") > 0 }
        compose.onNodeWithText("Next").performClick()
        click("Share HTML")
        val share = started()
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        // The shared HTML carries a data:image/ URI, which shows the picked image was embedded in
        // the text rather than linked.
        assertTrue(share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.contains("data:image/"))
        click("Save HTML")
        val saved = File(context.filesDir, "portfolio/exports")
        // Saving runs after the click returns, so the exports directory is polled until a file
        // appears.
        await { saved.listFiles()?.isNotEmpty() == true }
        assertTrue(saved.listFiles()!!.single().readText().contains("Sara Ahmadi"))
        click("Import")
        pick(Uri.fromFile(json))
        // first() takes the current list from the project flow; the poll ends once an imported row
        // with that cover title is present.
        await { runBlocking { db.portfolioDao().getProjects("u1").first() }.any { it.coverTitle == "Imported works" } }
    }

    /** A WebView whose engine gives a print adapter (Robolectric's gives none); it keeps the views the code makes. */
    @Implements(android.webkit.WebView::class)
    class PrintableWebView : ShadowWebView() {
        /**
         * The WebView this shadow is attached to, recorded whenever the code sets a client on it.
         */
        @RealObject lateinit var view: android.webkit.WebView
        /**
         * The adapter's layout and write calls do nothing; it exists so the code has an adapter to
         * pass to PrintManager.print.
         */
        @Implementation protected fun createPrintDocumentAdapter(name: String): android.print.PrintDocumentAdapter {
            return object : android.print.PrintDocumentAdapter() {
                override fun onLayout(a: android.print.PrintAttributes?, b: android.print.PrintAttributes?, c: android.os.CancellationSignal?, d: LayoutResultCallback?, e: android.os.Bundle?) = Unit
                override fun onWrite(p: Array<out android.print.PageRange>?, f: android.os.ParcelFileDescriptor?, c: android.os.CancellationSignal?, w: WriteResultCallback?) = Unit
            }
        }
        /**
         * Setting a client is taken as the sign that the code built a page to print, so the view
         * is recorded in order of creation.
         */
        @Implementation override fun setWebViewClient(client: android.webkit.WebViewClient) { super.setWebViewClient(client); views += view }
        /**
         * Static and shared by every test that uses this shadow, so the PDF test clears it first.
         */
        companion object { val views = mutableListOf<android.webkit.WebView>() }
    }

    /** The print service (absent under Robolectric) as the names of the jobs handed to it. */
    @Implements(android.print.PrintManager::class)
    class PrintJobs {
        /**
         * Records the job name and returns null instead of a print job.
         */
        @Implementation fun print(name: String, adapter: android.print.PrintDocumentAdapter, attributes: android.print.PrintAttributes?): android.print.PrintJob? { jobs += name; return null }
        companion object { val jobs = mutableListOf<String>() }
    }

    @Test
    @Config(shadows = [PrintableWebView::class, PrintJobs::class])
    fun portfolioExportedAsPdfAndPrintedOnceItsPageIsLoaded() {
        PrintableWebView.views.clear(); PrintJobs.jobs.clear()
        runBlocking { db.portfolioDao().upsert(PortfolioProject(id = "p1", userId = "u1", coverTitle = "Studio works", studentName = "Sara Ahmadi")) }
        open("portfolio")
        await { shown("Studio works") > 0 }
        compose.onNodeWithText("Studio works").performClick()
        // These five step titles take the editor to the step that holds Export PDF and Print.
        listOf("Layout", "Cover", "Resume", "Add project", "Full screen").forEach { step ->
            await { shown(step) > 0 }
            compose.onNodeWithText("Next").performClick()
        }
        listOf("Export PDF", "Print").forEachIndexed { i, button ->
            click(button)
            // The i-th click must have built exactly i + 1 pages, e.g. Print, at i = 1, adds the
            // second view.
            await { PrintableWebView.views.size == i + 1 }
            val page = PrintableWebView.views[i]
            // Before the page reports it has loaded, no new job may exist, so printing has to wait
            // for onPageFinished.
            assertEquals(i, PrintJobs.jobs.size)
            (Shadow.extract(page) as ShadowWebView).webViewClient.onPageFinished(page, "about:blank")
            // Once the page has loaded, one more job named "Portfolio" is sent, e.g. after Print
            // the list is ["Portfolio", "Portfolio"].
            assertEquals(List(i + 1) { "Portfolio" }, PrintJobs.jobs)
        }
    }

    @Test
    fun interviewPractiseGoesThroughTheQuestionsOfTheLanguage() {
        runBlocking {
            // Two English questions for italy with sortOrder 1 and 2, so the screen shows
            // "Question 2 of 2" after one Next.
            db.interviewQuestionDao().insertAll((1..2).map {
                InterviewQuestion(countryCode = "italy", language = "en", question = "Why Italy $it?", answerHint = "",
                    sampleAnswer = "Because of design $it", category = "Study", sortOrder = it)
            })
        }
        open("interview")
        await { shown("Why Italy 1?") > 0 }
        compose.onNodeWithText("Show sample answer").performClick()
        await { shown("Because of design 1") > 0 }
        compose.onNodeWithText("Next").performClick()
        await { shown("Why Italy 2?") > 0 && shown("Question 2 of 2") > 0 }
        compose.onNodeWithText("Previous").performClick()
        await { shown("Why Italy 1?") > 0 }
    }

    @Test
    fun statementIsOpenedAndSharedAsFiles() {
        open("sop_builder")
        await { shown("Export HTML") > 0 }
        // The statement field is found by its test tag and scrolled into view before typing.
        compose.onNodeWithTag("Statement text").performScrollTo().performTextInput("I want to design calm public spaces.")
        click("Export HTML")
        // HTML export opens the file with ACTION_VIEW as text/html, whereas the Word export below
        // shares it through a chooser.
        val view = started()
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("text/html", view.type)
        click("Export Word")
        val share = started()
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        val send = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("application/msword", send.type)
        // The file name is built from "SOP - " plus the user's name, with spaces turned into
        // underscores.
        assertTrue(File(context.cacheDir, "exports/SOP_-_Sara_Ahmadi.doc").readText().contains("I want to design calm public spaces."))
    }
}
