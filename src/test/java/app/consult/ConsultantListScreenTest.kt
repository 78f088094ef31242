/*
 * Drives ConsultantListScreen inside a NavHost with three destinations, so navigation results show
 * up as plain text. The history route shows fixed text, and the typed ConsultantBooking route
 * shows the consultant id it carries. open() adds a second consultant of another type before
 * setting content. Tests wait for texts with ConsultFixture.awaitUntil.
 */
package app.consult

import androidx.compose.material3.Text
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import app.academic.state.ComposeHostRule
import app.consult.ui.ConsultantListScreen
import app.consult.ui.ConsultationFormViewModel
import app.consultation.BookAppointmentUseCase
import com.selnenix.app.data.model.Consultant
import com.selnenix.app.ui.navigation.ConsultantBooking
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The consultation tab: the first country's consultants by type, opening one, and the history link. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ConsultantListScreenTest {
    /**
     * Order 0 wraps order 1, so the host rule is set up before the compose rule and torn down
     * after it.
     */
    @get:Rule(order = 0)
    val host = ComposeHostRule()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    private val fixture = ConsultFixture()

    private fun open() {
        runBlocking {
            val sara = fixture.db.consultantDao().getAllConsultantsList().single()
            // id = 0 gives the copy its own generated row instead of replacing the first
            // consultant. The copy keeps the same country and city, so both consultants belong to
            // the first country.
            fixture.db.consultantDao().upsertAll(listOf(sara.copy(id = 0, appwriteId = "c2", enName = "Reza", faName = "رضا", type = "RealEstate")))
        }
        val vm = ConsultationFormViewModel(BookAppointmentUseCase(fixture.repository))
        compose.setContent {
            val nav = rememberNavController()
            NavHost(nav, "consultation") {
                composable("consultation") { ConsultantListScreen(nav, vm) }
                composable("appointment_history") { Text("history") }
                // Shows the id taken from the typed route, so the test can tell which consultant
                // was opened.
                composable<ConsultantBooking> { Text("booking " + it.toRoute<ConsultantBooking>().consultantId) }
            }
        }
    }

    /**
     * Polls until at least one node shows exactly this text.
     */
    private fun await(text: String) = ConsultFixture.awaitUntil { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun listsTheFirstCountrysConsultantsByTypeAndOpensOne() {
        open()
        // At first only the Academic consultant is listed; the RealEstate one appears after its
        // tab label is clicked.
        await("Sara")
        compose.onNodeWithText("Reza").assertDoesNotExist()
        compose.onNodeWithText("Real estate").performClick()
        await("Reza")
        compose.onNodeWithText("Sara").assertDoesNotExist()
        compose.onNodeWithText("Reza").performClick()
        // The booking route must carry the second consultant's generated id, which is read back
        // from the database.
        await("booking " + runBlocking { fixture.db.consultantDao().getAllConsultantsList() }.single { it.enName == "Reza" }.id)
    }

    @Test
    fun opensTheBookingHistory() {
        open()
        compose.onNodeWithText("Booking history").performClick()
        await("history")
    }
}
