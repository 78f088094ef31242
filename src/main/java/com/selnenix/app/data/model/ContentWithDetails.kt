package com.selnenix.app.data.model

import androidx.room.Embedded
import androidx.room.Relation

/** An article with the translations of its fields. */
data class ContentWithDetails(
    @Embedded
    val content: Content,
    @Relation(parentColumn = "appwriteId", entityColumn = "documentId")
    val translations: List<Translation>
)
