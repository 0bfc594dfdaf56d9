/*
 * A resolved place: coordinates plus city, region and country names, printed under the name
 * Address.
 */
package unnamed

import com.velvizo.android.common.maps.LatLng

data class Address6(
    val latLng: LatLng,
    val cityName: String,
    val regionName: String,
    val countryName: String
) {
    override fun toString(): String =
        "Address(latLng=$latLng, cityName=$cityName, regionName=$regionName, countryName=$countryName)"
}
