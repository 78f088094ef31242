/*
 * Runs the app's real database, opened through AppDatabase.getInstance from its packaged asset,
 * against Robolectric's SQLite. seedGermany writes through the DAOs' sync methods and reads rows
 * back so tests get their generated ids. Tests cover the seeding done on open, plain DAO queries,
 * key-based sync that keeps local ids, FTS search and how it follows updates, list conversion and
 * a migrated database. @After closes the database and clears INSTANCE so the next test opens a
 * fresh one.
 */
package com.selnenix.app.data.local

import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import com.selnenix.app.data.model.City
import com.selnenix.app.data.model.Country
import com.selnenix.app.data.model.GeneratedResume
import com.selnenix.app.data.model.Program
import com.selnenix.app.data.model.University
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's database as AppDatabase.getInstance opens it: from the asset, against the real SQLite. */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    /**
     * JUnit creates a new instance for every test, so each test opens the database once here.
     */
    private val db = AppDatabase.getInstance(ApplicationProvider.getApplicationContext())

    @After
    fun close() {
        db.close()
        AppDatabase.INSTANCE = null
    }

    /**
     * Only the key, the name and the continent are set, and every other field keeps its default.
     */
    private fun country(appwriteId: String, name: String) = Country(appwriteId = appwriteId, name = name, continent = "Europe")

    private suspend fun seedGermany(): Pair<Country, City> {
        // Two countries are synced, so a later sync naming only one of them can show the other is
        // kept.
        db.countryDao().syncCountries(listOf(country("de", "Germany"), country("ir", "Iran")))
        val germany = db.countryDao().getByAppwriteId("de")!!
        db.cityDao().syncCities(listOf(City(appwriteId = "ber", countryId = germany.id, name = "Berlin", weather = null,
            safety = null, costOfLiving = null, latitude = null, longitude = null)))
        // Reading back by key returns the rows with the ids the database assigned.
        return germany to db.cityDao().getByAppwriteId("ber")!!
    }

    @Test
    fun opensFromAssetAndSeedsInterviewQuestions() = runBlocking {
        // The asset passes the open delegate's schema check, and the open callback seeds the questions.
        assertTrue(db.interviewQuestionDao().count() > 0)
        val italian = db.interviewQuestionDao().getQuestions("italy", "en").first()
        assertTrue(italian.isNotEmpty())
        // The questions come back ordered, with sortOrder running 1, 2, … up to their count.
        assertEquals((1..italian.size).toList(), italian.map { it.sortOrder })
    }

    @Test
    fun daoQueriesReturnWhatTheirSqlSelects() = runBlocking {
        val (germany, berlin) = seedGermany()
        db.universityDao().syncUniversities(listOf(University(appwriteId = "tu", cityId = berlin.id, countryId = germany.id,
            name = "TU Berlin", rank = 1, url = null, logoLink = null, faName = null, enName = "TU Berlin")))
        assertEquals(listOf("TU Berlin"), db.universityDao().getUniversitiesByCountryId(germany.id).first().map { it.name })
        assertEquals(listOf("TU Berlin"), db.universityDao().getUniversitiesByCityId(berlin.id).map { it.name })
        assertEquals(listOf("tu"), db.universityDao().getAllUniversitiesList().map { it.appwriteId })
        // Destination countries leave out the Middle East.
        assertEquals(listOf("Germany"), db.countryDao().getDestinationCountries().first().map { it.name })
    }

    @Test
    fun syncUpdatesRowsInPlaceKeepingLocalIds() = runBlocking {
        val (germany, berlin) = seedGermany()
        // The second sync names only "de", under a new name.
        db.countryDao().syncCountries(listOf(country("de", "Deutschland")))
        val updated = db.countryDao().getByAppwriteId("de")!!
        assertEquals(germany.id, updated.id)
        assertEquals("Deutschland", updated.name)
        // No delete happened, so the city that cascades from the country is still there.
        assertEquals(listOf(berlin.id), db.cityDao().getAllCitiesList().map { it.id })
        // The country missing from the second sync is still stored, giving two rows.
        assertEquals(2, db.countryDao().getAllCountriesList().size)
    }

    @Test
    fun ftsSearchFindsRowsByName() = runBlocking {
        seedGermany()
        // "germ*" is an FTS prefix query, matching names that start with that prefix.
        assertEquals(listOf("Germany"), db.countryDao().searchCountries("germ*").map { it.name })
        assertEquals(listOf("Berlin"), db.cityDao().searchCities("berlin", null).map { it.name })
        db.programDao().syncPrograms(listOf(Program(appwriteId = "arch", faName = "معماری", enName = "Architecture")))
        assertEquals(listOf("arch"), db.programDao().searchPrograms("archit*").map { it.appwriteId })
        // The FTS index follows updates of the content table.
        db.countryDao().syncCountries(listOf(country("de", "Deutschland")))
        // After the rename, the old prefix must no longer match.
        assertTrue(db.countryDao().searchCountries("germ*").isEmpty())
    }

    @Test
    fun resumeSuggestionsReadBackAsSaved() = runBlocking {
        val resume = GeneratedResume(id = "r1", userId = "u1", toolType = "analyze", tier = "free", templateId = null, focus = null,
            pdfFileId = null, generatedText = null, analysisScore = null, analysisText = null,
            analysisSuggestions = listOf("a", "", "b"), createdAt = 1L)
        db.generatedResumeDao().insert(resume)
        assertEquals(listOf(resume), db.generatedResumeDao().getHistory("u1").first())
    }

    @Test
    fun ftsSearchFollowsRowsAfterAMigration() = runBlocking {
        // An existing version-3 database, migrated to 4, keeps the FTS tables in step.
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // A database is created at the current schema, then its user version is set to 3 and it is
        // closed.
        Room.databaseBuilder(context, AppDatabase::class.java, "old.db").build().apply { openHelper.writableDatabase.version = 3; close() }
        val migrated = Room.databaseBuilder(context, AppDatabase::class.java, "old.db")
            .addMigrations(object : Migration(3, 4) { override fun migrate(db: SupportSQLiteDatabase) {} }).build()
        migrated.countryDao().syncCountries(listOf(country("de", "Germany")))
        assertEquals(listOf("Germany"), migrated.countryDao().searchCountries("germ*").map { it.name })
        migrated.close()
    }
}
