/*
 * Tests the ad detail view model and the ad list view model directly, against an in-memory Room
 * database seeded with one active ad, id 3.
 */
package app.calculator2

import android.content.Context
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.selnenix.app.data.local.AppDatabase
import com.selnenix.app.data.model.MarketAd
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MarketAdViewModelsTest {
    private lateinit var db: AppDatabase
    private val ad = MarketAd(
        id = 3, title = "Translation office", description = "Certified translations", imageUrl = "", adUrl = "https://ads.test/3",
        landingPageUrl = "https://ads.test/3/landing", startDate = 0, endDate = 0, isActive = true, maxTitleLength = 20, createdAt = 0
    )

    @Before
    fun setUp() {
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<Context>(), AppDatabase::class.java)
            .allowMainThreadQueries().build()
        runBlocking { db.marketAdDao().insertAll(listOf(ad)) }
    }

    @After
    fun tearDown() = db.close()

    @Test
    fun adDetailLoadsTheAdOrReportsItMissing() = runBlocking {
        // The detail view model starts in Loading, before any load call.
        val vm = MigrationViewModel(db.marketAdDao())
        assertTrue(vm.uiStateFlow.value is Loading)
        // The assertion right after load needs the state update to be finished by the time load
        // returns.
        vm.load(3)
        assertEquals(AdLoaded(ad), vm.uiStateFlow.value)
        // An id with no row, here 99, moves the state to AdNotFoundError, compared against a fresh
        // instance.
        vm.load(99)
        assertEquals(AdNotFoundError(), vm.uiStateFlow.value)
    }

    @Test
    fun adListFollowsTheDatabase() {
        val vm = MarketAdViewModel(db.marketAdDao())
        // Polls up to 20 times, 50 ms apart. return@repeat only ends the current round, so once
        // the list has filled, the remaining rounds still idle the looper but skip the sleep.
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            if (vm.uiState.value.isNotEmpty()) return@repeat
            Thread.sleep(50)
        }
        // The list must equal the seeded ad exactly.
        assertEquals(listOf(ad), vm.uiState.value)
    }
}
