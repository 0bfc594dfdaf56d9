/*
 * Emits Default, stores the name as the pending product code, then starts a feed load.
 */
package com.velvizo.android.explore.ui

internal suspend fun ExploreViewModel.setDestinationInternal(name: String) {
    viewEvents.emit(ExploreViewEvent.Default)
    wishlistUseCase.setPendingProductCode(name)
    loadExplore()
}
