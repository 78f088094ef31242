package com.selnenix.app.data.model

/** What the home screen's recommendation section shows. */
data class MainHomeContent(
    val recommendedUniversities: List<University>,
    val featuredScholarships: List<ScholarshipWithDetails>,
    val recentMarketAds: List<MarketAd>,
    val recommendationReasons: Map<Int, String> = emptyMap()
)
