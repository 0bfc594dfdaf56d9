/*
 * Expand state and click callbacks of an expandable item; defaults: expandable, collapsed, no-op
 * callbacks.
 */
package unnamed

data class TourGradeExpandableViewState(
    val isExpandable: Boolean = true,
    val expandedByDefault: Boolean = false,
    val expandableIconTestId: String = "",
    val onExpandIconClick: () -> Unit = {},
    val onExpandAnimationComplete: () -> Unit = {},
    val onItemClicked: () -> Unit = {},
    val isExpanded: Boolean = false,
)
