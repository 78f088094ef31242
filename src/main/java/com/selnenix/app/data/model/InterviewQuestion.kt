package com.selnenix.app.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A visa-interview practice question. */
@Entity(tableName = "interview_questions")
data class InterviewQuestion(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val countryCode: String,
    val language: String,
    val question: String,
    val answerHint: String,
    val sampleAnswer: String,
    val category: String,
    val sortOrder: Int
)
