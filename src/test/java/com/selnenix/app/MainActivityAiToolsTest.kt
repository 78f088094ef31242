package com.selnenix.app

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
import com.selnenix.app.data.model.User
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The AI writing tools as the program opens them (selnenix://route/...) for a signed-in, unpaid user. */
@RunWith(RobolectricTestRunner::class)
class MainActivityAiToolsTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * allowMainThreadQueries lets the test seed the user row synchronously before launch.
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
        // Up to 1500 rounds with a 20 ms sleep each, which allows for the AI call's result to
        // arrive.
        repeat(1500) {
            shadowOf(Looper.getMainLooper()).idle()
            compose.waitForIdle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("condition not met")
    }

    /**
     * Counts nodes whose text contains the given text; the drafting tests rely on this count going
     * above 1.
     */
    private fun shown(text: String) = compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().size

    @Test
    fun sopBuilderDraftsTheStatementWithAi() {
        open("sop_builder")
        await { shown("Generate with AI") > 0 }
        compose.onNodeWithTag("Program").performScrollTo().performTextInput("Urban Design")
        compose.onNodeWithTag("University").performScrollTo().performTextInput("Politecnico di Milano")
        compose.onNodeWithTag("Key points").performScrollTo().performTextInput("Design resilient cities. ")
        // The key points field already shows its own text, so a count above 1 in the wait below
        // means the text came back a second time in the draft.
        compose.onNodeWithText("Generate with AI").performScrollTo().performClick()
        // The function's stand-in answers from the request: the form's key points come back in the draft.
        await { shown("Design resilient cities") > 1 }
    }

    @Test
    fun recommendationBuilderDraftsTheLetterWithAi() {
        open("recommendation_builder")
        await { shown("Generate with AI") > 0 }
        compose.onNodeWithTag("Recommender").performScrollTo().performTextInput("Dr. Rossi")
        compose.onNodeWithTag("How the recommender knows the student").performScrollTo().performTextInput("Taught her studio course")
        compose.onNodeWithText("Generate with AI").performScrollTo().performClick()
        // As with the statement, a second node containing this text means the draft repeats the
        // form's answer.
        await { shown("Taught her studio course") > 1 }
    }

    @Test
    fun resumeBuilderExportsTheResumeAsHtml() {
        open("resume_builder")
        await { shown("Export HTML") > 0 }
        compose.onNodeWithTag("Summary").performScrollTo().performTextInput("Architect who loves light")
        compose.onNodeWithText("Export HTML").performScrollTo().performClick()
        // The resume export here is written as Document.html, and the test waits for the file
        // because it is written after the click returns.
        val file = File(context.cacheDir, "exports/Document.html")
        await { file.exists() }
        assertTrue(file.readText().contains("Architect who loves light"))
    }

    @Test
    fun courseDescriptionExportsTheCourseTableForWord() {
        open("course_description")
        await { shown("Civil Engineering") > 0 }
        compose.onNodeWithTag("University").performScrollTo().performTextInput("University of Tehran")
        // The chosen major feeds the export file name, e.g. "Civil Engineering" becomes
        // Course_Description_-_Civil_Engineering.doc.
        compose.onNodeWithText("Civil Engineering").performScrollTo().performClick()
        compose.onNodeWithText("Export Word").performScrollTo().performClick()
        val file = File(context.cacheDir, "exports/Course_Description_-_Civil_Engineering.doc")
        await { file.exists() }
        assertTrue(file.readText().contains("University of Tehran"))
    }

    @Test
    fun paidSopRouteAsksAnUnpaidUserToSubscribe() {
        // Here the route is the fully qualified destination name instead of a short route; for a
        // free user it shows the subscription message.
        open("com.selnenix.app.ui.navigation.ProSop")
        await { shown("Professional subscription required.") > 0 }
    }
}
