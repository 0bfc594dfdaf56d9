/*
 * Holds map screen settings as Compose mutable state, with each constructor argument becoming the
 * initial value of its own holder, so composables that read .value recompose when it changes;
 * isMapLoaded starts false and selectedMarker starts null.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.compose.foundation.layout.PaddingValues
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings

class MapState(
    mapTitle: String?,
    cameraPositionState: MapCameraController,
    contentPadding: PaddingValues,
    mapProperties: MapProperties,
    mapUiSettings: MapUiSettings,
    mapId: Int?
) {
    val isMapLoaded = mutableStateOf(false)
    val mapTitle = mutableStateOf(mapTitle)
    val cameraPositionState = mutableStateOf(cameraPositionState)
    val contentPadding = mutableStateOf(contentPadding)
    val selectedMarker = mutableStateOf<Any?>(null)

    val mapProperties = mutableStateOf(mapProperties)
    /**
     * Reads the holder's current value on every access, so later assignments to mapProperties show
     * through.
     */
    val getMapProperties get() = mapProperties.value

    val mapUiSettings = mutableStateOf(mapUiSettings)
    val getMapUiSettings get() = mapUiSettings.value

    val mapId = mutableStateOf(mapId)
}
