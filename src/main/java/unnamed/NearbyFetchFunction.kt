package unnamed

import com.velvizo.android.viatorql.dtos.nearby.NearbyResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The nearby search's network call (NearbySearchLambda selector 0 puts it behind the cache): runs the
 * nearbyDestinations query around [point] on [apiClient] and turns each response into a NearbyResponse.
 * [kind] is the variant its caller passes (0, the only one).
 */
class NearbyFetchFunction(
    val apiClient: ApolloOperationRunner,
    val point: GeoPoint,
    val kind: Int,
) : FlowSource2 {

    override fun getFlow(): Flow<NearbyResponse> =
        apiClient.query(NearbyDestinationsQuery(CoordinateInput(point.latitude, point.longitude), LIMIT), null)
            .map { response ->
                NearbyResponse(response.dataOrThrow().nearbyDestinations.map { it.destinationAttributes.toDestination() })
            }

    companion object {
        // chosen: not shown in the code (the query's limit argument; no caller or screen names a count).
        const val LIMIT = 10
    }
}
