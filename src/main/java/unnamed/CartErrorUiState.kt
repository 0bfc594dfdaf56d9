package unnamed

/**
 * The cart screen after a failed load; isOnline picks the generic error over the offline banner
 * and message in CartErrorContent.
 */
data class CartErrorUiState(@JvmField val isOnline: Boolean) : CartUiState()
