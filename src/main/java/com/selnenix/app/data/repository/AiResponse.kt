package com.selnenix.app.data.model

/** Generated AI text, with the analysis the function returned beside it. */
data class AiResponse(
    val data: String,
    val fileId: String?
)
