package com.selnenix.app.data.network

/**
 * Property names keep the response's snake_case keys.
 */
data class CurrentWeather( //response format for weather
    val temperature_2m: Float,
    val weather_code: Int
)
