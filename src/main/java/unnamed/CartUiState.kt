package unnamed

/**
 * The cart screen's state, as CartErrorContent switches on it: loading (CartLoadingUiState), empty
 * (CartEmptyUiState), loaded (LoadedState10) or failed (CartErrorUiState).
 */
sealed class CartUiState

/** The name LoadedState10 gives the cart screen's state. */
typealias CartState = CartUiState
