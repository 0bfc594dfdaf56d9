/*
 * Runs one of four actions on the fragment's logistics view model, chosen by index: emitting the
 * map type to show, launching one of two view-model coroutines, or re-marking points of interest
 * in the UI state. Each call fetches the view model afresh and returns Unit.
 */
package unnamed

import com.velvizo.android.maps.ui.logistics.LogisticsFragment
import androidx.lifecycle.viewModelScope

class LogisticsFragmentAction(
    @JvmField val fragment: LogisticsFragment,
    @JvmField val index: Int
) : () -> Any {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        when (index) {
            0 -> {
                val viewModel = fragment.getLogisticsViewModel()
                // Booking flow wins over collection points, and PdpMap is the fallback; e.g. a
                // non-booking flow with collection points emits CollectionPointsInteractiveMap.
                viewModel.mapEvents.A(
                    if (viewModel.isBookingFlow) {
                        MapType.BookingMap
                    } else if (viewModel.hasCollectionPoints) {
                        MapType.CollectionPointsInteractiveMap
                    } else {
                        MapType.PdpMap
                    }
                )
                return Unit
            }
            1 -> {
                val viewModel = fragment.getLogisticsViewModel()
                CoroutineLauncher.launch(viewModel.viewModelScope, null, null, LogisticsViewModelTask(viewModel, null, 1), 3)
                return Unit
            }
            2 -> {
                val viewModel = fragment.getLogisticsViewModel()
                // Map data is read from uiState but the selected point from mutableUiState, and
                // only the map data changes before the new state goes to n.
                val state = viewModel.mutableUiState
                val current = state.value as LogisticsUiState
                val readOnlyState = viewModel.uiState
                val mapData = (readOnlyState.b.value as LogisticsUiState).mapData
                val points = (readOnlyState.b.value as LogisticsUiState).mapData.pointsOfInterest as Iterable<PointOfInterest>
                // The COLLECTION type is checked before isEndPoint, so a collection point that is
                // also an end point still gets the COLLECTION marker; every other point becomes
                // START.
                val markedPoints = points.map { point ->
                    PointOfInterest.withMarkerType(
                        point,
                        if (point.type == PointOfInterestType.COLLECTION) {
                            MarkerType.COLLECTION
                        } else if (point.isEndPoint()) {
                            MarkerType.END
                        } else {
                            MarkerType.START
                        }
                    )
                }
                val updatedMapData = MapData.withPointsOfInterest(mapData, markedPoints)
                val selectedPointOfInterest = current.selectedPointOfInterest
                state.n(null, LogisticsUiState(updatedMapData, selectedPointOfInterest))
                return Unit
            }
            else -> {
                val viewModel = fragment.getLogisticsViewModel()
                CoroutineLauncher.launch(viewModel.viewModelScope, null, null, LogisticsViewModelCoroutine(viewModel, null), 3)
                return Unit
            }
        }
    }
}
