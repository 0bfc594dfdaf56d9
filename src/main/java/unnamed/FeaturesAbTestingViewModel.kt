/*
 * Exposes a StateFlow listing every FeatureABTesting entry with its resolved and local values. The
 * init block fills it, and each selection or reset writes through the override use case first,
 * then rebuilds the whole list.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class FeaturesAbTestingViewModel(
    val featuresOverrideUseCase: TtdBlockedGeoChecker
) : BaseViewModel() {

    /**
     * These placeholder callbacks do nothing until the first rebuild swaps in the real handlers.
     */
    private val _state = MutableStateFlow(
        AbTestingViewData(
            abTestingItems = emptyList(),
            onVariantSelected = { _, _ -> },
            onResetAllClick = {}
        )
    )

    val state: StateFlow<AbTestingViewData> = _state.asStateFlow()

    init {
        updateAbTestingItems()
    }

    fun updateAbTestingItems() {
        val value = _state.value
        // Entries are sorted by key, so the order stays fixed across rebuilds.
        val items = FeatureABTesting.entries
            .sortedBy { it.key }
            .map { feature ->
                val currentResolvedValue = featuresOverrideUseCase.getFeatureValue(feature)
                val currentOverriddenValue = featuresOverrideUseCase.getOverriddenFeatureValue(feature)

                // The local value falls back to the resolved value when no override is set, so
                // both values match for untouched features.
                AbTestingItemData(
                    abFeature = feature,
                    abTestingRemoteValue = currentResolvedValue,
                    abTestingLocalValue = currentOverriddenValue ?: featuresOverrideUseCase.getFeatureValue(feature)
                )
            }
        _state.value = value.copy(
            abTestingItems = items,
            onVariantSelected = ::onVariantSelected,
            onResetAllClick = ::onResetAllClick
        )
    }

    private fun onVariantSelected(feature: FeatureABTesting, variant: FeatureABTestingVariant) {
        featuresOverrideUseCase.overrideFeatureValue(feature, variant)
        updateAbTestingItems()
    }

    private fun onResetAllClick() {
        featuresOverrideUseCase.resetAll()
        updateAbTestingItems()
    }
}
