package com.selnenix.app.data.model

/** The answer of the AI function: the generated text and, when it made one, the id of the stored file. */
data class AiResponse(
    val data: String?,
    val fileId: String? = null
)
