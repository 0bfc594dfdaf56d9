package unnamed

import com.velvizo.android.common.maps.LatLng
import com.velvizo.android.maps.ui.models.PointDirections

data class GetDirectionsBottomSheetState(
    val show: Boolean,
    val pointDirections: PointDirections
) {
    /**
     * Default state: hidden, with an empty address and LatLng.NULL as the destination.
     */
    constructor() : this(
        show = false,
        pointDirections = PointDirections(
            address = "",
            latLng = LatLng.NULL
        )
    )
}
