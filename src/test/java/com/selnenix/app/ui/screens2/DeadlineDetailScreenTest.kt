/*
 * The DeadlineDetail body is composed for deadline 7 inside a blank activity, and the university,
 * close date and location it renders are checked. A RuleChain runs the setup as the outer rule.
 * The activity registration and database seeding therefore finish before the compose rule starts
 * its activity. tearDown clears INSTANCE and closes the database.
 */
package com.selnenix.app.ui.screens2

import android.content.pm.ActivityInfo
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.selnenix.app.data.local.AppDatabase
import com.selnenix.app.data.model.City
import com.selnenix.app.data.model.Country
import com.selnenix.app.data.model.Deadline
import com.selnenix.app.data.model.Program
import com.selnenix.app.data.model.University
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The DeadlineDetail route's body reads the deadline from the app database and shows it. */
@RunWith(RobolectricTestRunner::class)
class DeadlineDetailScreenTest {
    private val composeRule = createComposeRule()
    private lateinit var db: AppDatabase

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val context = ApplicationProvider.getApplicationContext<android.content.Context>()
            // createComposeRule launches ComponentActivity, and Robolectric can only start it once
            // it is registered for this package.
            shadowOf(context.packageManager).addOrUpdateActivity(ActivityInfo().apply {
                name = ComponentActivity::class.java.name
                packageName = context.packageName
            })
            // Main-thread queries are allowed for the seeding done in runBlocking on the test
            // thread.
            db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
            AppDatabase.INSTANCE = db
            runBlocking {
                db.countryDao().upsertAll(listOf(Country(1, "c1", "Germany", "Europe")))
                db.cityDao().upsertAll(listOf(City(1, "ci1", 1, "Berlin", null, null, null, null, null)))
                db.universityDao().upsertAll(listOf(University(1, "u1", 1, 1, "TU Berlin")))
                db.programDao().upsertAll(listOf(Program(1, "p1", "Computer Science", "Computer Science")))
                // Deadline 7 links to the rows above through id 1. Its second date, 2030-03-01, is
                // the one expected as the close date.
                db.deadlineDao().upsertAll(listOf(Deadline(7, "d7", 1, 1, 1, 1, LocalDate.of(2030, 1, 10), LocalDate.of(2030, 3, 1), "master")))
            }
        }
    }).around(composeRule)

    @After
    fun tearDown() {
        AppDatabase.INSTANCE = null
        db.close()
    }

    @Test
    fun showsTheDeadlineOfTheRoute() {
        composeRule.setContent { ComposeScreens.showDeadlineDetail(7) }
        // The screen loads its data after the first frame, so the test waits up to five seconds
        // for the university name before asserting.
        composeRule.waitUntil(5_000) { composeRule.onAllNodes(androidx.compose.ui.test.hasText("TU Berlin")).fetchSemanticsNodes().isNotEmpty() }
        composeRule.onNodeWithText("TU Berlin").assertIsDisplayed()
        composeRule.onNodeWithText("Close date: 2030-03-01").assertExists()
        // The location is expected as the country, then the city, joined by a comma and a space.
        composeRule.onNodeWithText("Germany, Berlin").assertExists()
    }
}
