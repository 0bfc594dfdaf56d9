/*
 * Bundles eight compare-feature UI handlers; only onCompareItemRemove takes an argument, and
 * equality compares lambda references.
 */
package unnamed

data class CompareCallbacks(
    val onResume: () -> Unit,
    val onCompareItemRemove: (Any) -> Unit,
    val onCompareClick: () -> Unit,
    val onCompareSheetToggle: () -> Unit,
    val onScrollingUp: () -> Unit,
    val onShowHint: () -> Unit,
    val onHideHint: () -> Unit,
    val onDismissHint: () -> Unit
)
