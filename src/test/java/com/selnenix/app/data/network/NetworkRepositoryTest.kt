/*
 * Checks NetworkRepository against a local weather server that each test instance starts at
 * construction and stops afterwards. One Retrofit instance, based on WeatherApiService.baseUrl(),
 * creates both the weather and the backend services. Tests check that the base URL equals the
 * server's, read a parsed weather reading, and check that an unreachable host and the backend
 * calls give a failed Result rather than a thrown error.
 */
package com.selnenix.app.data.network

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import weather.LocalWeatherServer

@RunWith(RobolectricTestRunner::class)
class NetworkRepositoryTest {
    private val server = LocalWeatherServer().start()

    private fun repository(): NetworkRepository {
        val retrofit = Retrofit.Builder().baseUrl(WeatherApiService.baseUrl())
            .addConverterFactory(GsonConverterFactory.create()).build()
        return NetworkRepository(
            retrofit.create(WeatherApiService::class.java),
            retrofit.create(BackendApiService::class.java),
            ApplicationProvider.getApplicationContext()
        )
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun weatherComesFromTheHostTheSettingNames() = runBlocking {
        assertEquals(server.baseUrl, WeatherApiService.baseUrl())

        // getOrThrow turns a failed Result into a thrown error, so a failure shows its cause.
        val current = repository().getWeatherData(52.5, 13.4).getOrThrow().current

        assertEquals(3.75f, current.temperature_2m, 0.001f)
        // The weather code must be parsed as the integer 3.
        assertEquals(3, current.weather_code)
    }

    @Test
    fun unreachableHostGivesAFailure() = runBlocking {
        val repository = repository()
        // The server stops after the repository is built, so the request itself fails to connect.
        server.stop()
        assertTrue(repository.getWeatherData(10.0, 10.0).isFailure)
    }

    @Test
    fun backendCallsNotBuiltYetGiveAFailure() = runBlocking {
        val repository = repository()
        val user = com.selnenix.app.data.model.User(appwriteId = "u1", email = "sara@example.org", name = "Sara")
        // Each backend call must return a failed Result.
        assertTrue(repository.callAiAgent("Write a CV", com.selnenix.app.data.model.AiServiceTier.BASIC, user).isFailure)
        assertTrue(repository.callPortfolioAgent("u1", emptyList(), "Describe my work").isFailure)
        assertTrue(repository.uploadPortfolioImages("u1", emptyList()).isFailure)
    }
}
