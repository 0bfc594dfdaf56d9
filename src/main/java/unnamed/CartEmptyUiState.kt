package unnamed

/** The cart screen with no items (CartErrorContent shows CartEmptyState). */
object CartEmptyUiState : CartUiState()
