package unnamed

import androidx.lifecycle.SavedStateHandle

/** The view model of FeatureViewModelProvider id 49. */
class ChatHistoryViewModel(
    val state: SavedStateHandle,
    val bridgeVersions: MultiRoleHolder,
    val trackingUseCase: TrackingUseCase,
    val accountRecovery: BackoffPolicy2,
) : BaseViewModel()
