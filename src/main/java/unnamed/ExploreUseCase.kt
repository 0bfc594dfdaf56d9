package unnamed

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.velvizo.android.common.maps.LatLng
import com.velvizo.android.explore.data.dtos.explore.ExploreResponse
import java.util.TimeZone
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Loads the explore feed (the GraphQL `explore` operation, or `exploreWithGeo` for one destination)
 * through the app's Apollo client and keeps the last response and the last error for the screen.
 */
class ExploreUseCase(
    private val apolloClient: ApolloClient,
    val nearbyDestinationStore: ExplorePreferences,
) {
    private val responseState = MutableStateFlow<ExploreResponse?>(null)
    val response: StateFlow<ExploreResponse?> = responseState

    private val errorState = MutableStateFlow<ErrorType?>(null)
    val error: StateFlow<ErrorType?> = errorState

    /** Loads the general feed; forceRefresh drops the feed shown until the new one arrives. */
    suspend fun loadExplore(forceRefresh: Boolean) {
        if (forceRefresh) responseState.value = null
        search(null, null, false, SearchMode.EXPLORE)
    }

    /**
     * A query in geo mode is the destination id of the `exploreWithGeo` operation; otherwise the
     * general feed is loaded (around [location] when there is one).
     */
    suspend fun search(query: String?, location: LatLng?, isSelectedSearch: Boolean, searchMode: SearchMode) {
        // The device's point, when the caller has one, goes with either query (its coordinate, location on).
        val deviceLocation = location?.let { Optional.Present(ExploreDeviceLocation(Optional.Present(GeoPoint(it.latitude, it.longitude)), true)) }
            ?: Optional.Absent
        val attributes = try {
            if (query != null && searchMode == SearchMode.EXPLORE_WITH_GEO) {
                val input = ExploreGeoInput(query, Optional.Absent, deviceLocation)
                val response = apolloClient.query(ExploreWithGeoQuery(Optional.Present(null), input, true)).execute()
                response.exception?.let { throw it }
                response.data?.exploreGeo?.exploreAttributes
            } else {
                val input = ExploreInput(TimeZone.getDefault().id, Optional.Absent, deviceLocation)
                val response = apolloClient.query(ExploreQuery(Optional.Present(null), input, true)).execute()
                response.exception?.let { throw it }
                (response.data as ExploreData?)?.explore?.exploreAttributes
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            reportError(e.message ?: e.toString(), ServerErrorType)
            return
        }
        errorState.value = null
        responseState.value = ExploreMapper.toExploreResponse(attributes)
    }

    suspend fun reportError(message: String, errorType: ErrorType) {
        logError(message, "ExploreUseCase")
        errorState.value = errorType
    }
}
