package unnamed

/**
 * NetworkUpdate case carrying one ConnectionEvent, compared by value.
 */
data class Connection(val event: ConnectionEvent): NetworkUpdate()
