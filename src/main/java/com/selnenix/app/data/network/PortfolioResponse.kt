package com.selnenix.app.data.network

/**
 * Matches the Result type returned by callPortfolioAgent.
 */
data class PortfolioResponse( //response format for portfolio agent response, not implmemented
    val portfolioLinks: List<String>
)
