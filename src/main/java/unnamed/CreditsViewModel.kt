package unnamed

import androidx.lifecycle.SavedStateHandle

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
) : BaseViewModel()
