package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import com.velvizo.android.uicomponentscompose.bars.SnackbarData

class FeatureFlagsViewModel(
    val featuresOverrideUseCase: TtdBlockedGeoChecker,
    val featuresRepository: FeatureFlagRepository,
) : BaseViewModel() {

    /**
     * The initial state has an empty key and value, no modified value, and
     * SnackbarData.Loading.EMPTY as the snackbar.
     */
    val state = MutableStateFlow(
        EditRemoteConfigValueViewState(
            valueOriginal = "",
            featureKey = "",
            modifiedValue = null,
            snackbarData = SnackbarData.Loading.EMPTY,
        )
    )

    /**
     * Stores the edited value as the local override of the key's remote config value, which
     * FeatureFlagRepository reads before the remote one. With no edit (null) the override is removed.
     */
    fun setRemoteConfigValueOverride() {
        val value = state.value
        featuresRepository.remoteConfigOverrideProvider.preferencesLazy.value.edit()
            .putString(value.featureKey, value.modifiedValue)
            .apply()
    }
}
