/*
 * Carries the settings of an expandable view: whether it can expand, its starting state, an icon
 * test id and callbacks. Equality, hashing and printing are written by hand.
 */
package unnamed

internal class ExpandableViewState(
    val isExpandable: Boolean = true,
    val expandedByDefault: Boolean = false,
    val expandableIconTestId: String = "",
    val onExpandIconClick: () -> Unit = {},
    val onExpandAnimationComplete: (Boolean) -> Unit = {},
) {
    // Not a constructor parameter, so every instance holds the empty lambda and callers cannot set
    // it.
    val onItemClicked: () -> Unit = {}

    // Callbacks are compared with the lambdas' own equals, which for ordinary lambdas means
    // identity, so separately written identical lambdas make two states unequal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExpandableViewState) return false

        if (isExpandable != other.isExpandable) return false
        if (expandedByDefault != other.expandedByDefault) return false
        if (expandableIconTestId != other.expandableIconTestId) return false
        if (onExpandIconClick != other.onExpandIconClick) return false
        if (onExpandAnimationComplete != other.onExpandAnimationComplete) return false
        if (onItemClicked != other.onItemClicked) return false

        return true
    }

    // Hashes the same six fields as equals, in the same order, so equal states get equal hashes.
    override fun hashCode(): Int {
        var result = isExpandable.hashCode()
        result = 31 * result + expandedByDefault.hashCode()
        result = 31 * result + expandableIconTestId.hashCode()
        result = 31 * result + onExpandIconClick.hashCode()
        result = 31 * result + onExpandAnimationComplete.hashCode()
        result = 31 * result + onItemClicked.hashCode()
        return result
    }

    override fun toString(): String {
        return "ExpandableViewState(isExpandable=$isExpandable, expandedByDefault=$expandedByDefault, expandableIconTestId=$expandableIconTestId, onExpandIconClick=$onExpandIconClick, onExpandAnimationComplete=$onExpandAnimationComplete, onItemClicked=$onItemClicked)"
    }

}
