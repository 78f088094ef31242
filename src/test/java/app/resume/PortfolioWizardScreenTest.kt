/*
 * Covers the portfolio wizard and project import. The first test seeds a saved project, opens it,
 * steps through the wizard with Next, and saves the result as HTML. It then expects exactly one
 * export file holding the student name, and the stored project's currentPage to reach 5. The
 * second test imports a JSON file and a plain-text file through importProject. The import is
 * expected to fill in the user id and a default paper size, to store the project, and to return
 * null for the unreadable file.
 */
package app.resume

import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.navigation.compose.rememberNavController
import com.selnenix.app.data.model.PortfolioProject
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** The portfolio route: a saved project goes through the six steps and is saved as an HTML page. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PortfolioWizardScreenTest {
    @get:Rule(order = 0)
    val host = AiToolsHost()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    @Test
    fun projectGoesThroughTheStepsAndIsSavedAsHtml() {
        val vm = host.viewModel()
        runBlocking {
            // Seeded with id p1 so the saved page can be read back later by id.
            host.f.db.portfolioDao().upsert(PortfolioProject(id = "p1", userId = "u1", coverTitle = "Studio works", studentName = "Sara Ahmadi"))
        }
        compose.setContent { wizardScreen(rememberNavController(), vm) }
        host.await(compose) { compose.onAllNodes(androidx.compose.ui.test.hasText("Studio works")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Studio works").performClick()
        // Five titles are checked with Next after each, leaving the wizard on its last step, where
        // Save HTML is.
        listOf("Layout", "Cover", "Resume", "Projects", "Preview").forEach { step ->
            assertTrue(compose.onAllNodes(androidx.compose.ui.test.hasText(step)).fetchSemanticsNodes().isNotEmpty())
            compose.onNodeWithText("Next").performClick()
        }
        compose.onNodeWithText("Save HTML").performScrollTo().performClick()

        // Portfolio exports go under filesDir, not the cache used by the other exports.
        val dir = File(host.f.app.filesDir, "portfolio/exports")
        host.await(compose) { dir.listFiles()?.isNotEmpty() == true }
        // single() also requires that exactly one file was written.
        assertTrue(dir.listFiles()!!.single().readText().contains("Sara Ahmadi"))
        // Each step was saved with the project.
        host.await(compose) { runBlocking { host.f.db.portfolioDao().getProject("p1") }?.currentPage == 5 }
    }

    @Test
    fun importedProjectIsSavedForTheUserAndABadFileIsRefused() {
        val vm = host.viewModel()
        // The JSON holds only coverTitle and major; every other field must come from
        // importProject.
        val good = File(host.f.app.cacheDir, "p.json").apply { writeText("""{"coverTitle":"Imported","major":"Fine Arts"}""") }
        val bad = File(host.f.app.cacheDir, "p.txt").apply { writeText("not json") }

        val project = vm.importProject(host.f.app, android.net.Uri.fromFile(good), null)!!
        assertEquals("Imported", project.coverTitle)
        // u1 is not in the file, so it comes from the view model's signed-in user; paper size
        // A4_Portrait is likewise a default.
        assertEquals("u1", project.userId)
        assertEquals("A4_Portrait", project.paperSize)
        // The returned project is stored asynchronously, hence the wait on the DAO.
        host.await(compose) { runBlocking { host.f.db.portfolioDao().getProject(project.id) } != null }
        // Text that is not JSON makes importProject return null instead of throwing.
        assertNull(vm.importProject(host.f.app, android.net.Uri.fromFile(bad), null))
    }
}
