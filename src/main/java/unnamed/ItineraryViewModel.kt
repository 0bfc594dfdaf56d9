/*
 * Turns the itinerary from saved state into day rows once, at construction. A single-day tour
 * gives one row, a multi-day tour gives one row per day, and the rows are published as a loaded
 * state on itineraryState.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import com.velvizo.android.viatorql.dtos.itinerary.Itinerary
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class ItineraryViewModel(
    val trackingUseCase: TrackingUseCase,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {
    /**
     * A null itinerary leaves the state at ItineraryLoadingState.
     */
    private val itinerary: Itinerary? = savedStateHandle["itinerary"]
    /**
     * A missing productCode becomes an empty string.
     */
    val productCode: String = savedStateHandle["productCode"] ?: ""
    private val _itineraryState = MutableStateFlow<ItineraryState>(ItineraryLoadingState)
    val itineraryState = _itineraryState.asStateFlow()

    init {
        if (itinerary != null) {
            val singleDayTour = itinerary.itinerarySingleDayTour
            val multiDayTour = itinerary.itineraryMultiDayTour
            val days =
                when {
                    // A single-day tour wins when both tour kinds are set.
                    singleDayTour != null -> {
                        val items = toTourItems(singleDayTour)
                        listOf(
                            ItineraryDayData(dayTourItinerary = items),
                        )
                    }

                    multiDayTour != null -> {
                        // Null days give no rows; the last-day flag compares against numberOfDays,
                        // not the list size, so with numberOfDays 3 only index 2 is marked last.
                        multiDayTour.days.orEmpty().mapIndexed { index, day ->
                            buildDayItem(
                                index == 0,
                                index == multiDayTour.numberOfDays - 1,
                                day,
                                multiDayTour.startPoint,
                                multiDayTour.endPoint,
                            )
                        }
                    }

                    else -> {
                        // With neither kind set, the state still becomes loaded, with no days.
                        emptyList()
                    }
                }

            _itineraryState.value = LoadedState11(days)
        }
    }
}
