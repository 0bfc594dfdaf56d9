package unnamed

import androidx.lifecycle.SavedStateHandle

/** The view model of FeatureViewModelProvider id 141, over the personal-info update and user use cases. */
class PushPreferencesViewModel(
    val state: SavedStateHandle,
    val updatePersonalInfoUseCase: PersonalInfoUpdater,
    val userUseCase: SessionHelper,
    val dispatchers: DispatchersProvider,
    val trackingUseCase: TrackingUseCase,
) : BaseViewModel()
