package unnamed

/**
 * One cancellation reason the user can pick: the backend's reason id and the title shown for it.
 */
data class ReasonItem(val id: String, val title: String)
