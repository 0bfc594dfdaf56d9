/*
 * Holds the search screen's state: a StateFlow of DestinationViewState that starts empty with
 * nearby loading on, a Compose loading flag, and a search job that is cancelled when the view
 * model is cleared.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

class SearchViewModel2(
    private val searchUseCase: SearchUseCase,
    private val nearbyUseCase: DispatchHolder,
    private val trackingUseCase: MultiRoleHolder,
    private val trackingUserUseCase: ResettableSource,
    private val dispatchersProvider: DispatchersProvider
) : BaseViewModel() {

    /**
     * Starts as null, and onCleared cancels it only if it has been set.
     */
    var searchJob = null  as Deferred2?

    private val state = MutableStateFlow(
        DestinationViewState(
            viewState = NearbyStatus.EMPTY,
            isNearbyLoading = true,
            isLocationServiceOn = false,
            nearbyDestinations = listOf(),
            destinations = listOf(),
            query = "",
            noResultsFound = false,
        )
    )

    /**
     * Exposed read-only, so updates can come only from inside this class.
     */
    val uiState = state.asStateFlow()

    private val isLoadingState = mutableStateOf(false)
    /**
     * Typed as State so callers can read the flag but cannot set it through this property.
     */
    val isLoading = isLoadingState as State<Boolean>
    override fun onCleared() {
        searchJob?.cancel()
    }

}
