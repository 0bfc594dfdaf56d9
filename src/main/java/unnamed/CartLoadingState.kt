package unnamed

/** The cart screen's loading state (CartViewModel.loadingState); it starts at UNKNOWN, before any cart request. */
enum class CartLoadingState {
    UNKNOWN,
}
