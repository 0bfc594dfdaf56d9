package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * The credits screen's view model (FeatureViewModelProvider id 36): the credits come from
 * [userFeaturesRepository] (the credits fetcher over the login and network state), the connection
 * state from [networkMonitor]; the screen's saved state says whether to open the terms.
 */
class CreditsViewModel(
    val userFeaturesRepository: BookingsNetworkSource,
    val networkMonitor: NetworkStateUseCase,
    val dispatchers: DispatchersProvider,
    val trackingUseCase: TrackingUseCase,
    val savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    /** The signed-in user's credits (summary and ledger) once loaded. */
    val credits = MutableStateFlow<MyCreditsResponse?>(null)

    /** The load failed (the screen's error state). */
    val failed = MutableStateFlow(false)

    init {
        load()
    }

    /**
     * Loads the credits (DispatchSuspendLambda2 kind 7's credits call, whose flow chain stays pending;
     * chosen: not shown in the code, the load runs once the view model is made and again on retry).
     */
    fun load() {
        failed.value = false
        viewModelScope.launch(dispatchers.io) {
            userFeaturesRepository.creditsFetcher.myCredits()
                .catch { failed.value = true }
                .collect { credits.value = it }
        }
    }
}
