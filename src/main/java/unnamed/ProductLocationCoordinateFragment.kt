package unnamed

import com.apollographql.apollo.api.Fragment

/**
 * The ProductLocationCoordinateFragment fragment on ProductLocationCoordinate: latitude and
 * longitude, either of which may be null.
 */
data class ProductLocationCoordinateFragment(
    val latitude: Double?,
    val longitude: Double?,
) : Fragment.Data
