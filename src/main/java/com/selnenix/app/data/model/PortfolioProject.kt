/*
 * Holds one portfolio's layout settings, cover and profile text, chosen template and current page
 * as read-only values, with the project list stored as a JSON array string that starts empty.
 */
package com.selnenix.app.data.model

import java.util.UUID

/**
 * Each new instance gets a fresh random UUID as id and the current epoch milliseconds as
 * lastModified, but copy() keeps both old values unless new ones are passed explicitly.
 */
data class PortfolioProject(
    val id: String = UUID.randomUUID().toString(),
    val userId: String = "",
    val paperSize: String = "A4_Portrait",
    val orientation: String = "Portrait",
    val margin: String = "Normal",
    val accentColorHex: String = "#2563EB",
    val fontFamily: String = "Sans-serif",
    
    val coverTitle: String = "",
    val coverBackgroundPath: String = "",  // Cover page background image
    val coverYear: String = "2026",
    val studentName: String = "",
    val email: String = "",
    val degree: String = "",
    val major: String = "",
    val university: String = "",
    val country: String = "",
    val languages: String = "",
    val skills: String = "",
    val summary: String = "",          // Professional summary
    val experience: String = "",
    val projectsJson: String = "[]",    // JSON array of projects
    
    val selectedTemplate: String = "modern",
    val selectedField: String = "",    // Field of study
    val currentPage: Int = 0,
    val closingMessage: String = "Thank you for your consideration",
    
    val lastModified: Long = System.currentTimeMillis()
)
