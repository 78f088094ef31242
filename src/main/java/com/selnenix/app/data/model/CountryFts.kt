package com.selnenix.app.data.model

import androidx.room.Entity
import androidx.room.Fts4

/** Full-text index over Country names; Room keeps it in step with the Country table. */
@Entity(tableName = "CountryFts")
@Fts4(contentEntity = Country::class)
data class CountryFts(val name: String)
