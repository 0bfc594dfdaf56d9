/*
 * Holds one destination's id, name, click action and optional image source.
 */
package unnamed

data class StillInterestedDestinationData(
    @JvmField val id: String,
    @JvmField val destinationName: String,
    @JvmField val onClick: () -> Unit,
    @JvmField val imageSource: UrlSource2?
)
