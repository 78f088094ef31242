/*
 * Holds one generated resume record: owner, tool and tier, optional template and focus, text, PDF
 * reference and analysis results, plus a Long creation time.
 */
package com.selnenix.app.data.model

data class GeneratedResume(
    val id: String,
    val userId: String,
    val toolType: String,
    val tier: String,
    val templateId: String?,
    val focus: String?,
    val pdfFileId: String?,
    val generatedText: String?,
    val analysisScore: Int?,
    val analysisText: String?,
    val analysisSuggestions: List<String>?,
    val createdAt: Long
)
