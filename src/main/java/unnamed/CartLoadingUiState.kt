package unnamed

/** The cart screen while the cart loads (CartErrorContent shows CartLoading). */
object CartLoadingUiState : CartUiState()
