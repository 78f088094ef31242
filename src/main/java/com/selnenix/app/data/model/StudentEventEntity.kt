package com.selnenix.app.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A student event. */
@Entity(tableName = "student_events")
data class StudentEventEntity(
    @PrimaryKey val id: String,
    val title: String,
    val description: String,
    val date: String,
    val location: String,
    val category: String,
    val icon: String,
    val likes: Int,
    val dislikes: Int,
    val stage: String
)
