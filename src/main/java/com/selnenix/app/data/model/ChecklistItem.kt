package com.selnenix.app.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Each item belongs to a stage by its code.
 */
@Entity(tableName = "ChecklistItem")
/**
 * An id of 0 lets Room assign the key on insert; appwriteId stays null until the item has a remote
 * counterpart.
 */
data class ChecklistItem(
        @PrimaryKey(autoGenerate = true) val id: Int = 0,
        var appwriteId: String? = null,
        val userId: String,
        var taskName: String,
        val taskNameResId: Int? = null,
        var deadline: String?,
        val stageCode: String,
        val isCompleted: Boolean = false,
        val reminderEnabled: Boolean = false,
        val isDefault: Boolean = false,
        val sourceDegree: String? = null,
        val targetDegree: String? = null
)
