package unnamed

/**
 * What the select-wishlist sheet (SelectWishlistViewModel.uiState) shows; the sheet starts as
 * StateLoaded.
 */
sealed class ShowSelectWishlistState
