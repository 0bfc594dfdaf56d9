package unnamed

import com.velvizo.android.viatorql.dtos.shared.GeoLocation

/**
 * The hometown picker's row listener: GeoLocationEpoxyController hands it to each GeoLocationItemView,
 * whose row click passes the row's location (OldUpdateHometownFragment builds it as GeoItemCallback).
 */
fun interface HometownFieldHolder {
    fun onHomeTownSelected(geoLocation: GeoLocation?)
}
