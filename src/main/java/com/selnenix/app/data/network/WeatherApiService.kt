package com.selnenix.app.data.network

import retrofit2.http.GET
import retrofit2.http.Query

/** Open-Meteo style current weather, read by NetworkRepository.getWeatherData. */
interface WeatherApiService {
    /**
     * A relative path, joined to the host from baseUrl().
     */
    @GET("v1/forecast")
    suspend fun getWeatherData(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("current") current: String = "temperature_2m,weather_code"
    ): WeatherResponse

    companion object {
        /** The setting (system property) that points the weather Retrofit at another host. */
        const val BASE_URL_PROPERTY = "selnenix.weather.base_url"

        const val DEFAULT_BASE_URL = "https://api.open-meteo.com/"

        /**
         * A set system property wins over the default. A Retrofit base URL must end in "/", as the
         * default does.
         */
        fun baseUrl(): String = System.getProperty(BASE_URL_PROPERTY) ?: DEFAULT_BASE_URL
    }
}

/** The weather answer: only the current block is read. */
data class WeatherResponse(
    val current: CurrentWeather
)
