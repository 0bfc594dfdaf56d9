package unnamed

/**
 * The explore screen's connectivity: whether the device is online, and whether the screen was
 * opened for a booking (the explore-with-booking variant).
 */
data class ConnectivityData(
    val isConnected: Boolean,
    val isFromBookingTracking: Boolean,
)
