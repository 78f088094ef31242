/*
 * Checks the course-description tool in two ways. First through the composed AiToolScreen: a
 * university is typed, a major is picked, one course is unticked, and the Word export is read back
 * from the cache. Then directly through AiToolScreen.buildCourseDescriptionHtml, whose summary
 * totals are compared with sums taken over the same catalog. Each UI step waits on the host until
 * the user is loaded or the export has started before reading anything.
 */
package app.resume

import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.navigation.compose.rememberNavController
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** The course-description route: a department's chosen courses become the course table document. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CourseDescriptionScreenTest {
    /**
     * Outer rule (order 0): its setup runs before the compose rule's and its teardown after, so
     * what it prepares exists for the whole composition.
     */
    @get:Rule(order = 0)
    val host = AiToolsHost()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    @Test
    fun chosenCoursesMakeTheCourseTable() {
        val vm = host.viewModel()
        compose.setContent { AiToolScreen(rememberNavController(), vm) }
        // The form is filled only once uiState holds a user, so the typing is not lost to a
        // profile load that finishes later.
        host.await(compose) { vm.uiState.value.user != null }
        compose.onNodeWithTag("University").performScrollTo().performTextInput("University of Tehran")
        compose.onNodeWithText("Civil Engineering").performScrollTo().performClick()
        // Every course starts chosen; one is left out.
        val dropped = CourseCatalogs.coursesOf("civil_engineering").first()
        // A course's checkbox label is its English name plus its credits in brackets, e.g. a
        // 3-credit "Statics" reads "Statics (3)"; clicking it unticks the first catalog course.
        compose.onNodeWithText(dropped.nameEn + " (" + dropped.credits + ")").performScrollTo().performClick()
        compose.onNodeWithText("Export Word").performScrollTo().performClick()

        // The expected name puts the major, with spaces as underscores, after
        // Course_Description_-_ in the cache's exports folder.
        val file = File(host.f.app.cacheDir, "exports/Course_Description_-_Civil_Engineering.doc")
        // Reading before the export intent has started could find no file yet.
        host.awaitStarted(compose)
        val html = file.readText()
        assertTrue(html.contains("Civil Engineering \u2014 Bachelor Program"))
        assertTrue(html.contains("University of Tehran"))
        assertTrue(html.contains(CourseCatalogs.coursesOf("civil_engineering")[1].nameEn))
        assertFalse(html.contains("<td>" + dropped.nameEn + "</td>"))
    }

    @Test
    fun totalsAddUpTheCourses() {
        val courses = CourseCatalogs.coursesOf("mathematics")
        val html = AiToolScreen.buildCourseDescriptionHtml("Sara", "UT", "Mathematics", courses)
        // Both totals come from the same catalog list, so courses of 3 and 4 credits must show 7
        // credits and 2 courses.
        assertTrue(html.contains("Total Credits:</span> <span class=\"value\">" + courses.sumOf { it.credits }))
        assertTrue(html.contains("Courses:</span> <span class=\"value\">" + courses.size))
    }
}
