package unnamed

/**
 * A map pin's state (its position on the map): maps-compose's MarkerState.
 */
typealias PinState = com.google.maps.android.compose.MarkerState
