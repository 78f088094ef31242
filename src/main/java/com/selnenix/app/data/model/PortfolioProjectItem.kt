package com.selnenix.app.data.model

/** One project shown in the portfolio, with its images and their captions. */
data class PortfolioProjectItem(
    val title: String = "",
    val client: String = "",
    val slug: String = "",
    val description: String = "",
    val imagePaths: List<String> = emptyList(),
    val captions: List<String> = emptyList()
)
