/*
 * Mounts the partner routes in a NavHost through lambdaCardStart, lambdaLanguageHint,
 * lambdaHousingHint and lambdaHousingTab, all sharing one fresh PartnerViewModel from
 * PartnerFinderFixture, and starts at a route chosen per test. ComposeHostRule runs outside the
 * compose rule. The fixture is created lazily on first use, inside the test body. waitForText and
 * waitUntilGone poll the UI, and awaitState polls view model or database state. The tests cover
 * the hub, the professional language list, the rent filter, validation and saving of new requests,
 * editing the same document, and deleting after confirmation. Results are checked in Room and in
 * the backend's "partnerRequests" documents.
 */
package app.filter

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import app.academic.state.ComposeHostRule
import com.selnenix.app.data.model.PartnerRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The partner hub and its lists, as RouteLambda joins them to the routers' PartnershipScreens calls. */
@RunWith(RobolectricTestRunner::class)
class PartnershipScreensTest {
    private val composeRule = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(ComposeHostRule()).around(composeRule)

    /**
     * lazy defers building the fixture to its first use in a test body, after the rule chain has
     * started.
     */
    private val f by lazy { PartnerFinderFixture() }

    @After
    fun tearDown() = f.close()

    /**
     * Without an argument the hub is the start route; the view model is returned so tests can read
     * its state.
     */
    private fun start(route: String = "partnership/main"): PartnerViewModel {
        val vm = f.viewModel()
        composeRule.setContent {
            val nav = rememberNavController()
            NavHost(nav, startDestination = route) {
                composable("partnership/main") { lambdaCardStart(nav) }
                // professional defaults to "false"; the language test passes true.
                composable(
                    "partnership/language?professional={professional}",
                    listOf(navArgument("professional") { defaultValue = "false" }),
                ) { lambdaLanguageHint(nav, vm) }
                // The migration route is rendered by lambdaHousingHint, and the migration test
                // expects it to show the migration registration form.
                composable("partnership/migration") { lambdaHousingHint(nav, vm) }
                composable("partnership/housing") { lambdaHousingTab(nav, vm) }
            }
        }
        return vm
    }

    private fun waitForText(text: String) =
        composeRule.waitUntil(10_000) { composeRule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    private fun waitUntilGone(text: String) =
        composeRule.waitUntil(10_000) { composeRule.onAllNodes(hasText(text)).fetchSemanticsNodes().isEmpty() }

    /** Room answers on its own threads: lets them run between looks at the state. */
    private fun awaitState(condition: () -> Boolean) {
        // Up to 100 rounds of idle plus a 100 ms sleep (about 10 seconds) before it throws.
        repeat(100) {
            composeRule.waitForIdle()
            if (condition()) return
            Thread.sleep(100)
        }
        throw AssertionError("state not reached")
    }

    /**
     * A label alone could match plain text, so the node must also accept text input.
     */
    private fun field(label: String) = composeRule.onNode(hasSetTextAction() and hasText(label))

    @Test
    fun hubOpensTheHousingList() {
        start()
        composeRule.onNodeWithText("Housing partner").performClick()
        waitForText("Bob")
        composeRule.onNodeWithText("Cara").assertExists()
        composeRule.onNodeWithText("Create new request").assertExists()
    }

    @Test
    fun professionalLanguagePartnersAreListed() {
        start("partnership/language?professional=true")
        waitForText("Dan")
    }

    @Test
    fun housingFilterKeepsRequestsUnderTheMaximumRent() {
        val vm = start("partnership/housing")
        waitForText("Bob")
        composeRule.onNodeWithContentDescription("Filter requests").performClick()
        // 500 keeps Cara (400) and drops Bob (800).
        field("Maximum monthly rent (USD)").performTextInput("500")
        composeRule.onNodeWithText("Apply filters").performClick()
        // The filtered list is awaited in state first, then in the UI.
        awaitState { vm.uiState.value.partnerRequestsWithUsers.size == 1 }
        waitForText("Cara")
        composeRule.onNodeWithText("Bob").assertDoesNotExist()
    }

    @Test
    fun myHousingRequestIsCheckedThenSaved() {
        val vm = start("partnership/housing")
        waitForText("Bob")
        composeRule.onNodeWithText("Create new request").performClick()
        waitForText("Personal information")
        // Submitting the empty form shows the country-and-city error first.
        composeRule.onNodeWithText("Submit").performClick()
        waitForText("Country and city are required")

        // The first "All" is the country picker; once Germany is chosen, the first "All" left on
        // screen is the city picker, so index 0 serves both clicks.
        composeRule.onAllNodesWithText("All")[0].performScrollTo().performClick()
        composeRule.onNodeWithText("Germany").performClick()
        composeRule.onAllNodesWithText("All")[0].performScrollTo().performClick()
        composeRule.onNodeWithText("Berlin").performClick()
        field("Telegram ID").performTextClearance()
        // "@abc" has 4 characters, below the 5 the message asks for; the "d" typed next makes
        // "@abcd" with 5.
        field("Telegram ID").performTextInput("@abc")
        composeRule.onNodeWithText("Submit").performClick()
        waitForText("Enter a valid Telegram id (with @, at least 5 characters)")

        field("Telegram ID").performTextInput("d")
        composeRule.onNodeWithText("Submit").performClick()
        waitForText("Edit my request")
        waitForText("Request saved successfully.")
        val saved = runBlocking { f.db.partnerRequestDao().getRequestByUserAndType("me", "housing") }!!
        assertEquals("@abcd", saved.telegramUsername)
        assertEquals("Berlin", saved.housingCity)
        assertEquals("Germany", saved.housingCountry)
        // An appwriteId shows the request was also created in the backend.
        assertTrue(saved.appwriteId != null)
        // The view model's own request matches the stored row exactly.
        assertEquals(saved, vm.uiState.value.myRequest)
    }

    @Test
    fun myMigrationRequestIsSavedWithTheStudentVisaByDefault() {
        start("partnership/migration")
        waitForText("Cara")
        composeRule.onNodeWithText("Create new request").performClick()
        waitForText("Register as migration partner")
        field("Telegram ID").performTextClearance()
        field("Telegram ID").performTextInput("@mina_m")
        composeRule.onNodeWithText("Submit").performClick()
        waitForText("Destination country and city are required")

        composeRule.onAllNodesWithText("All")[0].performScrollTo().performClick()
        // More than one node reads "Germany" on this screen, so the last match is clicked.
        composeRule.onAllNodesWithText("Germany").onLast().performClick()
        composeRule.onAllNodesWithText("All")[0].performScrollTo().performClick()
        composeRule.onNodeWithText("Berlin").performClick()
        composeRule.onNodeWithText("Submit").performClick()
        waitForText("Edit my request")
        val saved = runBlocking { f.db.partnerRequestDao().getRequestByUserAndType("me", "migration") }!!
        // No visa type is chosen, so the request is stored with "student".
        assertEquals("student", saved.visaType)
        assertEquals("Berlin", saved.destinationCity)
        assertEquals("@mina_m", saved.telegramUsername)
    }

    @Test
    fun editingMyRequestUpdatesTheSameDocument() {
        runBlocking {
            // The request is saved through the fixture's repository before the screen opens, so it
            // already has an appwriteId.
            f.partners.savePartnerRequest(
                PartnerRequest(userId = "me", type = "housing", telegramUsername = "@mina_m", housingCountry = "Germany", housingCity = "Berlin")
            )
        }
        val first = runBlocking { f.db.partnerRequestDao().getRequestByUserAndType("me", "housing") }!!
        start("partnership/housing")
        waitForText("Edit my request")
        composeRule.onNodeWithText("Edit my request").performClick()
        field("About the housing you look for").performTextInput("Quiet flat")
        composeRule.onNodeWithText("Submit").performClick()
        awaitState { runBlocking { f.db.partnerRequestDao().getRequestByUserAndType("me", "housing") }?.description == "Quiet flat" }
        val edited = runBlocking { f.db.partnerRequestDao().getRequestByUserAndType("me", "housing") }!!
        // The appwriteId is unchanged, so the edit updated the existing document instead of
        // creating another.
        assertEquals(first.appwriteId, edited.appwriteId)
        // The backend document holds the new description as well.
        assertEquals("Quiet flat", runBlocking { f.fx.databases.getDocument("apply-db", "partnerRequests", first.appwriteId!!) }.data["description"])
    }

    @Test
    fun myRequestIsDeletedAfterTheConfirmation() {
        runBlocking {
            // Only the city is set on this request; deleting does not depend on the country.
            f.partners.savePartnerRequest(PartnerRequest(userId = "me", type = "housing", telegramUsername = "@mina_m", housingCity = "Berlin"))
        }
        start("partnership/housing")
        waitForText("My request")
        composeRule.onNodeWithContentDescription("Delete").performClick()
        composeRule.onNodeWithText("Do you want to delete your request?").assertExists()
        composeRule.onNodeWithText("OK").performClick()
        waitUntilGone("My request")
        assertNull(runBlocking { f.db.partnerRequestDao().getRequestByUserAndType("me", "housing") })
        // The fixture put the other requests into Room only, so 0 documents means the backend copy
        // of mine was removed.
        assertEquals(0L, runBlocking { f.fx.databases.listDocuments("apply-db", "partnerRequests") }.total)
    }
}
