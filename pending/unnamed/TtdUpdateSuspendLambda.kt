package unnamed

/**
 * Re-marks products as saved from the wishlist ids. A null selected map product stays null.
 */
private suspend fun TtdViewModel.applyTtdUpdate() {
    val data = uiState.value.ttdData
    val ids = getWishlistIds()
    val selected = uiState.value.selectedMapProduct
    uiState.value = uiState.value.copy(
        ttdData = data.copy(
            productListItems = markProducts(ids, data.productListItems)
        ),
        selectedMapProduct = selected?.copy(
            isSaved = ids.containsProductCode(selected.id)
        )
    )
}

/**
 * Only the state field changes, and the rest of the UI state is kept.
 */
private suspend fun TtdViewModel.showTtdError() {
    uiState.value = uiState.value.copy(state = TtdState.ERROR)
}
