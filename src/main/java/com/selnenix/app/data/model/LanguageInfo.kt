package com.selnenix.app.data.model

/**
 * One language certificate of the user's academic profile, kept in User.languageCert as a JSON
 * list.
 */
data class LanguageInfo(
    val language: String,
    val certificateType: String,
    val score: Double,
)
