/*
 * A Tab with a caller-given title and a fixed default test resource id.
 */
package unnamed

internal data class RecentlyViewedTab(
    override val title: String,
    override val testResId: String = "wishlists_segment_1",
) : Tab()
