/*
 * Wraps network calls in Kotlin Result values, so callers branch on success or failure instead of
 * catching exceptions. Each suspend method runs its call inside try. Any Exception is logged under
 * the tag NetworkRepository and returned as Result.failure. The repository keeps no mutable state,
 * so its methods need no particular call order.
 */
package com.selnenix.app.data.network

import android.content.Context
import android.net.Uri
import android.util.Log
import com.selnenix.app.data.model.AiServiceTier
import com.selnenix.app.data.model.User
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * The injected context is the application Context, so holding it for the repository's lifetime
 * does not keep an Activity alive.
 */
class NetworkRepository(
    private val weatherApiService: WeatherApiService,
    private val backendApiService: BackendApiService,
    @ApplicationContext private val context: Context
) {

    suspend fun callAiAgent(prompt: String, tier: AiServiceTier, user: User): Result<AiAgentResponse> {
        return try {
            throw UnsupportedOperationException("AI Agent backend is not implemented.")
        } catch (e: Exception) {
            Log.e("NetworkRepository", "Failed to call AI Agent", e)
            Result.failure(e)
        }
    }

    suspend fun callPortfolioAgent(userId: String, imageUrls: List<String>, prompt: String): Result<PortfolioResponse> {
        return try {
            throw UnsupportedOperationException("Portfolio agent is not implemented.")
        } catch (e: Exception) {
            Log.e("NetworkRepository", "Failed to call Portfolio Agent", e)
            Result.failure(e)
        }
    }

    /**
     * Passes the coordinates unchanged to weatherApiService. The WeatherResponse it returns
     * becomes Result.success, and any Exception it throws becomes Result.failure after logging.
     */
    suspend fun getWeatherData(latitude: Double, longitude: Double): Result<WeatherResponse> {
        return try {
            val response = weatherApiService.getWeatherData(latitude, longitude)
            Result.success(response)
        } catch (e: Exception) {
            Log.e("NetworkRepository", "Failed to fetch weather data", e)
            Result.failure(e)
        }
    }

    /**
     * Placeholder. Portfolio image upload is not implemented.
     */
    suspend fun uploadPortfolioImages(userId: String, imageUris: List<Uri>): Result<List<String>> {
        return try {
            throw UnsupportedOperationException("Portfolio image upload is not implemented.")
        } catch (e: Exception) {
            Log.e("NetworkRepository", "Failed to upload portfolio images", e)
            Result.failure(e)
        }
    }
}
