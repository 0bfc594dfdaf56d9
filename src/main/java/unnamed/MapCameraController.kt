package unnamed

/**
 * The map camera's state holder: maps-compose's CameraPositionState (position, projection, move, animate).
 */
typealias MapCameraController = com.google.maps.android.compose.CameraPositionState
