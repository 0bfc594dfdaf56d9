/*
 * Holds a pin id with its map position and icon, compared by value.
 */
package unnamed

import com.velvizo.android.common.maps.LatLng
import com.velvizo.android.icons.Icon

data class PrimaryPin(val pinId: String, val latLng: LatLng, val icon: Icon)
