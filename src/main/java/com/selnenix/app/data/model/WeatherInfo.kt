/*
 * Carries a city name, temperature text and a numeric weather condition code.
 */
package com.selnenix.app.data.model

data class WeatherInfo(
    val cityName: String,
    val temperature: String,
    val conditionCode: Int
)
