package unnamed

import com.velvizo.android.common.maps.LatLng
import com.velvizo.android.viatorql.dtos.nearby.NearbyResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * SearchViewModel's nearby loader: FeatureViewModelProvider 119 hands it the DispatchHolder (TaggedHolder4) of the
 * location repository (primary) and the nearby search repository (secondary) that NearbySearchLambda reads.
 */
typealias NearbyDestinationsLoader = TaggedHolder4

/**
 * The destinations near the device: its current location (none when the location cannot be had) turned into the
 * nearby search's results by NearbySearchLambda's selector 1.
 */
@Suppress("UNCHECKED_CAST")
fun NearbyDestinationsLoader.observeNearbyDestinations(): Flow<NearbyResponse> {
    val locations = flow {
        val location = (primary as LocationRepository).locationProvider.fetchLocation(true)
        if (location != null) emit(LatLng(location.latitude, location.longitude))
    }
    return scopedFlow(locations, NearbySearchLambda(this, null, 1)) as Flow<NearbyResponse>
}
