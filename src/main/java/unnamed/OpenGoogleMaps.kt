/*
 * Carries an address and coordinates for a map event, with equality and hash over both fields, so
 * two events with identical values compare equal.
 */
package unnamed

import com.velvizo.android.common.maps.LatLng

class OpenGoogleMaps(
    val address: String,
    val latLng: LatLng,
) : MapEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenGoogleMaps) return false
        return latLng == other.latLng && address == other.address
    }

    override fun hashCode(): Int = latLng.hashCode() * 31 + address.hashCode()

    override fun toString(): String = "OpenGoogleMaps(latLng=$latLng, address=$address)"
}
