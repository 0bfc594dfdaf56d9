/*
 * UI state for a single map point: online flag, address text, map center, marker pin and
 * call-to-action buttons. toString prints it as SinglePoint.
 */
package unnamed

import com.velvizo.android.common.maps.LatLng

data class SinglePointState(
    val isOnline: Boolean,
    val address: String,
    val mapCenter: LatLng,
    val mapMarker: PrimaryPin,
    val ctaList: List<CtaButtonInfo>
) : AnimationSpecs() {
    override fun toString(): String {
        return "SinglePoint(isOnline=$isOnline, address=$address, mapCenter=$mapCenter, " +
                "mapMarker=$mapMarker, ctaList=$ctaList)"
    }
}
