/*
 * Places a top bar's three measured items in a bar layoutHeight tall and maxWidth(constraints)
 * wide. Navigation sits at the left edge and actions at the right edge, both centred vertically.
 * The title is aligned by the policy, then pushed clear of both items.
 */
package unnamed

/**
 * Places the navigation, title and action items of a top bar.
 */
class ArrangeItemsLambda(
    val navigation: MeasuredItem,
    val layoutHeight: Int,
    val title: MeasuredItem,
    val actions: MeasuredItem,
    val constraints: Long,
    val density: MeasureDensity,
    val policy: TopBarLayoutPolicy,
    unusedFirst: Int,
    unusedSecond: Int,
) : (PlacementArea) -> Unit {

    override fun invoke(scope: PlacementArea) {
        val navigation = this.navigation
        val navigationY = (layoutHeight - navigation.height) / 2
        var titleY = 0
        PlacementArea.placeAt(scope, navigation, 0, navigationY)
        val titleInset = TopBarSizes.titleInset
        // The title may not start before the larger of the rounded inset and the navigation width.
        val minTitleX = Math.max(density.roundToPx(titleInset), navigation.width)
        val actionsWidth = actions.width
        val horizontalAlignment = policy.titleHorizontalAlignment
        var titleX = horizontalAlignment.align(title.width, ConstraintsBits.maxWidth(constraints), LayoutDir.Ltr)
        // Keep the title clear of the navigation and action items
        if (titleX < minTitleX) {
            val shift = minTitleX - titleX
            titleX += shift
        } else if (title.width + titleX > ConstraintsBits.maxWidth(constraints) - actionsWidth) {
            val shift = ConstraintsBits.maxWidth(constraints) - actionsWidth - (title.width + titleX)
            titleX += shift
        }
        val verticalAlignment = policy.titleVerticalAlignment
        if (verticalAlignment == VerticalAligns.center) {
            titleY = (layoutHeight - title.height) / 2
        } else if (verticalAlignment == VerticalAligns.bottom) {
            // Any other vertical alignment leaves titleY at 0, the top.
            titleY = layoutHeight - title.height
        }
        PlacementArea.placeAt(scope, title, titleX, titleY)
        PlacementArea.placeAt(
            scope,
            actions,
            ConstraintsBits.maxWidth(constraints) - actions.width,
            (layoutHeight - actions.height) / 2
        )
    }
}
