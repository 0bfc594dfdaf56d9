/*
 * Builds a suspend block that, when the height is positive, animates two anchored components: the
 * list to one of four offsets and the product panel to one of two. Each anchor set is filled into
 * an AnchorsBuilder and then passed to its ListState as OffsetAnchors.
 */
package unnamed

internal fun expandCollapseAnimation(
    hideOffset: Float,
    listAnimator: ListState,
    productAnimator: ListState,
    heightState: MutableValueHolder<Float>,
): suspend LaunchScope.() -> Unit = animation@{
    // A zero or negative height skips both animations; with height 0 every anchor would be 0f.
    if (heightState.value <= 0f) return@animation
    val centerOffset = heightState.value / 2f
    // Example: height 800 and hideOffset 100 give center 400, dock 700 and hide 800.
    val dockOffset = heightState.value - hideOffset

    // Anchor offsets of the list, derived from the current height
    val listAnchors = AnchorsBuilder(21)
    listAnchors.put(ListDockMode.ExpandList, 0f)
    listAnchors.put(ListDockMode.CenterList, centerOffset)
    listAnchors.put(ListDockMode.DockList, dockOffset)
    listAnchors.put(ListDockMode.HideList, heightState.value)
    // copyOf trims the builder's values array to exactly one entry per key, so keys and values
    // line up by index.
    listAnimator.animate(
        OffsetAnchors(
            keys = listAnchors.keys,
            values = listAnchors.values.copyOf(listAnchors.keys.size)
        )
    )

    val productAnchors = AnchorsBuilder(21)
    productAnchors.put(ProductVisibility.ShowProduct, 0f)
    productAnchors.put(ProductVisibility.HideProduct, heightState.value)
    productAnimator.animate(
        OffsetAnchors(
            keys = productAnchors.keys,
            values = productAnchors.values.copyOf(productAnchors.keys.size)
        )
    )
}
