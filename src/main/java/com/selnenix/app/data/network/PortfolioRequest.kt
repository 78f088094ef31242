package com.selnenix.app.data.network

/**
 * Carries the same three values that callPortfolioAgent takes.
 */
data class PortfolioRequest( //request format for portfolio agent, not implmemented
    val userId: String,
    val imageUrls: List<String>,
    val prompt: String
)
