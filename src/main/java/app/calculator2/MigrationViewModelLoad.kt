package app.calculator2

/**
 * Reads the ad with the given id into [MigrationViewModel.uiState]: Loading while the lookup runs,
 * then AdLoaded, or AdNotFoundError when no ad has the id.
 */
suspend fun MigrationViewModel.load(id: Int) {
    // Loading is set first, so the spinner shows during the lookup.
    uiState.value = Loading.INSTANCE
    val ad = marketAdDao.getAdByIdSync(id)
    uiState.value = if (ad != null) AdLoaded(ad) else AdNotFoundError()
}
