// Library copy of maps-compose MapProperties (as R8 left it: only isMyLocationEnabled and mapStyleOptions settable); the app's map screen, MapState and PanelParams use the library's MapProperties, out of the build: the build uses the library itself.
package unnamed

import com.google.android.gms.maps.model.MapStyleOptions
import java.util.Objects

/**
 * Only mask bits 4 and 0x20 are read; map type and zoom bounds are always fixed.
 */
class MapProperties(isMyLocationEnabled: Boolean, mapStyleOptions: MapStyleOptions?, mask: Int) {
    @JvmField val isMyLocationEnabled: Boolean
    @JvmField val mapStyleOptions: MapStyleOptions?
    @JvmField val mapType: tlb
    @JvmField val maxZoomPreference: Float
    @JvmField val minZoomPreference: Float

    init {
        val mapType = tlb.NORMAL
        // A set bit in the mask selects the default for that argument
        val myLocationEnabled = if ((mask and 4) != 0) false else isMyLocationEnabled
        // For example, mask 0x24 gives false and null whatever arguments were passed.
        val styleOptions = if ((mask and 0x20) != 0) null else mapStyleOptions
        this.isMyLocationEnabled = myLocationEnabled
        this.mapStyleOptions = styleOptions
        this.mapType = mapType
        this.maxZoomPreference = 21.0f
        this.minZoomPreference = 3.0f
    }

    override fun equals(other: Any?): Boolean {
        if (other is MapProperties) {
            // Only stored fields are compared; the null == null term is always true.
            if (isMyLocationEnabled == other.isMyLocationEnabled && null == null &&
                mapStyleOptions == other.mapStyleOptions && mapType === other.mapType &&
                maxZoomPreference == other.maxZoomPreference && minZoomPreference == other.minZoomPreference
            ) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        // Constant slots stand in for settings fixed here, so equal objects still hash alike.
        return Objects.hash(
            false, false, isMyLocationEnabled, false, null,
            mapStyleOptions, mapType, maxZoomPreference, minZoomPreference
        )
    }

    override fun toString(): String {
        // Building, indoor, traffic and bounds are printed as fixed values.
        return ToStringHelper.appendClosing(
            StringBuilder("MapProperties(isBuildingEnabled=false, isIndoorEnabled=false, isMyLocationEnabled=")
                .append(isMyLocationEnabled).append(", isTrafficEnabled=false, latLngBoundsForCameraTarget=null, mapStyleOptions=")
                .append(mapStyleOptions).append(", mapType=").append(mapType).append(", maxZoomPreference=").append(maxZoomPreference)
                .append(", minZoomPreference="),
            minZoomPreference, ')'
        )
    }
}
