package com.selnenix.app.data.network

/**
 * userProfile accepts any value type, so its contents are not type-checked.
 */
data class AiAgentRequest( //ai agent request, not implmemented
    val prompt: String,
    val tier: String,
    val userProfile: Map<String, Any>
)
