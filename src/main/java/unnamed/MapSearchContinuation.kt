package unnamed

import com.velvizo.android.common.maps.LatLng
import com.velvizo.android.common.ttd.TtdId
import kotlinx.coroutines.flow.onCompletion
import com.velvizo.android.ttd.domain.model.filter.Filters
import com.velvizo.android.ttd.domain.model.filter.filtertypes.FilterType
import com.velvizo.android.ttd.ui.filter.toFilterRequest
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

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
				startLatLng.latitude,
				startLatLng.longitude,
				endLatLng.latitude,
				endLatLng.longitude,
			),
			filters = MiscUtils4.buildFilterParams(filterMap),
			dateRange = dateRange,
			travellerAdults = getTravellerCount(),
			travellerChildAges = getTravellers(),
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

/** The "search this area" job (reSearchAtNeLatLng): the map search between the two corners. */
class MapAreaSearchTask(
	private val viewModel: TtdViewModel,
	private val northEast: LatLng,
	private val southWest: LatLng,
	private val zoomLevel: Float?,
	private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		viewModel.MapSearchContinuation(northEast, southWest, zoomLevel)
	}
}

/** The map search reads the filters passed to the screen as the applied filter map. */
fun TtdViewModel.getAppliedFilterMap(): Map<FilterType, FilterTypeData> = getAppliedFilters()

/** The travellers picked in search, as the map search names them. */
fun TtdViewModel.getTravellerCount(): Int? = getSelectedTravellerCount()

fun TtdViewModel.getTravellers(): List<Int>? = getSelectedTravellerAges()

/** The selected filters of a filter map as a request's filters. */
fun MiscUtils4.Companion.buildFilterParams(filterMap: Map<FilterType, FilterTypeData>): FilterRequest =
	toFilterRequest(Filters(filterMap))
