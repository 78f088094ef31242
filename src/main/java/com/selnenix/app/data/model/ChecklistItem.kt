package com.selnenix.app.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.ForeignKey.Companion.CASCADE
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Each item belongs to a stage by its code, and deleting a Stage row removes all its checklist
 * items through the cascade.
 */
@Entity(
        tableName = "checklist_items",
        foreignKeys = [
                ForeignKey(
                        entity = Stage::class,
                        parentColumns = ["code"],
                        childColumns = ["stage_code"],
                        onDelete = CASCADE
                )],
        indices = [Index(value = ["id", "appwrite_id"]),
                Index(value = ["stage_code"])]
)
/**
 * An id of 0 lets Room assign the key on insert; appwriteId stays null until the item has a remote
 * counterpart.
 */
data class ChecklistItem(
        @PrimaryKey(autoGenerate = true) val id: Int = 0,
        @ColumnInfo(name = "appwrite_id") var appwriteId: String? = null,
        @ColumnInfo(name = "user_id") val userId: String,
        @ColumnInfo(name = "task_name") var taskName: String,
        @ColumnInfo(name = "task_name_res_id") val taskNameResId: Int? = null,
        @ColumnInfo(name = "deadline") var deadline: String?,
        @ColumnInfo(name = "stage_code") val stageCode: String,
        @ColumnInfo(name = "is_completed") val isCompleted: Boolean = false,
        @ColumnInfo(name = "reminder_enabled") val reminderEnabled: Boolean = false,
        @ColumnInfo(name = "is_default", defaultValue = "0") val isDefault: Boolean = false,
        @ColumnInfo(name = "source_degree") val sourceDegree: String? = null,
        @ColumnInfo(name = "target_degree") val targetDegree: String? = null
)
