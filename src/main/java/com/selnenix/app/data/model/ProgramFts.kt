package com.selnenix.app.data.model

import androidx.room.Entity
import androidx.room.Fts4

/** Full-text index over the Persian and English Program names (unicode61 tokenizer). */
@Entity(tableName = "ProgramFts")
@Fts4(contentEntity = Program::class, tokenizer = "unicode61")
data class ProgramFts(val faName: String, val enName: String)
