package unnamed

/**
 * The loaded state holds the data to render.
 */
data class Loaded(val data: FastCheckoutViewData) : FastCheckoutViewState()
