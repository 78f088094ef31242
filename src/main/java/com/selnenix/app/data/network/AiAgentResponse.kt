package com.selnenix.app.data.network

/**
 * Wrapped in a Result by NetworkRepository.callAiAgent.
 */
data class AiAgentResponse( //ai agent response, not implmemented
    val generatedText: String,
    val analysis: String? // Optional analysis
)
