/*
 * Holds one sample consultant profile: two name fields, specialization, type, location names,
 * price bounds, rating, response time and languages.
 */
package com.selnenix.app.data.model

data class DemoConsultant(
    val faName: String,
    val enName: String,
    val specialization: String,
    val type: String,
    val countryName: String,
    val cityName: String,
    val priceRangeMin: Long,
    val priceRangeMax: Long,
    val rating: Float,
    val description: String,
    val responseTime: String,
    val languages: List<String>
)
