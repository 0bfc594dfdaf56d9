/*
 * Holds a departure point's online flag, map center, map markers and call-to-action buttons, and
 * can also be reached through the MultiPointData alias.
 */
package unnamed

import com.velvizo.android.common.maps.LatLng

/** BookingTicketDetailsEpoxyController names this departure point MultiPointData, after its file. */
typealias MultiPointData = MultiPoint2

data class MultiPoint2(
    val isOnline: Boolean,
    val mapCenter: LatLng,
    val mapMarkers: ArrayList<PrimaryPin>,
    val ctaList: List<CtaButtonInfo>,
) : AnimationSpecs() {

    /**
     * Prints the name MultiPoint rather than MultiPoint2.
     */
    override fun toString(): String =
        "MultiPoint(isOnline=$isOnline, mapCenter=$mapCenter, mapMarkers=$mapMarkers, ctaList=$ctaList)"
}
