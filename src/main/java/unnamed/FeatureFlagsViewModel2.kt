package unnamed

import com.velvizo.android.debugpanel.features.FeatureItem
import com.velvizo.android.uicomponentscompose.bars.SnackbarData
import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.channels.Channel

/**
 * ViewModel responsible for managing user interactions with the Feature Flags panel.
 *
 * @property environment The build information of the app.
 * @property featuresUseCase Provides the enabled and override state of each feature flag.
 */
internal class FeatureFlagsViewModel2(
    private val environment: AppBuildInfo,
    private val featuresUseCase: TtdBlockedGeoChecker
) : BaseViewModel() {

    private val stateFlow = MutableStateFlow(FeatureTogglesViewState())
    @JvmField
    val state = ViewStateFlow(stateFlow)

    /** The features use case as the screen's actions (FeatureTogglesAction, FeatureFlagsUpdateJob) read it. */
    @JvmField
    val repository: TtdBlockedGeoChecker = featuresUseCase
    private val mutableFeatures = Channel<SnackbarData3>()
    val features = mutableFeatures

    /**
     * Flags hidden per build variant. In RELEASE, AppsFlyerDebug is left out, and variants with no
     * entry hide nothing.
     */
    private val exemptFeatures = mapOf(
        BuildVariant.RELEASE to setOf(FeatureFlag2.AppsFlyerDebug)
    )
    /**
     * When one of these flags changes on refresh, the app-restart dialog is shown.
     */
    private val defaultFeatures = listOf(
        FeatureFlag2.AppsFlyerDebug,
        FeatureFlag2.BrazeLoggingEnabled,
        FeatureFlag2.OneTrustEnabled
    )

    init {
        // The search callback is set before the list is built. The second assignment then copies
        // in the features.
        stateFlow.value = FeatureTogglesViewState(
            onFilterText = ::onFilterText
        )

        val buildVariant = buildItems()
        stateFlow.value = stateFlow.value.copy(features = buildVariant)
    }

    private fun buildItems(): ArrayList<FeatureData> {
        val exemptFeatures = exemptFeatures[environment.buildType] ?: emptySet()

        // Rebuilt from the repository on every call, so enabled and override state are always
        // current. Sorted by OrderingComparator.
        return FeatureFlag2.entries
            .filter { it !in exemptFeatures }
            .sortedWith(FeatureFlag.OrderingComparator())
            .mapTo(ArrayList()) { feature ->
                FeatureData(
                    item = FeatureItem(
                        feature = feature,
                        isEnabled = featuresUseCase.featuresRepository.isFeatureEnabled(feature),
                        isOverride = featuresUseCase.featuresRepository.featuresOverrideProvider.getOverride(
                            feature
                        ) != null
                    ),
                    requiresAppRestart = feature in defaultFeatures
                )
            }
    }

    /**
     * Filters the features displayed in the list based on the provided text.
     *
     * @param text The text used to filter the features.
     */
    fun onFilterText(text: String) {
        // Case-sensitive substring match on the key or description. Empty text keeps every
        // feature.
        val feature = buildItems().filter {
            it.item.feature.key.contains(text) || it.item.feature.description.contains(text)
        }

        stateFlow.value = stateFlow.value.copy(
            features = feature,
            filteredText = text
        )
    }

    /**
     * Refresh feature values and create success message for the user that the values were fetched
     */
    fun refreshFeatures() {
        val features = buildItems()
        val currentFeatureData = stateFlow.value.features.filterIsInstance<FeatureData>().toSet()
        // The restart dialog shows only when no filter is active and a default flag's enabled
        // state differs from the list shown. A flag absent from that list counts as changed.
        val showAppRestartDialog = features.any {
            val currentFeature = currentFeatureData
                .firstOrNull { currentFeature -> currentFeature.item.feature == it.item.feature }
            it.item.feature in defaultFeatures && currentFeature?.item?.isEnabled != it.item.isEnabled && stateFlow.value.filteredText.isEmpty()

        }
        stateFlow.value = stateFlow.value.copy(
            features = features,
            snackbarData = SnackbarData.Success(
                title = "Success!",
                description = "Remote config values have been fetched"
            ),
            showAppRestartDialog = showAppRestartDialog
        )
        // Reapplies the active filter over the full list just stored. With an empty filter, every
        // feature stays.
        onFilterText(stateFlow.value.filteredText)
    }

    /**
     * A switched flag: its value is stored as the local override, which wins over the remote value (and which the
     * screen's clear removes); the list is rebuilt under the active filter.
     */
    fun setOverride(feature: FeatureFlag2, enabled: Boolean) {
        (featuresUseCase.featuresRepository.featuresOverrideProvider.preferences.value as SharedPreferences).edit()
            .putBoolean(feature.key, enabled).apply()
        onFilterText(stateFlow.value.filteredText)
    }
}
