/*
 * Room FTS4 index over the name column of City, enabling full-text search on city names.
 */
package com.selnenix.app.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Fts4

@Entity(tableName = "CityFts")
@Fts4(contentEntity = City::class)
data class CityFts(@ColumnInfo(name = "name") val name: String)
