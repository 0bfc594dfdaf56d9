package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import com.velvizo.android.uicomponentscompose.bars.SnackbarData

class FeatureFlagsViewModel(
    val featuresOverrideUseCase: TtdBlockedGeoChecker,
    val featuresRepository: FeatureFlagRepository,
) : BaseViewModel() {

    /**
     * The initial state has an empty key and value, no edit screen state, and
     * SnackbarData.Loading.EMPTY as the snackbar.
     */
    val state = MutableStateFlow(
        EditRemoteConfigValueViewState(
            key = "",
            value = "",
            editRemoteConfigScreenState = null,
            snackBarState = SnackbarData.Loading.EMPTY,
        )
    )
}
