package unnamed

import unnamed.AbTestingItemData as AbTestingItemViewData

/**
 * The variant callback receives the test and the chosen variant.
 */
data class AbTestingViewData(
    val abTestingItems: List<AbTestingItemViewData>,
    val onVariantSelected: (feature: AbFeature, variant: AbTestingValue) -> Unit,
    val onResetAllClick: () -> Unit,
)
