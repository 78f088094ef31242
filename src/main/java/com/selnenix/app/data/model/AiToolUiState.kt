/*
 * Holds everything an AI tool screen shows or collects as one immutable value: text inputs,
 * generated output, loading and error flags, image selection and upload progress, portfolio and
 * PDF export settings, interview progress and payment flags. As a data class it is updated through
 * copy() into a new instance, and equality compares every field.
 */
package com.selnenix.app.data.model

import android.net.Uri

/**
 * The defaults form the starting state, with nothing loading and every list and map empty.
 * currentQuestionIndex starts at 0 while interviewQuestions is empty, so no question exists at
 * that index until the list is filled. Nothing here keeps uploadingImageUris and uploadedImageUrls
 * disjoint.
 */
data class AiToolUiState(
    val isLoading: Boolean = false,
    val user: User? = null,
    val selectedTier: AiServiceTier = AiServiceTier.BASIC,
    val selectedLanguage: String = "English",
    val targetInput: String = "",
    val keyPointsInput: String = "",
    val generatedOutput: String = "",
    val analysis: String = "",
    val error: String? = null,
    val selectedImageUris: List<Uri> = emptyList(),
    val portfolioLinks: List<String> = emptyList(),
    val uploadingImageUris: Set<Uri> = emptySet(),
    val uploadedImageUrls: Map<Uri, String> = emptyMap(),
    val templateId: String = "academic_1",
    val focus: String = "academic",
    val history: List<GeneratedResume> = emptyList(),
    val portfolioField: String = "",
    val portfolioTemplate: String = "minimalist",
    val portfolioPreviewVisible: Boolean = false,
    val portfolioPageSize: String = "portrait",
    val portfolioCaptions: List<String> = emptyList(),
    val isExportingPdf: Boolean = false,
    val exportedPdfUri: Uri? = null,
    val interviewQuestions: List<InterviewQuestion> = emptyList(),
    val currentQuestionIndex: Int = 0,
    val showSampleAnswer: Boolean = false,
    val summaryInput: String = "",
    val experienceInput: String = "",
    val skillsInput: String = "",
    val accentColor: String = "2563eb",
    val latestPortfolio: PortfolioProject? = null,
    val prompt: String = "",
    val program: String = "",
    val language: String = "English",
    val feedback: String = "",
    val videoTone: String = "",
    val videoLevel: String = "",
    val toolType: String? = null,
    val toolResult: String? = null,
    val sampleAnswer: List<String> = emptyList(),
    val searchWords: List<String> = emptyList(),
    val isSubmitting: Boolean = false,
    val hasPaidForGuide: Boolean = false,
    val isPaymentRequired: Boolean = false,
    val languageTranslations: List<String> = emptyList(),
    val currentQuestion: String = "",
    val finishMessage: String = "",
    val explanation: String = "",
    val isPortfolioCreated: Boolean = false
)
