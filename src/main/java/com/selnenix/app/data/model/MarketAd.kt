package com.selnenix.app.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** An in-app ad or market listing, shown between startDate and endDate. */
@Entity(tableName = "market_ads")
data class MarketAd(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val title: String,
    val description: String,
    @ColumnInfo(name = "image_url") val imageUrl: String,
    @ColumnInfo(name = "ad_url") val adUrl: String,
    @ColumnInfo(name = "landing_page_url") val landingPageUrl: String? = null,
    @ColumnInfo(name = "landing_page_type") val landingPageType: String? = null,
    @ColumnInfo(name = "is_pinned") val isPinned: Boolean = false,
    @ColumnInfo(name = "start_date") val startDate: Long,
    @ColumnInfo(name = "end_date") val endDate: Long,
    @ColumnInfo(name = "is_active") val isActive: Boolean = false,
    @ColumnInfo(name = "max_title_length") val maxTitleLength: Int,
    @ColumnInfo(name = "created_at") val createdAt: Long
)
