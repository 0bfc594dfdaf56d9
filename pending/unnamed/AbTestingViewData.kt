package unnamed

import unnamed.AbTestingItemData as AbTestingItemViewData

/**
 * The variant callback receives the test key and the chosen variant.
 */
data class AbTestingViewData(
    val abTestingItems: List<AbTestingItemViewData>,
    val onVariantSelected: (key: String, variant: String) -> Unit,
    val onResetAllClick: () -> Unit,
)
