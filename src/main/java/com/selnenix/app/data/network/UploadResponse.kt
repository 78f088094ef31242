package com.selnenix.app.data.network

/** Answer of BackendApiService.uploadPortfolioImage: where the uploaded image can be read. */
data class UploadResponse(
    val url: String
)
