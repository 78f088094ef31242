package com.selnenix.app.data.model

import androidx.room.Entity
import androidx.room.Fts4

/** Full-text index over University names; Room keeps it in step with the University table. */
@Entity(tableName = "UniversityFts")
@Fts4(contentEntity = University::class)
data class UniversityFts(val name: String)
