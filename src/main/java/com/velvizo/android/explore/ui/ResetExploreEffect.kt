package com.velvizo.android.explore.ui

/** Effect that emits [ExploreViewEvent.Default], passes [sessionId] to the wishlist use case and refreshes the wishlist. */
internal suspend fun ExploreViewModel.resetExplore(sessionId: String) {
    // Default is emitted before the untracking and the wishlist refresh.
    viewEvents.emit(ExploreViewEvent.Default)
    wishlistUseCase.untrackSavedProduct(sessionId)
    loadWishlists()
}
