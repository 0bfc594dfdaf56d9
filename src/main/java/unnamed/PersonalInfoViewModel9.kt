package unnamed

import androidx.lifecycle.SavedStateHandle

/** The view model of FeatureViewModelProvider id 45: tracking and the screen's saved state. */
class PersonalInfoViewModel9(
    val trackingUseCase: TrackingUseCase,
    val state: SavedStateHandle,
) : BaseViewModel()
