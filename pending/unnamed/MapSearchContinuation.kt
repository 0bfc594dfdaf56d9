package unnamed

import com.velvizo.android.common.maps.LatLng
import com.velvizo.android.common.ttd.TtdId
import kotlinx.coroutines.flow.onCompletion

/**
 * Loads map results for the box between the two corners and passes them on with the given zoom
 * level.
 */
private suspend fun TtdViewModel.MapSearchContinuation(
	startLatLng: LatLng,
	endLatLng: LatLng,
	zoomLevel: Float?
) {
	val uiState = this.uiState.value
	// An attraction searches within its parent destination, and any other id type ends interaction
	// without loading.
	val id = when (val idType = uiState.ttdId) {
		is TtdId.Destination -> idType.id
		is TtdId.Attraction -> idType.parentDestinationId
		else -> {
			setMapInteracting(false)
			return
		}
	}
	// Filters from the loaded data take precedence over the applied filter map.
	val filterMap = this.uiState.value.ttdData.filters?.filterMap ?: getAppliedFilterMap()
	getTtdMapUseCase(
		TtdMapRequest(
			destinationId = id,
			mapFilter = MapFilter(
				topLat = startLatLng.latitude,
				topLon = startLatLng.longitude,
				bottomLat = endLatLng.latitude,
				bottomLon = endLatLng.longitude,
			),
			filterParams = MiscUtils4.buildFilterParams(filterMap),
			dateRange = dateRange,
			travellerCount = getTravellerCount(),
			travellers = getTravellers(),
		)
	)
		.onCompletion {
			// onCompletion clears the interacting flag on success, failure or cancellation.
			setMapInteracting(false)
		}
		.collect { mapData ->
			onMapLoaded(mapData, zoomLevel)
		}
}
